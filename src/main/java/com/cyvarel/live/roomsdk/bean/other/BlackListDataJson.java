/*
 * One blacklist entry from JSON: a timestamp, the member involved and the operating member.
 */
package com.cyvarel.live.roomsdk.bean.other;

import com.google.gson.annotations.SerializedName;
import com.cyvarel.live.roomsdk.bean.acct.MemberJson;

public class BlackListDataJson {
	@SerializedName("timestamp")
	public long timestamp;
	@SerializedName("member")
	public MemberJson memberJson;
	@SerializedName("operator")
	public MemberJson operatorJson;
}
