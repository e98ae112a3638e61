/*
 * Container that inflates the floating player lazily from a ViewStub. onResume inflates it only
 * when the player should show and nothing is inflated yet, then forwards onResume and onPause to
 * it. Once inflated, the child's visibility listener drives the container's own visibility. While
 * attached to a window it is registered on EventBus, and a FloatPlayerPopHideEvent closes the
 * child's popup.
 */
package com.cyvarel.live.roomsdk.room.biz.music

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.view.ViewStub.OnInflateListener
import android.widget.FrameLayout
import com.cyvarel.live.base.biz.event.FloatPlayerPopHideEvent
import com.cyvarel.live.roomsdk.room.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FloatMusicPlayViewPlaceholder @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var mStub: FloatMusicPlayViewStub? = null

    fun onResume() {
        // When the check fails, the container's own visibility is not touched here; an inflated
        // child still gets onResume and hides itself, which reaches the container through the
        // listener.
        if (checkFloatMusicPlayVisible()) {
            visibility = View.VISIBLE
            val view = mStub?.getView()
            if (view == null) {
                // Runs only if nothing is inflated yet; attachListeners here and in the inflate
                // listener set the same lambda, so running both does no harm.
                mStub?.visibility = View.VISIBLE
                attachListeners()
            }
        }
        mStub?.getView()?.onResume()
    }

    fun onPause() {
        mStub?.getView()?.onPause()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-hooks a child inflated before an earlier detach; the isRegistered check matters
        // because EventBus throws on a second registration.
        attachListeners()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeListeners()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The stub exists only after the XML children are inflated; until then mStub is null and
        // every call through it is skipped.
        val stub = findViewById<ViewStub>(R.id.floatBgmViewStub)
        val listener = OnInflateListener { _: ViewStub?, _: View? ->
            // 当layout inflate完后，需要attach到windows时才能
            // 显示，需要添加监听事件处理
            attachListeners()
        }
        mStub = FloatMusicPlayViewStub(stub, listener)
    }

    private fun attachListeners() {
        val view = mStub?.getView()
        if (view != null) {
            // The container copies each display status the child reports, so it hides together
            // with the child.
            view.mVisibilityListener = { displayStatus: Int ->
                visibility = displayStatus
            }
        }
    }

    private fun removeListeners() {
        // A stub that was never inflated has no listener to clear.
        val view = mStub?.getView() ?: return
        view.mVisibilityListener = null
    }

    /**
     * Delivered on the main thread because it dismisses a PopupWindow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventPopPlayerHide(event: FloatPlayerPopHideEvent) {
        mStub?.getView()?.dismissPopDetailPlayer()
    }
}
