/*
 * Event carrying a single isShow flag about tab enabling.
 */
package com.cyvarel.live.app.biz.voice;

public class TabEnableEvent {
    public boolean isShow;

    public TabEnableEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
