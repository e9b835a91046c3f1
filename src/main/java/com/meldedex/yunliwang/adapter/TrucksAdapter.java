/*
 * Shows matching trucks in item_rv_goods rows, splitting each bean's packed time and address
 * strings into separate fields when the row is bound. setData takes the bean list out of
 * MatchingTrucks and tells the subscribe listener whether it is empty. addData appends to that
 * same list. The call button's dialog dials only after the CALL_PHONE permission check passes on
 * confirm.
 */
package com.meldedex.yunliwang.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.bean.MatchingTrucks;
import com.meldedex.yunliwang.databinding.ItemRvGoodsBinding;
import com.meldedex.yunliwang.widget.YLWDialog;

import java.util.List;

/**
 * Truck list. A row tap goes to the item listener; the call button offers to call the driver.
 * Callers must call notifyDataSetChanged after setData or addData.
 */
public class TrucksAdapter extends RecyclerView.Adapter<TrucksAdapter.ViewHolder> {

    /**
     * Used to build the dialog, check and request the permission, and start the call.
     */
    private Activity mActivity;
    private List<MatchingTrucks.ItemsBean> data;
    private SubscribeListener subscribeListener;
    private OnItemClickListener onItemClickListener;

    public TrucksAdapter(Activity activity) {
        mActivity = activity;
    }

    public void setData(MatchingTrucks trucks) {
        // The list is held as returned, so it must be mutable for addData to append to it.
        data = trucks.getItems();
        if (subscribeListener != null) {
            // Zero items reports isEmpty(true), and any other count reports false.
            subscribeListener.isEmpty(trucks.getItems().size() == 0);
        }
    }

    public void addData(MatchingTrucks trucks) {
        // Needs an earlier setData, and it does not notify the subscribe listener.
        data.addAll(trucks.getItems());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRvGoodsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_rv_goods, null, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemRvGoodsBinding binding = DataBindingUtil.getBinding(holder.itemView);
        final MatchingTrucks.ItemsBean bean = data.get(position);

        // The loading time must be two dash-separated dates joined by 至, with the month at index 1
        // and the day at index 2. A value shaped Y-M1-D1至Y-M2-D2 shows as M1月D1日至M2月D2日. Fewer
        // parts throw ArrayIndexOutOfBoundsException.
        String[] time = bean.getLoadingTime().split("至");
        binding.tvTime.setText(
                time[0].split("-")[1] + "月" +
                        time[0].split("-")[2] + "日" +
                        "至" +
                        time[1].split("-")[1] + "月" +
                        time[1].split("-")[2] + "日"
        );

        // Start and destination must each be province_city_district joined by underscores, with at
        // least three parts.
        String[] start = bean.getStartAddress().split("_");
        binding.tvStartProvince.setText(start[0]);
        binding.tvStartCity.setText(start[1]);
        binding.tvStartDistrict.setText(start[2]);

        String[] end = bean.getDestination().split("_");
        binding.tvEndProvince.setText(end[0]);
        binding.tvEndCity.setText(end[1]);
        binding.tvEndDistrict.setText(end[2]);

        binding.tvName.setText("司机：" + bean.getSenderName());
        binding.tvDistance.setText("距离：" + bean.getDistance() + "km");
        // Only the exact string "0.0" shows 面议. Any other freight, for example "1500.0", shows as
        // 1500.0元.
        binding.tvMoney.setText("运费：" + (bean.getFreight().equals("0.0") ? "面议" : (bean.getFreight() + "元")));

        // Weight, truck type and truck length are hidden when empty or null. Their text is still
        // set either way.
        binding.tvWeight.setVisibility(TextUtils.isEmpty(bean.getWeight()) ? View.GONE : View.VISIBLE);
        binding.tvWeight.setText(bean.getWeight() + "吨");

        binding.tvTruckType.setVisibility(TextUtils.isEmpty(bean.getWishTruckType()) ? View.GONE : View.VISIBLE);
        binding.tvTruckType.setText(bean.getWishTruckType());

        binding.tvTruckLength.setVisibility(TextUtils.isEmpty(bean.getWishTruckLength()) ? View.GONE : View.VISIBLE);
        binding.tvTruckLength.setText(bean.getWishTruckLength());

        // The subscribe area of the shared item_rv_goods layout gets its call label, icon and
        // background set on every bind.
        binding.tvSubscribe.setText("电话");
        binding.ivReceipt.setImageResource(R.drawable.xianxia);
        binding.layoutSubscribe.setBackgroundResource(R.drawable.background_call);

        // Forces pending data-binding updates to run now rather than on the next frame.
        binding.executePendingBindings();

        // Listeners are set again on each bind and capture this position's bean, so a recycled row
        // acts on the item it currently shows.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(bean.getOrderNum());
                }
            }
        });
        binding.layoutSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap creates a new dialog, and the confirm handler captures it so it can
                // dismiss the dialog after dialing.
                final YLWDialog mYLWDialog = new YLWDialog(mActivity);
                mYLWDialog.setMessage("拨打电话：" + bean.getDriverPhoneNum());
                mYLWDialog.setConfirmText("确定");
                mYLWDialog.setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_CALL,
                                Uri.parse("tel:" + bean.getDriverPhoneNum()));

                        // Without CALL_PHONE granted, confirming asks for it and the dialog stays
                        // open.
                        if (ActivityCompat.checkSelfPermission(mActivity,
                                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            // The outcome goes to the Activity's onRequestPermissionsResult with
                            // request code 1. After granting, the user has to tap confirm again to
                            // dial.
                            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CALL_PHONE}, 1);
                            return;
                        }
                        mActivity.startActivity(intent);
                        mYLWDialog.dismiss();
                    }
                });
                mYLWDialog.show();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        onItemClickListener = itemClickListener;
    }

    public void setSubscribeListener(SubscribeListener subscribeListener) {
        this.subscribeListener = subscribeListener;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String orderNum);
    }

    /**
     * Called only from setData, with true when the truck list is empty.
     */
    public interface SubscribeListener {
        void isEmpty(boolean isEmpty);
    }
}
