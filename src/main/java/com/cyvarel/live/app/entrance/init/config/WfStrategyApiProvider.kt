/*
 * Returns a new WfStrategyApi instance on each invoke, never a shared one.
 */
package com.cyvarel.live.app.entrance.init.config

import com.cyvarel.live.base.biz.strategy.WfStrategyApi

internal object WfStrategyApiProvider : () -> WfStrategyApi {

    override fun invoke(): WfStrategyApi = WfStrategyApi()

}
