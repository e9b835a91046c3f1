/*
 * Holds a four-field String response: Code, Message, VCode and PVCode. Each field has a plain
 * getter and setter, and toString prints them all for logging or debugging.
 */
package com.meldedex.yunliwang.bean;

public class VerificationCode {

    @Override
    public String toString() {
        // Each field is printed in single quotes in declaration order, with 'null' shown for any
        // field left unset.
        return "VerificationCode{" +
                "Code='" + Code + '\'' +
                ", Message='" + Message + '\'' +
                ", VCode='" + VCode + '\'' +
                ", PVCode='" + PVCode + '\'' +
                '}';
    }

    private String Code;
    private String Message;
    private String VCode;
    private String PVCode;

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getVCode() {
        return VCode;
    }

    public void setVCode(String VCode) {
        this.VCode = VCode;
    }

    public String getPVCode() {
        return PVCode;
    }

    public void setPVCode(String PVCode) {
        this.PVCode = PVCode;
    }
}
