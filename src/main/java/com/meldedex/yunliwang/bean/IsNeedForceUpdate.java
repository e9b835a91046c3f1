/*
 * Holds one int flag from an update check. The field shares the class name, which Java allows, and
 * reads 0 until set.
 */
package com.meldedex.yunliwang.bean;

public class IsNeedForceUpdate {

    private int IsNeedForceUpdate;

    public int getIsNeedForceUpdate() {
        return IsNeedForceUpdate;
    }

    public void setIsNeedForceUpdate(int IsNeedForceUpdate) {
        this.IsNeedForceUpdate = IsNeedForceUpdate;
    }
}
