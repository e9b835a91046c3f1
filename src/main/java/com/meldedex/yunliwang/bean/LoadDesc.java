/*
 * Holds one cargo description option (an id, a code and a display name) and offers itself to a
 * picker wheel through IPickerViewData.
 */
package com.meldedex.yunliwang.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 货物描述信息bean
 */
public class LoadDesc implements IPickerViewData {

    private int Id;
    private String LoadDescCode;
    private String LoadDescName;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getLoadDescCode() {
        return LoadDescCode;
    }

    public void setLoadDescCode(String LoadDescCode) {
        this.LoadDescCode = LoadDescCode;
    }

    public String getLoadDescName() {
        return LoadDescName;
    }

    public void setLoadDescName(String LoadDescName) {
        this.LoadDescName = LoadDescName;
    }

    /**
     * The picker shows LoadDescName as this option's text; the code and id are not shown, and an
     * unset name returns null.
     */
    @Override
    public String getPickerViewText() {
        return LoadDescName;
    }
}
