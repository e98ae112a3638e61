/*
 * Exposes views of the notification-settings layout as extension properties on View, each passing
 * an R.id and the expected class to KaceViewUtils.findViewById with the receiver as the view to
 * search from. The properties come in rows, mostly of four: a ConstraintLayout container, a title
 * TextView, a description TextView and an AppSwitch. Nothing is stored here, and every read runs
 * the lookup call again, so code that touches one view many times can keep the result in a local.
 */
package kotlinx.android.synthetic.main.activity_notification_setting.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch

/**
 * The getter is inline, so its findViewById call is copied into each caller. A change to the id or
 * class here only reaches callers once they are recompiled. The declared type is non-null
 * CommonTitleView, so Kotlin callers add no null check of their own.
 */
public inline val View.titleView: CommonTitleView
    /**
     * JvmName fixes the getter name Java sees. Because this is an extension, Java calls it as a
     * static method that takes the View first, e.g. getTitleView(root).
     */
    @JvmName(name = "getTitleView")
    inline get() = KaceViewUtils.findViewById(this, R.id.titleView, CommonTitleView::class.java)

/**
 * This is the container of the offline-push master row, and its title, description and switch
 * follow with the same suffix. If the row's ids are renamed in the layout, all four properties
 * must change together.
 */
public inline val View.cl_offline_push_master_switch: ConstraintLayout
    @JvmName(name = "getCl_offline_push_master_switch")
    inline get() = KaceViewUtils.findViewById(this, R.id.cl_offline_push_master_switch, ConstraintLayout::class.java)

/**
 * This is the title label of the master row. The view with this id must be a TextView or a
 * subclass, to match the class argument.
 */
public inline val View.tv_title_offline_push_master_switch: TextView
    @JvmName(name = "getTv_title_offline_push_master_switch")
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_title_offline_push_master_switch, TextView::class.java)

/**
 * This is the description label under the master title, resolved the same way as the title.
 */
public inline val View.tv_desc_offline_push_master_switch: TextView
    @JvmName(name = "getTv_desc_offline_push_master_switch")
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_desc_offline_push_master_switch, TextView::class.java)

/**
 * The declared type is AppSwitch, so the view with this id must be an AppSwitch for the read to
 * yield the promised non-null switch.
 */
public inline val View.switch_offline_push_master_switch: AppSwitch
    @JvmName(name = "getSwitch_offline_push_master_switch")
    inline get() = KaceViewUtils.findViewById(this, R.id.switch_offline_push_master_switch, AppSwitch::class.java)

/**
 * Only the container of the offline-push sub row is exposed. It has no title, description or
 * switch accessor, so code that needs its children must look them up itself.
 */
public inline val View.cl_offline_push_sub_switch: ConstraintLayout
    @JvmName(name = "getCl_offline_push_sub_switch")
    inline get() = KaceViewUtils.findViewById(this, R.id.cl_offline_push_sub_switch, ConstraintLayout::class.java)

/**
 * The do-not-disturb row starts here and follows the full four-property pattern: container, title,
 * description and switch.
 */
public inline val View.cl_message_do_not_disturb: ConstraintLayout
    @JvmName(name = "getCl_message_do_not_disturb")
    inline get() = KaceViewUtils.findViewById(this, R.id.cl_message_do_not_disturb, ConstraintLayout::class.java)

public inline val View.tv_title_message_do_not_disturb: TextView
    @JvmName(name = "getTv_title_message_do_not_disturb")
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_title_message_do_not_disturb, TextView::class.java)

public inline val View.tv_desc_message_do_not_disturb: TextView
    @JvmName(name = "getTv_desc_message_do_not_disturb")
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_desc_message_do_not_disturb, TextView::class.java)

/**
 * This is the switch for the do-not-disturb row. Like every accessor here, reading it repeats the
 * lookup instead of returning a stored reference.
 */
public inline val View.switch_message_do_not_disturb: AppSwitch
    @JvmName(name = "getSwitch_message_do_not_disturb")
    inline get() = KaceViewUtils.findViewById(this, R.id.switch_message_do_not_disturb, AppSwitch::class.java)

/**
 * The interactive offline-push row starts here. Its container, title and switch ids all end in
 * _offline_push.
 */
public inline val View.cl_interactive_offline_push: ConstraintLayout
    @JvmName(name = "getCl_interactive_offline_push")
    inline get() = KaceViewUtils.findViewById(this, R.id.cl_interactive_offline_push, ConstraintLayout::class.java)

public inline val View.tv_title_interactive_offline_push: TextView
    @JvmName(name = "getTv_title_interactive_offline_push")
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_title_interactive_offline_push, TextView::class.java)

/**
 * The description for the interactive row breaks the naming pattern and uses tv_desc_interactive.
 * Code that builds ids from the row name, such as tv_desc_ plus interactive_offline_push, would
 * not find it.
 */
public inline val View.tv_desc_interactive: TextView
    @JvmName(name = "getTv_desc_interactive")
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_desc_interactive, TextView::class.java)

