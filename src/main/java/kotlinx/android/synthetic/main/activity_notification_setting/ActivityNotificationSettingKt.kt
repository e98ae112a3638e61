/*
 * Exposes the views of one settings layout as typed, read-only properties on Activity and
 * Fragment, so callers write activity.titleView instead of looking views up by id. Each view gets
 * three getters: a private inline one on AndroidExtensionsBase, which passes the receiver, a fixed
 * integer resource id and the expected view class to findViewByIdCached, and public Activity and
 * Fragment getters, which cast their receiver to AndroidExtensionsBase and reuse that private
 * getter. Nothing is stored here, and no call order is imposed; any lookup or caching happens
 * inside findViewByIdCached on the receiver.
 */
package kotlinx.android.synthetic.main.activity_notification_setting

import android.app.Activity
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch

/**
 * Private and inline, so its body is copied into the two public getters below and the
 * AndroidExtensionsBase form stays out of the public API. The class argument is the only link
 * between the declared type and the view behind id 2131366083, and the compiler does not check it
 * against the layout, so a type change must be made in both places.
 */
private inline val AndroidExtensionsBase.`titleView`: CommonTitleView get() = findViewByIdCached(this, 2131366083, CommonTitleView::class.java)

/**
 * The `as` cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, and there is no fallback lookup, so only activities that implement it may
 * read these properties.
 */
public val Activity.`titleView`: CommonTitleView get() = (this as AndroidExtensionsBase).`titleView`

/**
 * The cast applies to the Fragment object itself, not to its host activity, so a fragment whose
 * own class does not implement AndroidExtensionsBase fails here even if its activity does.
 */
public val Fragment.`titleView`: CommonTitleView get() = (this as AndroidExtensionsBase).`titleView`

/**
 * Each settings row below follows one pattern: a ConstraintLayout container, a title TextView,
 * usually a description TextView and an AppSwitch. Each view has its own id and its own trio of
 * getters, so renaming a view in the layout means updating every getter for it.
 */
private inline val AndroidExtensionsBase.`cl_offline_push_master_switch`: ConstraintLayout get() = findViewByIdCached(this, 2131362512, ConstraintLayout::class.java)

public val Activity.`cl_offline_push_master_switch`: ConstraintLayout get() = (this as AndroidExtensionsBase).`cl_offline_push_master_switch`

public val Fragment.`cl_offline_push_master_switch`: ConstraintLayout get() = (this as AndroidExtensionsBase).`cl_offline_push_master_switch`

/**
 * Titles and descriptions are typed as plain TextView, so callers reach only TextView members
 * through them without a further cast.
 */
private inline val AndroidExtensionsBase.`tv_title_offline_push_master_switch`: TextView get() = findViewByIdCached(this, 2131367434, TextView::class.java)

public val Activity.`tv_title_offline_push_master_switch`: TextView get() = (this as AndroidExtensionsBase).`tv_title_offline_push_master_switch`

public val Fragment.`tv_title_offline_push_master_switch`: TextView get() = (this as AndroidExtensionsBase).`tv_title_offline_push_master_switch`

private inline val AndroidExtensionsBase.`tv_desc_offline_push_master_switch`: TextView get() = findViewByIdCached(this, 2131366834, TextView::class.java)

public val Activity.`tv_desc_offline_push_master_switch`: TextView get() = (this as AndroidExtensionsBase).`tv_desc_offline_push_master_switch`

public val Fragment.`tv_desc_offline_push_master_switch`: TextView get() = (this as AndroidExtensionsBase).`tv_desc_offline_push_master_switch`

/**
 * Typed as AppSwitch and looked up with AppSwitch::class.java, so callers read and set the switch
 * through that widget's own API rather than a platform Switch.
 */
private inline val AndroidExtensionsBase.`switch_offline_push_master_switch`: AppSwitch get() = findViewByIdCached(this, 2131365990, AppSwitch::class.java)

public val Activity.`switch_offline_push_master_switch`: AppSwitch get() = (this as AndroidExtensionsBase).`switch_offline_push_master_switch`

public val Fragment.`switch_offline_push_master_switch`: AppSwitch get() = (this as AndroidExtensionsBase).`switch_offline_push_master_switch`

/**
 * Unlike the other rows, this name has only a container getter, with no title, description or
 * switch. Any children it has are not reachable through these properties.
 */
private inline val AndroidExtensionsBase.`cl_offline_push_sub_switch`: ConstraintLayout get() = findViewByIdCached(this, 2131362513, ConstraintLayout::class.java)

public val Activity.`cl_offline_push_sub_switch`: ConstraintLayout get() = (this as AndroidExtensionsBase).`cl_offline_push_sub_switch`

