/*
 * Holds one page of order results: four int counters describe the paging and Items carries the
 * rows, each an ItemsBean of string fields plus one int. Values arrive only through setters and
 * leave unchanged through getters. No method derives one counter from another or checks the
 * counters against the list size. Logging a page logs every row in order, because the outer
 * toString prints the list and the list prints each item through its own toString.
 */
package com.meldedex.yunliwang.bean;

import java.io.Serializable;
import java.util.List;

public class MatchingOrders {

	/**
	 * The four counters start at 0 when never set, so an unfilled page reads as page 0 of 0 with 0
	 * items per page. A caller looping up to TotalPages then runs no iterations.
	 */
	private int                  CurrentPage;
	private int                  TotalPages;
	private int                  TotalItems;
	private int                  ItemsPerPage;
	/**
	 * Null until setItems runs; setItems stores the caller's list reference as is and getItems
	 * returns it, so adding or removing through either side changes the same list.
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
		// Concatenation turns a null Items into the text null rather than throwing.
		return "MatchingOrders{" +
				"CurrentPage=" + CurrentPage +
				", TotalPages=" + TotalPages +
				", TotalItems=" + TotalItems +
				", ItemsPerPage=" + ItemsPerPage +
				", Items=" + Items +
				'}';
	}

	/**
	 * Only this item type implements Serializable, so a single row can be written out or passed on
	 * by itself; every field is a String or an int, which keeps that possible.
	 */
	public static class ItemsBean implements Serializable {

		private String OrderNum;
		private String LoadingTime;
		private String SenderName;
		private String WareSenderName;
		private String StartAddress;
		private String Destination;
		/**
		 * Weight, Distance and Freight are held as text. Nothing here parses them, so a caller
		 * must convert them and cope with null or non-numeric values.
		 */
		private String Weight;
		private String Distance;
		private String WishTruckType;
		private String WishTruckLength;
		private String TransportDistance;
		private String Freight;
		private String PayType;
		private String LoadDescName;
		private String LoadRemark;
		private String WareSenderContact;
		/**
		 * An int that stays 0 unless set, so an item whose value never arrived cannot be told
		 * apart from one explicitly set to 0.
		 */
		private int    NeedReceipt;

		public int getNeedReceipt() {
			return NeedReceipt;
		}

		public void setNeedReceipt(int needReceipt) {
			NeedReceipt = needReceipt;
		}

		public String getOrderNum() {
			return OrderNum;
		}

		public void setOrderNum(String OrderNum) {
			this.OrderNum = OrderNum;
		}

		public String getLoadingTime() {
			return LoadingTime;
		}

		public void setLoadingTime(String LoadingTime) {
			this.LoadingTime = LoadingTime;
		}

		public String getSenderName() {
			return SenderName;
		}

		public void setSenderName(String SenderName) {
			this.SenderName = SenderName;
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

		public String getPayType() {
			return PayType;
		}

		public void setPayType(String PayType) {
			this.PayType = PayType;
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

		public String getWareSenderContact() {
			return WareSenderContact;
		}

		public void setWareSenderContact(String WareSenderContact) {
			this.WareSenderContact = WareSenderContact;
		}

		@Override
		public String toString() {
			// Prints only the fields from OrderNum through Freight, in declaration order; PayType,
			// LoadDescName, LoadRemark, WareSenderContact and NeedReceipt do not appear. Quoting
			// is mixed: OrderNum "A1" and Weight "12" print as OrderNum='A1' and Weight=12, and a
			// null string prints as null.
			return "ItemsBean{" +
					"OrderNum='" + OrderNum + '\'' +
					", LoadingTime='" + LoadingTime + '\'' +
					", SenderName=" + SenderName +
					", WareSenderName='" + WareSenderName + '\'' +
					", StartAddress='" + StartAddress + '\'' +
					", Destination='" + Destination + '\'' +
					", Weight=" + Weight +
					", Distance='" + Distance + '\'' +
					", WishTruckType='" + WishTruckType + '\'' +
					", WishTruckLength='" + WishTruckLength + '\'' +
					", TransportDistance='" + TransportDistance + '\'' +
					", Freight=" + Freight +
					'}';
		}
	}
}
