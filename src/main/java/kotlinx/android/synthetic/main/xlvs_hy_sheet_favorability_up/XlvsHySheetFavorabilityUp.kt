/*
 * Exposes views from one sheet layout as read-only extension properties on Activity and Fragment,
 * with IDs taken from the R_2 class of com.cyvarel.live.roomsdk.base. Each view has three getters:
 * a file-private one on AndroidExtensionsBase, one on Activity and one on Fragment. The Activity
 * and Fragment getters do the same work as the private one, so the lookup logic appears three
 * times per view and all three copies must stay in step. Every getter passes the owner twice to
 * findViewByIdCached, first as the receiver and then as the first argument, together with the view
 * ID and the expected widget class.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_favorability_up

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.image.CircleCardView
import com.cyvarel.live.roomsdk.base.R_2

// Activity and Fragment owners are expected to implement AndroidExtensionsBase, which caches the lookups.

private val AndroidExtensionsBase.rtContent: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.rtContent, ConstraintLayout::class.java)

/**
 * Can be called on any Activity, but the cast below makes the implementation of
 * AndroidExtensionsBase a precondition checked only when the property is first read.
 */
val android.app.Activity.rtContent: androidx.constraintlayout.widget.ConstraintLayout
    get() {
        // An unchecked `as` cast, so an Activity that does not implement AndroidExtensionsBase
        // throws ClassCastException here instead of returning null.
        val base = this as AndroidExtensionsBase
        // The same object is both receiver and argument, so the lookup runs against this Activity
        // and no other root.
        return base.findViewByIdCached(base, R_2.id.rtContent, ConstraintLayout::class.java)
    }

/**
 * The Fragment variant casts the Fragment itself, not its host Activity, so the Fragment class
 * must implement AndroidExtensionsBase even when its Activity already does.
 */
val androidx.fragment.app.Fragment.rtContent: androidx.constraintlayout.widget.ConstraintLayout
    get() {
        // A Fragment that lacks the interface fails here with ClassCastException; the `as` is not
        // `as?`, so there is no null fallback.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.rtContent, ConstraintLayout::class.java)
    }

/**
 * File-private, so code outside this file can only reach the view through the Activity or Fragment
 * getters.
 */
private val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

/**
 * Has the same shape as rtContent. Only the ID and the class literal change, and they must name
 * the same view that the private getter above uses.
 */
val android.app.Activity.dim_view: android.view.View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.dim_view, View::class.java)
    }

/**
 * The Fragment counterpart of the Activity getter above, with the same cast precondition on the
 * Fragment type.
 */
val androidx.fragment.app.Fragment.dim_view: android.view.View
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.dim_view, View::class.java)
    }

private val AndroidExtensionsBase.layout_sheet_dialog: FilletConstraintLayout
    get() = findViewByIdCached(this, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)

/**
 * The declared return type and the class literal passed in must agree, because the getter returns
 * whatever findViewByIdCached yields for FilletConstraintLayout.
 */
val android.app.Activity.layout_sheet_dialog: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)
    }

val androidx.fragment.app.Fragment.layout_sheet_dialog: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.layout_sheet_dialog, FilletConstraintLayout::class.java)
    }

/**
 * This starts the ImageView close control. Its three getters differ only in receiver type.
 */
private val AndroidExtensionsBase.iv_close: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_close, ImageView::class.java)

val android.app.Activity.iv_close: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_close, ImageView::class.java)
    }

val androidx.fragment.app.Fragment.iv_close: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_close, ImageView::class.java)
    }

/**
 * FilletTextView is requested for tv_title, so the lookup asks for that subclass and not for a
 * plain TextView.
 */
private val AndroidExtensionsBase.tv_title: FilletTextView
    get() = findViewByIdCached(this, R_2.id.tv_title, FilletTextView::class.java)

/**
 * Reading this from an Activity without the interface throws on the cast before any lookup
 * happens.
 */
val android.app.Activity.tv_title: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_title, FilletTextView::class.java)
    }

val androidx.fragment.app.Fragment.tv_title: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_title, FilletTextView::class.java)
    }

