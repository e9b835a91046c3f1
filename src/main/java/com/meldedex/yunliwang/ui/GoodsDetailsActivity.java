/*
 * Shows one order fetched by its order number and lets the user reserve it, pick a driver, phone
 * the sender or receiver, or cancel it; it also prepares the face-authentication SDK. onCreate
 * reads the "orderNum" extra, and initData loads the order asynchronously into mOrderInfo and the
 * data binding. The click handler reads mOrderInfo and mModel, so its branches rely on initData
 * having run and the load having finished. Driver selection and account binding come back through
 * onActivityResult, which stores the chosen driver in mMotorman for the next reservation or sends
 * the returned user name to the model.
 */
package com.meldedex.yunliwang.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.talreno.esign.tsignlivenesssdk.TESeal;
import cn.talreno.esign.tsignlivenesssdk.bean.AuthResult;
import cn.talreno.esign.tsignlivenesssdk.bean.TESealConfig;
import cn.talreno.esign.tsignlivenesssdk.callback.FaceAuthListener;
import cn.talreno.esign.tsignlivenesssdk.callback.IdCardCompareListener;
import cn.talreno.esign.tsignlivenesssdk.callback.InitListener;
import cn.talreno.esign.tsignlivenesssdk.enums.EnumServer;
import cn.talreno.network.enums.Sign.EnumAlgorithm;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.bean.OrderInfo;
import com.meldedex.yunliwang.bean.OwnedTrucksInfo;
import com.meldedex.yunliwang.databinding.ActivityGoodsDetailsBinding;
import com.meldedex.yunliwang.http.RequestData;
import com.meldedex.yunliwang.http.RequestImpl;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.model.GoodsDetailsModel;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;
import com.meldedex.yunliwang.widget.YLWDialog;

import org.json.JSONObject;

public class GoodsDetailsActivity extends BaseActivity {

    /**
     * Null until the order-load callback in initData succeeds; every contact and pay-type check in
     * click reads it.
     */
    private OrderInfo mOrderInfo;
    /**
     * Driver picked on SelectCarActivity, set only when a result with code 3 (MOTORMAN) arrives;
     * while null, a reservation sends an empty driver user name.
     */
    private OwnedTrucksInfo mMotorman;
    private GoodsDetailsModel mModel;
    private String mOrderNum;
    private ActivityGoodsDetailsBinding mBinding;

    /**
     * The project id and secret go into the SDK config, and the secret is also the HMAC-SHA256 key
     * given to setEncrypt.
     */
    private static final String PROJECT_ID = "YOUR_PROJECT_ID";
    private static final String PROJECT_SECRET = "YOUR_PROJECT_SECRET";
    private static final String RSA_PRIVATE_KEY = "";
    private EnumServer server = EnumServer.official;

    /**
     * State codes read by changeState; MOTORMAN also serves as the result code that
     * onActivityResult treats as a driver selection.
     */
    private static int HASORDER = 0, CONFIRMLOADING = 1, CANCEL = 2, MOTORMAN = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBlackTitle(getResources().getString(R.string.goods_details));
        mBinding = (ActivityGoodsDetailsBinding) mChildBinding;
        mBinding.setUser(RealmUtils.findUser());

        // Null when the launching intent has no "orderNum" extra; it is passed unchanged to the
        // load, reserve and cancel requests.
        mOrderNum = getIntent().getStringExtra("orderNum");

        // Must run before any click handling, because it creates mModel, which the reserve and
        // cancel branches use.
        initData();

