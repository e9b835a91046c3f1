/*
 * Describes one order in full as a Serializable holder: parties, route, cargo, wanted truck,
 * payment, handling, a run of timestamps and several int state codes. Every member is a stored
 * field with a plain getter and setter, so nothing derives one value from another, and Status and
 * LoadingState accept any pair of codes without a check. A freshly built instance reads 0 for
 * every int code, which is status 0 in the code list above, and null for every text field until
 * setters fill them.
 */
package com.meldedex.yunliwang.bean;

import java.io.Serializable;

public class OrderInfo implements Serializable{

	private String OrderNum;
	private int    OrderType;
	private String LoadingTime;
	private String Sender;
	private String SenderName;
	private String SenderContact;
	//仓库名字
	private String WareSenderName;
	//启始地
	private String StartAddress;
	//目的地
	private String Destination;
	//货物的重量
	private String Weight;
	//总距离
	private String Distance;
	//期望的车型
	private String WishTruckType;
	/**
	 * Set independently of WishTruckType; writing one leaves the other unchanged, so callers that
	 * use both must set both.
	 */
	private String WishTruckTypeCode;
	//期望的车长
	private String WishTruckLength;
	//运输距离
	private String TransportDistance;
	//运费
	private String Freight;
	private String Receiver;
	private String ReceiverName;
	private String ReceiverContact;
	private String WareName;
    /**
     * Volume is text like Weight, so callers must parse it and handle null.
     */
    private String Volume;
	private String WareSender;
	private String WareSenderContact;
	private String WareReceiver;
	private String WareReceiverContact;
	/**
	 * Capacity is also text, with no numeric check.
	 */
	private String Capacity;
	//0,1 待装货1  2 装货中2  待送达3 已送达标识
	private int    LoadingState;
	/**
	 * CreateTime, CompletedTime and the later time fields (UnloadingTime, ShipmentTime,
	 * DepartTime, ErrorTime) are all strings. Comparing or sorting them therefore depends on the
	 * text format they arrived in.
	 */
	private String CreateTime;
	private String CompletedTime;
	//是否需要回单
	private int    NeedReceipt;
	/**
	 * A separate int beside NeedReceipt with nothing linking the two; it reads 0 until set.
	 */
	private int    RecvReceipt;
	//订单状态 0.待发布,1.已发布,2.已接单,3.运输中,4.已到达,5.已签收,6.已回单,7.已评价,8.结单 9.已出厂 10.待发车
	private int    Status;
	//支付方式
	private String PayType;
	//支付方式名称
	private String PayTypeName;
	//装卸货方式
	private String LoadDescName;
	//装卸货备注
	private String LoadRemark;
	//装卸货方式消息编码
	private String LoadDescCode;
	//卸货时间
	private String UnloadingTime;
	//车长码值
	private String TruckLengthCode;
	//货物类型
	private String WareTypeName;
	//货物类型id
	private int    WareTypeId;
	//发车时间
	private String ShipmentTime;
	//出厂时间
	private String DepartTime;
	//异常时间
	private String ErrorTime;
	//异常订单状态
	private int IsError;
	//行进状态
	private int MarchStatus;
	//订单模式
	private int OrderPattern;


	//车牌号
	private String TruckLicence;

    /**
     * These accessors sit above the declaration of IsNeedSmsCode, which Java allows because fields
     * are in scope throughout the class body, so the order of declarations has no effect.
     */
    public String getTruckLicence() {
        return TruckLicence;
    }

    public void setTruckLicence(String truckLicence) {
        TruckLicence = truckLicence;
    }

    public int getIsNeedSmsCode() {
        return IsNeedSmsCode;
    }

    public void setIsNeedSmsCode(int isNeedSmsCode) {
        IsNeedSmsCode = isNeedSmsCode;
    }

    /**
     * An int that reads 0 until set. It is left out of toString, as is TruckLicence.
     */
    private int IsNeedSmsCode;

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

	public String getLoadingTime() {
		return LoadingTime;
	}

	public void setLoadingTime(String LoadingTime) {
		this.LoadingTime = LoadingTime;
	}

	public String getSender() {
		return Sender;
	}