private val AndroidExtensionsBase.tv_hint: TextView
    get() = findViewByIdCached(this, R_2.id.tv_hint, TextView::class.java)

val android.app.Activity.tv_hint: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_hint, TextView::class.java)
    }

val androidx.fragment.app.Fragment.tv_hint: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_hint, TextView::class.java)
    }

/**
 * fl_left is typed as CircleCardView, so callers get the card container and not an image view.
 */
private val AndroidExtensionsBase.fl_left: CircleCardView
    get() = findViewByIdCached(this, R_2.id.fl_left, CircleCardView::class.java)

val android.app.Activity.fl_left: com.cyvarel.live.base.biz.widget.image.CircleCardView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.fl_left, CircleCardView::class.java)
    }

val androidx.fragment.app.Fragment.fl_left: com.cyvarel.live.base.biz.widget.image.CircleCardView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.fl_left, CircleCardView::class.java)
    }

/**
 * The left and right header images use separate IDs, iv_header_left and iv_header_right, each with
 * its own trio of getters.
 */
private val AndroidExtensionsBase.iv_header_left: WebImageView
    get() = findViewByIdCached(this, R_2.id.iv_header_left, WebImageView::class.java)

val android.app.Activity.iv_header_left: com.cyvarel.live.base.biz.widget.WebImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_header_left, WebImageView::class.java)
    }

val androidx.fragment.app.Fragment.iv_header_left: com.cyvarel.live.base.biz.widget.WebImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_header_left, WebImageView::class.java)
    }

/**
 * Mirrors iv_header_left. Only the R_2 ID differs, so swapping the two IDs would silently swap
 * which image each property returns.
 */
private val AndroidExtensionsBase.iv_header_right: WebImageView
    get() = findViewByIdCached(this, R_2.id.iv_header_right, WebImageView::class.java)

val android.app.Activity.iv_header_right: com.cyvarel.live.base.biz.widget.WebImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_header_right, WebImageView::class.java)
    }

val androidx.fragment.app.Fragment.iv_header_right: com.cyvarel.live.base.biz.widget.WebImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_header_right, WebImageView::class.java)
    }

/**
 * tv_relation shares the FilletTextView type with tv_title and go, so only the ID tells these
 * three properties apart.
 */
private val AndroidExtensionsBase.tv_relation: FilletTextView
    get() = findViewByIdCached(this, R_2.id.tv_relation, FilletTextView::class.java)

val android.app.Activity.tv_relation: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_relation, FilletTextView::class.java)
    }

val androidx.fragment.app.Fragment.tv_relation: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tv_relation, FilletTextView::class.java)
    }

/**
 * A plain ImageView lookup, typed like iv_close, for the iv_level ID.
 */
private val AndroidExtensionsBase.iv_level: ImageView
    get() = findViewByIdCached(this, R_2.id.iv_level, ImageView::class.java)

val android.app.Activity.iv_level: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_level, ImageView::class.java)
    }

val androidx.fragment.app.Fragment.iv_level: android.widget.ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_level, ImageView::class.java)
    }

/**
 * The name `go` is taken directly from the view ID, and as an extension property it is visible on
 * every Activity and Fragment that imports this package.
 */
private val AndroidExtensionsBase.go: FilletTextView
    get() = findViewByIdCached(this, R_2.id.go, FilletTextView::class.java)

val android.app.Activity.go: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.go, FilletTextView::class.java)
    }

val androidx.fragment.app.Fragment.go: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.go, FilletTextView::class.java)
    }

/**
 * iv_frame is the last WebImageView in the file. Like the others, its Activity and Fragment
 * getters depend on the same AndroidExtensionsBase cast.
 */
private val AndroidExtensionsBase.iv_frame: WebImageView
    get() = findViewByIdCached(this, R_2.id.iv_frame, WebImageView::class.java)

val android.app.Activity.iv_frame: com.cyvarel.live.base.biz.widget.WebImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_frame, WebImageView::class.java)
    }

/**
 * As with each Fragment getter here, the Fragment itself is passed as the lookup owner.
 */
val androidx.fragment.app.Fragment.iv_frame: com.cyvarel.live.base.biz.widget.WebImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.iv_frame, WebImageView::class.java)
    }
