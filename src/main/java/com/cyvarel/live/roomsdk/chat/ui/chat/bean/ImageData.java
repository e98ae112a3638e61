package com.cyvarel.live.roomsdk.chat.ui.chat.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One variant of a chat image in ImageDataList: its urls (mirrors first) and its size in pixels,
 * as the image JSON gives them.
 */
public class ImageData implements Parcelable {
    @SerializedName("urls")
    public List<String> urls;
    public int w;
    public int h;

    public ImageData() {
    }

    protected ImageData(Parcel in) {
        urls = in.createStringArrayList();
        w = in.readInt();
        h = in.readInt();
    }

    /** The list first, then w and h, in the order the parcel constructor reads them. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(urls);
        dest.writeInt(w);
        dest.writeInt(h);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageData> CREATOR = new Creator<ImageData>() {
        @Override
        public ImageData createFromParcel(Parcel in) {
            return new ImageData(in);
        }

        @Override
        public ImageData[] newArray(int size) {
            return new ImageData[size];
        }
    };
}
