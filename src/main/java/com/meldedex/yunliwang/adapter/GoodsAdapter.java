/*
 * Runs one RecyclerView in two modes that share one row layout: matching truck offers and matching
 * cargo orders. setType picks the mode. The default of -1 shows orders, while 0, the default value
 * of the unassigned CARINFO, shows trucks; getItemCount and onBindViewHolder read the list for the
 * current mode. Each bind splits the date and address strings into text views and picks a freight
 * label. It then wires a row tap to the item-click listener, and the action button to either a
 * phone-call dialog or the subscribe callback. The Activity given to the constructor hosts the
 * dialogs, the CALL_PHONE permission check and the call itself.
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
import com.meldedex.yunliwang.bean.MatchingOrders;
import com.meldedex.yunliwang.bean.MatchingTrucks;
import com.meldedex.yunliwang.databinding.ItemRvGoodsBinding;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.widget.YLWDialog;

import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.ViewHolder> {
    private static int GOODSINFO = 1;
    /**
     * Never assigned, so it holds the int default of 0; setType(0) therefore picks the truck mode.
     */
    private static int CARINFO;
    private List<MatchingOrders.ItemsBean> mGoodsData;
    private List<MatchingTrucks.ItemsBean> mTransportData;
    private OnItemClickListener onItemClickListener;
    private SubscribeListener subscribeListener;
    /**
     * Starts at -1, which is not CARINFO, so the order list is used until setType(0) is called.
     */
    private int mType = -1;
    private Activity mActivity;

    public GoodsAdapter(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Stores the order list by reference and, if a subscribe listener is set, reports
     * isEmpty(true) when the list has zero items.
     */
    public void setData(MatchingOrders items) {
        this.mGoodsData = items.getItems();
        if(subscribeListener!=null){
            subscribeListener.isEmpty(items.getItems().size() == 0);
        }
    }

    /**
     * Appends to the list from setData; no emptiness report is made here.
     */
    public void addData(MatchingOrders items) {
        this.mGoodsData.addAll(items.getItems());
    }

    /**
     * The truck version of setData. Both lists are kept, and the mode chosen by setType decides
     * which one is shown.
     */
    public void setData(MatchingTrucks items) {
        this.mTransportData = items.getItems();
        if(subscribeListener!=null){
            subscribeListener.isEmpty(items.getItems().size() == 0);
        }
    }

    public void addData(MatchingTrucks items) {
        this.mTransportData.addAll(items.getItems());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the layout attributes on the row's root
        // take effect, while RecyclerView does the attaching itself.
        ItemRvGoodsBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_rv_goods, viewGroup, false);
        return new ViewHolder(mBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        ItemRvGoodsBinding mBinding = DataBindingUtil.getBinding(holder.itemView);
        if(mType == CARINFO) {
            final MatchingTrucks.ItemsBean bean = mTransportData.get(i);
            // loadingTime must be two dash-separated dates joined by 至. For a-b-c至d-e-f the text
            // is b月c日至e月f日, which drops the first part of each date.
            String[] times = bean.getLoadingTime().split("至");
            mBinding.tvTime.setText(times[0].split("-")[1] + "月"
                    + times[0].split("-")[2] + "日至"
                    + times[1].split("-")[1] + "月"
                    + times[1].split("-")[2] + "日");
            // Start and destination are strings joined by underscores: A_B_C fills province A,
            // city B and district C, and fewer than three parts throws.
            String[] from = bean.getStartAddress().split("_");
            mBinding.tvStartProvince.setText(from[0]);
            mBinding.tvStartCity.setText(from[1]);
            mBinding.tvStartDistrict.setText(from[2]);
            String[] to = bean.getDestination().split("_");
            mBinding.tvEndProvince.setText(to[0]);
            mBinding.tvEndCity.setText(to[1]);
            mBinding.tvEndDistrict.setText(to[2]);
            mBinding.tvName.setText("司机：" + bean.getSenderName());
            mBinding.tvDistance.setText("距离："+bean.getDistance()+"km");
            // A freight of exactly "0.0" shows as 面议 (negotiable); any other string, e.g. 1200,
            // shows as 1200元.
            mBinding.tvMoney.setText("运费：" + (bean.getFreight().equals("0.0") ? "面议" : bean.getFreight()+"元"));
            // The weight, truck type and truck length views are hidden when their value is empty,
            // but their text is set either way.
            mBinding.tvWeight.setVisibility(TextUtils.isEmpty(bean.getWeight()) ? View.GONE : View.VISIBLE);
            mBinding.tvWeight.setText(bean.getWeight() + "吨");
            mBinding.tvTruckType.setVisibility(TextUtils.isEmpty(bean.getWishTruckType()) ? View.GONE : View.VISIBLE);
            mBinding.tvTruckType.setText(bean.getWishTruckType());
            mBinding.tvTruckLength.setVisibility(!TextUtils.isEmpty(bean.getWishTruckLength()) ? View.VISIBLE : View.GONE);
            mBinding.tvTruckLength.setText(bean.getWishTruckLength());
            // Truck rows always use the phone style: the xianxia icon, the 电话 (phone) label and
            // the call background.
            mBinding.ivReceipt.setImageResource(R.drawable.xianxia);
            mBinding.tvSubscribe.setText("电话");
            mBinding.layoutSubscribe.setBackgroundResource(R.drawable.background_call);
            // Applies pending binding changes now, so the row is complete before it is drawn.
            mBinding.executePendingBindings();
            // Listeners are set again on every bind because rows are recycled; each closure holds
            // the bean of the row being bound.
            mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(bean.getOrderNum());
                    }
                }
            });
            mBinding.layoutSubscribe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The dialog shows the driver's number, and its confirm button dials that
                    // number.
                    final YLWDialog mYLWDialog = new YLWDialog(mActivity);
                    mYLWDialog.setMessage("拨打电话：" + bean.getDriverPhoneNum());
                    mYLWDialog.setConfirmText("确定");
                    mYLWDialog.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // ACTION_CALL dials at once and needs the CALL_PHONE permission at run
                            // time; without it the permission is asked for and the dialog stays open.
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+bean.getDriverPhoneNum()));
                            if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                // Request code 1 is delivered to the Activity's permission result
                                // callback. The call is not retried here, so the user has to press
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
            });
        } else {
            final MatchingOrders.ItemsBean bean = mGoodsData.get(i);
            // Order rows expect one dash-separated date: a-b-c becomes a年b月c日.
            String[] times = bean.getLoadingTime().split("-");
            mBinding.tvTime.setText(times[0] + "年"
                    + times[1] + "月"
                    + times[2] + "日");
            String[] from = bean.getStartAddress().split("_");
            mBinding.tvStartProvince.setText(from[0]);
            mBinding.tvStartCity.setText(from[1]);
            mBinding.tvStartDistrict.setText(from[2]);
            String[] to = bean.getDestination().split("_");
            mBinding.tvEndProvince.setText(to[0]);
            mBinding.tvEndCity.setText(to[1]);
            mBinding.tvEndDistrict.setText(to[2]);
            mBinding.tvName.setText("货主：" + bean.getWareSenderName());
            mBinding.tvDistance.setText("距离："+bean.getDistance()+"km");
            mBinding.tvMoney.setText("运费：" + (bean.getFreight().equals("0.0") ? "面议" : bean.getFreight()+"元"));
            // Weight gets the 吨 suffix and is shown only when it is not empty.
            if(TextUtils.isEmpty(bean.getWeight())) {
                mBinding.tvWeight.setVisibility(View.GONE);
            }else {
                mBinding.tvWeight.setVisibility(View.VISIBLE);
                mBinding.tvWeight.setText(bean.getWeight() + "吨");
            }
            mBinding.tvTruckType.setVisibility(TextUtils.isEmpty(bean.getWishTruckType()) ? View.GONE : View.VISIBLE);
            mBinding.tvTruckType.setText(bean.getWishTruckType());
            if(!TextUtils.isEmpty(bean.getWishTruckLength())) {
                mBinding.tvTruckLength.setVisibility(View.VISIBLE);
                mBinding.tvTruckLength.setText(bean.getWishTruckLength());
            }else {
                mBinding.tvTruckLength.setVisibility(View.GONE);
            }

            // payType 9 gives the xianxia icon and the 电话 (phone) button; any other value gives
            // the xianshang icon and the 抢单 (grab order) button.
            if (bean.getPayType().equals("9")) {
                mBinding.ivReceipt.setImageResource(R.drawable.xianxia);
                mBinding.tvSubscribe.setText("电话");
                mBinding.layoutSubscribe.setBackgroundResource(R.drawable.background_call);

            } else {
                mBinding.ivReceipt.setImageResource(R.drawable.xianshang);
                mBinding.tvSubscribe.setText("抢单");
                mBinding.layoutSubscribe.setBackgroundResource(R.drawable.background_order);
            }
            mBinding.executePendingBindings();
            // The handlers are set again on each bind because rows are recycled, and each closure
            // holds this row's order bean.
            mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onItemClickListener != null) {
                        onItemClickListener.onItemClick(bean.getOrderNum());
                    }
                }
            });
            mBinding.layoutSubscribe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                        // Orders other than type 9 go to subscribe when that listener is set.
                        // Otherwise they fall back to the same item-click callback that a row tap
                        // uses.
                        if (!bean.getPayType().equals("9")) {
                            if(subscribeListener!=null) {
                                subscribeListener.subscribe(bean.getOrderNum());
                            } else {
                                if (onItemClickListener != null) {
                                    onItemClickListener.onItemClick(bean.getOrderNum());
                                }
                            }
                        }else {
                            // user types 5 and 7 may not call the sender
                            if(RealmUtils.findUser().getUserType() == 5
                                    || RealmUtils.findUser().getUserType() == 7) {
                                return;
                            }
                            // The confirm button dials the sender's contact number and then closes
                            // the dialog; without the call permission it asks for it instead.
                            final YLWDialog mYLWDialog = new YLWDialog(mActivity);
                            // The confirm button dials the sender contact number, the same number
                            // the message shows.
                            mYLWDialog.setMessage("拨打电话：" + bean.getWareSenderContact());
                            mYLWDialog.setConfirmText("确定");
                            mYLWDialog.setOnConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+bean.getWareSenderContact()));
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



                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setSubscribeListener(SubscribeListener listener) {
        this.subscribeListener = listener;
    }

    /**
     * 0 picks trucks and any other value picks orders. It is read on every count and bind, so it
     * must be set before the list is laid out.
     */
    public void setType(int type) {
        this.mType = type;
    }
    @Override
    public int getItemCount() {

        // Counts only the list for the current mode; a list that is still null gives 0 instead of
        // throwing.
        if(mType == CARINFO) {
            return mTransportData != null ? mTransportData.size() : 0;
        }
        return mGoodsData != null ? mGoodsData.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * subscribe gets the order number when the button on an order not of type 9 is tapped; isEmpty
     * gets whether the list passed to setData had no items.
     */
    public interface SubscribeListener {
        void subscribe(String num);
        void isEmpty(boolean empty);
    }
    /**
     * Gets the order number of a tapped row, and of a button tap on an order not of type 9 when no
     * SubscribeListener is set.
     */
    public interface OnItemClickListener {
        void onItemClick(String num);
    }
}
