/*
 * Lets the user pick one of five payment methods and hands the choice back to the caller. The
 * current choice arrives as the "payType" int extra and is shown by swapping selected and
 * unselected icons on the rows. Each tap stores the row's code (0, 5, 7, 9 or 13), returns it
 * under the same extra with result code 4 and closes the screen. Users whose type is 7 do not see
 * the yldz row.
 */
package com.meldedex.yunliwang.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.databinding.ActivityPayTypeBinding;
import com.meldedex.yunliwang.utils.RealmUtils;

public class PayTypeActivity extends BaseActivity {
    private ActivityPayTypeBinding mBinding;
    /**
     * Code of the chosen method; the start value 7 is always replaced in onCreate by the extra,
     * which defaults to 0.
     */
    private int mPayType=7;
    /**
     * Result code the caller's onActivityResult must check for, since the screen returns 4 and not
     * RESULT_OK.
     */
    private static int PAYTYPE=4;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBlackTitle(getResources().getString(R.string.select_payment));
        mBinding= (ActivityPayTypeBinding) mChildBinding;
        // A missing extra gives 0, so the integral row shows as selected.
        mPayType=getIntent().getIntExtra("payType",0);
        setPayType(mPayType);
        // Only the yldz row is hidden for user type 7; its code 5 can still be shown as selected
        // when passed in.
        if (RealmUtils.findUser().getUserType()==7){
            mBinding.layoutPayYldz.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_pay_type;
    }

    /**
     * The icon updates in each branch are followed at once by finish, so the result is what
     * matters.
     */
    public void click(View v) {
        switch (v.getId()){
            case R.id.layout_integral:
                mPayType=0;
                mBinding.ivIntegral.setImageResource(R.drawable.selected);
                mBinding.ivYldz.setImageResource(R.drawable.unselected);
                mBinding.ivWlb.setImageResource(R.drawable.unselected);
                mBinding.ivOffline.setImageResource(R.drawable.unselected);
                mBinding.ivWlbIntegral.setImageResource(R.drawable.unselected);
                break;
            case R.id.layout_pay_yldz:
                // Row codes: integral 0, yldz 5, wlb 7, wlb integral 13, offline 9, the same
                // values setPayType recognises.
                mPayType=5;
                mBinding.ivIntegral.setImageResource(R.drawable.unselected);
                mBinding.ivYldz.setImageResource(R.drawable.selected);
                mBinding.ivWlb.setImageResource(R.drawable.unselected);
                mBinding.ivOffline.setImageResource(R.drawable.unselected);
                mBinding.ivWlbIntegral.setImageResource(R.drawable.unselected);
                break;
            case R.id.layout_pay_wlb:
                mPayType=7;
                mBinding.ivIntegral.setImageResource(R.drawable.unselected);
                mBinding.ivYldz.setImageResource(R.drawable.unselected);
                mBinding.ivWlb.setImageResource(R.drawable.selected);
                mBinding.ivOffline.setImageResource(R.drawable.unselected);
                mBinding.ivWlbIntegral.setImageResource(R.drawable.unselected);
                break;
            case R.id.layout_wlb_integral:
                mPayType=13;
                mBinding.ivIntegral.setImageResource(R.drawable.unselected);
                mBinding.ivYldz.setImageResource(R.drawable.unselected);
                mBinding.ivWlb.setImageResource(R.drawable.unselected);
                mBinding.ivOffline.setImageResource(R.drawable.unselected);
                mBinding.ivWlbIntegral.setImageResource(R.drawable.selected);
                break;
            case R.id.layout_pay_offline:
                mPayType=9;
                mBinding.ivIntegral.setImageResource(R.drawable.unselected);
                mBinding.ivYldz.setImageResource(R.drawable.unselected);
                mBinding.ivWlb.setImageResource(R.drawable.unselected);
                mBinding.ivOffline.setImageResource(R.drawable.selected);
                mBinding.ivWlbIntegral.setImageResource(R.drawable.unselected);
                break;
        }
        // Runs after the switch for every click, so a view id that matches no case still returns
        // the unchanged mPayType and closes the screen.
        Intent intent=new Intent();
        intent.putExtra("payType",mPayType);
        // Uses PAYTYPE (4) as the result code.
        setResult(PAYTYPE,intent);
        finish();
    }

    /**
     * Values other than 0, 5, 7, 9 and 13 are still stored in mPayType but change no icon, so the
     * rows keep their layout images.
     */
    private void setPayType(int payType) {
        mPayType=payType;
        if (payType==0){
            mBinding.ivIntegral.setImageResource(R.drawable.selected);
            mBinding.ivWlb.setImageResource(R.drawable.unselected);
            mBinding.ivYldz.setImageResource(R.drawable.unselected);
            mBinding.ivOffline.setImageResource(R.drawable.unselected);
            mBinding.ivWlbIntegral.setImageResource(R.drawable.unselected);
        }else if (payType==5){
            mBinding.ivIntegral.setImageResource(R.drawable.unselected);
            mBinding.ivWlb.setImageResource(R.drawable.unselected);
            mBinding.ivYldz.setImageResource(R.drawable.selected);
            mBinding.ivOffline.setImageResource(R.drawable.unselected);
            mBinding.ivWlbIntegral.setImageResource(R.drawable.unselected);
        }else if (payType==7){
            mBinding.ivIntegral.setImageResource(R.drawable.unselected);
            mBinding.ivWlb.setImageResource(R.drawable.selected);
            mBinding.ivYldz.setImageResource(R.drawable.unselected);
            mBinding.ivOffline.setImageResource(R.drawable.unselected);
            mBinding.ivWlbIntegral.setImageResource(R.drawable.unselected);
        }else if (payType==9){
            mBinding.ivIntegral.setImageResource(R.drawable.unselected);
            mBinding.ivWlb.setImageResource(R.drawable.unselected);
            mBinding.ivYldz.setImageResource(R.drawable.unselected);
            mBinding.ivOffline.setImageResource(R.drawable.selected);
            mBinding.ivWlbIntegral.setImageResource(R.drawable.unselected);
        }else if (payType==13){
            mBinding.ivIntegral.setImageResource(R.drawable.unselected);
            mBinding.ivWlb.setImageResource(R.drawable.unselected);
            mBinding.ivYldz.setImageResource(R.drawable.unselected);
            mBinding.ivOffline.setImageResource(R.drawable.unselected);
            mBinding.ivWlbIntegral.setImageResource(R.drawable.selected);
        }
    }

}
