/*
 * Wraps one inflated settings screen so callers get typed references to its views instead of
 * calling findViewById themselves. Callers either call inflate, which inflates
 * R.layout.activity_noble_privilege_setting and passes the result to bind, or call bind directly
 * on a view tree they already have. bind looks up every required child by id in a fixed order and
 * stops at the first one it cannot find, turning that id into its resource name for the exception
 * message. Only when all lookups succeed does it call the private constructor, so a binding
 * instance never holds a null view.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch;

/**
 * Instances are immutable holders: every view field is final and set once in the constructor, and
 * the only way to obtain one is through bind or the inflate overloads.
 */
public final class ActivityNoblePrivilegeSettingBinding implements ViewBinding {
  /**
   * Backing value for getRoot; bind passes the same root LinearLayout here and to the public
   * rootView field, so both fields refer to one object.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Containers for the per-setting rows, one per suffix (AccessProfileStealth, ArrivalBroadcast
   * and so on); the same suffixes reappear in the switch, description and title fields below.
   */
  @NonNull
  public final ConstraintLayout clAccessProfileStealth;

  @NonNull
  public final ConstraintLayout clArrivalBroadcast;

  @NonNull
  public final ConstraintLayout clColoredPublicChat;

  @NonNull
  public final ConstraintLayout clDragonRanking;

  @NonNull
  public final ConstraintLayout clEnterRoomInvisible;

  @NonNull
  public final ConstraintLayout clHiddenAnnualBenefits;

  @NonNull
  public final ConstraintLayout clInteractionPrivacy;

  @NonNull
  public final ConstraintLayout clListAnonymous;

  @NonNull
  public final ConstraintLayout clListStealth;

  @NonNull
  public final ConstraintLayout clOneCallHundredResponses;

  @NonNull
  public final ConstraintLayout clOnlineListHide;

  /**
   * Public alias of the root layout; it is the same LinearLayout that getRoot returns, exposed as
   * a field.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Toggle controls, one per row container above, with matching suffixes; eleven in all.
   */
  @NonNull
  public final AppSwitch switchAccessProfileStealth;

  @NonNull
  public final AppSwitch switchArrivalBroadcast;

  @NonNull
  public final AppSwitch switchColoredPublicChat;

  @NonNull
  public final AppSwitch switchDragonRanking;

  @NonNull
  public final AppSwitch switchEnterRoomInvisible;

  @NonNull
  public final AppSwitch switchHiddenAnnualBenefits;

  @NonNull
  public final AppSwitch switchInteractionPrivacy;

  @NonNull
  public final AppSwitch switchListAnonymous;

  @NonNull
  public final AppSwitch switchListStealth;

  @NonNull
  public final AppSwitch switchOneCallHundredResponses;

  @NonNull
  public final AppSwitch switchOnlineListHide;

  /**
   * Header view of the screen; like every other field it is required, so bind fails if the layout
   * lacks R.id.title_view.
   */
  @NonNull
  public final CommonTitleView titleView;

  /**
   * Description texts: there are ten, one fewer than the rows, because the EnterRoomInvisible row
   * has a title and switch field here but no description field.
   */
  @NonNull
  public final TextView tvDescAccessProfileStealth;

  @NonNull
  public final TextView tvDescArrivalBroadcast;

  @NonNull
  public final TextView tvDescColoredPublicChat;

  @NonNull
  public final TextView tvDescDragonRanking;

  @NonNull
  public final TextView tvDescHiddenAnnualBenefits;

  @NonNull
  public final TextView tvDescInteractionPrivacy;

  @NonNull
  public final TextView tvDescListAnonymous;

  @NonNull
  public final TextView tvDescListStealth;

  @NonNull
  public final TextView tvDescOneCallHundredResponses;

  @NonNull
  public final TextView tvDescOnlineListHide;

  /**
   * Title texts for the eleven rows, plus tvTitleOtherSettings at the end, which has no matching
   * container or switch.
   */
  @NonNull
  public final TextView tvTitleAccessProfileStealth;