        initFaceAuth();

    }

    /**
     * Builds the config with ID-card back-side checking, the project credentials and the official
     * server, initialises the shared TESeal instance, then sets HMAC-SHA256 signing with the
     * project secret; both init callbacks do nothing, so the outcome of initialisation is not
     * acted on here.
     */
    private void initFaceAuth() {
        TESealConfig config = new TESealConfig.Builder(getApplicationContext())
                .setNeedIdCardBack(true) // 是否需要身份证反面检测
                .setProject_id(PROJECT_ID)//项目id setProject_id(String project_id)
                .setProject_secret(PROJECT_SECRET)//项目秘钥 setProject_secret(String project_secret)
                .setServer(server)//服务器
                .build();//初始化对象

        TESeal.getInstance().init(config, new InitListener() {
            @Override
            public void onSuccess(JSONObject json) {
                //初始化成功

            }

            @Override
            public void onFailure(JSONObject json) {
                //初始化失败

            }
        });
        //HMACSHA256加密方式：
        TESeal.getInstance().setEncrypt(EnumAlgorithm.hmacSha256, PROJECT_SECRET);//请确保project_id 和 project_secret 已正确填写
    }

    private void initData() {
        mModel = new GoodsDetailsModel();
        // The user name is read from the Realm-stored user each time; the response data is cast to
        // OrderInfo in the success callback.
        mModel.getOrderInfoByOrderNum(RealmUtils.findUser().getUserName(), mOrderNum, new RequestData() {
            @Override
            public void loadSuccess(Response<?> response) {
                mOrderInfo = (OrderInfo) response.getData();
                mBinding.setOrderInfo(mOrderInfo);
                // Masks the middle of the number: characters 0–2, four asterisks, then everything
                // from index 7, so "12345678901" shows as "123****8901"; this assumes the contact
                // has at least seven characters.
                mBinding.tvSenderContact.setText(mOrderInfo.getWareSenderContact().substring(0, 3) + "****" + mOrderInfo.getWareSenderContact().substring(7));
                mBinding.tvReceiverContact.setText(mOrderInfo.getWareReceiverContact().substring(0, 3) + "****" + mOrderInfo.getWareReceiverContact().substring(7));
            }

            @Override
            public void loadFailed(String error) {
                Utils.showToast(GoodsDetailsActivity.this, error);
            }
        });
    }

    /**
     * Single click handler for the layout's buttons, dispatched by view id.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_right_now:
                // An order with pay type "9" only offers a call to the sender and returns before
                // any user-type check or reservation.
                if (mOrderInfo.getPayType().equals("9")) {
                    final YLWDialog ylwDialog = new YLWDialog(this);
                    ylwDialog.setMessage("是否拨打电话："+mOrderInfo.getWareSenderContact());
                    ylwDialog.setConfirmText("确定");
                    ylwDialog.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
                                    + mOrderInfo.getWareSenderContact()));
                            // Without CALL_PHONE the permission is requested with request code 1
                            // and the call is not placed on this tap; the dialog stays open, so
                            // confirming again after granting places the call.
                            if (ActivityCompat.checkSelfPermission(GoodsDetailsActivity.this,
                                    Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(GoodsDetailsActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                                return;
                            }
                            GoodsDetailsActivity.this.startActivity(intent);
                            ylwDialog.dismiss();
                        }
                    });
                    ylwDialog.show();
                    return;
                }
                // Each check re-reads the user from Realm: type 0 with aiUserType 0 goes to the
                // upgrade screen, type 0 with any other aiUserType goes to authentication, and a
                // nonzero type without a bound account gets the binding prompt; only a nonzero
                // type with a bound account reaches the reservation below.
                if (RealmUtils.findUser().getUserType() == 0 && RealmUtils.findUser().getAiUserType() == 0) {
                    startActivity(new Intent(this, UpgradeActivity.class));
                    return;
                } else if (RealmUtils.findUser().getUserType() == 0 && RealmUtils.findUser().getAiUserType() != 0) {
                    startActivity(new Intent(this, AuthenticationActivity.class));
                    return;
                } else if (RealmUtils.findUser().getUserType() != 0 && !RealmUtils.findUser().isBindedWlb()) {
                    final YLWDialog ylwDialog = new YLWDialog(this);
                    ylwDialog.setMessage("您尚未绑定物流宝账号");
                    ylwDialog.setConfirmText("前往");
                    ylwDialog.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isWLBClientAvailable(GoodsDetailsActivity.this)) {
                                Intent intent = new Intent();
                                // Opens the external accreditation activity by explicit class name
                                // with action "accredit" and request code 0; onActivityResult
                                // binds the account when a result with code 5 and a "userName"
                                // extra comes back.
                                intent.setClassName("com.meldedex.wuliubao", "com.meldedex.wuliubao.ui.AccreditActivity");
                                intent.setAction("accredit");
                                startActivityForResult(intent, 0);
                                ylwDialog.dismiss();
                            } else {
                                Utils.showToast(GoodsDetailsActivity.this, "您尚未安装物流宝应用");
                            }
                        }
                    });
                    ylwDialog.show();
                    return;
                }
                String userName = "";
                // User type 5 must pick a driver before reserving; other types may reserve with an
                // empty driver user name.
                if (RealmUtils.findUser().getUserType() == 5 && mMotorman==null) {
                    Utils.showToast(this, "请选择司机");
                    return;
                }
                if (mMotorman!=null){
                    userName = mMotorman.getTk().getUserName();
                }
                // mDailog comes from BaseActivity and is dismissed in both callbacks, so the
                // progress dialog closes whatever the outcome.
                mDailog.show();
                mModel.reservationWare(this, mOrderNum, userName, new RequestData() {
                    @Override
                    public void loadSuccess(Response<?> response) {
                        mDailog.dismiss();
                        Utils.showToast(GoodsDetailsActivity.this, "恭喜抢单成功");
                        // A successful reservation closes this screen.
                        finish();
                    }

                    @Override
                    public void loadFailed(String error) {
                        mDailog.dismiss();
                        // Empty error messages are not toasted, so a failure may close the
                        // progress dialog with no message.
                        if (!TextUtils.isEmpty(error)) {
                            Utils.showToast(GoodsDetailsActivity.this, error);
                        }
                    }
                });
                break;
            case R.id.layout_car://选择司机
                // Uses request code 0 like the binding launch; onActivityResult tells the two
                // apart by result code only.
                startActivityForResult(new Intent(this, SelectCarActivity.class), 0);
                break;
            case R.id.tv_receiver_contact:
                final YLWDialog ylwDialog = new YLWDialog(this);
                // Unlike the masked text on screen, the dialog shows the full receiver number.
                ylwDialog.setMessage(mOrderInfo.getWareReceiverContact());
                ylwDialog.setConfirmText("确定");
                ylwDialog.setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
                                + mOrderInfo.getWareReceiverContact()));
                        if (ActivityCompat.checkSelfPermission(GoodsDetailsActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(GoodsDetailsActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                            return;
                        }
                        GoodsDetailsActivity.this.startActivity(intent);
                        ylwDialog.dismiss();
                    }
                });
                ylwDialog.show();
                break;
            case R.id.btn_cancel:
                mDailog.show();
                // Sends state "4" for this order; on success the action buttons are hidden through
                // changeState(CANCEL) and the screen closes.
                mModel.changeOrderState(mOrderNum, "4", new RequestData() {
                    @Override
                    public void loadSuccess(Response<?> response) {
                        mDailog.dismiss();
                        Utils.showToast(GoodsDetailsActivity.this, "取消订单");
                        changeState(CANCEL);
                        finish();
                    }

                    @Override
                    public void loadFailed(String error) {
                        mDailog.dismiss();
                        // A failed cancel is only logged under tag "test" and leaves the screen
                        // unchanged.
                        Log.i("test", "error=" + error);
                    }
                });
                break;
            case R.id.btn_confirm_loading://确认装货
                mDailog.show();
                break;
        }

    }

    //状态改变
    private void changeState(int state) {
        // Codes other than 0, 1 and 2 change nothing; CONFIRMLOADING shows tvWaitLoading, a
        // different view from the tvWaitingLoading shown by HASORDER and hidden by CANCEL.
        if (state == HASORDER) {
            mBinding.btnRightNow.setVisibility(View.GONE);
            mBinding.btnConfirmLoading.setVisibility(View.GONE);
            mBinding.btnCancel.setVisibility(View.VISIBLE);
            mBinding.tvWaitingLoading.setVisibility(View.VISIBLE);
        }
        if (state == CONFIRMLOADING) {
            mBinding.btnRightNow.setVisibility(View.GONE);
            mBinding.btnConfirmLoading.setVisibility(View.GONE);
            mBinding.btnCancel.setVisibility(View.GONE);
            mBinding.tvWaitLoading.setVisibility(View.VISIBLE);
        }
        if (state == CANCEL) {
            mBinding.tvWaitingLoading.setVisibility(View.GONE);
            mBinding.btnRightNow.setVisibility(View.GONE);
            mBinding.btnConfirmLoading.setVisibility(View.GONE);
            mBinding.btnCancel.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both results are keyed on resultCode, not requestCode: 3 carries an OwnedTrucksInfo
        // under "motorMan", 5 carries a "userName" to bind.
        if (resultCode == MOTORMAN) {
            // A new selection replaces any earlier one and its driver name is shown in tvCar.
            mMotorman = (OwnedTrucksInfo) data.getSerializableExtra("motorMan");
            mBinding.tvCar.setText(mMotorman.getDriverName());
        }
        if (resultCode == 5) {
            String userName = data.getStringExtra("userName");
            // Uses the string-based RequestImpl callback, and the message from either outcome is
            // toasted.
            mModel.bindingWlbAcount(userName, new RequestImpl() {
                @Override
                public void loadSuccess(String msg) {
                    Utils.showToast(GoodsDetailsActivity.this, msg);
                }

                @Override
                public void loadFailed(String error) {
                    Utils.showToast(GoodsDetailsActivity.this, error);
                }
            });
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_goods_details;
    }

    private IdCardCompareListener idCardCompareListener = new IdCardCompareListener() {
        @Override
        public boolean compare(String s, String s1) {
            return true;
        }
    };



    /**
     * 人脸识别结果回调
     */
    class MyFaceAuthListener implements FaceAuthListener {

        /**
         * Logs the raw JSON under tag "test", then wraps it in AuthResult to read the ID number,
         * name, serial number, evidence id, card images and validity.
         */
        @Override
        public void onSuccess(JSONObject json) {
            //人脸识别成功
            Log.i("test", "json=" + json);

            //使用AuthResult 来帮助解析JSON和获取里面的数据
            AuthResult authResult = new AuthResult(json);
            //身份证号
            authResult.getIdNo();
            //姓名
            authResult.getName();
            //本次认证流水号
            authResult.getServiceId();
            //实名认证的证据链
            authResult.getEvidenceId();
            //身份证正面
            authResult.getFrontIdCard();
            //身份证反面
            authResult.getBackIdCard();
            //身份证有效期限
            authResult.getValidity();
        }

        @Override
        public void onCancel(JSONObject json) {
            //人脸识别取消
        }

        @Override
        public void onError(JSONObject json) {
            //人脸识别错误
        }
    }
}
