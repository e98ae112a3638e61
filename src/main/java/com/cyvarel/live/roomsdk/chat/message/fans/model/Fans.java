/*
 * Gson-mapped fan notification, with several JSON keys renamed (mid to id, atted to followStatus).
 * FansDatabaseHelper fills the two @Expose-annotated fields from table columns after it parses the
 * stored JSON.
 */
package com.cyvarel.live.roomsdk.chat.message.fans.model;

import com.cyvarel.live.base.push.core.notification.Aps;
import com.cyvarel.live.roomsdk.bean.acct.MemberJson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Fans {
	@SerializedName("mid")
	public long id;

	@SerializedName("to_mid")
	public long to_mid = 0;

	@SerializedName("type")
	public int type = 0;

	@SerializedName("subtype")
	public int subtype = 0;

	@SerializedName("atted")
	public int followStatus;

	@SerializedName("ct")
	public long ct = 0;

	@SerializedName("member")
	public MemberJson member = null;

	@SerializedName("aps")
	public Aps aps = null;

	@SerializedName("tips")
	public String tips = null;

	/**
	 * Compared together with time and followStatus by FansDiffItemCallBack.
	 */
	@Expose(deserialize = false, serialize = false)
	public long isRead;

	@Expose(deserialize = false, serialize = false)
	public long time;
}
