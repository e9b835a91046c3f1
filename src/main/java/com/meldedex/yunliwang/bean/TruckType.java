/*
 * Holds one truck type option for a picker list, with an Id, a display name and a MotorcycleType,
 * all Strings.
 */
package com.meldedex.yunliwang.bean;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 车型
 */

public class TruckType implements IPickerViewData {

    private String Id;
    private String TypeName;
    private String MotorcycleType;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTypeName() {
        return TypeName;
    }

    public void setTypeName(String typeName) {
        TypeName = typeName;
    }

    public String getMotorcycleType() {
        return MotorcycleType;
    }

    public void setMotorcycleType(String motorcycleType) {
        MotorcycleType = motorcycleType;
    }

    @Override
    public String toString() {
        // Prints all three fields in single quotes, with 'null' for any field that was never set.
        return "TruckType{" +
                "Id='" + Id + '\'' +
                ", TypeName='" + TypeName + '\'' +
                ", MotorcycleType='" + MotorcycleType + '\'' +
                '}';
    }

    @Override
    public String getPickerViewText() {
        // The picker displays TypeName; Id and MotorcycleType stay on the chosen object for the
        // caller to read.
        return TypeName;
    }
}
