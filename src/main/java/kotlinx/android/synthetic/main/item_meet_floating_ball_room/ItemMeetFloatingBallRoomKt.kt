/*
 * Gives Activity and Fragment receivers typed properties for sixteen views of one layout: two
 * ShapeableImageViews, three ImageViews, six TextViews, four LinearLayouts and one FrameLayout.
 * Each view gets a private inline accessor on AndroidExtensionsBase that passes a fixed integer id
 * and the expected class to findViewByIdCached, plus an Activity getter and a Fragment getter that
 * cast their receiver to AndroidExtensionsBase and read it. The lookup is inlined into every
 * public getter, so each read repeats it and the file keeps no state; a receiver that does not
 * implement AndroidExtensionsBase makes the cast throw ClassCastException.
 */
package kotlinx.android.synthetic.main.item_meet_floating_ball_room

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase

/**
 * The id and the ShapeableImageView class must agree with the layout, because the requested class
 * is also the declared return type; wiv_badge below differs only in its id.
 */
private inline val AndroidExtensionsBase.wiv_cover: ShapeableImageView
    get() = findViewByIdCached(this, 2131367952, ShapeableImageView::class.java)

public val Activity.wiv_cover: ShapeableImageView
    get() = (this as AndroidExtensionsBase).wiv_cover

public val Fragment.wiv_cover: ShapeableImageView
    get() = (this as AndroidExtensionsBase).wiv_cover

private inline val AndroidExtensionsBase.wiv_badge: ShapeableImageView
    get() = findViewByIdCached(this, 2131367948, ShapeableImageView::class.java)

public val Activity.wiv_badge: ShapeableImageView
    get() = (this as AndroidExtensionsBase).wiv_badge

public val Fragment.wiv_badge: ShapeableImageView
    get() = (this as AndroidExtensionsBase).wiv_badge

private inline val AndroidExtensionsBase.ll_content: LinearLayout
    get() = findViewByIdCached(this, 2131364941, LinearLayout::class.java)

public val Activity.ll_content: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_content

public val Fragment.ll_content: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_content

/**
 * Like every accessor here, this getter has no backing field, so reading the property inside a
 * loop repeats the lookup each time; keep it in a local if it is read often.
 */
private inline val AndroidExtensionsBase.tv_title: TextView
    get() = findViewByIdCached(this, 2131367412, TextView::class.java)

public val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

public val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).tv_title

/**
 * ll_tag_container, iv_tag_icon and tv_tag_text each pass the receiver itself, never the
 * container, to findViewByIdCached, so each lookup stands on its own id and does not depend on the
 * others.
 */
private inline val AndroidExtensionsBase.ll_tag_container: LinearLayout
    get() = findViewByIdCached(this, 2131365052, LinearLayout::class.java)

public val Activity.ll_tag_container: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_tag_container

public val Fragment.ll_tag_container: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_tag_container

private inline val AndroidExtensionsBase.iv_tag_icon: ImageView
    get() = findViewByIdCached(this, 2131364541, ImageView::class.java)

public val Activity.iv_tag_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_tag_icon

public val Fragment.iv_tag_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_tag_icon

private inline val AndroidExtensionsBase.tv_tag_text: TextView
    get() = findViewByIdCached(this, 2131367397, TextView::class.java)

public val Activity.tv_tag_text: TextView
    get() = (this as AndroidExtensionsBase).tv_tag_text

public val Fragment.tv_tag_text: TextView
    get() = (this as AndroidExtensionsBase).tv_tag_text

/**
 * This one is typed as FrameLayout, unlike the LinearLayout groups around it; changing the view's
 * type in the layout means changing the class argument and all three declared types for fl_status.
 */
private inline val AndroidExtensionsBase.fl_status: FrameLayout
    get() = findViewByIdCached(this, 2131363261, FrameLayout::class.java)

public val Activity.fl_status: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_status

public val Fragment.fl_status: FrameLayout
    get() = (this as AndroidExtensionsBase).fl_status

/**
 * ll_heat, iv_heat_icon and tv_heat follow the same container, icon and text pattern as the tag
 * and action groups, each with a distinct id.
 */
private inline val AndroidExtensionsBase.ll_heat: LinearLayout
    get() = findViewByIdCached(this, 2131364968, LinearLayout::class.java)

public val Activity.ll_heat: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_heat

public val Fragment.ll_heat: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_heat

private inline val AndroidExtensionsBase.iv_heat_icon: ImageView
    get() = findViewByIdCached(this, 2131364261, ImageView::class.java)

public val Activity.iv_heat_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_heat_icon

public val Fragment.iv_heat_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_heat_icon

private inline val AndroidExtensionsBase.tv_heat: TextView
    get() = findViewByIdCached(this, 2131366956, TextView::class.java)

public val Activity.tv_heat: TextView
    get() = (this as AndroidExtensionsBase).tv_heat

public val Fragment.tv_heat: TextView
    get() = (this as AndroidExtensionsBase).tv_heat

private inline val AndroidExtensionsBase.tv_recent_time: TextView
    get() = findViewByIdCached(this, 2131367225, TextView::class.java)

public val Activity.tv_recent_time: TextView
    get() = (this as AndroidExtensionsBase).tv_recent_time

public val Fragment.tv_recent_time: TextView
    get() = (this as AndroidExtensionsBase).tv_recent_time

private inline val AndroidExtensionsBase.ll_action: LinearLayout
    get() = findViewByIdCached(this, 2131364917, LinearLayout::class.java)

public val Activity.ll_action: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_action

public val Fragment.ll_action: LinearLayout
    get() = (this as AndroidExtensionsBase).ll_action

private inline val AndroidExtensionsBase.iv_action_icon: ImageView
    get() = findViewByIdCached(this, 2131364041, ImageView::class.java)

public val Activity.iv_action_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_action_icon

public val Fragment.iv_action_icon: ImageView
    get() = (this as AndroidExtensionsBase).iv_action_icon

private inline val AndroidExtensionsBase.tv_action: TextView
    get() = findViewByIdCached(this, 2131366679, TextView::class.java)

public val Activity.tv_action: TextView
    get() = (this as AndroidExtensionsBase).tv_action

public val Fragment.tv_action: TextView
    get() = (this as AndroidExtensionsBase).tv_action

/**
 * Like every Fragment getter in this file, this one casts the Fragment itself, not its activity,
 * to AndroidExtensionsBase.
 */
private inline val AndroidExtensionsBase.tv_unlive: TextView
    get() = findViewByIdCached(this, 2131367463, TextView::class.java)

public val Activity.tv_unlive: TextView
    get() = (this as AndroidExtensionsBase).tv_unlive

public val Fragment.tv_unlive: TextView
    get() = (this as AndroidExtensionsBase).tv_unlive
