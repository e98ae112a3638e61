/*
 * In the test environment, lays a dev-mode marker layout over a live-room activity's window. Each
 * of the two room activity types gets its own layout. Other activities, and builds outside the
 * test environment, are left unchanged.
 */
package com.cyvarel.live.roomsdk.room.sdk.internal.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.cyvarel.live.base.infra.netbiz.config.env.WfEnvApiImpl;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity;
import com.cyvarel.live.roomsdk.room.biz.room.LiveRoomActivity2;

/**
 * sdk开发模式工具
 */

public class HYSdkDevModeUtils {

	/**
	 * 标记sdk开发模式的Activity
	 */
	public static void markDevModeForActivity(Activity activity) {
		if (activity == null)
			return;
		Window window = activity.getWindow();
		if (window == null)
			return;
		if (!isDevMode())
			return;
		// 添加可删除的顶层
		View peekDecorView = window.peekDecorView();
		if (peekDecorView instanceof ViewGroup) {
			ViewGroup decorView = (ViewGroup) peekDecorView;
			if (activity instanceof LiveRoomActivity) {
				View flags = View.inflate(activity, RoomResources.layout.xlvs_hy_layout_sdk_dev_mode_flags, decorView);
				decorView.bringChildToFront(flags);
			} else if (activity instanceof LiveRoomActivity2) {
				View flags = View.inflate(activity, RoomResources.layout.xlvs_hy_layout_sdk_dev_mode_flags_2, decorView);
				decorView.bringChildToFront(flags);
			}
		}
	}

	/**
	 * 是否为开发模式
	 */
	public static boolean isDevMode() {
		// Dev mode is the same as the test environment.
		return WfEnvApiImpl.isTestEnv();
	}

}
