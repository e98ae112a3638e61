/*
 * Gives any View the same anchor task card properties as the Activity and Fragment set. Each one
 * is looked up from that View through KaceViewUtils.findViewById, with no cast. The getters have
 * no backing field, so each read repeats the lookup. Keep the result in a local variable when it
 * is used several times.
 */
package kotlinx.android.synthetic.main.wf_anchor_task_view.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.CircleProgress

/**
 * The receiver here can be any View, and that View is what goes to the lookup, not a host Activity
 * or Fragment.
 */
public val View.anchorTaskRootView: FilletConstraintLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.anchorTaskRootView, FilletConstraintLayout::class.java)

public val View.flLeftContainer: FrameLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.flLeftContainer, FrameLayout::class.java)

public val View.ivTaskCompleted: ImageView
  get() = KaceViewUtils.findViewById(this, R_2.id.ivTaskCompleted, ImageView::class.java)

public val View.clTaskProgress: ConstraintLayout
  get() = KaceViewUtils.findViewById(this, R_2.id.clTaskProgress, ConstraintLayout::class.java)

/**
 * It uses the same id and CircleProgress type as circleProgressView in the Activity and Fragment
 * set.
 */
public val View.circleProgressView: CircleProgress
  get() = KaceViewUtils.findViewById(this, R_2.id.circleProgressView, CircleProgress::class.java)

public val View.tvProgress: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvProgress, TextView::class.java)

public val View.tvTaskTitle: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvTaskTitle, TextView::class.java)

public val View.tvTaskProgress: TextView
  get() = KaceViewUtils.findViewById(this, R_2.id.tvTaskProgress, TextView::class.java)
