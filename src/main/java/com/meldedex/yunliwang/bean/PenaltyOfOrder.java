/*
 * Carries one cancelled order's penalty record: order number, cancelling user, cancel time,
 * penalty amount and two integer penalty settings, each set and read without checks. Unlike
 * OwnedTrucksInfo, it does not implement Serializable.
 */
package com.meldedex.yunliwang.bean;

public class PenaltyOfOrder {


    /**
     * OrderNum : 1111472005
     * CancelTime : 2017102919000
     * Penalty : 1.0
     * PenaltyTime : 30
     * PenaltyRate : 5
     */

    private String OrderNum;
    private String CancelUser;
    /**
     * Declared as a long because the 13-digit sample above would overflow an int.
     */
    private long CancelTime;
    /**
     * Stored as a double, so amounts are binary floating point and a sum of several penalties may
     * not come out exact.
     */
    private double Penalty;
    private int PenaltyTime;
    private int PenaltyRate;

    public String getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(String orderNum) {
        OrderNum = orderNum;
    }

    public String getCancelUser() {
        return CancelUser;
    }

    public void setCancelUser(String cancelUser) {
        CancelUser = cancelUser;
    }

    public long getCancelTime() {
        return CancelTime;
    }

    public void setCancelTime(long cancelTime) {
        CancelTime = cancelTime;
    }

    public double getPenalty() {
        return Penalty;
    }

    public void setPenalty(double penalty) {
        Penalty = penalty;
    }

    public int getPenaltyTime() {
        return PenaltyTime;
    }

    public void setPenaltyTime(int penaltyTime) {
        PenaltyTime = penaltyTime;
    }

    public int getPenaltyRate() {
        return PenaltyRate;
    }

    public void setPenaltyRate(int penaltyRate) {
        PenaltyRate = penaltyRate;
    }
}
