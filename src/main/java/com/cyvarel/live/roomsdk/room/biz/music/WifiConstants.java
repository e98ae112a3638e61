/*
 * Holds one compile-time constant, so Java inlines its value into every class that reads it.
 */
package com.cyvarel.live.roomsdk.room.biz.music;

public class WifiConstants {
    /**
     * wifi传输使用的HTTP端口
     */
    public static final int HTTP_PORT = 8899;
}
