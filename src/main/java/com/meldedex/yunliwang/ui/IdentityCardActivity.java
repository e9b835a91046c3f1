/*
 * Lets the user enter or view identity-card details and upload three photos. onCreate takes the
 * binding from the base class and creates the upload model. initData then settles the user type
 * and its auth state, switches the inputs to read-only texts unless the state is 0 or 3, and
 * fetches the stored licence when any record exists. click stores a slot index before opening the
 * camera/album sheet; the PhotoUtils callback, reached through onActivityResult, puts the picked
 * file into that slot and shows it. The confirm button checks the texts and all three files,
 * uploads them, and on success updates the local state and closes.
 */
package com.meldedex.yunliwang.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.bean.LicenceInfo;
import com.meldedex.yunliwang.bean.RealmUser;
import com.meldedex.yunliwang.databinding.ActivityIdentityCardBinding;
import com.meldedex.yunliwang.http.RequestData;
import com.meldedex.yunliwang.http.RequestImpl;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.model.LicenceInfoModel;
import com.meldedex.yunliwang.model.UploadLicenceModel;
import com.meldedex.yunliwang.utils.PhotoUtils;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;
import com.meldedex.yunliwang.widget.ActionSheetDialog;
import com.meldedex.yunliwang.widget.YLWDialog;

import java.io.File;

/**
 * Screen for submitting the identity card, licence type "IC": real name, ID number and three
 * photos (front, reverse, held in hand). The state shown and changed is the one of the user type:
 * DriverIcAuth (2), WlIcAuth (5) or PuIcAuth (7). On success it marks that local state as 1.
 */
public class IdentityCardActivity extends BaseActivity {

    /**
     * Slot for the next picked photo: 0 front, 1 reverse, 2 held in hand.
     */
    private int mIndex;
    /**
     * Three slots filled by the photo callback; any slot still null blocks submission.
     */
    private File[] mFileList;
    private PhotoUtils mPhotoUtils;
    /**
     * Chooses which auth field initData reads and which one the success path writes.
     */
    private int mUserType;

    private ActivityIdentityCardBinding mBinding;