	public void setSender(String Sender) {
		this.Sender = Sender;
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

	public String getWareSenderName() {
		return WareSenderName;
	}

	public void setWareSenderName(String WareSenderName) {
		this.WareSenderName = WareSenderName;
	}

	public String getStartAddress() {
		return StartAddress;
	}

	public void setStartAddress(String StartAddress) {
		this.StartAddress = StartAddress;
	}

	public String getDestination() {
		return Destination;
	}

	public void setDestination(String Destination) {
		this.Destination = Destination;
	}

	public String getWeight() {
		return Weight;
	}

	public void setWeight(String Weight) {
		this.Weight = Weight;
	}

	public String getDistance() {
		return Distance;
	}

	public void setDistance(String Distance) {
		this.Distance = Distance;
	}

	public String getWishTruckType() {
		return WishTruckType;
	}

	public String getWishTruckTypeCode() {
        return WishTruckTypeCode;
    }

    public void setWishTruckTypeCode(String wishTruckTypeCode) {
        WishTruckTypeCode = wishTruckTypeCode;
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

	public String getWareName() {
		return WareName;
	}

	public void setWareName(String WareName) {
		this.WareName = WareName;
	}

	public String getVolume() {
        return Volume;
    }

    public void setVolume(String Volume) {
        this.Volume = Volume;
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

	public String getCapacity() {
		return Capacity;
	}

	public void setCapacity(String Capacity) {
		this.Capacity = Capacity;
	}

	public int getLoadingState() {
		return LoadingState;
	}

	public void setLoadingState(int LoadingState) {
		this.LoadingState = LoadingState;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String CreateTime) {
		this.CreateTime = CreateTime;
	}

	public String getCompletedTime() {
		return CompletedTime;
	}

	public void setCompletedTime(String CompletedTime) {
		this.CompletedTime = CompletedTime;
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

    public void setRecvReceipt(int recvReceipt) {
        RecvReceipt = recvReceipt;
    }

    public int getStatus() {
		return Status;
	}

	public void setStatus(int Status) {
		this.Status = Status;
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

	public String getLoadDescCode() {
		return LoadDescCode;
	}

	public void setLoadDescCode(String LoadDescCode) {
		this.LoadDescCode = LoadDescCode;
	}

	public String getUnloadingTime() {
		return UnloadingTime;
	}

	public void setUnloadingTime(String UnloadingTime) {
		this.UnloadingTime = UnloadingTime;
	}

	public String getTruckLengthCode() {
		return TruckLengthCode;
	}

	public void setTruckLengthCode(String TruckLengthCode) {
		this.TruckLengthCode = TruckLengthCode;
	}

	public String getWareTypeName() {
		return WareTypeName;
	}

	public void setWareTypeName(String wareTypeName) {
		WareTypeName = wareTypeName;
	}

	/**
	 * WareTypeId and WareTypeName are set separately, and nothing keeps the id matching the name.
	 */
	public int getWareTypeId() {
		return WareTypeId;
	}

	public void setWareTypeId(int wareTypeId) {
		WareTypeId = wareTypeId;
	}

	public String getShipmentTime() {
		return ShipmentTime;
	}

	public void setShipmentTime(String shipmentTime) {
		ShipmentTime = shipmentTime;
	}

	public String getDepartTime() {
		return DepartTime;
	}

	public void setDepartTime(String departTime) {
		DepartTime = departTime;
	}

	public String getErrorTime() {
		return ErrorTime;
	}

	public void setErrorTime(String errorTime) {
		ErrorTime = errorTime;
	}

	/**
	 * IsError, MarchStatus and OrderPattern are raw int codes with no range check; each is 0 until
	 * its setter runs.
	 */
	public int getIsError() {
		return IsError;
	}

	public void setIsError(int isError) {
		IsError = isError;
	}

	public int getMarchStatus() {
		return MarchStatus;
	}

	public void setMarchStatus(int marchStatus) {
		MarchStatus = marchStatus;
	}

	public int getOrderPattern() {
		return OrderPattern;
	}

	public void setOrderPattern(int orderPattern) {
		OrderPattern = orderPattern;
	}

	@Override
	public String toString() {
		// Prints the fields from OrderNum through WareTypeId in declaration order, quoting every
		// string and leaving ints bare. OrderNum "A1" with Status 3 shows as OrderNum='A1' and
		// Status=3, and a null string shows as 'null' inside quotes. ShipmentTime, DepartTime,
		// ErrorTime, IsError, MarchStatus, OrderPattern, TruckLicence and IsNeedSmsCode are not
		// printed.
		return "OrderInfo{" +
				"OrderNum='" + OrderNum + '\'' +
				", OrderType=" + OrderType +
				", LoadingTime='" + LoadingTime + '\'' +
				", Sender='" + Sender + '\'' +
				", SenderName='" + SenderName + '\'' +
				", SenderContact='" + SenderContact + '\'' +
				", WareSenderName='" + WareSenderName + '\'' +
				", StartAddress='" + StartAddress + '\'' +
				", Destination='" + Destination + '\'' +
				", Weight='" + Weight + '\'' +
				", Distance='" + Distance + '\'' +
				", WishTruckType='" + WishTruckType + '\'' +
				", WishTruckTypeCode='" + WishTruckTypeCode + '\'' +
				", WishTruckLength='" + WishTruckLength + '\'' +
				", TransportDistance='" + TransportDistance + '\'' +
				", Freight='" + Freight + '\'' +
				", Receiver='" + Receiver + '\'' +
				", ReceiverName='" + ReceiverName + '\'' +
				", ReceiverContact='" + ReceiverContact + '\'' +
				", WareName='" + WareName + '\'' +
				", Volume='" + Volume + '\'' +
				", WareSender='" + WareSender + '\'' +
				", WareSenderContact='" + WareSenderContact + '\'' +
				", WareReceiver='" + WareReceiver + '\'' +
				", WareReceiverContact='" + WareReceiverContact + '\'' +
				", Capacity='" + Capacity + '\'' +
				", LoadingState=" + LoadingState +
				", CreateTime='" + CreateTime + '\'' +
				", CompletedTime='" + CompletedTime + '\'' +
				", NeedReceipt=" + NeedReceipt +
				", RecvReceipt=" + RecvReceipt +
				", Status=" + Status +
				", PayType='" + PayType + '\'' +
				", PayTypeName='" + PayTypeName + '\'' +
				", LoadDescName='" + LoadDescName + '\'' +
				", LoadRemark='" + LoadRemark + '\'' +
				", LoadDescCode='" + LoadDescCode + '\'' +
				", UnloadingTime='" + UnloadingTime + '\'' +
				", TruckLengthCode='" + TruckLengthCode + '\'' +
				", WareTypeName='" + WareTypeName + '\'' +
				", WareTypeId=" + WareTypeId +
				'}';
	}
}
