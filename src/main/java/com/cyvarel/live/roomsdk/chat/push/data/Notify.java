/*
 * Holds one notification record and is built only through the nested Builder, since the
 * constructor is private. Callers chain Builder setters in any order and then call build, which
 * copies each builder field into a new Notify; the JSON objects are shared by reference, not
 * copied. Helper methods classify the record by its type and subtype codes and read a follow count
 * from the source JSON.
 */
package com.cyvarel.live.roomsdk.chat.push.data;

import org.json.JSONArray;
import org.json.JSONObject;

public class Notify {

    public long id;
    public int type;
    public int subtype;
    public long pid;
    public long rid;
    /***问答评论 评论id***/
    public long tid;
    /***UGC CS 视频id***/
    public long vid;
    /***UGC 回复 被回复评论Id***/
    public long prid;
    /***弹幕Id***/
    public long did;
    public long thumbnail;
    public long owner;
    public long time;
    public int imageType;
    public boolean isRead;
    public String brief;
    public String content;

    public int like;
    public int vote;
    public int review;
    public int danmaku;
    public int share;
    public JSONObject member;
    /**
     * The constructor replaces these starting values, so a Builder that never set members,
     * srcObject or newObject gives null here, not an empty container.
     */
    public JSONArray members = new JSONArray();
    public JSONObject srcObject = new JSONObject();
    public JSONObject newObject = new JSONObject();
    /**
     * The Builder does not set this, so it starts false and changes only by direct assignment.
     */
    public boolean alreadyShow;
    /**
     * Defaults to 1 both here and in the Builder, so it stays 1 unless dataType is called.
     */
    public int dataType = 1;

    /**
     * Copies field by field, so a new builder setter needs a matching line here or its value is
     * dropped; the JSON fields take whatever reference the builder holds.
     */
    private Notify(Builder builder) {
        id = builder.id;
        type = builder.type;
        subtype = builder.subType;
        pid = builder.pid;
        rid = builder.rid;
        tid = builder.tid;
        vid = builder.vid;
        prid = builder.prid;
        did = builder.did;
        thumbnail = builder.thumbnail;
        owner = builder.owner;
        time = builder.time;
        imageType = builder.imageType;
        isRead = builder.isRead;
        brief = builder.brief;
        content = builder.content;
        like = builder.like;
        vote = builder.vote;
        review = builder.review;
        danmaku = builder.danmaku;
        share = builder.share;
        member = builder.member;
        members = builder.members;
        srcObject = builder.srcObject;
        newObject = builder.newObject;
        dataType = builder.dataType;
    }

    /**
     * Each setter stores one value and returns this for chaining; unset numbers stay 0, booleans
     * false and references null.
     */
    public static final class Builder {
        private long id;
        private int type;
        private int subType;
        private long pid;
        private long rid;
        private long tid;
        private long vid;
        private long prid;
        private long did;
        private long thumbnail;
        private long owner;
        private long time;
        private int imageType;
        private boolean isRead;
        private String brief;
        private String content;
        private int like;
        private int vote;
        private int review;
        private int danmaku;
        private int share;
        private JSONObject member;
        private JSONArray members;
        private JSONObject srcObject;
        private JSONObject newObject;
        private int dataType = 1;

        public Builder() {
        }

        public Builder id(long val) {
            id = val;
            return this;
        }

        public Builder type(int val) {
            type = val;
            return this;
        }

        public Builder subType(int val) {
            subType = val;
            return this;
        }

        public Builder pid(long val) {
            pid = val;
            return this;
        }

        public Builder rid(long val) {
            rid = val;
            return this;
        }

        public Builder thumbnail(long val) {
            thumbnail = val;
            return this;
        }

        public Builder owner(long val) {
            owner = val;
            return this;
        }

        public Builder time(long val) {
            time = val;
            return this;
        }

        public Builder imageType(int val) {
            imageType = val;
            return this;
        }

        public Builder isRead(boolean val) {
            isRead = val;
            return this;
        }

        public Builder brief(String val) {
            brief = val;
            return this;
        }

        public Builder content(String val) {
            content = val;
            return this;
        }

        public Builder like(int val) {
            like = val;
            return this;
        }

        public Builder vote(int val) {
            vote = val;
            return this;
        }

        public Builder review(int val) {
            review = val;
            return this;
        }

        public Builder danmaku(int val) {
            danmaku = val;
            return this;
        }

        public Builder share(int val) {
            share = val;
            return this;
        }

        public Builder member(JSONObject val) {
            member = val;
            return this;
        }

        public Builder members(JSONArray val) {
            members = val;
            return this;
        }

        public Builder newObject(JSONObject val) {
            newObject = val;
            return this;
        }

        public Builder srcObject(JSONObject val) {
            srcObject = val;
            return this;
        }

        /**
         * Can be called more than once; each call makes a separate Notify, but all of them point
         * to the builder's JSON objects, so a change made through one shows in the others.
         */
        public Notify build() {
            return new Notify(this);
        }

        public Builder tid(long tid) {
            this.tid = tid;
            return this;
        }

        public Builder vid(long vid) {
            this.vid = vid;
            return this;
        }

        public Builder prid(long prid) {
            this.prid = prid;
            return this;
        }

        /**
         * Sets the did field, though the setter name differs from the field name.
         */
        public Builder danmakuId(long did) {
            this.did = did;
            return this;
        }

        public Builder dataType(int dataType) {
            this.dataType = dataType;
            return this;
        }
    }

    /**
     * This check and the next two each compare type against one fixed code and read no other
     * field.
     */
    public boolean isFollowTopicNotify() {
        return this.type == 146;
    }
    public boolean isDanmakuNotify() {
        return this.type == 113;
    }
    public boolean isCommentNotify() {
        return this.type == 110;
    }

    /**
     * All four conditions must hold: type 110, subtype 40, and prid and rid both positive.
     * Example: type 110, subtype 40, rid 5 and prid 0 return false because prid is not positive.
     */
    public boolean isCommentReplayNotify() {
        return this.isCommentNotify() && this.subtype == 40 && this.prid > 0 && this.rid > 0;
    }

    public int getTopicFollowCount() {
        // Returns 0 when srcObject is null or has no count key; optInt also gives 0 for a value it
        // cannot read as a number.
        return srcObject != null ? srcObject.optInt("count") : 0;
    }

    @Override
    public String toString() {
        // Leaves out alreadyShow and dataType.
        return "Notify{" +
                "id=" + id +
                ", type=" + type +
                ", subtype=" + subtype +
                ", pid=" + pid +
                ", rid=" + rid +
                ", tid=" + tid +
                ", vid=" + vid +
                ", prid=" + prid +
                ", did=" + did +
                ", thumbnail=" + thumbnail +
                ", owner=" + owner +
                ", time=" + time +
                ", imageType=" + imageType +
                ", isRead=" + isRead +
                ", content='" + content + '\'' +
                ", brief='" + brief + '\'' +
                ", like=" + like +
                ", vote=" + vote +
                ", review=" + review +
                ", danmaku=" + danmaku +
                ", share=" + share +
                ", member=" + member +
                ", members=" + members +
                ", src=" + srcObject +
                ", new=" + newObject +
                '}';
    }
}
