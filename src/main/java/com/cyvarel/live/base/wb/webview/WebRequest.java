/*
 * Describes a web page to open: an id, title, target URL, cover value, a Bundle of extras and a
 * swipe-back flag, carried between components as a Parcelable. The helper checks read only the
 * target URL. They decide validity, whether its host is on a fixed domain list and whether it asks
 * for full screen.
 */
package com.cyvarel.live.base.wb.webview;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class WebRequest implements Parcelable {
    public long id;

    public static final Parcelable.Creator<WebRequest> CREATOR = new Parcelable.Creator<WebRequest>() {
        @Override
        public WebRequest createFromParcel(Parcel source) {
            return new WebRequest(source);
        }

        @Override
        public WebRequest[] newArray(int size) {
            return new WebRequest[size];
        }
    };
    public String title;// 标题
    public String target;
    public long cover;
    public Bundle extras;// 信息扩展

    /**
     * Defaults to true for every constructor except the Parcel one, which reads it.
     */
    public boolean enableSwipeBack = true;

    public static final String DATA = "web_data";
    public static final String FLAG_FULLSCREEN_FROM_URL = "fullscreen=1";//全屏标识

    public WebRequest() {
    }

    /**
     * Fields are read in the exact order writeToParcel writes them: id, title, target, cover,
     * extras, then the swipe-back byte. Changing one side without the other corrupts the object.
     */
    protected WebRequest(Parcel in) {
        this.id = in.readLong();
        this.title = in.readString();
        this.target = in.readString();
        this.cover = in.readLong();
        this.extras = in.readBundle(getClass().getClassLoader());
        this.enableSwipeBack = in.readByte() != 0;
    }

    public WebRequest(String title, String target) {
        this.title = title;
        this.target = target;
    }

    public static WebRequest createRequest(String title, String target) {
        return new WebRequest(title, target);
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(target);
    }

    /**
     * Host match is exact or by dotted suffix, so "a.zone.example" passes while "badzone.example"
     * fails. An empty target or a URL without a host returns false.
     */
    public boolean isZyDomain() {
        if (!isValid()) {
            return false;
        }

        Uri uri = Uri.parse(target);
        if (uri == null) {
            return false;
        }

        String host = uri.getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }

        if (host.equals("zone.example") || host.endsWith(".zone.example")
                || host.equals("partner.example") || host.endsWith(".partner.example")) {
            return true;
        }

        return false;
    }

    public boolean coverValid() {
        return cover > 0;
    }

    /**
     * 判断该链接是否需要全屏展示
     */
    public boolean wantFullScreen() {
        if (!TextUtils.isEmpty(target)) {
            if (target.contains("h5.zone.example")
                    || target.contains("h5test.zone.example")
                    || target.contains("games.example")) {
                return target.contains(FLAG_FULLSCREEN_FROM_URL);
            }
        }

        return false;
    }

    @Override
    public String toString() {
        return "WebRequest{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", target='" + target + '\'' +
                ", cover='" + cover + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.title);
        dest.writeString(this.target);
        dest.writeLong(this.cover);
        dest.writeBundle(this.extras);
        dest.writeByte(this.enableSwipeBack ? (byte) 1 : (byte) 0);
    }

}
