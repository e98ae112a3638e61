package com.cyvarel.live.roomsdk.chat.push.data;

/**
 * Plain holder for a continue flag, a result flag and an item count.
 */
public class ChatResult {
    //是否续
    public boolean _continue;
    public boolean _result;
    //条数
    public int _size;
}
