/*
 * Holds one truck entry: a nested TkBean with the truck's details, plus the state, driver name and
 * phone number stored beside it. Both classes implement Serializable, and serializing an
 * OwnedTrucksInfo also writes its tk object, so TkBean must stay Serializable or writing an
 * instance with a non-null tk throws NotSerializableException. All values pass through setters and
 * getters with no checks, and any String that was never set reads null.
 */
package com.meldedex.yunliwang.bean;

import java.io.Serializable;

public class OwnedTrucksInfo implements Serializable{


    /**
     * State : 离线
     * DriverName : null
     */

    private TkBean tk;
    private String State;
    private String DriverName;
    private String PhoneNum;

    public TkBean getTk() {
        return tk;
    }

    public void setTk(TkBean tk) {
        this.tk = tk;
    }

    public String getState() {
        return State;
    }

    /**
     * The capitalised fields differ from the lowercase parameters only in case, so a plain
     * assignment reaches the field without needing this.
     */
    public void setState(String state) {
        State = state;
    }

    public String getDriverName() {
        return DriverName;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public String getPhoneNum() {
        return PhoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        PhoneNum = phoneNum;
    }

    @Override
    public String toString() {
        // Leaves out PhoneNum, and quotes State but not DriverName, so a missing driver prints as
        // DriverName=null. TkBean does not override toString, so tk prints as its class name and a
        // hash rather than its fields.
        return "OwnedTrucksInfo{" +
                "tk=" + tk +
                ", State='" + State + '\'' +
                ", DriverName=" + DriverName +
                '}';
    }

    /**
     * Static nested, so a TkBean holds no reference to an outer OwnedTrucksInfo and can be built
     * or serialized on its own.
     */
    public static class TkBean implements Serializable {
        /**
         * Id : 2
         * MotorcycleType : 厢式
         * Capacity : 20
         * Volume : 100
         * Length : 6
         * Width : 2
         * Height : 2.5
         * Status : 审核成功
         */

        private int Id;
        private String UserName;
        private String LicenceNum;
        private String MotorcycleType;
        /**
         * Capacity, volume and the three dimensions are kept as text, so any arithmetic on them
         * needs parsing first, and parsing a null or non-numeric value throws.
         */
        private String Capacity;
        private String Volume;
        private String Length;
        private String Width;
        private String Height;
        private String Status;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getLicenceNum() {
            return LicenceNum;
        }

        public void setLicenceNum(String licenceNum) {
            LicenceNum = licenceNum;
        }

        public String getMotorcycleType() {
            return MotorcycleType;
        }

        public void setMotorcycleType(String motorcycleType) {
            MotorcycleType = motorcycleType;
        }

        public String getCapacity() {
            return Capacity;
        }

        public void setCapacity(String capacity) {
            Capacity = capacity;
        }

        public String getVolume() {
            return Volume;
        }

        public void setVolume(String volume) {
            Volume = volume;
        }

        public String getLength() {
            return Length;
        }

        public void setLength(String length) {
            Length = length;
        }

        public String getWidth() {
            return Width;
        }

        public void setWidth(String width) {
            Width = width;
        }

        public String getHeight() {
            return Height;
        }

        public void setHeight(String height) {
            Height = height;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String status) {
            Status = status;
        }
    }
}
