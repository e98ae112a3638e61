/*
 * Observer with a single empty onChanged callback to override.
 */
package com.cyvarel.live.app.biz.user.picker.indexablerv.database;

public class IndexBarDataObserver {

    // Do nothing
    public void onChanged() {}

}
