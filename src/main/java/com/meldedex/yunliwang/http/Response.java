/*
 * Gson target for the server's shared reply envelope. The capitalized field names match the JSON
 * keys Code, Message, VCode, PVCode and Data, and T fixes the type of Data for each endpoint.
 */
package com.meldedex.yunliwang.http;

/**
 * Description: http请求返回实体类
 */
public class Response<T> {

    //在此设置http返回结果的状态码，抽离出data以方便数据的解析
    //注意: 服务器返回的状态码的key的值一定要和我们实体类定义的一致

    private String Code;
    private String Message;
    private String VCode;
    private String PVCode;
    private T Data;

    /**
     * Gson also accepts a JSON number for a String field, so a numeric code such as 405 arrives
     * here as the string "405".
     */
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

    /**
     * Null when the reply has no Data key; when the raw Response type is used, Data holds Gson's
     * generic maps and lists.
     */
    public T getData() {
        return Data;
    }

    public void setData(T data) {
        Data = data;
    }

    @Override
    public String toString() {
        return "Response{" +
                "Code='" + Code + '\'' +
                ", Message='" + Message + '\'' +
                ", VCode='" + VCode + '\'' +
                ", PVCode='" + PVCode + '\'' +
                ", Data=" + Data +
                '}';
    }

}
