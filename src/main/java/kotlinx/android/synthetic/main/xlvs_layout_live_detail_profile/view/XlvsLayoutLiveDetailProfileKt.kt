/*
 * Gives any View typed properties for the widgets of the live detail profile layout, grouped into
 * a header, a level block, descriptive text, corner icons and action buttons. Each getter passes
 * the receiver, one R_2.id and the expected widget class to KaceViewUtils.findViewById, and
 * returns the result as that class. Nothing is cached here, so each read repeats the lookup.
 * Several actions come as a container and a label, such as join, ticket and favor. Those are
 * separate ids, and reading either one depends only on its own id.
 */
package kotlinx.android.synthetic.main.xlvs_layout_live_detail_profile.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView
import com.cyvarel.live.roomsdk.room.R_2

@Suppress("NOTHING_TO_INLINE")
public inline val View.iv_detail_profile: FilletWebImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_detail_profile, FilletWebImageView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.tv_detail_name: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_detail_name, FakeBoldTextView::class.java)

/**
 * The capital L belongs to the id name in R_2.id; renaming the property alone does not change
 * which id is read.
 */
@Suppress("NOTHING_TO_INLINE")
public inline val View.tv_profile_Level_title: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_profile_Level_title, FakeBoldTextView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.tv_profile_level_current: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_profile_level_current, TextView::class.java)

/**
 * Returned as the framework ProgressBar, so only its standard progress and max members are
 * available here. The text in tv_profile_level_progress is a separate view and does not follow the
 * bar's value on its own.
 */
@Suppress("NOTHING_TO_INLINE")
public inline val View.progressBar_profile_level: ProgressBar
    get() = KaceViewUtils.findViewById(this, R_2.id.progressBar_profile_level, ProgressBar::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.tv_profile_level_progress: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_profile_level_progress, FakeBoldTextView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.tv_profile_level_upgrade: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_profile_level_upgrade, TextView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.iv_profile_level_question: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_profile_level_question, ImageView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.tv_detail_profile_country: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_detail_profile_country, FakeBoldTextView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.fl_live_profile_tab: FrameLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.fl_live_profile_tab, FrameLayout::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.tv_detail_profile_tag: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_detail_profile_tag, FakeBoldTextView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.tv_detail_instructor: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_detail_instructor, FakeBoldTextView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.tv_detail_profile_instruction_title: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_detail_profile_instruction_title, FakeBoldTextView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.tv_detail_profile_instruction_content: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_detail_profile_instruction_content, FakeBoldTextView::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.iv_detail_profile_report: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_detail_profile_report, ImageView::class.java)

/**
 * The spelling setings appears in both the property name and the R_2.id reference, and that
 * reference has to match the id declared in the layout.
 */
@Suppress("NOTHING_TO_INLINE")
public inline val View.iv_detail_profile_setings: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.iv_detail_profile_setings, ImageView::class.java)

/**
 * A separate lookup from iv_detail_profile_setings, so showing or hiding one view does not affect
 * the other.
 */
@Suppress("NOTHING_TO_INLINE")
public inline val View.tv_detail_profile_setings_red: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_detail_profile_setings_red, FilletTextView::class.java)

/**
 * The join action is split into this FilletLinearLayout container and the FakeBoldTextView label
 * below. Text belongs on the label, while the container is the larger view.
 */
@Suppress("NOTHING_TO_INLINE")
public inline val View.fll_detail_profile_join: FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.fll_detail_profile_join, FilletLinearLayout::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.tv_detail_profile_join: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_detail_profile_join, FakeBoldTextView::class.java)

/**
 * A plain LinearLayout, unlike the join and favor containers, so members specific to
 * FilletLinearLayout cannot be reached through this property.
 */
@Suppress("NOTHING_TO_INLINE")
public inline val View.ll_detail_profile_ticket: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.ll_detail_profile_ticket, LinearLayout::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.tv_detail_profile_ticket: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_detail_profile_ticket, FakeBoldTextView::class.java)

/**
 * Same container and label split as join: this FilletLinearLayout wraps the FakeBoldTextView read
 * through tv_detail_profile_favor.
 */
@Suppress("NOTHING_TO_INLINE")
public inline val View.fll_detail_profile_favor: FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.fll_detail_profile_favor, FilletLinearLayout::class.java)

@Suppress("NOTHING_TO_INLINE")
public inline val View.tv_detail_profile_favor: FakeBoldTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tv_detail_profile_favor, FakeBoldTextView::class.java)
