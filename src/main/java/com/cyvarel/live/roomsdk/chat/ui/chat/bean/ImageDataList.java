/*
 * Holds up to seven ImageData renditions of one image. Gson fills them from the keys 360, 540,
 * origin, their _webp variants and gif_mp4, and the object travels between Android components as a
 * Parcelable. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, origin first and gifMp4 last, which is not the declaration order. The two lists must
 * change together, or renditions are swapped when read back.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ImageDataList implements Parcelable {

    /**
     * 小图
     */
    @SerializedName("360")
    public ImageData aspect360;

    /**
     * 大图
     */
    @SerializedName("540")
    public ImageData aspect540;

    @SerializedName("origin")
    public ImageData origin;

    /**
     * 小图
     */
    @SerializedName("360_webp")
    public ImageData aspect360Webp;

    /**
     * 大图
     */
    @SerializedName("540_webp")
    public ImageData aspect540Webp;

    @SerializedName("origin_webp")
    public ImageData originWebp;

    @SerializedName("gif_mp4")
    public ImageData gifMp4;

    public ImageDataList() {
    }

    /**
     * Any rendition may be null, because writeParcelable records a null marker and readParcelable
     * returns null for it, so absent sizes survive the round trip.
     */
    protected ImageDataList(Parcel in) {
        origin = in.readParcelable(ImageData.class.getClassLoader());
        originWebp = in.readParcelable(ImageData.class.getClassLoader());
        aspect360 = in.readParcelable(ImageData.class.getClassLoader());
        aspect360Webp = in.readParcelable(ImageData.class.getClassLoader());
        aspect540 = in.readParcelable(ImageData.class.getClassLoader());
        aspect540Webp = in.readParcelable(ImageData.class.getClassLoader());
        gifMp4 = in.readParcelable(ImageData.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(origin, flags);
        dest.writeParcelable(originWebp, flags);
        dest.writeParcelable(aspect360, flags);
        dest.writeParcelable(aspect360Webp, flags);
        dest.writeParcelable(aspect540, flags);
        dest.writeParcelable(aspect540Webp, flags);
        dest.writeParcelable(gifMp4, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up CREATOR to rebuild instances from a Parcel. newArray only allocates an
     * empty array of the requested size.
     */
    public static final Creator<ImageDataList> CREATOR = new Creator<ImageDataList>() {
        @Override
        public ImageDataList createFromParcel(Parcel in) {
            return new ImageDataList(in);
        }

        @Override
        public ImageDataList[] newArray(int size) {
            return new ImageDataList[size];
        }
    };
}
