/*
 * Mutable chat message record whose public fields callers fill and read directly; the type field
 * holds an XMType code that decides how content is read, as ChatLinkResult.parse does for link
 * types.
 */
package com.cyvarel.live.roomsdk.chat.push.data;

import com.cyvarel.live.roomsdk.bean.other.URLStruct;

public class Chat {
    public long from;
    public long to;
    public String avatar;
    public URLStruct avatar_urls;
    public int gender;
    public String name;
    public String content;
    /**
     * Limited at compile time to XMType constants; the annotation has source retention, so nothing
     * checks the value at run time.
     */
    public @XMType
    int type;
    public int status;
    public int layoutType;
    public long id;
    public long time;

    public String title;
    public String subTitle;
    public String imageUrl;
    public String jump_url;
    public String bgUrl;

    public String unsup;

    public String icon_url;
    public String live_privilege_url;
    public int mtype2;

    /*** 跳转文字***/
    public String jump_text;

    public String whereOpen;

    public boolean isGroupMsg;

    /*** 时间线显示间隔***/
    public static final long TIME_LINE_INTERVAL = 5 * 60;
    public static final long TIME_OUT_INTERVAL = 30;

    /**
     * Only status 4 counts as revoked; any other status, including the 0 of a fresh instance,
     * returns false.
     */
    public boolean isRevoke() {
        // 状态4表示已撤回
        return this.status == 4;
    }

    @Override
    public String toString() {
        // Leaves out title, subTitle, imageUrl, jump_text and whereOpen, so those fields do not
        // appear in log output.
        return "Chat{" +
                "from=" + from +
                ", to=" + to +
                ", avatar='" + avatar + '\'' +
                ", avatar_urls=" + avatar_urls +
                ", gender=" + gender +
                ", name='" + name + '\'' +
                ", content='" + content + '\'' +
                ", type=" + type +
                ", status=" + status +
                ", layoutType=" + layoutType +
                ", id=" + id +
                ", time=" + time +
                ", unsup='" + unsup + '\'' +
                ", icon_url='" + icon_url + '\'' +
                ", live_privilege_url='" + live_privilege_url + '\'' +
                ", mtype2=" + mtype2 +
                ", jump_url='" + jump_url + '\'' +
                ", isGroupMsg='" + isGroupMsg + '\'' +
                ", bgUrl='" + bgUrl + '\'' +
                '}';
    }
}
