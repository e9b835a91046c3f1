/*
 * Holds one goods type option for a picker list, pairing an int Id with the name the picker shows.
 */
package com.meldedex.yunliwang.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 货物类型实体类
 */

public class WareType implements IPickerViewData {

    private int Id;
    private String WareTypeName;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getWareTypeName() {
        return WareTypeName;
    }

    public void setWareTypeName(String wareTypeName) {
        WareTypeName = wareTypeName;
    }

    @Override
    public String getPickerViewText() {
        return WareTypeName;
    }

    @Override
    public String toString() {
        // Id is an int and prints without quotes, so an unset instance reads WareType{Id=0,
        // WareTypeName='null'}.
        return "WareType{" +
                "Id=" + Id +
                ", WareTypeName='" + WareTypeName + '\'' +
                '}';
    }
}
