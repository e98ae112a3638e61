/*
 * Plays and stops page-requested animations over a web view. A WfAnimView overlay is added lazily
 * next to the web view and then reused; each play clears the previous animation and remembers its
 * request so stopAnimation can match anim_id. setUpMlWebView must be called before the first play,
 * or no overlay is made and nothing is shown.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.anim

import android.view.ViewGroup
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.animation.listener.OnUniAnimListener
import com.cyvarel.live.roomsdk.bean.gift.PagExtInfo
import com.cyvarel.live.roomsdk.bean.gift.PagImageBean
import com.cyvarel.live.roomsdk.bean.gift.PagTextBean
import com.cyvarel.live.roomsdk.room.biz.webview.MlWebView
import com.cyvarel.live.roomsdk.room.biz.webview.data.JSPlayAnimation
import com.cyvarel.live.roomsdk.room.biz.webview.data.JSStopAnimation
import com.cyvarel.live.util.log.HyLog

class JsWebAnimHelper {

    companion object {
        private const val TAG = "JSAnim"
    }

    private var mMlWebView: MlWebView? = null
    private var mHyAnimView: WfAnimView? = null
    private var mPlayAnimationJson: JSPlayAnimation? = null

    fun setUpMlWebView(webView: MlWebView) {
        mMlWebView = webView
    }

    private fun initHyAnimView() {
        val webView = mMlWebView ?: return

        val wfAnimView = WfAnimView(webView.context)
        mHyAnimView = wfAnimView

        // Width fills the parent; height copies the web view's height at creation time and is not
        // updated on later resizes.
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, webView.height)
        wfAnimView.layoutParams = layoutParams

        // The web view must already sit in a ViewGroup parent here, or the cast throws.
        val viewGroup = webView.parent as ViewGroup
        viewGroup.addView(wfAnimView)
    }

    fun tryPlayAnim(playAnimationJson: JSPlayAnimation?, listener: OnUniAnimListener? = null) {
        if (playAnimationJson == null
            || playAnimationJson.url.isNullOrEmpty()
        ) {
            return
        }

        // Unknown types map to -1 and are dropped with only a debug log.
        val animType=convertJSAnimType(playAnimationJson.type)
        if (animType==-1){
            HyLog.d(TAG, "js anim type not support! type:${playAnimationJson.type}")
            return
        }

        if (mHyAnimView==null){
            initHyAnimView()
        }
        // The listener is replaced on every call, so passing null clears the previous one.
        mHyAnimView?.setAnimCallback(listener)

        val wfAnimView= mHyAnimView?:return

        // Only one animation runs at a time; the prior one's views are cleared first.
        wfAnimView.releaseViews()
        val animBean= AnimBean(
            animType = animType,
            showUrl = playAnimationJson.url!!,
            pagExtInfo = parsePagExtInfo(playAnimationJson,animType)
        )

        mPlayAnimationJson = playAnimationJson
        wfAnimView.tryPlayAnim(animBean)
    }

    // Only PAG animations (converted type 4) carry text/image replacements
    private fun parsePagExtInfo(playAnimationJson: JSPlayAnimation?,animType:Int): PagExtInfo? {
        // Returns null unless the type is 4 and at least one text or image entry exists; for
        // example, type 4 with no texts and two images still builds info.
        if (
            animType!=4
            || (playAnimationJson?.ext_info?.pag_info?.texts?.size?:0)<=0
            && ((playAnimationJson?.ext_info?.pag_info?.imgs?.size?:0)<=0)
        ){
            return null
        }

        val wfTitles= arrayListOf<PagTextBean>()
        playAnimationJson
            ?.ext_info
            ?.pag_info
            ?.texts
            ?.forEach {
                wfTitles.add(PagTextBean(text = it.text, max_length = it.max_length))
            }

        val wfImgs= arrayListOf<PagImageBean>()
        playAnimationJson
            ?.ext_info
            ?.pag_info
            ?.imgs
            ?.forEach{
                wfImgs.add(PagImageBean(url = it))
            }

        return PagExtInfo(wfTitles, wfImgs)
    }
    
    fun stopAnimation(stopNotification: JSStopAnimation?) {
        
        // Stops only when the anim_id equals that of the last played request; two null ids also
        // count as equal.
        if (mPlayAnimationJson?.anim_id == stopNotification?.anim_id) {
            mHyAnimView?.releaseViews()
        }
    }

    fun release() {
        mHyAnimView?.setAnimCallback(null)
        mHyAnimView?.release()
    }

    // Maps the JS-side animation type to the internal animation type
    private fun convertJSAnimType(type:Int):Int{
        // Example: JS type 3 becomes 4, the only type that gets PAG extras.
        return when(type){
            1 -> 21
            2 -> 2
            3 -> 4
            4 -> 3
            5 -> 1
            else -> -1
        }
    }
}
