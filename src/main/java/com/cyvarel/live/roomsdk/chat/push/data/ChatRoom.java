package com.cyvarel.live.roomsdk.chat.push.data;

import org.json.JSONObject;

/**
 * The chat room of a room session, one row of the room table (MsgRoom): its id, type, name, the
 * own side in it (room_mask) and the raw room data pushed with it.
 */
public class ChatRoom {
    public long room_id;
    public int room_type;
    public String room_name;
    public ChatUser room_mask;
    public JSONObject room_data;

    public ChatRoom() {
    }
}
