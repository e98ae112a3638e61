/*
 * Exposes the views of one settings layout as extension properties on Activity and Fragment, so
 * screen code can write titleView or switch_list_stealth instead of looking each view up by id.
 * Every getter casts its receiver to AndroidExtensionsBase and passes three things to
 * findViewByIdCached: the receiver, an R.id constant and the expected view class. It returns
 * whatever that call returns. Extension properties cannot have backing fields, so each read runs
 * the call again, and any reuse of a found view depends on findViewByIdCached. Each id gets one
 * Activity property and one Fragment property with the same name and body, so either kind of host
 * can use the same names. If the receiver's views do not come from a layout that declares these
 * ids, the result depends on findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_noble_privilege_setting

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch

/**
 * The cast to AndroidExtensionsBase is not checked at compile time. An Activity that does not
 * implement it throws ClassCastException on the first read of any property here, before any lookup
 * runs.
 */
public val Activity.rootView: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.root_view, LinearLayout::class.java)

/**
 * This is the Fragment version of the property above, with the same id and type. The Fragment is
 * both the cast target and the first argument, so the fragment itself must implement
 * AndroidExtensionsBase. Its host Activity implementing it is not enough.
 */
public val Fragment.rootView: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.root_view, LinearLayout::class.java)

/**
 * The type is the app's CommonTitleView, not a platform widget. Here, as in every getter in this
 * file, the class argument matches the declared property type. If the layout switches to another
 * view class, change both together.
 */
public val Activity.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_view, CommonTitleView::class.java)

public val Fragment.titleView: CommonTitleView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.title_view, CommonTitleView::class.java)

/**
 * From here on, the settings rows follow one pattern. Each row has a ConstraintLayout container
 * (cl_), a title TextView (tv_title_), usually a description TextView (tv_desc_) and an AppSwitch
 * (switch_). All parts of a row share one suffix, here list_stealth.
 */
public val Activity.cl_list_stealth: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_list_stealth, ConstraintLayout::class.java)

public val Fragment.cl_list_stealth: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_list_stealth, ConstraintLayout::class.java)

/**
 * The title, description and switch of a row have separate ids. Reading one property runs only its
 * own lookup and does not resolve the rest of the row.
 */
public val Activity.tv_title_list_stealth: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_list_stealth, TextView::class.java)

public val Fragment.tv_title_list_stealth: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_list_stealth, TextView::class.java)

/**
 * Renaming the suffix in the layout means renaming all eight properties of this row: four ids,
 * each with an Activity and a Fragment version. Otherwise the R.id references here stop compiling.
 */
public val Activity.tv_desc_list_stealth: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc_list_stealth, TextView::class.java)

public val Fragment.tv_desc_list_stealth: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc_list_stealth, TextView::class.java)

/**
 * This returns the AppSwitch view itself, not its checked state. Reading or changing the toggle
 * goes through AppSwitch's own methods, which this file never calls.
 */
public val Activity.switch_list_stealth: AppSwitch
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.switch_list_stealth, AppSwitch::class.java)

public val Fragment.switch_list_stealth: AppSwitch
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.switch_list_stealth, AppSwitch::class.java)

/**
 * This starts the list_anonymous row, which has the same four parts as the list_stealth row above.
 */
public val Activity.cl_list_anonymous: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_list_anonymous, ConstraintLayout::class.java)

public val Fragment.cl_list_anonymous: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_list_anonymous, ConstraintLayout::class.java)

public val Activity.tv_title_list_anonymous: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_list_anonymous, TextView::class.java)

public val Fragment.tv_title_list_anonymous: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_list_anonymous, TextView::class.java)

public val Activity.tv_desc_list_anonymous: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc_list_anonymous, TextView::class.java)

public val Fragment.tv_desc_list_anonymous: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc_list_anonymous, TextView::class.java)

/**
 * The switch for the list_anonymous row. Its id matches the property name exactly, as every id in
 * this file does, so a search for the name finds both the getter and the layout entry.
 */
public val Activity.switch_list_anonymous: AppSwitch
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.switch_list_anonymous, AppSwitch::class.java)

public val Fragment.switch_list_anonymous: AppSwitch
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.switch_list_anonymous, AppSwitch::class.java)

/**
 * This starts the dragon_ranking row, again with a container, title, description and switch.
 */
public val Activity.cl_dragon_ranking: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_dragon_ranking, ConstraintLayout::class.java)

public val Fragment.cl_dragon_ranking: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_dragon_ranking, ConstraintLayout::class.java)

public val Activity.tv_title_dragon_ranking: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_dragon_ranking, TextView::class.java)

public val Fragment.tv_title_dragon_ranking: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_dragon_ranking, TextView::class.java)

