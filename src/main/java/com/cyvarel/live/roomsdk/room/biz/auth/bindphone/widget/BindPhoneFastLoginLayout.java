/*
 * Fast-login step of the phone-binding sheet. It inflates its own content, shows a title when one
 * is given and routes clicks from its two buttons. The "bind other phone" button forwards to
 * FastLoginLayoutInterface.bindOtherPhone so the owner can switch steps, and the fast login button
 * calls getToken. The owner supplies the source value, the title and the callback after
 * construction, and isSafe turns false once the view detaches.
 */
package com.cyvarel.live.roomsdk.room.biz.auth.bindphone.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * 自定义的快速登录界面
 */
public class BindPhoneFastLoginLayout extends LinearLayout implements View.OnClickListener {

    private TextView mTitleText;
    private TextView mFastLoginInfo;
    private TextView mPhoneNum;

    private FastLoginLayoutInterface mMyInterface;

    /**
     * Cleared in onDetachedFromWindow; volatile, so a write made on the main thread is visible to
     * other threads.
     */
    private volatile boolean isSafe = true;

    public BindPhoneFastLoginLayout(Context context) {
        super(context);
        init();
    }

    public BindPhoneFastLoginLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BindPhoneFastLoginLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public BindPhoneFastLoginLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }
    
    private int mBindPhoneFrom;
    public void setBindPhoneFrom(int bindFrom) {
        mBindPhoneFrom = bindFrom;
    }
    
    /**
     * Each of the four constructors calls init, so the content is inflated whether the view is
     * created in code or from XML.
     */
    private void init(){
        setOrientation(VERTICAL);

        inflate(getContext(), RoomResources.layout.xlvs_layout_bind_phone_fast_login,this);

        mTitleText = findViewById(RoomResources.id.dialog_bind_phone_tv_title);
        mFastLoginInfo = findViewById(RoomResources.id.dialog_bind_phone_tv_reminder);
        mPhoneNum = findViewById(RoomResources.id.dialog_bind_phone_tv_phone_num);

        findViewById(RoomResources.id.dialog_bind_phone_tv_fast_login).setOnClickListener(this);
        // The fast login button starts out selected and enabled.
        findViewById(RoomResources.id.dialog_bind_phone_tv_fast_login).setSelected(true);
        findViewById(RoomResources.id.dialog_bind_phone_tv_fast_login).setEnabled(true);
        findViewById(RoomResources.id.dialog_bind_phone_tv_bind_other_phone).setOnClickListener(this);
    }



    public void setTitle(String title){
        // A null or empty title keeps the text from the inflated layout.
        if(!TextUtils.isEmpty(title)) {
            mTitleText.setText(title);
        }
    }

    public void setMyInterface(FastLoginLayoutInterface myInterface) {
        this.mMyInterface = myInterface;
    }

    @Override
    public void onClick(View view) {
        // This class listens to both buttons, so clicks are told apart by view id. With no
        // interface set, tapping "other phone" does nothing.
        int id = view.getId();
        if(id == RoomResources.id.dialog_bind_phone_tv_fast_login){
            //使用本机号码一键登录
            getToken();

        }else if(id == RoomResources.id.dialog_bind_phone_tv_bind_other_phone){
            if(mMyInterface != null) {
                mMyInterface.bindOtherPhone();
            }
        }
    }

    private void getToken() {
    }

    private void realBindPhone(String token) {
    }

    @Override
    protected void onDetachedFromWindow() {
        isSafe = false;
        super.onDetachedFromWindow();
    }

    /**
     * The owner implements these callbacks to change steps or close when the fast bind succeeds.
     */
    public interface FastLoginLayoutInterface{
        void bindOtherPhone();
        //直接登录成功
        void fastBindSuccess();
    }
}