  @NonNull
  public final TextView tvTitleArrivalBroadcast;

  @NonNull
  public final TextView tvTitleColoredPublicChat;

  @NonNull
  public final TextView tvTitleDragonRanking;

  @NonNull
  public final TextView tvTitleEnterRoomInvisible;

  @NonNull
  public final TextView tvTitleHiddenAnnualBenefits;

  @NonNull
  public final TextView tvTitleInteractionPrivacy;

  @NonNull
  public final TextView tvTitleListAnonymous;

  @NonNull
  public final TextView tvTitleListStealth;

  @NonNull
  public final TextView tvTitleOneCallHundredResponses;

  @NonNull
  public final TextView tvTitleOnlineListHide;

  /**
   * Standalone heading with no row container, switch or description of its own.
   */
  @NonNull
  public final TextView tvTitleOtherSettings;

  /**
   * Stores its 47 arguments without checking them; callers are expected to be bind, which has
   * already rejected every null. Many parameters share a type, so swapping two ConstraintLayouts
   * or TextViews in a call would still compile but wire the wrong views.
   */
  private ActivityNoblePrivilegeSettingBinding(@NonNull LinearLayout rootView_,
      @NonNull ConstraintLayout clAccessProfileStealth,
      @NonNull ConstraintLayout clArrivalBroadcast, @NonNull ConstraintLayout clColoredPublicChat,
      @NonNull ConstraintLayout clDragonRanking, @NonNull ConstraintLayout clEnterRoomInvisible,
      @NonNull ConstraintLayout clHiddenAnnualBenefits,
      @NonNull ConstraintLayout clInteractionPrivacy, @NonNull ConstraintLayout clListAnonymous,
      @NonNull ConstraintLayout clListStealth,
      @NonNull ConstraintLayout clOneCallHundredResponses,
      @NonNull ConstraintLayout clOnlineListHide, @NonNull LinearLayout rootView,
      @NonNull AppSwitch switchAccessProfileStealth, @NonNull AppSwitch switchArrivalBroadcast,
      @NonNull AppSwitch switchColoredPublicChat, @NonNull AppSwitch switchDragonRanking,
      @NonNull AppSwitch switchEnterRoomInvisible, @NonNull AppSwitch switchHiddenAnnualBenefits,
      @NonNull AppSwitch switchInteractionPrivacy, @NonNull AppSwitch switchListAnonymous,
      @NonNull AppSwitch switchListStealth, @NonNull AppSwitch switchOneCallHundredResponses,
      @NonNull AppSwitch switchOnlineListHide, @NonNull CommonTitleView titleView,
      @NonNull TextView tvDescAccessProfileStealth, @NonNull TextView tvDescArrivalBroadcast,
      @NonNull TextView tvDescColoredPublicChat, @NonNull TextView tvDescDragonRanking,
      @NonNull TextView tvDescHiddenAnnualBenefits, @NonNull TextView tvDescInteractionPrivacy,
      @NonNull TextView tvDescListAnonymous, @NonNull TextView tvDescListStealth,
      @NonNull TextView tvDescOneCallHundredResponses, @NonNull TextView tvDescOnlineListHide,
      @NonNull TextView tvTitleAccessProfileStealth, @NonNull TextView tvTitleArrivalBroadcast,
      @NonNull TextView tvTitleColoredPublicChat, @NonNull TextView tvTitleDragonRanking,
      @NonNull TextView tvTitleEnterRoomInvisible, @NonNull TextView tvTitleHiddenAnnualBenefits,
      @NonNull TextView tvTitleInteractionPrivacy, @NonNull TextView tvTitleListAnonymous,
      @NonNull TextView tvTitleListStealth, @NonNull TextView tvTitleOneCallHundredResponses,
      @NonNull TextView tvTitleOnlineListHide, @NonNull TextView tvTitleOtherSettings) {
    this.rootView_ = rootView_;
    this.clAccessProfileStealth = clAccessProfileStealth;
    this.clArrivalBroadcast = clArrivalBroadcast;
    this.clColoredPublicChat = clColoredPublicChat;
    this.clDragonRanking = clDragonRanking;
    this.clEnterRoomInvisible = clEnterRoomInvisible;
    this.clHiddenAnnualBenefits = clHiddenAnnualBenefits;
    this.clInteractionPrivacy = clInteractionPrivacy;
    this.clListAnonymous = clListAnonymous;
    this.clListStealth = clListStealth;
    this.clOneCallHundredResponses = clOneCallHundredResponses;
    this.clOnlineListHide = clOnlineListHide;
    this.rootView = rootView;
    this.switchAccessProfileStealth = switchAccessProfileStealth;
    this.switchArrivalBroadcast = switchArrivalBroadcast;
    this.switchColoredPublicChat = switchColoredPublicChat;
    this.switchDragonRanking = switchDragonRanking;
    this.switchEnterRoomInvisible = switchEnterRoomInvisible;
    this.switchHiddenAnnualBenefits = switchHiddenAnnualBenefits;
    this.switchInteractionPrivacy = switchInteractionPrivacy;
    this.switchListAnonymous = switchListAnonymous;
    this.switchListStealth = switchListStealth;
    this.switchOneCallHundredResponses = switchOneCallHundredResponses;
    this.switchOnlineListHide = switchOnlineListHide;
    this.titleView = titleView;
    this.tvDescAccessProfileStealth = tvDescAccessProfileStealth;
    this.tvDescArrivalBroadcast = tvDescArrivalBroadcast;
    this.tvDescColoredPublicChat = tvDescColoredPublicChat;
    this.tvDescDragonRanking = tvDescDragonRanking;
    this.tvDescHiddenAnnualBenefits = tvDescHiddenAnnualBenefits;
    this.tvDescInteractionPrivacy = tvDescInteractionPrivacy;
    this.tvDescListAnonymous = tvDescListAnonymous;
    this.tvDescListStealth = tvDescListStealth;
    this.tvDescOneCallHundredResponses = tvDescOneCallHundredResponses;
    this.tvDescOnlineListHide = tvDescOnlineListHide;
    this.tvTitleAccessProfileStealth = tvTitleAccessProfileStealth;
    this.tvTitleArrivalBroadcast = tvTitleArrivalBroadcast;
    this.tvTitleColoredPublicChat = tvTitleColoredPublicChat;
    this.tvTitleDragonRanking = tvTitleDragonRanking;
    this.tvTitleEnterRoomInvisible = tvTitleEnterRoomInvisible;
    this.tvTitleHiddenAnnualBenefits = tvTitleHiddenAnnualBenefits;
    this.tvTitleInteractionPrivacy = tvTitleInteractionPrivacy;
    this.tvTitleListAnonymous = tvTitleListAnonymous;
    this.tvTitleListStealth = tvTitleListStealth;
    this.tvTitleOneCallHundredResponses = tvTitleOneCallHundredResponses;
    this.tvTitleOnlineListHide = tvTitleOnlineListHide;
    this.tvTitleOtherSettings = tvTitleOtherSettings;
  }

