/*
 * Gives Activity and Fragment read-only properties for the views of an anchor task card. Each
 * public getter casts its receiver to AndroidExtensionsBase and calls findViewByIdCached. It
 * passes that base as both the receiver and the first argument, along with the R_2.id and the
 * target class. The private variants on AndroidExtensionsBase make the same call on this directly.
 * Any Activity or Fragment that reads these properties must implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.wf_anchor_task_view

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.infra.widget.CircleProgress

/**
 * This runs the same lookup as the public getters and needs no cast, because the receiver already
 * is AndroidExtensionsBase.
 */
private val AndroidExtensionsBase.anchorTaskRootView: FilletConstraintLayout
  get() = findViewByIdCached(this, R_2.id.anchorTaskRootView, FilletConstraintLayout::class.java)

public val Activity.anchorTaskRootView: FilletConstraintLayout
  get() {
    // The `as` cast throws ClassCastException if this Activity does not implement
    // AndroidExtensionsBase. There is no fallback lookup and no null result.
    val base = this as AndroidExtensionsBase
    // The base appears twice, as receiver and as first argument, so the lookup runs against this
    // Activity instance. The id picks the view and the class fixes its declared type.
    return base.findViewByIdCached(base, R_2.id.anchorTaskRootView, FilletConstraintLayout::class.java)
  }

public val Fragment.anchorTaskRootView: FilletConstraintLayout
  get() {
    // The same rule holds for a Fragment. One that does not implement AndroidExtensionsBase fails
    // here with ClassCastException.
    val base = this as AndroidExtensionsBase
    // This uses the same call shape as the Activity getter, so Activity and Fragment reads of one
    // id go through the same findViewByIdCached path.
    return base.findViewByIdCached(base, R_2.id.anchorTaskRootView, FilletConstraintLayout::class.java)
  }

private val AndroidExtensionsBase.flLeftContainer: FrameLayout
  get() = findViewByIdCached(this, R_2.id.flLeftContainer, FrameLayout::class.java)

public val Activity.flLeftContainer: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.flLeftContainer, FrameLayout::class.java)
  }

public val Fragment.flLeftContainer: FrameLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.flLeftContainer, FrameLayout::class.java)
  }

private val AndroidExtensionsBase.ivTaskCompleted: ImageView
  get() = findViewByIdCached(this, R_2.id.ivTaskCompleted, ImageView::class.java)

public val Activity.ivTaskCompleted: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.ivTaskCompleted, ImageView::class.java)
  }

public val Fragment.ivTaskCompleted: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.ivTaskCompleted, ImageView::class.java)
  }

private val AndroidExtensionsBase.clTaskProgress: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.clTaskProgress, ConstraintLayout::class.java)

public val Activity.clTaskProgress: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.clTaskProgress, ConstraintLayout::class.java)
  }

public val Fragment.clTaskProgress: ConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.clTaskProgress, ConstraintLayout::class.java)
  }

/**
 * The class argument fixes the result as a CircleProgress from the room SDK, not a plain View.
 */
private val AndroidExtensionsBase.circleProgressView: CircleProgress
  get() = findViewByIdCached(this, R_2.id.circleProgressView, CircleProgress::class.java)

public val Activity.circleProgressView: CircleProgress
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.circleProgressView, CircleProgress::class.java)
  }

public val Fragment.circleProgressView: CircleProgress
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.circleProgressView, CircleProgress::class.java)
  }

/**
 * tvProgress and tvTaskProgress are separate ids, so each has its own getter trio and one cannot
 * stand in for the other.
 */
private val AndroidExtensionsBase.tvProgress: TextView
  get() = findViewByIdCached(this, R_2.id.tvProgress, TextView::class.java)

public val Activity.tvProgress: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tvProgress, TextView::class.java)
  }

public val Fragment.tvProgress: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tvProgress, TextView::class.java)
  }

private val AndroidExtensionsBase.tvTaskTitle: TextView
  get() = findViewByIdCached(this, R_2.id.tvTaskTitle, TextView::class.java)

public val Activity.tvTaskTitle: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tvTaskTitle, TextView::class.java)
  }

public val Fragment.tvTaskTitle: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tvTaskTitle, TextView::class.java)
  }

private val AndroidExtensionsBase.tvTaskProgress: TextView
  get() = findViewByIdCached(this, R_2.id.tvTaskProgress, TextView::class.java)

public val Activity.tvTaskProgress: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tvTaskProgress, TextView::class.java)
  }

public val Fragment.tvTaskProgress: TextView
  get() {
    val base = this as AndroidExtensionsBase
    // As with every getter here, the Fragment form depends on the same AndroidExtensionsBase cast.
    return base.findViewByIdCached(base, R_2.id.tvTaskProgress, TextView::class.java)
  }
