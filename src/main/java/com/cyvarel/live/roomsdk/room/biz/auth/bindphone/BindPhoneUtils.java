/*
 * Static entry points for the phone-binding flow. They report whether the current account still
 * needs a phone, format the bound number for display, and open a BindPhoneBottomSheet when
 * bindPhone is given an Activity. The two-argument bindPhone tags the request with FROM_OTHER.
 */
package com.cyvarel.live.roomsdk.room.biz.auth.bindphone;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.IntDef;

import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet;
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager;
import com.cyvarel.live.roomsdk.bean.acct.MemberJson;
import com.cyvarel.live.util.android.AndroidPlatformUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class BindPhoneUtils {
	/**
	 * The annotation has source retention, so lint checks that callers pass one of these constants
	 * and nothing is enforced at runtime.
	 */
	@Retention(RetentionPolicy.SOURCE)
	@IntDef({BindPhoneFrom.FROM_OTHER, BindPhoneFrom.FROM_INVITE_UP_MICRO, BindPhoneFrom.FROM_FORCE_UP_MIC
	, BindPhoneFrom.FROM_SEND_TEXT_MSG, BindPhoneFrom.FROM_CREATE_VOICE_ROOM, BindPhoneFrom.FROM_SEND_EMOJI, BindPhoneFrom.FROM_SEND_FLY_DMK})
	public @interface BindPhoneFrom {
		int FROM_OTHER = 0;//默认，其他未匹配来源
		int FROM_INVITE_UP_MICRO = 1;//被邀请上麦绑定手机号
		int FROM_FORCE_UP_MIC = 2;//被same kick上麦 绑定手机号
		int FROM_SEND_TEXT_MSG = 3;//发送文字消息绑定手机号
		int FROM_CREATE_VOICE_ROOM = 4;//创建语聊房绑定手机号
		int FROM_SEND_EMOJI = 5;//发送表情绑定手机号
		int FROM_SEND_FLY_DMK = 6;//发送飞屏弹幕绑定手机号
	}


	/**
	 * Holds the most recently opened sheet, and each realShowBindSheet call overwrites it.
	 */
	private static BindPhoneBottomSheet mBindPhoneDialog;
	
	public static boolean needBindPhone() {
		return AccountManager.getInstance().needBindPhone();
	}
	
	public static void bindPhone(Context activity, String from) {
		bindPhone(activity, from, BindPhoneFrom.FROM_OTHER);
	}
	
	public static void bindPhone(Context activity, String from, @BindPhoneFrom int bindPhoneFrom) {
		// Any other context, including null, is ignored without a message.
		if (activity instanceof Activity) {
			realShowBindSheet(activity, from, bindPhoneFrom);
		}
	}
	
	public static String getUserPhone() {
		MemberJson memberJson = AccountManager.getInstance().getUserInfo();
		if (memberJson == null) {
			// An empty string stands for "no user info".
			return "";
		}
		// A region code of 852 and a phone of 12345678 give "+852 12345678".
		return "+" + memberJson.getRegion_code() + " " + memberJson.getUser_phone();
	}
	
	private static void realShowBindSheet(final Context activity, String from, int bindPhoneFrom) {
		if (activity != null) {
			Activity act = (Activity) activity;
			mBindPhoneDialog = new BindPhoneBottomSheet(act, from, bindPhoneFrom);
			mBindPhoneDialog.setCancelable(true);
			BaseParentSheet.onBackPressed(act, true);
			mBindPhoneDialog.showOption();
			// The keyboard is hidden only when a focused view exists and still has a window token.
			if (act.getCurrentFocus() != null && act.getCurrentFocus().getWindowToken() != null) {
				AndroidPlatformUtil.hideSoftInput(act);
			}
		}
	}
}
