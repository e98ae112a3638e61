/*
 * Shared shell for the auction relationship sheets, which inflates a fixed container, puts the
 * subclass content and background into its host frame, and makes the dim backdrop dismiss the
 * sheet. Subclasses supply the content layout, the background and a callback that binds their
 * views. They may also opt into bottom padding that follows the keyboard.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.auction

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.util.android.EdgeToEdgeHelper

abstract class AuctionRelationshipBaseBottomSheet(activity: Activity) : BaseBottomSheet(activity) {
    private lateinit var contentHost: FrameLayout
    /**
     * When true, the host is padded for the navigation bars or the keyboard instead of for the
     * navigation bars only.
     */
    protected open val includeImeBottomInset: Boolean = false

    final override fun getEdgeToEdgeSpec(): EdgeToEdgeHelper.Spec? {
        val bottomInsetSource = if (includeImeBottomInset) {
            EdgeToEdgeHelper.InsetSource.NAVIGATION_BARS_OR_IME
        } else {
            EdgeToEdgeHelper.InsetSource.NAVIGATION_BARS
        }
        return EdgeToEdgeHelper.Spec(
            targets = listOf(
                EdgeToEdgeHelper.Target(
                    viewProvider = { contentHost },
                    source = bottomInsetSource,
                    applyMode = EdgeToEdgeHelper.ApplyMode.PADDING
                )
            )
        )
    }

    final override fun getLayoutResId(): Int? =
        R_2.layout.wf_sheet_auction_relationship_bottom_container

    final override fun initView(rootView: View) {
        rootView.findViewById<View>(R_2.id.dim_view).setOnClickListener { dismiss() }
        contentHost = rootView.findViewById(R_2.id.layout_sheet_dialog)
        contentHost.setBackgroundResource(contentBackgroundResId())
        // With attachToRoot true the content goes inside contentHost, which the callback then
        // receives so that subclasses look up their views under it.
        LayoutInflater.from(context).inflate(contentLayoutResId(), contentHost, true)
        onContentViewCreated(contentHost)
    }

    protected abstract fun contentLayoutResId(): Int
    protected abstract fun contentBackgroundResId(): Int
    protected abstract fun onContentViewCreated(contentView: View)

    // Runs the action once the dismiss animation has finished.
    protected fun dismissThen(action: () -> Unit) {
        dismiss(true, object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) = Unit
            override fun onAnimationRepeat(animation: Animation) = Unit
            override fun onAnimationEnd(animation: Animation) = action()
        })
    }
}
