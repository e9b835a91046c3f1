/*
 * Shows the signed-in user's profile center. Each resume first binds the locally stored user, then
 * fetches fresh data from the server and rebinds it along with a certification status label. One
 * click handler sends taps on the profile rows to other screens or to dialogs, and most of those
 * paths read the stored user again through RealmUtils.findUser when the tap happens. Binding an
 * external Wlb account goes through startActivityForResult with request code 0, and
 * onActivityResult turns that result into a server binding call. Logging out clears the isLogin
 * preference, unbinds the push alias and finishes with result code 1.
 */
package com.meldedex.yunliwang.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.igexin.sdk.PushManager;
import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.bean.RealmUser;
import com.meldedex.yunliwang.bean.User;
import com.meldedex.yunliwang.databinding.ActivitySettingBinding;
import com.meldedex.yunliwang.http.RequestData;
import com.meldedex.yunliwang.http.RequestImpl;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.model.MainModel;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;
import com.meldedex.yunliwang.widget.YLWDialog;

public class SettingActivity extends BaseActivity{
    private ActivitySettingBinding mBinding;
    /**
     * Recreated on every initData call. The car-unbinding and Wlb-binding paths use whichever
     * instance was created last.
     */
    private MainModel mModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.personal_center));
        // The cast only succeeds if mChildBinding holds the binding generated for this screen's
        // layout.
        mBinding = (ActivitySettingBinding) mChildBinding;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on every resume and not only in onCreate, the profile refreshes after
        // returning from any screen opened here, such as authentication or Wlb binding.
        initData();
    }

    private void initData() {
        mModel = new MainModel();
        final RealmUser user = RealmUtils.findUser();
        // Binding the cached user first fills the screen at once, and the server response below
        // replaces it. findUser's result is used without a null check, so a user must already be
        // stored.
        mBinding.setUser(user);
        //每次进入个人中心，更新我的信息
        mModel.getUserRelatedData(user.getUserName(), new RequestData() {
            @Override
            public void loadSuccess(Response<?> response) {
                User data = (User) response.getData();
                RealmUser realmUser = RealmUtils.userToRealmUser(data);
                // Rebinding with the user converted from the server data updates every bound field
                // in one step.
                mBinding.setUser(realmUser);

                // Each type reads its own flag:
                // type 2 reads the driver-licence flag, 5 the wl-licence flag, and 7 the personal
                // flag. For every flag, 0 shows not certified, 1 shows certified, and any other
                // value shows in progress. Any other user type leaves tvLicence unchanged.
                if (data.getAi().getUserType() == 2) {
                    if (data.getAi().getDriverLicenceAuth() == 0){
                        mBinding.tvLicence.setText("未认证");
                    }else if (data.getAi().getDriverLicenceAuth() ==1){
                        mBinding.tvLicence.setText("已认证");
                    }else {
                        mBinding.tvLicence.setText("认证中");
                    }
                }else if (data.getAi().getUserType() == 5) {
                    if (data.getAi().getWlLicenceAuth() == 0){
                        mBinding.tvLicence.setText("未认证");
                    }else if (data.getAi().getWlLicenceAuth() ==1){
                        mBinding.tvLicence.setText("已认证");
                    }else {
                        mBinding.tvLicence.setText("认证中");
                    }
                }else if(data.getAi().getUserType() == 7){
                    if (data.getAi().getPersonalUserAuth() == 0){
                        mBinding.tvLicence.setText("未认证");
                    }else if (data.getAi().getPersonalUserAuth() ==1){
                        mBinding.tvLicence.setText("已认证");
                    }else {
                        mBinding.tvLicence.setText("认证中");
                    }
                }
            }

            // A failed refresh is silent: the cached user bound above stays on screen and
            // tvLicence keeps its current text.
            @Override
            public void loadFailed(String error) {

            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_setting;
    }

    public void click(View v) {
        switch (v.getId()){
            case R.id.layout_authentication:
                // An aiUserType of 0 is the only case blocked here, and the user is pointed to the
                // upgrade screen instead. With setCancelable(false), only the confirm button
                // closes this dialog.
                if (RealmUtils.findUser().getAiUserType() == 0) {
                    YLWDialog ylwDialog = new YLWDialog(this);
                    ylwDialog.setMessage("请前往升级身份界面进行身份升级");
                    ylwDialog.hideCancelButton();
                    ylwDialog.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ylwDialog.dismiss();
                        }
                    });
                    ylwDialog.setCancelable(false);
                    ylwDialog.show();
                } else {
                    // Opens authentication without an expectUserType extra, unlike the upgrade
                    // screen's buttons, which pass 2, 7 or 5.
                    startActivity(new Intent(SettingActivity.this, AuthenticationActivity.class));
                }
                break;
            case R.id.layout_car:
                startActivity(new Intent(SettingActivity.this, CarIdentificationActivity.class));
                break;
            case R.id.layout_service:
                showContactServiceDialog();
                break;
            case R.id.layout_account:
                startActivity(new Intent(SettingActivity.this, AccountActivity.class));
                break;
            case R.id.layout_bill:
                startActivity(new Intent(SettingActivity.this, BillsActivity.class));
                break;
            case R.id.layout_recommend:
                startActivity(new Intent(SettingActivity.this, RecommendAwardActivity.class));
                break;
            case R.id.layout_unbinding_car:
                showUnBindingCarDialog();
                break;
            case R.id.layout_problem:
                startActivity(new Intent(SettingActivity.this, QuestionActivity.class));
                break;
            case R.id.layout_agreement:
                // WebActivity reads the url extra, so this loads a bundled HTML page from the
                // app's assets.
                Intent intent = new Intent(SettingActivity.this, WebActivity.class);
                intent.putExtra("url", "file:///android_asset/agreement.html");
                startActivity(intent);
                break;
            case R.id.layout_invitation_code:
                startActivity(new Intent(SettingActivity.this, InvitationCodeActivity.class));
                break;
            case R.id.layout_change_wlb:
                // An unbound user is sent to the other app's authorization screen. A bound user
                // only sees the current account and is told to contact support to change it.
                if (!RealmUtils.findUser().isBindedWlb()) {
                    if (Utils.isWLBClientAvailable(this)){
                        Intent bindWLBIntent = new Intent();
                        // The explicit class name plus the accredit action target one activity in
                        // another package. Request code 0 is the value onActivityResult switches
                        // on.
                        bindWLBIntent.setClassName("com.meldedex.wuliubao", "com.meldedex.wuliubao.ui.AccreditActivity");
                        bindWLBIntent.setAction("accredit");
                        startActivityForResult(bindWLBIntent, 0);
                    }else{
                        Utils.showToastCenter("您尚未安装物流宝应用");
                    }
                }else{
                    YLWDialog ylwDialog = new YLWDialog(this);
                    ylwDialog.setDialogBg();
                    // A transparent window background leaves only the dialog's own drawn
                    // background visible.
                    ylwDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    ylwDialog.setMessage("你已绑定物流宝帐号:"+RealmUtils.findUser().getWlbAcount()+",如需更换或解绑请联系客服");
                    ylwDialog.hideCancelButton();
                    ylwDialog.hideTitle();
                    ylwDialog.setOnConfirmListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ylwDialog.dismiss();
                        }
                    });
                    ylwDialog.show();
                }

                break;
            case R.id.btn_log_out:
                final YLWDialog ylwDialog = new YLWDialog(SettingActivity.this);
                ylwDialog.setMessage("确定退出登录吗？");
                ylwDialog.setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // apply writes the logged-out flag asynchronously. The push alias is
                        // unbound using the stored user name, so that user must still be readable
                        // at this point.
                        mSp.edit().putBoolean("isLogin", false).apply();
                        PushManager.getInstance().unBindAlias(SettingActivity.this, RealmUtils.findUser().getUserName(), true);

                        // Result code 1 tells the caller that the user logged out. setResult has
                        // to come before finish for the code to be delivered.
                        SettingActivity.this.setResult(1);
                        ylwDialog.dismiss();
                        finish();
                    }
                });
                ylwDialog.show();
                break;
        }
    }


    /**
     * Confirm places a direct ACTION_CALL to the number shown. This needs CALL_PHONE granted.
     * Without it the tap asks for the permission and the dialog stays open.
     */
    private void showContactServiceDialog() {
        final YLWDialog serviceDialog = new YLWDialog(SettingActivity.this);
        serviceDialog.setMessage("4000000000");
        serviceDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent phoneIntent = new Intent(
                        Intent.ACTION_CALL, Uri.parse("tel:4000000000"));
                //启动
                if (ActivityCompat.checkSelfPermission(SettingActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(SettingActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    return;
                }
                startActivity(phoneIntent);
                serviceDialog.dismiss();
            }
        });
        serviceDialog.show();
    }

    private void showUnBindingCarDialog() {
        final YLWDialog ylwDialog = new YLWDialog(SettingActivity.this);
        RealmUser user = RealmUtils.findUser();
        // isBindWlEnterprise returns an int: 0 shows an info-only dialog, and any other value
        // offers to unbind from the enterprise named by getBelongWlEnterprise.
        if (user.isBindWlEnterprise() == 0) {
            ylwDialog.setMessage("您的车辆还未与物流企业达成车辆绑定关系");
            ylwDialog.hideCancelButton();
            ylwDialog.setOnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ylwDialog.dismiss();
                }
            });
        } else {
            ylwDialog.setMessage("你的车辆与" + user.getBelongWlEnterprise() + "为绑定关系，是否解除？");
            ylwDialog.setOnConfirmListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog stays open until the server answers. Both outcomes dismiss it and
                    // toast the returned text.
                    mModel.unBindDriverWithEnterprise(new RequestImpl() {
                        @Override
                        public void loadSuccess(String message) {
                            ylwDialog.dismiss();
                            Utils.showToast(message);
                            // Setting the stored flag to 0 makes the next tap on this row show the
                            // not-bound message, with no refresh needed.
                            RealmUtils.setBindWlEnterprise(0);
                        }

                        @Override
                        public void loadFailed(String error) {
                            ylwDialog.dismiss();
                            Utils.showToast(error);
                        }
                    });
                }
            });
        }
        ylwDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0, from the Wlb row, is handled. The result code is not consulted;
        // only whether an Intent came back decides what happens.
        switch (requestCode){
            case 0: {
                //授权页面直接返回时没有数据
                if (data == null) {
                    break;
                }
                // getStringExtra gives null when the extra is absent, and that null is passed on
                // to the binding request unchanged.
                String wlbAcount = data.getStringExtra("userName");
                mModel.bindingWlbAcount(wlbAcount, new RequestImpl() {
                    @Override
                    public void loadSuccess(String message) {
                        Utils.showToast(SettingActivity.this, message);
                    }

                    @Override
                    public void loadFailed(String error) {
                        Utils.showToast(SettingActivity.this, error);
                    }
                });
            }
        }
    }
}
