/*
 * Holds two nested groups of values as a plain data holder: the outer Login carries one UiBean and
 * one AiBean, each reached only through its getter and setter. Nothing here computes, validates or
 * links the two groups. Counts and balances in UiBean are kept as strings and AiBean holds only
 * int values, so any parsing or interpretation happens in callers.
 */
package com.meldedex.yunliwang.bean;

public class Login {

	/**
	 * Null until setUi is called; getUi then returns the same instance that was passed in, so
	 * changes made through either reference are shared.
	 */
	private UiBean ui;
	/**
	 * Like ui, this is null until set and is returned as the same instance it was given.
	 */
	private AiBean ai;

	public UiBean getUi() {
		return ui;
	}

	public void setUi(UiBean ui) {
		this.ui = ui;
	}

	public AiBean getAi() {
		return ai;
	}

	public void setAi(AiBean ai) {
		this.ai = ai;
	}

	public static class UiBean {

		private int    Id;
		private String PriKey;
		private String UserName;
		/**
		 * Declared as Object, so whatever value the setter received comes back unchanged, and
		 * callers must check its runtime type before use.
		 */
		private Object Avator;
		private int    UserType;
		/**
		 * Kept as a String rather than a number; a caller doing arithmetic must parse it and
		 * handle null or non-numeric text.
		 */
		private String WlbBalance;
		//货源数
		private String OrderCnt;
		//司机运力
		private String Points;

		public int getId() {
			return Id;
		}

		public void setId(int Id) {
			this.Id = Id;
		}

		public String getPriKey() {
			return PriKey;
		}

		public void setPriKey(String PriKey) {
			this.PriKey = PriKey;
		}

		public String getUserName() {
			return UserName;
		}

		public void setUserName(String UserName) {
			this.UserName = UserName;
		}

		public Object getAvator() {
			return Avator;
		}

		public void setAvator(Object Avator) {
			this.Avator = Avator;
		}

		public int getUserType() {
			return UserType;
		}

		public void setUserType(int UserType) {
			this.UserType = UserType;
		}

		public String getWlbBalance() {
			return WlbBalance;
		}

		public void setWlbBalance(String WlbBalance) {
			this.WlbBalance = WlbBalance;
		}

		public String getOrderCnt() {
			return OrderCnt;
		}

		public void setOrderCnt(String orderCnt) {
			OrderCnt = orderCnt;
		}

		public String getPoints() {
			return Points;
		}

		public void setPoints(String points) {
			Points = points;
		}
	}

	public static class AiBean {

		private int IdentifyCardAuth;
		private int JSAuth;
		private int XSAuth;
		private int YYAuth;
		private int LicenceAuth;

		public int getIdentifyCardAuth() {
			return IdentifyCardAuth;
		}

		public void setIdentifyCardAuth(int IdentifyCardAuth) {
			this.IdentifyCardAuth = IdentifyCardAuth;
		}

		public int getJSAuth() {
			return JSAuth;
		}

		public void setJSAuth(int JSAuth) {
			this.JSAuth = JSAuth;
		}

		public int getXSAuth() {
			return XSAuth;
		}

		public void setXSAuth(int XSAuth) {
			this.XSAuth = XSAuth;
		}

		public int getYYAuth() {
			return YYAuth;
		}

		public void setYYAuth(int YYAuth) {
			this.YYAuth = YYAuth;
		}

		public int getLicenceAuth() {
			return LicenceAuth;
		}

		public void setLicenceAuth(int LicenceAuth) {
			this.LicenceAuth = LicenceAuth;
		}
	}
}
