/*
 * Binds goods search results to rows in two layouts. orderType 5 rows show a driver with a call
 * button. Other rows show a shipper order whose button depends on pay type: "9" offers a call and
 * any other value a grab-order action. Calls go through a YLWDialog confirmation that places the
 * call with ACTION_CALL on the activity passed to the constructor. setData reports to the
 * SubscribeListener whether the list is empty, and the grab-order button picks between that
 * listener and the item click listener by the stored user's type.
 */
package com.meldedex.yunliwang.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.bean.Goods;
import com.meldedex.yunliwang.databinding.ItemRvGoodsBinding;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.widget.YLWDialog;

import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ViewHolder> {

    private List<Goods> mGoods;
    private SubscribeListener subscribeListener;
    private OnItemClickListener onItemClickListener;
    private Activity mActivity;

    public void setData(List<Goods> mGoods) {
        this.mGoods = mGoods;
        // The empty state is reported before any refresh; the list must not be null here, and the
        // caller still has to notify the RecyclerView.
        if (subscribeListener != null) {
            subscribeListener.isEmpty(this.mGoods.size() == 0);
        }
    }

    public SearchResultAdapter(Activity mActivity) {
        // The activity hosts the call dialogs, receives the CALL_PHONE permission request and
        // starts the call intent.
        this.mActivity = mActivity;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRvGoodsBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_rv_goods, null, false);
        return new ViewHolder(binding.getRoot());
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ItemRvGoodsBinding binding = DataBindingUtil.getBinding(holder.itemView);
        final Goods goods = mGoods.get(position);
        // orderType 5 rows are laid out as driver offers: a date range, the sender name as the
        // driver, and a call button in every case.
        if (goods.getOrderType() == 5) {
            String loadingTime = goods.getLoadingTime();
            // The loading time must hold 至 between two dates, each with at least three
            // dash-separated parts, or the indexing throws; "a-b-c至d-e-f" becomes "b月c日至e月f日",
            // dropping the years.
            String[] times = loadingTime.split("至");
            String[] startDate = times[0].split("-");
            String time = startDate[1] + "月" + startDate[2] + "日至" + times[1].split("-")[1] + "月" + times[1].split("-")[2] + "日";
            binding.tvTime.setText(time);
            String startAddress = goods.getStartAddress();
            // Addresses are province_city_district; fewer than three underscore-separated parts
            // throw at from[2], and any extra parts are ignored.
            String[] from = startAddress.split("_");
            binding.tvStartProvince.setText(from[0]);
            binding.tvStartCity.setText(from[1]);
            binding.tvStartDistrict.setText(from[2]);
            String endAddress = goods.getDestination();
            String[] to = endAddress.split("_");
            binding.tvEndProvince.setText(to[0]);
            binding.tvEndCity.setText(to[1]);
            binding.tvEndDistrict.setText(to[2]);

            binding.tvName.setText("司机：" + goods.getSenderName());
            binding.tvDistance.setText("距离：" + goods.getDistance() + "km");
            // Freight exactly equal to "0.0" shows 面议 (negotiable) instead of an amount; any other
            // text, even "0", is shown with 元.
            binding.tvMoney.setText("运费：" + (goods.getFreight().equals("0.0") ? "面议" : goods.getFreight() + "元"));
            // Visibility is set both ways because holders are recycled and may still carry a
            // hidden view from an earlier row; in this branch the text is set even when the view
            // is hidden.
            binding.tvWeight.setVisibility(TextUtils.isEmpty(goods.getWeight()) ? View.GONE : View.VISIBLE);
            binding.tvWeight.setText(goods.getWeight() + "吨");
            binding.tvTruckType.setVisibility(TextUtils.isEmpty(goods.getWishTruckType()) ? View.GONE : View.VISIBLE);
            binding.tvTruckType.setText(goods.getWishTruckType());
            binding.tvTruckLength.setVisibility(TextUtils.isEmpty(goods.getWishTruckLength()) ? View.GONE : View.VISIBLE);
            binding.tvTruckLength.setText(goods.getWishTruckLength());

            binding.ivReceipt.setImageResource(R.drawable.xianxia);
            binding.tvSubscribe.setText("电话");
            binding.layoutSubscribe.setBackgroundResource(R.drawable.background_call);
            binding.executePendingBindings();
            // The call button offers the same call, so it never keeps a recycled row's listener.
            View.OnClickListener call = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new dialog is made for each tap; confirming it dials the driver's phone
                    // number.
                    final YLWDialog mYLWDialog = new YLWDialog(mActivity);
                    mYLWDialog.setMessage("拨打电话：" + goods.getDriverPhoneNum());
                    mYLWDialog.setConfirmText("确定");
                    mYLWDialog.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // ACTION_CALL dials straight away instead of opening the dialer, so
                            // the CALL_PHONE permission is needed; without it the permission is
                            // asked for and the dialog stays open. The dialog is the only
                            // confirmation step.
                            Intent intent=new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + goods.getDriverPhoneNum()));
                            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CALL_PHONE}, 1);
                                return;
                            }
                            mActivity.startActivity(intent);
                            mYLWDialog.dismiss();
                        }
                    });
                    mYLWDialog.show();

                }
            };
            // In this branch the item click listener is never called, so tapping a driver row does
            // not open its details.
            binding.getRoot().setOnClickListener(call);
            binding.layoutSubscribe.setOnClickListener(call);
        } else {
            String loadingTime = goods.getLoadingTime();
            // A single date "a-b-c" becomes "a年b月c日"; it needs at least three dash-separated
            // parts.
            String[] times = loadingTime.split("-");
            String time = times[0] + "年" + times[1] + "月" + times[2] + "日";
            binding.tvTime.setText(time);
            String startAddress = goods.getStartAddress();
            String[] from = startAddress.split("_");
            binding.tvStartProvince.setText(from[0]);
            binding.tvStartCity.setText(from[1]);
            binding.tvStartDistrict.setText(from[2]);
            String endAddress = goods.getDestination();
            String[] to = endAddress.split("_");
            binding.tvEndProvince.setText(to[0]);
            binding.tvEndCity.setText(to[1]);
            binding.tvEndDistrict.setText(to[2]);

            // Shipper rows show the ware sender name, where driver rows show the sender name.
            binding.tvName.setText("货主：" + goods.getWareSenderName());
            binding.tvDistance.setText("距离：" + goods.getDistance() + "km");
            binding.tvMoney.setText("运费：" + (goods.getFreight().equals("0.0") ? "面议" : goods.getFreight() + "元"));
            // Unlike the driver branch, the text is only set when a weight is present.
            if (TextUtils.isEmpty(goods.getWeight())) {
                binding.tvWeight.setVisibility(View.GONE);
            } else {
                binding.tvWeight.setVisibility(View.VISIBLE);
                binding.tvWeight.setText(goods.getWeight() + "吨");
            }
            binding.tvTruckType.setVisibility(TextUtils.isEmpty(goods.getWishTruckType()) ? View.GONE : View.VISIBLE);
            binding.tvTruckType.setText(goods.getWishTruckType());
            if (TextUtils.isEmpty(goods.getWishTruckLength())) {
                binding.tvTruckLength.setVisibility(View.GONE);
            } else {
                binding.tvTruckLength.setVisibility(View.VISIBLE);
                binding.tvTruckLength.setText(goods.getWishTruckLength());
            }
            // Pay type "9" gets the xianxia icon and a call button; other types get the xianshang
            // icon and the 抢单 (grab order) button, and the click handler below repeats the same
            // test.
            if (goods.getPayType().equals("9")) {
                binding.ivReceipt.setImageResource(R.drawable.xianxia);
                binding.tvSubscribe.setText("电话");
                binding.layoutSubscribe.setBackgroundResource(R.drawable.background_call);
            } else {
                binding.ivReceipt.setImageResource(R.drawable.xianshang);
                binding.tvSubscribe.setText("抢单");
                binding.layoutSubscribe.setBackgroundResource(R.drawable.background_order);
            }
            binding.executePendingBindings();
            // Row taps always report the order number, whatever the pay type.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(goods.getOrderNum());
                    }
                }
            });

            binding.layoutSubscribe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!goods.getPayType().equals("9")) {
                        // A grab-order tap goes straight to subscribe only when a
                        // SubscribeListener is set and the stored user has type 2; otherwise it
                        // falls back to the item listener, just as a row tap would.
                        if (subscribeListener != null && RealmUtils.findUser().getUserType() == 2) {
                            subscribeListener.subscribe(goods.getOrderNum());
                        } else {
                            if (onItemClickListener != null) {
                                onItemClickListener.onItemClick(goods.getOrderNum());
                            }
                        }
                    } else {
                        // Pay type "9" calls the ware sender contact through the same dialog and
                        // permission steps as driver rows.
                        final YLWDialog mYLWDialog = new YLWDialog(mActivity);
                        mYLWDialog.setMessage("拨打电话：" + goods.getWareSenderContact());
                        mYLWDialog.setConfirmText("确定");
                        mYLWDialog.setOnConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent=new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + goods.getWareSenderContact()));
                                if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    // The result goes to mActivity's permission callback with
                                    // request code 1; the dialog stays open, and the user must
                                    // confirm again after granting.
                                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CALL_PHONE}, 1);
                                    return;
                                }
                                mActivity.startActivity(intent);
                                mYLWDialog.dismiss();
                            }
                        });
                        mYLWDialog.show();
                    }

                }
            });

        }

    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Without this listener, grab-order taps always go to the item click listener, and setData
     * reports no empty state.
     */
    public void setSubscribeListener(SubscribeListener subscribeListener) {
        this.subscribeListener = subscribeListener;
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
     * subscribe is called with an order number from the grab-order button; isEmpty is called from
     * setData, with true for an empty list.
     */
    public interface SubscribeListener {
        void subscribe(String orderNum);

        void isEmpty(boolean isEmpty);
    }

    @Override
    public int getItemCount() {
        // The list is null before setData, which makes the view empty.
        return mGoods == null ? 0 : mGoods.size();
    }
}
