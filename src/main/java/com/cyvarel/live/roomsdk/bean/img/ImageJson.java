/*
 * Image description that Gson fills from JSON and that Android can pass between components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the same twelve fields in the same
 * order, so adding or moving a field means changing both together. CREATOR is what the platform
 * calls to rebuild an instance from a Parcel.
 */
package com.cyvarel.live.roomsdk.bean.img;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ImageJson implements Parcelable {
	@SerializedName("id")
	public long id;
	@SerializedName("type")
	public int type;
	@SerializedName("raw_url")
	public String raw_url;
	@SerializedName("thumb_url")
	public String thumb_url;
	@SerializedName("url")
	public String url;
	@SerializedName("down_url")
	public String down_url;
	@SerializedName("rect")
	public Rect rect;
	//宽
	@SerializedName("w")
	public int w;
	//高
	@SerializedName("h")
	public int h;
	@SerializedName("showBlur")
	public boolean showBlur = false;
	@SerializedName("mid")
	public long mid;
	@SerializedName("imageUri")
	public String imageUri;

	public ImageJson() {
	}

	/**
	 * A type of 1 marks a GIF; any other value, including the default 0, returns false.
	 */
	public boolean isGif() {
		return type == 1;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.id);
		dest.writeInt(this.type);
		dest.writeString(this.raw_url);
		dest.writeString(this.thumb_url);
		dest.writeString(this.url);
		dest.writeString(this.down_url);
		dest.writeParcelable(this.rect, flags);
		dest.writeInt(this.w);
		dest.writeInt(this.h);
		// showBlur goes through writeValue as a boxed Boolean, so the reader must use readValue
		// and cast it back to Boolean.
		dest.writeValue(this.showBlur);
		dest.writeLong(this.mid);
		dest.writeString(this.imageUri);
	}

	protected ImageJson(Parcel in) {
		this.id = in.readLong();
		this.type = in.readInt();
		this.raw_url = in.readString();
		this.thumb_url = in.readString();
		this.url = in.readString();
		this.down_url = in.readString();
		// Rect is itself Parcelable; a null rect written with writeParcelable reads back as null.
		this.rect = in.readParcelable(Rect.class.getClassLoader());
		this.w = in.readInt();
		this.h = in.readInt();
		this.showBlur = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.mid = in.readLong();
		this.imageUri = in.readString();
	}

	public static final Parcelable.Creator<ImageJson> CREATOR = new Parcelable.Creator<ImageJson>() {
		@Override
		public ImageJson createFromParcel(Parcel source) {
			return new ImageJson(source);
		}

		@Override
		public ImageJson[] newArray(int size) {
			return new ImageJson[size];
		}
	};
}
