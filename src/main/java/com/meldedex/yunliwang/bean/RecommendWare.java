/*
 * Holds one page of order entries: four page counters plus a list of ItemsBean, each describing
 * one order with its route, freight, weight and truck wishes. Every accessor stores or returns its
 * field as given, with no parsing, defaults or checks. A caller reads the counters to drive paging
 * and walks getItems for the entries, which may be null if the list was never set.
 */
package com.meldedex.yunliwang.bean;

import java.util.List;

public class RecommendWare {

    /**
     * The counters are independent ints that all start at 0; no code here keeps CurrentPage within
     * TotalPages or ties TotalItems to the size of Items.
     */
    private int CurrentPage;
    private int TotalPages;
    private int TotalItems;
    private int ItemsPerPage;
    private List<ItemsBean> Items;

    public int getCurrentPage() {
        return CurrentPage;
    }

    public void setCurrentPage(int currentPage) {
        CurrentPage = currentPage;
    }

    public int getTotalPages() {
        return TotalPages;
    }

    public void setTotalPages(int totalPages) {
        TotalPages = totalPages;
    }

    public int getTotalItems() {
        return TotalItems;
    }

    public void setTotalItems(int totalItems) {
        TotalItems = totalItems;
    }

    public int getItemsPerPage() {
        return ItemsPerPage;
    }

    public void setItemsPerPage(int itemsPerPage) {
        ItemsPerPage = itemsPerPage;
    }

    /**
     * The same list reference that setItems stored is returned, so edits through it change this
     * page.
     */
    public List<ItemsBean> getItems() {
        return Items;
    }

    public void setItems(List<ItemsBean> items) {
        Items = items;
    }

    /**
     * One order entry; each field is read and written only through its own accessor pair.
     */
    public static class ItemsBean {
        private String OrderNum;
        private String Freight;
        private String LoadingTime;
        /**
         * SenderName, WishTruckType and WishTruckLength are typed Object, so any value can be
         * stored and a reader must check the runtime type before casting.
         */
        private Object SenderName;
        private String StartAddress;
        private String Destination;
        /**
         * Weight is the only floating-point field; Freight, Distance and TransportDistance are
         * Strings and need parsing before arithmetic.
         */
        private double Weight;
        private String Distance;
        private Object WishTruckType;
        private Object WishTruckLength;
        /**
         * Kept separately from Distance; the two are stored and returned independently and never
         * compared here.
         */
        private String TransportDistance;

        public String getOrderNum() {
            return OrderNum;
        }

        public void setOrderNum(String orderNum) {
            OrderNum = orderNum;
        }

        public String getFreight() {
            return Freight;
        }

        public void setFreight(String freight) {
            Freight = freight;
        }

        public String getLoadingTime() {
            return LoadingTime;
        }

        public void setLoadingTime(String loadingTime) {
            LoadingTime = loadingTime;
        }

        public Object getSenderName() {
            return SenderName;
        }

        public void setSenderName(Object senderName) {
            SenderName = senderName;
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

        public double getWeight() {
            return Weight;
        }

        public void setWeight(double weight) {
            Weight = weight;
        }

        public String getDistance() {
            return Distance;
        }

        public void setDistance(String distance) {
            Distance = distance;
        }

        public Object getWishTruckType() {
            return WishTruckType;
        }

        public void setWishTruckType(Object wishTruckType) {
            WishTruckType = wishTruckType;
        }

        public Object getWishTruckLength() {
            return WishTruckLength;
        }

        public void setWishTruckLength(Object wishTruckLength) {
            WishTruckLength = wishTruckLength;
        }

        public String getTransportDistance() {
            return TransportDistance;
        }

        public void setTransportDistance(String transportDistance) {
            TransportDistance = transportDistance;
        }
    }
}
