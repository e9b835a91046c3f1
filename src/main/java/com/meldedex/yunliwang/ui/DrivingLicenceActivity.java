/*
 * Collects a licence number and two photos, then uploads them as licence type "XS". On start it
 * binds the stored user and, when the XS auth state is non-zero, loads the existing record into
 * the form. click handles both image views and the confirm button. Tapping an image sets mIndex
 * and opens a camera/album sheet; the picked file returns through onActivityResult to mPhotoUtils
 * and is stored in mFileList[mIndex]. A successful upload sets the local XS auth state to 1 and
 * closes the activity.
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
import com.meldedex.yunliwang.databinding.ActivityDrivingLicenceBinding;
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

public class DrivingLicenceActivity extends BaseActivity {

    /**
     * Selects the slot the next picked photo fills: 0 front, 1 reverse. It is written in click and
     * read in the photo callback.
     */
    private int mIndex;
    /**
     * Both entries must be non-null before confirm uploads.
     */
    private File[] mFileList;
    private PhotoUtils mPhotoUtils;

    private ActivityDrivingLicenceBinding mBinding;

    private UploadLicenceModel mModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.add_driving_licence));
        // The cast matches the binding to the layout returned by getContentView; the two must
        // change together.
        mBinding = (ActivityDrivingLicenceBinding) mChildBinding;
        mModel = new UploadLicenceModel();
        initData();
        initPhotoUtils();
    }


    private void initData() {
        RealmUser user = RealmUtils.findUser();
        mBinding.setUser(user);
        LicenceInfoModel model = new LicenceInfoModel();
        // The record is fetched only for a non-zero XS auth state.
        if (user.getXSAuth() != 0)
        model.getUserLicenceInfo(user.getUserName(), "XS", new RequestData() {

            @Override
            public void loadSuccess(Response<?> response) {
                LicenceInfo licenceInfo = (LicenceInfo) response.getData();
                mBinding.setLicence(licenceInfo);
                // State "3" opens a dialog with the audit description; other states only update
                // the bound licence.
                if (licenceInfo.getState().equals("3")){
                    showDialog(licenceInfo.getAuditDesc());
                }
            }

            // Load errors are ignored here, so the form keeps only the user data and shows no
            // message.
            @Override
            public void loadFailed(String message) {

            }
        });
    }


    /**
     * The confirm button just dismisses the dialog.
     */
    public void showDialog(String message){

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
                // Example: after tapping iv_front, mIndex is 0, so the file fills mFileList[0] and
                // Glide shows the image in ivFront.
                mFileList[mIndex] = outputFile;
                setPhotoToView(outputUri);
            }
        }, false);
    }

    private void setPhotoToView( Uri outputUri) {
        if (mIndex == 0) {
            Glide.with(this).load(outputUri).into(mBinding.ivFront);
        }
        if (mIndex == 1) {
            Glide.with(this).load(outputUri).into(mBinding.ivReverse);
        }
    }


    public void click(View view) {

        // Trimmed on each click, though only confirm uses the value.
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
                // An empty or whitespace-only number returns with no message shown.
                if (TextUtils.isEmpty(num))
                    return;

                // Any null slot aborts the upload with a toast, so both photos are required.
                for (File file : mFileList) {
                    if (file == null) {
                        Utils.showToast(DrivingLicenceActivity.this, "请上传驾驶证信息");
                        return;
                    }
                }

                // The inherited mDailog stays visible until one of the two callbacks dismisses it.
                mDailog.show();
                mModel.uploadLicence("", "XS", num, "", "", "", "", mFileList, new RequestImpl() {
                    @Override
                    public void loadSuccess(String message) {
                        mDailog.dismiss();
                        // Once local auth state is 1, initData loads the saved record on the next
                        // visit. The activity then closes at once, with no success dialog.
                        RealmUtils.changeXSAuthState(1);//操作成功后， 修改本地数据认证
                        finish();
                    }

                    @Override
                    public void loadFailed(String message) {
                        // Failure only hides mDailog; picked files and the number remain for
                        // another try.
                        mDailog.dismiss();
                    }
                });
                break;
        }
    }


    /**
     * Two sheet items start the camera or the album through mPhotoUtils. The image returns via
     * onActivityResult.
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
        // Every result is forwarded to mPhotoUtils, which was built with the listener that fills
        // mFileList.
        mPhotoUtils.attachToActivityForResult(requestCode, resultCode, data);

    }

    @Override
    public int getContentView() {
        return R.layout.activity_driving_licence;
    }
}
