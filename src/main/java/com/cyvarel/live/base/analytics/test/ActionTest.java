/*
 * Validates an event's action string, which must be non-empty and at most MAX_ACTION_LENGTH (128)
 * characters.
 */
package com.cyvarel.live.base.analytics.test;

import android.text.TextUtils;

import com.cyvarel.live.base.analytics.stat.StatTraceContext;

import java.util.HashSet;

public class ActionTest extends ATest<String> {

    /**
     * Action names are filled once by the static initialiser when the class loads; HashSet keeps a
     * single copy of a name added twice.
     */
    private static HashSet<String> action = new HashSet<>();

    static {
        action.add("view");
        action.add("background");
        action.add("foreground");
        action.add("click");
        action.add("recommend_home");
        action.add("recommend");
        action.add("share");
        action.add("publish");
        action.add("download");
        action.add("collect");
        action.add("play");
        action.add("show");
        action.add("finish");
        action.add("close");
        action.add("delete");
        action.add("topicsug");
        action.add("track");
        action.add("disgust");
        action.add("background_v3");
        action.add("foreground_v3");
        action.add("give");
        action.add("submit");
        action.add("record_labels");
        action.add("enter");
        action.add("onekey");
        action.add("insert");
        action.add("default");
        action.add("choose");
        action.add("device");
        action.add("onekey");
        action.add("change");
        action.add("unshow");
        action.add("launch");
        action.add("push_trace");

        // kmusic
        action.add("kmusic_feed_open");
        action.add("kmusic_list_open");
        action.add("kmusic_fullcard_play");
        action.add("kmusic_feed_danmu_click");
        action.add("kmusic_fullcard_clickdanmubutton");
        action.add("kmusic_fullcard_clickuploadbutton");

    }

    @Override
    public void test(StatTraceContext context, String data) throws AnalyticException {
        // Both null and "" fail here, so the length check below only ever sees a non-null string.
        if (TextUtils.isEmpty(data)) {
            assertError("Stat action:" + data + " is illegal");
        }
        // The limit is inclusive: 128 characters pass and 129 fail.
        if (data.length() > MAX_ACTION_LENGTH) {
            assertError("Stat action" + " :" + data + " length is illegal,over " + MAX_ACTION_LENGTH + " digits");
        }
    }
}
