/*
 * Holds one page of order results: four paging counters plus a list of order rows, each row an
 * ItemsBean carrying route, cargo, contact, truck and receipt fields. The beans only store what
 * their setters receive, and nothing checks, converts or derives a value. Coordinates, times,
 * weights and freight therefore stay as text, and an unset field stays null or 0. Both classes
 * have just the default constructor, so a caller fills them through setters before reading.
 * toString prints the page and, through the list, every row.
 */
package com.meldedex.yunliwang.bean;

import java.util.List;

/**
 * 司机查看我的订单，以及我参与的订单；
 * 货主查看我的订单
 */
public class GetOrderInfoByUser {

    /**
     * CurrentPage, TotalPages, TotalItems and ItemsPerPage are stored as given and nothing derives
     * one from another. For example, TotalItems 23 with ItemsPerPage 10 gives TotalPages 3 only if
     * whoever sets the fields sets 3.
     */
    private int CurrentPage;
    private int TotalPages;
    private int TotalItems;
    private int ItemsPerPage;
    /**
     * Items keeps the exact list reference handed to setItems, and getItems returns that same
     * reference, so changes made through either side show in both. It is null until set.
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

    @Override
    public String toString() {
        // Items is printed through List.toString, which calls ItemsBean.toString on each row, so a
        // full page gives a long string; a null list prints as null.
        return "GetOrderInfoByUser{" +
                "CurrentPage=" + CurrentPage +
                ", TotalPages=" + TotalPages +
                ", TotalItems=" + TotalItems +
                ", ItemsPerPage=" + ItemsPerPage +
                ", Items=" + Items +
                '}';
    }

    /**
     * One order row. Six fields are ints (Id, OrderType, NeedReceipt, RecvReceipt, Status,
     * IsError) and default to 0; every other field is a String and defaults to null.
     */
    public static class ItemsBean {

        private int Id;
        private String OrderNum;
        /**
         * OrderType is a plain int with no values or constants defined here, so its meaning comes
         * from wherever the data is produced.
         */
        private int OrderType;
        private String StartAddress;
        /**
         * The longitude and latitude pairs for start and destination are Strings, so any map or
         * distance use must parse them and handle null or non-numeric text.
         */
        private String StartLongitude;
        private String StartLatitude;
        private String Destination;
        private String DesLongitude;
        private String DesLatitude;
        /**
         * Loading, unloading and stay times are kept as unparsed text with no format enforced
         * here, so comparing or sorting them needs parsing by the caller.
         */
        private String LoadingTime;
        private String UnloadingTime;
        /**
         * Freight, Weight and Volume are text too, so amounts keep whatever digits and scale they
         * arrive with and are never rounded here.
         */
        private String Freight;
        private String WareName;
        private String Weight;
        private String Volume;
        private String Sender;
        private String SenderContact;
        private String Receiver;
        private String ReceiverContact;
        private String TruckLicence;
        private String StayStartTime;
        private String StayEndTime;
        private String WareSender;
        private String WareSenderContact;
        private String WareReceiver;
        private String WareReceiverContact;
        /**
         * Wished truck type and length are Strings not picked from any list here, so any text is
         * accepted.
         */
        private String WishTruckType;
        private String WishTruckLength;
        /**
         * NeedReceipt and RecvReceipt are separate ints, so nothing here ties receiving a receipt
         * to having asked for one.
         */
        private int NeedReceipt;
        private int RecvReceipt;
        /**
         * Status is an int with no states defined here, and an item whose Status was never set
         * reads as 0.
         */
        private int Status;

        /**
         * IsError sits apart from the other fields and is left out of toString, so a printed row
         * never shows it.
         */
        private int IsError;

        public int getIsError() {
            return IsError;
        }

