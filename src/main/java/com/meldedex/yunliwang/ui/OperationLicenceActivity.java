/*
 * Lets the logged-in user submit an operating licence: an ID number typed into the form and one
 * photo taken with the camera or picked from the album. On start it binds the stored user and,
 * when the user's YY auth state is nonzero, fetches the licence already on file and, for state
 * "3", shows its audit description in a dialog. Picked photos come back through onActivityResult
 * to PhotoUtils, which calls onFinish; the file goes into mFileList and its preview into the view.
 * Confirm checks the inputs, uploads them with UploadLicenceModel and, on success, marks the local
 * YY auth state as 1 and closes the screen.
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
import com.meldedex.yunliwang.databinding.ActivityOperationLicenceBinding;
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

public class OperationLicenceActivity extends BaseActivity {
    private ActivityOperationLicenceBinding mBinding;
    private UploadLicenceModel mModel;
    /**
     * Slot in mFileList that the next picked photo fills; click sets it before opening the picker,
     * and only slot 0 is ever used.
     */
    private int mIndex;
    private PhotoUtils mPhotoUtils;
    /**
     * One entry per required photo; a null entry means that photo has not been picked yet and
     * blocks confirm.
     */
    private File[] mFileList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.add_operation_licence));
        mBinding= (ActivityOperationLicenceBinding) mChildBinding;
        mModel=new UploadLicenceModel();
        initData();
        initPhotoUtils();
    }

    private void initData() {
        RealmUser user=RealmUtils.findUser();
        mBinding.setUser(user);
        LicenceInfoModel licenceModel=new LicenceInfoModel();
        // A YY auth state of 0 skips the lookup, so the form starts empty; any other value loads
        // the saved licence into the binding.
        if (user.getYYAuth()!=0) {
            licenceModel.getUserLicenceInfo(user.getUserName(), "YY", new RequestData() {
                @Override
                public void loadSuccess(Response<?> data) {
                    LicenceInfo licenceInfo = (LicenceInfo) data.getData();
                    mBinding.setLicence(licenceInfo);
                    // Compared as a string; only "3" opens the dialog, with the audit description
                    // as its message.
                    if (licenceInfo.getState().equals("3")) {
                        showDialog(licenceInfo.getAuditDesc());
                    }
                }

                @Override
                public void loadFailed(String msg) {

                }
            });
        }
    }

    /**
     * Both cancel and confirm just close the dialog; it carries no other action.
     */
    public void showDialog(String msg) {
        YLWDialog dialog = new YLWDialog(this);
        dialog.setMessage(msg);
        dialog.setOnCancelDismiss();
        dialog.setOnConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    private void initPhotoUtils() {
        // Sized 1 to match the single photo slot, so the confirm loop checks exactly one file.
        mFileList=new File[1];
        mPhotoUtils=new PhotoUtils(this, new PhotoUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                Log.i("test","outputUri="+outputUri);
                // Writes to whatever slot mIndex held when the picker opened, replacing any
                // earlier photo there.
                mFileList[mIndex]=outputFile;
                setPhotoToView(outputUri);
            }
        },false);
    }

    private void setPhotoToView(Uri outputUri) {
        // Only slot 0 has a preview view, the front image.
        if (mIndex==0){
            Glide.with(this).load(outputUri).into(mBinding.ivFront);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_operation_licence;
    }

    public void click(View v) {
        // Read and trimmed on every click, though only the confirm branch uses it.
        String idcard=mBinding.etIdCard.getText().toString().trim();
        switch (v.getId()) {
            case R.id.iv_front:
                mIndex=0;
                showActionSheetDialog();
                break;
            case R.id.btn_confirm:
                // The ID number is checked first, then the photo slots; each failing check shows
                // its own toast and stops before any upload.
                if (TextUtils.isEmpty(idcard)) {
                    Utils.showToast(this,"请上传完整信息");
                    return;
                }
                for (File file:mFileList){
                    if (file==null){
                        Utils.showToast(this,"请上传营运证信息");
                        return;
                    }
                }
                // mDailog stays on screen until the upload calls back, and both callbacks dismiss
                // it.
                mDailog.show();
                // Only the licence type "YY", the ID number and the photo files carry values; the
                // other string arguments are passed empty.
                mModel.uploadLicence("","YY",idcard,"","","","",
                        mFileList,new RequestImpl(){
                            @Override
                            public void loadSuccess(String res) {
                                mDailog.dismiss();
                                // Sets the stored YY auth state to 1, so the next time this screen
                                // opens initData sees a nonzero state and loads the licence on
                                // file.
                                RealmUtils.changeYYAuthState(1);
                                finish();
                            }

                            @Override
                            public void loadFailed(String msg) {
                                // On failure the screen stays open with the typed ID and picked
                                // photo, and no message is shown.
                                mDailog.dismiss();
                            }
                        });
                break;
        }
    }

    /**
     * Offers camera or album; both end in PhotoUtils' onFinish once the result arrives.
     */
    private void showActionSheetDialog() {
        new ActionSheetDialog(this).builder().setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("相机", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                mPhotoUtils.takePhoto();
                            }
                        })
                .addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue,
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
        // Forwarding every result is what lets PhotoUtils finish a camera or album request and
        // call onFinish.
        mPhotoUtils.attachToActivityForResult(requestCode,resultCode,data);
    }
}