  /**
   * Satisfies ViewBinding so generic code can reach the top view; it returns the same object
   * passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Convenience form for activities: no parent and no attaching, so the returned root has no
   * layout params from a container until the caller sets it as content or adds it somewhere.
   */
  @NonNull
  public static ActivityNoblePrivilegeSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, LayoutInflater uses it to build layout params for the root even
   * though attaching is deferred; parent may be null only when attachToParent is false, since the
   * attach branch calls parent.addView without a null check.
   */
  @NonNull
  public static ActivityNoblePrivilegeSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because inflate with attachToRoot true would return the
    // parent rather than the layout root, and bind needs the layout root itself.
    View root = inflater.inflate(R.layout.activity_noble_privilege_setting, parent, false);
    // Attaching happens only after inflation, so the view added to parent is the LinearLayout root
    // that bind will wrap.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups; if the inflated layout lacks any required id, the exception comes
    // from bind after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view but requires a LinearLayout root that contains all 45 listed ids; it throws
   * NullPointerException for a missing id and ClassCastException for a root or child of the wrong
   * type.
   */
  @NonNull
  public static ActivityNoblePrivilegeSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id that
    // failed; falling past its end therefore always means a view was missing, while success
    // returns from inside the block.
    missingId: {
      // Lookup order decides which id is reported when several are missing: the containers come
      // first, so a layout missing both a container and a switch reports the container.
      id = R.id.cl_access_profile_stealth;
      // findChildViewById is generic, so its result is cast to ConstraintLayout at this
      // assignment; a view that exists under this id but has another type throws
      // ClassCastException rather than reaching the null check.
      ConstraintLayout clAccessProfileStealth = ViewBindings.findChildViewById(rootView, id);
      if (clAccessProfileStealth == null) {
        break missingId;
      }

      id = R.id.cl_arrival_broadcast;
      ConstraintLayout clArrivalBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (clArrivalBroadcast == null) {
        break missingId;
      }

      id = R.id.cl_colored_public_chat;
      ConstraintLayout clColoredPublicChat = ViewBindings.findChildViewById(rootView, id);
      if (clColoredPublicChat == null) {
        break missingId;
      }

      id = R.id.cl_dragon_ranking;
      ConstraintLayout clDragonRanking = ViewBindings.findChildViewById(rootView, id);
      if (clDragonRanking == null) {
        break missingId;
      }

      id = R.id.cl_enter_room_invisible;
      ConstraintLayout clEnterRoomInvisible = ViewBindings.findChildViewById(rootView, id);
      if (clEnterRoomInvisible == null) {
        break missingId;
      }

      id = R.id.cl_hidden_annual_benefits;
      ConstraintLayout clHiddenAnnualBenefits = ViewBindings.findChildViewById(rootView, id);
      if (clHiddenAnnualBenefits == null) {
        break missingId;
      }

      id = R.id.cl_interaction_privacy;
      ConstraintLayout clInteractionPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (clInteractionPrivacy == null) {
        break missingId;
      }

      id = R.id.cl_list_anonymous;
      ConstraintLayout clListAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (clListAnonymous == null) {
        break missingId;
      }

      id = R.id.cl_list_stealth;
      ConstraintLayout clListStealth = ViewBindings.findChildViewById(rootView, id);
      if (clListStealth == null) {
        break missingId;
      }

      id = R.id.cl_one_call_hundred_responses;
      ConstraintLayout clOneCallHundredResponses = ViewBindings.findChildViewById(rootView, id);
      if (clOneCallHundredResponses == null) {
        break missingId;
      }

      id = R.id.cl_online_list_hide;
      ConstraintLayout clOnlineListHide = ViewBindings.findChildViewById(rootView, id);
      if (clOnlineListHide == null) {
        break missingId;
      }

      // Casting here rather than up front means a missing container is reported before a
      // non-LinearLayout root would fail; if the root is another type, this line throws
      // ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // The eleven switch lookups follow the same pattern as the containers: record the id, look
      // it up, break on null.
      id = R.id.switch_access_profile_stealth;
      AppSwitch switchAccessProfileStealth = ViewBindings.findChildViewById(rootView, id);
      if (switchAccessProfileStealth == null) {
        break missingId;
      }

      id = R.id.switch_arrival_broadcast;
      AppSwitch switchArrivalBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (switchArrivalBroadcast == null) {
        break missingId;
      }

      id = R.id.switch_colored_public_chat;
      AppSwitch switchColoredPublicChat = ViewBindings.findChildViewById(rootView, id);
      if (switchColoredPublicChat == null) {
        break missingId;
      }

      id = R.id.switch_dragon_ranking;
      AppSwitch switchDragonRanking = ViewBindings.findChildViewById(rootView, id);
      if (switchDragonRanking == null) {
        break missingId;
      }

      id = R.id.switch_enter_room_invisible;
      AppSwitch switchEnterRoomInvisible = ViewBindings.findChildViewById(rootView, id);
      if (switchEnterRoomInvisible == null) {
        break missingId;
      }

      id = R.id.switch_hidden_annual_benefits;
      AppSwitch switchHiddenAnnualBenefits = ViewBindings.findChildViewById(rootView, id);
      if (switchHiddenAnnualBenefits == null) {
        break missingId;
      }

      id = R.id.switch_interaction_privacy;
      AppSwitch switchInteractionPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (switchInteractionPrivacy == null) {
        break missingId;
      }

      id = R.id.switch_list_anonymous;
      AppSwitch switchListAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (switchListAnonymous == null) {
        break missingId;
      }

      id = R.id.switch_list_stealth;
      AppSwitch switchListStealth = ViewBindings.findChildViewById(rootView, id);
      if (switchListStealth == null) {
        break missingId;
      }

      id = R.id.switch_one_call_hundred_responses;
      AppSwitch switchOneCallHundredResponses = ViewBindings.findChildViewById(rootView, id);
      if (switchOneCallHundredResponses == null) {
        break missingId;
      }

      id = R.id.switch_online_list_hide;
      AppSwitch switchOnlineListHide = ViewBindings.findChildViewById(rootView, id);
      if (switchOnlineListHide == null) {
        break missingId;
      }

      // The header is looked up as CommonTitleView, so a plain View or other class under
      // title_view fails the cast at this assignment.
      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The description lookups skip the EnterRoomInvisible suffix entirely, matching the missing
      // field; adding such a view to the layout alone would not bind it.
      id = R.id.tv_desc_access_profile_stealth;
      TextView tvDescAccessProfileStealth = ViewBindings.findChildViewById(rootView, id);
      if (tvDescAccessProfileStealth == null) {
        break missingId;
      }

      id = R.id.tv_desc_arrival_broadcast;
      TextView tvDescArrivalBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (tvDescArrivalBroadcast == null) {
        break missingId;
      }

      id = R.id.tv_desc_colored_public_chat;
      TextView tvDescColoredPublicChat = ViewBindings.findChildViewById(rootView, id);
      if (tvDescColoredPublicChat == null) {
        break missingId;
      }

      id = R.id.tv_desc_dragon_ranking;
      TextView tvDescDragonRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvDescDragonRanking == null) {
        break missingId;
      }

