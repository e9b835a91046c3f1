/*
 * A generic page wrapper holding four paging counters, stored as given, plus one payload of type
 * T, so one class can carry any item type.
 */
package com.meldedex.yunliwang.bean;

/**
 * 分页支持类
 */
public class ListInfo<T> {

    private int CurrentPage;
    private int TotalPages;
    private int TotalItems;
    private int ItemsPerPage;
    /**
     * Items is a single T, not a list. The caller chooses T and gets back the same reference it
     * set, or null if it was never set.
     */
    private T Items;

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

    public T getItems() {
        return Items;
    }

    public void setItems(T Items) {
        this.Items = Items;
    }
}
