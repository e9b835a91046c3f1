/*
 * Shows one freight order, fetched by its order number, and moves it through its lifecycle for the
 * logged-in user, who is user type 2 (marked driver side) or type 5 (marked shipper side).
 * onCreate reads the order number, state and type from the intent. initData then loads the order
 * through GoodsDetailsModel, and its callback stores the server status, sets labels and row
 * visibility, and calls initButtonState to choose the visible actions. Taps reach click, which
 * opens a prepared dialog or calls the model directly; a successful action updates buttons through
 * changeState or reloads everything with initData. Loading confirmation uploads a photo picked
 * through PhotoUtils. Arrival confirmation may first ask for a delivery code, and
 * confirmWareReceived is sent only from the liveness-check callback built in getAuthBuilder.
 */
package com.meldedex.yunliwang.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.authreal.api.AuthBuilder;
import com.authreal.api.OnResultCallListener;
import com.authreal.component.AuthComponentFactory;
import com.authreal.component.LivingComponent;
import com.google.gson.Gson;
import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.bean.OrderInfo;
import com.meldedex.yunliwang.databinding.ActivityOrderDetailsBinding;
import com.meldedex.yunliwang.http.RequestData;
import com.meldedex.yunliwang.http.RequestImpl;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.model.GoodsDetailsModel;
import com.meldedex.yunliwang.utils.Md5;
import com.meldedex.yunliwang.utils.PhotoUtils;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;
import com.meldedex.yunliwang.widget.ActionSheetDialog;
import com.meldedex.yunliwang.widget.BreakContractDialog;
import com.meldedex.yunliwang.widget.DeliveryCodeDialog;
import com.meldedex.yunliwang.widget.YLWDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailsActivity extends BaseActivity {

    /**
     * Cast from the base class's mChildBinding in onCreate; it holds the views of the layout
     * returned by getContentView.
     */
    private ActivityOrderDetailsBinding mBinding;
    /**
     * Key for every model call on this screen; read once from the intent extra "orderNum".
     */
    private String mOrderNum;
    private GoodsDetailsModel mModel;
    private OrderInfo mOrderInfo;
    private YLWDialog mYlwDialog;
    private PhotoUtils mPhotoUtils;
    private YLWDialog mWaybillDialog;
    /**
     * Starts as the intent's orderState (default 0) and is replaced by getStatus() each time the
     * order loads. initButtonState, the extra passed to the route screen and the checks at the end
     * of initData all read it.
     */
    private int mOrderState;
    private DeliveryCodeDialog mDeliveryCodeDialog;
    private BreakContractDialog mBreakContractDialog;
    /**
     * Intent extra orderType, default 0; the value 5 switches the layout to the transport section
     * in initData.
     */
    private int mOrderType;
    /**
     * Copied from getIsNeedSmsCode on each load. With 1, arrival confirmation opens the delivery
     * code dialog first and the liveness callback sends the entered code. Any other value skips
     * the dialog and sends an empty code.
     */
    private int messagecode;
    /**
     * Copied from getMarchStatus on each load. For orderPattern 1 it sets both the arrival
     * button's label and what a tap on it does: 0 loading, 1 shipping, 2 arrival.
     */
    private int marchStatus;
    private int userOrderState;

    /**
     * HASORDER and WAIT have no initializer, so both are 0. Two groups share these values:
     * HASORDER, CONFIRMLOADING and ABOLISH are passed to changeState, while WAIT through DONE plus
     * CANCEL are compared with the server status in initButtonState. Equal values, such as
     * CONFIRMLOADING and WAITFORCONFIRM (both 1), therefore never meet in the same method.
     */
    private static int HASORDER;//抢单成功
    private static int CONFIRMLOADING = 1;//确认装载成功
    private static int CANCEL = 4;//取消订单成功
    private static int ABOLISH = 2;//已放弃
    private static int WAIT;
    private static int WAITFORCONFIRM = 1;
    private static int UNDERWAY = 2;
    private static int DONE = 3;

    /**
     * Both keys go into the signed string built in getAuthBuilder, and the public key is also
     * passed to AuthBuilder.
     */
    private static final String UD_PUBKEY = "YOUR_UD_PUBKEY";
    private static final String UD_SECRETKEY = "YOUR_UD_SECRETKEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.order_details));
        mBaseBinding.tvYichang.setText("异常报备");
        mBinding = (ActivityOrderDetailsBinding) mChildBinding;

        mOrderNum = getIntent().getStringExtra("orderNum");
        mOrderState = getIntent().getIntExtra("orderState", 0);
        userOrderState = mOrderState;
        // The abnormal-report action in the base title bar is made visible only when the intent
        // says state 1 and the stored user has type 2; otherwise this code leaves its visibility
        // as it is.
        int userType = RealmUtils.findUser().getUserType();
        if (mOrderState == 1 && userType == 2) {
            mBaseBinding.tvYichang.setVisibility(View.VISIBLE);
        }
        // Decided from the intent's state before the order has loaded; for status 4,
        // initButtonState later hides the goods list again.
        if (mOrderState == 0 || mOrderState == 3) {
            //未开始、已完成隐藏货物描述
            mBinding.layoutGoodsList.setVisibility(View.GONE);
            mBinding.viewLayoutGoodsList.setVisibility(View.GONE);
        } else {
            mBinding.layoutGoodsList.setVisibility(View.VISIBLE);
            mBinding.viewLayoutGoodsList.setVisibility(View.VISIBLE);
        }
        mOrderType = getIntent().getIntExtra("orderType", 0);
        // initData issues the order request; initDialog and initPhotoUtils then build the dialogs
        // and the photo picker that the click handlers use.
        initData();
        initDialog();
        initPhotoUtils();

    }

    @Override
    public int getContentView() {
        return R.layout.activity_order_details;
    }

    /**
     * Builds the reusable dialogs once per activity. Each confirm listener reads mOrderNum and
     * mModel only when clicked; onCreate sets both before this method runs.
     */
    private void initDialog() {
        mYlwDialog = new YLWDialog(this);
        mYlwDialog.setMessage("确定取消订单吗？");
        mYlwDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The base class's mDailog stays up until one of the two callbacks dismisses it.
                // The request sends state "4", the same number as CANCEL.
                mDailog.show();
                mYlwDialog.dismiss();
                mModel.changeOrderState(mOrderNum, "4", new RequestData() {
                    @Override
                    public void loadSuccess(Response<?> data) {
                        mDailog.dismiss();
                        Utils.showToast(OrderDetailsActivity.this, "取消订单成功");
                        changeState(CANCEL);
                        finish();

                    }

                    @Override
                    public void loadFailed(String error) {
                        mDailog.dismiss();
                        Utils.showToast(OrderDetailsActivity.this, error);
                    }
                });
            }
        });
        // Asks for the waybill photo. Confirming opens the camera/album sheet, and the chosen file
        // returns through the listener set up in initPhotoUtils.
        mWaybillDialog = new YLWDialog(this);
        mWaybillDialog.setMessage("请上传承运单");
        mWaybillDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showActionSheetDialog();
                mWaybillDialog.dismiss();
            }
        });

        mDeliveryCodeDialog = new DeliveryCodeDialog(OrderDetailsActivity.this);
        // The dialog's send-code button asks the server to send the receiver a code. Only a
        // success starts the dialog's countdown; a failure shows nothing.
        mDeliveryCodeDialog.sendVerificationCode(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mModel.sendWareReceivedCode(mOrderNum, new RequestImpl() {
                    @Override
                    public void loadSuccess(String message) {
                        Utils.showToast(OrderDetailsActivity.this, "请提醒货主查收4位验证码");
                        mDeliveryCodeDialog.CountDownTimeStart();
                    }

                    @Override
                    public void loadFailed(String error) {

                    }
                });
            }
        });
        // Confirm requires a non-empty code but does not check it here. The code stays in the
        // dialog and is read again in the liveness callback in getAuthBuilder, which sends it with
        // confirmWareReceived. The dialog is dismissed only after that request succeeds.
        mDeliveryCodeDialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击验证码按钮
                if (TextUtils.isEmpty(mDeliveryCodeDialog.getCode())) {
                    Utils.showToast(OrderDetailsActivity.this, "请输入收货码");
                } else {
                        jumpAuthentication();
                }
            }
        });

        mBreakContractDialog = new BreakContractDialog(OrderDetailsActivity.this);

    }

    /**
     * Both sheet items hand off to PhotoUtils; whichever source is used, the file arrives in the
     * onFinish listener from initPhotoUtils, not here.
     */
    private void showActionSheetDialog() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem("相机", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                mPhotoUtils.takePhoto();
            }
        }).addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                mPhotoUtils.selectPhoto();

            }
        }).show();
    }

    private void initPhotoUtils() {
        // The listener decides what a picked photo means from the stored user's type, not from the
        // order. Type 2 uploads it as the driver's loading proof; any other type uploads it
        // together with the freight price typed into etPrice.
        mPhotoUtils = new PhotoUtils(this, new PhotoUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                Log.i("test", "outputUri=" + outputUri);
                if (RealmUtils.findUser().getUserType() == 2) {//司机端
                    mDailog.show();
                    mModel.driverConfirmLoading(mOrderNum, outputFile, new RequestData() {
                        @Override
                        public void loadSuccess(Response<?> data) {
                            mDailog.dismiss();
                            Utils.showToast(OrderDetailsActivity.this, "确认装载成功");
                            changeState(CONFIRMLOADING);
                        }

                        @Override
                        public void loadFailed(String error) {
                            mDailog.dismiss();
                            Log.i("test", "error=" + error);
                        }
                    });
                } else {//货主端
                    String price = mBinding.etPrice.getText().toString().trim();
                    // matches needs the whole string to fit, so "12", "12.", "12.5" and ".5" pass,
                    // while "" or "1,000" fail. Because || short-circuits, Double.valueOf only
                    // sees text that parses. Malformed input gets the same "must not be less than
                    // the original amount" toast as a low price; with freight "100", an entry of
                    // "99.5" is rejected and "100" is accepted.
                    if (!price.matches("\\d+\\.?\\d*|\\.\\d+") || Double.valueOf(price) < Double.valueOf(mOrderInfo.getFreight())) {
                        Utils.showToast(OrderDetailsActivity.this, "修改后的金额不得小于原金额！");
                        return;
                    }
                    mDailog.show();
                    // The callback captures price, so the same validated text is shown in tvPrice
                    // with 元 after the upload succeeds, replacing the edit field.
                    mModel.oneSideConfirmLoading(mOrderNum, price, outputFile, new RequestData() {
                        @Override
                        public void loadSuccess(Response<?> data) {
                            mDailog.dismiss();
                            mBinding.etPrice.setVisibility(View.GONE);
                            mBinding.tvPrice.setText(price + "元");
                            mBinding.tvPrice.setVisibility(View.VISIBLE);
                            hideButton();
                            Utils.showToast(OrderDetailsActivity.this, "确认装载成功");
                            changeState(CONFIRMLOADING);

                        }

                        @Override
                        public void loadFailed(String error) {
                            mDailog.dismiss();
                            Log.i("", "error=" + error);
                        }
                    });
                }
            }
        }, false);
    }

    /**
     * Creates a new GoodsDetailsModel on every call, and later calls from click and the liveness
     * callback replace mModel too. The request callback does all of the data-driven UI. The code
     * after the request reads only mOrderType and the value mOrderState has at the moment of the
     * call.
     */
    private void initData() {
        mModel = new GoodsDetailsModel();
        mModel.getOrderInfoByOrderNum(RealmUtils.findUser().getUserName(), mOrderNum, new RequestData() {
            @Override
            public void loadSuccess(Response<?> data) {
                Log.i("orderInfo", new Gson().toJson(data));
                // The payload is cast to OrderInfo and handed to the layout through setOrderInfo.
                // The steps below set what depends on codes in the order.
                mOrderInfo = (OrderInfo) data.getData();
                mBinding.setOrderInfo(mOrderInfo);
                mOrderState = mOrderInfo.getStatus();
                messagecode=mOrderInfo.getIsNeedSmsCode();//0 不需要发送验证码 1 需要发送验证码
                Integer isNeedReceipt = mOrderInfo.getNeedReceipt();//是否需要回执单
                int orderPattern = mOrderInfo.getOrderPattern();
                Log.i("orderInfo", "pattern="+orderPattern);
                marchStatus = mOrderInfo.getMarchStatus();
                // For pattern 1 the label follows marchStatus: 0 confirm loading, 1 confirm
                // shipping, 2 confirm arrival. Any other marchStatus keeps the previous label, and
                // every other pattern shows confirm arrival.
                if (orderPattern == 1) {
                    switch (marchStatus) {
                        case 0:
                            mBinding.btnConfirmArrival.setText("确认装货");
                            break;
                        case 1:
                            mBinding.btnConfirmArrival.setText("确认发货");
                            break;
                        case 2:
                            mBinding.btnConfirmArrival.setText("确认到货");
                            break;
                    }

                } else {
                    mBinding.btnConfirmArrival.setText("确认到货");
                }

                //发运时间
                if (TextUtils.isEmpty(mOrderInfo.getShipmentTime())) {
                    mBinding.llShipment.setVisibility(View.GONE);
                    mBinding.viewShipment.setVisibility(View.GONE);
                } else {
                    mBinding.llShipment.setVisibility(View.VISIBLE);
                    mBinding.viewShipment.setVisibility(View.VISIBLE);
                }
                //离厂时间
                if (TextUtils.isEmpty(mOrderInfo.getDepartTime())) {
                    mBinding.llDepart.setVisibility(View.GONE);
                    mBinding.viewDepart.setVisibility(View.GONE);
                } else {
                    mBinding.llDepart.setVisibility(View.VISIBLE);
                    mBinding.viewDepart.setVisibility(View.VISIBLE);
                }
                //异常报备时间
                if (mOrderInfo.getIsError() == 0) {
                    mBinding.viewErroe.setVisibility(View.GONE);
                } else {
                    mBinding.viewErroe.setVisibility(View.VISIBLE);
                }
                // Runs only after mOrderInfo is set, because the branches for status 1, 3 and 4
                // read it.
                initButtonState(mOrderState);
                // Applies to type 5 users whose order has status 1 and a loading state other than
                // 1. The delivery code dialog gets the receiver contact in its message, with HTML
                // colour markup rendered by Html.fromHtml.
                if (mOrderState == 1 && RealmUtils.findUser().getUserType() == 5 && mOrderInfo.getLoadingState() != 1) {//货主端
                    showButton();
                    String payMessage = "向<font color='#0077db'>收货方</font>" + mOrderInfo.getWareReceiverContact() + "发送付款码,请当面确认!";
                    mDeliveryCodeDialog.setMessage(Html.fromHtml(payMessage));
                    // Freight text is parsed as a double: "0" or "0.00" shows 面议, while "350"
                    // shows "350元" as the raw text plus the unit.
                    mBinding.tvPrice.setText(Double.valueOf(mOrderInfo.getFreight()) == 0 ? "面议" : (mOrderInfo.getFreight() + "元"));
                }
            }

            @Override
            public void loadFailed(String error) {
                Utils.showToast(OrderDetailsActivity.this, error);
            }
        });
        //常规0  、大件运输5

        if (mOrderType == 5) {
            mBinding.layoutGoods.setVisibility(View.GONE);
            mBinding.layoutTransport.setVisibility(View.VISIBLE);
            mBinding.layoutExplain.setVisibility(View.GONE);
            mBinding.layoutRemark.setVisibility(View.GONE);
        } else {
            mBinding.layoutGoods.setVisibility(View.VISIBLE);
            mBinding.layoutTransport.setVisibility(View.GONE);
        }
        // Only ever shows the route row. initButtonState also shows it for statuses 2 and 3 and
        // hides it for 4.
        if (mOrderState == 2 || mOrderState == 3) {
            mBinding.layoutRoute.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One handler for the layout's clickable views, chosen by id. Several branches read
     * mOrderInfo, so they expect the order load to have succeeded.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_abolish://放弃抢单
                mYlwDialog.show();
                break;
            case R.id.btn_right_now://抢单
                mDailog.show();
                // On success, changeState(HASORDER) swaps the grab button for the confirm-loading
                // and cancel buttons.
                mModel.reservationWare(OrderDetailsActivity.this, mOrderNum, "", new RequestData() {
                    @Override
                    public void loadSuccess(Response<?> data) {
                        mDailog.dismiss();
                        Utils.showToast(OrderDetailsActivity.this, "恭喜抢单成功");
                        changeState(HASORDER);
                    }

                    @Override
                    public void loadFailed(String error) {
                        mDailog.dismiss();
                        // An empty error message shows no toast; the progress dialog closes either
                        // way.
                        if (!TextUtils.isEmpty(error)) {
                            Utils.showToast(OrderDetailsActivity.this, error);
                        }
                    }
                });
                break;

            case R.id.btn_cancel://取消订单
                // Abolish and cancel share mYlwDialog, so both end in the state "4" request and
                // finish().
                mYlwDialog.show();
                break;

            case R.id.btn_confirm_loading://确认装载
                // Loading starts with the waybill prompt rather than a request; the upload happens
                // after a photo is chosen.
                mWaybillDialog.show();
                break;

            case R.id.tv_change_order:
                // Swaps the price text for the edit field, focuses it and places the cursor after
                // the current text, so the next upload from initPhotoUtils reads the edited
                // amount.
                mBinding.tvPrice.setVisibility(View.GONE);
                mBinding.etPrice.setVisibility(View.VISIBLE);
                showSoftInputFromWindow(this, mBinding.etPrice);
                mBinding.etPrice.setSelection(mBinding.etPrice.getText().length());
                break;

            case R.id.btn_confirm_arrival://确认到货

                // Pattern 0 goes straight to arrival: delivery code dialog when messagecode is 1,
                // otherwise the liveness check. Other patterns step through marchStatus.
                if (mOrderInfo.getOrderPattern() == 0) {
                    if (messagecode == 1) {
                        mDeliveryCodeDialog.show();
                    } else {
                        jumpAuthentication();
                    }
                } else {
                    switch (marchStatus) {
                        case 0:
                            // Each step reports the next marchStatus value and reloads with
                            // initData, which relabels the button. For example, a tap at 0 sends
                            // 1, and after the reload the label reads confirm shipping.
                            mModel.changeOrderStatus(mOrderInfo.getOrderNum(), 1, new RequestData() {
                                @Override
                                public void loadSuccess(Response<?> data) {
                                    Utils.showToast("确认装货成功");
                                    initData();
                                }

                                @Override
                                public void loadFailed(String error) {
                                    Utils.showToast(error);
                                }
                            });
                            break;
                        case 1:
                            mModel.changeOrderStatus(mOrderInfo.getOrderNum(), 2, new RequestData() {
                                @Override
                                public void loadSuccess(Response<?> data) {
                                    Utils.showToast("确认发货成功");
                                    initData();
                                }

                                @Override
                                public void loadFailed(String error) {
                                    Utils.showToast(error);
                                }
                            });
                            break;
                        case 2:
                            // At the last step, pattern 1 joins the pattern 0 arrival path.
                            if (messagecode == 1) {
                                mDeliveryCodeDialog.show();
                            } else {
                                jumpAuthentication();
                            }
                            break;
                    }
                }
                break;

            case R.id.tv_sender_contact:
                // The dial confirm checks CALL_PHONE on each tap. Without the permission it asks
                // for it with request code 1 and closes the dialog; the call is not placed by this
                // handler in that case.
                final YLWDialog mYLWDialog = new YLWDialog(OrderDetailsActivity.this);
                mYLWDialog.setMessage("拨打：" + mOrderInfo.getWareSenderContact());
                mYLWDialog.setConfirmText("确定");
                mYLWDialog.setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mOrderInfo.getWareSenderContact()));
                        if (ActivityCompat.checkSelfPermission(OrderDetailsActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(intent);
                            return;
                        }
                        ActivityCompat.requestPermissions(OrderDetailsActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                        mYLWDialog.dismiss();
                    }
                });
                mYLWDialog.show();
                break;
            case R.id.tv_driver:
                // Same flow as the sender contact, but dials getReceiverContact.
                final YLWDialog yLWDialog = new YLWDialog(OrderDetailsActivity.this);
                yLWDialog.setMessage("拨打：" + mOrderInfo.getReceiverContact());
                yLWDialog.setConfirmText("确定");
                yLWDialog.setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mOrderInfo.getReceiverContact()));
                        if (ActivityCompat.checkSelfPermission(OrderDetailsActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(intent);
                            return;
                        }
                        ActivityCompat.requestPermissions(OrderDetailsActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                        yLWDialog.dismiss();

                    }
                });
                yLWDialog.show();
                break;
            case R.id.btn_republish://重新发布

                // Order type 5 reopens in ReleaseActivity and any other type in
                // PublishedSourcesActivity, both with request code 0 and the full OrderInfo as the
                // "order" extra. A result code of 8 from either closes this screen in
                // onActivityResult.
                if (mOrderInfo.getOrderType() == 5) {
                    startActivityForResult(new Intent(this, ReleaseActivity.class).putExtra("order", mOrderInfo), 0);
                } else {
                    startActivityForResult(new Intent(this, PublishedSourcesActivity.class).putExtra("order", mOrderInfo), 0);
                }
                break;

            case R.id.tv_yichang://异常报备
                // Allowed only while isError is 0; otherwise a toast says the order is already
                // reported.
                if (mOrderInfo.getIsError() == 0) {
                    final YLWDialog abnormalDialog = new YLWDialog(OrderDetailsActivity.this);
                    abnormalDialog.setMessage("是否确定该订单异常");
                    abnormalDialog.setConfirmText("确定");
                    abnormalDialog.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends status 3 through changeOrderStatus, the same call that
                            // advances marchStatus with 1 and 2. On success, the reload refreshes
                            // isError, which then shows viewErroe and blocks a second report. A
                            // failure leaves the dialog open with no message.
                            mModel.changeOrderStatus(mOrderInfo.getOrderNum(), 3, new RequestData() {
                                @Override
                                public void loadSuccess(Response<?> data) {

                                    abnormalDialog.dismiss();
                                    Utils.showToast("该订单报备异常成功");
                                    initData();
                                }

                                @Override
                                public void loadFailed(String error) {

                                }
                            });

                        }
                    });
                    abnormalDialog.show();
                } else {
                    Utils.showToast("该订单已经报备异常");
                }
                break;
            case R.id.tv_look:
                // Builds the receipt page address from the order number and hands it to whichever
                // app handles ACTION_VIEW.
                String url = "http://receipts.example:15799/" + "/Order/ShowOrderReceipt?OrderNum=" + mOrderInfo.getOrderNum();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                startActivity(intent);
                break;
            case R.id.layout_route:
                // The route screen gets the order number and the current mOrderState, which after
                // a load is the server status.
                Intent intent1 = new Intent(this, DrivingRouteActivity.class);
                intent1.putExtra("orderNum", mOrderNum);
                intent1.putExtra("orderState", mOrderState);
                startActivity(intent1);
                break;
            case R.id.btn_receipt:
                mDailog.show();
                // On success, the button gives way to the received text without a reload. A
                // failure only closes the progress dialog.
                mModel.confirmReceivedReceiptPaper(mOrderNum, new RequestImpl() {
                    @Override
                    public void loadSuccess(String message) {
                        mDailog.dismiss();
                        mBinding.btnReceipt.setVisibility(View.GONE);
                        mBinding.tvReceipt.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void loadFailed(String error) {
                        mDailog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Adjusts buttons after a local action without reloading the order. Branches exist for
     * HASORDER (0), CONFIRMLOADING (1) and ABOLISH (2), compared by value.
     */
    private void changeState(int state) {
        if (state == HASORDER) {//抢单成功

            mBinding.btnRightNow.setVisibility(View.GONE);
            mBinding.btnConfirmLoading.setVisibility(View.VISIBLE);
            mBinding.btnCancel.setVisibility(View.VISIBLE);
        }
        if (state == CONFIRMLOADING) {//确认装卸成功
            mBinding.btnRightNow.setVisibility(View.GONE);
            mBinding.btnConfirmLoading.setVisibility(View.GONE);
            mBinding.btnCancel.setVisibility(View.GONE);
            mBinding.btnAbolish.setVisibility(View.GONE);
            mBinding.tvWaitLoading.setVisibility(View.VISIBLE);
            // For type 2 users, confirm arrival replaces the waiting text just shown, so the
            // driver can continue straight to delivery.
            if (RealmUtils.findUser().getUserType() == 2) {
                mBinding.tvWaitLoading.setVisibility(View.GONE);
                mBinding.btnConfirmArrival.setVisibility(View.VISIBLE);
            }
        }
        if (state == ABOLISH) {//放弃订单
            mBinding.btnRightNow.setVisibility(View.GONE);
            mBinding.btnConfirmLoading.setVisibility(View.GONE);
            mBinding.btnCancel.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化按钮状态
     */
    private void initButtonState(int state) {
        // state is the server status: 0 waiting, 1 waiting for loading, 2 underway, 3 done, 4
        // cancelled, per the constant comments. Each branch sets the main action buttons and then
        // adjusts them by user type and order fields. A value outside 0 to 4 changes nothing.
        if (state == WAIT) {//待接货
            mBinding.btnRightNow.setVisibility(View.GONE);
            mBinding.btnConfirmLoading.setVisibility(View.GONE);
            mBinding.btnCancel.setVisibility(View.VISIBLE);
            mBinding.btnAbolish.setVisibility(View.GONE);
            mBinding.tvWaitLoading.setVisibility(View.GONE);
            mBinding.btnConfirmArrival.setVisibility(View.GONE);
            mBinding.btnReceipt.setVisibility(View.GONE);
            mBinding.layoutReceiverName.setVisibility(View.GONE);
            mBinding.layoutReceiverContact.setVisibility(View.GONE);
            // Type 2 users also lose the goods, sender, receiver and receipt rows in this state.
            if (RealmUtils.findUser().getUserType() == 2) {//司机端
                mBinding.layoutName.setVisibility(View.GONE);
                mBinding.layoutWeight.setVisibility(View.GONE);
                mBinding.layoutVolume.setVisibility(View.GONE);

                mBinding.layoutWareReceiver.setVisibility(View.GONE);
                mBinding.layoutWareReceiverContact.setVisibility(View.GONE);
                mBinding.layoutWareSender.setVisibility(View.GONE);
                mBinding.layoutWareSenderContact.setVisibility(View.GONE);
                mBinding.layoutReceipt.setVisibility(View.GONE);
            }
        }
        if (state == WAITFORCONFIRM) {//待装载
            mBinding.btnRightNow.setVisibility(View.GONE);
            mBinding.btnConfirmLoading.setVisibility(View.GONE);
            mBinding.btnCancel.setVisibility(View.GONE);
            mBinding.btnAbolish.setVisibility(View.GONE);
            mBinding.tvWaitLoading.setVisibility(View.GONE);
            mBinding.btnConfirmArrival.setVisibility(View.GONE);
            mBinding.btnReceipt.setVisibility(View.GONE);
            // With loading state 0, type 2 users see tvWaitingLoading and abolish, and other users
            // get confirm loading and abolish. With any other loading state it flips: type 2 gets
            // confirm loading and abolish, and other users see tvWaitLoading.
            if (mOrderInfo.getLoadingState() == 0) {
                if (RealmUtils.findUser().getUserType() == 2) {//司机端
                    mBinding.tvWaitingLoading.setVisibility(View.VISIBLE);
                    mBinding.btnAbolish.setVisibility(View.VISIBLE);
                } else {
                    mBinding.btnConfirmLoading.setVisibility(View.VISIBLE);
                    mBinding.btnAbolish.setVisibility(View.VISIBLE);
                }
            } else {
                if (RealmUtils.findUser().getUserType() == 2) {//司机端
                    mBinding.btnConfirmLoading.setVisibility(View.VISIBLE);
                    mBinding.btnAbolish.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvWaitLoading.setVisibility(View.VISIBLE);
                }
            }
        }
        if (state == UNDERWAY) {//运输中
            mBinding.btnRightNow.setVisibility(View.GONE);
            mBinding.btnConfirmLoading.setVisibility(View.GONE);
            mBinding.btnCancel.setVisibility(View.GONE);
            mBinding.btnAbolish.setVisibility(View.VISIBLE);
            mBinding.tvWaitLoading.setVisibility(View.GONE);
            mBinding.btnConfirmArrival.setVisibility(View.VISIBLE);
            mBinding.btnReceipt.setVisibility(View.GONE);
            mBinding.layoutRoute.setVisibility(View.VISIBLE);
            // Type 5 users get cancel instead of confirm arrival while the order is underway.
            if (RealmUtils.findUser().getUserType() == 5) {
                mBinding.btnConfirmArrival.setVisibility(View.GONE);
                mBinding.btnCancel.setVisibility(View.VISIBLE);
            }
        }
        if (state == DONE) {//已完成
            mBinding.btnRightNow.setVisibility(View.GONE);
            mBinding.btnConfirmLoading.setVisibility(View.GONE);
            mBinding.btnCancel.setVisibility(View.GONE);
            mBinding.btnAbolish.setVisibility(View.GONE);
            mBinding.tvWaitLoading.setVisibility(View.GONE);
            mBinding.btnConfirmArrival.setVisibility(View.GONE);
            mBinding.btnReceipt.setVisibility(View.GONE);
            mBinding.layoutRoute.setVisibility(View.VISIBLE);
            mBinding.layoutUnloadTime.setVisibility(View.VISIBLE);
            // Only type 5 users on pattern 1 orders that need a receipt see receipt handling.
            // recvReceipt 1 shows the confirm button, 6 shows the received text, and any other
            // value leaves both as the branch above set them.
            if (mOrderInfo.getOrderPattern() == 1 && RealmUtils.findUser().getUserType() == 5) {
                if (mOrderInfo.getNeedReceipt() == 1 && mOrderInfo.getRecvReceipt() == 1) {
                    mBinding.btnReceipt.setVisibility(View.VISIBLE);//确认收回执按钮
                    mBinding.tvReceipt.setVisibility(View.GONE);//已收到回执单文字
                }
                if (mOrderInfo.getNeedReceipt() == 1 && mOrderInfo.getRecvReceipt() == 6) {
                    mBinding.btnReceipt.setVisibility(View.GONE);
                    mBinding.tvReceipt.setVisibility(View.VISIBLE);
                }
            }
        }
        if (state == CANCEL) {//已取消
            mBinding.btnRightNow.setVisibility(View.GONE);
            mBinding.btnConfirmLoading.setVisibility(View.GONE);
            mBinding.btnCancel.setVisibility(View.GONE);
            mBinding.tvWaitLoading.setVisibility(View.GONE);
            mBinding.btnAbolish.setVisibility(View.GONE);
            mBinding.btnConfirmArrival.setVisibility(View.GONE);
            mBinding.btnReceipt.setVisibility(View.GONE);
            mBinding.layoutReceiverName.setVisibility(View.GONE);
            mBinding.layoutReceiverContact.setVisibility(View.GONE);
            mBinding.layoutRoute.setVisibility(View.GONE);
            mBinding.layoutGoodsList.setVisibility(View.GONE);
            // Republish appears only when the order's sender equals the stored user's name.
            if (mOrderInfo.getSender().equals(RealmUtils.findUser().getUserName())) {
                mBinding.btnRepublish.setVisibility(View.VISIBLE);
            }
            if (RealmUtils.findUser().getUserType() == 2) {//司机端
                mBinding.layoutName.setVisibility(View.GONE);
                mBinding.layoutWeight.setVisibility(View.GONE);
                mBinding.layoutVolume.setVisibility(View.GONE);

                mBinding.layoutWareReceiver.setVisibility(View.GONE);
                mBinding.layoutWareReceiverContact.setVisibility(View.GONE);
                mBinding.layoutWareSender.setVisibility(View.GONE);
                mBinding.layoutWareSenderContact.setVisibility(View.GONE);
                mBinding.layoutReceipt.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to PhotoUtils so camera and album results reach its listener.
        // Separately, result code 8 from any started activity closes this screen.
        super.onActivityResult(requestCode, resultCode, data);
        mPhotoUtils.attachToActivityForResult(requestCode, resultCode, data);
        if (resultCode == 8) {
            finish();
        }
    }

    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // Makes the field focusable in touch mode and requests focus, so typing goes into the
        // price field.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }


    //压缩图片
    public File getFile(Bitmap bitmap) {
        // Compresses the bitmap to JPEG at quality 50 in memory, then copies the bytes to a new
        // .jpg in the external storage root, named by the current milliseconds, in 100 KB chunks.
        // If any step throws, the trace is printed and the File is still returned, possibly empty
        // or never created.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //质量压缩，50为压缩质量，把压缩后的数据存放到baos中
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        File file = new File(Environment.getExternalStorageDirectory() + "/"
                + System.currentTimeMillis() + ".jpg");
        try {
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            InputStream is = new ByteArrayInputStream(baos.toByteArray());
            byte[] buffer = new byte[1024 * 100];
            int len = 0;
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 调用SDK曝出的方法跳转打开SDK界面
     */
    private void jumpAuthentication() {
        // Sets up a single liveness check with vibration and voice enabled and sets the
        // face-compare notify address. It then starts the SDK screen from an AuthBuilder whose
        // callback handles the outcome. Any exception from these calls is printed, and no screen
        // starts.
        getAuthBuilder();
        try {
            //跳转到活体检测页面
            LivingComponent livingComponent = AuthComponentFactory.getLivingComponent();
            livingComponent.setSingle(true);
            livingComponent.isOpenVibrate(true);
            livingComponent.isOpenLivenessVoice(true);
            AuthComponentFactory.getCompareFaceComponent().setNotifyUrl("http://faceauth.example/FaceAuth/Index");
            getAuthBuilder().addFollow(livingComponent).start(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call signs a new request. The time is formatted as yyyyMMddHHmmss and the partner order
     * id is "ud_android_" plus that time, so ids are unique only to the second. The same time
     * string is sent as the sign time.
     */
    private AuthBuilder getAuthBuilder() {
        //获取当前系统时间
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String time = format.format(new Date());
        //生成商户订单号，注意不能重复
        String orderId = "ud_android_" + time;
        //将字符串参数按照指定格式拼装(注意按照下面的拼装顺序)
        String str = "pub_key=" + UD_PUBKEY + "|partner_order_id=" + orderId + "|sign_time=" + time + "|security_key=" + UD_SECRETKEY;
        //获取对应秘钥对MD5加密签名
        String signature = Md5.encrypt(str);
        System.out.println(signature);
        //身份认证入口
        return new AuthBuilder(orderId, UD_PUBKEY, time, signature, new OnResultCallListener() {
            @Override
            public void onResultCall(int resultCode, String result, JSONObject jsonObject) {
                Log.e("MainActivity:result", resultCode + "//" + result);
                try {
                    // The result string is parsed as JSON. Only a "success" value whose string
                    // form is "true" counts as passed; a missing key or any other value takes the
                    // failure branch.
                    JSONObject jsonObj = new JSONObject(result);
                    if (jsonObj.has("success") && jsonObj.getString("success").equals("true")) {
                        //活体检测通过：确认到货，收货码（无需验证码的订单为空）作第二个参数
                        mModel.confirmWareReceived(mOrderNum, messagecode == 1 ? mDeliveryCodeDialog.getCode() : "", "", new RequestImpl() {
                            @Override
                            public void loadSuccess(String message) {
                                Utils.showToast(OrderDetailsActivity.this, message);
                                mDeliveryCodeDialog.dismiss();
                                initData();
                            }

                            @Override
                            public void loadFailed(String error) {
                                Utils.showToast(OrderDetailsActivity.this, error);
                            }
                        });
                    } else {//请求失败
                        // Failures are only logged with errorcode and message, and the user sees
                        // no toast. A missing key makes getString throw JSONException, which the
                        // catch below prints.
                        String message = jsonObj.getString("message");
                        Log.d("MainActivity", jsonObj.getString("errorcode") + ":" + message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
