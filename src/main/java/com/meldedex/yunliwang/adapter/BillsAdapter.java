/*
 * Shows bill items in a RecyclerView, one data-bound row per item. setData hands over the list and
 * addData appends to it. Each bind only sets the row's bills variable, so the layout fills the
 * row's views itself.
 */
package com.meldedex.yunliwang.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.bean.Bills;
import com.meldedex.yunliwang.databinding.ItemRvBillsBinding;

import java.util.List;

public class BillsAdapter extends RecyclerView.Adapter<BillsAdapter.ViewHolder> {

    private List<Bills.ItemsBean> mBills;
    private OnItemClickListener onItemClickListener;

    /**
     * Keeps the caller's list object itself rather than a copy, so addData later appends to that
     * same list.
     */
    public void setData(List<Bills.ItemsBean> items) {
        this.mBills = items;
    }

    /**
     * Appends to the list given to setData, so setData must come first and must pass a list that
     * can grow.
     */
    public void addData(List<Bills.ItemsBean> items) {
        this.mBills.addAll(items);
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRvBillsBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_rv_bills, null, false);
        return new ViewHolder(mBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The binding made in onCreateViewHolder is stored on the row's root view, so it is
        // fetched back here instead of being held in the ViewHolder.
        ItemRvBillsBinding mBinding = DataBindingUtil.getBinding(holder.itemView);
        Bills.ItemsBean bills = mBills.get(position);
        mBinding.setBills(bills);

    }

    @Override
    public int getItemCount() {
        return mBills == null ? 0 : mBills.size();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String orderNum);
    }
    public class ViewHolder extends RecyclerView.ViewHolder  {

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }
}
