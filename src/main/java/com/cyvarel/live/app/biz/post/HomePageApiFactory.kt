/*
 * Stateless factory that builds a new HomePageApi on every invocation instead of reusing one.
 */
package com.cyvarel.live.app.biz.post

import com.cyvarel.live.base.biz.home.api.HomePageApi

internal object HomePageApiFactory : Function0<HomePageApi> {
    override fun invoke() = HomePageApi()
}
