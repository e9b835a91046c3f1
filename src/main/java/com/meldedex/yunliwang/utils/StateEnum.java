package com.meldedex.yunliwang.utils;

/**
 * Certification state codes and their texts.
 */
public enum StateEnum {
    UNCERTIFIED(0, "未认证"),
    CERTIFYING(1, "认证中"),
    CERTIFIED(2, "已认证"),
    REJECTED(3, "未通过");

    private final int code;
    private final String state;

    StateEnum(int code, String state) {
        this.code = code;
        this.state = state;
    }

    /**
     * Codes outside 0-3, such as the -1 of a role never applied for, read as 未认证.
     */
    public static String getStateByCode(int code) {
        for (StateEnum stateEnum : values()) {
            if (stateEnum.code == code) return stateEnum.state;
        }
        return UNCERTIFIED.state;
    }
}
