/*
 * Exposes the views of one card layout as extension properties on View. Each getter looks up a
 * fixed integer id under the receiver through KaceViewUtils.findViewById and types the result by
 * the class it passes. Nothing is stored here, so every read repeats the lookup call.
 */
package kotlinx.android.synthetic.main.newcomer_task_me_style2_card.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.biz.me.view.NewcomerTaskStageProgressView
import com.cyvarel.live.roomsdk.room.biz.newcomer.view.NewcomerTaskTitleTextView

/**
 * The ids here are integer literals rather than the named R_2.id constants used by the other
 * accessor files.
 */
public val View.newcomer_task_me_style2_card_root: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, 2131365365, ConstraintLayout::class.java)

public val View.newcomer_task_me_card_header: View
  get() = KaceViewUtils.findViewById(this, 2131365318, View::class.java)

public val View.newcomer_task_me_style2_body: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, 2131365364, ConstraintLayout::class.java)

public val View.newcomer_task_me_style2_icon: ImageView
  get() = KaceViewUtils.findViewById(this, 2131365366, ImageView::class.java)

public val View.newcomer_task_me_style2_text_group: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, 2131365369, ConstraintLayout::class.java)

public val View.newcomer_task_me_style2_title: NewcomerTaskTitleTextView
  get() = KaceViewUtils.findViewById(this, 2131365370, NewcomerTaskTitleTextView::class.java)

public val View.newcomer_task_me_style2_subtitle: TextView
  get() = KaceViewUtils.findViewById(this, 2131365368, TextView::class.java)

public val View.newcomer_task_me_style2_action: TextView
  get() = KaceViewUtils.findViewById(this, 2131365363, TextView::class.java)

/**
 * Declared internal, so only code in the same module can read it; the lookup itself works like the
 * public getters.
 */
internal val View.newcomer_task_me_style2_progress_host: NewcomerTaskStageProgressView
  get() = KaceViewUtils.findViewById(this, 2131365367,
      NewcomerTaskStageProgressView::class.java)
