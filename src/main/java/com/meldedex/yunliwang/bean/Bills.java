/*
 * Holds one page of bill records with the paging totals sent alongside it. Getters and setters
 * read and write fields directly, with no checks or derived values.
 */
package com.meldedex.yunliwang.bean;

import java.util.List;

public class Bills {

    /**
     * Paging values are stored exactly as set; nothing checks that CurrentPage lies within
     * TotalPages or that Items has ItemsPerPage entries.
     */
    private int CurrentPage;
    private int TotalPages;
    private int TotalItems;
    private int ItemsPerPage;
    /**
     * Null until setItems is called; the setter keeps the caller's list reference and getItems
     * returns that same list, so changes on either side are shared.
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
     * One bill row; every field, the amount included, is held as text, so any numeric use means
     * parsing by the caller.
     */
    public static class ItemsBean {

        private String BillTitle;
        private String BillDesc;
        private String BillTime;
        private String AmountDesc;
        private String OrderNum;

        public String getBillTitle() {
            return BillTitle;
        }

        public void setBillTitle(String BillTitle) {
            this.BillTitle = BillTitle;
        }

        public String getBillDesc() {
            return BillDesc;
        }

        public void setBillDesc(String BillDesc) {
            this.BillDesc = BillDesc;
        }

        public String getBillTime() {
            return BillTime;
        }

        public void setBillTime(String BillTime) {
            this.BillTime = BillTime;
        }

        public String getAmountDesc() {
            return AmountDesc;
        }

        public void setAmountDesc(String AmountDesc) {
            this.AmountDesc = AmountDesc;
        }

        public String getOrderNum() {
            return OrderNum;
        }

        public void setOrderNum(String OrderNum) {
            this.OrderNum = OrderNum;
        }

    }
}
