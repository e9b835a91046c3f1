/*
 * Carries a Code and Message pair as strings with direct accessors; toString quotes both, printing
 * 'null' for unset ones.
 */
package com.meldedex.yunliwang.bean;

/**
 * 忘记密码返回值
 */

public class ForgetPassword {
    /**
     * Code is a String, so callers compare it as text.
     */
    private String Code;
    private String Message;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    @Override
    public String toString() {
        return "ForgetPassword{" +
                "Code='" + Code + '\'' +
                ", Message='" + Message + '\'' +
                '}';
    }
}
