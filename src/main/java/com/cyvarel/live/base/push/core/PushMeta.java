/*
 * Immutable triple of a channel key and its app id and key. The one-argument create fills the id
 * and key with empty strings.
 */
package com.cyvarel.live.base.push.core;

public class PushMeta {

    public final String channel;

    public final String appId;

    public final String appKey;

    public PushMeta(String channnel, String appid, String appkey) {
        this.channel = channnel;
        this.appId = appid;
        this.appKey = appkey;
    }

    public static PushMeta create(String channel, String appid, String appkey) {
        return new PushMeta(channel, appid, appkey);
    }

    public static PushMeta create(String channel) {
        return new PushMeta(channel, "", "");
    }

}
