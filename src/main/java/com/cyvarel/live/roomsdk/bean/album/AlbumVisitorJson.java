/*
 * Gson-mapped record of one album visitor: member id, member details and create_time, while
 * titleText maps under its own field name.
 */
package com.cyvarel.live.roomsdk.bean.album;

import com.google.gson.annotations.SerializedName;
import com.cyvarel.live.roomsdk.bean.acct.MemberJson;

public class AlbumVisitorJson {
	@SerializedName("mid")
	public long id;
	@SerializedName("member")
	public MemberJson memberJson;
	@SerializedName("create_time")
	public long visitorTimestamp;
	public String titleText;
}
