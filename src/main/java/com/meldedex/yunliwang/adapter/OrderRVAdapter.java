/*
 * Binds order beans to rows through data binding and passes on row taps with values read at bind
 * time. setData keeps the caller's list, and addData appends to that same list. Neither method
 * notifies the RecyclerView, so the caller must refresh it.
 */
package com.meldedex.yunliwang.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.bean.GetOrderInfoByUser;
import com.meldedex.yunliwang.databinding.ItemRvOrderBinding;

import java.util.List;

/**
 * Lists the user's orders. A row tap reports the order number, order type and status to the listener.
 */
public class OrderRVAdapter extends RecyclerView.Adapter<OrderRVAdapter.ViewHolder> {

    private List<GetOrderInfoByUser.ItemsBean> mItems;
    private OnItemClickListener onItemClickListener;

    public void setData(List<GetOrderInfoByUser.ItemsBean> items) {
        mItems = items;
    }

    public void addData(List<GetOrderInfoByUser.ItemsBean> items) {
        // setData must first have supplied a modifiable list; the items are added to the list the
        // caller passed there.
        mItems.addAll(items);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRvOrderBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_rv_order, null, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // DataBindingUtil.inflate in onCreateViewHolder attached the binding to the root view, so
        // getBinding gets it back from the holder.
        ItemRvOrderBinding binding = DataBindingUtil.getBinding(holder.itemView);
        final GetOrderInfoByUser.ItemsBean bean = mItems.get(position);
        binding.setItem(bean);
        binding.executePendingBindings();
        // Copied into finals at bind time so the listener reports this row's values even after the
        // holder is rebound with another listener.
        final String orderNum = bean.getOrderNum();
        final int orderType = bean.getOrderType();
        final int status = bean.getStatus();
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(orderNum,orderType,status);
                }
            }
        });

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener{
        void onItemClick(String orderNum,int type,int status);
    }
    @Override
    public int getItemCount() {
        // A null list before setData gives an empty list.
        return mItems == null ? 0 : mItems.size();
    }
}
