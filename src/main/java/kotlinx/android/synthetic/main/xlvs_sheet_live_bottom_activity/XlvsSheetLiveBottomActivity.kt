/*
 * Typed accessors for the views of the live bottom activity sheet, offered on Activity and
 * Fragment receivers. Each view id gets three getters: a private one on AndroidExtensionsBase, and
 * public ones on Activity and Fragment. The public ones cast the receiver to AndroidExtensionsBase
 * and then make the same findViewByIdCached call, passing the receiver, an R_2.id constant and the
 * class token of the declared type. The cast is not checked at compile time, so reading any of
 * these on an Activity or Fragment that does not implement AndroidExtensionsBase throws
 * ClassCastException. No state lives in this file; any state the lookup keeps sits behind
 * findViewByIdCached on the receiver.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_live_bottom_activity

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Private, so only code in this file can read it, and because the receiver is already an
 * AndroidExtensionsBase the call needs no cast.
 */
private val `AndroidExtensionsBase`.`dim_view`: android.view.View
  get() = findViewByIdCached<android.view.View>(this, R_2.id.dim_view, android.view.View::class.java)
/**
 * The explicit cast is what gives access to findViewByIdCached, and an Activity that does not
 * implement AndroidExtensionsBase fails here at the first read rather than at compile time.
 */
val android.app.Activity.dim_view: android.view.View
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<android.view.View>(this, R_2.id.dim_view, android.view.View::class.java)
/**
 * Same lookup as the Activity getter, with the Fragment passed as the receiver; the Fragment class
 * must implement AndroidExtensionsBase for the cast to succeed.
 */
val androidx.fragment.app.Fragment.dim_view: android.view.View
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<android.view.View>(this, R_2.id.dim_view, android.view.View::class.java)

/**
 * Declared as FilletLinearLayout here, unlike the FilletConstraintLayout typing of the same id
 * name in the leisure game select sheet accessors; the generic argument, the return type and the
 * class token must all name the same type.
 */
private val `AndroidExtensionsBase`.`layout_sheet_dialog`: com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
  get() = findViewByIdCached<com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout>(this, R_2.id.layout_sheet_dialog, com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout::class.java)
val android.app.Activity.layout_sheet_dialog: com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout>(this, R_2.id.layout_sheet_dialog, com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout::class.java)
val androidx.fragment.app.Fragment.layout_sheet_dialog: com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout>(this, R_2.id.layout_sheet_dialog, com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout::class.java)

private val `AndroidExtensionsBase`.`tv_game_title`: android.widget.TextView
  get() = findViewByIdCached<android.widget.TextView>(this, R_2.id.tv_game_title, android.widget.TextView::class.java)
val android.app.Activity.tv_game_title: android.widget.TextView
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<android.widget.TextView>(this, R_2.id.tv_game_title, android.widget.TextView::class.java)
val androidx.fragment.app.Fragment.tv_game_title: android.widget.TextView
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<android.widget.TextView>(this, R_2.id.tv_game_title, android.widget.TextView::class.java)

private val `AndroidExtensionsBase`.`layout_game_content`: android.widget.LinearLayout
  get() = findViewByIdCached<android.widget.LinearLayout>(this, R_2.id.layout_game_content, android.widget.LinearLayout::class.java)
val android.app.Activity.layout_game_content: android.widget.LinearLayout
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<android.widget.LinearLayout>(this, R_2.id.layout_game_content, android.widget.LinearLayout::class.java)
val androidx.fragment.app.Fragment.layout_game_content: android.widget.LinearLayout
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<android.widget.LinearLayout>(this, R_2.id.layout_game_content, android.widget.LinearLayout::class.java)

/**
 * Typed as ViewPager2, unlike rv_game_select in the leisure game select sheet, which is a
 * RecyclerView, so code moved between the two sheets must use the ViewPager2 API here.
 */
private val `AndroidExtensionsBase`.`rv_game`: androidx.viewpager2.widget.ViewPager2
  get() = findViewByIdCached<androidx.viewpager2.widget.ViewPager2>(this, R_2.id.rv_game, androidx.viewpager2.widget.ViewPager2::class.java)
val android.app.Activity.rv_game: androidx.viewpager2.widget.ViewPager2
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<androidx.viewpager2.widget.ViewPager2>(this, R_2.id.rv_game, androidx.viewpager2.widget.ViewPager2::class.java)
val androidx.fragment.app.Fragment.rv_game: androidx.viewpager2.widget.ViewPager2
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<androidx.viewpager2.widget.ViewPager2>(this, R_2.id.rv_game, androidx.viewpager2.widget.ViewPager2::class.java)

