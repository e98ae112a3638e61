/*
 * Paged FlagJson results from JSON: a main list plus a separate hot_list, with the same more,
 * nextcb, offset and isRefresh fields as BaseDataJson.
 */
package com.cyvarel.live.roomsdk.bean.other;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FlagDataJson {
	@SerializedName("list")
	public ArrayList<FlagJson> list;
	@SerializedName("hot_list")
	public List<FlagJson> hot_list;
	@SerializedName("more")
	public boolean more;
	@SerializedName("nextcb")
	public String nextcb;
	@SerializedName("offset")
	public int offset;
	@SerializedName("isRefresh")
	public boolean isRefresh;
}
