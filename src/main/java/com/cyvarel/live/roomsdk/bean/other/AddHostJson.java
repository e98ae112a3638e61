/*
 * Plain result holder with a numeric code and a message string.
 */
package com.cyvarel.live.roomsdk.bean.other;

public class AddHostJson {
	public int code;
	public String msg;
}
