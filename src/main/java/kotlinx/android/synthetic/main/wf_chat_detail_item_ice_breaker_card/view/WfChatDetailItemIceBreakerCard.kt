/*
 * Exposes the same ten ids as extensions on View, so code that holds only a View, and no Activity
 * or Fragment, can reach these widgets. Each getter calls KaceViewUtils.findViewById with the
 * receiver, an R_2 id and the widget class, and it needs no AndroidExtensionsBase host. The lookup
 * runs again on every access.
 */
package kotlinx.android.synthetic.main.wf_chat_detail_item_ice_breaker_card.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * Public and inline, so the lookup is copied into each call site; a change to its id or type
 * reaches callers only after they are recompiled.
 */
@Suppress("NOTHING_TO_INLINE") inline val View.layout_header: LinearLayout
  @JvmName("getLayout_header") get() = KaceViewUtils.findViewById(this, R_2.id.layout_header, LinearLayout::class.java)

@Suppress("NOTHING_TO_INLINE") inline val View.iv_greet: ImageView
  @JvmName("getIv_greet") get() = KaceViewUtils.findViewById(this, R_2.id.iv_greet, ImageView::class.java)

@Suppress("NOTHING_TO_INLINE") inline val View.tv_title: TextView
  @JvmName("getTv_title") get() = KaceViewUtils.findViewById(this, R_2.id.tv_title, TextView::class.java)

@Suppress("NOTHING_TO_INLINE") inline val View.iv_refresh: ImageView
  @JvmName("getIv_refresh") get() = KaceViewUtils.findViewById(this, R_2.id.iv_refresh, ImageView::class.java)

/**
 * These names match the Activity and Fragment versions in the sibling package; which one a call
 * site gets depends on the package it imports.
 */
@Suppress("NOTHING_TO_INLINE") inline val View.layout_word_1: LinearLayout
  @JvmName("getLayout_word_1") get() = KaceViewUtils.findViewById(this, R_2.id.layout_word_1, LinearLayout::class.java)

@Suppress("NOTHING_TO_INLINE") inline val View.tv_word_1: TextView
  @JvmName("getTv_word_1") get() = KaceViewUtils.findViewById(this, R_2.id.tv_word_1, TextView::class.java)

@Suppress("NOTHING_TO_INLINE") inline val View.layout_word_2: LinearLayout
  @JvmName("getLayout_word_2") get() = KaceViewUtils.findViewById(this, R_2.id.layout_word_2, LinearLayout::class.java)

@Suppress("NOTHING_TO_INLINE") inline val View.tv_word_2: TextView
  @JvmName("getTv_word_2") get() = KaceViewUtils.findViewById(this, R_2.id.tv_word_2, TextView::class.java)

@Suppress("NOTHING_TO_INLINE") inline val View.layout_word_3: LinearLayout
  @JvmName("getLayout_word_3") get() = KaceViewUtils.findViewById(this, R_2.id.layout_word_3, LinearLayout::class.java)

@Suppress("NOTHING_TO_INLINE") inline val View.tv_word_3: TextView
  @JvmName("getTv_word_3") get() = KaceViewUtils.findViewById(this, R_2.id.tv_word_3, TextView::class.java)
