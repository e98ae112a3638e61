package com.xxx.voice.social.common.im.core.util.json

import org.json.JSONArray

/**
 * Walks a JSONArray by index, yielding each element as opt(i) gives it.
 */
class JSONArrayIterator(private val array: JSONArray) : Iterator<Any?> {
    private var index = 0

    override fun hasNext(): Boolean = index < array.length()

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        return array.opt(index++)
    }
}
