/*
 * Shows one order's details and lets the user cancel it. The order is fetched using the orderNum
 * intent extra and the stored user's name. The cancel button sends state "4" for that same order
 * through the model that loaded it, and shows the shared progress dialog mDailog while the request
 * runs.
 */
package com.meldedex.yunliwang.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.bean.OrderInfo;
import com.meldedex.yunliwang.databinding.ActivityTransportDetailsBinding;
import com.meldedex.yunliwang.http.RequestData;
import com.meldedex.yunliwang.http.Response;
import com.meldedex.yunliwang.model.GoodsDetailsModel;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;

public class TransportDetailsActivity extends BaseActivity {
    private ActivityTransportDetailsBinding mBinding;
    private GoodsDetailsModel mModel;
    private String mOrderNum;

    @Override
    public int getContentView() {
        return R.layout.activity_transport_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.order_details));
        mBinding = (ActivityTransportDetailsBinding) mChildBinding;
        // Read before initData, which needs it. A missing extra leaves it null, and that null goes
        // into both the load and the cancel request.
        mOrderNum = getIntent().getStringExtra("orderNum");
        initData();
    }

    private void initData() {
        mModel = new GoodsDetailsModel();
        // On load failure the binding is left without an order and the message is shown.
        mModel.getOrderInfoByOrderNum(RealmUtils.findUser().getUserName(), mOrderNum, new RequestData() {
            @Override
            public void loadSuccess(Response<?> response) {
                OrderInfo orderInfo = (OrderInfo) response.getData();
                mBinding.setOrderInfo(orderInfo);
            }

            @Override
            public void loadFailed(String error) {
                Utils.showToast(TransportDetailsActivity.this, error);
            }
        });
    }
    public void click(View v) {
        if (v.getId() == R.id.btn_cancel) {
            // Both callbacks dismiss the progress dialog, so it closes however the request ends.
            mDailog.show();
            //请求取消订单
            mModel.changeOrderState(mOrderNum, "4", new RequestData() {
                @Override
                public void loadSuccess(Response<?> response) {
                    mDailog.dismiss();
                    Utils.showToast(TransportDetailsActivity.this, "取消订单");
                    // Hiding the button after success stops a second cancel from this screen. The
                    // rest of the bound order is not reloaded.
                    mBinding.btnCancel.setVisibility(View.GONE);
                }

                @Override
                public void loadFailed(String error) {
                    mDailog.dismiss();
                    // A failed cancel is only logged. The dialog closes and the button stays
                    // visible, so the user can retry.
                    Log.i("test", "error=" + error);
                }
            });
        }
    }


}
