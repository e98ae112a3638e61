/*
 * Gives Activities and Fragments non-null properties for the views of the retention permission
 * sheet, resolved through findViewByIdCached. For each view, a private inline getter on
 * AndroidExtensionsBase does the cached lookup by R_2 id and class. Public Activity and Fragment
 * getters cast the host to AndroidExtensionsBase and delegate to that getter. Because the private
 * getter is inline, each public getter compiles straight to the cached lookup.
 */
package kotlinx.android.synthetic.main.xlvs_hy_sheet_push_retention_permission

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase for the view cache
private inline val AndroidExtensionsBase.rtContent: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.rtContent, ConstraintLayout::class.java)

/**
 * The as cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, and there is no uncached fallback.
 */
public val android.app.Activity.rtContent: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).rtContent

/**
 * The Fragment itself is passed to findViewByIdCached as the receiver, so a Fragment host must
 * implement AndroidExtensionsBase just as an Activity must.
 */
public val androidx.fragment.app.Fragment.rtContent: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).rtContent

/**
 * dim_view is typed as plain View, so callers get only View members from it.
 */
private inline val AndroidExtensionsBase.dim_view: android.view.View
    get() = findViewByIdCached(this, R_2.id.dim_view, View::class.java)

public val android.app.Activity.dim_view: android.view.View
    get() = (this as AndroidExtensionsBase).dim_view

public val androidx.fragment.app.Fragment.dim_view: android.view.View
    get() = (this as AndroidExtensionsBase).dim_view

private inline val AndroidExtensionsBase.layoutSheetDialog: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() = findViewByIdCached(this, R_2.id.layoutSheetDialog, FilletConstraintLayout::class.java)

public val android.app.Activity.layoutSheetDialog: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).layoutSheetDialog

public val androidx.fragment.app.Fragment.layoutSheetDialog: com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
    get() = (this as AndroidExtensionsBase).layoutSheetDialog

private inline val AndroidExtensionsBase.tvTitle: android.widget.TextView
    get() = findViewByIdCached(this, R_2.id.tvTitle, TextView::class.java)

public val android.app.Activity.tvTitle: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvTitle

public val androidx.fragment.app.Fragment.tvTitle: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvTitle

/**
 * ftvKeepOpen and tvClosePush exist only in this set. The View-receiver set for the push
 * permission sheet has ftvOpenPush and tvTips instead, so moving code between the two sheets means
 * changing both imports and names.
 */
private inline val AndroidExtensionsBase.ftvKeepOpen: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = findViewByIdCached(this, R_2.id.ftvKeepOpen, FilletTextView::class.java)

public val android.app.Activity.ftvKeepOpen: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = (this as AndroidExtensionsBase).ftvKeepOpen

public val androidx.fragment.app.Fragment.ftvKeepOpen: com.cyvarel.live.base.biz.widget.fillet.FilletTextView
    get() = (this as AndroidExtensionsBase).ftvKeepOpen

private inline val AndroidExtensionsBase.tvClosePush: android.widget.TextView
    get() = findViewByIdCached(this, R_2.id.tvClosePush, TextView::class.java)

public val android.app.Activity.tvClosePush: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvClosePush

public val androidx.fragment.app.Fragment.tvClosePush: android.widget.TextView
    get() = (this as AndroidExtensionsBase).tvClosePush

private inline val AndroidExtensionsBase.iv_header: android.widget.ImageView
    get() = findViewByIdCached(this, R_2.id.iv_header, ImageView::class.java)

public val android.app.Activity.iv_header: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_header

public val androidx.fragment.app.Fragment.iv_header: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).iv_header

private inline val AndroidExtensionsBase.ivClose: android.widget.ImageView
    get() = findViewByIdCached(this, R_2.id.ivClose, ImageView::class.java)

/**
 * Like every public getter here, this one declares a non-null type, so callers use the ImageView
 * without a null check.
 */
public val android.app.Activity.ivClose: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivClose

public val androidx.fragment.app.Fragment.ivClose: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).ivClose
