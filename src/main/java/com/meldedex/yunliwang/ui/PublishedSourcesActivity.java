/*
 * Drives the screen that creates or edits a cargo listing, then either publishes it as an order or
 * saves it as a common route. Choices made in pickers and child screens are stored as codes in
 * fields, while the visible labels stay on the bound views. Validation in click reads those
 * labels, but the model calls are sent the stored codes and raw addresses. Publishing a
 * non-offline order goes through a confirmation popup and then a password popup before the model
 * is called. Results from child screens come back through onActivityResult, which is keyed on the
 * result code rather than the request code.
 */
package com.meldedex.yunliwang.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.app.YLWApplication;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.bean.LoadDesc;
import com.meldedex.yunliwang.bean.OrderInfo;
import com.meldedex.yunliwang.bean.OwnedTrucksInfo;
import com.meldedex.yunliwang.bean.TruckLength;
import com.meldedex.yunliwang.bean.TruckType;
import com.meldedex.yunliwang.bean.WareType;
import com.meldedex.yunliwang.databinding.ActivityPublishedSourcesBinding;
import com.meldedex.yunliwang.http.RequestData;
import com.meldedex.yunliwang.http.RequestImpl;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.model.PublishedSourcesModel;
import com.meldedex.yunliwang.utils.EditInputFilter;
import com.meldedex.yunliwang.utils.KeyBoardUtils;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;
import com.meldedex.yunliwang.widget.InputPasswordPopupWindow;
import com.meldedex.yunliwang.widget.TransferredConfirmPopupWindow;
import com.meldedex.yunliwang.widget.YLWDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Depends on BaseActivity to supply mChildBinding, the title helpers, mDailog and
 * showCommonRouteButton; getContentView names the layout inflated behind mChildBinding.
 */
public class PublishedSourcesActivity extends BaseActivity {

    /**
     * Holds the raw address returned by the address screen; underscores are kept here for the
     * model call and removed only in the displayed text.
     */
    private static String mStartAddress = "";
    private static String mEndAddress = "";
    /**
     * Each of these values is both the "addressType" extra sent to the address screen and the
     * result code that onActivityResult matches; MOTORMAN and PAYTYPE are only matched as result
     * codes.
     */
    private static int STARTADDRESSTYPE = 1;
    private static int ENDADDRESSTYPE = 2;
    private static int MOTORMAN = 3;
    private static int PAYTYPE = 4;
    /**
     * NEED and NEEDLESS are the 1/0 flags sent as the receipt and SMS-code options;
     * setReceiptState and setSmsCodeState are the only methods shown that write them from the UI.
     */
    private static int NEED = 1;
    private static int NEEDLESS = 0;
    private ActivityPublishedSourcesBinding mBinding;
    private TimePickerView mPvTime;
    private PublishedSourcesModel mModel;
    private OwnedTrucksInfo mMotorman;
    /**
     * mType, mWareType, mLength and mLoadDescType hold the codes sent to the model; the matching
     * names appear only in the TextViews that validation reads.
     */
    private String mType;
    private int mWareType;
    private String mLength;
    private String mTime;
    private OptionsPickerView mPickerView;
    private OptionsPickerView mWareTypePickerView;
    private OptionsPickerView mTruckLengthPickerView;
    private OptionsPickerView mLoadDescPickerView;
    private List<TruckType> mTruckTypes;
    private List<WareType> mWareTypes;
    private List<TruckLength> mTruckLengths;
    private List<LoadDesc> mLoadDescList;
    /**
     * Starts as the empty literal, so the publish call below falls back to the popup's entered
     * password while it still holds that value.
     */
    private String mPassword="";
    /**
     * Starts at 1, the same value as NEED, while the receipt flag starts at NEEDLESS; editing an
     * order overwrites both.
     */
    private int IsNeedSmsCode=1;
    private int isNeed = NEEDLESS;
    /**
     * A new listing starts with pay type 7, which is not 9, so it takes the non-offline path that
     * needs an account binding, a positive cost and a pay password.
     */
    private int mPayType = 7;
    private InputPasswordPopupWindow mInputPasswordPopupWindow;
    private TransferredConfirmPopupWindow mTransferredConfirmPopupWindow;
    private String mLoadDescType;

