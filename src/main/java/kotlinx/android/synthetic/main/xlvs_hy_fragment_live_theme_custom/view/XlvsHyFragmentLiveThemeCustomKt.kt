/*
 * Exposes views of one layout as extension properties on View. Each getter passes the receiver, an
 * id from R_2.id and the expected widget class to KaceViewUtils.findViewById. Nothing is stored,
 * so every read repeats the lookup, and callers that use a view often can keep the result in a
 * local. The properties do not depend on each other and can be read in any order. The receiver
 * must be a view whose hierarchy holds these ids.
 */
package kotlinx.android.synthetic.main.xlvs_hy_fragment_live_theme_custom.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.StretchedImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The class argument must name the same type as the property, because that class is the type the
 * caller receives.
 */
val View.fl_upload_bg_root: FilletLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.fl_upload_bg_root, FilletLayout::class.java)

val View.win_theme_bg: FilletWebImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.win_theme_bg, FilletWebImageView::class.java)

val View.tv_day: FilletTextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_day, FilletTextView::class.java)

val View.cl_change_image: FilletLabelLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.cl_change_image, FilletLabelLayout::class.java)

val View.cl_upload_background_image: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.cl_upload_background_image, ConstraintLayout::class.java)

val View.iv_live_theme_custom_combined: StretchedImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.iv_live_theme_custom_combined, StretchedImageView::class.java)

/**
 * This FilletLayout property follows the same pattern as fl_upload_bg_root: its id and class are
 * the only parts that differ.
 */
val View.fl_confirm: FilletLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.fl_confirm, FilletLayout::class.java)

val View.ll_buy: LinearLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.ll_buy, LinearLayout::class.java)

/**
 * tv_buy_price, tv_buy_day and tv_setted all share the FakeBoldTextView class, so a change to that
 * widget type must be made in each of them.
 */
val View.tv_buy_price: FakeBoldTextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_buy_price, FakeBoldTextView::class.java)

/**
 * Keep the name exactly as written, camel case included, since callers refer to it by this name.
 */
val View.ivGold: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivGold, ImageView::class.java)

val View.tv_buy_day: FakeBoldTextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_buy_day, FakeBoldTextView::class.java)

val View.tv_setted: FakeBoldTextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tv_setted, FakeBoldTextView::class.java)
