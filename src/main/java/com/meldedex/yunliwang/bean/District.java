/*
 * Represents one area record with its code and parent code, and through IPickerViewData gives
 * AreaName as the text a picker shows for it.
 */
package com.meldedex.yunliwang.bean;

import com.contrarywind.interfaces.IPickerViewData;

public class District implements IPickerViewData {
    private int Id;
    private String AreaCode;
    private String AreaName;
    /**
     * Stored only; nothing here resolves it to another District.
     */
    private String ParentCode;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String areaCode) {
        AreaCode = areaCode;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public String getParentCode() {
        return ParentCode;
    }

    public void setParentCode(String parentCode) {
        ParentCode = parentCode;
    }


    @Override
    public String getPickerViewText() {
        return AreaName;
    }
}