public inline val View.switch_interactive_offline_push: AppSwitch
    @JvmName(name = "getSwitch_interactive_offline_push")
    inline get() = KaceViewUtils.findViewById(this, R.id.switch_interactive_offline_push, AppSwitch::class.java)

/**
 * The recommended offline-push row starts here and again has all four accessors.
 */
public inline val View.cl_recommended_offline_push: ConstraintLayout
    @JvmName(name = "getCl_recommended_offline_push")
    inline get() = KaceViewUtils.findViewById(this, R.id.cl_recommended_offline_push, ConstraintLayout::class.java)

public inline val View.tv_title_recommended_offline_push: TextView
    @JvmName(name = "getTv_title_recommended_offline_push")
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_title_recommended_offline_push, TextView::class.java)

public inline val View.tv_desc_recommended_offline_push: TextView
    @JvmName(name = "getTv_desc_recommended_offline_push")
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_desc_recommended_offline_push, TextView::class.java)

public inline val View.switch_recommended_offline_push: AppSwitch
    @JvmName(name = "getSwitch_recommended_offline_push")
    inline get() = KaceViewUtils.findViewById(this, R.id.switch_recommended_offline_push, AppSwitch::class.java)

/**
 * The friend offline-push row has only three accessors: a container, a title and a switch. There
 * is no description property for it.
 */
public inline val View.cl_friend_offline_push: ConstraintLayout
    @JvmName(name = "getCl_friend_offline_push")
    inline get() = KaceViewUtils.findViewById(this, R.id.cl_friend_offline_push, ConstraintLayout::class.java)

public inline val View.tv_title_friend_offline_push: TextView
    @JvmName(name = "getTv_title_friend_offline_push")
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_title_friend_offline_push, TextView::class.java)

/**
 * This is the switch for the friend row, and it is the last view of that row.
 */
public inline val View.switch_friend_offline_push: AppSwitch
    @JvmName(name = "getSwitch_friend_offline_push")
    inline get() = KaceViewUtils.findViewById(this, R.id.switch_friend_offline_push, AppSwitch::class.java)

/**
 * The in-app banner alert row starts here and has the full four-property pattern.
 */
public inline val View.cl_inapp_banner_alert: ConstraintLayout
    @JvmName(name = "getCl_inapp_banner_alert")
    inline get() = KaceViewUtils.findViewById(this, R.id.cl_inapp_banner_alert, ConstraintLayout::class.java)

public inline val View.tv_title_inapp_banner_alert: TextView
    @JvmName(name = "getTv_title_inapp_banner_alert")
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_title_inapp_banner_alert, TextView::class.java)

public inline val View.tv_desc_inapp_banner_alert: TextView
    @JvmName(name = "getTv_desc_inapp_banner_alert")
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_desc_inapp_banner_alert, TextView::class.java)

public inline val View.switch_inapp_banner_alert: AppSwitch
    @JvmName(name = "getSwitch_inapp_banner_alert")
    inline get() = KaceViewUtils.findViewById(this, R.id.switch_inapp_banner_alert, AppSwitch::class.java)

/**
 * The private-chat protection row starts here, again with container, title, description and
 * switch.
 */
public inline val View.cl_private_chat_protection: ConstraintLayout
    @JvmName(name = "getCl_private_chat_protection")
    inline get() = KaceViewUtils.findViewById(this, R.id.cl_private_chat_protection, ConstraintLayout::class.java)

public inline val View.tv_title_private_chat_protection: TextView
    @JvmName(name = "getTv_title_private_chat_protection")
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_title_private_chat_protection, TextView::class.java)

public inline val View.tv_desc_private_chat_protection: TextView
    @JvmName(name = "getTv_desc_private_chat_protection")
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_desc_private_chat_protection, TextView::class.java)

public inline val View.switch_private_chat_protection: AppSwitch
    @JvmName(name = "getSwitch_private_chat_protection")
    inline get() = KaceViewUtils.findViewById(this, R.id.switch_private_chat_protection, AppSwitch::class.java)

/**
 * The background-playback row starts here, and it is the last row.
 */
public inline val View.cl_background_playback_setting: ConstraintLayout
    @JvmName(name = "getCl_background_playback_setting")
    inline get() = KaceViewUtils.findViewById(this, R.id.cl_background_playback_setting, ConstraintLayout::class.java)

public inline val View.tv_title_background_playback_setting: TextView
    @JvmName(name = "getTv_title_background_playback_setting")
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_title_background_playback_setting, TextView::class.java)

public inline val View.tv_desc_background_playback_setting: TextView
    @JvmName(name = "getTv_desc_background_playback_setting")
    inline get() = KaceViewUtils.findViewById(this, R.id.tv_desc_background_playback_setting, TextView::class.java)

/**
 * This last switch follows the same rule as the others: the id must resolve to an AppSwitch under
 * the receiver view.
 */
public inline val View.switch_background_playback_setting: AppSwitch
    @JvmName(name = "getSwitch_background_playback_setting")
    inline get() = KaceViewUtils.findViewById(this, R.id.switch_background_playback_setting, AppSwitch::class.java)
