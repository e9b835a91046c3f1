/*
 * Builds and submits a capacity release: start and end addresses, a loading date range, a freight
 * cost and an optional driver. Addresses come back from AddAddressActivity and the driver from
 * SelectCarActivity; onActivityResult tells them apart by result codes 1, 2 and 3, while the
 * request code is always 0. A time picker limited to the coming month fills the start or end date
 * depending on mTimeType. When launched with an "order" extra, the screen is prefilled from that
 * order. After a successful release it calls reEditOrder on the old order number and returns
 * result code 8.
 */
package com.meldedex.yunliwang.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.app.YLWApplication;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.bean.OrderInfo;
import com.meldedex.yunliwang.bean.OwnedTrucksInfo;
import com.meldedex.yunliwang.bean.RealmUser;
import com.meldedex.yunliwang.databinding.ActivityReleaseBinding;
import com.meldedex.yunliwang.http.RequestImpl;
import com.meldedex.yunliwang.model.ReleaseModel;
import com.meldedex.yunliwang.utils.EditInputFilter;
import com.meldedex.yunliwang.utils.KeyBoardUtils;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ReleaseActivity extends BaseActivity {
    private ActivityReleaseBinding mBinding;
    private ReleaseModel mModel;
    /**
     * Doubles as the result code from AddAddressActivity and as the mTimeType value meaning the
     * start date.
     */
    private static int STARTADDRESSTYPE = 1;
    private static int ENDADDRESSTYPE = 2;
    /**
     * Result code from SelectCarActivity that carries the chosen driver.
     */
    private static int MOTORMAN = 3;
    /**
     * Raw address as returned, including underscores. This value goes to the server, while the
     * label shows it with underscores removed.
     */
    private static String mStartAddress = "";
    private static String mEndAddress = "";
    private int mUserType;
    private OwnedTrucksInfo mMotorman;
    /**
     * Parsed dates are kept only for the start-before-end check in click; the yyyy-MM-dd strings
     * below are what gets sent.
     */
    private Date mStartDate;
    private Date mEndDate;
    private String mStartTime;
    private String mEndTime;
    private TimePickerView mPvTime;
    /**
     * Set just before the picker opens. The value 1 writes the start date and any other value
     * writes the end date.
     */
    private int mTimeType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.capacity_to_release));
        mBinding = (ActivityReleaseBinding) mChildBinding;
        mBinding.setUser(RealmUtils.findUser());
        mModel = new ReleaseModel();
        initData();
    }

    /**
     * Sets up the picker, the cost input filter and any prefill from an existing order.
     */
    private void initData() {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(new Date());
        //结束日期
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        // The picker range runs from now to one calendar month later, so earlier or later dates
        // cannot be chosen.
        endDate.add(Calendar.MONTH, 1);

        mPvTime = new TimePickerBuilder(ReleaseActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (mTimeType == STARTADDRESSTYPE) {
                    mStartTime = getTime(date);
                    // getTime yields a 10-character yyyy-MM-dd string, and substring(5) drops the
                    // four-digit year and its dash, so the label shows only month and day.
                    mBinding.tvStartTime.setText(mStartTime.substring(5));
                    mStartDate = date;
                } else {
                    mEndTime = getTime(date);
                    mBinding.tvEndTime.setText(mEndTime.substring(5));
                    mEndDate = date;
                }
            }
        }).setRangDate(selectedDate, endDate).build();
        mUserType = RealmUtils.findUser().getUserType();
        InputFilter[] filters = {new EditInputFilter()};
        // EditInputFilter is installed as the only filter on the cost field, replacing any filters
        // set in the layout.
        mBinding.etCost.setFilters(filters);
        OrderInfo order = (OrderInfo) getIntent().getSerializableExtra("order");
        if (order != null){
            mStartAddress = order.getStartAddress();
            mEndAddress = order.getDestination();
            // Loading time is stored as "<start>至<end>", and each half must be "yyyy-MM-dd" for
            // getDate. The release call in click writes it back in the same form.
            mStartTime = order.getLoadingTime().split("至")[0];
            mEndTime = order.getLoadingTime().split("至")[1];
            mStartDate = getDate(mStartTime);
            mEndDate = getDate(mEndTime);
            mBinding.tvStart.setText(order.getStartAddress().replace("_",""));
            mBinding.tvEnd.setText(order.getDestination().replace("_",""));
            mBinding.etCost.setText(order.getFreight());
            // Prefilled labels show the full yyyy-MM-dd halves rather than the shortened month-day
            // form the picker writes.
            mBinding.tvStartTime.setText(order.getLoadingTime().split("至")[0]);
            mBinding.tvEndTime.setText(order.getLoadingTime().split("至")[1]);
        }
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Returns null when the text does not match yyyy-MM-dd, after printing the parse error.
     */
    private Date getDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_release;
    }

    public void click(View view) {
        String start = mBinding.tvStart.getText().toString().trim();
        String end = mBinding.tvEnd.getText().toString().trim();
        String startTime = mBinding.tvStartTime.getText().toString().trim();
        String endTime = mBinding.tvEndTime.getText().toString().trim();
        String cost = mBinding.etCost.getText().toString().trim();
        RealmUser user = RealmUtils.findUser();
        switch (view.getId())
        {
            case R.id.layout_car:
                if (mMotorman != null){
                    // Passes the current driver's user name as "motorman" so the selection screen
                    // knows who is already chosen.
                    startActivityForResult(new Intent(ReleaseActivity.this,SelectCarActivity.class).putExtra("motorman",mMotorman.getTk().getUserName()),0);
                }else{
                    startActivityForResult(new Intent(ReleaseActivity.this,SelectCarActivity.class),0);
                }
                break;
            case R.id.btn_release:
                // The time labels still reading the placeholder "选择时间" means no date was picked
                // and no prefill happened.
                if (!TextUtils.isEmpty(start) &&!TextUtils.isEmpty(end)
                        && !startTime.equals("选择时间") && !endTime.equals("选择时间"))
                {
                    // A start after the end is rejected; equal dates give compareTo 0 and are
                    // allowed.
                    if (mStartDate.compareTo(mEndDate) > 0){
                        Utils.showToast(this,"请选择正确的时间");
                        break;
                    }
                    // For user type 5 the car label must have changed from "自有车辆", which means a
                    // driver was picked.
                    if (mBinding.tvCar.getText().toString().trim().equals("自有车辆")&&RealmUtils.findUser().getUserType()==5){
                        Utils.showToast(this,"请选择一位司机");
                        break;
                    }
                    // With no driver chosen, an empty string is sent.
                    String motorman = "";
                    if (mMotorman != null){
                        motorman = mMotorman.getTk().getUserName();
                    }
                    if (TextUtils.isEmpty(cost)){
                        // An empty cost is sent as "0".
                        cost = "0";
                    }
                    // Index 0 and index 1 of the application's stored coordinate pair are sent as
                    // the two coordinate arguments.
                    double[] coordinate = YLWApplication.getCoordinate();
                    mModel.release(ReleaseActivity.this, user.getUserName(), 5, coordinate[0], coordinate[1],
                            mStartAddress,mEndAddress,mStartTime+"至"+mEndTime, cost, motorman,"","",0, new RequestImpl() {
                                @Override
                                public void loadSuccess(String msg) {
                                    Utils.showToast(ReleaseActivity.this, msg);
                                    // The "order" extra is present only when this screen is
                                    // editing an existing order.
                                    OrderInfo order = (OrderInfo) getIntent().getSerializableExtra("order");
                                    if (order != null){
                                        mModel.reEditOrder(order.getOrderNum());
                                        // Result code 8 tells the caller that an existing order
                                        // was re-released.
                                        setResult(8);
                                    }
                                    finish();
                                }

                                @Override
                                public void loadFailed(String msg) {
                                    Utils.showToast(ReleaseActivity.this, msg);
                                }
                            });
                }
                else
                {
                    Utils.showToast(this, "请将信息填写完整");
                }
                break;
            case R.id.layout_start:
                Intent intent = new Intent(this, AddAddressActivity.class);
                intent.putExtra("addressType", STARTADDRESSTYPE);
                startActivityForResult(intent, 0);
                break;
            case R.id.layout_end:
                intent = new Intent(this, AddAddressActivity.class);
                intent.putExtra("addressType", ENDADDRESSTYPE);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_start_time:
                KeyBoardUtils.closeKeyboard(mBinding.etCost, this);
                // Closes the keyboard opened by the cost field so the picker is not covered.
                mTimeType = STARTADDRESSTYPE;
                mPvTime.show();
                break;
            case R.id.tv_end_time:
                KeyBoardUtils.closeKeyboard(mBinding.etCost, this);
                mTimeType = ENDADDRESSTYPE;
                mPvTime.show();
                break;
                default:break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three result codes are checked independently, and each one replaces only its own
        // field and label.
        if (resultCode == STARTADDRESSTYPE) {
            mStartAddress = data.getStringExtra("address");
            mBinding.tvStart.setText(mStartAddress.replace("_",""));
        }
        if (resultCode == ENDADDRESSTYPE) {
            mEndAddress = data.getStringExtra("address");
            mBinding.tvEnd.setText(mEndAddress.replace("_",""));
        }
        if (resultCode == MOTORMAN) {
            mMotorman = (OwnedTrucksInfo) data.getSerializableExtra("motorMan");
            // A null driver resets the label to "自有车辆", which the check in click treats as no driver
            // chosen.
            if (mMotorman == null){
                mBinding.tvCar.setText("自有车辆");
            }else{
                mBinding.tvCar.setText(mMotorman.getDriverName());
            }
        }
    }
}
