/*
 * Holds the server address, port and heartbeat interval parsed from a Remote, plus fixed
 * millisecond timeouts for connecting, responses, heartbeats and reads.
 */
package com.cyvarel.live.roomsdk.chat.push.service;

import android.text.TextUtils;

import com.cyvarel.live.roomsdk.bean.chat.Remote;

import java.util.concurrent.TimeUnit;

class Route {
    private static final int DEFAULT_HEARTBEAT_INTERVAL = 3 * 60;
    long heartbeat;
    String ip;
    int port;
    //心跳包响应超时时间
    static final int HEARTBEAT_TIMEOUT = 20000;
    //连接超时时间
    static final int CONNECT_TIMEOUT = 30000;
    //发送数据到接收响应的超时时间
    static final int RESPONSE_TIMEOUT = 10000;
    //读取超时时间，5分钟
    static final int READ_TIMEOUT = 5 * 60 * 1000;

    Route(Remote remote) throws NumberFormatException {
        // heart is in seconds and defaults to 180 when empty; "60" becomes 60000 ms. A non-numeric
        // heart or port throws NumberFormatException.
        int expireSec = TextUtils.isEmpty(remote.heart) ? DEFAULT_HEARTBEAT_INTERVAL : Integer.parseInt(remote.heart);
        this.heartbeat = TimeUnit.SECONDS.toMillis(expireSec);
        this.ip = remote.ip;
        // An empty port leaves port at 0.
        if (!TextUtils.isEmpty(remote.port)) {
            this.port = Integer.parseInt(remote.port);
        }
    }

    @Override
    public String toString() {
        return "Route{" +
                "heartbeat=" + heartbeat +
                ", ip=" + ip +
                ", port=" + port +
                '}';
    }
}
