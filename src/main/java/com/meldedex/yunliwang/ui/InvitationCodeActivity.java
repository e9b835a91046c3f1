/*
 * Shows the user's invite code with a QR code of a registration link containing it, plus copy and
 * share actions. onCreate fills the views, builds the QR bitmap and sets up an empty WXShare
 * listener. It also makes a long-press on the link row copy a fixed link, and shows that row only
 * when aiUserType is 5. WXShare is registered in onStart and unregistered in onDestroy.
 */
package com.meldedex.yunliwang.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.meldedex.yunliwang.R;
import com.meldedex.yunliwang.base.BaseActivity;
import com.meldedex.yunliwang.databinding.ActivityInvitationCodeBinding;
import com.meldedex.yunliwang.utils.OnResponseListener;
import com.meldedex.yunliwang.utils.RealmUtils;
import com.meldedex.yunliwang.utils.Utils;
import com.meldedex.yunliwang.utils.WXShare;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class InvitationCodeActivity extends BaseActivity {

    private ActivityInvitationCodeBinding mBinding;

    private WXShare wxShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = (ActivityInvitationCodeBinding) mChildBinding;

        mBinding.tvCode.setText(RealmUtils.findUser().getInviteCode());
        // The invite code is appended to the query string as is, the same value shown in tvCode
        // and copied by copy().
        String text = "http://www.company.example:15799/Promote/RecommendReg?InviteCode=" + RealmUtils.findUser().getInviteCode();


        // Encodes the link as a 400 by 400 bitmap shown in ivCode.
        Bitmap bitmap = CodeUtils.createImage(text, 400, 400, null);
        mBinding.ivCode.setImageBitmap(bitmap);

        wxShare = new WXShare(this);
        // All three callbacks are empty, so a share's outcome produces no visible feedback.
        wxShare.setListener(new OnResponseListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(String message) {

            }
        });

        // The long-press copies a fixed link, not the QR text; returning false leaves the
        // long-click unconsumed.
        mBinding.tvUrl.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", "http://portal.example"));
                Utils.showToast("复制成功");
                return false;
            }
        });

        // The link row is visible only for aiUserType 5.
        mBinding.layoutUrl.setVisibility(RealmUtils.findUser().getAiUserType() == 5 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_invitation_code;
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.iv_copy:
                copy();
                break;
            case R.id.iv_share:
                wxShare.share(this);
                break;
            default:
                break;
        }
    }

    /**
     * Puts only the bare invite code on the clipboard, not the link.
     */
    private void copy() {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("text", RealmUtils.findUser().getInviteCode());
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);

        Toast.makeText(this, "复制成功，可以发给朋友们了。", Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // wxShare is created in onCreate, which runs before onStart, so it exists here; this
        // registration pairs with unregister in onDestroy.
        wxShare.register();
    }

    @Override
    protected void onDestroy() {
        wxShare.unregister();
        super.onDestroy();
    }
}
