/*
 * Event carrying two user ids and a begin/end pair, made Parcelable so it can be written to a
 * Parcel and rebuilt from one. writeToParcel and the Parcel constructor must handle the four longs
 * in the same order.
 */
package com.cyvarel.live.roomsdk.chat.push.event;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatUpdateEvent implements Parcelable {

    /**
     * Android looks up this static field to unmarshal the class. It hands the work to the Parcel
     * constructor.
     */
    public static final Creator<ChatUpdateEvent> CREATOR = new Creator<ChatUpdateEvent>() {
        @Override
        public ChatUpdateEvent createFromParcel(Parcel in) {
            return new ChatUpdateEvent(in);
        }

        @Override
        public ChatUpdateEvent[] newArray(int size) {
            return new ChatUpdateEvent[size];
        }
    };
    
    public long self_uid;
    public long other_uid;
    public long begin;
    public long end;

    public ChatUpdateEvent(long self_uid, long other_uid, long begin, long end) {
        this.self_uid = self_uid;
        this.other_uid = other_uid;
        this.begin = begin;
        this.end = end;
    }

    /**
     * Reads the fields in the order they were written. Swapping two reads would silently exchange
     * their values, for example begin and end.
     */
    public ChatUpdateEvent(Parcel in) {
        self_uid = in.readLong();
        other_uid = in.readLong();
        begin = in.readLong();
        end = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(self_uid);
        dest.writeLong(other_uid);
        dest.writeLong(begin);
        dest.writeLong(end);
    }
}
