/*
 * Paged list variant with a boolean more, a string offset and an extra integer pos read from JSON.
 */
package com.cyvarel.live.roomsdk.bean.other;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BaseDataJson3<T> {
	@SerializedName("list")
	public ArrayList<T> list;

	@SerializedName("more")
	public boolean more;

	@SerializedName("offset")
	public String offset;

	@SerializedName("pos")
	public int pos;

	@SerializedName("isRefresh")
	public boolean isRefresh;
}
