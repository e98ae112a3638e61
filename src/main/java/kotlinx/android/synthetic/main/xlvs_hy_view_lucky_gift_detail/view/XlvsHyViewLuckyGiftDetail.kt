/*
 * Declares View extension properties that each find one child of the receiver by an id from the
 * room module's R_2 and return it typed as the matching widget class. Nothing is stored here: each
 * read calls KaceViewUtils.findViewById again with the receiver, the id and a Class object. The
 * receiver must therefore be a view under which that id exists. The properties are independent of
 * each other and can be read in any order, but on every line the id, the Class argument and the
 * declared type must stay in step.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_lucky_gift_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.CannotHScrollView
import com.cyvarel.live.base.biz.widget.ClockCountdownView
import com.cyvarel.live.base.biz.widget.HorizontalAutoscrollLayout
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.util.widget.banner.Banner

/**
 * Reading a property twice runs two lookups, so a method that touches the same view often can keep
 * it in a local. The declared type is non-null, which means Kotlin adds no null check at call
 * sites. What happens when the id is missing is decided inside KaceViewUtils.
 */
val View.cl_cd: androidx.constraintlayout.widget.ConstraintLayout get() = KaceViewUtils.findViewById(this, R_2.id.cl_cd, ConstraintLayout::class.java)
/**
 * The Class argument here is ClockCountdownView, matching the declared type. Changing only one of
 * them leaves the lookup's class and the property's type out of step.
 */
val View.cd_view: com.cyvarel.live.base.biz.widget.ClockCountdownView get() = KaceViewUtils.findViewById(this, R_2.id.cd_view, ClockCountdownView::class.java)
val View.tv_cd_update: android.widget.TextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_cd_update, TextView::class.java)
val View.iv_illustrate_cd: android.widget.ImageView get() = KaceViewUtils.findViewById(this, R_2.id.iv_illustrate_cd, ImageView::class.java)
val View.cl_normal_new: androidx.constraintlayout.widget.ConstraintLayout get() = KaceViewUtils.findViewById(this, R_2.id.cl_normal_new, ConstraintLayout::class.java)
val View.tv_detail_new: android.widget.TextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_detail_new, TextView::class.java)
/**
 * The id constant comes from room's R_2 even though WebImageView lives in the base package. Only
 * the id decides which view is found.
 */
val View.iv_big: com.cyvarel.live.base.biz.widget.WebImageView get() = KaceViewUtils.findViewById(this, R_2.id.iv_big, WebImageView::class.java)
val View.fllGiftValue: com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout get() = KaceViewUtils.findViewById(this, R_2.id.fllGiftValue, FilletLinearLayout::class.java)
val View.ivGoldBig: android.widget.ImageView get() = KaceViewUtils.findViewById(this, R_2.id.ivGoldBig, ImageView::class.java)
val View.tv_gold_big: android.widget.TextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_gold_big, TextView::class.java)
val View.ivRingLevel: android.widget.ImageView get() = KaceViewUtils.findViewById(this, R_2.id.ivRingLevel, ImageView::class.java)
val View.hasl: com.cyvarel.live.base.biz.widget.HorizontalAutoscrollLayout get() = KaceViewUtils.findViewById(this, R_2.id.hasl, HorizontalAutoscrollLayout::class.java)
val View.tv_name_big: android.widget.TextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_name_big, TextView::class.java)
val View.recycler_new: androidx.recyclerview.widget.RecyclerView get() = KaceViewUtils.findViewById(this, R_2.id.recycler_new, RecyclerView::class.java)
val View.cl_normal: androidx.constraintlayout.widget.ConstraintLayout get() = KaceViewUtils.findViewById(this, R_2.id.cl_normal, ConstraintLayout::class.java)
val View.topView: androidx.constraintlayout.widget.ConstraintLayout get() = KaceViewUtils.findViewById(this, R_2.id.topView, ConstraintLayout::class.java)
val View.giftListTitle: android.widget.TextView get() = KaceViewUtils.findViewById(this, R_2.id.giftListTitle, TextView::class.java)
val View.recyclerView: androidx.recyclerview.widget.RecyclerView get() = KaceViewUtils.findViewById(this, R_2.id.recyclerView, RecyclerView::class.java)
val View.tvGotoDetail: android.widget.TextView get() = KaceViewUtils.findViewById(this, R_2.id.tvGotoDetail, TextView::class.java)
val View.ivBroadcast: android.widget.ImageView get() = KaceViewUtils.findViewById(this, R_2.id.ivBroadcast, ImageView::class.java)
/**
 * Banner is generic, but Banner::class.java is the raw class, so the property can only be typed
 * Banner<*, *>. Callers that need concrete type arguments must cast.
 */
val View.broadCastBanner: com.cyvarel.live.util.widget.banner.Banner<*, *> get() = KaceViewUtils.findViewById(this, R_2.id.broadCastBanner, Banner::class.java)
val View.tvLuckyRank: android.widget.TextView get() = KaceViewUtils.findViewById(this, R_2.id.tvLuckyRank, TextView::class.java)
val View.tvSpecialPackBigAnimOff: android.widget.TextView get() = KaceViewUtils.findViewById(this, R_2.id.tvSpecialPackBigAnimOff, TextView::class.java)
val View.ivSpecialPackBigAnimOff: android.widget.ImageView get() = KaceViewUtils.findViewById(this, R_2.id.ivSpecialPackBigAnimOff, ImageView::class.java)
/**
 * Asking for plain View means any widget class carrying this id satisfies the requested type.
 */
