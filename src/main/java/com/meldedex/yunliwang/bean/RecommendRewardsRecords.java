/*
 * Holds a rewards summary together with one page of reward event records. The outer object carries
 * three totals as strings and an RrpbBean. The RrpbBean carries page counters and a list of
 * ItemsBean, one per event. No method computes or checks a value: each setter stores its argument
 * and each getter returns the stored field. A caller reaches an event only by walking outer
 * object, then getRrpb, then getItems.
 */
package com.meldedex.yunliwang.bean;

import java.util.List;

public class RecommendRewardsRecords {

    /**
     * The three totals are Strings, not numbers, so a caller who needs to add or compare them must
     * parse them first and decide what a null or non-numeric value means.
     */
    private String RecommendRewardsThisMonth;
    private String AccumulativeRecommendRewards;
    private String RewardsBalance;
    /**
     * Null until setRrpb is called, so getRrpb().getItems() throws NullPointerException on an
     * object whose page was never set.
     */
    private RrpbBean rrpb;

    public String getAccumulativeRecommendRewards() {
        return AccumulativeRecommendRewards;
    }

    public void setAccumulativeRecommendRewards(String accumulativeRecommendRewards) {
        AccumulativeRecommendRewards = accumulativeRecommendRewards;
    }

    public String getRecommendRewardsThisMonth() {
        return RecommendRewardsThisMonth;
    }

    public void setRecommendRewardsThisMonth(String recommendRewardsThisMonth) {
        RecommendRewardsThisMonth = recommendRewardsThisMonth;
    }

    public String getRewardsBalance() {
        return RewardsBalance;
    }

    public void setRewardsBalance(String rewardsBalance) {
        RewardsBalance = rewardsBalance;
    }

    public RrpbBean getRrpb() {
        return rrpb;
    }

    public void setRrpb(RrpbBean rrpb) {
        this.rrpb = rrpb;
    }

    /**
     * Page counters and the item list are set independently; nothing checks that Items holds at
     * most ItemsPerPage entries or that CurrentPage is at most TotalPages.
     */
    public static class RrpbBean {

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
         * Returns the stored list itself, not a copy, so changes made through it show up in this
         * object; it is null if setItems was never called.
         */
        public List<ItemsBean> getItems() {
            return Items;
        }

        public void setItems(List<ItemsBean> items) {
            Items = items;
        }

        public static class ItemsBean {

            private String UserName;
            private String EventTime;
            /**
             * EventType is a bare int with no constants defined here. Amount is an int while the
             * outer totals are Strings, so summing Amount values to compare against those totals
             * needs a conversion.
             */
            private int EventType;
            private int Amount;
            private String RecommendedUser;
            private String RecommendedRealName;

            public String getUserName() {
                return UserName;
            }

            public void setUserName(String userName) {
                UserName = userName;
            }

            public String getEventTime() {
                return EventTime;
            }

            public void setEventTime(String eventTime) {
                EventTime = eventTime;
            }

            public int getEventType() {
                return EventType;
            }

            public void setEventType(int eventType) {
                EventType = eventType;
            }

            public int getAmount() {
                return Amount;
            }

            public void setAmount(int amount) {
                Amount = amount;
            }

            public String getRecommendedUser() {
                return RecommendedUser;
            }

            public void setRecommendedUser(String recommendedUser) {
                RecommendedUser = recommendedUser;
            }

            public String getRecommendedRealName() {
                return RecommendedRealName;
            }

            public void setRecommendedRealName(String recommendedRealName) {
                RecommendedRealName = recommendedRealName;
            }
        }
    }
}
