/*
 * Response holder exposing only an error_msg string, mapped by field name.
 */
package com.cyvarel.live.roomsdk.bean.other;

public class NormalResponseJson {
	public String error_msg;
}
