/*
 * Gives Activity and Fragment receivers typed access to the views of the live bubble layout, with
 * each view offered as a private AndroidExtensionsBase getter and as public Activity and Fragment
 * getters. The public getters cast the receiver to AndroidExtensionsBase, then call
 * findViewByIdCached with that base as both receiver and first argument, plus an id from R_2.id
 * and the expected class. Every getter is inline with no backing field, so each read runs that
 * call again at the use site.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_live_bubblle

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Visible only inside this file; a receiver already typed as AndroidExtensionsBase needs none of
 * the cast that the public getters perform.
 */
private val AndroidExtensionsBase.rootView: FrameLayout
    inline get() = this.findViewByIdCached(this, R_2.id.rootView, FrameLayout::class.java)

public val Activity.rootView: FrameLayout
    inline get() {
        // If the Activity does not implement AndroidExtensionsBase, this as cast throws
        // ClassCastException when the property is read.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.rootView, FrameLayout::class.java)
    }

public val Fragment.rootView: FrameLayout
    inline get() {
        // A Fragment receiver has the same precondition: it must implement AndroidExtensionsBase,
        // or this cast throws ClassCastException on read.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.rootView, FrameLayout::class.java)
    }

private val AndroidExtensionsBase.ivIndicator: ImageView
    inline get() = this.findViewByIdCached(this, R_2.id.ivIndicator, ImageView::class.java)

public val Activity.ivIndicator: ImageView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ivIndicator, ImageView::class.java)
    }

public val Fragment.ivIndicator: ImageView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ivIndicator, ImageView::class.java)
    }

private val AndroidExtensionsBase.llBubbleContent: LinearLayout
    inline get() = this.findViewByIdCached(this, R_2.id.llBubbleContent, LinearLayout::class.java)

public val Activity.llBubbleContent: LinearLayout
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.llBubbleContent, LinearLayout::class.java)
    }

public val Fragment.llBubbleContent: LinearLayout
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.llBubbleContent, LinearLayout::class.java)
    }

private val AndroidExtensionsBase.tvBubbleTitle: TextView
    inline get() = this.findViewByIdCached(this, R_2.id.tvBubbleTitle, TextView::class.java)

public val Activity.tvBubbleTitle: TextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tvBubbleTitle, TextView::class.java)
    }

public val Fragment.tvBubbleTitle: TextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tvBubbleTitle, TextView::class.java)
    }

/**
 * Each view has three getters that differ only in receiver type, so changing an id or a widget
 * class means editing all three together.
 */
private val AndroidExtensionsBase.tvBubbleMsg: TextView
    inline get() = this.findViewByIdCached(this, R_2.id.tvBubbleMsg, TextView::class.java)

public val Activity.tvBubbleMsg: TextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tvBubbleMsg, TextView::class.java)
    }

public val Fragment.tvBubbleMsg: TextView
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tvBubbleMsg, TextView::class.java)
    }
