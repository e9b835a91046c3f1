/*
 * Collects an individual-business licence form and one licence photo, then submits them in two
 * network steps. On creation it binds the locally stored user and, if that user has submitted
 * before, fetches the earlier licence data into the form. It shows the audit description in a
 * dialog when that data's state is "3". Tapping the photo records which slot is being filled and
 * opens a camera/gallery sheet. PhotoUtils then delivers the file into that slot of mFileList and
 * the picture is shown with Glide. Confirm validates the fields and photo, runs the licence check,
 * uploads only after the check succeeds, then marks the local record as pending and closes.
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
import com.meldedex.yunliwang.databinding.ActivityIndividualBusinessLicenceBinding;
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
 * 个体户认证/营业执照认证
 */
public class IndividualBusinessLicenceActivity extends BaseActivity {

    /**
     * Cast from the base class's mChildBinding in onCreate; initData relies on it, so it must be
     * assigned before initData runs.
     */
    private ActivityIndividualBusinessLicenceBinding mBinding;
    private UploadLicenceModel mModel;
    private PhotoUtils mPhotoUtils;
    /**
     * One slot per required photo; confirm refuses to submit while any slot is still null, and the
     * whole array is uploaded.
     */
    private File[] mFileList;
    /**
     * Index of the slot the next chosen photo fills; set by click before the sheet opens and read
     * later in the PhotoUtils callback and setPhotoToView.
     */
    private int mIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.add_business_licence));

        mBinding = (ActivityIndividualBusinessLicenceBinding) mChildBinding;
        mModel = new UploadLicenceModel();

        // Runs after mBinding is assigned, because it calls setUser on the binding.
        initData();
        initPhotoUtils();
    }

    //获取用户信息
    private void initData() {
        // Precondition: a user record is stored locally, since its fields are read here without a
        // check.
        RealmUser user = RealmUtils.findUser();
        mBinding.setUser(user);

        LicenceInfoModel model = new LicenceInfoModel();
        //已提交过认证才获取信息
        if (user.getPuYzAuth() != 0) {
            // "PUYZ" is the same type code passed to uploadLicence, so both calls must keep the
            // same value.
            model.getUserLicenceInfo(user.getUserName(), "PUYZ", new RequestData() {
                @Override
                public void loadSuccess(Response<?> response) {
                    LicenceInfo info = (LicenceInfo) response.getData();
                    mBinding.setLicence(info);
                    // Any state other than "3" only fills the form through the binding; "3"
                    // additionally pops up the audit description.
                    if (info.getState().equals("3")) {
                        showDialog(info.getAuditDesc());
                    }
                }

                @Override
                public void loadFailed(String errMsg) {

                }
            });
        }

    }

    /**
     * One-button message dialog; both cancel and confirm just dismiss it.
     */
    public void showDialog(String msg) {
        YLWDialog ylwDialog = new YLWDialog(this);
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

    //初始化图片选择工具类
    private void initPhotoUtils() {
        // Length 1 means exactly one photo is required; adding another photo means growing this
        // array and adding a matching branch in setPhotoToView.
        mFileList = new File[1];
        mPhotoUtils = new PhotoUtils(this, new PhotoUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                Log.i("test", "outputUri=" + outputUri);
                // The file lands in whatever slot the last photo tap selected, so a second pick
                // replaces the first.
                mFileList[mIndex] = outputFile;
                //获取到图片的Uri，利用glide加载到imageView上
                setPhotoToView(outputUri);
            }
        }, false);
    }

    private void setPhotoToView(Uri uri) {
        // Only slot 0 has an image view to show the picture in.
        if (mIndex == 0)
            Glide.with(this).load(uri).into(mBinding.ivFront);
    }

    public void click(View view) {
        // All five fields are read on every click, photo taps included; the confirm branch's
        // callbacks capture these local values.
        String name = mBinding.etLegalPerson.getText().toString().trim();
        String unitName = mBinding.etCompanyName.getText().toString().trim();
        String licenceId = mBinding.etBusinessNumber.getText().toString().trim();
        String orgCode = mBinding.etOrganizingCode.getText().toString().trim();
        String comCode = mBinding.etCreditCode.getText().toString().trim();
        switch (view.getId()) {
            case R.id.iv_front:
                mIndex = 0;
                showActionSheetDialog();
                break;
            //点击确认
            case R.id.btn_confirm:
                // Rule: legal person and company name are both required, plus at least one of the
                // three numbers. For example, name and company filled with only the credit code
                // set passes, but name and company alone fail.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(unitName) || (TextUtils.isEmpty(licenceId) && TextUtils.isEmpty(orgCode) && TextUtils.isEmpty(comCode))) {
                    Utils.showToast(this, "请上传完整信息");
                    return;
                }

                for (File file : mFileList){
                    if (file == null){
                        Utils.showToast(this,"请上传个体工商营业执照");
                        return;
                    }
                }
                //检测营业执照
                mDailog.show();
                // The upload only starts inside this success callback, so a failed check never
                // sends files; its error message is shown as a toast.
                mModel.checkBusinessLicence(name, unitName, orgCode, comCode, licenceId, new RequestImpl() {
                    @Override
                    public void loadSuccess(String msg) {
                        //上传营业执照
                        mModel.uploadLicence(name, "PUYZ", "", unitName, licenceId, orgCode, comCode, mFileList, new RequestImpl() {
                            @Override
                            public void loadSuccess(String msg) {
                                mDailog.dismiss();
                                //更改个体户认证状态 待审核
                                RealmUtils.changePuYzAuthState(1);
                                finish();
                            }

                            @Override
                            public void loadFailed(String errMsg) {
                                // On upload failure the screen stays open with its fields and
                                // photo intact, so confirm can be pressed again.
                                mDailog.dismiss();
                            }
                        });
                    }

                    @Override
                    public void loadFailed(String errMsg) {
                        mDailog.dismiss();
                        Utils.showToast(IndividualBusinessLicenceActivity.this, errMsg);
                    }
                });
                break;
        }
    }

    //弹出相机相册选择pop
    private void showActionSheetDialog() {
        // Both items route their result through PhotoUtils, which ends in the onFinish callback
        // set up in initPhotoUtils.
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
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
        // Every result is handed to PhotoUtils so it can process the camera or gallery result
        // started from the action sheet.
        mPhotoUtils.attachToActivityForResult(requestCode, resultCode, data);
    }

    @Override
    public int getContentView() {
        // This layout produces the binding that onCreate casts mChildBinding to.
        return R.layout.activity_individual_business_licence;
    }
}
