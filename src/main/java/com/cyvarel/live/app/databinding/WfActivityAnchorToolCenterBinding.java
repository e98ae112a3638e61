/*
 * Inflates or wraps the wf_activity_anchor_tool_center layout: a ScrollView root holding a title
 * view, seven MenuItemView3 rows, and a block with a title, a description and an AppSwitch.
 * inflate passes the new view to bind, which finds each of the twelve children in turn and stops
 * at the first one missing; only when all are found does it call the private constructor. The root
 * is stored twice, in the private root field returned by getRoot and in the public rootView field,
 * and bind hands both the same ScrollView.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.infra.widget.MenuItemView3;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch;

public final class WfActivityAnchorToolCenterBinding implements ViewBinding {
  /**
   * Backs getRoot; it holds the same object as the public rootView field below.
   */
  @NonNull
  private final ScrollView root;

  @NonNull
  public final ConstraintLayout clResLineSwitch;

  @NonNull
  public final MenuItemView3 menuAddLater;

  @NonNull
  public final MenuItemView3 menuAutoStrikeUp;

  @NonNull
  public final MenuItemView3 menuEntertainmentService;

  @NonNull
  public final MenuItemView3 menuPickUpData;

  @NonNull
  public final MenuItemView3 menuPrivateChatData;

  @NonNull
  public final MenuItemView3 menuQuickRely;

  @NonNull
  public final MenuItemView3 menuSwipeCardData;

  /**
   * Public copy of the root so callers can reach the ScrollView as a field; it is the same
   * instance as root, not a child found by ID.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppSwitch switchResLineSwitch;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final TextView tvDescResLineSwitch;

  @NonNull
  public final TextView tvTitleResLineSwitch;

  /**
   * Arguments must follow field order exactly, and the first and tenth are both the root
   * ScrollView; swapping any of the MenuItemView3 or TextView arguments would still compile but
   * bind the wrong views.
   */
  private WfActivityAnchorToolCenterBinding(@NonNull ScrollView root,
      @NonNull ConstraintLayout clResLineSwitch, @NonNull MenuItemView3 menuAddLater,
      @NonNull MenuItemView3 menuAutoStrikeUp, @NonNull MenuItemView3 menuEntertainmentService,
      @NonNull MenuItemView3 menuPickUpData, @NonNull MenuItemView3 menuPrivateChatData,
      @NonNull MenuItemView3 menuQuickRely, @NonNull MenuItemView3 menuSwipeCardData,
      @NonNull ScrollView rootView, @NonNull AppSwitch switchResLineSwitch,
      @NonNull CommonTitleView titleView, @NonNull TextView tvDescResLineSwitch,
      @NonNull TextView tvTitleResLineSwitch) {
    this.root = root;
    this.clResLineSwitch = clResLineSwitch;
    this.menuAddLater = menuAddLater;
    this.menuAutoStrikeUp = menuAutoStrikeUp;
    this.menuEntertainmentService = menuEntertainmentService;
    this.menuPickUpData = menuPickUpData;
    this.menuPrivateChatData = menuPrivateChatData;
    this.menuQuickRely = menuQuickRely;
    this.menuSwipeCardData = menuSwipeCardData;
    this.rootView = rootView;
    this.switchResLineSwitch = switchResLineSwitch;
    this.titleView = titleView;
    this.tvDescResLineSwitch = tvDescResLineSwitch;
    this.tvTitleResLineSwitch = tvTitleResLineSwitch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static WfActivityAnchorToolCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfActivityAnchorToolCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's ScrollView root for
    // bind; addView below attaches it and requires parent to be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.wf_activity_anchor_tool_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfActivityAnchorToolCenterBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so a break lands after this block with id naming
    // the first missing child; e.g. if only menu_quick_rely is absent, the six earlier lookups
    // succeed and the message names menu_quick_rely.
    missingId: {
      id = R.id.cl_res_line_switch;
      ConstraintLayout clResLineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clResLineSwitch == null) {
        break missingId;
      }

      id = R.id.menu_add_later;
      MenuItemView3 menuAddLater = ViewBindings.findChildViewById(rootView, id);
      if (menuAddLater == null) {
        break missingId;
      }

      id = R.id.menu_auto_strike_up;
      MenuItemView3 menuAutoStrikeUp = ViewBindings.findChildViewById(rootView, id);
      if (menuAutoStrikeUp == null) {
        break missingId;
      }

      id = R.id.menu_entertainment_service;
      MenuItemView3 menuEntertainmentService = ViewBindings.findChildViewById(rootView, id);
      if (menuEntertainmentService == null) {
        break missingId;
      }

      id = R.id.menu_pick_up_data;
      MenuItemView3 menuPickUpData = ViewBindings.findChildViewById(rootView, id);
      if (menuPickUpData == null) {
        break missingId;
      }

      id = R.id.menu_private_chat_data;
      MenuItemView3 menuPrivateChatData = ViewBindings.findChildViewById(rootView, id);
      if (menuPrivateChatData == null) {
        break missingId;
      }

      id = R.id.menu_quick_rely;
      MenuItemView3 menuQuickRely = ViewBindings.findChildViewById(rootView, id);
      if (menuQuickRely == null) {
        break missingId;
      }

      id = R.id.menu_swipe_card_data;
      MenuItemView3 menuSwipeCardData = ViewBindings.findChildViewById(rootView, id);
      if (menuSwipeCardData == null) {
        break missingId;
      }

      // The root cast happens midway through the lookups, so a root that is not a ScrollView
      // throws ClassCastException before the last four children are checked, instead of a
      // missing-view error for them.
      ScrollView rootView2 = (ScrollView) rootView;

      id = R.id.switch_res_line_switch;
      AppSwitch switchResLineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (switchResLineSwitch == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_desc_res_line_switch;
      TextView tvDescResLineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvDescResLineSwitch == null) {
        break missingId;
      }

      id = R.id.tv_title_res_line_switch;
      TextView tvTitleResLineSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleResLineSwitch == null) {
        break missingId;
      }

      // rootView is cast a second time for the root argument, and rootView2 fills the public
      // rootView field, so both fields end up pointing to the same ScrollView.
      return new WfActivityAnchorToolCenterBinding((ScrollView) rootView, clResLineSwitch,
          menuAddLater, menuAutoStrikeUp, menuEntertainmentService, menuPickUpData,
          menuPrivateChatData, menuQuickRely, menuSwipeCardData, rootView2, switchResLineSwitch,
          titleView, tvDescResLineSwitch, tvTitleResLineSwitch);
    }
    // getResourceName turns the numeric ID into its full package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