/**
 * The description TextView of the dragon_ranking row. Like every TextView here, it is returned as
 * a plain TextView, so only TextView methods are available without a further cast.
 */
public val Activity.tv_desc_dragon_ranking: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc_dragon_ranking, TextView::class.java)

public val Fragment.tv_desc_dragon_ranking: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc_dragon_ranking, TextView::class.java)

public val Activity.switch_dragon_ranking: AppSwitch
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.switch_dragon_ranking, AppSwitch::class.java)

public val Fragment.switch_dragon_ranking: AppSwitch
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.switch_dragon_ranking, AppSwitch::class.java)

/**
 * This row has a container, a title and a switch, but no tv_desc_ property for
 * enter_room_invisible. Code that handles rows by suffix must not expect a description for this
 * one.
 */
public val Activity.cl_enter_room_invisible: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_enter_room_invisible, ConstraintLayout::class.java)

public val Fragment.cl_enter_room_invisible: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_enter_room_invisible, ConstraintLayout::class.java)

public val Activity.tv_title_enter_room_invisible: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_enter_room_invisible, TextView::class.java)

public val Fragment.tv_title_enter_room_invisible: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_enter_room_invisible, TextView::class.java)

/**
 * The switch for enter_room_invisible. It follows the row's title directly because no description
 * property exists in between.
 */
public val Activity.switch_enter_room_invisible: AppSwitch
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.switch_enter_room_invisible, AppSwitch::class.java)

public val Fragment.switch_enter_room_invisible: AppSwitch
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.switch_enter_room_invisible, AppSwitch::class.java)

/**
 * This starts the online_list_hide row, which has the full set of container, title, description
 * and switch.
 */
public val Activity.cl_online_list_hide: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_online_list_hide, ConstraintLayout::class.java)

public val Fragment.cl_online_list_hide: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_online_list_hide, ConstraintLayout::class.java)

public val Activity.tv_title_online_list_hide: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_online_list_hide, TextView::class.java)

public val Fragment.tv_title_online_list_hide: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_online_list_hide, TextView::class.java)

public val Activity.tv_desc_online_list_hide: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc_online_list_hide, TextView::class.java)

public val Fragment.tv_desc_online_list_hide: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc_online_list_hide, TextView::class.java)

public val Activity.switch_online_list_hide: AppSwitch
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.switch_online_list_hide, AppSwitch::class.java)

public val Fragment.switch_online_list_hide: AppSwitch
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.switch_online_list_hide, AppSwitch::class.java)

/**
 * This starts the arrival_broadcast row. Its getters differ from the other rows only in the R.id
 * constant they pass.
 */
public val Activity.cl_arrival_broadcast: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_arrival_broadcast, ConstraintLayout::class.java)

public val Fragment.cl_arrival_broadcast: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_arrival_broadcast, ConstraintLayout::class.java)

public val Activity.tv_title_arrival_broadcast: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_arrival_broadcast, TextView::class.java)

public val Fragment.tv_title_arrival_broadcast: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_arrival_broadcast, TextView::class.java)

public val Activity.tv_desc_arrival_broadcast: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc_arrival_broadcast, TextView::class.java)

public val Fragment.tv_desc_arrival_broadcast: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc_arrival_broadcast, TextView::class.java)

public val Activity.switch_arrival_broadcast: AppSwitch
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.switch_arrival_broadcast, AppSwitch::class.java)

public val Fragment.switch_arrival_broadcast: AppSwitch
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.switch_arrival_broadcast, AppSwitch::class.java)

/**
 * This starts the colored_public_chat row, with four ids and eight properties like the other full
 * rows.
 */
public val Activity.cl_colored_public_chat: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_colored_public_chat, ConstraintLayout::class.java)

public val Fragment.cl_colored_public_chat: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_colored_public_chat, ConstraintLayout::class.java)

public val Activity.tv_title_colored_public_chat: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_colored_public_chat, TextView::class.java)

public val Fragment.tv_title_colored_public_chat: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_colored_public_chat, TextView::class.java)

public val Activity.tv_desc_colored_public_chat: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc_colored_public_chat, TextView::class.java)

public val Fragment.tv_desc_colored_public_chat: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc_colored_public_chat, TextView::class.java)

public val Activity.switch_colored_public_chat: AppSwitch
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.switch_colored_public_chat, AppSwitch::class.java)

public val Fragment.switch_colored_public_chat: AppSwitch
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.switch_colored_public_chat, AppSwitch::class.java)

/**
 * This starts the one_call_hundred_responses row. Its long suffix is repeated unchanged across all
 * four of its ids.
 */
public val Activity.cl_one_call_hundred_responses: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_one_call_hundred_responses, ConstraintLayout::class.java)

