/*
 * Index i plus four float edges (left, top, right, bottom), mapped by Gson and passed through a
 * Parcel as one int followed by four floats.
 */
package com.cyvarel.live.roomsdk.bean.img;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class OpenImageJson implements Parcelable {
	@SerializedName("i")
	public int i;
	@SerializedName("left")
	public float left;
	@SerializedName("top")
	public float top;
	@SerializedName("right")
	public float right;
	@SerializedName("bottom")
	public float bottom;

	public OpenImageJson() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.i);
		dest.writeFloat(this.left);
		dest.writeFloat(this.top);
		dest.writeFloat(this.right);
		dest.writeFloat(this.bottom);
	}

	/**
	 * Reads back in exactly the order writeToParcel writes, i first, then left, top, right and
	 * bottom; a mismatch would shift every later value into the wrong field.
	 */
	protected OpenImageJson(Parcel in) {
		this.i = in.readInt();
		this.left = in.readFloat();
		this.top = in.readFloat();
		this.right = in.readFloat();
		this.bottom = in.readFloat();
	}

	public static final Parcelable.Creator<OpenImageJson> CREATOR = new Parcelable.Creator<OpenImageJson>() {
		@Override
		public OpenImageJson createFromParcel(Parcel source) {
			return new OpenImageJson(source);
		}

		@Override
		public OpenImageJson[] newArray(int size) {
			return new OpenImageJson[size];
		}
	};
}
