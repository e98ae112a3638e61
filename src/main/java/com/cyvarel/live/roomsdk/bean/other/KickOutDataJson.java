/*
 * Kick record from JSON holding kick and restore timestamps, the kicked member and the operator.
 */
package com.cyvarel.live.roomsdk.bean.other;

import com.google.gson.annotations.SerializedName;
import com.cyvarel.live.roomsdk.bean.acct.MemberJson;

public class KickOutDataJson {
	@SerializedName("id")
	public long id;
	@SerializedName("kick_ts")
	public long kickTimestamp;
	@SerializedName("restore_ts")
	public long restoreTimestamp;

	@SerializedName("member")
	public MemberJson memberJson;

	@SerializedName("kick_operator")
	public MemberJson operatorJson;

	/**
	 * Marks the record restored by writing 1 only when restoreTimestamp is zero or negative, so an
	 * existing positive timestamp is kept.
	 */
	public void setHasRestore() {
		if (!isHasRestore()) {
			restoreTimestamp = 1;
		}
	}

	public boolean isHasRestore() {
		return restoreTimestamp > 0;
	}
}