public val Fragment.cl_one_call_hundred_responses: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_one_call_hundred_responses, ConstraintLayout::class.java)

public val Activity.tv_title_one_call_hundred_responses: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_one_call_hundred_responses, TextView::class.java)

public val Fragment.tv_title_one_call_hundred_responses: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_one_call_hundred_responses, TextView::class.java)

public val Activity.tv_desc_one_call_hundred_responses: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc_one_call_hundred_responses, TextView::class.java)

public val Fragment.tv_desc_one_call_hundred_responses: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc_one_call_hundred_responses, TextView::class.java)

/**
 * The switch for one_call_hundred_responses. Like every switch here, it gives no link to its title
 * or container beyond the shared suffix in the id name.
 */
public val Activity.switch_one_call_hundred_responses: AppSwitch
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.switch_one_call_hundred_responses, AppSwitch::class.java)

public val Fragment.switch_one_call_hundred_responses: AppSwitch
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.switch_one_call_hundred_responses, AppSwitch::class.java)

/**
 * tv_title_other_settings has no cl_, tv_desc_ or switch_ partner. It is a lone TextView, not a
 * settings row, so no toggle is attached to it.
 */
public val Activity.tv_title_other_settings: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_other_settings, TextView::class.java)

public val Fragment.tv_title_other_settings: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_other_settings, TextView::class.java)

/**
 * This starts the hidden_annual_benefits row, the first full row after the lone
 * tv_title_other_settings view.
 */
public val Activity.cl_hidden_annual_benefits: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_hidden_annual_benefits, ConstraintLayout::class.java)

public val Fragment.cl_hidden_annual_benefits: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_hidden_annual_benefits, ConstraintLayout::class.java)

public val Activity.tv_title_hidden_annual_benefits: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_hidden_annual_benefits, TextView::class.java)

public val Fragment.tv_title_hidden_annual_benefits: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_hidden_annual_benefits, TextView::class.java)

public val Activity.tv_desc_hidden_annual_benefits: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc_hidden_annual_benefits, TextView::class.java)

public val Fragment.tv_desc_hidden_annual_benefits: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc_hidden_annual_benefits, TextView::class.java)

public val Activity.switch_hidden_annual_benefits: AppSwitch
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.switch_hidden_annual_benefits, AppSwitch::class.java)

public val Fragment.switch_hidden_annual_benefits: AppSwitch
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.switch_hidden_annual_benefits, AppSwitch::class.java)

/**
 * This starts the access_profile_stealth row, which has the same container, title, description and
 * switch layout as the rows above.
 */
public val Activity.cl_access_profile_stealth: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_access_profile_stealth, ConstraintLayout::class.java)

public val Fragment.cl_access_profile_stealth: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_access_profile_stealth, ConstraintLayout::class.java)

public val Activity.tv_title_access_profile_stealth: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_access_profile_stealth, TextView::class.java)

public val Fragment.tv_title_access_profile_stealth: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_access_profile_stealth, TextView::class.java)

public val Activity.tv_desc_access_profile_stealth: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc_access_profile_stealth, TextView::class.java)

public val Fragment.tv_desc_access_profile_stealth: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc_access_profile_stealth, TextView::class.java)

public val Activity.switch_access_profile_stealth: AppSwitch
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.switch_access_profile_stealth, AppSwitch::class.java)

public val Fragment.switch_access_profile_stealth: AppSwitch
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.switch_access_profile_stealth, AppSwitch::class.java)

/**
 * This starts the interaction_privacy row, the last of the eleven rows that have a cl_ container
 * and a switch. Ten of those rows have a description.
 */
public val Activity.cl_interaction_privacy: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_interaction_privacy, ConstraintLayout::class.java)

public val Fragment.cl_interaction_privacy: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_interaction_privacy, ConstraintLayout::class.java)

public val Activity.tv_title_interaction_privacy: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_interaction_privacy, TextView::class.java)

public val Fragment.tv_title_interaction_privacy: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_title_interaction_privacy, TextView::class.java)

public val Activity.tv_desc_interaction_privacy: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc_interaction_privacy, TextView::class.java)

public val Fragment.tv_desc_interaction_privacy: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_desc_interaction_privacy, TextView::class.java)

/**
 * The last switch in the file. An Activity or Fragment reading it still passes through the same
 * AndroidExtensionsBase cast as every other property, so the precondition on the host type covers
 * all properties alike.
 */
public val Activity.switch_interaction_privacy: AppSwitch
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.switch_interaction_privacy, AppSwitch::class.java)

public val Fragment.switch_interaction_privacy: AppSwitch
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.switch_interaction_privacy, AppSwitch::class.java)
