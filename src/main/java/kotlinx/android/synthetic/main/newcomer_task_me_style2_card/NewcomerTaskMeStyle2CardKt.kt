/*
 * Exposes the views of one card layout as properties on Activity and Fragment. For each view, a
 * private inline getter on AndroidExtensionsBase calls findViewByIdCached with a fixed integer and
 * the expected class. Two thin getters then cast the Activity or Fragment receiver to
 * AndroidExtensionsBase and delegate to that private getter. The receiver must therefore implement
 * AndroidExtensionsBase, or the cast throws ClassCastException on the first read. With the lookup
 * in one private getter, each view's id and class appear once and are shared by both receiver
 * types.
 */
package kotlinx.android.synthetic.main.newcomer_task_me_style2_card

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.app.biz.me.view.NewcomerTaskStageProgressView
import com.cyvarel.live.roomsdk.room.biz.newcomer.view.NewcomerTaskTitleTextView

// Activity and Fragment lookups go through the view cache of AndroidExtensionsBase.
private inline val AndroidExtensionsBase.newcomer_task_me_style2_card_root: ConstraintLayout
	get() = findViewByIdCached(this, 2131365365, ConstraintLayout::class.java)

/**
 * Any Activity can call this, but the cast succeeds only for one that also implements
 * AndroidExtensionsBase.
 */
public val Activity.newcomer_task_me_style2_card_root: ConstraintLayout
	get() = (this as AndroidExtensionsBase).newcomer_task_me_style2_card_root

/**
 * Same delegation as the Activity version, so both receivers resolve through the same id and
 * class.
 */
public val Fragment.newcomer_task_me_style2_card_root: ConstraintLayout
	get() = (this as AndroidExtensionsBase).newcomer_task_me_style2_card_root

/**
 * The header is requested as plain View, so callers see only View members and must cast for
 * anything more specific.
 */
private inline val AndroidExtensionsBase.newcomer_task_me_card_header: View
	get() = findViewByIdCached(this, 2131365318, View::class.java)

public val Activity.newcomer_task_me_card_header: View
	get() = (this as AndroidExtensionsBase).newcomer_task_me_card_header

public val Fragment.newcomer_task_me_card_header: View
	get() = (this as AndroidExtensionsBase).newcomer_task_me_card_header

/**
 * The body and the icon, text group, title and subtitle after it are independent lookups, so
 * reading the body does not resolve its children.
 */
private inline val AndroidExtensionsBase.newcomer_task_me_style2_body: ConstraintLayout
	get() = findViewByIdCached(this, 2131365364, ConstraintLayout::class.java)

public val Activity.newcomer_task_me_style2_body: ConstraintLayout
	get() = (this as AndroidExtensionsBase).newcomer_task_me_style2_body

public val Fragment.newcomer_task_me_style2_body: ConstraintLayout
	get() = (this as AndroidExtensionsBase).newcomer_task_me_style2_body

private inline val AndroidExtensionsBase.newcomer_task_me_style2_icon: ImageView
	get() = findViewByIdCached(this, 2131365366, ImageView::class.java)

public val Activity.newcomer_task_me_style2_icon: ImageView
	get() = (this as AndroidExtensionsBase).newcomer_task_me_style2_icon

public val Fragment.newcomer_task_me_style2_icon: ImageView
	get() = (this as AndroidExtensionsBase).newcomer_task_me_style2_icon

private inline val AndroidExtensionsBase.newcomer_task_me_style2_text_group: ConstraintLayout
	get() = findViewByIdCached(this, 2131365369, ConstraintLayout::class.java)

public val Activity.newcomer_task_me_style2_text_group: ConstraintLayout
	get() = (this as AndroidExtensionsBase).newcomer_task_me_style2_text_group

public val Fragment.newcomer_task_me_style2_text_group: ConstraintLayout
	get() = (this as AndroidExtensionsBase).newcomer_task_me_style2_text_group

/**
 * Requested as NewcomerTaskTitleTextView, the same class the item layout's title getter uses, so
 * code that styles one title can take either.
 */
private inline val AndroidExtensionsBase.newcomer_task_me_style2_title: NewcomerTaskTitleTextView
	get() = findViewByIdCached(this, 2131365370, NewcomerTaskTitleTextView::class.java)

public val Activity.newcomer_task_me_style2_title: NewcomerTaskTitleTextView
	get() = (this as AndroidExtensionsBase).newcomer_task_me_style2_title

public val Fragment.newcomer_task_me_style2_title: NewcomerTaskTitleTextView
	get() = (this as AndroidExtensionsBase).newcomer_task_me_style2_title

private inline val AndroidExtensionsBase.newcomer_task_me_style2_subtitle: TextView
	get() = findViewByIdCached(this, 2131365368, TextView::class.java)

public val Activity.newcomer_task_me_style2_subtitle: TextView
	get() = (this as AndroidExtensionsBase).newcomer_task_me_style2_subtitle

public val Fragment.newcomer_task_me_style2_subtitle: TextView
	get() = (this as AndroidExtensionsBase).newcomer_task_me_style2_subtitle

/**
 * Typed as TextView, so a layout change to another widget class must be matched in the class
 * argument here.
 */
private inline val AndroidExtensionsBase.newcomer_task_me_style2_action: TextView
	get() = findViewByIdCached(this, 2131365363, TextView::class.java)

public val Activity.newcomer_task_me_style2_action: TextView
	get() = (this as AndroidExtensionsBase).newcomer_task_me_style2_action

public val Fragment.newcomer_task_me_style2_action: TextView
	get() = (this as AndroidExtensionsBase).newcomer_task_me_style2_action

/**
 * The Activity and Fragment getters below are internal rather than public, so this view can be
 * read only from within the same module.
 */
private inline val AndroidExtensionsBase.newcomer_task_me_style2_progress_host: NewcomerTaskStageProgressView
	get() = findViewByIdCached(this, 2131365367, NewcomerTaskStageProgressView::class.java)

internal val Activity.newcomer_task_me_style2_progress_host: NewcomerTaskStageProgressView
	get() = (this as AndroidExtensionsBase).newcomer_task_me_style2_progress_host

/**
 * Like every Fragment getter here, this casts the Fragment itself, not its host Activity, so the
 * Fragment class must implement AndroidExtensionsBase.
 */
internal val Fragment.newcomer_task_me_style2_progress_host: NewcomerTaskStageProgressView
	get() = (this as AndroidExtensionsBase).newcomer_task_me_style2_progress_host
