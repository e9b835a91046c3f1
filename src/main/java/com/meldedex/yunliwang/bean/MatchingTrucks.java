/*
 * Holds one page of truck-side order results in the same shape as the order page: four int paging
 * counters and a list of ItemsBean rows. Each row carries parties, addresses, cargo figures,
 * timestamps and int state codes. Every member is a stored value with a plain getter and setter,
 * so nothing is computed, converted or validated. Both the page and its rows implement
 * Serializable, so a page can be written out when the list object it holds is serializable too.
 */
package com.meldedex.yunliwang.bean;

import java.io.Serializable;
import java.util.List;

public class MatchingTrucks implements Serializable {

	/**
	 * Each counter is 0 until its setter runs, and no method checks that CurrentPage stays within
	 * TotalPages. For a page set to 3 of 2, the getters simply return 3 and 2.
	 */
	private int                 CurrentPage;
	private int                 TotalPages;
	private int                 TotalItems;
	private int                 ItemsPerPage;
	/**
	 * Holds the caller's list reference without copying, so getItems returns that same list, or
	 * null if setItems was never called.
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
		// A null Items prints as the text null; a non-null list prints each row through
		// ItemsBean.toString, in list order.
		return "MatchingTrucks{" +
				"CurrentPage=" + CurrentPage +
				", TotalPages=" + TotalPages +
				", TotalItems=" + TotalItems +
				", ItemsPerPage=" + ItemsPerPage +
				", Items=" + Items +
				'}';
	}

	/**
	 * Extends the order row with Receiver, WareReceiver, Capacity, time, status, payment and phone
	 * fields. Every text value, including times, weights and Capacity, stays a string with no
	 * parsing, so callers convert and null-check before use.
	 */
	public static class ItemsBean implements Serializable{

		private String OrderNum;
		/**
		 * OrderType, LoadingState and Status are raw int codes with no range check here. Each
		 * reads 0 until set, which callers cannot tell apart from an explicit 0.
		 */
		private int    OrderType;
		private String LoadingTime;
		private String Sender;
		private String SenderName;
		private String SenderContact;
		private String WareSenderName;
		private String StartAddress;
		private String Destination;
		private String Weight;
		private String Distance;
		private String WishTruckType;
		private String WishTruckLength;
		private String TransportDistance;
		private String Freight;
		private String Receiver;
		private String ReceiverName;
		private String ReceiverContact;
		private String WareName;
		private String WareSender;
		private String WareSenderContact;
		private String WareReceiver;
		private String WareReceiverContact;
		private String Capacity;
		private int    LoadingState;
		/**
		 * CreateTime and CompletedTime are strings, so comparing or sorting them depends on the
		 * text format the setter received; nothing here parses dates.
		 */
		private String CreateTime;
		private String CompletedTime;
		private int    Status;
		//支付方式
		private String PayType;
		//支付方式名称
		private String PayTypeName;
		//司机电话
		private String DriverPhoneNum;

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

		public int getStatus() {
			return Status;
		}

		public void setStatus(int Status) {
			this.Status = Status;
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

		@Override
		public String toString() {
			// Lists every field from OrderNum through Status in declaration order and stops there,
			// so PayType, PayTypeName and DriverPhoneNum never appear in this output. Quoting is
			// mixed: OrderNum "A1" and Sender "B2" print as OrderNum='A1' and Sender=B2.
			return "ItemsBean{" +
					"OrderNum='" + OrderNum + '\'' +
					", OrderType=" + OrderType +
					", LoadingTime='" + LoadingTime + '\'' +
					", Sender=" + Sender +
					", SenderName='" + SenderName + '\'' +
					", SenderContact=" + SenderContact +
					", WareSenderName=" + WareSenderName +
					", StartAddress='" + StartAddress + '\'' +
					", Destination='" + Destination + '\'' +
					", Weight=" + Weight +
					", Distance='" + Distance + '\'' +
					", WishTruckType='" + WishTruckType + '\'' +
					", WishTruckLength='" + WishTruckLength + '\'' +
					", TransportDistance='" + TransportDistance + '\'' +
					", Freight=" + Freight +
					", Receiver=" + Receiver +
					", ReceiverName=" + ReceiverName +
					", ReceiverContact=" + ReceiverContact +
					", WareName=" + WareName +
					", WareSender=" + WareSender +
					", WareSenderContact=" + WareSenderContact +
					", WareReceiver=" + WareReceiver +
					", WareReceiverContact=" + WareReceiverContact +
					", Capacity=" + Capacity +
					", LoadingState=" + LoadingState +
					", CreateTime='" + CreateTime + '\'' +
					", CompletedTime=" + CompletedTime +
					", Status=" + Status +
					'}';
		}
	}
}
