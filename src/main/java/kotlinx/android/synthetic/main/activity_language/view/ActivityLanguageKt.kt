/*
 * Exposes the views of one layout as extension properties on any View, each turning a fixed
 * integer id and an expected class into a typed child through KaceViewUtils.findViewById. Nothing
 * is stored here, so every read repeats the lookup starting from the receiver. Below the root,
 * properties come in pairs: a FrameLayout row followed by its ImageView.
 */
package kotlinx.android.synthetic.main.activity_language.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.cytavel.kace.KaceViewUtils

/**
 * The receiver is the View the search starts from. The class argument sets the type the result is
 * returned as.
 */
public val View.rootView: LinearLayout
  get() = KaceViewUtils.findViewById(this, 2131365699, LinearLayout::class.java)

/**
 * Each pair below follows this same shape and differs only in id and class, so adding an entry
 * means adding one getter per view.
 */
public val View.ll_zh: FrameLayout
  get() = KaceViewUtils.findViewById(this, 2131365069, FrameLayout::class.java)

public val View.iv_zh_select: ImageView
  get() = KaceViewUtils.findViewById(this, 2131364602, ImageView::class.java)

public val View.ll_zh_hant: FrameLayout
  get() = KaceViewUtils.findViewById(this, 2131365070, FrameLayout::class.java)

public val View.iv_zh_hant: ImageView
  get() = KaceViewUtils.findViewById(this, 2131364601, ImageView::class.java)

public val View.ll_en: FrameLayout
  get() = KaceViewUtils.findViewById(this, 2131364950, FrameLayout::class.java)

public val View.iv_en: ImageView
  get() = KaceViewUtils.findViewById(this, 2131364183, ImageView::class.java)

public val View.ll_ar: FrameLayout
  get() = KaceViewUtils.findViewById(this, 2131364919, FrameLayout::class.java)

public val View.iv_ar: ImageView
  get() = KaceViewUtils.findViewById(this, 2131364057, ImageView::class.java)

public val View.ll_kr: FrameLayout
  get() = KaceViewUtils.findViewById(this, 2131364981, FrameLayout::class.java)

public val View.iv_kr: ImageView
  get() = KaceViewUtils.findViewById(this, 2131364313, ImageView::class.java)

public val View.ll_vn: FrameLayout
  get() = KaceViewUtils.findViewById(this, 2131365068, FrameLayout::class.java)

public val View.iv_vn: ImageView
  get() = KaceViewUtils.findViewById(this, 2131364588, ImageView::class.java)
