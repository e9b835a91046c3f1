/*
 * Binds reward records to item_rv_goods-free item_rv_rewards rows by handing each record to the
 * layout's rewards binding variable. Neither data method notifies the RecyclerView, so callers
 * must refresh it after setData or addData.
 */
package com.meldedex.yunliwang.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.bean.RecommendRewardsRecords;
import com.meldedex.yunliwang.databinding.ItemRvRewardsBinding;

import java.util.List;

public class RewardsAdapter extends RecyclerView.Adapter<RewardsAdapter.ViewHolder> {

    private List<RecommendRewardsRecords.RrpbBean.ItemsBean> mList;

    public void setData(List<RecommendRewardsRecords.RrpbBean.ItemsBean> list) {
        // The caller's list is kept by reference, not copied, so later addData calls append into
        // that same list.
        mList = list;
    }

    public void addData(List<RecommendRewardsRecords.RrpbBean.ItemsBean> list) {
        // setData must have run first, and the list it passed must accept additions.
        mList.addAll(list);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRvRewardsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_rv_rewards, null, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Gets back the binding made in onCreateViewHolder from the item view, instead of keeping
        // it in the holder.
        ItemRvRewardsBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setRewards(mList.get(position));
    }

    @Override
    public int getItemCount() {
        // Returns zero until setData provides a list.
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
