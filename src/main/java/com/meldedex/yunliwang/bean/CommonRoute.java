/*
 * Holds one page of order records with paging totals, in the same shape as Bills but with a much
 * richer item type. Each ItemsBean gathers one order's addresses, times, truck wishes, cargo
 * figures, payment and receipt flags, and the contacts of sender, receiver and driver. Every
 * getter returns its field and every setter overwrites it. No method derives, validates or links
 * values, so keeping related fields consistent is up to the caller.
 */
package com.meldedex.yunliwang.bean;

import java.util.List;

public class CommonRoute {

    /**
     * Paging counts default to 0 and are stored as given; nothing checks that CurrentPage is
     * within TotalPages or that TotalItems matches the list size.
     */
    private int CurrentPage;
    private int TotalPages;
    private int TotalItems;
    private int ItemsPerPage;
    /**
     * Null until setItems runs; the list passed in is the one getItems hands back, so edits
     * through either side are shared.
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
     * One order row; ints hold ids, type and state codes and flags, while Strings hold everything
     * else, numbers and times included.
     */
    public static class ItemsBean {

        /**
         * Defaults to 0 when never set, which cannot be told apart from a real Id of 0.
         */
        private int Id;
        /**
         * StartAddress and Destination are plain text with no coordinates attached in this class.
         */
        private String StartAddress;
        /**
         * All five time fields are plain text with no parsing, so nothing stops CompletedTime from
         * holding a moment before AcceptTime.
         */
        private String AcceptTime;
        private String CompletedTime;
        /**
         * Any int is accepted; this class gives no value of OrderType or Status a meaning and
         * checks none.
         */
        private int OrderType;
        private String OrderNum;
        private String CreateTime;
        private String WishTruckLength;
        /**
         * Name and code are separate fields: setting WishTruckType leaves WishTruckTypeCode as it
         * was, and the same holds for WishTruckLength and TruckLengthCode.
         */
        private String WishTruckType;
        private String WishTruckTypeCode;
        private String TruckLengthCode;
        private int Status;
        /**
         * TransportDistance and Distance are two unrelated strings; updating one never changes the
         * other.
         */
        private String TransportDistance;
        /**
         * Kept as text, so a value such as "12.50" keeps its digits exactly and any arithmetic
         * needs parsing first.
         */
        private String Freight;
        private String Receiver;
        /**
         * Int flag that reads 0 until set; the same default applies to RecvReceipt, LoadingState
         * and IsNeedSmsCode.
         */
        private int NeedReceipt;
        /**
         * PayType and PayTypeName, like LoadDescCode and LoadDescName, are stored independently
         * and can disagree.
         */
        private String PayType;
        private String PayTypeName;
        private int RecvReceipt;
        /**
         * Sender, SenderName and SenderContact form one group and WareSender, WareSenderName and
         * WareSenderContact another; the two are set separately and never copied into each other.
         */
        private String Sender;
        private String Capacity;
        /**
         * Capacity, Volume and Weight carry no unit and no numeric type, so a stored "3.5" says
         * nothing about its unit.
         */
        private String Volume;
        private String Weight;
        private String LoadDescCode;
        private String LoadDescName;
        private String LoadRemark;
        private String Destination;
        /**
         * Receiver, ReceiverName and ReceiverContact are likewise kept apart from WareReceiver and
         * WareReceiverContact.
         */
        private String ReceiverName;
        private String ReceiverContact;
        private String SenderName;
        private String SenderContact;
        /**
         * Like the other times these are strings, so comparing them as text orders them correctly
         * only when both share one fixed format.
         */
        private String LoadingTime;
        private String UnloadingTime;
        private int LoadingState;
        /**
         * Held as text, so leading zeros or a plus sign in the number are preserved.
         */
        private String DriverPhoneNum;
        private String Distance;
        /**
         * Stored exactly as set; the URL is neither parsed nor checked for form.
         */
        private String WareManifestUrl;
        private String WareName;
        private String WareTypeName;
        /**
         * WareTypeId and WareTypeName are independent, so changing the id does not update the
         * name.
         */
        private int WareTypeId;
        private String WareReceiver;
        private String WareReceiverContact;
        private String WareSender;
        private String WareSenderContact;
        private String WareSenderName;
        /**
         * An int rather than a boolean, so values other than 0 and 1 are stored unchanged.
         */
        private int IsNeedSmsCode;

        /**
         * Returns 0 for an item whose Id was never set.
         */
        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getStartAddress() {
            return StartAddress;
        }

        public void setStartAddress(String StartAddress) {
            this.StartAddress = StartAddress;
        }

        public String getAcceptTime() {
            return AcceptTime;
        }

        public void setAcceptTime(String AcceptTime) {
            this.AcceptTime = AcceptTime;
        }

        public String getCompletedTime() {
            return CompletedTime;
        }

        public void setCompletedTime(String CompletedTime) {
            this.CompletedTime = CompletedTime;
        }

        public int getOrderType() {
            return OrderType;
        }

