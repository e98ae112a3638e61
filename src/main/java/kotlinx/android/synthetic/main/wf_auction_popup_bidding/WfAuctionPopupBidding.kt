/*
 * Exposes three views on an Activity or Fragment. Each pair of public properties funnels through
 * one private inline getter, so both hosts use the same id and class from one place.
 */
package kotlinx.android.synthetic.main.wf_auction_popup_bidding

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Being private and inline, this body is copied into the Activity and Fragment getters, and it
 * passes the host itself as the first argument to findViewByIdCached.
 */
private inline val AndroidExtensionsBase.clRootViewBidding: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.clRootViewBidding, ConstraintLayout::class.java)

internal val Activity.clRootViewBidding: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clRootViewBidding

internal val Fragment.clRootViewBidding: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clRootViewBidding

private inline val AndroidExtensionsBase.ivTopBubble: ImageView
    get() = findViewByIdCached(this, R_2.id.ivTopBubble, ImageView::class.java)

internal val Activity.ivTopBubble: ImageView
    get() = (this as AndroidExtensionsBase).ivTopBubble

internal val Fragment.ivTopBubble: ImageView
    get() = (this as AndroidExtensionsBase).ivTopBubble

private inline val AndroidExtensionsBase.tv_hint: TextView
    get() = findViewByIdCached(this, R_2.id.tv_hint, TextView::class.java)

internal val Activity.tv_hint: TextView
    get() = (this as AndroidExtensionsBase).tv_hint

/**
 * The cast is unchecked at compile time, so a Fragment that does not implement
 * AndroidExtensionsBase fails here at runtime.
 */
internal val Fragment.tv_hint: TextView
    get() = (this as AndroidExtensionsBase).tv_hint
