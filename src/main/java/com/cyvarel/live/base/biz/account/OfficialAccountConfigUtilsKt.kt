/*
 * Adds in-place remove-by-predicate for ArrayList and MutableList, deleting each element that
 * matches through the iterator's remove, and defines the shared log TAG.
 */
package com.cyvarel.live.base.biz.account

inline fun <T> ArrayList<T>.remove(predicate: (T) -> Boolean) {
    with(iterator()) {
        while (hasNext()) {
            if (predicate(next())) {
                remove()
            }
        }
    }
}

inline fun <T> MutableList<T>.remove(predicate: (T) -> Boolean) {
    with(iterator()) {
        while (hasNext()) {
            if (predicate(next())) {
                remove()
            }
        }
    }
}

const val TAG = "Official_Account_Utils"
