/*
 * Collects the company's business-licence details and one licence photo, then checks and uploads
 * them. On create, it binds the stored user and, if the user's YZ certification state is non-zero,
 * loads the previously submitted licence into the fields, showing the audit note when the state is
 * "3". The photo is picked by camera or gallery through PhotoUtils, which needs onActivityResult
 * forwarded to it and returns the file into mFileList at slot mIndex. Confirm validates input,
 * runs a server check and only then uploads, setting the local licence state to 1 on success.
 */
package com.meldedex.yunliwang.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.bean.LicenceInfo;
import com.meldedex.yunliwang.bean.RealmUser;
import com.meldedex.yunliwang.databinding.ActivityBusinessLicenceBinding;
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

public class BusinessLicenceActivity extends BaseActivity {


    private ActivityBusinessLicenceBinding mBinding;

    private PhotoUtils mPhotoUtils;

    private UploadLicenceModel mModel;
    /**
     * Holds the selected photos, one slot per image; its length of 1 means exactly one photo is
     * required before upload.
     */
    private File[] mFileList;

    /**
     * Slot that the next chosen photo fills; it is set by the tapped image before the picker
     * opens, because the photo callback reads it later.
     */
    private int mIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.add_business_licence));
        mBinding = (ActivityBusinessLicenceBinding) mChildBinding;
        mModel = new UploadLicenceModel();
        initData();
        initPhotoUtils();
    }

    private void initData() {
        RealmUser user = RealmUtils.findUser();
        mBinding.setUser(user);
        LicenceInfoModel model = new LicenceInfoModel();
        // Only a non-zero state triggers a fetch; with 0, the fields stay empty for a fresh entry.
        if (user.getYZAuth() != 0) {
            model.getUserLicenceInfo(user.getUserName(),
                    "YZ", new RequestData() {
                        @Override
                        public void loadSuccess(Response<?> response) {
                            LicenceInfo data = (LicenceInfo) response.getData();
                            mBinding.setLicence(data);

                            mBinding.etLegalPerson.setText(data.getRealName());
                            mBinding.etCompanyName.setText(data.getCompanyName());
                            mBinding.etBusinessNumber.setText(data.getIacNum());
                            mBinding.etOrganizingCode.setText(data.getOrgCode());
                            mBinding.etCreditCode.setText(data.getUcCode());

                            // Fields are filled before the dialog appears, so the returned values
                            // stay editable behind it.
                            if (data.getState().equals("3")) {
                                showDialog(data.getAuditDesc());
                            }
                        }

                        @Override
                        public void loadFailed(String msg) {

                        }
                    });
        }
    }

    /**
     * Builds a message dialog whose confirm button only dismisses it.
     */
    public void showDialog(String msg) {
        final YLWDialog ylwDialog = new YLWDialog(this);
        ylwDialog.setMessage(msg);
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
        mFileList = new File[1];
        // Each finished photo goes into the slot chosen by mIndex and is then shown as a preview;
        // a new pick for the same slot replaces the old file.
        mPhotoUtils = new PhotoUtils(this, new PhotoUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                Log.i("test", "outputUri=" + outputUri);
                mFileList[mIndex] = outputFile;
                setPhotoToView(outputUri);
            }
        }, false);
    }

    private void setPhotoToView(Uri outputUri) {
        // Only slot 0 has a preview view, matching the single-slot file array.
        if (mIndex == 0) {
            Glide.with(this).load(outputUri).into(mBinding.ivFront);
        }
    }

    public void click(View v) {
        final String legalPerson = mBinding.etLegalPerson.getText().toString().trim();
        final String companyName = mBinding.etCompanyName.getText().toString().trim();
        final String businessNumber = mBinding.etBusinessNumber.getText().toString().trim();
        final String organizingCode = mBinding.etOrganizingCode.getText().toString().trim();
        String creditCode = mBinding.etCreditCode.getText().toString().trim();

        switch (v.getId()) {
            case R.id.btn_confirm:
                // 信用代码不是必填项
                if (TextUtils.isEmpty(legalPerson) || TextUtils.isEmpty(companyName) ||
                        (TextUtils.isEmpty(businessNumber) && TextUtils.isEmpty(organizingCode)
                                && TextUtils.isEmpty(creditCode))) {
                    Utils.showToast(this, "请上传完整信息");
                    return;
                }
                // Any empty slot stops submission, so the photo must be picked first.
                for (File file : mFileList) {
                    if (file == null) {
                        Utils.showToast(this, "请上传营业执照");
                        return;
                    }
                }
                mDailog.show();
                // The check and upload calls take the same values in different argument orders, so
                // each call's parameter order must be kept as written.
                mModel.checkBusinessLicence(legalPerson, companyName, organizingCode, creditCode, businessNumber, new RequestImpl() {
                    @Override
                    public void loadSuccess(String msg) {
                        // Upload runs only after the check succeeds. The progress dialog stays up
                        // across both requests, and every failure path dismisses it and shows the
                        // server message.
                        mModel.uploadLicence(legalPerson, "YZ", "", companyName, businessNumber, organizingCode, creditCode, mFileList,
                                new RequestImpl() {
                                    @Override
                                    public void loadSuccess(String msg) {
                                        mDailog.dismiss();
                                        // Records the local licence state as 1 before closing, so
                                        // screens that read the stored user see the new state.
                                        RealmUtils.changeYYZZAuthState(1);
                                        finish();
                                    }

                                    @Override
                                    public void loadFailed(String msg) {
                                        Utils.showToast(BusinessLicenceActivity.this, msg);
                                        mDailog.dismiss();
                                    }
                                });
                    }

                    @Override
                    public void loadFailed(String msg) {
                        mDailog.dismiss();
                        Utils.showToast(BusinessLicenceActivity.this, msg);
                    }
                });
                break;
            case R.id.iv_front:
                mIndex = 0;
                showActionSheetDialog();
                break;
        }
    }


    private void showActionSheetDialog() {
        new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("相机", ActionSheetDialog.SheetItemColor.Blue
                        , new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                mPhotoUtils.takePhoto();
                            }
                        })
                .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue
                        , new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                mPhotoUtils.selectPhoto();
                            }
                        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PhotoUtils needs the camera and gallery results forwarded here to deliver onFinish.
        mPhotoUtils.attachToActivityForResult(requestCode, resultCode, data);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_business_licence;
    }
}
