/*
 * Wraps an Android Dialog that shows an animated loading image and an optional message in the
 * middle of the screen, and that the back key cannot cancel. The constructor builds the dialog
 * once and starts its frame animation. showDialog and setMessage then act on that dialog until
 * dismissDialog releases it. After that the wrapper does nothing, so a new instance is needed to
 * show the dialog again.
 */
package cn.talreno.tsignlivenesssdkbase.jun_yu.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import cn.talreno.tsignlivenesssdkbase.R;

public class CustomProgressDialog {

    private Dialog mDialog = null;

    public CustomProgressDialog(Context context, boolean canceledOnTouchOutside) {
        createDialog(context, canceledOnTouchOutside);
    }

    /**
     * Builds only when no dialog exists. The constructor is the only caller, so this always runs
     * at construction. Every path returns true.
     */
    private boolean createDialog(Context context, boolean canceledOnTouchOutside) {
        if(mDialog == null){
            mDialog = new Dialog(context, R.style.CustomProgressDialog);
            mDialog.setContentView(R.layout.junyu_custom_dialog_progress);
            mDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            mDialog.setCancelable(false);
            ImageView imageView = mDialog.findViewById(R.id.loadingImageView);
            // start the loading animation
            AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
            animationDrawable.start();
        }
        return true;
    }

    /**
     * The dialog is null only after dismissDialog, so showing is a no-op from then on.
     */
    public void showDialog(){
        if(mDialog == null){return;}
        mDialog.show();
    }

    public void dismissDialog(){
        if(mDialog == null){return;}
        mDialog.dismiss();
        // Clearing the field makes later show, dismiss and setMessage calls do nothing.
        mDialog = null;
    }


    /**
     * Does nothing if the layout has no message view or the dialog was dismissed. Always returns
     * true.
     */
    public boolean setMessage(String message) {
        if(mDialog == null){return true;}
        TextView tv = (TextView) mDialog.findViewById(R.id.id_tv_loadingmsg);
        if (tv != null) {
            tv.setText(message);
        }
        return true;
    }

    /**
     * Same as the String overload, but the argument is looked up as a string resource id.
     */
    public boolean setMessage(int resid) {
        if(mDialog == null){return true;}
        TextView tv = (TextView) mDialog.findViewById(R.id.id_tv_loadingmsg);
        if (tv != null) {
            tv.setText(resid);
        }
        return true;
    }
}
