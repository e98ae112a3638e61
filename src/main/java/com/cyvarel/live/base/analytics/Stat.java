/*
 * String names for stat actions and object types, plus two source-only annotations. All values are
 * lowercase, and ActionMigration compares them ignoring case. Some names share a value, so string
 * comparison cannot tell those pairs apart.
 */
package com.cyvarel.live.base.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class Stat {

    /**
     * ActionMigration matches this against an event's action; for search results it copies tid
     * into id.
     */
    public static final String TopicSuggest = "topicsug";

    /**
     * Generic actions; View, Play and Search are the ones that ActionMigration tests against.
     */
    public static final String View = "view";
    public static final String Click = "click";
    public static final String Show = "show";
    public static final String Unshow = "unshow";
    public static final String Play = "play";
    public static final String Download = "download";
    public static final String Share = "share";
    public static final String Publish = "publish";
    public static final String Delete = "delete";
    public static final String Search = "search";
    public static final String Enter = "enter";
    public static final String Create = "create";

    public static final String KmusicListOpen = "kmusic_list_open";
    public static final String KmusicFullCardPlay = "kmusic_fullcard_play";
    public static final String KmusicFullCardClickUploadBtn = "kmusic_fullcard_clickuploadbutton";
    public static final String KmusicFullCardClickDanmuBtn = "kmusic_fullcard_clickdanmubutton";
    public static final String KmusicFeedDanmuClick = "kmusic_feed_danmu_click";
    public static final String KmusicFeedOpen = "kmusic_feed_open";

    /**
     * other
     */
    public static final String Confirm = "confirm";
    public static final String Choose = "choose";
    public static final String Submit = "submit";
    public static final String Topic = "topic";
    public static final String Close = "close";
    public static final String Change = "change";
    public static final String Agree = "agree";
    public static final String Disgust = "disgust";
    public static final String Abandon = "abandon";
    public static final String Give = "give";
    public static final String Media = "media";
    public static final String Default = "default";
    public static final String Insert = "insert";
    public static final String Ban = "ban";
    public static final String Collect = "collect";

    /**
     * device
     */
    public static final String Device = "device";

    /**
     * process
     */
    public static final String BackgroundV3 = "background_v3";
    /**
     * The v3 pair are different strings from background and foreground, so a check for one pair
     * does not match the other.
     */
    public static final String ForegroundV3 = "foreground_v3";
    public static final String Background = "background";
    public static final String Foreground = "foreground";
    public static final String Launch = "launch";
    /**
     * The value differs from the constant's name; the reported string is profile_setup_succeed.
     */
    public static final String Setup = "profile_setup_succeed";
    public static final String Track = "track";
    public static final String ShowTab = "show_tab";
    public static final String Finish =  "finish";

    /**
     * login
     */
    public static final String LoginTypeOnekey = "onekey";
    /**
     * Same value as LoginTypeOnekey, so the two are interchangeable.
     */
    public static final String Onekey = "onekey";

    /**
     * recommend
     */
    public static final String Recommend = "recommend";

    public static final String Home = "recommend_home";
    /**
     * Same value as Home.
     */
    public static final String RecommendHome = "recommend_home";

    /**
     * record
     */
    public static final String RecordLabels = "record_labels";

    /**
     * push
     */
    public static final String PushTrace = "push_trace";




    /**
     * A marker only; SOURCE retention means it is dropped at compile time and has no runtime
     * meaning.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {}

    /**
     * Source-only holder of inner object types, with AppUse as its one value.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface InnerOType {
        String AppUse = "appuse";
    }

}
