/*
 * Keeps one selected view among views registered under keys, and tells every registered callback
 * whether its view is now selected. addView gives each view the next position number. select (by
 * key) and selectPosition (by position) both walk the whole map, store the match in currentItem,
 * currentTag and currentPosition, and notify it with true and all others with false. Unless
 * isRepeatRefresh is set, selecting the current key or position again returns without any
 * callbacks.
 */
package com.cyvarel.live.base.biz.widget

import android.view.View

@Suppress("unused")
class ViewSelectorGroup<T>(var isRepeatRefresh: Boolean = false) {
    data class Item<T>(var view: View, var callback: OnSelectCallBack<T>?, var position: Int)

    var currentItem: Item<T>? = null
    var currentTag: T? = null
    var index = 0
    val mItems: HashMap<T, Item<T>> = HashMap()
    fun addView(tag: T, view: View, callback: OnSelectCallBack<T>? = null) {
        // The position is taken before the increment, so the first view gets 0. Adding an existing
        // key again replaces its item and still uses up a new position.
        val item = Item(view, callback, index++)
        mItems[tag] = item
    }

    /**
     * -1 means nothing has been selected yet.
     */
    var currentPosition: Int = -1

    fun select(tag: T) {
        if (!isRepeatRefresh && tag == currentTag) {
            return
        }
        // HashMap does not keep insertion order, so callbacks run in no fixed order. If no key
        // matches, every callback gets false and the current state is left as it was.
        for (entry in mItems.entries) {
            val k = entry.key
            val v = entry.value
            if (k == tag) {
                currentItem = v
                currentTag = k
                currentPosition = v.position
                v.callback?.onSelect(true, v.view, k)
            } else {
                v.callback?.onSelect(false, v.view, k)
            }
        }
    }

    fun selectPosition(pos: Int) {
        // selectPosition compares against currentPosition, while select compares against
        // currentTag, and both are set together on a match.
        if (!isRepeatRefresh && pos == currentPosition) {
            return
        }
        for (entry in mItems.entries) {
            val k = entry.key
            val v = entry.value
            if (v.position == pos) {
                currentItem = v
                currentTag = k
                currentPosition = v.position
                v.callback?.onSelect(true, v.view, k)
            } else {
                v.callback?.onSelect(false, v.view, k)
            }
        }
    }

    /**
     * Reads from currentItem, so it returns -1 until the first successful select.
     */
    fun getPosition(): Int {
        return currentItem?.position ?: -1
    }

    fun getTag(): T? = currentTag

    interface OnSelectCallBack<T> {
        fun onSelect(isSelect: Boolean, view: View, tag: T)
    }
}
