/*
 * Event carrying a BindPhoneFrom value; posting it closes any open BindPhoneBottomSheet.
 */
package com.cyvarel.live.roomsdk.room.biz.auth.bindphone;

public class BindPhoneEvent {
	/**
	 * 绑定手机号成功来源跟绑定手机号来源对应
	 * */
	public int bindPhoneFrom;
}
