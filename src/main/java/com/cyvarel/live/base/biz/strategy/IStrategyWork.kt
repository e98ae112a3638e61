/*
 * Functional interface, so a lambda can stand for one unit of work.
 */
package com.cyvarel.live.base.biz.strategy

fun interface IStrategyWork {
    fun doWork()
}