        public void setOrderType(int OrderType) {
            this.OrderType = OrderType;
        }

        public String getOrderNum() {
            return OrderNum;
        }

        public void setOrderNum(String OrderNum) {
            this.OrderNum = OrderNum;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getWishTruckLength() {
            return WishTruckLength;
        }

        public void setWishTruckLength(String WishTruckLength) {
            this.WishTruckLength = WishTruckLength;
        }

        public String getWishTruckType() {
            return WishTruckType;
        }

        public void setWishTruckType(String WishTruckType) {
            this.WishTruckType = WishTruckType;
        }

        public String getWishTruckTypeCode() {
            return WishTruckTypeCode;
        }

        public void setWishTruckTypeCode(String WishTruckTypeCode) {
            this.WishTruckTypeCode = WishTruckTypeCode;
        }

        public String getTruckLengthCode() {
            return TruckLengthCode;
        }

        public void setTruckLengthCode(String TruckLengthCode) {
            this.TruckLengthCode = TruckLengthCode;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getTransportDistance() {
            return TransportDistance;
        }

        public void setTransportDistance(String TransportDistance) {
            this.TransportDistance = TransportDistance;
        }

        public String getFreight() {
            return Freight;
        }

        public void setFreight(String Freight) {
            this.Freight = Freight;
        }

        public String getReceiver() {
            return Receiver;
        }

        public void setReceiver(String Receiver) {
            this.Receiver = Receiver;
        }

        public int getNeedReceipt() {
            return NeedReceipt;
        }

        public void setNeedReceipt(int NeedReceipt) {
            this.NeedReceipt = NeedReceipt;
        }

        public String getPayType() {
            return PayType;
        }

        public void setPayType(String PayType) {
            this.PayType = PayType;
        }

        public String getPayTypeName() {
            return PayTypeName;
        }

        public void setPayTypeName(String PayTypeName) {
            this.PayTypeName = PayTypeName;
        }

        public int getRecvReceipt() {
            return RecvReceipt;
        }

        public void setRecvReceipt(int RecvReceipt) {
            this.RecvReceipt = RecvReceipt;
        }

        public String getSender() {
            return Sender;
        }

        public void setSender(String Sender) {
            this.Sender = Sender;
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

        public String getWeight() {
            return Weight;
        }

        public void setWeight(String Weight) {
            this.Weight = Weight;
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

        public String getLoadRemark() {
            return LoadRemark;
        }

        public void setLoadRemark(String LoadRemark) {
            this.LoadRemark = LoadRemark;
        }

        public String getDestination() {
            return Destination;
        }

        public void setDestination(String Destination) {
            this.Destination = Destination;
        }

        public String getReceiverName() {
            return ReceiverName;
        }

        public void setReceiverName(String ReceiverName) {
            this.ReceiverName = ReceiverName;
        }

        public String getReceiverContact() {
            return ReceiverContact;
        }

        public void setReceiverContact(String ReceiverContact) {
            this.ReceiverContact = ReceiverContact;
        }

        public String getSenderName() {
            return SenderName;
        }

        public void setSenderName(String SenderName) {
            this.SenderName = SenderName;
        }

        public String getSenderContact() {
            return SenderContact;
        }

        public void setSenderContact(String SenderContact) {
            this.SenderContact = SenderContact;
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

        public int getLoadingState() {
            return LoadingState;
        }

        public void setLoadingState(int LoadingState) {
            this.LoadingState = LoadingState;
        }

        public String getDriverPhoneNum() {
            return DriverPhoneNum;
        }

        public void setDriverPhoneNum(String DriverPhoneNum) {
            this.DriverPhoneNum = DriverPhoneNum;
        }

        public String getDistance() {
            return Distance;
        }

        public void setDistance(String Distance) {
            this.Distance = Distance;
        }

        public String getWareManifestUrl() {
            return WareManifestUrl;
        }

        public void setWareManifestUrl(String WareManifestUrl) {
            this.WareManifestUrl = WareManifestUrl;
        }

        public String getWareName() {
            return WareName;
        }

        public void setWareName(String WareName) {
            this.WareName = WareName;
        }

        public String getWareTypeName() {
            return WareTypeName;
        }

        public void setWareTypeName(String WareTypeName) {
            this.WareTypeName = WareTypeName;
        }

        public int getWareTypeId() {
            return WareTypeId;
        }

        public void setWareTypeId(int WareTypeId) {
            this.WareTypeId = WareTypeId;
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

        public String getWareSenderName() {
            return WareSenderName;
        }

        public void setWareSenderName(String WareSenderName) {
            this.WareSenderName = WareSenderName;
        }

        public int getIsNeedSmsCode() {
            return IsNeedSmsCode;
        }

        /**
         * Overwrites any earlier value; passing 0 looks the same as never calling this.
         */
        public void setIsNeedSmsCode(int IsNeedSmsCode) {
            this.IsNeedSmsCode = IsNeedSmsCode;
        }
    }
}
