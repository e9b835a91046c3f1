/*
 * Carries one account balance as a String, so its digits and scale reach the caller unchanged and
 * no parsing or rounding happens here.
 */
package com.meldedex.yunliwang.bean;

/**
 * 查看物流币余额
 */
public class GetWlbBalance {

    private String Balance;

    public String getBalance() {
        return Balance;
    }

    public void setBalance(String Balance) {
        this.Balance = Balance;
    }

    @Override
    public String toString() {
        return "GetWlbBalance{" +
                "Balance='" + Balance + '\'' +
                '}';
    }
}
