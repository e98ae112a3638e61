/*
 * Gson-mapped heart, ip and port values, each kept as a string, port included.
 */
package com.cyvarel.live.roomsdk.bean.chat;

import com.google.gson.annotations.SerializedName;

public class Remote {
	@SerializedName("heart")
	public String heart;
	@SerializedName("ip")
	public String ip;
	@SerializedName("port")
	public String port;
}
