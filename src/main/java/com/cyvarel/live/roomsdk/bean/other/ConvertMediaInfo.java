package com.cyvarel.live.roomsdk.bean.other;

import com.google.gson.annotations.SerializedName;

/**
 * One media file in the convert request of an upload (its local id, kind, format, size, rotation,
 * md5, where it is and a video's thumbnail and cover type), and, read back from the answer, the id
 * the media server gave it.
 */
public class ConvertMediaInfo {
	@SerializedName("resId")
	public String resId;
	@SerializedName("resType")
	public String resType;
	@SerializedName("fmt")
	public String fmt;
	@SerializedName("width")
	public int width;
	@SerializedName("height")
	public int height;
	@SerializedName("rotate")
	public int rotate;
	@SerializedName("md5")
	public String md5;
	@SerializedName("uri")
	public String uri;
	@SerializedName("videoThumbUri")
	public String videoThumbUri;
	@SerializedName("coverType")
	public int coverType;
	@SerializedName("mediaServerId")
	public long mediaServerId;
}