    @Override
    public int getContentView() {
        return R.layout.activity_published_sources;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.published_sources));
        // Must be assigned before initData, because every picker callback and the edit-mode
        // prefill write through mBinding.
        mBinding = (ActivityPublishedSourcesBinding) mChildBinding;
        
        // The extra is absent on a normal launch and defaults to false, so the common-route
        // controls are shown unless the caller says this is a common route.
        boolean isCommonRoute = getIntent().getBooleanExtra("isCommonRoute", false);
        if (!isCommonRoute) {
            showCommonRouteButton();
            mBinding.btnAddCommonRoute.setVisibility(View.VISIBLE);
        }
        
        mModel = new PublishedSourcesModel();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including each return from a screen launched by click, so the
        // model reloads data for the stored user's name each time.
        String userName = RealmUtils.findUser().getUserName();
        mModel.getUserRelatedData(userName);
    }

    private void initData() {
        int userType = RealmUtils.findUser().getUserType();
        // Only user type 5 sees the vehicle row, so for other users mMotorman stays null and
        // publishing sends an empty userName and status.
        if (userType == 5) {
            mBinding.layoutCar.setVisibility(View.VISIBLE);
        }
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // Range for the date picker: from now up to one month later. Calendar clamps the day, so
        // opening on 31 January gives an end at the last day of February.
        selectedDate.setTime(new Date());
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        endDate.add(Calendar.MONTH, 1);
        // The selected date is stored as yyyy-MM-dd in mTime, which is what the model receives;
        // the label copy is only used for the completeness check.
        mPvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mTime = getTime(date);
                mBinding.tvTime.setText(mTime);
            }
        }).setRangDate(selectedDate, endDate).build();

        //车型选择器
        mPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (mTruckTypes != null) {
                    // The null check covers a selection made before getTruckTypes has answered;
                    // options1 indexes the same list that setPicker received.
                    mBinding.tvCarType.setText(mTruckTypes.get(options1).getTypeName());
                    mType = mTruckTypes.get(options1).getMotorcycleType();
                }
            }
        })
                .setTitleText("车型选择")//标题
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(20)//滚轮文字大小
                .build();

        //货物类型选择
        mWareTypePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (mWareTypes != null) {
                    // mWareType stores the numeric id while the label shows the name, so editing
                    // an order must set both, as the prefill block below does.
                    mBinding.tvWareType.setText(mWareTypes.get(options1).getWareTypeName());
                    mWareType = mWareTypes.get(options1).getId();

                }
            }
        })
                .setTitleText("货物类型")//标题
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(20)//滚轮文字大小
                .build();

        //车长选择
        mTruckLengthPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (mTruckLengths != null) {
                    // The label shows the length text, but mLength keeps the code that is sent to
                    // the model.
                    mBinding.tvCarLength.setText(mTruckLengths.get(options1).getTruckLen());
                    mLength = mTruckLengths.get(options1).getTruckLengthCode();
                }
            }
        })
                .setTitleText("车长选择")//标题
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(20)//滚轮文字大小
                .build();
        //获取车型选择列表
        mModel.getTruckTypes(new RequestData() {
            @Override
            public void loadSuccess(Response<?> response) {
                // Each picker is built before its list is requested, so setPicker always has an
                // object even if the callback runs at once. On failure the callbacks are empty,
                // which leaves that picker with no options and its list field null.
                mTruckTypes = (List<TruckType>) response.getData();
                mPickerView.setPicker(mTruckTypes);
            }

            @Override
            public void loadFailed(String msg) {

            }
        });
        //获取车长列表
        mModel.getTruckLengthList(new RequestData() {
            @Override
            public void loadSuccess(Response<?> response) {
                // Fills the length picker; until this callback runs, choosing a length changes
                // nothing because mTruckLengths is null.
                mTruckLengths = (List<TruckLength>) response.getData();
                mTruckLengthPickerView.setPicker(mTruckLengths);
            }

            @Override
            public void loadFailed(String msg) {

            }
        });
        //获取货物类型列表
        mModel.getWareTypeList(new RequestData() {
            @Override
            public void loadSuccess(Response<?> response) {
                // The raw cast trusts the model to return a List<WareType>; a different element
                // type would surface only when the picker or listener reads an item.
                mWareTypes = (List<WareType>) response.getData();
                mWareTypePickerView.setPicker(mWareTypes);
            }

            @Override
            public void loadFailed(String msg) {

            }
        });

        //装载说明
        mLoadDescPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (mLoadDescList != null) {
                    // Stores the load-description code for publishing; the remark text field is
                    // separate and is read from its EditText in click.
                    mBinding.tvExplain.setText(mLoadDescList.get(options1).getLoadDescName());
                    mLoadDescType = mLoadDescList.get(options1).getLoadDescCode();
                }
            }
        })
                .setTitleText("装载说明")//
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(20)//滚轮文字大小
                .build();
        //获取装载说明列表
        mModel.getLoadDescList(new RequestData() {
            @Override
            public void loadSuccess(Response<?> response) {
                // The load-description picker is built just above this request, for the same
                // reason as the other pickers: the callback calls setPicker on it.
                mLoadDescList = (List<LoadDesc>) response.getData();
                mLoadDescPickerView.setPicker(mLoadDescList);
            }

            @Override
            public void loadFailed(String msg) {

            }
        });

        // One EditInputFilter instance is shared by the four numeric fields, so all of them get
        // the same input rules.
        InputFilter[] filters = {new EditInputFilter()};
        mBinding.etWeight.setFilters(filters);
        mBinding.etVolume.setFilters(filters);
        mBinding.etCost.setFilters(filters);
        mBinding.etSize.setFilters(filters);


        //修改
        OrderInfo orderInfo = (OrderInfo) getIntent().getSerializableExtra("order");
        // An "order" extra switches the screen into edit mode: every field, code and option flag
        // is prefilled from the existing order before the user touches anything.
        if (orderInfo != null) {
            mBinding.tvWareType.setText(orderInfo.getWareTypeName());
            mWareType = orderInfo.getWareTypeId();
            mBinding.etName.setText(orderInfo.getWareName());
            mBinding.etWeight.setText(orderInfo.getWeight());
            mBinding.etVolume.setText(orderInfo.getVolume());
            mBinding.etCost.setText(String.valueOf(orderInfo.getFreight()));
            mType = orderInfo.getWishTruckTypeCode();
            mBinding.tvCarType.setText(orderInfo.getWishTruckType());
            mBinding.tvCarLength.setText(orderInfo.getWishTruckLength());
            mLength = orderInfo.getTruckLengthCode();
            // The static address fields get the raw order values, so a republish sends them
            // unchanged even if the user never opens the address screen.
            mStartAddress = orderInfo.getStartAddress();
            mBinding.tvStartAddress.setText(mStartAddress.replace("_", ""));
            mEndAddress = orderInfo.getDestination();
            mBinding.tvEndAddress.setText(mEndAddress.replace("_", ""));
            // A loading day in the past is replaced by today, which keeps the prefilled date
            // inside the picker's range that starts today.
            mTime = notBeforeToday(orderInfo.getLoadingTime());
            mBinding.tvTime.setText(mTime);
            mBinding.etReceiver.setText(orderInfo.getWareReceiver());
            mBinding.etReceiverPhone.setText(orderInfo.getWareReceiverContact());
            mBinding.etSender.setText(orderInfo.getWareSender());
            mBinding.etSenderPhone.setText(orderInfo.getWareSenderContact());
            // The stored 1/0 flags are taken over, and the selection images are then redrawn by
            // comparing them with 1, which also normalises the fields to NEED or NEEDLESS.
            isNeed = orderInfo.getNeedReceipt();
            IsNeedSmsCode = orderInfo.getIsNeedSmsCode();
            setReceiptState(isNeed == 1);
            setSmsCodeState(IsNeedSmsCode == 1);
            mBinding.tvExplain.setText(orderInfo.getLoadDescName());
            mBinding.etRemark.setText(orderInfo.getLoadRemark());
            mLoadDescType = orderInfo.getLoadDescCode();

            // Codes 0, 5, 7, 9 and 13 each get a label; any other code keeps the code in mPayType
            // and leaves the pay-type label as it was.
            mPayType = Integer.valueOf(orderInfo.getPayType());
            if (mPayType == 0) {
                mBinding.tvPayType.setText("运力积分");
            } else if (mPayType == 5) {
                mBinding.tvPayType.setText("运力垫资");
            } else if (mPayType == 7) {
                mBinding.tvPayType.setText("物流宝余额");
            } else if (mPayType == 9) {
                mBinding.tvPayType.setText("线下支付");
            } else if (mPayType == 13) {
                mBinding.tvPayType.setText("物流宝羊分");
            }
        }
    }

    /**
     * Logs the chosen instant and formats it as yyyy-MM-dd, dropping the time of day, in the
     * device's default time zone.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /*
     * 日期早于今天时返回今天的日期，否则原样返回
     */
    public static String notBeforeToday(String s) {
        // Parses only the date part, so the result is midnight of that day; a string that will not
        // parse is returned unchanged after the stack trace.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = simpleDateFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
            return s;
        }
        Date nowTime = new Date();
        // Today's own date also passes this branch, since now is after midnight, but formatting
        // now gives back the same yyyy-MM-dd string; a past day becomes today's date and a future
        // day is returned as given.
        if (nowTime.after(date)) {
            return simpleDateFormat.format(nowTime);
        } else {
            return s;
        }
    }


    /**
     * One handler for every clickable view in the layout: all form values are read first, then the
     * view id chooses the action, so the validation branches and the picker branches share the
     * same snapshot.
     */
    public void click(View view) {
        String name = mBinding.etName.getText().toString().trim();
        String wareType = mBinding.tvWareType.getText().toString().trim();
        String weight = mBinding.etWeight.getText().toString().trim();
        String volume = mBinding.etVolume.getText().toString().trim();
        cost = mBinding.etCost.getText().toString().trim();
        String carType = mBinding.tvCarType.getText().toString().trim();
        // Before any selection the car-type and car-length labels show their placeholder text,
        // which is turned into "" here so the emptiness check below catches them.
        if (carType.equals("选择期望车型")) {
            carType = "";
        }
        String carLength = mBinding.tvCarLength.getText().toString().trim();
        String startAddress = mBinding.tvStartAddress.getText().toString().trim();
        String endAddress = mBinding.tvEndAddress.getText().toString().trim();
        String time = mBinding.tvTime.getText().toString().trim();
        String sender = mBinding.etSender.getText().toString().trim();
        String senderPhone = mBinding.etSenderPhone.getText().toString().trim();
        String receiver = mBinding.etReceiver.getText().toString().trim();
        String receiverPhone = mBinding.etReceiverPhone.getText().toString().trim();
        String remark =mBinding.etRemark.getText().toString().trim();
        String motorMan = mBinding.tvCar.getText().toString().trim();
        carLength = mBinding.tvCarLength.getText().toString().trim();
        if(carLength.equals("选择期望车长")){
            carLength="";
        }

        // Only the two submit branches use the values read above; the other cases open pickers or
        // child screens, or toggle options.
        switch (view.getId()) {
            case R.id.btn_add_common_route:
                // The phone format is checked before completeness, so an empty or malformed phone
                // number always gets the phone toast first.
                if (!Utils.isMobile(senderPhone) || !Utils.isMobile(receiverPhone)) {
                    Utils.showToast("请填写正确的手机号");
                    return;
                }
                // Name, volume and remark are not part of this required set and may be sent empty.
                if (TextUtils.isEmpty(wareType) || TextUtils.isEmpty(weight) || TextUtils.isEmpty(carType)
                        || TextUtils.isEmpty(startAddress) || TextUtils.isEmpty(endAddress) || TextUtils.isEmpty(time)
                        || TextUtils.isEmpty(sender) || TextUtils.isEmpty(senderPhone) || TextUtils.isEmpty(receiver)
                        || TextUtils.isEmpty(carLength) || TextUtils.isEmpty(receiverPhone)) {
                    Utils.showToast(this,"请输入完整的货源信息！");
                } else {
                    String userName = "";
                    String status = "";
                    // When a driver was picked, the order carries that driver's username with
                    // status "2"; otherwise both stay "".
                    if (mMotorman != null) {
                        userName = mMotorman.getTk().getUserName();
                        status = "2";
                    }
                    // Non-offline pay types need a cost above zero: with pay type 7, "0" or ""
                    // shows the price toast and stops. With pay type 9, an empty cost is sent as
                    // "0".
                    if (mPayType != 9) {
                        if (TextUtils.isEmpty(cost) || Double.valueOf(cost) <= 0) {
                            Utils.showToast("非线下支付方式请填写价格");
                            return;
                        }
                    }
                    if (mPayType == 9 && TextUtils.isEmpty(cost)) {
                        cost = "0";
                    }
                    // The first two entries of the application's coordinate array are passed as
                    // the first two position arguments of the model call.
                    double[] coordinate = YLWApplication.getCoordinate();
                    mDailog.show();
                    // Saving a common route skips the account, binding and password checks used
                    // for publishing, and on success the screen stays open with the toast.
                    mModel.addToCommonRoute(this, coordinate[0], coordinate[1], mStartAddress, mEndAddress, mTime, cost,
                            name, mWareType, weight, volume,
                            "", "", sender, senderPhone, receiver,
                            receiverPhone, mType, mLength, "", userName, status,
                            isNeed, mPayType ,mLoadDescType,remark,"",IsNeedSmsCode , new RequestImpl() {
                                @Override
                                public void loadSuccess(String msg) {
                                    // Both callbacks dismiss the progress dialog before showing
                                    // the message, so the dialog never stays on screen after the
                                    // request ends.
                                    mDailog.dismiss();
                                    Utils.showToast(PublishedSourcesActivity.this, msg);
                                }

                                @Override
                                public void loadFailed(String msg) {
                                    mDailog.dismiss();
                                    Utils.showToast(PublishedSourcesActivity.this, msg);
                                }
                            });
                }
                break;
            case R.id.btn_confirm:
                // Same validation sequence as the common-route branch; only what happens after it
                // differs.
                if (!Utils.isMobile(senderPhone) || !Utils.isMobile(receiverPhone)) {
                    Utils.showToast("请填写正确的手机号");
                    return;
                }
                // Same required set as the common-route branch, so the two submit paths accept the
                // same forms.
                if (TextUtils.isEmpty(wareType) || TextUtils.isEmpty(weight) || TextUtils.isEmpty(carType)
                        || TextUtils.isEmpty(startAddress) || TextUtils.isEmpty(endAddress) || TextUtils.isEmpty(time)
                        || TextUtils.isEmpty(sender) || TextUtils.isEmpty(senderPhone) || TextUtils.isEmpty(receiver)
                        || TextUtils.isEmpty(carLength) || TextUtils.isEmpty(receiverPhone)) {
                    Utils.showToast(this,"请输入完整的货源信息！");
                } else {
                    String userName = "";
                    String status = "";
                    if (mMotorman != null) {
                        userName = mMotorman.getTk().getUserName();
                        status = "2";
                    }
                    //不是线下支付且未绑定物流宝账号
                    if (mPayType != 9 && !RealmUtils.findUser().isBindedWlb()) {
                        // Reached only for non-offline pay types when the stored user is not yet
                        // bound. The dialog offers to launch the external authorization screen and
                        // returns without publishing.
                        YLWDialog dialog = new YLWDialog(PublishedSourcesActivity.this);
                        dialog.setMessage("您尚未绑定物流宝账号");
                        dialog.setConfirmText("前往");
                        dialog.setOnConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Utils.isWLBClientAvailable(PublishedSourcesActivity.this)) {
                                    Intent intent = new Intent();
                                    intent.setClassName("com.meldedex.wuliubao", "com.meldedex.wuliubao.ui.AccreditActivity");
                                    intent.setAction("accredit");
                                    // Started with request code 0 like every other child screen;
                                    // its reply is recognised in onActivityResult only by result
                                    // code 5.
                                    startActivityForResult(intent, 0);
                                    dialog.dismiss();
                                } else {
                                    Utils.showToast(PublishedSourcesActivity.this, "您尚未安装物流宝应用");
                                }
                            }
                        });
                        dialog.show();
                        // Nothing is published here; the user has to submit again after binding.
                        return;
                    }
                    // The cost check comes after the binding check, so an unbound user sees the
                    // binding dialog even when the cost is missing.
                    if (mPayType != 9) {
                        if (TextUtils.isEmpty(cost) || Double.valueOf(cost) <= 0) {
                            Utils.showToast("非线下支付方式请填写价格");
                            return;
                        }
                    }
                    if (mPayType == 9 && TextUtils.isEmpty(cost)) {
                        cost = "0";
                    }
                    // Read once, before the popups, so the order is sent with the coordinates
                    // taken at submit time even if the password is entered later.
                    double[] coordinate = YLWApplication.getCoordinate();
                    // Non-offline orders go through two popups: the confirmation popup shows the
                    // amount, masked phone and pay way, and its button opens the password popup,
                    // whose confirm sends the order. Without a pay password the user is sent to
                    // set one up instead.
                    if (mPayType != 9) {
                        //是否设置支付密码
                        if (RealmUtils.findUser().isSetPayPassword()) {
                            //密码输入窗口
                            mInputPasswordPopupWindow = new InputPasswordPopupWindow(this);
                            // userName and status are reassigned above, so they are not
                            // effectively final; these copies let the anonymous listener capture
                            // them.
                            String finalUserName = userName;
                            String finalStatus = status;
                            // The popup is created fresh on each submit, and its confirm reads the
                            // password and random key at the moment of confirmation.
                            mInputPasswordPopupWindow.setOnConfirmListener(new InputPasswordPopupWindow.OnConfirmListener() {
                                @Override
                                public void confirm() {
                                    mDailog.show();
                                    // The entered password and its random key are both passed; the
                                    // earlier argument uses mPassword unless mPassword is still
                                    // the initial empty literal.
                                    mModel.publishOrder(PublishedSourcesActivity.this, coordinate[0], coordinate[1], mStartAddress, mEndAddress, mTime, cost,
                                            name, mWareType, weight, volume,
                                            "", "", sender, senderPhone, receiver,
                                            receiverPhone, mType, mLength, "", finalUserName, finalStatus,
                                            isNeed, mPayType ,mLoadDescType,remark,
                                            mPassword==""?mInputPasswordPopupWindow.getPassword():mPassword,
                                            mInputPasswordPopupWindow.getPassword(),mInputPasswordPopupWindow.getRandomKey(), IsNeedSmsCode,new RequestImpl() {
                                                @Override
                                                public void loadSuccess(String msg) {
                                                    // Success always closes the screen; in edit mode,
                                                    // and only when this is not a common route, the
                                                    // original order is marked through reEditOrder and
                                                    // result code 8 is set first.
                                                    mDailog.dismiss();
                                                    Utils.showToast(PublishedSourcesActivity.this, msg);
                                                    //修改己发布
                                                    OrderInfo orderInfo = (OrderInfo) getIntent().getSerializableExtra("order");
                                                    // The intent extras are read again inside the
                                                    // callback, so the decision uses how the screen was
                                                    // launched, not the current form values.
                                                    if (orderInfo != null && !getIntent().getBooleanExtra("isCommonRoute", false)) {
                                                        mModel.reEditOrder(orderInfo.getOrderNum());
                                                        PublishedSourcesActivity.this.setResult(8);
                                                    }
                                                    finish();
                                                }

                                                @Override
                                                public void loadFailed(String msg) {
                                                    mDailog.dismiss();
                                                    Utils.showToast(PublishedSourcesActivity.this, msg);
                                                }
                                            });
                                }
                            });
                            // Closing only dismisses the popup; the confirmation popup was already
                            // dismissed, so the user has to submit again.
                            mInputPasswordPopupWindow.setCloseListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mInputPasswordPopupWindow.dismiss();
                                }
                            });
                            //二次确认窗口
                            mTransferredConfirmPopupWindow = new TransferredConfirmPopupWindow(this);
                            // The keyboard is hidden so it does not cover the confirmation popup.
                            KeyBoardUtils.closeKeyboard(mBinding.etCost, this);
                            mTransferredConfirmPopupWindow.setMoney(cost);
                            // The phone is masked by keeping the first three characters and
                            // everything from index 7, so an 11-digit d0…d10 shows as
                            // d0d1d2****d7d8d9d10.
                            String phoneNum = RealmUtils.findUser().getPhoneNum();
                            mTransferredConfirmPopupWindow.setType(TextUtils.isEmpty(phoneNum) ? "" : phoneNum.substring(0, 3) + "****" + phoneNum.substring(7));
                            // Same code-to-label mapping as elsewhere minus 9, which cannot reach
                            // this branch; an unknown code shows an empty pay way.
                            String payway = "";
                            if (mPayType == 0) {
                                payway = "运力积分";
                            } else if (mPayType == 5) {
                                payway = "运力垫资";
                            } else if (mPayType == 7) {
                                payway = "物流宝余额";
                            } else if (mPayType == 13) {
                                payway = "物流宝羊分";
                            }
                            mTransferredConfirmPopupWindow.setWay(payway);
                            // The confirmation button is the only route to the password popup,
                            // which fixes the order: confirm first, then the password.
                            mTransferredConfirmPopupWindow.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mTransferredConfirmPopupWindow.dismiss();
                                    mInputPasswordPopupWindow.show();
                                }
                            });
                            // Only the confirmation popup is shown here; the password popup stays
                            // hidden until the confirmation button is pressed.
                            mTransferredConfirmPopupWindow.show();
                        } else {
                            // Shown when isSetPayPassword() is false. It launches the external
                            // app's main screen without a result request, so nothing here reacts
                            // to its outcome.
                            YLWDialog dialog = new YLWDialog(this);
                            dialog.setMessage("您还未绑定银行卡,请前往物流宝绑定");
                            dialog.setConfirmText("前往");
                            dialog.setOnConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Unlike the binding dialog, this availability check uses the
                                    // application context; when the app is missing, the dialog
                                    // stays open with a toast.
                                    if (Utils.isWLBClientAvailable(YLWApplication.getApplication())) {
                                        Intent intent = new Intent();
                                        intent.setClassName("com.meldedex.wuliubao", "com.meldedex.wuliubao.ui.MainActivity");
                                        intent.setAction("accredit");
                                        startActivity(intent);
                                        dialog.dismiss();
                                    } else {
                                        Utils.showToast("您尚未安装物流宝应用");
                                    }
                                }
                            });
                            dialog.show();
                        }
                    } else {
                        // Offline orders skip both popups. The password arguments use "" when no
                        // password popup was ever created on this screen; otherwise they use the
                        // values it last held.
                        mDailog.show();
                        // On the offline path too, the driver chosen in the vehicle row is sent
                        // with its username and status.
                        mModel.publishOrder(this, coordinate[0], coordinate[1], mStartAddress, mEndAddress, mTime, cost,
                                name, mWareType, weight, volume,
                                "", "", sender, senderPhone, receiver,
                                receiverPhone, mType, mLength, "", userName, status,
                                isNeed, mPayType ,mLoadDescType,remark,mPassword,mInputPasswordPopupWindow==null?"":mInputPasswordPopupWindow.getPassword(),
                                mInputPasswordPopupWindow==null?"":mInputPasswordPopupWindow.getRandomKey(),
                                IsNeedSmsCode,new RequestImpl() {
                                    @Override
                                    public void loadSuccess(String msg) {
                                        // Same completion as the password path: toast, optional
                                        // re-edit mark with result 8 in edit mode, then finish.
                                        mDailog.dismiss();
                                        Utils.showToast(PublishedSourcesActivity.this, msg);
                                        //修改己发布
                                        OrderInfo orderInfo = (OrderInfo) getIntent().getSerializableExtra("order");
                                        if (orderInfo != null && !getIntent().getBooleanExtra("isCommonRoute", false)) {
                                            mModel.reEditOrder(orderInfo.getOrderNum());
                                            PublishedSourcesActivity.this.setResult(8);
                                        }
                                        finish();
                                    }

                                    @Override
                                    public void loadFailed(String msg) {
                                        mDailog.dismiss();
                                        Utils.showToast(PublishedSourcesActivity.this, msg);
                                    }
                                });
                    }
                }
                break;
            case R.id.tv_common_route:
                // Opens the common routes list without waiting for a result.
                startActivity(new Intent(PublishedSourcesActivity.this, CommonRouteActivity.class));
                break;
            case R.id.layout_start_address:
                // The address screen is told which end is being edited through "addressType", and
                // it answers with that same value as its result code.
                Intent startAddressIntent = new Intent(PublishedSourcesActivity.this, AddAddressActivity.class);
                startAddressIntent.putExtra("addressType", STARTADDRESSTYPE);
                startActivityForResult(startAddressIntent, 0);
                break;
            case R.id.layout_end_address:
                Intent endAddressIntent = new Intent(PublishedSourcesActivity.this, AddAddressActivity.class);
                endAddressIntent.putExtra("addressType", ENDADDRESSTYPE);
                startActivityForResult(endAddressIntent, 0);
                break;

            case R.id.layout_car_type:
                // Each picker branch hides the keyboard opened from the cost field first, so the
                // wheel picker is not covered.
                KeyBoardUtils.closeKeyboard(mBinding.etCost, this);
                mPickerView.show();
                break;

            case R.id.layout_ware_type:
                KeyBoardUtils.closeKeyboard(mBinding.etCost, this);
                mWareTypePickerView.show();
                break;
            case R.id.layout_car_length:
                KeyBoardUtils.closeKeyboard(mBinding.etCost, this);
                mTruckLengthPickerView.show();
                break;
            case R.id.layout_time:
                KeyBoardUtils.closeKeyboard(mBinding.etCost, this);
                mPvTime.show();
                break;
            case R.id.layout_explain:
                KeyBoardUtils.closeKeyboard(mBinding.etCost, this);
                mLoadDescPickerView.show();
                break;
            case R.id.layout_car:
                // When a driver is already chosen, that driver's username is passed to the
                // selection screen as "motorman".
                if (mMotorman != null) {
                    startActivityForResult(new Intent(PublishedSourcesActivity.this, SelectCarActivity.class)
                            .putExtra("motorman", mMotorman.getTk().getUserName()), 0);
                } else {
                    startActivityForResult(new Intent(PublishedSourcesActivity.this, SelectCarActivity.class), 0);
                }
                break;
            case R.id.layout_pay_type:
                Intent payIntent = new Intent(PublishedSourcesActivity.this, PayTypeActivity.class);
                // The current code is passed along so the pay-type screen receives the present
                // choice; its answer comes back under result code PAYTYPE.
                payIntent.putExtra("payType", mPayType);
                startActivityForResult(payIntent, 0);
                break;
            case R.id.layout_need:         //选择需安排回单
                // These four cases only flip the local flags and images; nothing is sent until a
                // submit button is pressed.
                setReceiptState(true);
                break;
            case R.id.layout_needless:    //选择无需安排回单
                setReceiptState(false);
                break;
            case R.id.layout_need_sms:         //选择需短信验证码
                setSmsCodeState(true);
                break;
            case R.id.layout_needless_sms:         //选择无需短信验证码
                setSmsCodeState(false);
                break;
            case R.id.tv_xietyi:
                Intent intent = new Intent(PublishedSourcesActivity.this, WebActivity.class);
                intent.putExtra("url", "http://www.terms-host.example:15799/terms/exemption.html");
                startActivity(intent);
                break;
        }
    }

    /**
     * Keeps the two SMS-code images mutually exclusive and stores the matching 1/0 flag used by
     * both submit paths.
     */
    private void setSmsCodeState(boolean b) {
        mBinding.ivNeedSms.setImageResource(b ? R.drawable.selected : R.drawable.unselected);
        mBinding.ivNeedlessSms.setImageResource(b ? R.drawable.unselected : R.drawable.selected);
        IsNeedSmsCode = b ? NEED : NEEDLESS;
    }

    /**
     * Same pattern for the receipt option: exactly one of the two images shows as selected, and
     * isNeed follows it.
     */
    private void setReceiptState(boolean b) {
        mBinding.ivNeed.setImageResource(b ? R.drawable.selected : R.drawable.unselected);
        mBinding.ivNeedless.setImageResource(b ? R.drawable.unselected : R.drawable.selected);
        isNeed = b ? NEED : NEEDLESS;
    }

    /**
     * A field rather than a local so the anonymous callbacks can read it after click reassigns it
     * to "0" for offline orders.
     */
    private String cost;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every child screen is started with request code 0, so the result code alone tells which
        // screen answered; each branch reads an extra from data.
        if (resultCode == STARTADDRESSTYPE) {
            mStartAddress = data.getStringExtra("address");
            mBinding.tvStartAddress.setText(mStartAddress.replace("_", ""));
        }
        if (resultCode == ENDADDRESSTYPE) {
            mEndAddress = data.getStringExtra("address");
            mBinding.tvEndAddress.setText(mEndAddress.replace("_", ""));
        }
        // An empty selection, with a null "motorMan" extra, clears mMotorman and shows the
        // own-vehicle label, so later orders are sent with an empty userName and status.
        if (resultCode == MOTORMAN) {
            mMotorman = (OwnedTrucksInfo) data.getSerializableExtra("motorMan");
            // mMotorman is replaced on every MOTORMAN result, so the last answer from the
            // selection screen wins.
            if (mMotorman == null) {
                mBinding.tvCar.setText("自有车辆");
            } else {
                mBinding.tvCar.setText(mMotorman.getDriverName());
            }
        }
        if (resultCode == PAYTYPE) {
            // A missing extra gives -1: no label branch matches, and since -1 is not 9 the order
            // takes the non-offline path.
            mPayType = data.getIntExtra("payType", -1);
            if (mPayType == 0) {
                mBinding.tvPayType.setText("运力积分");
            } else if (mPayType == 5) {
                mBinding.tvPayType.setText("运力垫资");
            } else if (mPayType == 7) {
                mBinding.tvPayType.setText("物流宝余额");
            } else if (mPayType == 9) {
                mBinding.tvPayType.setText("线下支付");
            } else if (mPayType == 13) {
                mBinding.tvPayType.setText("物流宝羊分");
            }
        }

        // The userName extra from result code 5 is handed to the model's binding call, and success
        // or failure is shown only as a toast.
        if (resultCode == 5) {
            String userName = data.getStringExtra("userName");
            mModel.bindingWlbAcount(userName, new RequestImpl() {
                @Override
                public void loadSuccess(String msg) {
                    Utils.showToast(PublishedSourcesActivity.this, msg);
                }

                @Override
                public void loadFailed(String msg) {
                    Utils.showToast(PublishedSourcesActivity.this, msg);
                }
            });
        }
    }

}
