package com.cyvarel.live.roomsdk.chat.push.data;

import com.cyvarel.live.roomsdk.bean.home.FriendPlayingItem;

import java.util.List;

/**
 * A local chat session, one row of the session table (MsgSession): whom it is with (x_other,
 * x_sid), the own side (x_mask), its type, the last message (x_msg, x_last_msg_id), the unread
 * count, time (epoch seconds), status and, for room sessions, the chat room. session_local_id is
 * the local id of a message being sent. friendList is only set on the synthetic friend-playing
 * row (session type 999), chat_status by the auto strike-up page.
 */
public class XSession {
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
}
