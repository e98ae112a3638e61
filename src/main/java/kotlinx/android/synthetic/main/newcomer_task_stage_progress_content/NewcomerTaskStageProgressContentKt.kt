/*
 * Exposes five views of the stage progress content layout to Activities and Fragments: a
 * horizontal scroll view, a frame content area, track and fill views, and a row. Every view gets a
 * private AndroidExtensionsBase getter plus public Activity and Fragment getters. Each one calls
 * findViewByIdCached with its receiver, an R_2.id constant and the class to return. The public
 * getters cast the receiver to AndroidExtensionsBase first, so the host must implement that type
 * or the read throws ClassCastException.
 */
package kotlinx.android.synthetic.main.newcomer_task_stage_progress_content

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Typed as HorizontalScrollView, so a caller can use its scroll methods without casting.
 */
private val AndroidExtensionsBase.newcomer_task_stage_scroll: HorizontalScrollView
  get() {
    return findViewByIdCached(this, R_2.id.newcomer_task_stage_scroll,
        HorizontalScrollView::class.java)
  }

public val Activity.newcomer_task_stage_scroll: HorizontalScrollView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.newcomer_task_stage_scroll,
        HorizontalScrollView::class.java)
  }

public val Fragment.newcomer_task_stage_scroll: HorizontalScrollView
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.newcomer_task_stage_scroll,
        HorizontalScrollView::class.java)
  }

/**
 * Held as FrameLayout, so callers get its layout-specific methods without their own cast.
 */
private val AndroidExtensionsBase.newcomer_task_stage_content: FrameLayout
  get() {
    return findViewByIdCached(this, R_2.id.newcomer_task_stage_content,
        FrameLayout::class.java)
  }

public val Activity.newcomer_task_stage_content: FrameLayout
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.newcomer_task_stage_content,
        FrameLayout::class.java)
  }

/**
 * The Fragment getter passes the fragment itself, not its root view, as the lookup receiver.
 */
public val Fragment.newcomer_task_stage_content: FrameLayout
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.newcomer_task_stage_content,
        FrameLayout::class.java)
  }

/**
 * Track and fill are both plain View, so only base View members such as size and background are
 * available without a further cast.
 */
private val AndroidExtensionsBase.newcomer_task_stage_progress_track: View
  get() {
    return findViewByIdCached(this, R_2.id.newcomer_task_stage_progress_track,
        View::class.java)
  }

public val Activity.newcomer_task_stage_progress_track: View
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.newcomer_task_stage_progress_track,
        View::class.java)
  }

public val Fragment.newcomer_task_stage_progress_track: View
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.newcomer_task_stage_progress_track,
        View::class.java)
  }

private val AndroidExtensionsBase.newcomer_task_stage_progress_fill: View
  get() {
    return findViewByIdCached(this, R_2.id.newcomer_task_stage_progress_fill,
        View::class.java)
  }

public val Activity.newcomer_task_stage_progress_fill: View
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.newcomer_task_stage_progress_fill,
        View::class.java)
  }

public val Fragment.newcomer_task_stage_progress_fill: View
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.newcomer_task_stage_progress_fill,
        View::class.java)
  }

/**
 * As a LinearLayout, the row lays out any children added to it one after another along its
 * orientation.
 */
private val AndroidExtensionsBase.newcomer_task_stage_row: LinearLayout
  get() {
    return findViewByIdCached(this, R_2.id.newcomer_task_stage_row,
        LinearLayout::class.java)
  }

public val Activity.newcomer_task_stage_row: LinearLayout
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.newcomer_task_stage_row,
        LinearLayout::class.java)
  }

public val Fragment.newcomer_task_stage_row: LinearLayout
  get() {
    return (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.newcomer_task_stage_row,
        LinearLayout::class.java)
  }
