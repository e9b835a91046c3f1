/*
 * Lists common routes and lets each one be reused or deleted. Tapping a row copies the route's
 * cargo, truck, address, contact and payment fields into a new OrderInfo. It then opens the
 * publishing screen with that order and with isCommonRoute set to true. Tapping delete only
 * reports the route id to the registered listener; the list entry is removed separately through
 * deleteCommonRoute.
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
import com.meldedex.yunliwang.bean.CommonRoute;
import com.meldedex.yunliwang.bean.OrderInfo;
import com.meldedex.yunliwang.databinding.ItemRvCommonRouteBinding;
import com.meldedex.yunliwang.ui.PublishedSourcesActivity;

import java.util.List;

public class CommonRouteAdapter extends RecyclerView.Adapter<CommonRouteAdapter.ViewHolder> {

    private List<CommonRoute.ItemsBean> mCommonRoutes;
    private OnDelCommonRouteListener mListener;
    /**
     * Stores the given list by reference; addData and deleteCommonRoute later change this same
     * list object.
     */
    public void setData(List<CommonRoute.ItemsBean> items) {
        mCommonRoutes = items;
    }

    /**
     * Appends to the list from setData, so setData must come first.
     */
    public void addData(List<CommonRoute.ItemsBean> items) {
        this.mCommonRoutes.addAll(items);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemRvCommonRouteBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_rv_common_route, null, false);
        return new ViewHolder(mBinding.getRoot());
    }

    /**
     * Removes the first route whose id matches; if no id matches, the list is left as it was. The
     * break is required, because going on with a for-each loop after removing from its list can
     * throw ConcurrentModificationException.
     */
    public void deleteCommonRoute(int id) {
        for(CommonRoute.ItemsBean bean : mCommonRoutes) {
            if(bean.getId() == id) {
                mCommonRoutes.remove(bean);
                break;
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ItemRvCommonRouteBinding mBinding = DataBindingUtil.getBinding(holder.itemView);
        final CommonRoute.ItemsBean bean = mCommonRoutes.get(position);
        mBinding.setCommonRoute(bean);

        // The handler builds the order from the bean captured for this row, so a tap uses the
        // route shown when the row was last bound.
        mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderInfo orderInfo = new OrderInfo();
                orderInfo.setWareTypeName(bean.getWareTypeName());
                orderInfo.setWareTypeId(bean.getWareTypeId());
                orderInfo.setWareName(bean.getWareName());
                orderInfo.setWeight(bean.getWeight());
                orderInfo.setVolume(bean.getVolume());
                orderInfo.setFreight(bean.getFreight());
                orderInfo.setWishTruckTypeCode(bean.getWishTruckTypeCode());
                orderInfo.setWishTruckType(bean.getWishTruckType());
                orderInfo.setWishTruckLength(bean.getWishTruckLength());
                orderInfo.setTruckLengthCode(bean.getTruckLengthCode());
                orderInfo.setStartAddress(bean.getStartAddress());
                orderInfo.setDestination(bean.getDestination());
                orderInfo.setLoadingTime(bean.getLoadingTime());
                orderInfo.setWareReceiver(bean.getWareReceiver());
                orderInfo.setWareReceiverContact(bean.getWareReceiverContact());
                orderInfo.setWareSender(bean.getWareSender());
                orderInfo.setWareSenderContact(bean.getWareSenderContact());
                orderInfo.setNeedReceipt(bean.getNeedReceipt());
                orderInfo.setLoadDescName(bean.getLoadDescName());
                orderInfo.setLoadDescCode(bean.getLoadDescCode());
                orderInfo.setLoadRemark(bean.getLoadRemark());
                orderInfo.setPayType(bean.getPayType());
                orderInfo.setIsNeedSmsCode(bean.getIsNeedSmsCode());
                // The publishing screen gets the prefilled order as the order extra and a true
                // isCommonRoute flag.
                view.getContext().startActivity(new Intent(view.getContext(), PublishedSourcesActivity.class)
                        .putExtra("order" ,orderInfo).putExtra("isCommonRoute",true));
            }
        });
        mBinding.layoutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a delete tap does nothing, and the adapter never removes
                // the route by itself here.
                if(mListener!=null) {
                    mListener.delCommonRoute(bean.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCommonRoutes == null ? 0 : mCommonRoutes.size();
    }


    public void setOnDelCommonRouteListener(OnDelCommonRouteListener listener) {
        this.mListener =listener;
    }

    public interface OnDelCommonRouteListener  {
        void delCommonRoute(int  id);
    }
    public class ViewHolder extends RecyclerView.ViewHolder{

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
