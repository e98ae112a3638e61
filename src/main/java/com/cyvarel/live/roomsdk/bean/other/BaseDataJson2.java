/*
 * Paged list variant where more arrives as an int and offset as a string.
 */
package com.cyvarel.live.roomsdk.bean.other;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BaseDataJson2<T> {
	@SerializedName("list")
	public ArrayList<T> list;

	@SerializedName("more")
	public int more;
	@SerializedName("offset")
	public String offset;

	@SerializedName("isRefresh")
	public boolean isRefresh;
}
