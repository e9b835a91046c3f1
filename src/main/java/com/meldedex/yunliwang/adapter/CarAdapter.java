/*
 * Lists trucks with a selection toggle on each row, and opens a truck's identification screen when
 * a row is tapped. The selection is a list of licence numbers rather than row positions. The bind
 * code, the toggle handler, checkAll and cancelCheck all read or change this one list. After each
 * toggle the checked-change listener gets a label: 取消选中 (cancel selection) when every truck is
 * selected, otherwise 全选 (select all).
 */
package com.meldedex.yunliwang.adapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.bean.TruckList;
import com.meldedex.yunliwang.databinding.ItemRvCarBinding;
import com.meldedex.yunliwang.ui.CarIdentificationActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CarAdapter extends RecyclerView.Adapter<CarAdapter.ViewHolder> {

    private List<TruckList.ItemsBean> mTruckList;
    private List<String> selects = new ArrayList<>();
    private OnCheckedChangeListener mCheckedChangeListener;
    /**
     * Replacing the list also drops every selection, so no licence number from the old list stays
     * selected.
     */
    public void setData(List<TruckList.ItemsBean> truckList) {
        this.mTruckList = truckList;
        selects.clear();
    }

    public void addData(List<TruckList.ItemsBean> items) {
        this.mTruckList.addAll(items);
    }

    /**
     * Returns the live selection list, not a copy, so callers read the selected licence numbers
     * straight from it.
     */
    public List<String> getSelects() {
        return selects;
    }
    /**
     * Selects every truck in the current list by its licence number. Only the selection list
     * changes; rows show the new state the next time they are bound.
     */
    public void checkAll() {
        selects.clear();
        for(TruckList.ItemsBean bean :mTruckList){
            selects.add(bean.getLicenceNum());
        }
    }

    public void cancelCheck(){
         selects.clear();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemRvCarBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_rv_car, null, false);
        return new ViewHolder(mBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Rows are recycled, so the icon and both click handlers are set again on every bind to
        // match the truck now shown.
        final ItemRvCarBinding mBinding = DataBindingUtil.getBinding(holder.itemView);
        mBinding.ivSelect.setImageResource(R.drawable.c1);
        final TruckList.ItemsBean bean = mTruckList.get(position);
        mBinding.setTruck(bean);
        final String licenceNum = bean.getLicenceNum();
        if(selects.contains(licenceNum)) {
            mBinding.ivSelect.setImageResource(R.drawable.c2);
        }else {
            mBinding.ivSelect.setImageResource(R.drawable.c1);
        }
        mBinding.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(selects.contains(licenceNum)) {
                    mBinding.ivSelect.setImageResource(R.drawable.c1);
                    // removeAll with a singleton clears every copy of this licence number,
                    // including copies left by checkAll when two trucks share a licence.
                    selects.removeAll(Collections.singleton(licenceNum));
                }else {
                    mBinding.ivSelect.setImageResource(R.drawable.c2);
                    selects.add(licenceNum);

                }
                // Compares counts, not contents. Example: with 3 trucks and 2 selected, tapping
                // the third gives 3 == 3, so 取消选中 is sent; unselecting any one of them then sends
                // 全选.
                if(selects.size() == mTruckList.size()) {
                    mCheckedChangeListener.OnCheckedChange("取消选中");
                } else {
                    mCheckedChangeListener.OnCheckedChange("全选");
                }
            }
        });
        mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the tapped truck bean as the truck extra to the identification screen.
                Intent intent = new Intent(view.getContext(), CarIdentificationActivity.class);
                intent.putExtra("truck",bean);
                view.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mTruckList == null ? 0 : mTruckList.size();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener checkedChangeListener) {
        this.mCheckedChangeListener = checkedChangeListener;
    }

    public interface OnCheckedChangeListener {
        void OnCheckedChange(String type);
    }
    public class ViewHolder extends RecyclerView.ViewHolder  {

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }
}