/**
 * A CircleIndicator from the banner widget package; this file only looks it up and never ties it
 * to rv_game, so any pairing with that pager is left to the caller.
 */
private val `AndroidExtensionsBase`.`game_indicator`: com.cyvarel.live.util.widget.banner.indicator.CircleIndicator
  get() = findViewByIdCached<com.cyvarel.live.util.widget.banner.indicator.CircleIndicator>(this, R_2.id.game_indicator, com.cyvarel.live.util.widget.banner.indicator.CircleIndicator::class.java)
val android.app.Activity.game_indicator: com.cyvarel.live.util.widget.banner.indicator.CircleIndicator
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<com.cyvarel.live.util.widget.banner.indicator.CircleIndicator>(this, R_2.id.game_indicator, com.cyvarel.live.util.widget.banner.indicator.CircleIndicator::class.java)
val androidx.fragment.app.Fragment.game_indicator: com.cyvarel.live.util.widget.banner.indicator.CircleIndicator
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<com.cyvarel.live.util.widget.banner.indicator.CircleIndicator>(this, R_2.id.game_indicator, com.cyvarel.live.util.widget.banner.indicator.CircleIndicator::class.java)

/**
 * Typed as a plain View, so callers get only View members unless they cast further themselves.
 */
private val `AndroidExtensionsBase`.`line_game`: android.view.View
  get() = findViewByIdCached<android.view.View>(this, R_2.id.line_game, android.view.View::class.java)
val android.app.Activity.line_game: android.view.View
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<android.view.View>(this, R_2.id.line_game, android.view.View::class.java)
val androidx.fragment.app.Fragment.line_game: android.view.View
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<android.view.View>(this, R_2.id.line_game, android.view.View::class.java)

/**
 * tv_fun_title and tv_game_title have the same TextView typing, so swapping one for the other
 * still compiles; check the id when editing.
 */
private val `AndroidExtensionsBase`.`tv_fun_title`: android.widget.TextView
  get() = findViewByIdCached<android.widget.TextView>(this, R_2.id.tv_fun_title, android.widget.TextView::class.java)
val android.app.Activity.tv_fun_title: android.widget.TextView
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<android.widget.TextView>(this, R_2.id.tv_fun_title, android.widget.TextView::class.java)
val androidx.fragment.app.Fragment.tv_fun_title: android.widget.TextView
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<android.widget.TextView>(this, R_2.id.tv_fun_title, android.widget.TextView::class.java)

/**
 * A second ViewPager2 lookup alongside rv_game under its own R_2.id constant, and like every
 * public getter here it repeats the cast with the same AndroidExtensionsBase requirement.
 */
private val `AndroidExtensionsBase`.`rv_activity_viewpager`: androidx.viewpager2.widget.ViewPager2
  get() = findViewByIdCached<androidx.viewpager2.widget.ViewPager2>(this, R_2.id.rv_activity_viewpager, androidx.viewpager2.widget.ViewPager2::class.java)
val android.app.Activity.rv_activity_viewpager: androidx.viewpager2.widget.ViewPager2
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<androidx.viewpager2.widget.ViewPager2>(this, R_2.id.rv_activity_viewpager, androidx.viewpager2.widget.ViewPager2::class.java)
val androidx.fragment.app.Fragment.rv_activity_viewpager: androidx.viewpager2.widget.ViewPager2
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<androidx.viewpager2.widget.ViewPager2>(this, R_2.id.rv_activity_viewpager, androidx.viewpager2.widget.ViewPager2::class.java)

/**
 * Typed only as a LinearLayout, so the declared type gives callers no indicator behaviour, in
 * contrast with the CircleIndicator type of game_indicator.
 */
private val `AndroidExtensionsBase`.`indicator_container`: android.widget.LinearLayout
  get() = findViewByIdCached<android.widget.LinearLayout>(this, R_2.id.indicator_container, android.widget.LinearLayout::class.java)
val android.app.Activity.indicator_container: android.widget.LinearLayout
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<android.widget.LinearLayout>(this, R_2.id.indicator_container, android.widget.LinearLayout::class.java)
val androidx.fragment.app.Fragment.indicator_container: android.widget.LinearLayout
  get() = (this as com.cytavel.kace.AndroidExtensionsBase).findViewByIdCached<android.widget.LinearLayout>(this, R_2.id.indicator_container, android.widget.LinearLayout::class.java)
