/*
 * Holds one truck length option for a picker list, with a numeric Id, a code and a display string
 * kept as separate fields.
 */
package com.meldedex.yunliwang.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 车长
 */

public class TruckLength implements IPickerViewData {

    private int Id;
    private String TruckLengthCode;
    private String TruckLen;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getTruckLengthCode() {
        return TruckLengthCode;
    }

    public void setTruckLengthCode(String TruckLengthCode) {
        this.TruckLengthCode = TruckLengthCode;
    }

    public String getTruckLen() {
        return TruckLen;
    }

    public void setTruckLen(String TruckLen) {
        this.TruckLen = TruckLen;
    }

    /**
     * The picker shows TruckLen, not TruckLengthCode, so a selection handler must read the code
     * from the chosen object rather than from the shown text.
     */
    @Override
    public String getPickerViewText() {
        return TruckLen;
    }
}