public val Fragment.`cl_offline_push_sub_switch`: ConstraintLayout get() = (this as AndroidExtensionsBase).`cl_offline_push_sub_switch`

/**
 * Every public getter is a top-level extension, so it is visible on any Activity or Fragment that
 * imports this package, whether or not that screen shows this layout. The import alone does not
 * mean the view exists on that screen.
 */
private inline val AndroidExtensionsBase.`cl_message_do_not_disturb`: ConstraintLayout get() = findViewByIdCached(this, 2131362500, ConstraintLayout::class.java)

public val Activity.`cl_message_do_not_disturb`: ConstraintLayout get() = (this as AndroidExtensionsBase).`cl_message_do_not_disturb`

public val Fragment.`cl_message_do_not_disturb`: ConstraintLayout get() = (this as AndroidExtensionsBase).`cl_message_do_not_disturb`

private inline val AndroidExtensionsBase.`tv_title_message_do_not_disturb`: TextView get() = findViewByIdCached(this, 2131367433, TextView::class.java)

public val Activity.`tv_title_message_do_not_disturb`: TextView get() = (this as AndroidExtensionsBase).`tv_title_message_do_not_disturb`

public val Fragment.`tv_title_message_do_not_disturb`: TextView get() = (this as AndroidExtensionsBase).`tv_title_message_do_not_disturb`

private inline val AndroidExtensionsBase.`tv_desc_message_do_not_disturb`: TextView get() = findViewByIdCached(this, 2131366833, TextView::class.java)

public val Activity.`tv_desc_message_do_not_disturb`: TextView get() = (this as AndroidExtensionsBase).`tv_desc_message_do_not_disturb`

public val Fragment.`tv_desc_message_do_not_disturb`: TextView get() = (this as AndroidExtensionsBase).`tv_desc_message_do_not_disturb`

private inline val AndroidExtensionsBase.`switch_message_do_not_disturb`: AppSwitch get() = findViewByIdCached(this, 2131365988, AppSwitch::class.java)

public val Activity.`switch_message_do_not_disturb`: AppSwitch get() = (this as AndroidExtensionsBase).`switch_message_do_not_disturb`

public val Fragment.`switch_message_do_not_disturb`: AppSwitch get() = (this as AndroidExtensionsBase).`switch_message_do_not_disturb`

private inline val AndroidExtensionsBase.`cl_interactive_offline_push`: ConstraintLayout get() = findViewByIdCached(this, 2131362485, ConstraintLayout::class.java)

public val Activity.`cl_interactive_offline_push`: ConstraintLayout get() = (this as AndroidExtensionsBase).`cl_interactive_offline_push`

public val Fragment.`cl_interactive_offline_push`: ConstraintLayout get() = (this as AndroidExtensionsBase).`cl_interactive_offline_push`

private inline val AndroidExtensionsBase.`tv_title_interactive_offline_push`: TextView get() = findViewByIdCached(this, 2131367429, TextView::class.java)

public val Activity.`tv_title_interactive_offline_push`: TextView get() = (this as AndroidExtensionsBase).`tv_title_interactive_offline_push`

public val Fragment.`tv_title_interactive_offline_push`: TextView get() = (this as AndroidExtensionsBase).`tv_title_interactive_offline_push`

/**
 * This description getter is named tv_desc_interactive, without the _offline_push suffix that its
 * row's title and switch carry. Code that builds or searches these names by pattern must allow for
 * it.
 */
private inline val AndroidExtensionsBase.`tv_desc_interactive`: TextView get() = findViewByIdCached(this, 2131366830, TextView::class.java)

public val Activity.`tv_desc_interactive`: TextView get() = (this as AndroidExtensionsBase).`tv_desc_interactive`

public val Fragment.`tv_desc_interactive`: TextView get() = (this as AndroidExtensionsBase).`tv_desc_interactive`

private inline val AndroidExtensionsBase.`switch_interactive_offline_push`: AppSwitch get() = findViewByIdCached(this, 2131365983, AppSwitch::class.java)

public val Activity.`switch_interactive_offline_push`: AppSwitch get() = (this as AndroidExtensionsBase).`switch_interactive_offline_push`

public val Fragment.`switch_interactive_offline_push`: AppSwitch get() = (this as AndroidExtensionsBase).`switch_interactive_offline_push`

/**
 * For each view, the Activity and Fragment getters share one private getter, so both pass the same
 * id and class, and changing that id changes both.
 */
private inline val AndroidExtensionsBase.`cl_recommended_offline_push`: ConstraintLayout get() = findViewByIdCached(this, 2131362526, ConstraintLayout::class.java)

public val Activity.`cl_recommended_offline_push`: ConstraintLayout get() = (this as AndroidExtensionsBase).`cl_recommended_offline_push`

