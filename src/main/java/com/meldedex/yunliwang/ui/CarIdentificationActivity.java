/*
 * Vehicle certification form: two option pickers fill the truck type and length, two image slots
 * take the front and back photos, and a submit step sends all of it. initData builds the pickers,
 * fills them from CarIdentificationModel requests and binds any truck passed in the intent's
 * "truck" extra. A photo tap records the slot in mIndex and opens a camera/album sheet. PhotoUtils
 * receives the result through onActivityResult and hands the file back. Its callback stores the
 * file and loads the image into the view for the slot recorded in mIndex.
 */
package com.meldedex.yunliwang.ui;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.bean.TruckLength;
import com.meldedex.yunliwang.bean.TruckList;
import com.meldedex.yunliwang.bean.TruckType;
import com.meldedex.yunliwang.databinding.ActivityCarIdentificationBinding;
import com.meldedex.yunliwang.http.RequestData;
import com.meldedex.yunliwang.http.RequestImpl;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.model.CarIdentificationModel;
import com.meldedex.yunliwang.utils.KeyBoardUtils;
import com.meldedex.yunliwang.utils.PhotoUtils;
import com.meldedex.yunliwang.utils.Utils;
import com.meldedex.yunliwang.widget.ActionSheetDialog;
import com.meldedex.yunliwang.widget.YLWDialog;

import java.io.File;
import java.util.List;

/**
 * 车辆认证页面
 */

public class CarIdentificationActivity extends BaseActivity {

    private ActivityCarIdentificationBinding mBinding;
    private CarIdentificationModel mModel;
    private OptionsPickerView mTruckTypePickerView;
    private List<TruckType> mTruckTypes;
    /**
     * Codes of the chosen type and length, as opposed to the display text written into the
     * TextViews; both stay null until the user picks, which blocks submission in the btn_confirm
     * check.
     */
    private String mType;
    private String mLength;
    private OptionsPickerView mTruckLengthPickerView;
    private List<TruckLength> mTruckLengths;
    private PhotoUtils mPhotoUtils;
    /**
     * Holds two slots, front at index 0 and back at index 1, which line up with the mIndex values
     * set in click.
     */
    private File[] mFileList;
    /**
     * Set just before the photo sheet opens and read later in the PhotoUtils callback, so it
     * decides which slot and ImageView receive the asynchronously delivered photo.
     */
    private int mIndex;

