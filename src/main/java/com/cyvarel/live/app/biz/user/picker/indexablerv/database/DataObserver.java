/*
 * Observer whose change, init and listener-type callbacks all do nothing by default.
 */
package com.cyvarel.live.app.biz.user.picker.indexablerv.database;

public class DataObserver {

    public void onChanged() {
        // Do nothing
    }

    public void onInited() {
        // do nothing
    }

    public void onSetListener(int type) {
    }

}
