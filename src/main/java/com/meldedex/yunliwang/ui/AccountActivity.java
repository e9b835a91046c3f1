/*
 * Shows the stored user's account page and lets them change avatar, password or bound phone.
 * onCreate reads the user through RealmUtils and binds it to the layout. Tapping the head row
 * opens a camera/album sheet that drives mPhotoUtils. The photo comes back through
 * onActivityResult and ends in onFinish, which saves the new avatar path locally, rebinds the user
 * and uploads the file.
 */
package com.meldedex.yunliwang.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.bean.RealmUser;
import com.meldedex.yunliwang.databinding.ActivityAccountBinding;
import com.meldedex.yunliwang.http.RequestImpl;
import com.meldedex.yunliwang.model.UploadLicenceModel;
import com.meldedex.yunliwang.utils.PhotoUtils;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.widget.ActionSheetDialog;

import java.io.File;

public class AccountActivity extends BaseActivity {
    private ActivityAccountBinding mBinding;
    private UploadLicenceModel mModel;
    private RealmUser mUser;
    private PhotoUtils mPhotoUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.account_setting));
        mBinding = (ActivityAccountBinding)mChildBinding;
        mModel = new UploadLicenceModel();
        // mUser is read once here and reused by the photo callback, both for rebinding and for the
        // user name sent with the upload.
        mUser = RealmUtils.findUser();
        mBinding.setUser(mUser);
        initPhotoUtils();
    }

    private void initPhotoUtils() {
        mPhotoUtils = new PhotoUtils(this, new PhotoUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                Log.i("test","outputUri="+outputUri);
                // The local avatar path is changed before the upload starts and is kept whether or
                // not the upload succeeds.
                RealmUtils.changeAvatar(outputUri.getPath());
                mBinding.setUser(mUser);
                // Both outcomes only dismiss mDailog, so a failed upload shows no message from
                // this class.
                mModel.uploadUserAvator(mUser.getUserName(), outputFile, new RequestImpl() {
                    @Override
                    public void loadSuccess(String msg) {
                        mDailog.dismiss();
                    }
                    @Override
                    public void loadFailed(String errMsg) {
                        mDailog.dismiss();
                    }
                });
            }
        }, false);
    }

    /**
     * Click handler shared by the three rows; any other view id falls through the switch and does
     * nothing.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.layout_change_password:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.layout_head:
                showActionSheetDialog();
                break;
            case R.id.layout_phone_num:
                startActivity(new Intent(this, BindingPhoneActivity.class));
                break;
        }
    }

    private void showActionSheetDialog() {
        new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("相机", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mPhotoUtils.takePhoto();
                    }
                })
                .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mPhotoUtils.selectPhoto();
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded after the base class sees it, whatever its request code. This
        // is the only place in this class where returned photo results reach mPhotoUtils.
        mPhotoUtils.attachToActivityForResult(requestCode, resultCode, data);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_account;
    }
}