    @Override
    public int getContentView() {
        return R.layout.activity_car_identification;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.car_identification));
        mBinding = (ActivityCarIdentificationBinding) mChildBinding;
        initData();
        initPhotoUtils();
    }

    private void initData() {

        //车型选择器
        mTruckTypePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The list arrives asynchronously from getTruckTypes, so the guard covers a
                // selection fired before it is set; only the first column index is used because
                // the picker is single-level.
                if (mTruckTypes != null) {
                    mBinding.tvCarType.setText(mTruckTypes.get(options1).getTypeName());
                    mType = mTruckTypes.get(options1).getMotorcycleType();
                }
            }
        }).setTitleText("车型选择").setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        //车长选择器
        mTruckLengthPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (mTruckLengths != null) {
                    mBinding.tvCarLength.setText(mTruckLengths.get(options1).getTruckLen());
                    mLength = mTruckLengths.get(options1).getTruckLengthCode();
                }
            }
        }).setTitleText("车长选择").setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();

        mModel = new CarIdentificationModel();
        mModel.getTruckTypes(new RequestData() {
            @Override
            public void loadSuccess(Response<?> response) {
                // The unchecked cast relies on the model's getTruckTypes returning a
                // List<TruckType> payload; giving the list to the picker is what makes its options
                // appear.
                mTruckTypes = (List<TruckType>) response.getData();
                mTruckTypePickerView.setPicker(mTruckTypes);
            }

            @Override
            public void loadFailed(String msg) {

            }
        });

        mModel.getTruckLengthList(new RequestData() {
            @Override
            public void loadSuccess(Response<?> response) {
                mTruckLengths = (List<TruckLength>) response.getData();
                mTruckLengthPickerView.setPicker(mTruckLengths);
            }

            @Override
            public void loadFailed(String msg) {

            }
        });

        //车辆详情
        final TruckList.ItemsBean truck = (TruckList.ItemsBean) getIntent().getSerializableExtra("truck");
        // Without the extra the form starts empty; with it, data binding fills the fields from the
        // existing truck.
        if (truck != null) {
            mBinding.setTruck(truck);
            //状态为3时弹出审核说明对话框
            if (truck.getStatus() == 3) {
                showDialog(truck.getAuditDesc());
            }
        }
    }

    private void initPhotoUtils() {
        //正反面数组
        mFileList = new File[2];
        mPhotoUtils = new PhotoUtils(this, new PhotoUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                Log.i("test", "outputUri=" + outputUri);
                // Stores the file in the slot chosen when the sheet was opened, so a second photo
                // for the same slot replaces the first.
                mFileList[mIndex] = outputFile;
                setPhotoToView(outputUri);
            }
        }, false);
    }

    /**
     * Only the values 0 and 1 have an ImageView; any other index loads nothing.
     */
    private void setPhotoToView(Uri uri) {
        if (mIndex == 0) {
            Glide.with(this).load(uri).into(mBinding.ivFront);
        }

        if (mIndex == 1) {
            Glide.with(this).load(uri).into(mBinding.ivReverse);
        }
    }

    /**
     * 显示提示对话框
     */
    public YLWDialog showDialog(String message) {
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
        return ylwDialog;
    }

    public void click(View view) {
        // The three inputs are read on every click, but only the btn_confirm branch uses them.
        String carNum = mBinding.etCarNum.getText().toString().trim();
        String carLoad = mBinding.etCarLoad.getText().toString().trim();
        String idCard = mBinding.etIdCard.getText().toString().trim();

        switch (view.getId()) {
            //车长
            case R.id.layout_car_length:
                // Hides the soft keyboard, which otherwise stays open over the picker after a text
                // field had focus.
                KeyBoardUtils.closeKeyboard(mBinding.etCarNum, this);
                mTruckLengthPickerView.show();
                break;
            //车型
            case R.id.layout_car_type:
                KeyBoardUtils.closeKeyboard(mBinding.etCarNum, this);
                mTruckTypePickerView.show();
                break;
            case R.id.iv_front:
                mIndex = 0;
                showActionSheetDialog();
                break;
            case R.id.iv_reverse:
                mIndex = 1;
                showActionSheetDialog();
                break;
            case R.id.btn_change_default:
                // Uses the truck passed in the intent, so this button only makes sense when the
                // screen was opened for an existing truck.
                TruckList.ItemsBean truck = (TruckList.ItemsBean) getIntent().getSerializableExtra("truck");
                mDailog.show();
                mModel.setUsingTruck(truck.getLicenceNum(), new RequestData() {
                    @Override
                    public void loadSuccess(Response<?> response) {
                        // The screen finishes only once the user dismisses the success dialog, not
                        // as soon as the request returns.
                        showDialog("设为默认车辆成功").setOnDismissListener(dialog -> finish());
                        mDailog.dismiss();
                    }

                    @Override
                    public void loadFailed(String msg) {
                        showDialog(msg);
                        mDailog.dismiss();
                    }
                });
                break;
            case R.id.btn_confirm:
                // All five values must be non-empty; a picker left untouched leaves mType or
                // mLength null and fails here.
                if (TextUtils.isEmpty(carNum) || TextUtils.isEmpty(mType) ||
                        TextUtils.isEmpty(carLoad) || TextUtils.isEmpty(mLength) ||
                        TextUtils.isEmpty(idCard)) {
                    Utils.showToast(this, "请将资料填写完整！");
                    return;
                }

                // Both photos are required: with only the front taken, mFileList[1] is null, so
                // the toast shows and nothing is sent.
                for (File f : mFileList) {
                    if (f == null) {
                        Utils.showToast(this, "请上传行驶证信息");
                        return;
                    }
                }

                mDailog.show();
                // mDailog is shown before the request and dismissed in both callbacks; on success
                // the screen closes, on failure the server message is shown and the form stays.
                mModel.addTruckInfo(carNum, mType, carLoad, mLength, idCard, mFileList, new RequestImpl() {
                    @Override
                    public void loadSuccess(String msg) {
                        Utils.showToast(CarIdentificationActivity.this, "资料提交成功！");
                        mDailog.dismiss();
                        finish();
                    }

                    @Override
                    public void loadFailed(String msg) {
                        Utils.showToast(CarIdentificationActivity.this, msg);
                        mDailog.dismiss();
                    }
                });

                break;
            default:

        }
    }

    /**
     * 弹出选择照片dialog
     */
    private void showActionSheetDialog() {
        // Both items only start the capture; the chosen slot is already fixed by mIndex, and the
        // result comes back through onActivityResult.
        new ActionSheetDialog(this).builder()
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
        // Every result is forwarded, so PhotoUtils is left to pick out its own request codes and
        // then fire onFinish.
        mPhotoUtils.attachToActivityForResult(requestCode, resultCode, data);
    }
}
