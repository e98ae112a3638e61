/*
 * Runs a press-and-hold voice recording panel that is driven by touches on a separately registered
 * control view. A press sets isTouched and asks for microphone permission. On grant, start
 * prepares a timestamped WAV file, starts the shared recorder and runs a countdown. Releasing the
 * finger sends the recording through stopAndSendVoice, which reports the path and elapsed
 * milliseconds to the listener. A press shorter than 200 ms, a release after dragging up past the
 * threshold, or a cancel instead discards the file through cancelSendVoice. When the countdown
 * reaches maxDuration, the timer sends the recording on its own, half a second later.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.view;

import android.Manifest;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyvarel.live.base.infra.util.file.FileUtil;
import com.cyvarel.live.base.infra.util.toast.ToastUtil;
import com.cyvarel.live.base.permission.PermissionProxy;
import com.cyvarel.live.base.permission.PermissionProxyListener;
import com.cyvarel.live.roomsdk.chat.R_2;
import com.cyvarel.live.roomsdk.chat.ui.chat.api.OnRecordListener;
import com.cyvarel.live.roomsdk.chat.ui.chat.recorder.AudioConfig;
import com.cyvarel.live.roomsdk.chat.ui.chat.recorder.ChatVoiceProxy;
import com.cyvarel.live.roomsdk.chat.ui.chat.recorder.VoiceRecorder;
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardPlayManager;
import com.cyvarel.live.util.android.ActivityUtil;
import com.cyvarel.live.util.log.HyLog;
import com.cyvarel.live.util.storage.PathManager;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class ChatRecordLayout extends RelativeLayout implements View.OnTouchListener {
    private static final String TAG = "ChatRecordLayout";

    private ChatVoiceProxy mChatVoiceProxy;

    private VoiceRecorder mVoiceRecorder;
    private OnRecordListener onOnRecordListener;

    private AppCompatTextView time_status;
    private AppCompatTextView record_status;
    private RelativeLayout mMoveUpNotify;

    private View mVoiceControl;

    /**
     * Recording limit in milliseconds. The timer reads it only when start first creates the timer,
     * so later changes do not reach a timer that already exists.
     */
    private long maxDuration = 60 * 1000;

    /**
     * File for the current recording. It is null when nothing is pending, and it is cleared after
     * a send or a discard.
     */
    private File audioPart;

    private View status_container;

    public ChatRecordLayout(Context context) {
        super(context);
        init();
    }

    public ChatRecordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatRecordLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The status texts start hidden; only the countdown ticks, the finish handler and the cancel
     * hint make them visible.
     */
    private void init() {
        inflate(getContext(), R_2.layout.xlvs_hy_view_voice_layout, this);
        status_container = findViewById(R_2.id.status_container);
        time_status = (AppCompatTextView) findViewById(R_2.id.time_status);
        record_status = (AppCompatTextView) findViewById(R_2.id.record_status);
        mMoveUpNotify = (RelativeLayout) findViewById(R_2.id.move_up_notify);
        time_status.setVisibility(View.GONE);
        record_status.setVisibility(View.GONE);
    }

    /**
     * The permission result can arrive after the finger has already lifted, for example while a
     * system dialog was open. start therefore checks isTouched itself rather than trusting the
     * grant.
     */
    private void checkRecordPermissionAndStart() {
        PermissionProxy.with(ActivityUtil.covertContext2Activity(getContext()), new PermissionProxyListener() {
                    @Override
                    public void onGranted() {
                        ChatRecordLayout.this.start();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean alwaysDenied) {
                        ToastUtil.showShort(R_2.string.xlvs_hy_turn_on_microphone_permissions_to_use_the_live_room_feature);
                    }

                    @Override
                    public void onSettingBack() {
                    }
                })
                .title(getResources().getString(R_2.string.xlvs_hy_turn_on_microphone_permissions_to_use_the_live_room_feature))
                .permissions(Manifest.permission.RECORD_AUDIO)
                .needGoSetting(true)
                .start();
    }


    /**
     * Precondition: the finger must still be down. Otherwise any half-started state is discarded
     * and the listener is told to cancel.
     */
    public void start() {
        if (!isTouched) {
            HyLog.e(TAG, "finger has left voiceControl");
            cancelSendVoice();
            return;
        }
        setVisibility(View.VISIBLE);
        time_status.setVisibility(View.GONE);
        record_status.setVisibility(View.GONE);
        status_container.setVisibility(View.GONE);
        // The recorder is created once and reused for later recordings. Any recorder error
        // discards the current recording; a SecurityException gets its own message.
        if (mVoiceRecorder == null) {
            AudioConfig config = new AudioConfig(16000, 1, 2);
            mVoiceRecorder = new VoiceRecorder(config);
            mVoiceRecorder.setErrorCallback(e -> {
                if (e instanceof SecurityException) {
                    ToastUtil.showShort(R_2.string.xlvs_not_allow_send_voice_case_inroom);
                } else {
                    HyLog.d("ChatInfo", "chat audio record err:" + e.getMessage(), true);
                    ToastUtil.showShort(e.getMessage());
                }
                cancelSendVoice();
            });
            mVoiceRecorder.setOnVolumeObtain(new VoiceRecorder.OnVolumeObtain() {
                @Override
                public void onVolumeObtain(int volume) {
                }

                @Override
                public void getVolumeStartTime(long ts) {
                }
            });
        }

        // Other voice playback is stopped before recording begins.
        if (mChatVoiceProxy != null) {
            mChatVoiceProxy.onStop();
        }
        VoiceCardPlayManager.INSTANCE.stopImVoiceCardIfPlaying();

        // The timer ticks every 950 ms. Cancelling before starting restarts the countdown from the
        // full duration on each new press.
        if (textCountDownTimer == null) {
            textCountDownTimer = new TextCountDownTimer(maxDuration, 950);
        }
        textCountDownTimer.cancel();
        textCountDownTimer.start();

        // The listener is told about the start before the directory checks. A directory failure
        // after this point reaches the listener as cancel through cancelSendVoice.
        if (onOnRecordListener != null) {
            onOnRecordListener.start();
        }
        File dir = PathManager.getInstance().chatDir();
        if (dir == null) {
            HyLog.d("ChatInfo", "chat audio record dir:null (PathManager.chatDir)", true);
            cancelSendVoice();
            return;
        }
        if (!dir.exists()) {
            boolean createRet = dir.mkdirs();
            HyLog.d("ChatInfo", "chat audio record dir mkdirs=" + createRet + " path=" + dir.getAbsolutePath(), true);
            if (!createRet) {
                cancelSendVoice();
                return;
            }
        }
        String absolutePath = dir.getAbsolutePath();
        HyLog.d("ChatInfo", "chat audio record dir:" + absolutePath + " exists=" + dir.exists() + " isDir=" + dir.isDirectory() + " canWrite=" + dir.canWrite(), true);
        audioPart = new File(dir, System.currentTimeMillis() + ".wav");
        HyLog.d("ChatInfo", "chat audio record path:" + audioPart.getAbsolutePath(), true);
        // Stopping with 0 first ends any earlier session on the shared recorder before the new
        // file starts.
        mVoiceRecorder.stop(0);
        // The elapsed time later sent with the recording is measured from this timestamp.
        startRecordTs = System.currentTimeMillis();
        mVoiceRecorder.start(audioPart.getAbsolutePath(), 1.0f, () -> 0L);
    }

    /**
     * The recorder is stopped and released, and the proxy reference is dropped.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mVoiceRecorder != null) {
            mVoiceRecorder.stop(0);
            mVoiceRecorder.release();
        }
        if (mChatVoiceProxy != null) {
            mChatVoiceProxy = null;
        }
    }

    /**
     * Only hides the panel and stops the countdown. The recorder, the file and the listener are
     * left to the callers.
     */
    public void cancel() {
        setVisibility(GONE);
        status_container.setVisibility(View.GONE);
        mMoveUpNotify.setVisibility(View.GONE);
        if (textCountDownTimer != null) {
            textCountDownTimer.cancel();
        }
    }

    /**
     * Discard path: the recorder is stopped with duration 0, the partial file is deleted and the
     * listener is told to cancel. Each step checks for null, so this is harmless when nothing has
     * started.
     */
    public void cancelSendVoice() {
        cancel();
        if (mVoiceRecorder != null) {
            mVoiceRecorder.stop(0);
        }
        if (audioPart != null) {
            if (audioPart.exists()) {
                audioPart.delete();
            }
            audioPart = null;
        }

        if (onOnRecordListener != null) {
            onOnRecordListener.cancel();
        }
    }

    private long startRecordTs;

    private void stopRecord(int duration) {
        if (mVoiceRecorder != null) {
            mVoiceRecorder.stop(duration);
        }
    }

    /**
     * Called on finger release and from the timer's delayed finish. If a recorder exists but
     * reports it has not started, this returns without stopping it or notifying the listener.
     */
    private void stopAndSendVoice() {
        cancel();
        if (mVoiceRecorder != null && !mVoiceRecorder.hasStarted()) {
            HyLog.e(TAG, "error");
            return;
        }
        // Example: startRecordTs 10,000 and a current time of 13,500 give 3,500 ms. That value
        // goes to both the recorder stop and the listener.
        int duration = (int) (System.currentTimeMillis() - startRecordTs);
        stopRecord(duration);
        // The listener hears only about a file that really exists on disk.
        if (audioPart != null) {
            boolean exists = FileUtil.exists(audioPart.getAbsolutePath());
            if (exists) {
                if (onOnRecordListener != null) {
                    onOnRecordListener.stop(audioPart.getAbsolutePath(), duration);
                }
            }
        }
        // audioPart is cleared even after a send, so a later cancelSendVoice cannot delete the
        // file that was handed to the listener.
        audioPart = null;
    }

    public void setOnOnRecordListener(OnRecordListener listener) {
        this.onOnRecordListener = listener;
    }

    private TextCountDownTimer textCountDownTimer;

    /**
     * Must be called before any touch arrives, because onTouch reads the control's position and
     * height.
     */
    public void registerVoiceControl(View view) {
        this.mVoiceControl = view;
        mVoiceControl.setOnTouchListener(this);
    }

    private float mLastY;
    private long startTime;
    private long endTime;
    /**
     * True from ACTION_DOWN until an up or cancel is handled. It gates start, and it keeps a
     * second up or cancel from being processed twice.
     */
    private boolean isTouched;

    public void bindChatVoiceProxy(ChatVoiceProxy proxy) {
        this.mChatVoiceProxy = proxy;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The cancel threshold is the control's top plus half its height, using integer division.
        // Example: top 100 and height 60 give 130.
        float voiceTop = mVoiceControl.getTop();
        float voiceHalfTLeft = voiceTop + mVoiceControl.getHeight() / 2;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isTouched = true;
                startTime = System.currentTimeMillis();
                mLastY = event.getY();
                // The permission request may complete asynchronously, so recording can begin after
                // this returns.
                checkRecordPermissionAndStart();
                break;
            case MotionEvent.ACTION_MOVE:
                // curY is the upward drag distance from the press point. Example: moving from y
                // 200 to y 50 gives 150, which exceeds a threshold of 130 and shows the cancel
                // hint.
                float curY = -(event.getY() - mLastY);
                if (curY > voiceHalfTLeft) {
                    showCancleNotify();
                } else {
                    hideCancleNotify();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!isTouched) {
                    return false;
                }
                endTime = System.currentTimeMillis();
                // A press under 200 ms is rewritten as ACTION_CANCEL and handled again. isTouched
                // is still true at that point, so the cancel branch discards the recording.
                if ((endTime - startTime) < 200) {
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    return onTouch(this, event);
                }

                curY = -(event.getY() - mLastY);

                // Releasing above the threshold is also treated as a cancel.
                if (curY > voiceHalfTLeft) {
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    return onTouch(this, event);
                } else {
                    // send voice
                    isTouched = false;
                    stopAndSendVoice();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (!isTouched) {
                    return false;
                }
                isTouched = false;
                cancelSendVoice();
                break;
        }

        // Returning true consumes the gesture, so the control keeps receiving its later events.
        return true;
    }

    /**
     * Only acts when the hint is not already visible. It hides the countdown and finish texts so
     * only the hint shows.
     */
    private void showCancleNotify() {
        if (mMoveUpNotify.getVisibility() != View.VISIBLE) {
            time_status.setVisibility(View.INVISIBLE);
            record_status.setVisibility(View.INVISIBLE);
            status_container.setVisibility(View.VISIBLE);
            mMoveUpNotify.setVisibility(View.VISIBLE);
            mMoveUpNotify.invalidate();
        }
    }

    /**
     * Only acts while the hint is visible. It also hides the status container, and a later
     * countdown tick may show it again.
     */
    private void hideCancleNotify() {
        if (mMoveUpNotify.getVisibility() == View.VISIBLE) {
            status_container.setVisibility(View.INVISIBLE);
            mMoveUpNotify.setVisibility(View.INVISIBLE);
            mMoveUpNotify.invalidate();
        }
    }

    public void updateMaxDuration(int duration)
    {
        maxDuration = duration;
    }


    /**
     * Drives the visible countdown and ends the recording automatically once the full duration has
     * passed.
     */
    private class TextCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    持续时长
         * @param countDownInterval 倒计时间隔
         */
        TextCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            HyLog.i(TAG, "onTick " + millisUntilFinished);
            // Whole seconds are shown only between 990 and 6000 ms remaining, and only while the
            // cancel hint is not shown. Example: 4,300 ms displays 4. Values below 990 are
            // skipped, so 0 is never shown.
            if (millisUntilFinished >= 990 && millisUntilFinished < 6000 && !mMoveUpNotify.isShown()) {
                status_container.setVisibility(View.VISIBLE);
                time_status.setVisibility(View.VISIBLE);
                time_status.setText(String.valueOf(Integer.valueOf((int) (millisUntilFinished / 1000))));
            }
        }


        @Override
        public void onFinish() {
            status_container.setVisibility(View.VISIBLE);
            record_status.setVisibility(View.VISIBLE);
            time_status.setVisibility(View.GONE);
            // delay stop and send voice
            AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
                @Override
                public void call() {
                    stopAndSendVoice();
                }
            }, 500, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * 消费所有触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true also stops touches on the visible panel from reaching views behind it.
        return true;
    }
}
