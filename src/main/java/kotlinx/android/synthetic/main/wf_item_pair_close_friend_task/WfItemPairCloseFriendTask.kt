/*
 * Gives Activity and Fragment hosts typed access to the eight views of the close-friend pair task
 * item layout: title, subtitle, action background and action text, divider, and the progress
 * track, fill and shine. Each view has a private inline getter on AndroidExtensionsBase that
 * passes the R_2 id and the expected class to findViewByIdCached. Each view also has a public
 * Activity property and a public Fragment property, which cast their receiver to
 * AndroidExtensionsBase and read that getter. So a host must implement AndroidExtensionsBase
 * before any of these properties is read.
 */
package kotlinx.android.synthetic.main.wf_item_pair_close_friend_task

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * Because this getter is private and inline, its body is copied into the two public getters below,
 * so the lookup runs on the host itself. The class argument sets the type the result is returned
 * as.
 */
private inline val AndroidExtensionsBase.task_item_title: TextView
    get() = findViewByIdCached(this, R_2.id.task_item_title, TextView::class.java)

/**
 * The cast throws ClassCastException if the Activity does not implement AndroidExtensionsBase, and
 * this shows only when the property is read, not at compile time.
 */
val Activity.task_item_title: TextView
    get() = (this as AndroidExtensionsBase).task_item_title

/**
 * The same cast rule holds as in the Activity form, and the lookup is made against the Fragment as
 * the AndroidExtensionsBase receiver.
 */
val Fragment.task_item_title: TextView
    get() = (this as AndroidExtensionsBase).task_item_title

private inline val AndroidExtensionsBase.task_item_subtitle: TextView
    get() = findViewByIdCached(this, R_2.id.task_item_subtitle, TextView::class.java)

val Activity.task_item_subtitle: TextView
    get() = (this as AndroidExtensionsBase).task_item_subtitle

val Fragment.task_item_subtitle: TextView
    get() = (this as AndroidExtensionsBase).task_item_subtitle

private inline val AndroidExtensionsBase.task_item_action_background: ImageView
    get() = findViewByIdCached(this, R_2.id.task_item_action_background, ImageView::class.java)

val Activity.task_item_action_background: ImageView
    get() = (this as AndroidExtensionsBase).task_item_action_background

val Fragment.task_item_action_background: ImageView
    get() = (this as AndroidExtensionsBase).task_item_action_background

private inline val AndroidExtensionsBase.task_item_action_text: TextView
    get() = findViewByIdCached(this, R_2.id.task_item_action_text, TextView::class.java)

val Activity.task_item_action_text: TextView
    get() = (this as AndroidExtensionsBase).task_item_action_text

val Fragment.task_item_action_text: TextView
    get() = (this as AndroidExtensionsBase).task_item_action_text

private inline val AndroidExtensionsBase.task_item_divider: View
    get() = findViewByIdCached(this, R_2.id.task_item_divider, View::class.java)

val Activity.task_item_divider: View
    get() = (this as AndroidExtensionsBase).task_item_divider

val Fragment.task_item_divider: View
    get() = (this as AndroidExtensionsBase).task_item_divider

/**
 * The track is typed as ConstraintLayout, so the view in the layout with this id has to be a
 * ConstraintLayout for the returned type to hold.
 */
private inline val AndroidExtensionsBase.task_progress_track: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.task_progress_track, ConstraintLayout::class.java)

val Activity.task_progress_track: ConstraintLayout
    get() = (this as AndroidExtensionsBase).task_progress_track

val Fragment.task_progress_track: ConstraintLayout
    get() = (this as AndroidExtensionsBase).task_progress_track

private inline val AndroidExtensionsBase.task_progress_fill: View
    get() = findViewByIdCached(this, R_2.id.task_progress_fill, View::class.java)

val Activity.task_progress_fill: View
    get() = (this as AndroidExtensionsBase).task_progress_fill

val Fragment.task_progress_fill: View
    get() = (this as AndroidExtensionsBase).task_progress_fill

private inline val AndroidExtensionsBase.task_progress_shine: ImageView
    get() = findViewByIdCached(this, R_2.id.task_progress_shine, ImageView::class.java)

val Activity.task_progress_shine: ImageView
    get() = (this as AndroidExtensionsBase).task_progress_shine

val Fragment.task_progress_shine: ImageView
    get() = (this as AndroidExtensionsBase).task_progress_shine
