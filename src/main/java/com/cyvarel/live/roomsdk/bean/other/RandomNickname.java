/*
 * Holds one nick_name string, mapped by its field name.
 */
package com.cyvarel.live.roomsdk.bean.other;

public class RandomNickname {
	public String nick_name;
}
