/*
 * Stores one truck record as thirteen String fields, each with a plain getter and setter. Size,
 * capacity, volume and status are all Strings here, unlike the int fields used for the same names
 * in TruckList.ItemsBean, so moving a value between the two classes needs a conversion. toString
 * prints every field for logging or debugging.
 */
package com.meldedex.yunliwang.bean;

/**
 * 车辆信息
 */

public class TruckInfo {

    @Override
    public String toString() {
        // Builds the text from all thirteen fields in declaration order, each wrapped in single
        // quotes. A field that was never set prints as 'null', so a truck with only Id set to 7
        // starts TruckInfo{Id='7', UserName='null', and continues the same way.
        return "TruckInfo{" +
                "Id='" + Id + '\'' +
                ", UserName='" + UserName + '\'' +
                ", LicenceNum='" + LicenceNum + '\'' +
                ", TruckTypeCode='" + TruckTypeCode + '\'' +
                ", MotorcycleType='" + MotorcycleType + '\'' +
                ", Capacity='" + Capacity + '\'' +
                ", Volume='" + Volume + '\'' +
                ", TruckLengthCode='" + TruckLengthCode + '\'' +
                ", Length='" + Length + '\'' +
                ", Width='" + Width + '\'' +
                ", Height='" + Height + '\'' +
                ", Status='" + Status + '\'' +
                ", AuditDesc='" + AuditDesc + '\'' +
                '}';
    }

    private String Id;
    private String UserName;
    private String LicenceNum;
    private String TruckTypeCode;
    private String MotorcycleType;
    /**
     * Capacity, Volume, Length, Width and Height are Strings, so ordering trucks by size or
     * comparing them numerically requires parsing, and a non-numeric value is stored without
     * complaint.
     */
    private String Capacity;
    private String Volume;
    private String TruckLengthCode;
    private String Length;
    private String Width;
    private String Height;
    /**
     * Status is a String here but an int in TruckList.ItemsBean; code that maps one onto the other
     * must convert.
     */
    private String Status;
    private String AuditDesc;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getLicenceNum() {
        return LicenceNum;
    }

    public void setLicenceNum(String LicenceNum) {
        this.LicenceNum = LicenceNum;
    }

    public String getMotorcycleType() {
        return MotorcycleType;
    }

    public void setMotorcycleType(String MotorcycleType) {
        this.MotorcycleType = MotorcycleType;
    }

    public String getCapacity() {
        return Capacity;
    }

    public void setCapacity(String Capacity) {
        this.Capacity = Capacity;
    }

    public String getVolume() {
        return Volume;
    }

    public void setVolume(String Volume) {
        this.Volume = Volume;
    }

    public String getLength() {
        return Length;
    }

    public void setLength(String Length) {
        this.Length = Length;
    }

    public String getWidth() {
        return Width;
    }

    public void setWidth(String Width) {
        this.Width = Width;
    }

    public String getHeight() {
        return Height;
    }

    public void setHeight(String Height) {
        this.Height = Height;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getAuditDesc() {
        return AuditDesc;
    }

    public void setAuditDesc(String AuditDesc) {
        this.AuditDesc = AuditDesc;
    }

    public String getTruckTypeCode() {
        return TruckTypeCode;
    }

    public void setTruckTypeCode(String truckTypeCode) {
        TruckTypeCode = truckTypeCode;
    }

    public String getTruckLengthCode() {
        return TruckLengthCode;
    }

    public void setTruckLengthCode(String truckLengthCode) {
        TruckLengthCode = truckLengthCode;
    }
}
