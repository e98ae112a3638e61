/*
 * A single process-wide slot for one minimized web page: it holds the root view, the listener and
 * the minimize config. onMinimizeWindow fills the slot and shows a floating view. Tapping the
 * floating view leads to maximize, and removing it leads to remove, each optionally behind a
 * confirm dialog. release empties the slot only for the root view that filled it.
 */
package com.cyvarel.live.roomsdk.room.biz.webview

import android.app.Activity
import android.view.View
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.floatingview.FloatingMagnetView
import com.cyvarel.live.roomsdk.room.biz.floatingview.MagnetViewListener
import com.cyvarel.live.roomsdk.room.biz.niudan.floatView.WebMinimizeFloatingView
import com.cyvarel.live.roomsdk.room.biz.webview.data.JSMinimizeWindow

object WebViewMinimizeManager {

    private const val TAG = "WebViewMinimizeManager"

    private var mRootView: View? = null
    private var mWebMinimizeListener: IWebMinimizeListener? = null
    private var mWebMinimizeJson: JSMinimizeWindow? = null

    /**
     * Adds and attaches the floating view, gives it the stored config, and then wires its remove
     * and click events back into this object.
     */
    private fun attachWebFloating(activity: Activity) {
        WebMinimizeFloatingView.get().add()
        WebMinimizeFloatingView.get().attach(activity)
        WebMinimizeFloatingView.get().setData(mWebMinimizeJson)
        WebMinimizeFloatingView.get().listener(object : MagnetViewListener {
            override fun onRemove(magnetView: FloatingMagnetView?) {
                onFloatRemove()
            }

            override fun onClick(magnetView: FloatingMagnetView?) {
                onMaximizeWindow()
            }

        })
    }

    private fun detachWebFloating(activity: Activity) {
        WebMinimizeFloatingView.get().remove(true)
        WebMinimizeFloatingView.get().detach(activity)
    }

    /**
     * Overwrites any earlier minimized state, so only the latest page is tracked.
     */
    fun onMinimizeWindow(rootView: View, webMinimizeListener: IWebMinimizeListener?, webMinimizeJson: JSMinimizeWindow) {
        mRootView = rootView
        mWebMinimizeJson = webMinimizeJson
        mWebMinimizeListener = webMinimizeListener

        // 页面收小，转化为view
        rootView?.let {
            attachWebFloating(it.context as Activity)
        }

        mWebMinimizeListener?.onMinimizeWindow()
    }

    fun onMaximizeWindow() {
        // 最大化
        if (mWebMinimizeListener?.isNeedShowMaximizeHintDialog() == true) {
            showCloseOtherWebSheetDialog()
        } else {
            onMaximize()
        }
    }

    private fun showCloseOtherWebSheetDialog() {
        val dialog = NormalAlertDialog.Builder(mRootView?.context as Activity)
            .setMessage(RoomResources.string.xlvs_hy_maximize_hint_message)
            .setCancelable(false)
            .setCancel(RoomResources.string.xlvs_hy_cancel)
            .setConfirm(RoomResources.string.xlvs_hy_maximize) {
                onMaximize()
            }
            .build()
        dialog?.show()
    }

    private fun onMaximize() {
        // 转化为webview
        mRootView?.let {
            detachWebFloating(it.context as Activity)
        }

        mWebMinimizeListener?.onMaximizeWindow()
    }

    internal fun onFloatRemove() {
        // A confirm dialog is needed only when there is a config, force is false and closeMessage
        // is not empty. For example, force=true removes the window at once.
        if (mWebMinimizeJson != null && !mWebMinimizeJson!!.force
            && !mWebMinimizeJson!!.closeMessage.isNullOrEmpty()
        ) {
            showRemoveDialog()
        } else {
            onRemove()
        }
    }

    private fun showRemoveDialog() {
        if (mRootView?.context !is Activity) {
            onRemove()
        }

        val dialog = NormalAlertDialog.Builder(mRootView?.context as Activity)
            .setMessageText(mWebMinimizeJson?.closeMessage)
            .setCancelable(false)
            .setCancel(RoomResources.string.xlvs_hy_cancel)
            .setConfirm(RoomResources.string.xlvs_hy_confirm) {
                onRemove()
            }
            .build()
        dialog?.show()
    }

    /**
     * Detaches the floating view and tells the listener. The stored state stays until release
     * clears it.
     */
    private fun onRemove() {
        mRootView?.let {
            detachWebFloating(it.context as Activity)
        }
        mWebMinimizeListener?.onRemove()
    }

    fun release(activity: Activity, rootView: View?) {
        // Views compare by identity here, so a call from another web view leaves the slot
        // untouched.
        if (mRootView == rootView) {
            detachWebFloating(activity)
            mRootView = null
            mWebMinimizeListener = null
            mWebMinimizeJson = null
        }
    }

}
