/*
 * Carries one freight order: ids, names and contacts of sender, receiver and both warehouse sides,
 * route, cargo measures, truck wishes, payment choice and state fields. Every field is set and
 * read through a plain accessor with no checks or conversions. Numbers such as weight, distance
 * and freight stay as text, and unset fields stay null or 0. Unlike the nearby beans it has no
 * toString, so printing an instance shows only the default class name and hash.
 */
package com.meldedex.yunliwang.bean;

/**
 * 货主 发货车指令所用 Bean
 */
public class Goods {
    private String OrderNum;    //订单号
    private int OrderType;    //订单类型
    /**
     * The times are Strings with no format enforced here, so comparing loading and unloading times
     * needs parsing by the caller.
     */
    private String LoadingTime; // 发车时间
    private String UnloadingTime; // 到达时间
    private String Sender; // 发货人id
    private String SenderName; // 发货人姓名
    private String SenderContact; // 发货人联系方式
    private String WareSenderName; // 联系人（仓库联系人）
    private String StartAddress; // 出发地
    private String Destination; // 目的地
    /**
     * Weight and Volume are text, so unit conversion and numeric checks happen outside this class.
     */
    private String Weight; // 重量 吨
    /**
     * Distance and TransportDistance are set independently, and nothing here keeps them equal, so
     * one can be filled while the other stays null.
     */
    private String Distance; // 用作计算运费的里程数
    private String WishTruckType; // 期望车型
    private String WishTruckLength; // 期望车长
    private String TransportDistance; // 路线运输距离
    /**
     * Freight is text, so a computed fee is stored with whatever formatting the setter received.
     */
    private String Freight; // 费用
    private String Receiver; // 收货人ID
    private String ReceiverName; // 收货人姓名
    private String ReceiverContact; // 收货人联系方式
    private String WareName; // 货名
    private String Volume; // 体积 m3
    private String WareSender; // 仓库装货方联系人
    private String WareSenderContact; // 仓库装货方联系人电话
    private String WareReceiver; // 仓库收货方联系人
    private String WareReceiverContact; // 仓库收货方联系人电话
    /**
     * Capacity is free text while LoadingState is a number, and the two are not linked.
     */
    private String Capacity; // 装载情况：实载、空载 等
    /**
     * No check limits LoadingState to 0, 1 or 2. A fresh instance reads 0, which the field comment
     * lists as not yet loaded.
     */
    private int LoadingState;//装载状态，0：未装载 1：已装货  2：已到达
    /**
     * Creation and completion times are unparsed text, and CompletedTime stays null until set.
     */
    private String CreateTime; // 订单创建时间
    private String CompletedTime; //订单完成时间
    /**
     * NeedReceipt and RecvReceipt are independent ints; setting one never changes the other.
     */
    private int NeedReceipt; // 要求回单
    private int RecvReceipt; // 完成回单
    /**
     * Status is a separate int from LoadingState, and nothing here keeps the two in step.
     */
    private int Status; // 详细状态
    /**
     * PayType and PayTypeName are set separately, so a caller that changes one must also set the
     * other for them to match.
     */
    private String PayType;
    private String PayTypeName;
    /**
     * DriverPhoneNum is the only driver field here; the other contacts belong to the sender, the
     * receiver and the warehouses.
     */
    private String DriverPhoneNum;

    public String getOrderNum() {
        return OrderNum;
    }

    /**
     * The lowercase parameter lets the bare field name refer to the field, and every setter in the
     * class relies on this. A parameter renamed to the field's exact spelling would shadow the
     * field, so the assignment would change nothing.
     */
    public void setOrderNum(String orderNum) {
        OrderNum = orderNum;
    }

    public int getOrderType() {
        return OrderType;
    }

    public void setOrderType(int orderType) {
        OrderType = orderType;
    }

    public String getLoadingTime() {
        return LoadingTime;
    }

    public void setLoadingTime(String loadingTime) {
        LoadingTime = loadingTime;
    }

    public String getUnloadingTime() {
        return UnloadingTime;
    }

    public void setUnloadingTime(String unloadingTime) {
        UnloadingTime = unloadingTime;
    }

