/*
 * Connects app-side implementations to SDK-level hooks in one static call. The hooks get these
 * implementations only after registerImpls has run.
 */
package com.cyvarel.live.app.sdk

import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.webview.PayHandlerProxyImp
import com.cyvarel.live.app.infra.net_config.WfEnvImpl
import com.cyvarel.live.app.sdk.proxy.AppProxyImp
import com.cyvarel.live.app.sdk.proxy.ILiveRoomProxyImpl
import com.cyvarel.live.app.sdk.proxy.OpenPerfectUserUtilsProxyImpl
import com.cyvarel.live.app.sdk.proxy.SchemeUtilsProxyImpl
import com.cyvarel.live.base.infra.netbiz.config.env.WfEnvApiImpl
import com.cyvarel.live.roomsdk.account.sdk.account.AccountManagerImpl

abstract class AppModuleImpls {

  companion object {

    /**
     * Lets Java code call AppModuleImpls.registerImpls() directly.
     */
    @JvmStatic
    fun registerImpls() {
      // The lazy wrapper delays AccountManager.getInstance() until the value is first read.
      AccountManagerImpl.setImpl(lazy { AccountManager.getInstance() })
      PayHandlerProxyImp.registerImpl()
      OpenPerfectUserUtilsProxyImpl.registerImpl()
      SchemeUtilsProxyImpl.registerImpl()
      WfEnvApiImpl.setImpl(WfEnvImpl)
      ILiveRoomProxyImpl.registerImpl()
      AppProxyImp.registerImpl()
    }

  }

}
