/*
 * Chains message interceptors into a single interceptor whose verdict is true when any registered
 * member claims the message.
 */
package com.xxx.voice.social.common.im.rtm.core.connector

class DefaultInterceptors<MSG> : ConnectorSocketConnection.Interceptor<MSG> {

    private val mInterceptors = mutableListOf<ConnectorSocketConnection.Interceptor<MSG>>()

    /**
     * Returns a copy, so callers and interceptMessage iterate a snapshot that later add or remove
     * calls do not change.
     */
    fun getInterceptors(): List<ConnectorSocketConnection.Interceptor<MSG>> {
        return mInterceptors.toList()
    }

    fun add(e: ConnectorSocketConnection.Interceptor<MSG>) {
        if (mInterceptors.contains(e)) {
            return
        }
        mInterceptors.add(e)
    }

    /**
     * Remove-then-insert moves an existing interceptor, so the index counts positions after the
     * removal.
     */
    fun add(index: Int, e: ConnectorSocketConnection.Interceptor<MSG>) {
        mInterceptors.remove(e)
        mInterceptors.add(index, e)
    }

    fun remove(e: ConnectorSocketConnection.Interceptor<MSG>) {
        mInterceptors.remove(e)
    }

    /**
     * any() stops at the first true, so later interceptors never see a claimed message; with an
     * empty list the result is false.
     */
    override fun interceptMessage(message: MSG): Boolean {
        return getInterceptors().any {
            it.interceptMessage(message)
        }
    }

}