      id = R.id.tv_desc_hidden_annual_benefits;
      TextView tvDescHiddenAnnualBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvDescHiddenAnnualBenefits == null) {
        break missingId;
      }

      id = R.id.tv_desc_interaction_privacy;
      TextView tvDescInteractionPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvDescInteractionPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_desc_list_anonymous;
      TextView tvDescListAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (tvDescListAnonymous == null) {
        break missingId;
      }

      id = R.id.tv_desc_list_stealth;
      TextView tvDescListStealth = ViewBindings.findChildViewById(rootView, id);
      if (tvDescListStealth == null) {
        break missingId;
      }

      id = R.id.tv_desc_one_call_hundred_responses;
      TextView tvDescOneCallHundredResponses = ViewBindings.findChildViewById(rootView, id);
      if (tvDescOneCallHundredResponses == null) {
        break missingId;
      }

      id = R.id.tv_desc_online_list_hide;
      TextView tvDescOnlineListHide = ViewBindings.findChildViewById(rootView, id);
      if (tvDescOnlineListHide == null) {
        break missingId;
      }

      // Title lookups cover all eleven row suffixes, including EnterRoomInvisible, and then the
      // extra OtherSettings heading.
      id = R.id.tv_title_access_profile_stealth;
      TextView tvTitleAccessProfileStealth = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAccessProfileStealth == null) {
        break missingId;
      }

      id = R.id.tv_title_arrival_broadcast;
      TextView tvTitleArrivalBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleArrivalBroadcast == null) {
        break missingId;
      }

      id = R.id.tv_title_colored_public_chat;
      TextView tvTitleColoredPublicChat = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleColoredPublicChat == null) {
        break missingId;
      }

      id = R.id.tv_title_dragon_ranking;
      TextView tvTitleDragonRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDragonRanking == null) {
        break missingId;
      }

      id = R.id.tv_title_enter_room_invisible;
      TextView tvTitleEnterRoomInvisible = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEnterRoomInvisible == null) {
        break missingId;
      }

      id = R.id.tv_title_hidden_annual_benefits;
      TextView tvTitleHiddenAnnualBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHiddenAnnualBenefits == null) {
        break missingId;
      }

      id = R.id.tv_title_interaction_privacy;
      TextView tvTitleInteractionPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInteractionPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_title_list_anonymous;
      TextView tvTitleListAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleListAnonymous == null) {
        break missingId;
      }

      id = R.id.tv_title_list_stealth;
      TextView tvTitleListStealth = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleListStealth == null) {
        break missingId;
      }

      id = R.id.tv_title_one_call_hundred_responses;
      TextView tvTitleOneCallHundredResponses = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOneCallHundredResponses == null) {
        break missingId;
      }

      id = R.id.tv_title_online_list_hide;
      TextView tvTitleOnlineListHide = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOnlineListHide == null) {
        break missingId;
      }

      // Last required id; reaching the return below means all 45 child lookups produced non-null
      // views.
      id = R.id.tv_title_other_settings;
      TextView tvTitleOtherSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOtherSettings == null) {
        break missingId;
      }

      // The first argument becomes rootView_ (the getRoot value) and the thirteenth, the local
      // rootView_, becomes the public rootView field; both are the same cast root. Arguments are
      // positional and must follow the constructor's parameter order exactly.
      return new ActivityNoblePrivilegeSettingBinding((LinearLayout) rootView,
          clAccessProfileStealth, clArrivalBroadcast, clColoredPublicChat, clDragonRanking,
          clEnterRoomInvisible, clHiddenAnnualBenefits, clInteractionPrivacy, clListAnonymous,
          clListStealth, clOneCallHundredResponses, clOnlineListHide, rootView_,
          switchAccessProfileStealth, switchArrivalBroadcast, switchColoredPublicChat,
          switchDragonRanking, switchEnterRoomInvisible, switchHiddenAnnualBenefits,
          switchInteractionPrivacy, switchListAnonymous, switchListStealth,
          switchOneCallHundredResponses, switchOnlineListHide, titleView,
          tvDescAccessProfileStealth, tvDescArrivalBroadcast, tvDescColoredPublicChat,
          tvDescDragonRanking, tvDescHiddenAnnualBenefits, tvDescInteractionPrivacy,
          tvDescListAnonymous, tvDescListStealth, tvDescOneCallHundredResponses,
          tvDescOnlineListHide, tvTitleAccessProfileStealth, tvTitleArrivalBroadcast,
          tvTitleColoredPublicChat, tvTitleDragonRanking, tvTitleEnterRoomInvisible,
          tvTitleHiddenAnnualBenefits, tvTitleInteractionPrivacy, tvTitleListAnonymous,
          tvTitleListStealth, tvTitleOneCallHundredResponses, tvTitleOnlineListHide,
          tvTitleOtherSettings);
    }
    // getResourceName turns the recorded int id back into its package:type/entry form; for
    // example, if tv_title_list_stealth were absent, id still holds R.id.tv_title_list_stealth and
    // this yields a name ending in id/tv_title_list_stealth.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that resource name, e.g. "Missing required view
    // with ID: <package>:id/tv_title_list_stealth", which tells a maintainer which id to restore
    // in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
