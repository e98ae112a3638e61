/*
 * A shared singleton queue of steps: start runs only the first one, each later one waits for a
 * nextStep call, and create or finish drops any that remain.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import java.util.LinkedList

/**
 * 新手引导工具
 */
object GuideHelper {
    var chain = LinkedList<() -> Any>()

    fun create(): GuideHelper {
        chain = LinkedList()
        return this
    }

    fun addStep(callback: () -> Any): GuideHelper {
        chain.offer(callback)
        return this
    }

    fun start() {
        nextStep()
    }

    fun nextStep() {
        // poll returns null on an empty queue, so extra calls do nothing.
        val callback = chain.poll()
        callback?.invoke()
    }

    fun finish() {
        chain = LinkedList()
    }
}
