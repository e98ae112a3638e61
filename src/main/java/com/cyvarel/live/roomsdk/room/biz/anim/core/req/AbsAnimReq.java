package com.cyvarel.live.roomsdk.room.biz.anim.core.req;

/**
 * One queued room animation request: the message it plays, its message type, the alias that
 * orders and routes it, and the time it was queued. Each subclass names the handler level that
 * plays it through {@link #getReqLevel()}.
 */
public abstract class AbsAnimReq {
    private final AnimMsg msg;
    private Long timestamp;
    private int type;
    private String alias;

    public AbsAnimReq(AnimMsg msg) {
        this.msg = msg;
    }

    /** The level an AbsAnimHandler compares with its handleLevel to take this request. */
    public abstract String getReqLevel();

    public AnimMsg getMsg() {
        return msg;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
