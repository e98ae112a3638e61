package com.cyvarel.live.roomsdk.chat.push.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyvarel.live.roomsdk.bean.home.FriendPlayingItem;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A local chat session, one row of the session table (MsgSession): whom it is with (x_other,
 * x_sid), the own side (x_mask), its type, the last message (x_msg, x_last_msg_id), the unread
 * count, time (epoch seconds), status and, for room sessions, the chat room. session_local_id is
 * the local id of a message being sent. friendList is only set on the synthetic friend-playing
 * row (session type 999), chat_status by the auto strike-up page. It is Parcelable so a chat
 * screen can be opened with it; friendList stays out of the parcel.
 */
public class XSession implements Parcelable {
    public long session_id;
    public int session_type;
    public long session_local_id;
    public long x_sid;
    public ChatUser x_other;
    public ChatUser x_mask;
    public XMessage x_msg;
    public long x_last_msg_id;
    public long x_room_id;
    public ChatRoom x_room;
    public int unread;
    public long time;
    public int weight;
    public int status;
    public int chat_status;
    public String icon_url;
    public List<FriendPlayingItem> friendList;

    public XSession() {
    }

    protected XSession(Parcel in) {
        session_id = in.readLong();
        session_type = in.readInt();
        session_local_id = in.readLong();
        x_sid = in.readLong();
        x_other = in.readParcelable(ChatUser.class.getClassLoader());
        x_mask = in.readParcelable(ChatUser.class.getClassLoader());
        if (in.readInt() != 0) {
            x_msg = new XMessage();
            x_msg.msg_id = in.readLong();
            x_msg.msg_uid = in.readLong();
            x_msg.msg_type = in.readInt();
            x_msg.content = in.readString();
            x_msg.time = in.readLong();
            x_msg.unsup = in.readString();
        }
        x_last_msg_id = in.readLong();
        x_room_id = in.readLong();
        if (in.readInt() != 0) {
            x_room = new ChatRoom();
            x_room.room_id = in.readLong();
            x_room.room_type = in.readInt();
            x_room.room_name = in.readString();
            x_room.room_mask = in.readParcelable(ChatUser.class.getClassLoader());
            String roomData = in.readString();
            if (roomData != null) {
                try {
                    x_room.room_data = new JSONObject(roomData);
                } catch (JSONException ignored) {
                    // written from a JSONObject, so it always parses back
                }
            }
        }
        unread = in.readInt();
        time = in.readLong();
        weight = in.readInt();
        status = in.readInt();
        chat_status = in.readInt();
        icon_url = in.readString();
    }

    /** Fields go out in the order the parcel constructor reads them back. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(session_id);
        dest.writeInt(session_type);
        dest.writeLong(session_local_id);
        dest.writeLong(x_sid);
        dest.writeParcelable(x_other, flags);
        dest.writeParcelable(x_mask, flags);
        dest.writeInt(x_msg == null ? 0 : 1);
        if (x_msg != null) {
            dest.writeLong(x_msg.msg_id);
            dest.writeLong(x_msg.msg_uid);
            dest.writeInt(x_msg.msg_type);
            dest.writeString(x_msg.content);
            dest.writeLong(x_msg.time);
            dest.writeString(x_msg.unsup);
        }
        dest.writeLong(x_last_msg_id);
        dest.writeLong(x_room_id);
        dest.writeInt(x_room == null ? 0 : 1);
        if (x_room != null) {
            dest.writeLong(x_room.room_id);
            dest.writeInt(x_room.room_type);
            dest.writeString(x_room.room_name);
            dest.writeParcelable(x_room.room_mask, flags);
            dest.writeString(x_room.room_data == null ? null : x_room.room_data.toString());
        }
        dest.writeInt(unread);
        dest.writeLong(time);
        dest.writeInt(weight);
        dest.writeInt(status);
        dest.writeInt(chat_status);
        dest.writeString(icon_url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<XSession> CREATOR = new Creator<XSession>() {
        @Override
        public XSession createFromParcel(Parcel in) {
            return new XSession(in);
        }

        @Override
        public XSession[] newArray(int size) {
            return new XSession[size];
        }
    };
}
