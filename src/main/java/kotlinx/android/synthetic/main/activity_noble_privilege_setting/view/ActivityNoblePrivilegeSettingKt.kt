/*
 * Exposes child views of a layout as typed extension properties on View, so any View whose subtree
 * holds these ids can reach them by name. Each getter passes the receiver, an R.id constant and
 * the expected Java class to KaceViewUtils.findViewById, and declares a non-null result type, so
 * callers do no casting or null checks. The getters have no backing field, so every read runs the
 * lookup again; code that touches one view many times can keep it in a local. The ids form
 * repeating rows that share one suffix: a ConstraintLayout container, a title TextView, usually a
 * description TextView, and an AppSwitch.
 */
package kotlinx.android.synthetic.main.activity_noble_privilege_setting.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch

/**
 * The receiver is the View that is searched, and the LinearLayout class argument matches the
 * declared property type; every property below has the same shape with its own id and class.
 */
public val View.rootView: LinearLayout
  /**
   * Because the getter is inline, the findViewById call is copied into each place the property is
   * read; nothing is stored between reads.
   */
  inline get() = KaceViewUtils.findViewById(this, R.id.rootView, LinearLayout::class.java)

/**
 * The property name and the id differ here: titleView reads R.id.title_view, so searching the code
 * for the id name will not turn up this property.
 */
public val View.titleView: CommonTitleView
  inline get() = KaceViewUtils.findViewById(this, R.id.title_view, CommonTitleView::class.java)

/**
 * This starts the rows: for the list_stealth suffix, cl_ names the container, tv_title_ and
 * tv_desc_ the two texts and switch_ the AppSwitch, and each later row uses the same four
 * prefixes.
 */
public val View.cl_list_stealth: ConstraintLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.cl_list_stealth, ConstraintLayout::class.java)

public val View.tv_title_list_stealth: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_title_list_stealth, TextView::class.java)

public val View.tv_desc_list_stealth: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_desc_list_stealth, TextView::class.java)

public val View.switch_list_stealth: AppSwitch
  /**
   * Every switch_ property returns the app's AppSwitch type rather than a platform switch class,
   * and passes that class to the lookup.
   */
  inline get() = KaceViewUtils.findViewById(this, R.id.switch_list_stealth, AppSwitch::class.java)

public val View.cl_list_anonymous: ConstraintLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.cl_list_anonymous, ConstraintLayout::class.java)

public val View.tv_title_list_anonymous: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_title_list_anonymous, TextView::class.java)

public val View.tv_desc_list_anonymous: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_desc_list_anonymous, TextView::class.java)

public val View.switch_list_anonymous: AppSwitch
  inline get() = KaceViewUtils.findViewById(this, R.id.switch_list_anonymous, AppSwitch::class.java)

public val View.cl_dragon_ranking: ConstraintLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.cl_dragon_ranking, ConstraintLayout::class.java)

public val View.tv_title_dragon_ranking: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_title_dragon_ranking, TextView::class.java)

public val View.tv_desc_dragon_ranking: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_desc_dragon_ranking, TextView::class.java)

public val View.switch_dragon_ranking: AppSwitch
  inline get() = KaceViewUtils.findViewById(this, R.id.switch_dragon_ranking, AppSwitch::class.java)

/**
 * Unlike its neighbours, the enter_room_invisible row has no tv_desc_ property; only its
 * container, title and switch are reachable through this file.
 */
public val View.cl_enter_room_invisible: ConstraintLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.cl_enter_room_invisible, ConstraintLayout::class.java)

public val View.tv_title_enter_room_invisible: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_title_enter_room_invisible, TextView::class.java)

public val View.switch_enter_room_invisible: AppSwitch
  inline get() = KaceViewUtils.findViewById(this, R.id.switch_enter_room_invisible, AppSwitch::class.java)

public val View.cl_online_list_hide: ConstraintLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.cl_online_list_hide, ConstraintLayout::class.java)

public val View.tv_title_online_list_hide: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_title_online_list_hide, TextView::class.java)

