/*
 * Chat participant profile that Gson fills from JSON through the serialized names, and that can
 * pass between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * keep the same field order: id, avatar, gender, name, remark_name, avatar_urls, time. isOnLine
 * and noble are not written to the parcel, so a copy read back has false and null for them.
 */
package com.cyvarel.live.roomsdk.chat.push.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cyvarel.live.roomsdk.bean.noble.NobleInfo;
import com.cyvarel.live.roomsdk.bean.other.URLStruct;

public class ChatUser implements Parcelable {
    @SerializedName("uid")
    public long id;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("avatar_urls")
    public URLStruct avatar_urls;
    @SerializedName("gender")
    public int gender;
    @SerializedName("name")
    public String name;

    @SerializedName("remark_name")
    public String remark_name;
    @Expose(serialize = false, deserialize = false)
    public long time;

    public boolean isOnLine;
    public NobleInfo noble;

    public ChatUser() {

    }

    protected ChatUser(Parcel in) {
        id = in.readLong();
        avatar = in.readString();
        gender = in.readInt();
        name = in.readString();
        remark_name = in.readString();
        // Uses URLStruct's class loader so the nested Parcelable can be recreated; a null that was
        // written reads back as null.
        avatar_urls = in.readParcelable(URLStruct.class.getClassLoader());
        time = in.readLong();
    }

    public static final Creator<ChatUser> CREATOR = new Creator<ChatUser>() {
        @Override
        public ChatUser createFromParcel(Parcel in) {
            return new ChatUser(in);
        }

        @Override
        public ChatUser[] newArray(int size) {
            return new ChatUser[size];
        }
    };

    @Override
    public String toString() {
        return "ChatUser{" +
                "id=" + id +
                ", avatar=" + avatar +
                ", avatar_urls=" +
                ", gender=" + gender +
                ", name='" + name + '\'' +
                ", remark_name='" + remark_name + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(avatar);
        dest.writeInt(gender);
        dest.writeString(name);
        dest.writeString(remark_name);
        dest.writeParcelable(avatar_urls, flags);
        dest.writeLong(time);
    }
}
