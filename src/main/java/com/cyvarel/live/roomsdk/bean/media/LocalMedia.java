/*
 * Describes one media item, from local attributes such as path, mime type, size, dimensions and
 * duration to upload results such as resId, ossKey and serverUrl, for Gson mapping and Parcel
 * transfer. writeToParcel and the Parcel constructor share one fixed order of 25 values, so both
 * must change together. Fields outside that pair, such as thumbnailPath, imgId, is_default,
 * blurOriginPath, cdnServerUrl, isBlur and mIsPrivateUpload, come back at their Java defaults
 * after a round trip through a Parcel.
 */
package com.cyvarel.live.roomsdk.bean.media;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class LocalMedia implements Parcelable {

	@SerializedName("mediaId")
	public long mediaID;
	@SerializedName("bucketId")
	public long bucketID;
	@SerializedName("path")
	public String path;
	@SerializedName("createTime")
	public long createTime;
	@SerializedName("size")
	public long size;

	@SerializedName("type")
	public int type;
	/*
	实际为mimeTYpe
	 */
	@SerializedName("mimeType")
	public String mimeType;
	@SerializedName("width")
	public int width;
	@SerializedName("height")
	public int height;
	@SerializedName("rotate")
	public int rotate;
	@SerializedName("duration")
	public long duration;

	@SerializedName("resId")
	public String resId;
	@SerializedName("ossKey")
	public String ossKey;
	@SerializedName("resType")
	public String resType;
	@SerializedName("fmt")
	public String fmt;
	@SerializedName("uri")
	public String uri;
	@SerializedName("md5")
	public String md5;
	@SerializedName("videoThumbUrl")
	public String videoThumbUrl;
	@SerializedName("id")
	public long id;
	@SerializedName("serverUrl")
	public String serverUrl;
	@SerializedName("uploadedServerId")
	public long uploadedServerId;
	@SerializedName("uploadedMediaType")
	public int uploadedMediaType;
	//自定义的视频封面
	@SerializedName("custom_video_cover")
	public int customVideoCover;
	/**
	 * This field and the next two carry no annotation, so Gson uses the field names themselves as
	 * JSON keys.
	 */
	public String thumbnailPath;
	public long imgId;
	public boolean is_default;
	@SerializedName("uri")
	public Uri imageUri;
	@SerializedName("localUriFile")
	public LocalUriFile localUriFile;
	@SerializedName("blurOriginPath")
	public String blurOriginPath;
	@SerializedName("cdnServerUrl")
	public String cdnServerUrl;
	@SerializedName("isBlur")
	public boolean isBlur;
	public boolean mIsPrivateUpload;

	public boolean isGif() {
		// Guards null and empty before calling equals, so a missing mimeType reads as not a GIF.
		if (TextUtils.isEmpty(mimeType)) {
			return false;
		}
		// Accepts either a full MIME type or a bare extension: "image/gif" and "gif" return true,
		// while "image/png" or "GIF" return false because the match is case-sensitive.
		return mimeType.equals("image/gif") || mimeType.equals("gif");
	}

	@Override
	public String toString() {
		// Lists most fields for logging; customVideoCover, thumbnailPath, imgId, is_default,
		// localUriFile and the blur, CDN and private-upload fields are left out.
		return "LocalMedia{" +
				"mediaID=" + mediaID +
				", path='" + path + '\'' +
				", size=" + size +
				", type=" + type +
				", mimeType='" + mimeType + '\'' +
				", width=" + width +
				", height=" + height +
				", rotate=" + rotate +
				", duration=" + duration +
				", resId='" + resId + '\'' +
				", ossKey='" + ossKey + '\'' +
				", resType='" + resType + '\'' +
				", fmt='" + fmt + '\'' +
				", uri='" + uri + '\'' +
				", md5='" + md5 + '\'' +
				", videoThumbUrl='" + videoThumbUrl + '\'' +
				", id=" + id +
				", serverUrl='" + serverUrl + '\'' +
				", bucketID=" + bucketID +
				", createTime=" + createTime +
				", uploadedServerId=" + uploadedServerId +
				", uploadedMediaType=" + uploadedMediaType +
				", imageUri=" + imageUri +
				'}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.mediaID);
		dest.writeLong(this.bucketID);
		dest.writeString(this.path);
		dest.writeLong(this.createTime);
		dest.writeLong(this.size);
		dest.writeInt(this.type);
		dest.writeString(this.mimeType);
		dest.writeInt(this.width);
		dest.writeInt(this.height);
		dest.writeInt(this.rotate);
		dest.writeLong(this.duration);
		dest.writeString(this.resId);
		dest.writeString(this.ossKey);
		dest.writeString(this.resType);
		dest.writeString(this.fmt);
		dest.writeString(this.uri);
		dest.writeString(this.md5);
		dest.writeString(this.videoThumbUrl);
		dest.writeLong(this.id);
		dest.writeString(this.serverUrl);
		dest.writeLong(this.uploadedServerId);
		dest.writeInt(this.uploadedMediaType);
		dest.writeInt(this.customVideoCover);
		// imageUri as a Parcelable Uri and localUriFile through Java serialization come last; the
		// reader takes them in the same order and casts the serialized object back to
		// LocalUriFile.
		dest.writeParcelable(this.imageUri, flags);
		dest.writeSerializable(this.localUriFile);
	}

	public LocalMedia() {
	}

	/**
	 * Must mirror writeToParcel value for value: each readLong, readInt or readString matches the
	 * write at the same position, so inserting a field in only one of the two places would misread
	 * every value after it.
	 */
	protected LocalMedia(Parcel in) {
		this.mediaID = in.readLong();
		this.bucketID = in.readLong();
		this.path = in.readString();
		this.createTime = in.readLong();
		this.size = in.readLong();
		this.type = in.readInt();
		this.mimeType = in.readString();
		this.width = in.readInt();
		this.height = in.readInt();
		this.rotate = in.readInt();
		this.duration = in.readLong();
		this.resId = in.readString();
		this.ossKey = in.readString();
		this.resType = in.readString();
		this.fmt = in.readString();
		this.uri = in.readString();
		this.md5 = in.readString();
		this.videoThumbUrl = in.readString();
		this.id = in.readLong();
		this.serverUrl = in.readString();
		this.uploadedServerId = in.readLong();
		this.uploadedMediaType = in.readInt();
		this.customVideoCover = in.readInt();
		this.imageUri = in.readParcelable(Uri.class.getClassLoader());
		this.localUriFile = (LocalUriFile) in.readSerializable();
	}

	public static final Parcelable.Creator<LocalMedia> CREATOR = new Parcelable.Creator<LocalMedia>() {
		@Override
		public LocalMedia createFromParcel(Parcel source) {
			return new LocalMedia(source);
		}

		@Override
		public LocalMedia[] newArray(int size) {
			return new LocalMedia[size];
		}
	};
}
