/*
 * A bottom sheet that hosts an MlWebView for a given url and keeps it in step with other
 * BaseWebSheet views in the same activity root. Construction runs initView. If a sheet with the
 * same scheme and extras already exists, this one dismisses itself and showOption later refuses to
 * show; otherwise it binds its views, adjusts the url and loads it. showOption registers with
 * EventBus, tells the sheets beneath that they are covered and adds itself to WebViewTaskManager;
 * dismiss reverses this and tells the topmost remaining sheet it is uncovered. destroy may run
 * from both performDismiss and onDetachedFromWindow, so each teardown step checks before acting.
 */
package com.cyvarel.live.roomsdk.room.biz.webview

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.core.view.children
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.web.MyWebViewRecorder
import com.cyvarel.live.base.infra.workers.channel.ChannelWorker
import com.cyvarel.live.base.infra.workers.host.HostWebHelper
import com.cyvarel.live.base.infra.workers.host.HostWorker
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.view.gift.GiftSelectTargetView
import com.cyvarel.live.roomsdk.room.biz.webview.api.OnMlWebViewShowListener
import com.cyvarel.live.roomsdk.room.biz.webview.jshandler.helper.JsCallHandlerHelper
import com.cyvarel.live.roomsdk.room.biz.webview.task.IWebViewTask
import com.cyvarel.live.util.log.HyLog
import java.net.URL
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class BaseWebSheet(
    var activity: Activity, var url: String?,
    val bgColor: Int? = null,
    var originScheme: String?,
    var extras: SchemeOpenUrlExtras? = null
) : BaseBottomSheet(activity), View.OnClickListener, OnMlWebViewShowListener,
    IWebMinimizeListener, IWebViewTask {

    private val gamePageTracker = GamePageTracker(activity as Context)
    var layout_sheet_dialog: FilletLayout? = null
    var mlWebView: MlWebView? = null
    internal var giftSelectTargetView: GiftSelectTargetView? = null
    var isMinimized = false
    var mRootView: View? = null
    /**
     * Set only when initView finds a matching open sheet; showOption then returns false, so the
     * sheet never shows.
     */
    private var closedAsDuplicate = false

    init {
        // A gamePageId from extras takes priority over the one derived from originScheme.
        var gamePageId =
            extras?.gamePageId ?: GamePageTracker.routeGameId(originScheme)

        gamePageTracker.select(gamePageId)
        initView()
        // Runs after initView, so the recorded url is the one tryAdjustUrlIfNeed may have
        // rewritten.
        MyWebViewRecorder.recordUrl(url)
    }

    fun getGiftSelectTargetView(): GiftSelectTargetView? {
        return giftSelectTargetView
    }

    fun setGiftSelectTargetView(giftSelectTargetView: GiftSelectTargetView?) {
        this.giftSelectTargetView = giftSelectTargetView
    }

    private fun initView() {
        //已打开相同scheme和extras的sheet时，交由它处理，当前sheet直接关闭
        BaseParentSheet.getSheetViews(activity).forEach {
            if (it is BaseWebSheet) {
                it.let {
                    // The check has side effects on the existing sheet: an exact match brings it
                    // back to full size, and a match on the inner path only removes it.
                    if (judgeWebSheetOpened(
                            it.originScheme,
                            originScheme,
                            it.extras,
                            extras,
                            it
                        )
                    ) {
                        closedAsDuplicate = true
                        // performDismiss also calls destroy, so a duplicate releases its tracker
                        // and web view during construction.
                        performDismiss()
                        return
                    }
                }
            }
        }

        layout_sheet_dialog = findViewById(R.id.layout_sheet_dialog)
        giftSelectTargetView = findViewById(R.id.giftSelectTargetView)
        mlWebView = findViewById(R.id.webView)
        // The parent of rootView is the view that minimize hides and maximize brings to front.
        mRootView = findViewById<View>(R.id.rootView).parent as ViewGroup
        bgColor?.let {
            layout_sheet_dialog?.filletViewModel!!.fillColor = it
        }
        mlWebView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        //sjgy渠道且路由开关打开时，不替换url的域名
        if (!(ChannelWorker.isSjgyChannel() && HostWorker.getRoutingSwitch())) {
            url = HostWebHelper.tryAdjustUrlIfNeed(url)
        } else {
            HyLog.d(
                "BaseActivity",
                "BaseWebSheet，no need to replace，continue to use liveroom.example"
            )
        }
        // The show listener and minimize support are wired only when there is a url; an empty url
        // only produces a toast.
        if (!url.isNullOrEmpty()) {
            HyLog.d(TAG, "loadUrl: $url")
            url?.let {
                mlWebView?.loadUrl(it)
            }
            mlWebView?.setOriginScheme(originScheme)
            mlWebView?.setOnMlWebShowListener(this)
            mlWebView?.initMinimize(mRootView, this)
        } else {
            ToastUtil.showShort("url is empty!")
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.xlvs_sheet_web
    }

    fun preShowOption() {
    }

    override fun showOption(): Boolean {
        if (closedAsDuplicate) {
            return false
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Runs before super.showOption, so the sheets beneath stop tracking before this one
        // appears.
        dispatchCoveredToOtherSheets()
        val shown = super.showOption()
        // Tracking starts only if the sheet really showed, is not minimized, still has its web
        // view and has a non-blank url.
        if (shown && isAdded && !isMinimized && mlWebView != null) {
            if (!url.isNullOrBlank()) {
                gamePageTracker.show()
            }
        }
        WebViewTaskManager.addTask(this)
        return shown
    }

    override fun onClick(v: View?) {}

    override fun performDismiss() {
        HyLog.d(TAG, "performDismiss")
        // The event is posted before the base dismissal runs and before the web view is torn down.
        EventBus.getDefault().post(WebSheetDismissEvent())
        super.performDismiss()
        destroy()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        destroy()
    }

    open fun destroy() {
        gamePageTracker.finish()
        HyLog.d(TAG, "destroy mlWebView")
        mlWebView?.let { wv ->
            wv.post {
                mlWebView?.let { (it.parent as? ViewGroup)?.removeView(it) }
                mlWebView?.setOnMlWebShowListener(null)
                mlWebView?.removeAllViews()
                mlWebView?.destroy()
                mlWebView = null
            }
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeWindow(event: CloseWindowEvent?) {

    }

    override fun onWebViewShow() {
        if (!isAdded) {
            showOption()
        }
    }

    override fun onWebViewClose() {
        if (isAdded) {
            dismiss()
        }
    }

    /**
     * 关闭除当前以外的其他WebSheet
     */
    private fun hideOtherWebSheet() {
        // Dismisses every other web sheet in the root, minimized or not, so after maximize only
        // this one remains.
        BaseParentSheet.getRootView(mActivity)?.children?.filter { it is BaseWebSheet }?.forEach {
            if (it != this) {
                (it as BaseWebSheet).dismiss()
            }
        }
    }

    private fun isOtherWebSheetShowing(): Boolean {
        var result = false
        // True if the root holds any other BaseWebSheet, whatever its visibility or minimized
        // state.
        BaseParentSheet.getRootView(mActivity)?.children?.filter { it is BaseWebSheet }?.forEach {
            if (it != this) {
                result = true
            }
        }
        return result
    }

    override fun onMinimizeWindow() {
        // Tracking stops on minimize but is not restarted by onMaximizeWindow; selectGamePage or
        // showOption must start it again.
        gamePageTracker.finish()
        isMinimized = true
        setInterceptKeycodeBack(false)
        // INVISIBLE keeps the view in the layout, so maximize only has to toggle visibility and
        // bring it to front.
        mRootView?.visibility = View.INVISIBLE
        JsCallHandlerHelper.callOnMinimizeWindowHandler(mlWebView)
    }

    override fun onMaximizeWindow() {
        isMinimized = false
        setInterceptKeycodeBack(true)
        mRootView?.let {
            it.bringToFront()
            it.visibility = View.VISIBLE
        }
        JsCallHandlerHelper.callOnMaximizeWindowHandler(mlWebView)
        // Called after the page is notified, so the other sheets are dismissed only once this one
        // is visible again.
        hideOtherWebSheet()
    }

    protected fun selectGamePage(gameId: String?) {
        gamePageTracker.select(gameId)
        // A new game id resumes tracking only while the sheet is visibly showing at full size.
        if (isAdded && isShown && !isMinimized) gamePageTracker.show()
    }

    override fun onStop() {
        gamePageTracker.finish()
        super.onStop()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Any non-visible window state ends tracking, but only once the sheet is attached.
        if (visibility != View.VISIBLE && isAdded) {
            gamePageTracker.finish()
        }
    }

    override fun isNeedShowMaximizeHintDialog(): Boolean {
        // The hint applies only when this sheet is minimized and another web sheet exists in the
        // root.
        return isMinimized && isOtherWebSheetShowing()
    }

    override fun onRemove() {
        isMinimized = false
        mRootView?.let {
            // The view is made visible again, nearly transparent, before dismissal without
            // animation.
            it.alpha = 0.01f
            it.visibility = View.VISIBLE
        }
        if (isAdded) {
            dismiss(false)
        }
    }

    /**
     * url and urlExt describe the existing sheet, url1 and url1Ext the new one. Equal schemes with
     * equal extMap values (two null extras count as equal) restore the existing sheet and return
     * true. If only the inner url path matches, for example two schemes whose url parameters
     * differ just in their query, the old sheet is removed and false lets the new one open.
     */
    private fun judgeWebSheetOpened(
        url: String?, url1: String?,
        urlExt: SchemeOpenUrlExtras?,
        url1Ext: SchemeOpenUrlExtras?,
        view: BaseWebSheet
    ): Boolean {
        if (url.isNullOrEmpty() || url1.isNullOrEmpty()) {
            return false
        }

        when {
            (url == url1 && urlExt?.extMap == url1Ext?.extMap) -> {
                HyLog.d(TAG, "url is loaded!!!")
                if (view.isMinimized) {
                    WebViewMinimizeManager.onMaximizeWindow()
                } else {
                    view.onMaximizeWindow()
                }
                return true
            }
            isH5AddressSame(url, url1) -> {
                HyLog.d(
                    TAG,
                    "url path same, but not the same params!!!"
                )
                view.onRemove()
            }
        }

        return false
    }

    /**
     * Compares the paths of the url query parameters inside each scheme. An empty path counts as
     * different, and any parse failure, such as a missing parameter, is logged and gives false.
     */
    fun isH5AddressSame(url: String?, url1: String?): Boolean {
        try {
            var uri = Uri.parse(url)
            var uri1 = Uri.parse(url1)
            var protocolUrl = SchemeURIWrapper.getString(uri, "url")
            var protocolUrl1 = SchemeURIWrapper.getString(uri1, "url")
            if (URL(protocolUrl).path.length > 0 && URL(protocolUrl).path == URL(
                    protocolUrl1
                ).path
            ) {
                return true
            }
        } catch (e: Exception) {
            HyLog.e(TAG, "isUrlLoaded err:" + e.message)
        }

        return false
    }

    override fun onTaskRemove() {
        dismiss()
    }

    override fun dismiss(animate: Boolean, animationListener: Animation.AnimationListener?) {
        super.dismiss(animate, animationListener)
        // The task is removed and the sheet beneath is notified after every dismissal path,
        // animated or not.
        WebViewTaskManager.removeTask(this)
        dispatchUncoveredToTopSheetAfterDismiss()
    }

    /**
     * By default a covered sheet stops tracking; subclasses can add more.
     */
    protected open fun onCoveredByAnotherSheet() {
        gamePageTracker.finish()
    }

    protected open fun onUncoveredAsTopSheet() {
    }

    private fun dispatchCoveredToOtherSheets() {
        BaseParentSheet.getRootView(mActivity)?.children
            ?.filterIsInstance<BaseWebSheet>()
            ?.filter { it != this && it.isShown && !it.isMinimized }
            ?.forEach { it.onCoveredByAnotherSheet() }
    }

    /**
     * lastOrNull picks the last matching child, the one drawn on top, so only a single sheet is
     * told it is uncovered.
     */
    private fun dispatchUncoveredToTopSheetAfterDismiss() {
        BaseParentSheet.getRootView(mActivity)?.children
            ?.filterIsInstance<BaseWebSheet>()
            ?.filter { it != this && it.isShown && !it.isMinimized && it.visibility == View.VISIBLE }
            ?.lastOrNull()
            ?.onUncoveredAsTopSheet()
    }

    companion object {
        private const val TAG = "BaseWebSheet"
    }
}
