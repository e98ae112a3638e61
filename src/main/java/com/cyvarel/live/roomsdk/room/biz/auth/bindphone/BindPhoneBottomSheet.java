/*
 * Bottom sheet for binding a phone number. It shows one of three stacked layouts at a time: fast
 * login, phone-number entry or verification code. mShowType picks the step and showLayout applies
 * it, and the child layouts report back through the callbacks wired in initListener, which either
 * move to another step or close the sheet. The sheet registers itself on the default EventBus when
 * built and unregisters in dismiss, so a BindPhoneEvent posted while it is open closes it. A
 * successful code check posts BindPhoneSuccessEvent carrying the bindphoneFrom value given at
 * construction.
 */
package com.cyvarel.live.roomsdk.room.biz.auth.bindphone;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.animation.Animation;

import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet;
import com.cyvarel.live.base.infra.util.toast.ToastUtil;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.auth.bindphone.event.BindPhoneSuccessEvent;
import com.cyvarel.live.roomsdk.room.biz.auth.bindphone.widget.BindPhoneFastLoginLayout;
import com.cyvarel.live.roomsdk.room.biz.auth.bindphone.widget.BindPhoneInputPhoneNumLayout;
import com.cyvarel.live.roomsdk.room.biz.auth.bindphone.widget.BindPhoneVerifyCodeLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindPhoneBottomSheet extends BaseBottomSheet {
	
	private int mShowType = 0;
	private BindPhoneFastLoginLayout mBindPhoneFastLoginLayout;
	private BindPhoneVerifyCodeLayout mBindPhoneVerifyCodeLayout;
	private final int mBindPhoneFrom;
	
	private BindPhoneInputPhoneNumLayout mBindPhoneInputPhoneNumLayout;
	private String mTitle;
	
	public BindPhoneBottomSheet(Activity activity, String from, int bindphoneFrom) {
		super(activity);
		LayoutInflater.from(activity).inflate(RoomResources.layout.xlvs_hy_dialog_bind_phone, this);
		setId(RoomResources.id.bottom_sheet);
		// The isRegistered check keeps register from running twice for the same instance.
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
		
		mSheetDialog = findViewById(RoomResources.id.layout_sheet_dialog);
		mBindPhoneFrom = bindphoneFrom;
		
		//一键登录
		mBindPhoneFastLoginLayout = findViewById(RoomResources.id.layout_sheet_dialog_fast_login);
		mBindPhoneFastLoginLayout.setBindPhoneFrom(bindphoneFrom);
		//输入手机号
		mBindPhoneInputPhoneNumLayout = findViewById(RoomResources.id.layout_sheet_dialog_input_phone_num);
		
		//输入验证码
		mBindPhoneVerifyCodeLayout = findViewById(RoomResources.id.layout_sheet_dialog_verify_code);
		mBindPhoneVerifyCodeLayout.setFrom(from);
		mBindPhoneVerifyCodeLayout.setBindPhoneFrom(bindphoneFrom);
		
		
		mTitle = from;
		mBindPhoneFastLoginLayout.setTitle(from);
		//showType = 0--一键登录 1--输入手机号 2--输入验证码
		mShowType = 1;
		showLayout(null, 0);
		
		initListener();
	}
	
	/** Null: the constructor inflates the layout itself. */
	@Override
	public Integer getLayoutResId() {
		return null;
	}
	
	/**
	 * The steps are wired as follows. Choosing "other phone" on the fast login layout goes to step
	 * 1. A sent code goes to step 2 with the number and region code. A completed fast bind or a
	 * verified code closes the sheet.
	 */
	private void initListener() {
		findViewById(RoomResources.id.dialog_bind_phone_iv_close).setOnClickListener(v -> dismiss(false, null));
		mBindPhoneFastLoginLayout.setMyInterface(new BindPhoneFastLoginLayout.FastLoginLayoutInterface() {
			@Override
			public void bindOtherPhone() {
				mShowType = 1;
				showLayout(null, 0);
			}
			
			@Override
			public void fastBindSuccess() {
				dismiss(false, null);
			}
		});
		mBindPhoneInputPhoneNumLayout.setPhoneNumLayoutInterface(new BindPhoneInputPhoneNumLayout.PhoneNumLayoutInterface() {
			@Override
			public void onSendSuccess(String phoneNum, int code) {
				mShowType = 2;
				ToastUtil.showShort(RoomResources.string.xlvs_hy_Verification_code_has_been_sent);
				showLayout(phoneNum, code);
			}
		});
		
		//监听绑定成功
		mBindPhoneVerifyCodeLayout.setVerifyCodeInterface(() -> {
			// dismiss runs first, so the sheet has already left EventBus before the success event
			// is posted.
			dismiss(false, null);
			EventBus.getDefault().post(new BindPhoneSuccessEvent(mBindPhoneFrom));
		});
	}
	
	/**
	 * Only step 2 uses the arguments, handing the number and region to the verify layout. Any
	 * mShowType other than 0, 1 or 2 leaves every visibility unchanged.
	 */
	private void showLayout(String phoneNUm, int region) {
		//showType = 0--一键登录 1--输入手机号 2--输入验证码
		switch (mShowType) {
			case 0: {
				mBindPhoneFastLoginLayout.setVisibility(VISIBLE);
				mBindPhoneInputPhoneNumLayout.setVisibility(GONE);
				mBindPhoneVerifyCodeLayout.setVisibility(GONE);
			}
			break;
			case 1: {
				mBindPhoneFastLoginLayout.setVisibility(GONE);
				mBindPhoneInputPhoneNumLayout.setVisibility(VISIBLE);
				mBindPhoneInputPhoneNumLayout.setTitle(mTitle);
				mBindPhoneVerifyCodeLayout.setVisibility(GONE);
			}
			break;
			case 2: {
				mBindPhoneFastLoginLayout.setVisibility(GONE);
				mBindPhoneInputPhoneNumLayout.setVisibility(GONE);
				mBindPhoneVerifyCodeLayout.setVisibility(VISIBLE);
				mBindPhoneVerifyCodeLayout.setPhoneNum(phoneNUm, region);
			}
			break;
		}
	}
	
	@Override
	public void dismiss(boolean showAnim, Animation.AnimationListener listener) {
		super.dismiss(showAnim, listener);
		// Unregistering here covers every way the sheet closes: the close icon, each success
		// callback and the BindPhoneEvent handler.
		if (EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().unregister(this);
	}
	
	/**
	 * Delivered on the main thread, so dismiss can touch views directly.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void bindPhoneEvent(BindPhoneEvent event) {
		dismiss(false, null);
	}
}
