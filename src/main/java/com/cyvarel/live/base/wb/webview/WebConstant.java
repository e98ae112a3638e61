/*
 * Holds three public string constants and no logic.
 */
package com.cyvarel.live.base.wb.webview;

public class WebConstant {
    public static final String WEB_VIEW_AGENT_SUFFIX_YINYUAN = "Yinyuan";
    public static final String WEB_VIEW_AGENT_SUFFIX_YAPLAY = "Pico";
    public static final String WEB_VIEW_AGENT_SUFFIX = "Hiya";
}
