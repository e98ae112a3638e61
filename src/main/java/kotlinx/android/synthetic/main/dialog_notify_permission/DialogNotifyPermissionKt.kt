/*
 * Exposes the views of the dialog_notify_permission layout as typed properties on Activity and
 * Fragment. For each view, a private inline getter on AndroidExtensionsBase calls
 * findViewByIdCached with the receiver, a numeric id and the expected class. Two public wrappers
 * cast their Activity or Fragment receiver to AndroidExtensionsBase and read that getter. Because
 * the private getter is inline, its lookup call is copied into each wrapper instead of being
 * called.
 */
package kotlinx.android.synthetic.main.dialog_notify_permission

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase

// Numbers are the generated view ids of the dialog_notify_permission layout;
// Activity and Fragment receivers are expected to implement AndroidExtensionsBase.

private inline val AndroidExtensionsBase.dim_view: View
    get() {
        // Being private and inline, this getter is visible only in this file and is compiled into
        // both wrappers below, so changing the id here changes both.
        return findViewByIdCached(this, 2131362706, View::class.java)
    }

public val Activity.dim_view: View
    get() {
        // The cast is not checked at compile time: an Activity that does not implement
        // AndroidExtensionsBase throws ClassCastException here on every read.
        return (this as AndroidExtensionsBase).dim_view
    }

public val Fragment.dim_view: View
    get() {
        // A Fragment that does not implement AndroidExtensionsBase fails here with
        // ClassCastException; it does not return null.
        return (this as AndroidExtensionsBase).dim_view
    }

private inline val AndroidExtensionsBase.layout_sheet_dialog: ConstraintLayout
    get() {
        // Asks for a plain ConstraintLayout, while the View accessor for this id in
        // dialog_login_retain asks for FilletConstraintLayout; the class argument decides the
        // requested type.
        return findViewByIdCached(this, 2131364723, ConstraintLayout::class.java)
    }

public val Activity.layout_sheet_dialog: ConstraintLayout
    get() {
        return (this as AndroidExtensionsBase).layout_sheet_dialog
    }

public val Fragment.layout_sheet_dialog: ConstraintLayout
    get() {
        return (this as AndroidExtensionsBase).layout_sheet_dialog
    }

private inline val AndroidExtensionsBase.iv_bg: ShapeableImageView
    get() {
        // iv_bg and iv_ring_bg ask for ShapeableImageView, while the other image views ask for
        // ImageView; the class argument and the declared type change together.
        return findViewByIdCached(this, 2131364085, ShapeableImageView::class.java)
    }

public val Activity.iv_bg: ShapeableImageView
    get() {
        return (this as AndroidExtensionsBase).iv_bg
    }

public val Fragment.iv_bg: ShapeableImageView
    get() {
        return (this as AndroidExtensionsBase).iv_bg
    }

private inline val AndroidExtensionsBase.iv_ring_bg: ShapeableImageView
    get() {
        return findViewByIdCached(this, 2131364471, ShapeableImageView::class.java)
    }

public val Activity.iv_ring_bg: ShapeableImageView
    get() {
        return (this as AndroidExtensionsBase).iv_ring_bg
    }

public val Fragment.iv_ring_bg: ShapeableImageView
    get() {
        return (this as AndroidExtensionsBase).iv_ring_bg
    }

private inline val AndroidExtensionsBase.iv_close: ImageView
    get() {
        // Each view follows the same three-part shape: one private lookup, then an Activity
        // wrapper and a Fragment wrapper. A new view needs all three.
        return findViewByIdCached(this, 2131364119, ImageView::class.java)
    }

public val Activity.iv_close: ImageView
    get() {
        return (this as AndroidExtensionsBase).iv_close
    }

public val Fragment.iv_close: ImageView
    get() {
        return (this as AndroidExtensionsBase).iv_close
    }

private inline val AndroidExtensionsBase.iv_ring_icon: ImageView
    get() {
        return findViewByIdCached(this, 2131364475, ImageView::class.java)
    }

public val Activity.iv_ring_icon: ImageView
    get() {
        return (this as AndroidExtensionsBase).iv_ring_icon
    }

public val Fragment.iv_ring_icon: ImageView
    get() {
        return (this as AndroidExtensionsBase).iv_ring_icon
    }

private inline val AndroidExtensionsBase.tv_title: TextView
    get() {
        // Text views are typed as TextView here, not as the AppCompatTextView used by the
        // dialog_login_retain accessors.
        return findViewByIdCached(this, 2131367412, TextView::class.java)
    }

public val Activity.tv_title: TextView
    get() {
        return (this as AndroidExtensionsBase).tv_title
    }

public val Fragment.tv_title: TextView
    get() {
        return (this as AndroidExtensionsBase).tv_title
    }

private inline val AndroidExtensionsBase.tv_desc: TextView
    get() {
        return findViewByIdCached(this, 2131366819, TextView::class.java)
    }

public val Activity.tv_desc: TextView
    get() {
        return (this as AndroidExtensionsBase).tv_desc
    }

public val Fragment.tv_desc: TextView
    get() {
        return (this as AndroidExtensionsBase).tv_desc
    }

private inline val AndroidExtensionsBase.tv_agree: TextView
    get() {
        return findViewByIdCached(this, 2131366694, TextView::class.java)
    }

/**
 * Like every public getter in this file, this one has no backing field, so each read repeats both
 * the cast and the lookup call.
 */
public val Activity.tv_agree: TextView
    get() {
        return (this as AndroidExtensionsBase).tv_agree
    }

public val Fragment.tv_agree: TextView
    get() {
        return (this as AndroidExtensionsBase).tv_agree
    }

private inline val AndroidExtensionsBase.view_line_bottom: View
    get() {
        // The last view in this file; its two wrappers below repeat the same cast-then-delegate
        // shape as every earlier pair.
        return findViewByIdCached(this, 2131367732, View::class.java)
    }

public val Activity.view_line_bottom: View
    get() {
        return (this as AndroidExtensionsBase).view_line_bottom
    }

public val Fragment.view_line_bottom: View
    get() {
        return (this as AndroidExtensionsBase).view_line_bottom
    }
