/*
 * A vertical layout for the code-entry step of binding a phone number to the signed-in account.
 * The host calls setPhoneNum, which shows where the code was sent and starts a 60-second resend
 * countdown. Typing at least 4 characters enables confirm, which calls accountBindPhone with the
 * account token; on success it updates and saves the stored account, posts a BindPhoneEvent and
 * notifies the optional VerifyCodeInterface. After the countdown the timer text becomes a resend
 * button that calls sendCode again. Every network callback checks isSafe, which detaching clears,
 * so late results leave the UI and account alone.
 */
package com.cyvarel.live.roomsdk.room.biz.auth.bindphone.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil;
import com.cyvarel.live.base.infra.util.toast.ToastUtil;
import com.cyvarel.live.base.net.exception.ClientErrorException;
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager;
import com.cyvarel.live.roomsdk.bean.acct.MemberJson;
import com.cyvarel.live.roomsdk.bean.other.EmptyJson;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.auth.bindphone.BindPhoneEvent;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindPhoneVerifyCodeLayout extends LinearLayout {
    /**
     * Cleared in onDetachedFromWindow; each network callback reads it first, so results that
     * arrive after the view leaves the window are dropped. It is volatile because it is read from
     * callbacks and written in a lifecycle method.
     */
    private volatile boolean isSafe = true;
    private TextView mSendInfo;
    private TextView mCounterDownTimerText;
    private EditText mEditText;
    private TextView mConfirm;
    private String phoneNum;
    /**
     * Numeric prefix shown after "+" in the reminder text and sent with phoneNum to both sendCode
     * and accountBindPhone.
     */
    private int mCode;
    private VerifyCodeInterface mVerifyCodeInterface;
    private String from;
    /**
     * Copied into every BindPhoneEvent posted after a successful bind, so subscribers can tell
     * which entry point started it.
     */
    private int mBindPhoneFrom;

    public void setBindPhoneFrom(int mBindPhoneFrom) {
        this.mBindPhoneFrom = mBindPhoneFrom;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public BindPhoneVerifyCodeLayout(Context context) {
        super(context);
        init();
    }

    public BindPhoneVerifyCodeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BindPhoneVerifyCodeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BindPhoneVerifyCodeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflates the layout into this view, wires the input watcher and both click handlers, and
     * leaves confirm disabled until input arrives.
     */
    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        inflate(getContext(), RoomResources.layout.xlvs_layout_bind_phone_verify_code, this);
        mSendInfo = (TextView) findViewById(RoomResources.id.dialog_bind_phone_verify_code_tv_reminder);
        mEditText = (EditText) findViewById(RoomResources.id.dialog_bind_phone_verify_code_et_phone_num);
        mCounterDownTimerText = (TextView) findViewById(RoomResources.id.dialog_bind_phone_verify_code_tv_countdown_timer);
        // This watcher reads mConfirm, which is assigned further down. That works because
        // afterTextChanged runs only on later edits. It also runs when reSendCode clears the
        // field, which disables confirm again.
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only leading and trailing spaces are trimmed, so "  12 " counts as 2 characters
                // and keeps confirm off, while "1234" turns it on. setSelected mirrors setEnabled
                // so the button's styling follows its state.
                if (mEditText.getText().toString().trim().length() >= 4) {
                    mConfirm.setEnabled(true);
                    mConfirm.setSelected(true);
                } else {
                    mConfirm.setEnabled(false);
                    mConfirm.setSelected(false);
                }
            }
        });
        mConfirm = (TextView) findViewById(RoomResources.id.dialog_bind_phone_verify_code_tv_fast_login);
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyCode();
                // The keyboard is hidden after the request is only started, so it does not wait
                // for the result.
                BindPhoneInputPhoneNumLayout.hideKeyboard(mEditText);
            }
        });
        // The countdown text doubles as the resend button. startTimer makes it unclickable, and
        // onFinish makes it clickable again.
        mCounterDownTimerText.setOnClickListener(v -> {
            reSendCode();
        });
        mConfirm.setEnabled(false);
        mConfirm.setSelected(false);
    }

    /**
     * Clears the typed code, which also disables confirm through the watcher. It then requests a
     * new code for the "bind" purpose on the io scheduler and delivers the result on the main
     * thread.
     */
    private void reSendCode() {
        mEditText.setText("");
        BindPhoneInputPhoneNumLayout.hideKeyboard(mEditText);
        ApiServiceUtil.INSTANCE.getGAccountApi().sendCode(phoneNum, mCode, "bind")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EmptyJson>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A non-empty server message from a ClientErrorException is shown as is.
                        // Any other failure gets the generic send-error toast. The countdown is
                        // not restarted, so the user can tap resend again at once.
                        if (isSafe) {
                            if (e instanceof ClientErrorException) {
                                ClientErrorException e1 = (ClientErrorException) e;
                                if (!TextUtils.isEmpty(e1.errMessage())) {
                                    ToastUtil.showShort(e1.errMessage());
                                    return;
                                }
                            }
                            ToastUtil.showShort(RoomResources.string.xlvs_hy_send_verify_code_error_toast);
                        }
                    }

                    @Override
                    public void onNext(EmptyJson emptyJson) {
                        if (isSafe) {
                            ToastUtil.showShort(RoomResources.string.xlvs_hy_send_verify_code_success_toast);
                            // The countdown restarts only after the server accepts the send.
                            startTimer();
                        }
                    }
                });
    }

    /**
     * Reads the trimmed input and the current account token, then asks the server to bind phoneNum
     * and mCode using that code. It relies on setPhoneNum having been called first.
     */
    private void verifyCode() {
        String code = mEditText.getText().toString().trim();
        String token = AccountManager.getInstance().getToken();
        Observable<MemberJson> memberJsonObservable = ApiServiceUtil.INSTANCE.getGAccountApi().accountBindPhone(phoneNum, mCode, code, token);
        // If the API hands back no observable, nothing happens and the user gets no toast.
        if (null != memberJsonObservable) {
            memberJsonObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MemberJson>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Error handling matches reSendCode: the server message is shown when
                            // present, otherwise the generic bind-error toast.
                            if (isSafe) {
                                if (e instanceof ClientErrorException) {
                                    ClientErrorException e1 = (ClientErrorException) e;
                                    if (!TextUtils.isEmpty(e1.errMessage())) {
                                        ToastUtil.showShort(e1.errMessage());
                                        return;
                                    }
                                }
                                ToastUtil.showShort(RoomResources.string.xlvs_hy_bind_phone_error_toast);
                            }
                        }

                        @Override
                        public void onNext(MemberJson data) {
                            if (isSafe) {
                                // Edits the stored account's user info in place: it takes the
                                // phone from the response and sets the bind flag to 1. im_key is
                                // replaced only when the response has a non-empty one, so an empty
                                // value never overwrites the existing key. The result is then
                                // persisted.
                                MemberJson accountBean1 = AccountManager.getInstance().getAccount().getUserInfo();
                                accountBean1.setUser_phone(data.getUser_phone());
                                accountBean1.setIsbind(1);
                                if (!TextUtils.isEmpty(data.getIm_key())) {
                                    accountBean1.setIm_key(data.getIm_key());
                                }
                                AccountManager.getInstance().saveToPreference(accountBean1);
                                ToastUtil.showShort(RoomResources.string.xlvs_hy_bind_phone_success_toast);
                                // The event is posted only after the account has been saved, so
                                // subscribers that reread the account see the bound phone.
                                BindPhoneEvent event = new BindPhoneEvent();
                                event.bindPhoneFrom = mBindPhoneFrom;
                                EventBus.getDefault().post(event);
                                if (null != mVerifyCodeInterface) {
                                    mVerifyCodeInterface.onBindPhoneSuccess();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Must run before any resend or confirm, since both read phoneNum and mCode. If the number is
     * empty, the reminder text is left unchanged but the countdown still starts. For example, code
     * 1 with "5550100" shows the reminder string followed by " +1 5550100".
     */
    public void setPhoneNum(String phoneNum, int code) {
        this.mCode = code;
        this.phoneNum = phoneNum;
        if (!TextUtils.isEmpty(phoneNum)) {
            mSendInfo.setText(getContext().getString(RoomResources.string.xlvs_hy_verify_code_already_send_to) + " +" + code + " " + phoneNum);
        }
        startTimer();
    }

    /**
     * Holds the running countdown. startTimer replaces it, and cancelTimer nulls it on detach.
     */
    CountDownTimer mCountDownTimer;

    /**
     * Cancels any earlier countdown first, so two timers never write the label at once. It then
     * greys out and locks the resend text.
     */
    private void startTimer() {
        if (null != mCountDownTimer) mCountDownTimer.cancel();
        mCounterDownTimerText.setEnabled(false);
        mCounterDownTimerText.setClickable(false);
        mCounterDownTimerText.setTextColor(Color.parseColor("#FF949BA5"));
        // Runs for 60000 ms in total and ticks every 1000 ms.
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division after adding 1000 rounds the remaining time up. With 59998 ms
                // left, (59998 + 1000) / 1000 = 60, and with 999 ms left it gives 1, so the label
                // never reads 0. The fixed locale makes number formatting ignore the device
                // locale.
                String text = String.format(Locale.SIMPLIFIED_CHINESE, getContext().getString(RoomResources.string.xlvs_hy_resend), (millisUntilFinished + 1000) / 1000);
                mCounterDownTimerText.setText(text);
            }

            @Override
            public void onFinish() {
                // Restores the resend label, re-enables tapping and switches to the main color.
                mCounterDownTimerText.setText(RoomResources.string.xlvs_hy_resend_verify_code);
                mCounterDownTimerText.setEnabled(true);
                mCounterDownTimerText.setClickable(true);
                mCounterDownTimerText.setTextColor(getResources().getColor(RoomResources.color.xlvs_main_normal));
            }
        }.start();
    }

    /**
     * Nulling the field lets a later startTimer skip the cancel.
     */
    private void cancelTimer() {
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cleared before the timer is cancelled. Requests already in flight still finish, but
        // their callbacks then do nothing.
        isSafe = false;
        cancelTimer();
        super.onDetachedFromWindow();
    }

    /**
     * Optional. It is called only after a successful bind, once the account is saved and the event
     * is posted.
     */
    public void setVerifyCodeInterface(VerifyCodeInterface verifyCodeInterface) {
        this.mVerifyCodeInterface = verifyCodeInterface;
    }

    public interface VerifyCodeInterface {
        void onBindPhoneSuccess();
    }
}