    public String getSender() {
        return Sender;
    }

    public void setSender(String sender) {
        Sender = sender;
    }

    public String getSenderName() {
        return SenderName;
    }

    public void setSenderName(String senderName) {
        SenderName = senderName;
    }

    public String getSenderContact() {
        return SenderContact;
    }

    public void setSenderContact(String senderContact) {
        SenderContact = senderContact;
    }

    public String getWareSenderName() {
        return WareSenderName;
    }

    public void setWareSenderName(String wareSenderName) {
        WareSenderName = wareSenderName;
    }

    public String getStartAddress() {
        return StartAddress;
    }

    public void setStartAddress(String startAddress) {
        StartAddress = startAddress;
    }

    public String getDestination() {
        return Destination;
    }

    public void setDestination(String destination) {
        Destination = destination;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getDistance() {
        return Distance;
    }

    public void setDistance(String distance) {
        Distance = distance;
    }

    public String getWishTruckType() {
        return WishTruckType;
    }

    public void setWishTruckType(String wishTruckType) {
        WishTruckType = wishTruckType;
    }

    public String getWishTruckLength() {
        return WishTruckLength;
    }

    public void setWishTruckLength(String wishTruckLength) {
        WishTruckLength = wishTruckLength;
    }

    public String getTransportDistance() {
        return TransportDistance;
    }

    public void setTransportDistance(String transportDistance) {
        TransportDistance = transportDistance;
    }

    public String getFreight() {
        return Freight;
    }

    public void setFreight(String freight) {
        Freight = freight;
    }

    public String getReceiver() {
        return Receiver;
    }

    public void setReceiver(String receiver) {
        Receiver = receiver;
    }

    public String getReceiverName() {
        return ReceiverName;
    }

    public void setReceiverName(String receiverName) {
        ReceiverName = receiverName;
    }

    public String getReceiverContact() {
        return ReceiverContact;
    }

    public void setReceiverContact(String receiverContact) {
        ReceiverContact = receiverContact;
    }

    public Object getWareName() {
        return WareName;
    }

    public void setWareName(String wareName) {
        WareName = wareName;
    }

    public String getVolume() {
        return Volume;
    }

    public void setVolume(String volume) {
        Volume = volume;
    }

    public String getWareSender() {
        return WareSender;
    }

    public void setWareSender(String wareSender) {
        WareSender = wareSender;
    }

    public String getWareSenderContact() {
        return WareSenderContact;
    }

    public void setWareSenderContact(String wareSenderContact) {
        WareSenderContact = wareSenderContact;
    }

    public String getWareReceiver() {
        return WareReceiver;
    }

    public void setWareReceiver(String wareReceiver) {
        WareReceiver = wareReceiver;
    }

    public String getWareReceiverContact() {
        return WareReceiverContact;
    }

    public void setWareReceiverContact(String wareReceiverContact) {
        WareReceiverContact = wareReceiverContact;
    }

    public String getCapacity() {
        return Capacity;
    }

    public void setCapacity(String capacity) {
        Capacity = capacity;
    }

    public int getLoadingState() {
        return LoadingState;
    }

    public void setLoadingState(int loadingState) {
        LoadingState = loadingState;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getCompletedTime() {
        return CompletedTime;
    }

    public void setCompletedTime(String completedTime) {
        CompletedTime = completedTime;
    }

    public int getNeedReceipt() {
        return NeedReceipt;
    }

    public void setNeedReceipt(int needReceipt) {
        NeedReceipt = needReceipt;
    }

    public int getRecvReceipt() {
        return RecvReceipt;
    }

    public void setRecvReceipt(int recvReceipt) {
        RecvReceipt = recvReceipt;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getPayType() {
        return PayType;
    }

    public void setPayType(String payType) {
        PayType = payType;
    }

    public String getPayTypeName() {
        return PayTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        PayTypeName = payTypeName;
    }

    public String getDriverPhoneNum() {
        return DriverPhoneNum;
    }

    public void setDriverPhoneNum(String driverPhoneNum) {
        DriverPhoneNum = driverPhoneNum;
    }
}