    private UploadLicenceModel mModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle("身份证认证");
        // mChildBinding comes from BaseActivity; the cast relies on getContentView returning
        // activity_identity_card.
        mBinding = (ActivityIdentityCardBinding) mChildBinding;
        mModel = new UploadLicenceModel();
        initData();
        initPhotoUtils();
    }

    private void initData() {
        RealmUser user = RealmUtils.findUser();
        // AuthenticationActivity passes 0 when it got no type; the stored type applies then.
        mUserType = getIntent().getIntExtra("expectUserType", 0);
        if (mUserType == 0) {
            mUserType = user.getAiUserType();
        }
        // Example: type 5 reads getWlIcAuth. Any type other than 2, 5 or 7 gives 0, which keeps
        // the inputs editable and skips the server fetch.
        int state = mUserType == 2 ? user.getDriverIcAuth() : mUserType == 5 ? user.getWlIcAuth() : mUserType == 7 ? user.getPuIcAuth() : 0;
        // In review or verified: read-only texts instead of the inputs. 0 and 3 (rejected) edit.
        boolean isUpload = state != 0 && state != 3;
        mBinding.setIsUpload(isUpload);
        mBinding.etName.setVisibility(isUpload ? View.GONE : View.VISIBLE);
        mBinding.etIdCard.setVisibility(isUpload ? View.GONE : View.VISIBLE);
        mBinding.tvName.setVisibility(isUpload ? View.VISIBLE : View.GONE);
        mBinding.tvIdCard.setVisibility(isUpload ? View.VISIBLE : View.GONE);
        // Fetches only when a record exists. The loaded name and number also fill the edit fields,
        // so a rejected card can be resubmitted already filled in.
        if (state != 0)
        new LicenceInfoModel().getUserLicenceInfo(user.getUserName(), "IC", new RequestData() {

            @Override
            public void loadSuccess(Response<?> response) {
                LicenceInfo licenceInfo = (LicenceInfo) response.getData();
                mBinding.setLicence(licenceInfo);
                mBinding.etName.setText(licenceInfo.getRealName());
                mBinding.etIdCard.setText(licenceInfo.getLicenceNum());
                // The server state "3" means rejected; the audit text is shown so the user sees
                // why.
                if (licenceInfo.getState().equals("3")) {
                    showDialog(licenceInfo.getAuditDesc());
                }
            }

            @Override
            public void loadFailed(String message) {

            }
        });
    }

    private void showDialog(String message) {
        // An informational dialog; confirming only closes it.
        final YLWDialog ylwDialog = new YLWDialog(this);
        ylwDialog.setMessage(message);
        ylwDialog.setOnCancelDismiss();
        ylwDialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ylwDialog.dismiss();
            }
        });
        ylwDialog.show();
    }

    private void initPhotoUtils() {
        // Length 3 matches the range of mIndex, 0 to 2.
        mFileList = new File[3];
        mPhotoUtils = new PhotoUtils(this, new PhotoUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                // mIndex is read when the photo arrives, so the slot is the image tapped last; any
                // index other than 0 or 1 loads into ivHold.
                mFileList[mIndex] = outputFile;
                Glide.with(IdentityCardActivity.this).load(outputUri)
                        .into(mIndex == 0 ? mBinding.ivFront : mIndex == 1 ? mBinding.ivReverse : mBinding.ivHold);
            }
        }, false);
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_front:
                // The index must be set before the sheet opens, because the later photo callback
                // reads it.
                mIndex = 0;
                showActionSheetDialog();
                break;
            case R.id.iv_reverse:
                mIndex = 1;
                showActionSheetDialog();
                break;
            case R.id.iv_hold:
                mIndex = 2;
                showActionSheetDialog();
                break;
            case R.id.btn_confirm:
                // Trimmed, so a name of only spaces counts as empty.
                String name = mBinding.etName.getText().toString().trim();
                String num = mBinding.etIdCard.getText().toString().trim();
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(num)) {
                    Utils.showToast(this, "请填写姓名与身份证号");
                    return;
                }
                // All three photos are required; the first null slot stops the upload with a
                // toast.
                for (File file : mFileList) {
                    if (file == null) {
                        Utils.showToast(this, "请上传身份证照片");
                        return;
                    }
                }
                // The progress dialog from the base class is dismissed in both callbacks below.
                mDailog.show();
                // Sends the name, type "IC", the number, four empty strings and the three files in
                // front, reverse, hold order.
                mModel.uploadLicence(name, "IC", num, "", "", "", "", mFileList, new RequestImpl() {
                    @Override
                    public void loadSuccess(String message) {
                        mDailog.dismiss();
                        // Marks the local state as 1 for this user type, so reopening the screen
                        // shows the read-only view and fetches the record.
                        RealmUtils.setIcAuth(mUserType, 1);
                        Utils.showToast(message);
                        finish();
                    }

                    @Override
                    public void loadFailed(String message) {
                        // On failure the screen stays open with its files kept, so the user can
                        // submit again.
                        mDailog.dismiss();
                        Utils.showToast(message);
                    }
                });
                break;
        }
    }

    private void showActionSheetDialog() {
        // A cancelable sheet with two items: camera and album.
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem("相机", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                mPhotoUtils.takePhoto();
                            }
                        }).addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mPhotoUtils.selectPhoto();
                    }
                }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its request code, is passed on to PhotoUtils after the base class
        // has seen it.
        mPhotoUtils.attachToActivityForResult(requestCode, resultCode, data);
    }

    @Override
    public int getContentView() {
        // Layout whose binding onCreate casts to ActivityIdentityCardBinding.
        return R.layout.activity_identity_card;
    }
}
