/*
 * Shows a non-cancelable centered sheet that explains full-server bullet comments, with a
 * description loaded from the server using the user's noble id. The request starts during
 * construction and fills tv_desc whenever it finishes. The single confirm button runs the optional
 * callback and then closes the sheet.
 */
package com.cyvarel.live.roomsdk.room.biz.danmu

import android.app.Activity
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.R
import kotlinx.coroutines.launch

class GlobalDanmuEducateSheet(
    val  activity:Activity,
    callback: (()-> Unit)? = null) : BaseCenterSheet(activity) {


    init {
        initData()
        isCancelable = false
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            callback?.invoke()
            performDismiss()
        }
    }

    override fun getLayoutResId(): Int? =
        R.layout.xlvs_hy_privilege_full_server_danmu_educate_sheet

    private fun initData() {
        // With no lifecycle scope, nothing is requested and tv_desc keeps the layout's text.
        getLifecycleCoroutineScope()?.launch {
            ApiServiceUtil.gLiveApi.getContent(AccountManager.getInstance().userInfo.live_privilege?.noble_info?.noble_id)
                .getResult()
                .onSuccess {
                    // A null result sets the text to null, which a TextView shows as empty.
                    findViewById<TextView>(R.id.tv_desc).text = it?.content
                }.onError {
                    // On failure, a fixed local description is shown instead.
                    findViewById<TextView>(R.id.tv_desc).text = "全服彈幕為郡王貴族特權，郡王貴族每月擁有3次發送機會，過期不疊加，全服彈幕將在所有房間展示"
                }
        }
    }

}
