/*
 * Collects a licence number and a front and a reverse photo, then uploads them as licence type
 * "JS". On start it binds the stored user and, if the user's JS auth state is non-zero, fetches
 * the existing record to fill the form. click is the single handler for both image views and the
 * confirm button. Tapping an image sets mIndex and opens a camera/album sheet; the result comes
 * back through onActivityResult to mPhotoUtils, whose listener stores the file in
 * mFileList[mIndex] and shows it. A successful upload sets the local JS auth state to 1 and shows
 * a success dialog.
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
import com.meldedex.yunliwang.databinding.ActivityDriversLicenceBinding;
import com.meldedex.yunliwang.http.RequestData;
import com.meldedex.yunliwang.http.RequestImpl;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.model.LicenceInfoModel;
import com.meldedex.yunliwang.model.UploadLicenceModel;
import com.meldedex.yunliwang.utils.PhotoUtils;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;
import com.meldedex.yunliwang.widget.ActionSheetDialog;
import com.meldedex.yunliwang.widget.TitleAndTwoButtonDialog;
import com.meldedex.yunliwang.widget.YLWDialog;

import java.io.File;

public class DriversLicenceActivity extends BaseActivity {

    /**
     * Chooses which photo slot the next picked image fills: 0 for front (ivFront), 1 for reverse
     * (ivReverse). click sets it before opening the sheet and the photo callback reads it later,
     * so it must stay unchanged in between.
     */
    private int mIndex;
    /**
     * Holds two slots, created in initPhotoUtils. Confirm refuses to upload while either slot is
     * null.
     */
    private File[] mFileList;
    private PhotoUtils mPhotoUtils;

    private ActivityDriversLicenceBinding mBinding;

    private UploadLicenceModel mModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.add_drivers_licence));
        // mChildBinding is inherited. This cast only holds while getContentView returns the layout
        // this binding class was generated from.
        mBinding = (ActivityDriversLicenceBinding) mChildBinding;
        mModel = new UploadLicenceModel();
        initData();
        initPhotoUtils();
    }

    private void initData() {
        RealmUser user = RealmUtils.findUser();
        mBinding.setUser(user);
        LicenceInfoModel model = new LicenceInfoModel();
        // The server record is requested only when the JS auth state is non-zero, so a user who
        // never submitted sees only the user data in the form.
        if (user.getJSAuth() != 0)
        model.getUserLicenceInfo(user.getUserName(), "JS", new RequestData() {

            @Override
            public void loadSuccess(Response<?> response) {
                LicenceInfo licenceInfo = (LicenceInfo) response.getData();
                mBinding.setLicence(licenceInfo);
                // State "3" shows the audit description in a dialog; any other state only fills
                // the bound licence fields.
                if (licenceInfo.getState().equals("3")) {
                    showDialog(licenceInfo.getAuditDesc());
                }

            }

            @Override
            public void loadFailed(String message) {
                Utils.showToast(message);
            }
        });
    }

    /**
     * Confirm only dismisses the dialog; no other state changes.
     */
    public void showDialog(String message) {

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
        mFileList = new File[2];
        mPhotoUtils = new PhotoUtils(this, new PhotoUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                Log.i("test", "outputUri=" + outputUri);
                // Example: after a tap on iv_reverse, mIndex is 1, so the file goes to
                // mFileList[1] and the image to ivReverse. Picking again for the same slot
                // overwrites the earlier file.
                mFileList[mIndex] = outputFile;
                setPhotoToView(outputUri);
            }
        }, false);
    }

    private void setPhotoToView(Uri outputUri) {
        if (mIndex == 0) {
            Glide.with(this).load(outputUri).into(mBinding.ivFront);
        }
        if (mIndex == 1) {
            Glide.with(this).load(outputUri).into(mBinding.ivReverse);
        }
    }


    public void click(View view) {

        // The number is read on every click, but only the confirm branch uses it.
        String num = mBinding.etIdCard.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_front:
                mIndex = 0;
                showActionSheetDialog();
                break;
            case R.id.iv_reverse:
                mIndex = 1;
                showActionSheetDialog();
                break;
            case R.id.btn_confirm:

                // A number that is empty or only whitespace stops here with a toast, before the
                // photos are checked.
                if (TextUtils.isEmpty(num)) {
                    Utils.showToast(DriversLicenceActivity.this, "请上传与填写驾驶证信息");
                    return;
                }

                // Both slots must be filled. One missing photo aborts the upload with a toast.
                for (File file : mFileList) {
                    if (file == null) {
                        Utils.showToast(DriversLicenceActivity.this, "请上传驾驶证信息");
                        return;
                    }
                }

                // The inherited mDailog is shown before the request and dismissed in both
                // callbacks, so it never stays open after a response.
                mDailog.show();
                mModel.uploadLicence("", "JS", num, "", "", "", "", mFileList, new RequestImpl() {
                    @Override
                    public void loadSuccess(String message) {
                        mDailog.dismiss();
                        // Setting the JS auth state to 1 makes the next visit pass the non-zero
                        // check in initData, so the submitted record is loaded.
                        RealmUtils.changeJSAuthState(1);//操作成功  修改本地认证状态
                        showAuthSuccessDialog();

                    }

                    @Override
                    public void loadFailed(String message) {
                        // On failure the form and picked files are kept, so the user can press
                        // confirm again.
                        Utils.showToast("认证失败");
                        mDailog.dismiss();
                    }
                });
                break;
        }
    }


    /**
     * Confirm closes this activity. The cancel callback runs no code here. The content is set
     * after show.
     */
    private void showAuthSuccessDialog() {
        TitleAndTwoButtonDialog dialog = new TitleAndTwoButtonDialog(this, new TitleAndTwoButtonDialog.Callback() {
            @Override
            public void confirm() {
                finish();
            }

            @Override
            public void cancel() {

            }
        });
        dialog.show();
        dialog.setContent("认证成功");
    }


    /**
     * The camera item calls takePhoto and the album item calls selectPhoto. Either result arrives
     * later through onActivityResult, and mIndex is still the value set in click.
     */
    private void showActionSheetDialog() {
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
        // Every result is passed to mPhotoUtils, the object built with the listener in
        // initPhotoUtils that stores and displays the image.
        mPhotoUtils.attachToActivityForResult(requestCode, resultCode, data);

    }

    @Override
    public int getContentView() {
        return R.layout.activity_drivers_licence;
    }
}
