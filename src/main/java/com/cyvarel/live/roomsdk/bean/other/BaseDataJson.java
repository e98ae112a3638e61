/*
 * Generic page of list items from JSON, with a boolean more flag, an nextcb cursor string, an
 * integer offset and an isRefresh flag.
 */
package com.cyvarel.live.roomsdk.bean.other;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BaseDataJson<T> {
	@SerializedName("list")
	public ArrayList<T> list;
	@SerializedName("more")
	public boolean more;
	@SerializedName("nextcb")
	public String nextcb;
	@SerializedName("offset")
	public int offset;
	@SerializedName("isRefresh")
	public boolean isRefresh;
}