val View.vDividerLine: android.view.View get() = KaceViewUtils.findViewById(this, R_2.id.vDividerLine, View::class.java)
val View.tvSpecialPackBannerAnimOff: android.widget.TextView get() = KaceViewUtils.findViewById(this, R_2.id.tvSpecialPackBannerAnimOff, TextView::class.java)
val View.ivSpecialPackBannerAnimOff: android.widget.ImageView get() = KaceViewUtils.findViewById(this, R_2.id.ivSpecialPackBannerAnimOff, ImageView::class.java)
/**
 * cl_willbein, ivRingLevelWillBean and the surrounding properties keep their names exactly as the
 * ids are spelled in R_2. Renaming a property without renaming its id leaves the lookup unchanged.
 */
val View.cl_willbein: androidx.constraintlayout.widget.ConstraintLayout get() = KaceViewUtils.findViewById(this, R_2.id.cl_willbein, ConstraintLayout::class.java)
val View.tv_time: android.widget.TextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_time, TextView::class.java)
val View.iv_icon: com.cyvarel.live.base.biz.widget.WebImageView get() = KaceViewUtils.findViewById(this, R_2.id.iv_icon, WebImageView::class.java)
val View.fllCoin: com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout get() = KaceViewUtils.findViewById(this, R_2.id.fllCoin, FilletLinearLayout::class.java)
val View.ivGold: android.widget.ImageView get() = KaceViewUtils.findViewById(this, R_2.id.ivGold, ImageView::class.java)
val View.tv_gold: android.widget.TextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_gold, TextView::class.java)
val View.ivRingLevelWillBean: android.widget.ImageView get() = KaceViewUtils.findViewById(this, R_2.id.ivRingLevelWillBean, ImageView::class.java)
val View.tv_detail: com.cyvarel.live.base.biz.widget.fillet.FilletTextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_detail, FilletTextView::class.java)
val View.scorll: com.cyvarel.live.base.biz.widget.CannotHScrollView get() = KaceViewUtils.findViewById(this, R_2.id.scorll, CannotHScrollView::class.java)
val View.ll_top: android.widget.LinearLayout get() = KaceViewUtils.findViewById(this, R_2.id.ll_top, LinearLayout::class.java)
val View.tv_tips: com.cyvarel.live.base.biz.widget.fillet.FilletTextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_tips, FilletTextView::class.java)
val View.iv_gift: com.cyvarel.live.base.biz.widget.WebImageView get() = KaceViewUtils.findViewById(this, R_2.id.iv_gift, WebImageView::class.java)
/**
 * tv_gift/tv_tips and tv_gift2/tv_tips2 are pairs of distinct ids with the same FilletTextView
 * type. The compiler will not catch a swap between them.
 */
val View.tv_gift: com.cyvarel.live.base.biz.widget.fillet.FilletTextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_gift, FilletTextView::class.java)
val View.tv_tips2: com.cyvarel.live.base.biz.widget.fillet.FilletTextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_tips2, FilletTextView::class.java)
val View.tv_gift2: com.cyvarel.live.base.biz.widget.fillet.FilletTextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_gift2, FilletTextView::class.java)
val View.iv_illustrate: android.widget.ImageView get() = KaceViewUtils.findViewById(this, R_2.id.iv_illustrate, ImageView::class.java)
/**
 * Only the ProgressBar is returned here. Its range and current value are whatever callers set on
 * it.
 */
val View.progress: android.widget.ProgressBar get() = KaceViewUtils.findViewById(this, R_2.id.progress, ProgressBar::class.java)
val View.tv_progress: android.widget.TextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_progress, TextView::class.java)
/**
 * iv_progress_amin is spelled as the id is, and the property name must keep matching
 * R_2.id.iv_progress_amin.
 */
val View.iv_progress_amin: android.widget.ImageView get() = KaceViewUtils.findViewById(this, R_2.id.iv_progress_amin, ImageView::class.java)
val View.scorll2: com.cyvarel.live.base.biz.widget.HorizontalAutoscrollLayout get() = KaceViewUtils.findViewById(this, R_2.id.scorll2, HorizontalAutoscrollLayout::class.java)
/**
 * The history properties mix LinearLayout, TextView, WebImageView and FilletTextView. Each one is
 * still an independent lookup by its own id.
 */
val View.ll_history: android.widget.LinearLayout get() = KaceViewUtils.findViewById(this, R_2.id.ll_history, LinearLayout::class.java)
val View.tv_history: android.widget.TextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_history, TextView::class.java)
val View.iv_history: com.cyvarel.live.base.biz.widget.WebImageView get() = KaceViewUtils.findViewById(this, R_2.id.iv_history, WebImageView::class.java)
val View.tv_history_gift: com.cyvarel.live.base.biz.widget.fillet.FilletTextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_history_gift, FilletTextView::class.java)
/**
 * tv_more is the last lookup. Adding a view follows the same pattern: an id from room R_2 plus a
 * Class matching the declared type.
 */
val View.tv_more: com.cyvarel.live.base.biz.widget.fillet.FilletTextView get() = KaceViewUtils.findViewById(this, R_2.id.tv_more, FilletTextView::class.java)
