/*
 * Value object describing where an entry came from: the src, a source type with its id, and an
 * optional push channel. The nested annotations have source retention and only group string
 * constants for src and source values.
 */
package com.cyvarel.live.base.analytics.deprecated;

import android.text.TextUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class CrumbData {
    private final String src;
    private final String source;
    private final long sourceId;
    /**
     * 推送渠道
     */
    private String pushChannel;

    /**
     * The three-argument form leaves pushChannel null.
     */
    public CrumbData(String src, String source, long sourceId) {
        this(src, source, sourceId, null);
    }

    public CrumbData(String src, String source, long sourceId, String pushChannel) {
        this.src = src;
        this.source = source;
        this.sourceId = sourceId;
        this.pushChannel = pushChannel;
    }

    /**
     * A null or empty src falls back to SrcType.other, so callers never get null or empty here.
     */
    public String getSrc() {
        if(TextUtils.isEmpty(src)){
            return SrcType.other;
        }
        return src;
    }

    public String getSource() {
        return source;
    }

    public long getSourceId() {
        return sourceId;
    }

    public String getPushChannel() {
        return pushChannel;
    }

    //入口
    @Retention(RetentionPolicy.SOURCE)
    public @interface SrcType {
        /**
         * Interface fields are implicitly public static final, so these act as plain string
         * constants.
         */
        String other = "other";
        String push = "push";
        String icon = "icon";
        String h5 = "h5";
        String msg = "msg";
        String mini_program = "mini_program";
    }

    //目标对象
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceType {
        String other = "other";
        String chat = "chat";
        String post = "post";
        String msg  = "msg";
    }
}
