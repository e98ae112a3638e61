/*
 * Image URL set from JSON: an id, a default flag and two URLArray groups, origin and aspect_low,
 * each a URL list with a width and height. The getters hand back the first URL of a group or the
 * whole list, returning null or 0 when a group is absent, and both classes travel as Parcelables.
 */
package com.cyvarel.live.roomsdk.bean.other;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class URLStruct implements Parcelable {

	@SerializedName("id")
	public long id;
	@SerializedName("is_default")
	public boolean is_default;
	@SerializedName("origin")
	public URLArray origin;
	@SerializedName("aspect_low")
	public URLArray aspect_low;

	public URLStruct() {
	}

	public String getOrigin() {
		// Null on a missing group, missing list or empty list; otherwise the first entry, so urls
		// [a, b] gives a.
		if (origin == null || origin.urls == null || origin.urls.size() == 0) {
			return null;
		}
		return origin.urls.get(0);
	}

	public String getLowResolution() {
		if (aspect_low == null || aspect_low.urls == null || aspect_low.urls.size() == 0) {
			return null;
		}
		return aspect_low.urls.get(0);
	}

	public long getId() {
		return id;
	}

	public List<String> getOrigins() {
		return origin != null ? origin.urls : null;
	}

	public List<String> getLowResolutions() {
		return aspect_low != null ? aspect_low.urls : null;
	}

	/**
	 * Width and height come from origin only, never from aspect_low, and are 0 when origin is
	 * absent.
	 */
	public int getW() {
		return origin != null ? origin.w : 0;
	}

	public int getH() {
		return origin != null ? origin.h : 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Only the two groups are written, so after unparceling id is 0 and is_default is false.
		dest.writeParcelable(this.origin, flags);
		dest.writeParcelable(this.aspect_low, flags);
	}

	protected URLStruct(Parcel in) {
		this.origin = in.readParcelable(URLArray.class.getClassLoader());
		this.aspect_low = in.readParcelable(URLArray.class.getClassLoader());
	}

	public static final Parcelable.Creator<URLStruct> CREATOR = new Parcelable.Creator<URLStruct>() {
		@Override
		public URLStruct createFromParcel(Parcel source) {
			return new URLStruct(source);
		}

		@Override
		public URLStruct[] newArray(int size) {
			return new URLStruct[size];
		}
	};

	public static class URLArray implements Parcelable {
		@SerializedName("urls")
		public List<String> urls;
		public int w, h;

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeStringList(this.urls);
			dest.writeInt(this.w);
			dest.writeInt(this.h);
		}

		public URLArray() {
		}

		/**
		 * Reads the list, then w, then h, matching writeToParcel; createStringArrayList rebuilds a
		 * null list as null.
		 */
		protected URLArray(Parcel in) {
			this.urls = in.createStringArrayList();
			this.w = in.readInt();
			this.h = in.readInt();
		}

		public static final Parcelable.Creator<URLArray> CREATOR = new Parcelable.Creator<URLArray>() {
			@Override
			public URLArray createFromParcel(Parcel source) {
				return new URLArray(source);
			}

			@Override
			public URLArray[] newArray(int size) {
				return new URLArray[size];
			}
		};
	}
}
