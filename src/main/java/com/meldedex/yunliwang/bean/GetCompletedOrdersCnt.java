/*
 * Wraps a single order count held as a String, so callers must parse it before doing arithmetic.
 */
package com.meldedex.yunliwang.bean;

public class GetCompletedOrdersCnt {
    private String OrderCnt;

    public String getOrderCnt() {
        return OrderCnt;
    }

    public void setOrderCnt(String orderCnt) {
        OrderCnt = orderCnt;
    }

    @Override
    public String toString() {
        return "GetCompletedOrdersCnt{" +
                "OrderCnt='" + OrderCnt + '\'' +
                '}';
    }
}
