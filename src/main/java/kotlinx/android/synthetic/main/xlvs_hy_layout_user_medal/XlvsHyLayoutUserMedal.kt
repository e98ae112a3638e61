/*
 * Gives an Activity or Fragment typed, cached getters for a medal layout: the medal icon, a guide
 * view and a level text. Each view has three getters. The Activity and Fragment forms cast the
 * receiver and call findViewByIdCached with the id and expected class. A private
 * AndroidExtensionsBase form makes the same call without a cast. No lookup falls back to a plain
 * findViewById.
 */
package kotlinx.android.synthetic.main.xlvs_hy_layout_user_medal

import android.app.Activity
import android.view.View

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.StrokeTextView
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * These ids come from com.cyvarel.live.roomsdk.base.R_2, not the room package's R_2 that the grade
 * and hat layouts use. The cast throws ClassCastException unless the receiver implements
 * AndroidExtensionsBase.
 */
public val Activity.iv_medal_icon: WebImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_medal_icon, WebImageView::class.java)

/**
 * Receiver is already AndroidExtensionsBase, so there is no cast and nothing can throw
 * ClassCastException here.
 */
private val AndroidExtensionsBase.iv_medal_icon: WebImageView
    get() = findViewByIdCached(this, R_2.id.iv_medal_icon, WebImageView::class.java)

/**
 * The fragment itself, not its root view, is handed to findViewByIdCached as the owner.
 */
public val Fragment.iv_medal_icon: WebImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.iv_medal_icon, WebImageView::class.java)

/**
 * Typed as plain View, so the lookup only needs the id to resolve to some View subclass.
 */
public val Activity.viewGuide: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.viewGuide, View::class.java)

private val AndroidExtensionsBase.viewGuide: View
    get() = findViewByIdCached(this, R_2.id.viewGuide, View::class.java)

public val Fragment.viewGuide: View
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.viewGuide, View::class.java)

/**
 * The level text is a StrokeTextView. It uses the same base-package id set as the medal icon.
 */
public val Activity.tv_level: StrokeTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_level, StrokeTextView::class.java)

private val AndroidExtensionsBase.tv_level: StrokeTextView
    get() = findViewByIdCached(this, R_2.id.tv_level, StrokeTextView::class.java)

public val Fragment.tv_level: StrokeTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tv_level, StrokeTextView::class.java)
