/*
 * Books a truck for an existing order and sends the reservation. onCreate reads the order number
 * from the launching intent, and initData fetches that order, builds the date picker and sets the
 * input filters. click handles every tap. The address rows and the pay-type row open other screens
 * for a result, and onActivityResult stores what comes back in mStartAddress, mEndAddress or
 * mPayType, which the confirm branch later sends to reservationTruck along with the form text.
 * Before it sends anything, confirm checks the user type, then the account binding, then that the
 * required fields are filled, then that the order has loaded.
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
import com.meldedex.yunliwang.databinding.ActivityCarSubscribeBinding;
import com.meldedex.yunliwang.http.RequestData;
import com.meldedex.yunliwang.http.RequestImpl;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.model.GoodsDetailsModel;
import com.meldedex.yunliwang.utils.EditInputFilter;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;
import com.meldedex.yunliwang.widget.YLWDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CarSubscribeActivity extends BaseActivity {

    private int mTime = 0;
    private TimePickerView mPvTime;
    /**
     * onActivityResult compares the returned resultCode with these three values to tell which
     * screen answered. The address screen receives 1 or 2 as its addressType extra.
     */
    private static int STARTADDRESSTYPE = 1;
    private static int ENDADDRESSTYPE = 2;
    private static int PAYTYPE = 4;
    /**
     * Values for the receipt flag sent as isNeed. setReceiptState switches between them, and the
     * flag starts as NEEDLESS.
     */
    private static int NEED = 1;
    private static int NEEDLESS = 0;
    private int isNeed = NEEDLESS;
    /**
     * Sent with the reservation as it is unless the pay-type screen returns a new value. The
     * default 7 is one of the codes that onActivityResult labels.
     */
    private int mPayType = 7;
    private ActivityCarSubscribeBinding mBinding;
    private OrderInfo mOrderInfo;
    private GoodsDetailsModel mModel;
    /**
     * These are static, so their values outlive this activity. A new instance keeps the previous
     * addresses until its own order loads and overwrites them.
     */
    private static String mStartAddress = "";
    private static String mEndAddress = "";
    private String mStartTime, mEndTime;
    private String mOrderNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.car_subscribe));
        // mChildBinding is supplied by BaseActivity. The cast matches the layout that
        // getContentView returns.
        mBinding = (ActivityCarSubscribeBinding) mChildBinding;
        // getStringExtra returns null when the extra is absent, and that null is then passed to
        // both the lookup and the reservation.
        mOrderNum = getIntent().getStringExtra("orderNum");
        initData();
    }

    private void initData() {
        mModel = new GoodsDetailsModel();
        // Loads the order asynchronously. Until it succeeds, mOrderInfo is null: the address rows
        // open nothing and confirm sends nothing. A failed load shows its message.
        mModel.getOrderInfoByOrderNum(RealmUtils.findUser().getUserName(), mOrderNum, new RequestData() {
            @Override
            public void loadSuccess(Response<?> response) {
                // The addresses are seeded from the order, so confirm sends them even if the user
                // never opens the address screens.
                mOrderInfo = (OrderInfo) response.getData();
                mStartAddress = mOrderInfo.getStartAddress();
                mEndAddress = mOrderInfo.getDestination();
                mBinding.setOrderInfo(mOrderInfo);
            }

            @Override
            public void loadFailed(String errMsg) {
                Utils.showToast(CarSubscribeActivity.this, errMsg);
            }
        });

        // The picker is built once and reused. Each selection is formatted and written into
        // tvTime, which is the field confirm reads.
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mStartTime = getTime(date);
                mBinding.tvTime.setText(mStartTime);
            }
        }).build();
        // One filter array is shared by the weight and volume fields.
        InputFilter[] filters = {new EditInputFilter()};
        mBinding.etWeight.setFilters(filters);
        mBinding.etVolume.setFilters(filters);
    }

    /**
     * Keeps only the year, month and day, so the time of day is dropped. A new formatter is
     * created on each call and uses the default time zone and locale.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_car_subscribe;
    }


    public void click(View v) {
        switch (v.getId()) {
            case R.id.layout_start_address:
                // Without a loaded order there is no current address to pass, so the tap does
                // nothing.
                if (mOrderInfo == null) break;
                Intent startAddress = new Intent(this, AddAddressActivity.class);
                startAddress.putExtra("addressType", STARTADDRESSTYPE);
                startAddress.putExtra("address", mOrderInfo.getStartAddress());
                startAddress.putExtra("changeType", true);
                // Every launch uses request code 0, so results can only be told apart by
                // resultCode.
                startActivityForResult(startAddress, 0);
                break;
            case R.id.layout_end_address:
                if (mOrderInfo == null) break;
                Intent endAddress = new Intent(this, AddAddressActivity.class);
                endAddress.putExtra("address", mOrderInfo.getDestination());
                endAddress.putExtra("changeType", true);
                endAddress.putExtra("addressType", ENDADDRESSTYPE);
                startActivityForResult(endAddress, 0);
                break;
            case R.id.layout_time:
                mPvTime.show();
                break;
            case R.id.btn_confirm:
                // findUser is called again for each check, so every check reads the current stored
                // user.
                if (RealmUtils.findUser().getUserType() == 0) {
                    Utils.showToast(this, "您尚未进行相关认证或认证审核中，暂不能预约车辆");
                    return;
                }
                // An unbound account gets a dialog whose confirm button tries to open the
                // authorization screen of the other app. Its result comes back with resultCode 5
                // and is handled at the end of onActivityResult.
                if (!RealmUtils.findUser().isBindedWlb()) {
                    final YLWDialog ylwDialog = new YLWDialog(this);
                    ylwDialog.setMessage("您尚未绑定物流宝账号");
                    ylwDialog.setConfirmText("前往");
                    ylwDialog.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // If the client app is not available, only a toast is shown and the
                            // dialog stays open.
                            if (Utils.isWLBClientAvailable(CarSubscribeActivity.this)) {
                                Intent intent = new Intent();
                                intent.setClassName("com.meldedex.wuliubao", "com.meldedex.wuliubao.ui.AccreditActivity");
                                intent.setAction("accredit");
                                startActivityForResult(intent, 0);
                                ylwDialog.dismiss();
                            } else {
                                Utils.showToast(CarSubscribeActivity.this, "您尚未安装物流宝应用");
                            }
                        }
                    });
                    ylwDialog.show();
                    return;
                }
                // Volume is the only field read here that the emptiness check below does not
                // require, so it may be sent empty.
                String wareName = mBinding.etWareName.getText().toString().trim();
                String weight = mBinding.etWeight.getText().toString().trim();
                String volume = mBinding.etVolume.getText().toString().trim();
                // The date sent is the text in tvTime, not the field mStartTime.
                String startTime = mBinding.tvTime.getText().toString().trim();
                String receiver = mBinding.etReceiver.getText().toString().trim();
                String receiverPhone = mBinding.etReceiverPhone.getText().toString().trim();
                String sender = mBinding.etSender.getText().toString().trim();
                String senderPhone = mBinding.etSenderPhone.getText().toString().trim();
                // The field check runs before the order check, so with an empty form and no order
                // the user sees the fill-in message.
                if (TextUtils.isEmpty(wareName) || TextUtils.isEmpty(weight)
                        || TextUtils.isEmpty(startTime) || TextUtils.isEmpty(receiver)
                        || TextUtils.isEmpty(receiverPhone) || TextUtils.isEmpty(sender)
                        || TextUtils.isEmpty(senderPhone)) {
                    Utils.showToast(this, "请填写完整信息！");
                } else if (mOrderInfo == null) {
                    Utils.showToast(this, "未获取到订单信息");
                } else {
                    // The progress dialog comes from BaseActivity and is dismissed in both
                    // callbacks.
                    mDailog.show();
                    // The first two elements of the array are passed as the two coordinates.
                    double[] coordinate = YLWApplication.getCoordinate();
                    // The freight comes from the loaded order as text, and the addresses come from
                    // the static fields rather than the order.
                    mModel.reservationTruck(mOrderNum, wareName, weight, volume, mStartAddress, mEndAddress,
                            coordinate[0], coordinate[1], startTime, String.valueOf(mOrderInfo.getFreight()), sender,
                            senderPhone, receiver, receiverPhone, isNeed, mPayType, new RequestImpl() {
                                @Override
                                public void loadSuccess(String msg) {
                                    mDailog.dismiss();
                                    finish();
                                    Utils.showToast(CarSubscribeActivity.this, msg);
                                }

                                @Override
                                public void loadFailed(String errMsg) {
                                    mDailog.dismiss();
                                    Utils.showToast(CarSubscribeActivity.this, errMsg);
                                }
                            });
                }
                break;
            case R.id.layout_need:
                setReceiptState(true);
                break;
            case R.id.layout_needless:
                setReceiptState(false);
                break;
            case R.id.layout_pay_type:
                Intent intent = new Intent(this, PayTypeActivity.class);
                intent.putExtra("payType", mPayType);
                startActivityForResult(intent, 0);
                break;
            default:
                break;
        }
    }

    /**
     * The two icons are always set to opposite states, so exactly one appears selected. The stored
     * flag follows the same choice.
     */
    private void setReceiptState(boolean isNeed) {
        mBinding.ivNeed.setImageResource(isNeed ? R.drawable.selected : R.drawable.unselected);
        mBinding.ivNeedless.setImageResource(isNeed ? R.drawable.unselected : R.drawable.selected);
        this.isNeed = isNeed ? NEED : NEEDLESS;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The underscore is removed only from the displayed text, while the stored value keeps it.
        // For example, "A_B" displays as "AB" but is sent as "A_B".
        if (resultCode == STARTADDRESSTYPE) {
            mStartAddress = data.getStringExtra("address");
            mBinding.tvStartAddress.setText(mStartAddress.replace("_", ""));
        }
        if (resultCode == ENDADDRESSTYPE) {
            mEndAddress = data.getStringExtra("address");
            mBinding.tvEndAddress.setText(mEndAddress.replace("_", ""));
        }
        if (resultCode == PAYTYPE) {
            // A missing extra gives -1, which is stored while the old label stays.
            mPayType = data.getIntExtra("payType", -1);
            // Only codes 0, 5, 7, 9 and 13 set a label. Any other code changes mPayType but leaves
            // the old label in place.
            if (mPayType == 0) {
                mBinding.tvPayType.setText("运力积分");
            }
            if (mPayType == 5) {
                mBinding.tvPayType.setText("运力垫资");
            }
            if (mPayType == 7) {
                mBinding.tvPayType.setText("物流宝余额");
            }
            if (mPayType == 9) {
                mBinding.tvPayType.setText("线下支付");
            }
            if (mPayType == 13) {
                mBinding.tvPayType.setText("物流宝羊分");
            }
        }
        // The account name returned by the authorization screen is sent to the binding request,
        // and the reply is only shown as a toast.
        if (resultCode == 5) {
            String userName = data.getStringExtra("userName");
            mModel.bindingWlbAcount(userName, new RequestImpl() {
                @Override
                public void loadSuccess(String msg) {
                    Utils.showToast(CarSubscribeActivity.this, msg);
                }

                @Override
                public void loadFailed(String errMsg) {
                    Utils.showToast(CarSubscribeActivity.this, errMsg);
                }
            });
        }
    }
}
