/*
 * Runs a two-stage face liveness screen in an Android fragment. First an environment check runs on
 * camera preview frames, then a guided action check follows, with hints shown as text, played as
 * audio and shown on a countdown ring. The camera's preview callback is swapped between a
 * PictureSelfImpl and a PictureBodyImpl as the stage changes. mPictureSelfCheckHandler receives
 * environment-check results, and mHandler receives action-check messages keyed by msg.what. The
 * host activity must implement IJunYuLivenessListener: start() is called when the environment
 * check passes and success() when the action check ends.
 */
package cn.talreno.tsignlivenesssdkbase.jun_yu.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.talreno.tsignlivenesssdkbase.R;
import cn.talreno.tsignlivenesssdkbase.jun_yu.bean.CollectInfoInstance;
import cn.talreno.tsignlivenesssdkbase.jun_yu.instance.BodyCheckFlowInstance;
import cn.talreno.tsignlivenesssdkbase.jun_yu.instance.PictureBodyImpl;
import cn.talreno.tsignlivenesssdkbase.jun_yu.instance.PictureSelfCheckInstance;
import cn.talreno.tsignlivenesssdkbase.jun_yu.instance.PictureSelfImpl;
import cn.talreno.tsignlivenesssdkbase.jun_yu.instance.PlaySoundInstance;
import cn.talreno.tsignlivenesssdkbase.jun_yu.instance.SaveTestPhotoInstance;
import cn.talreno.tsignlivenesssdkbase.jun_yu.instance.SharedPrefCfgInstance;
import cn.talreno.tsignlivenesssdkbase.jun_yu.util.App;
import cn.talreno.tsignlivenesssdkbase.jun_yu.util.BmpUtil;
import cn.talreno.tsignlivenesssdkbase.jun_yu.view.CameraView;
import cn.talreno.tsignlivenesssdkbase.util.customer_view.DrawHookView;
import cn.talreno.tsignlivenesssdkbase.util.customer_view.TextCircleView;

import com.junyufr.szt.util.InvokeSoLib;
import com.oliveapp.face.livenessdetectionviewsdk.uicomponents.CircularCountDownProgressBar;
import com.oliveapp.face.livenessdetectionviewsdk.utils.AudioModule;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 活体检测
 */
@SuppressLint("NewApi")
public class JunYuAuthFragment extends Fragment {
    /**
     * Camera preview view looked up again on every onResume; both checks feed it their callbacks
     * and restart its preview.
     */
    private CameraView mCameraView;

    /**
     * Action-check callback (PictureBodyImpl), built lazily in reStartBodyCheck and then reused
     * across restarts.
     */
    private Camera.PreviewCallback mPreviewCallback;
    /**
     * Environment-check callback (PictureSelfImpl), built once and reinstalled by reStartEnvir
     * whenever the flow falls back to the environment check.
     */
    private Camera.PreviewCallback mPictureSelfCheckPreviewCallback;

    private AnimationDrawable mTipAnim;
    private CircularCountDownProgressBar mOliveappCountDownProgressbar;
    private ImageView mIvFaceFrame;
    private TextView mTxthintMsg;
    private DrawHookView iv_success;
    private TextCircleView tv_wait;
    /**
     * Selects which of the three overlapping status widgets showWhich makes visible; the other two
     * are hidden.
     */
    enum Which {
        CountDown,Wait,Success
    }

    /**
     * Audio player for step prompts; onStop releases it and sets it to null, so each use is
     * null-checked.
     */
    private AudioModule mAudioModule;

    /**
     * msg.what codes understood by mPictureSelfCheckHandler; that handler has no case for
     * PICTURE_AUTO_FAIL, so such a message is ignored.
     */
    public static final int PICTURE_AUTO_SUCCESS = 113;
    public static final int PICTURE_AUTO_FAIL = 114;
    public static final int PICTURE_STOP_SCAN = 115;

    /**
     * Full length of the per-action countdown in milliseconds; reSetTime starts from it and
     * message 6 subtracts 1000 from it each time.
     */
    public static final int ACTION_TIMEOUT_MILLISECOND = 10 * 1000; // 一次动作执行的超时时间

    /**
     * Records in onPause whether PlaySoundInstance was playing before it was paused.
     */
    private boolean bBeforePauseTickPlay = false;
    private boolean isFirst = true;
    private int mCurindexT;
    private Timer mCountDownTimer;
    private TimerTask mCountDownTimerTask;