public val Fragment.`cl_recommended_offline_push`: ConstraintLayout get() = (this as AndroidExtensionsBase).`cl_recommended_offline_push`

private inline val AndroidExtensionsBase.`tv_title_recommended_offline_push`: TextView get() = findViewByIdCached(this, 2131367439, TextView::class.java)

public val Activity.`tv_title_recommended_offline_push`: TextView get() = (this as AndroidExtensionsBase).`tv_title_recommended_offline_push`

public val Fragment.`tv_title_recommended_offline_push`: TextView get() = (this as AndroidExtensionsBase).`tv_title_recommended_offline_push`

private inline val AndroidExtensionsBase.`tv_desc_recommended_offline_push`: TextView get() = findViewByIdCached(this, 2131366838, TextView::class.java)

public val Activity.`tv_desc_recommended_offline_push`: TextView get() = (this as AndroidExtensionsBase).`tv_desc_recommended_offline_push`

public val Fragment.`tv_desc_recommended_offline_push`: TextView get() = (this as AndroidExtensionsBase).`tv_desc_recommended_offline_push`

private inline val AndroidExtensionsBase.`switch_recommended_offline_push`: AppSwitch get() = findViewByIdCached(this, 2131365996, AppSwitch::class.java)

public val Activity.`switch_recommended_offline_push`: AppSwitch get() = (this as AndroidExtensionsBase).`switch_recommended_offline_push`

public val Fragment.`switch_recommended_offline_push`: AppSwitch get() = (this as AndroidExtensionsBase).`switch_recommended_offline_push`

/**
 * The friend row exposes a container, a title and a switch but no description getter, so it has
 * three views where most rows have four.
 */
private inline val AndroidExtensionsBase.`cl_friend_offline_push`: ConstraintLayout get() = findViewByIdCached(this, 2131362469, ConstraintLayout::class.java)

public val Activity.`cl_friend_offline_push`: ConstraintLayout get() = (this as AndroidExtensionsBase).`cl_friend_offline_push`

public val Fragment.`cl_friend_offline_push`: ConstraintLayout get() = (this as AndroidExtensionsBase).`cl_friend_offline_push`

private inline val AndroidExtensionsBase.`tv_title_friend_offline_push`: TextView get() = findViewByIdCached(this, 2131367424, TextView::class.java)

public val Activity.`tv_title_friend_offline_push`: TextView get() = (this as AndroidExtensionsBase).`tv_title_friend_offline_push`

public val Fragment.`tv_title_friend_offline_push`: TextView get() = (this as AndroidExtensionsBase).`tv_title_friend_offline_push`

private inline val AndroidExtensionsBase.`switch_friend_offline_push`: AppSwitch get() = findViewByIdCached(this, 2131365978, AppSwitch::class.java)

public val Activity.`switch_friend_offline_push`: AppSwitch get() = (this as AndroidExtensionsBase).`switch_friend_offline_push`

public val Fragment.`switch_friend_offline_push`: AppSwitch get() = (this as AndroidExtensionsBase).`switch_friend_offline_push`

/**
 * Ids within a row are separate literals, not offsets of one another. For example, this container
 * uses 2131362483 and its switch uses 2131365981, so each getter must carry its own correct value.
 */
private inline val AndroidExtensionsBase.`cl_inapp_banner_alert`: ConstraintLayout get() = findViewByIdCached(this, 2131362483, ConstraintLayout::class.java)

public val Activity.`cl_inapp_banner_alert`: ConstraintLayout get() = (this as AndroidExtensionsBase).`cl_inapp_banner_alert`

public val Fragment.`cl_inapp_banner_alert`: ConstraintLayout get() = (this as AndroidExtensionsBase).`cl_inapp_banner_alert`

private inline val AndroidExtensionsBase.`tv_title_inapp_banner_alert`: TextView get() = findViewByIdCached(this, 2131367427, TextView::class.java)

public val Activity.`tv_title_inapp_banner_alert`: TextView get() = (this as AndroidExtensionsBase).`tv_title_inapp_banner_alert`

public val Fragment.`tv_title_inapp_banner_alert`: TextView get() = (this as AndroidExtensionsBase).`tv_title_inapp_banner_alert`

private inline val AndroidExtensionsBase.`tv_desc_inapp_banner_alert`: TextView get() = findViewByIdCached(this, 2131366828, TextView::class.java)

public val Activity.`tv_desc_inapp_banner_alert`: TextView get() = (this as AndroidExtensionsBase).`tv_desc_inapp_banner_alert`

public val Fragment.`tv_desc_inapp_banner_alert`: TextView get() = (this as AndroidExtensionsBase).`tv_desc_inapp_banner_alert`

