/*
 * Holds one pushed message: an integer message type, the order number it concerns, a title and a
 * detail text. Setters store values exactly as given, so MsgType reads 0 until it is set and the
 * strings read null.
 */
package com.meldedex.yunliwang.bean;

public class PushInformation {

    /**
     * MsgType : 4
     * OrderNum : 1111472005
     * Title : 订单取消
     * Details : boby
     */

    private int MsgType;
    private String OrderNum;
    private String Title;
    private String Details;

    public int getMsgType() {
        return MsgType;
    }

    public void setMsgType(int msgType) {
        MsgType = msgType;
    }

    public String getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(String orderNum) {
        OrderNum = orderNum;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDetails() {
        return Details;
    }

    public void setDetails(String details) {
        Details = details;
    }
}
