/*
 * Opens a web page by passing the given url to WebActivity.open, with an empty string and zeros
 * for that call's other arguments.
 */
package com.cyvarel.live.roomsdk.room.infra.web;

import android.content.Context;

import com.cyvarel.live.roomsdk.room.biz.webview.WebActivity;

public class WebRouter {

    public static void navigation(Context context, String url) {
        // Goes through the three-argument overload with an empty title.
        navigation(context, "", url);
    }

    public static void navigation(Context context, String title, String url) {
        WebActivity.open(context, url, "", 0, 0, 0, "");
    }

    public static void navigationAllScheme(Context context,  String title, String url, boolean supported) {
        WebActivity.open(context, url, "", 0, 0, 0, "");
    }
}