public val View.tv_desc_online_list_hide: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_desc_online_list_hide, TextView::class.java)

public val View.switch_online_list_hide: AppSwitch
  inline get() = KaceViewUtils.findViewById(this, R.id.switch_online_list_hide, AppSwitch::class.java)

public val View.cl_arrival_broadcast: ConstraintLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.cl_arrival_broadcast, ConstraintLayout::class.java)

public val View.tv_title_arrival_broadcast: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_title_arrival_broadcast, TextView::class.java)

public val View.tv_desc_arrival_broadcast: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_desc_arrival_broadcast, TextView::class.java)

public val View.switch_arrival_broadcast: AppSwitch
  inline get() = KaceViewUtils.findViewById(this, R.id.switch_arrival_broadcast, AppSwitch::class.java)

public val View.cl_colored_public_chat: ConstraintLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.cl_colored_public_chat, ConstraintLayout::class.java)

public val View.tv_title_colored_public_chat: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_title_colored_public_chat, TextView::class.java)

public val View.tv_desc_colored_public_chat: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_desc_colored_public_chat, TextView::class.java)

public val View.switch_colored_public_chat: AppSwitch
  inline get() = KaceViewUtils.findViewById(this, R.id.switch_colored_public_chat, AppSwitch::class.java)

public val View.cl_one_call_hundred_responses: ConstraintLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.cl_one_call_hundred_responses, ConstraintLayout::class.java)

public val View.tv_title_one_call_hundred_responses: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_title_one_call_hundred_responses, TextView::class.java)

public val View.tv_desc_one_call_hundred_responses: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_desc_one_call_hundred_responses, TextView::class.java)

public val View.switch_one_call_hundred_responses: AppSwitch
  inline get() = KaceViewUtils.findViewById(this, R.id.switch_one_call_hundred_responses, AppSwitch::class.java)

/**
 * This title stands alone, with no container or switch of its own, between the
 * one_call_hundred_responses row and the hidden_annual_benefits row.
 */
public val View.tv_title_other_settings: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_title_other_settings, TextView::class.java)

/**
 * The hidden_annual_benefits, access_profile_stealth and interaction_privacy rows that follow each
 * have all four views: container, title, description and switch.
 */
public val View.cl_hidden_annual_benefits: ConstraintLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.cl_hidden_annual_benefits, ConstraintLayout::class.java)

public val View.tv_title_hidden_annual_benefits: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_title_hidden_annual_benefits, TextView::class.java)

public val View.tv_desc_hidden_annual_benefits: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_desc_hidden_annual_benefits, TextView::class.java)

public val View.switch_hidden_annual_benefits: AppSwitch
  inline get() = KaceViewUtils.findViewById(this, R.id.switch_hidden_annual_benefits, AppSwitch::class.java)

public val View.cl_access_profile_stealth: ConstraintLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.cl_access_profile_stealth, ConstraintLayout::class.java)

public val View.tv_title_access_profile_stealth: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_title_access_profile_stealth, TextView::class.java)

public val View.tv_desc_access_profile_stealth: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_desc_access_profile_stealth, TextView::class.java)

public val View.switch_access_profile_stealth: AppSwitch
  inline get() = KaceViewUtils.findViewById(this, R.id.switch_access_profile_stealth, AppSwitch::class.java)

public val View.cl_interaction_privacy: ConstraintLayout
  inline get() = KaceViewUtils.findViewById(this, R.id.cl_interaction_privacy, ConstraintLayout::class.java)

public val View.tv_title_interaction_privacy: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_title_interaction_privacy, TextView::class.java)

public val View.tv_desc_interaction_privacy: TextView
  inline get() = KaceViewUtils.findViewById(this, R.id.tv_desc_interaction_privacy, TextView::class.java)

/**
 * This is the last property. A new row needs its getters written with the same prefixes, and its
 * ids must exist in R for this file to compile.
 */
public val View.switch_interaction_privacy: AppSwitch
  inline get() = KaceViewUtils.findViewById(this, R.id.switch_interaction_privacy, AppSwitch::class.java)