    /**
     * msg.what for a message carrying the remaining time directly; OnMsg forwards it to the
     * progress bar.
     */
    public static final int MY_TIME_CHANGE = 12345;
    /**
     * Remaining milliseconds on the action countdown, for example 10000 after reSetTime and 7000
     * after three message-6 ticks.
     */
    private int time;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.junyu_activity_auth, container, false);
    }

    /**
     * Binds the views, then creates each shared singleton with the activity context if it does not
     * exist yet, because later code calls the no-argument getInstance() and needs a live object.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();

        if (SharedPrefCfgInstance.getInstance() == null) {
            SharedPrefCfgInstance.getInstance(getActivity());
        }
        if (CollectInfoInstance.getInstance() == null) {
            CollectInfoInstance.getInstance(getActivity());
        }
        if (SaveTestPhotoInstance.getInstance() == null) {
            SaveTestPhotoInstance.getInstance(getActivity());
        }
        if (PlaySoundInstance.getInstance() == null) {
            PlaySoundInstance.getInstance(getActivity());
        }
        // The native library is initialised here and again in onResume and reStartEnvir, so every
        // fresh environment check starts after an Init call.
        if (InvokeSoLib.getInstance() != null) {
            InvokeSoLib.getInstance().Init();
        }
    }

    /**
     * Casts the host to IJunYuLivenessListener; a host that does not implement it fails at attach
     * with a ClassCastException that names the interface.
     */
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        try {
            listener = (IJunYuLivenessListener) context;
        }catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement " + IJunYuLivenessListener.class.getSimpleName());
        }
    }

    /**
     * Starts or restarts the environment check: it installs the camera callback, sets the focus
     * hint, wires mPictureSelfCheckHandler into the self-check singleton, plays the get-ready
     * prompt and shows the wait widget.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Without the camera view no check can run, so the app is exited rather than left on a
        // dead screen.
        if (!initCameraView()) {
            App.ExitApp();
        }
        // Created again on a resume after onStop, which releases and nulls it; a resume after only
        // a pause keeps the one it has. Other methods null-check it for that reason.
        if (mAudioModule == null) {
            mAudioModule = new AudioModule();
        }
        mTxthintMsg.setText(R.string.oliveapp_step_hint_focus);
        if (InvokeSoLib.getInstance() != null) {
            InvokeSoLib.getInstance().Init();
        }
        if (PictureSelfCheckInstance.getInstance() == null) {
            PictureSelfCheckInstance.getInstance(getActivity());
        }
        // The handler is set only on an Init, so a self-check that already reports itself
        // initialised keeps whatever handler it had.
        if (PictureSelfCheckInstance.getInstance() != null && !PictureSelfCheckInstance.getInstance().IsInit()) {
            PictureSelfCheckInstance.getInstance().setHandler(mPictureSelfCheckHandler);
            PictureSelfCheckInstance.getInstance().Init();
        }

        mAudioModule.playAudio(getActivity(), "oliveapp_step_hint_getready");
        showWhich(Which.Wait);
    }

    /**
     * Stops everything tied to the camera: sound that was playing, both checks and the camera
     * itself. onResume rebuilds this state.
     */
    @Override
    public void onPause() {
        super.onPause();
        // The pause state is read before pausing because pauseMediaPlay changes what
        // IsMediaPlaying reports.
        bBeforePauseTickPlay = PlaySoundInstance.getInstance().IsMediaPlaying();
        if (bBeforePauseTickPlay) {
            PlaySoundInstance.getInstance().pauseMediaPlay();
        }
        if (PictureSelfCheckInstance.getInstance() != null) {
            PictureSelfCheckInstance.getInstance().Release();
        }
        if (BodyCheckFlowInstance.getInstance() != null) {
            BodyCheckFlowInstance.getInstance().Release();
        }
        if (mCameraView != null) {
            mCameraView.releaseCamera();
        }
        stopCountDownTimer();
    }

    /**
     * The audio module is released on stop rather than on pause, so prompts can still be played
     * between onPause and onStop.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (mAudioModule != null) {
            mAudioModule.release();
            mAudioModule = null;
        }
    }

    /**
     * getView() is only non-null after onCreateView, which is why this runs from
     * onActivityCreated.
     */
    private void initView() {
        mIvFaceFrame = (ImageView) getView().findViewById(R.id.face_frame);
        mTxthintMsg = (TextView) getView().findViewById(R.id.oliveapp_step_hint_text);
        mOliveappCountDownProgressbar = (CircularCountDownProgressBar) getView().findViewById(R.id.oliveapp_step_countdown_progressbar);
        iv_success = (DrawHookView) getView().findViewById(R.id.iv_success);
        tv_wait = (TextCircleView) getView().findViewById(R.id.tv_wait);
        showWhich(Which.Wait);
    }



    /**
     * Returns false only when the layout has no camera view; otherwise it configures the view,
     * installs the environment-check callback and sizes the views.
     */
    private boolean initCameraView() {
        mCameraView = (CameraView) getView().findViewById(R.id.SurfaceView1);
        if (mCameraView == null) {
            return false;
        }
        mCameraView.setFirstCameraId(1);
        mCameraView.setFullScreen(false);

        // The callback is kept in a field so that resuming reuses the same PictureSelfImpl instead
        // of building a new one.
        if (mPictureSelfCheckPreviewCallback == null) {
            mPictureSelfCheckPreviewCallback = new PictureSelfImpl(getActivity(), mCameraView);
        }
        mCameraView.setPreviewCallback(mPictureSelfCheckPreviewCallback);

        setParams();
        return true;
    }

    private int mScreenHeight;
    private int mScreenWidth;
    private float mProHeight;

    /**
     * Sizes the camera view and the face-frame overlay to full screen width and a 3:4
     * width-to-height ratio, so the overlay lines up with the preview.
     */
    private void setParams() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        mScreenHeight = dm.heightPixels;
        mScreenWidth = dm.widthPixels;

        ViewGroup.LayoutParams params = mCameraView.getLayoutParams();
        params.width = mScreenWidth;
        // Division happens first in integer math. For example, a width of 1080 gives 360 * 4 =
        // 1440, and a width of 1081 also gives 1440 because the remainder is dropped.
        params.height = params.width / 3 * 4;
        mCameraView.setLayoutParams(params);

        params = mIvFaceFrame.getLayoutParams();
        params.width = mScreenWidth;
        params.height = params.width / 3 * 4;
        mIvFaceFrame.setLayoutParams(params);

        mIvFaceFrame.setImageDrawable(getResources().getDrawable(R.drawable.oliveapp_face_without_skeleton1));
        // FIT_START pins the frame image to the top-left of the view, which has the same size as
        // the preview.
        mIvFaceFrame.setScaleType(ImageView.ScaleType.FIT_START);

    }

    /**
     * PlaySoundInstance lives for the whole fragment; onPause only pauses it, and only here is it
     * released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (PlaySoundInstance.getInstance() != null) {
            PlaySoundInstance.getInstance().Release();
        }
    }

    /**
     * Receives action-check messages from BodyCheckFlowInstance once reStartBodyCheck registers
     * it. A no-argument Handler is bound to the thread that constructs the fragment.
     */
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            OnMsg(msg);
        }
    };

    /**
     * Dispatches on msg.what, with msg.obj carrying an Integer value. An obj of another type makes
     * the cast throw, and a null obj skips most cases.
     */
    private void OnMsg(Message msg) {

        Integer value = (Integer) msg.obj;
        switch (msg.what) {
            case 0:// 提示消息
                if (value != null) {
                    parseHintMsg(value);
                }
                break;
            case 1: // 目标操作
                if (value != null) {
                    parseTargetOperationAction(value);
                    // A positive action code starts a new action, so the countdown restarts from
                    // the full 10000 ms. Code 0 only passes through parseTargetOperationAction.
                    if (value > 0) {
                        stopCountDownTimer();
                        startCountDownTimer();
                        reSetTime();
                    }
                }
                break;
            case 3:// 动作执行成功或失败
                Log.d(JunYuAuthFragment.class.getSimpleName(), " 动作执行成功还是失败需要改变=" + value);
                if (value != null) {
                    // Value 0 or 1 ends the current action's timing. Only 0 plays the success
                    // hook, which then restarts the countdown for the next action.
                    if (value == 0 || value == 1) {
                        stopCountDownTimer();
                    }
                    if (value == 0) {
                        startSuccessWithCountDown();
                    }
                }
                break;
            case 5: //动作总数量
                if (value != null) {
                    parseTotalCount(value);
                }
                break;

            case MY_TIME_CHANGE:
                mOliveappCountDownProgressbar.setRemainTimeSecond(value,ACTION_TIMEOUT_MILLISECOND);
                break;
            // Each message-6 tick takes one second off the shared time, for example from 10000 to
            // 9000 after one tick. The tick applies even when obj is null.
            case 6:// 需要改变倒计时
                if (value != null) {
                    cn.talreno.tsignlivenesssdkbase.jun_yu.util.Log.i("需要改变倒计时============="+value);
                }
                time -= 1000;
                mOliveappCountDownProgressbar.setRemainTimeSecond(time, ACTION_TIMEOUT_MILLISECOND);
                break;
            case 8:// 动作程度
                if (value != null) {
                    cn.talreno.tsignlivenesssdkbase.jun_yu.util.Log.i("动作程度============"+value);
                }
                break;
            // A non-null result finishes the whole action check, releases it and reports to the
            // host through parseFinishBodyCheck.
            case 9:// 结束处理
                if (value != null) {
                    parseFinishBodyCheck(value);
                    stopCountDownTimer();
                }
                break;
        }
    }

    /**
     * Resets the countdown and redraws the ring at full time. It is called on a new action and
     * when the success animation ends.
     */
    private void reSetTime(){
        time = ACTION_TIMEOUT_MILLISECOND;
        mOliveappCountDownProgressbar.setRemainTimeSecond(time, ACTION_TIMEOUT_MILLISECOND);
    }

    /**
     * 解析提示消息
     *
     * @param value
     */
    private boolean parseHintMsg(int value) {
        // Returns false for a negative code or a missing hint view; any other code is handled and
        // returns true.
        if (value < 0) {
            return false;
        }
        if (mTxthintMsg == null) {
            return false;
        }

        // Codes 2, 6 and 7 send the flow back to the environment check, and 5 only stops timing,
        // so none of them should leave a countdown running.
        if(value==2||value==5||value==6||value==7){
            stopCountDownTimer();
        }

        // Codes 4, 6 and 7 keep the current text. Codes 6 and 7 still end up with the focus hint,
        // because reStartEnvir sets it.
        if(value!=4&&value!=6&&value!=7){
            mTxthintMsg.setText("");
        }
        if(value==4){
            Log.d(JunYuAuthFragment.class.getSimpleName(), "请靠近摄像头");
            if (mAudioModule != null) {
                mAudioModule.playAudio(getActivity(), "junyu_anear");
            }
        }

        // Codes 6, 2 and 7 are handled the same way: restart the environment check, then play the
        // failure prompt after the get-ready prompt that reStartEnvir plays.
        if(value==6){
            Log.d(JunYuAuthFragment.class.getSimpleName(), "无人");
            reStartEnvir();
            if (mAudioModule != null) {
                mAudioModule.playAudio(getActivity(), "oliveapp_step_hint_verificationfail");
            }
        }
        if (value == 2) {
            reStartEnvir();
            if (mAudioModule != null) {
                mAudioModule.playAudio(getActivity(), "oliveapp_step_hint_verificationfail");
            }
        }

        if (value == 7) {
            Log.d(JunYuAuthFragment.class.getSimpleName(), "超时");
            reStartEnvir();

            if (mAudioModule != null) {
                mAudioModule.playAudio(getActivity(), "oliveapp_step_hint_verificationfail");
            }
        }
        if (value == 3) {
            if (mAudioModule != null) {
                mAudioModule.playAudio(getActivity(), "junyu_front");
            }
        }
        return true;
    }

    /**
     * Returns from the action check to the environment check on the same camera. It releases the
     * body check, reinstalls the self-check callback, restarts the preview and re-initialises the
     * native library and the self-check.
     */
    private void reStartEnvir() {
        // The preview is stopped before the callback is changed, so the body-check callback gets
        // no more frames during the swap.
        mCameraView.stopPreview();
        // 重新开启环境检测
        if (BodyCheckFlowInstance.getInstance() != null) {
            BodyCheckFlowInstance.getInstance().Release();
        }
        if (mAudioModule != null) {
            mAudioModule.playAudio(getActivity(), "oliveapp_step_hint_getready");
        }

        if (mPictureSelfCheckPreviewCallback == null) {
            mPictureSelfCheckPreviewCallback = new PictureSelfImpl(getActivity(), mCameraView);
        }
        mTxthintMsg.setText(R.string.oliveapp_step_hint_focus);
        showWhich(Which.Wait);
        // The callback must be set before startPreview so the first new frames reach the
        // environment check.
        mCameraView.setPreviewCallback(mPictureSelfCheckPreviewCallback);
        mCameraView.startPreview();
        if (InvokeSoLib.getInstance() != null) {
            InvokeSoLib.getInstance().Init();
        }
        if (PictureSelfCheckInstance.getInstance() == null) {
            PictureSelfCheckInstance.getInstance(getActivity());
        }
        // As in onResume, the handler is rewired only when the self-check reports itself
        // uninitialised.
        if (PictureSelfCheckInstance.getInstance() != null && !PictureSelfCheckInstance.getInstance().IsInit()) {
            PictureSelfCheckInstance.getInstance().setHandler(mPictureSelfCheckHandler);
            PictureSelfCheckInstance.getInstance().Init();
        }
    }



    /**
     * 保存环境检测完的图像
     */
    private void saveSelfPhoto() {
        // Takes the frame cached by the environment check, scales it with BmpUtil, and stores the
        // bytes in CollectInfoInstance as the self photo.
        if (mCameraView != null) {
            Bitmap mCurResultTotalImage = PictureSelfCheckInstance.getInstance().getBmpCache();
            if (mCurResultTotalImage == null) {
                // With no cached frame nothing is stored, and the caller still goes on to the body
                // check.
                Toast.makeText(getActivity(), getResources().getString(R.string.picture_none), Toast.LENGTH_SHORT).show();
                return;
            }
            Bitmap tempBmpScale = BmpUtil.getScaleBitmap(mCurResultTotalImage, 320, false);
            if (CollectInfoInstance.getInstance() != null) {
                CollectInfoInstance.getInstance().setSelBuffer(BmpUtil.Bitmap2Bytes(tempBmpScale));
            }
            // The scaled bitmap is recycled only after Bitmap2Bytes has copied it out, and the
            // bytes stay in CollectInfoInstance.
            if (!tempBmpScale.isRecycled()) {
                tempBmpScale.recycle();
            }
        }
    }

    /**
     * 开启身份检测
     */
    private void reStartBodyCheck() {
        // Switches the camera from the environment check to the action check, registers mHandler
        // for its messages, and plays the success hook before the first countdown.
        if (PictureSelfCheckInstance.getInstance() != null) {
            PictureSelfCheckInstance.getInstance().Release();
        }
        // The self-check is released before the body-check callback is installed, so only one
        // check consumes frames.
        if (mPreviewCallback == null) {
            mPreviewCallback = new PictureBodyImpl(getActivity());
        }
        mCameraView.setPreviewCallback(mPreviewCallback);
        if (mCameraView != null) {
            mCameraView.startPreview();
        }
        if (BodyCheckFlowInstance.getInstance() == null) {
            BodyCheckFlowInstance.getInstance(getActivity());
        }

        if (BodyCheckFlowInstance.getInstance() != null) {
            BodyCheckFlowInstance.getInstance().setHandler(mHandler);

            // setHandler runs on every restart, but Init runs only while the flow reports itself
            // uninitialised.
            if (!BodyCheckFlowInstance.getInstance().IsInit()) {// 只初始化一次
                BodyCheckFlowInstance.getInstance().Init();
            }
        }
        startSuccessWithCountDown();
    }

    /**
     * Shows the animated hook. When its animation finishes, and only if the hook is still visible,
     * it switches to the countdown ring and resets the time. Visibility is checked because
     * showWhich(Wait) from a restart may hide the hook first.
     */
    private void startSuccessWithCountDown() {
        iv_success.setVisibility(View.VISIBLE);
        showWhich(Which.Success);
        iv_success.setOnFinish(new DrawHookView.OnFinishListener(){
            @Override
            public void onFinish() {
                if(iv_success.getVisibility()==View.VISIBLE){
                    showWhich(Which.CountDown);
                    reSetTime();
                }
            }
        });
        iv_success.startAnim();
    }

    /**
     * Maps an action code to a prompt. Codes 5, 6 and 3 play audio and set text, code 7 asks the
     * body flow to play sound 8, and codes 1, 2 and 4 only set text. Code 0 and unknown codes
     * leave the hint unchanged.
     */
    private boolean parseTargetOperationAction(int action) {
        if (action < 0) {
            return false;
        }

        if (mTxthintMsg == null) {
            return false;
        }

        // 动作 0 不做提示
        if (action == 5) {
            if (mAudioModule != null) {
                mAudioModule.playAudio(getActivity(), "oliveapp_step_hint_mouthopen");
            }
            mTxthintMsg.setText(R.string.oliveapp_step_hint_mouthopen);
        } else if (action == 6) {
            if (mAudioModule != null) {
                mAudioModule.playAudio(getActivity(), "oliveapp_step_hint_eyeclose");
            }
            mTxthintMsg.setText(R.string.oliveapp_step_hint_eyeclose);
        } else if (action == 3) {
            if (mAudioModule != null) {
                mAudioModule.playAudio(getActivity(), "oliveapp_step_hint_headup");
            }
            mTxthintMsg.setText(R.string.oliveapp_step_hint_headup);
        } else if (action == 7) {
            // Called without a null check, so it relies on the body flow that reStartBodyCheck
            // created.
            BodyCheckFlowInstance.getInstance().PlaySoundChanged(8, 0);
            mTxthintMsg.setText(R.string.operation_action_shakehead);
        } else if (action == 1) {
            mTxthintMsg.setText(R.string.operation_action_lefthead);
        } else if (action == 2) {
            mTxthintMsg.setText(R.string.operation_action_righthead);
        } else if (action == 4) {
            mTxthintMsg.setText(R.string.operation_action_downhead);
        }
        return true;
    }

    /**
     * 解析动作次数（动作总数-已做动作数=应该做的动作数）
     *
     * @param value
     * @return
     */
    private boolean parseTotalCount(int value) {
        // Only a count of 3 changes the screen, to the timeout hint; other non-negative counts
        // return true with no effect.
        if (value < 0) {
            return false;
        }

        if (value == 3) {
            mTxthintMsg.setText(R.string.hint_msg_timeout);
        }
        return true;
    }


    private IJunYuLivenessListener listener;

    /**
     * 清理身份检测过程中的一些数据
     *
     * @param value
     * @return
     */
    private boolean parseFinishBodyCheck(int value) {
        // A negative value returns false with nothing released. Otherwise the body check is
        // released and its result is recorded before the host is told.
        if (value < 0) {
            return false;
        }
        if (BodyCheckFlowInstance.getInstance() != null) {
            BodyCheckFlowInstance.getInstance().Release();
        }
        mTipAnim = null;
        CollectInfoInstance mCollectInfo = CollectInfoInstance.getInstance();
        if (mCollectInfo != null) {
            // Only 0 counts as a passed check; any other non-negative value records a failure.
            if (value == 0) {
                mCollectInfo.setBodySuccess(true);
            } else {
                mCollectInfo.setBodySuccess(false);
            }
        }
        // The host is notified by the same call whether the check passed or failed, so it must
        // read the body-success flag from CollectInfoInstance.
        listener.success();
        return true;
    }

    /**
     * Makes exactly one of the wait widget, the success hook and the countdown ring visible.
     * INVISIBLE keeps their layout space, so the widgets don't shift.
     */
    void showWhich(Which which){
        Log.d(JunYuAuthFragment.class.getSimpleName(), "which.toString()="+which.toString());
        switch (which){
            case Wait:
                tv_wait.setVisibility(View.VISIBLE);
                mOliveappCountDownProgressbar.setVisibility(View.INVISIBLE);
                iv_success.setVisibility(View.INVISIBLE);
                break;
            case Success:
                iv_success.setVisibility(View.VISIBLE);

                tv_wait.setVisibility(View.INVISIBLE);
                mOliveappCountDownProgressbar.setVisibility(View.INVISIBLE);
                break;
            case CountDown:
                mOliveappCountDownProgressbar.setVisibility(View.VISIBLE);

                iv_success.setVisibility(View.INVISIBLE);
                tv_wait.setVisibility(View.INVISIBLE);
                break;
        }
    }

    public void onWindowFocusChanged(boolean hasFocus) {
    }

    /**
     * 环境检测
     */
    @SuppressLint("HandlerLeak")
    Handler mPictureSelfCheckHandler = new Handler() {
        // Receives environment-check results once onResume or reStartEnvir sets it on the
        // self-check singleton.
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            Log.d("环境检测不成功的原因调试", msg.toString());
            switch (msg.what) {
                case PICTURE_AUTO_SUCCESS:// 环境检测成功
                    Log.d(JunYuAuthFragment.class.getSimpleName(), "环境检测成功");
                    if (listener!=null) {
                        listener.start();
                    }
                    // The photo is saved before reStartBodyCheck releases the self-check, whose
                    // cached bitmap it reads.
                    saveSelfPhoto();
                    reStartBodyCheck();
                    break;
                // Only the preview stops; the environment-check callback stays installed until
                // reStartEnvir or onResume starts it again.
                case PICTURE_STOP_SCAN:
                    if (mCameraView != null) {
                        mCameraView.stopPreview();
                    }
                    break;
            }
        }
    };


    private void startCountDownTimer() {
    }

    private void stopCountDownTimer() {
    }

}