private inline val AndroidExtensionsBase.`switch_inapp_banner_alert`: AppSwitch get() = findViewByIdCached(this, 2131365981, AppSwitch::class.java)

public val Activity.`switch_inapp_banner_alert`: AppSwitch get() = (this as AndroidExtensionsBase).`switch_inapp_banner_alert`

public val Fragment.`switch_inapp_banner_alert`: AppSwitch get() = (this as AndroidExtensionsBase).`switch_inapp_banner_alert`

private inline val AndroidExtensionsBase.`cl_private_chat_protection`: ConstraintLayout get() = findViewByIdCached(this, 2131362524, ConstraintLayout::class.java)

public val Activity.`cl_private_chat_protection`: ConstraintLayout get() = (this as AndroidExtensionsBase).`cl_private_chat_protection`

public val Fragment.`cl_private_chat_protection`: ConstraintLayout get() = (this as AndroidExtensionsBase).`cl_private_chat_protection`

private inline val AndroidExtensionsBase.`tv_title_private_chat_protection`: TextView get() = findViewByIdCached(this, 2131367438, TextView::class.java)

public val Activity.`tv_title_private_chat_protection`: TextView get() = (this as AndroidExtensionsBase).`tv_title_private_chat_protection`

public val Fragment.`tv_title_private_chat_protection`: TextView get() = (this as AndroidExtensionsBase).`tv_title_private_chat_protection`

private inline val AndroidExtensionsBase.`tv_desc_private_chat_protection`: TextView get() = findViewByIdCached(this, 2131366837, TextView::class.java)

public val Activity.`tv_desc_private_chat_protection`: TextView get() = (this as AndroidExtensionsBase).`tv_desc_private_chat_protection`

public val Fragment.`tv_desc_private_chat_protection`: TextView get() = (this as AndroidExtensionsBase).`tv_desc_private_chat_protection`

/**
 * The return types are declared non-null, and the getter adds no null check of its own. What
 * happens when the view is missing depends entirely on findViewByIdCached.
 */
private inline val AndroidExtensionsBase.`switch_private_chat_protection`: AppSwitch get() = findViewByIdCached(this, 2131365995, AppSwitch::class.java)

public val Activity.`switch_private_chat_protection`: AppSwitch get() = (this as AndroidExtensionsBase).`switch_private_chat_protection`

public val Fragment.`switch_private_chat_protection`: AppSwitch get() = (this as AndroidExtensionsBase).`switch_private_chat_protection`

/**
 * The background playback row closes the list. Adding a row means adding the private getter and
 * both public getters for each of its views, with the id and class argument matching each other.
 */
private inline val AndroidExtensionsBase.`cl_background_playback_setting`: ConstraintLayout get() = findViewByIdCached(this, 2131362443, ConstraintLayout::class.java)

public val Activity.`cl_background_playback_setting`: ConstraintLayout get() = (this as AndroidExtensionsBase).`cl_background_playback_setting`

public val Fragment.`cl_background_playback_setting`: ConstraintLayout get() = (this as AndroidExtensionsBase).`cl_background_playback_setting`

private inline val AndroidExtensionsBase.`tv_title_background_playback_setting`: TextView get() = findViewByIdCached(this, 2131367417, TextView::class.java)

public val Activity.`tv_title_background_playback_setting`: TextView get() = (this as AndroidExtensionsBase).`tv_title_background_playback_setting`

public val Fragment.`tv_title_background_playback_setting`: TextView get() = (this as AndroidExtensionsBase).`tv_title_background_playback_setting`

private inline val AndroidExtensionsBase.`tv_desc_background_playback_setting`: TextView get() = findViewByIdCached(this, 2131366824, TextView::class.java)

public val Activity.`tv_desc_background_playback_setting`: TextView get() = (this as AndroidExtensionsBase).`tv_desc_background_playback_setting`

public val Fragment.`tv_desc_background_playback_setting`: TextView get() = (this as AndroidExtensionsBase).`tv_desc_background_playback_setting`

private inline val AndroidExtensionsBase.`switch_background_playback_setting`: AppSwitch get() = findViewByIdCached(this, 2131365969, AppSwitch::class.java)

public val Activity.`switch_background_playback_setting`: AppSwitch get() = (this as AndroidExtensionsBase).`switch_background_playback_setting`

/**
 * Like every public getter here, this is a property without a backing field, so each read repeats
 * the cast and the call to findViewByIdCached. Keeping the returned AppSwitch in a local variable
 * avoids repeated calls within one block.
 */
public val Fragment.`switch_background_playback_setting`: AppSwitch get() = (this as AndroidExtensionsBase).`switch_background_playback_setting`
