/*
 * Carries one push message's data between providers and the processor, and can cross Android
 * components as a Parcelable. commonParser builds one from a payload JSON. The Parcel constructor
 * and writeToParcel must read and write the same fields in the same order, with content carried as
 * a JSON string.
 */
package com.cyvarel.live.base.push.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.cyvarel.live.base.push.core.notification.Aps;
import com.cyvarel.live.util.json.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PushMessage implements Parcelable {

    /**
     * Stays -1 only when never set; commonParser stores 0 when the "type" key is absent.
     */
    public int type = -1;

    public String style;

    /**
     * 消息ID
     */
    public String id;

    /**
     * 消息标题
     */
    public String title;

    /**
     * 消息内容
     */
    public String description;

    /**
     * 是否系统通知
     */
    public boolean isNotified = false;

    /**
     * 消息渠道
     */
    public String channel;

    public String imageUrl;

    /**
     * 消息自定义内容（透传）
     */
    public JSONObject content;

    /**
     * 消息创建时间
     */
    public long createTime;

    /**
     * 消息进入时间
     */
    public long clickTime;

    /**
     * 消息删除时间
     */
    public long deleteTime;

    public float score = 0f;

    /**
     * 是否在后台
     */
    public int background = 0;
    public int display = 0;

    public int notifyId;



    /**
     * Private, so instances come only from commonParser or the Parcel constructor.
     */
    private PushMessage() {

    }

    /**
     * Read order must match writeToParcel field for field; any mismatch shifts every later read.
     */
    protected PushMessage(Parcel in) {
        id = in.readString();
        title = in.readString();
        description = in.readString();
        style = in.readString();
        imageUrl = in.readString();
        isNotified = in.readByte() != 0;
        type = in.readInt();
        score = in.readFloat();
        createTime = in.readLong();
        clickTime = in.readLong();
        deleteTime = in.readLong();
        // A null or empty string leaves content null. Malformed JSON is logged and also leaves
        // content null, and reading continues so later fields stay aligned.
        String contentStr = in.readString();
        try {
            if (!TextUtils.isEmpty(contentStr)) {
                content = new JSONObject(contentStr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        channel = in.readString();
        background = in.readInt();
        display = in.readInt();
        notifyId = in.readInt();
    }

    public static final Creator<PushMessage> CREATOR = new Creator<PushMessage>() {
        @Override
        public PushMessage createFromParcel(Parcel in) {
            return new PushMessage(in);
        }

        @Override
        public PushMessage[] newArray(int size) {
            return new PushMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(style);
        dest.writeString(imageUrl);
        dest.writeByte((byte) (isNotified ? 1 : 0));
        dest.writeInt(type);
        dest.writeFloat(score);
        dest.writeLong(createTime);
        dest.writeLong(clickTime);
        dest.writeLong(deleteTime);
        // Content travels as a string, and the reader treats an empty string as no content.
        dest.writeString(JsonUtil.toJSONString(content));
        dest.writeString(channel);
        dest.writeInt(background);
        dest.writeInt(display);
        dest.writeInt(notifyId);
    }


    /**
     * Fills id, notify_id, type, image.url and the aps title and body, stamps createTime with the
     * current time and keeps the whole payload as content. Missing keys fall back to opt*
     * defaults: {"id":"a"} gives id "a", notifyId 0, type 0 and imageUrl null.
     */
    public static PushMessage commonParser(JSONObject contents, String channel) {
        PushMessage message = new PushMessage();
        message.id = contents.optString("id");
        // The cast keeps only the low 32 bits, so notify_id 4294967297 (2^32 + 1) becomes 1.
        message.notifyId = (int) contents.optLong("notify_id", 0);
        message.channel = channel;
        message.type = contents.optInt("type");
        JSONObject image = contents.optJSONObject("image");
        if (image != null) {
            message.imageUrl = image.optString("url");
        }
        Aps aps = new Aps(contents.optJSONObject("aps"));
        message.title = aps._title;
        message.description = aps._body;
        message.createTime = System.currentTimeMillis();
        message.content = contents;
        return message;
    }

    @Override
    public String toString() {
        // This is the text Push.post writes to its log line.
        return "PushMessage{" +
                "id='" + id + '\'' +
                ", background=" + background +
                ", channel=" + channel + '\'' +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", isNotified=" + isNotified +
                ", type=" + type +
                ", content=" + content +
                ", createTime=" + createTime +
                ", clickTime=" + clickTime +
                '}';
    }

}
