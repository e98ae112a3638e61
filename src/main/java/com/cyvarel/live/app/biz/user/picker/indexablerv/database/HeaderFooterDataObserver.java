/*
 * Observer for add, remove and change of T items; all callbacks are empty.
 */
package com.cyvarel.live.app.biz.user.picker.indexablerv.database;

public class HeaderFooterDataObserver<T> {
    public void onAdd(boolean isAppend, T pre, T data) {
    }

    public void onRemove(boolean isBefore, T data) {
    }

    public void onChanged() {
    }
}