        /**
         * The parameter is lowercase, so the unqualified IsError names the field. A parameter
         * spelled exactly IsError would shadow the field and the assignment would change nothing.
         */
        public void setIsError(int isError) {
            IsError = isError;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getOrderNum() {
            return OrderNum;
        }

        public void setOrderNum(String OrderNum) {
            this.OrderNum = OrderNum;
        }

        public int getOrderType() {
            return OrderType;
        }

        public void setOrderType(int OrderType) {
            this.OrderType = OrderType;
        }

        public String getStartAddress() {
            return StartAddress;
        }

        public void setStartAddress(String StartAddress) {
            this.StartAddress = StartAddress;
        }

        public String getStartLongitude() {
            return StartLongitude;
        }

        public void setStartLongitude(String StartLongitude) {
            this.StartLongitude = StartLongitude;
        }

        public String getStartLatitude() {
            return StartLatitude;
        }

        public void setStartLatitude(String StartLatitude) {
            this.StartLatitude = StartLatitude;
        }

        public String getDestination() {
            return Destination;
        }

        public void setDestination(String Destination) {
            this.Destination = Destination;
        }

        public String getDesLongitude() {
            return DesLongitude;
        }

        public void setDesLongitude(String DesLongitude) {
            this.DesLongitude = DesLongitude;
        }

        public String getDesLatitude() {
            return DesLatitude;
        }

        public void setDesLatitude(String DesLatitude) {
            this.DesLatitude = DesLatitude;
        }

        public String getLoadingTime() {
            return LoadingTime;
        }

        public void setLoadingTime(String LoadingTime) {
            this.LoadingTime = LoadingTime;
        }

        public String getUnloadingTime() {
            return UnloadingTime;
        }

        public void setUnloadingTime(String UnloadingTime) {
            this.UnloadingTime = UnloadingTime;
        }

        public String getFreight() {
            return Freight;
        }

        public void setFreight(String Freight) {
            this.Freight = Freight;
        }

        public String getWareName() {
            return WareName;
        }

        public void setWareName(String WareName) {
            this.WareName = WareName;
        }

        public String getWeight() {
            return Weight;
        }

        public void setWeight(String Weight) {
            this.Weight = Weight;
        }

        public String getVolume() {
            return Volume;
        }

        public void setVolume(String Volume) {
            this.Volume = Volume;
        }

        public String getSender() {
            return Sender;
        }

        public void setSender(String Sender) {
            this.Sender = Sender;
        }

        public String getSenderContact() {
            return SenderContact;
        }

        public void setSenderContact(String SenderContact) {
            this.SenderContact = SenderContact;
        }

        public String getReceiver() {
            return Receiver;
        }

        public void setReceiver(String Receiver) {
            this.Receiver = Receiver;
        }

        public String getReceiverContact() {
            return ReceiverContact;
        }

        public void setReceiverContact(String ReceiverContact) {
            this.ReceiverContact = ReceiverContact;
        }

        public String getTruckLicence() {
            return TruckLicence;
        }

        public void setTruckLicence(String TruckLicence) {
            this.TruckLicence = TruckLicence;
        }

        public String getStayStartTime() {
            return StayStartTime;
        }

        public void setStayStartTime(String StayStartTime) {
            this.StayStartTime = StayStartTime;
        }

        public String getStayEndTime() {
            return StayEndTime;
        }

        public void setStayEndTime(String StayEndTime) {
            this.StayEndTime = StayEndTime;
        }

        public String getWareSender() {
            return WareSender;
        }

        public void setWareSender(String WareSender) {
            this.WareSender = WareSender;
        }

        public String getWareSenderContact() {
            return WareSenderContact;
        }

        public void setWareSenderContact(String WareSenderContact) {
            this.WareSenderContact = WareSenderContact;
        }

        public String getWareReceiver() {
            return WareReceiver;
        }

        public void setWareReceiver(String WareReceiver) {
            this.WareReceiver = WareReceiver;
        }

        public String getWareReceiverContact() {
            return WareReceiverContact;
        }

        public void setWareReceiverContact(String WareReceiverContact) {
            this.WareReceiverContact = WareReceiverContact;
        }

        public String getWishTruckType() {
            return WishTruckType;
        }

        public void setWishTruckType(String WishTruckType) {
            this.WishTruckType = WishTruckType;
        }

        public String getWishTruckLength() {
            return WishTruckLength;
        }

        public void setWishTruckLength(String WishTruckLength) {
            this.WishTruckLength = WishTruckLength;
        }

        public int getNeedReceipt() {
            return NeedReceipt;
        }

        public void setNeedReceipt(int NeedReceipt) {
            this.NeedReceipt = NeedReceipt;
        }

        public int getRecvReceipt() {
            return RecvReceipt;
        }

        public void setRecvReceipt(int RecvReceipt) {
            this.RecvReceipt = RecvReceipt;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        @Override
        public String toString() {
            // Fields are printed in declaration order except IsError. Some String values are
            // wrapped in single quotes and others, such as DesLongitude, Weight and Receiver, are
            // printed bare.
            return "ItemsBean{" +
                    "Id=" + Id +
                    ", OrderNum='" + OrderNum + '\'' +
                    ", OrderType=" + OrderType +
                    ", StartAddress='" + StartAddress + '\'' +
                    ", StartLongitude='" + StartLongitude + '\'' +
                    ", StartLatitude='" + StartLatitude + '\'' +
                    ", Destination='" + Destination + '\'' +
                    ", DesLongitude=" + DesLongitude +
                    ", DesLatitude=" + DesLatitude +
                    ", LoadingTime='" + LoadingTime + '\'' +
                    ", UnloadingTime='" + UnloadingTime + '\'' +
                    ", Freight='" + Freight + '\'' +
                    ", WareName=" + WareName +
                    ", Weight=" + Weight +
                    ", Volume=" + Volume +
                    ", Sender='" + Sender + '\'' +
                    ", SenderContact='" + SenderContact + '\'' +
                    ", Receiver=" + Receiver +
                    ", ReceiverContact=" + ReceiverContact +
                    ", TruckLicence='" + TruckLicence + '\'' +
                    ", StayStartTime='" + StayStartTime + '\'' +
                    ", StayEndTime='" + StayEndTime + '\'' +
                    ", WareSender=" + WareSender +
                    ", WareSenderContact=" + WareSenderContact +
                    ", WareReceiver=" + WareReceiver +
                    ", WareReceiverContact=" + WareReceiverContact +
                    ", WishTruckType=" + WishTruckType +
                    ", WishTruckLength=" + WishTruckLength +
                    ", NeedReceipt=" + NeedReceipt +
                    ", RecvReceipt=" + RecvReceipt +
                    ", Status=" + Status +
                    '}';
        }
    }
}
