package com.cyvarel.live.roomsdk.bean.other;

import com.google.gson.annotations.SerializedName;

/**
 * The text is sent under the "text" key. The constructor stores it as given, including null.
 */
public class WMParam {

	public WMParam(String text) {
		this.text = text;
	}

	@SerializedName("text")
	public String text;
}
