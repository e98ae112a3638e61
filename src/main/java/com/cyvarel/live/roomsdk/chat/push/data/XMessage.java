package com.cyvarel.live.roomsdk.chat.push.data;

/**
 * A chat message as the session keeps it: its id, sender, type (XMType), content, time (epoch
 * seconds) and the text shown when the type is not supported (unsup).
 */
public class XMessage {
    public long msg_id;
    public long msg_uid;
    public @XMType int msg_type;
    public String content;
    public long time;
    public String unsup;

    public XMessage() {
    }

    @Override
    public String toString() {
        return "XMessage{msg_id=" + msg_id + ", msg_uid=" + msg_uid + ", msg_type=" + msg_type
                + ", time=" + time + "}";
    }
}
