/*
 * Gives the same views as properties on any View, for code that holds an inflated root or item
 * view rather than an Activity or Fragment. Each getter is inline and passes the receiver, an R_2
 * id and the expected class to KaceViewUtils.findViewById. The search starts from that receiver
 * and is repeated on every read, with nothing kept in this file.
 */
package kotlinx.android.synthetic.main.xlvs_view_chat_break_white_schedule.view

import android.view.View
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.base.R_2

/**
 * No cast is made here, unlike the Activity and Fragment forms, so any View can be the receiver.
 * Each read repeats the lookup, so keeping the result in a local avoids searching again in loops.
 */
public val View.divView: View
  inline get() = KaceViewUtils.findViewById(this, R_2.id.divView, View::class.java)

public val View.fillet_layout: FilletConstraintLayout
  inline get() = KaceViewUtils.findViewById(this, R_2.id.fillet_layout, FilletConstraintLayout::class.java)

public val View.ivBgBreakTop: RtlImageView
  inline get() = KaceViewUtils.findViewById(this, R_2.id.ivBgBreakTop, RtlImageView::class.java)

public val View.tvBreakDetail: TextView
  inline get() = KaceViewUtils.findViewById(this, R_2.id.tvBreakDetail, TextView::class.java)

public val View.ivContentBg: FilletTextView
  inline get() = KaceViewUtils.findViewById(this, R_2.id.ivContentBg, FilletTextView::class.java)

public val View.expireTimeLayout: FilletLabelConstraintLayout
  inline get() = KaceViewUtils.findViewById(this, R_2.id.expireTimeLayout, FilletLabelConstraintLayout::class.java)

public val View.tvExpireTime: TextView
  inline get() = KaceViewUtils.findViewById(this, R_2.id.tvExpireTime, TextView::class.java)

public val View.accompanyTimeLayout: FilletLabelConstraintLayout
  inline get() = KaceViewUtils.findViewById(this, R_2.id.accompanyTimeLayout, FilletLabelConstraintLayout::class.java)

public val View.tvAccompanyTime: TextView
  inline get() = KaceViewUtils.findViewById(this, R_2.id.tvAccompanyTime, TextView::class.java)

public val View.levelLayout: FilletLabelConstraintLayout
  inline get() = KaceViewUtils.findViewById(this, R_2.id.levelLayout, FilletLabelConstraintLayout::class.java)

/**
 * These names match the Activity and Fragment properties but live in the .view package, so a file
 * uses this form only when it imports from that package.
 */
public val View.tvLevel: TextView
  inline get() = KaceViewUtils.findViewById(this, R_2.id.tvLevel, TextView::class.java)
