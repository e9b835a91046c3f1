/*
 * Holds one page of trucks: four page counters and a list of ItemsBean, one per truck. Accessors
 * only store and return fields, with no derived values. ItemsBean implements Serializable while
 * the outer TruckList does not, so single truck entries can be serialized but the page as a whole
 * cannot.
 */
package com.meldedex.yunliwang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 车辆列表
 */

public class TruckList {

    private int CurrentPage;
    private int TotalPages;
    private int TotalItems;
    private int ItemsPerPage;
    /**
     * Returned by reference and null until setItems is called; nothing checks its size against
     * ItemsPerPage.
     */
    private List<ItemsBean> Items;

    public int getCurrentPage() {
        return CurrentPage;
    }

    public void setCurrentPage(int CurrentPage) {
        this.CurrentPage = CurrentPage;
    }

    public int getTotalPages() {
        return TotalPages;
    }

    public void setTotalPages(int TotalPages) {
        this.TotalPages = TotalPages;
    }

    public int getTotalItems() {
        return TotalItems;
    }

    public void setTotalItems(int TotalItems) {
        this.TotalItems = TotalItems;
    }

    public int getItemsPerPage() {
        return ItemsPerPage;
    }

    public void setItemsPerPage(int ItemsPerPage) {
        this.ItemsPerPage = ItemsPerPage;
    }

    public List<ItemsBean> getItems() {
        return Items;
    }

    public void setItems(List<ItemsBean> Items) {
        this.Items = Items;
    }

    /**
     * Java serialization writes every non-transient field, so serializing an instance fails with
     * NotSerializableException if any of the Object-typed fields holds a value whose class is not
     * Serializable.
     */
    public static class ItemsBean implements Serializable{

        private int Id;
        private String UserName;
        private String LicenceNum;
        /**
         * XsNum and both licence picture fields are typed Object, so they accept any value and a
         * reader must check the runtime type before casting.
         */
        private Object XsNum;
        private Object DrivingLicenceFrontPic;
        private Object DrivingLicenceBackPic;
        private String MotorcycleType;
        /**
         * Capacity, Volume, Width and Height are ints while Length is a String, so computing with
         * all five dimensions needs Length parsed first.
         */
        private int Capacity;
        private int Volume;
        private String Length;
        private int Width;
        private int Height;
        /**
         * Status is a bare int with no constants here, whereas TruckInfo keeps Status as a String.
         */
        private int Status;
        private String AuditDesc;
        private boolean IsUsed;
        private String TruckTypeCode;
        private String TruckLengthCode;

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

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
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

        public Object getXsNum() {
            return XsNum;
        }

        public void setXsNum(Object XsNum) {
            this.XsNum = XsNum;
        }

        public Object getDrivingLicenceFrontPic() {
            return DrivingLicenceFrontPic;
        }

        public void setDrivingLicenceFrontPic(Object DrivingLicenceFrontPic) {
            this.DrivingLicenceFrontPic = DrivingLicenceFrontPic;
        }

        public Object getDrivingLicenceBackPic() {
            return DrivingLicenceBackPic;
        }

        public void setDrivingLicenceBackPic(Object DrivingLicenceBackPic) {
            this.DrivingLicenceBackPic = DrivingLicenceBackPic;
        }

        public String getMotorcycleType() {
            return MotorcycleType;
        }

        public void setMotorcycleType(String MotorcycleType) {
            this.MotorcycleType = MotorcycleType;
        }

        public int getCapacity() {
            return Capacity;
        }

        public void setCapacity(int Capacity) {
            this.Capacity = Capacity;
        }

        public int getVolume() {
            return Volume;
        }

        public void setVolume(int Volume) {
            this.Volume = Volume;
        }

        public String getLength() {
            return Length;
        }

        public void setLength(String Length) {
            this.Length = Length;
        }

        public int getWidth() {
            return Width;
        }

        public void setWidth(int Width) {
            this.Width = Width;
        }

        public int getHeight() {
            return Height;
        }

        public void setHeight(int Height) {
            this.Height = Height;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getAuditDesc() {
            return AuditDesc;
        }

        public void setAuditDesc(String AuditDesc) {
            this.AuditDesc = AuditDesc;
        }

        /**
         * The boolean getter is named isIsUsed with setter setIsUsed; callers must use these exact
         * names.
         */
        public boolean isIsUsed() {
            return IsUsed;
        }

        public void setIsUsed(boolean IsUsed) {
            this.IsUsed = IsUsed;
        }
    }
}
