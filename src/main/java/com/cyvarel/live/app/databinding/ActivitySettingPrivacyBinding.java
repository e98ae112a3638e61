/*
 * Binds the privacy settings layout. The binding exposes its five menu rows and title bar as
 * non-null fields, plus the root LinearLayout both as a field and through getRoot(). Both inflate
 * overloads inflate R.layout.activity_setting_privacy and pass the root to bind. bind looks each
 * child up by id, in order, and either builds the binding or throws naming the first missing id.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.infra.widget.MenuItemView3;
import com.cyvarel.live.base.biz.widget.CommonTitleView;

/**
 * No field is reassigned after construction, and bind passes only the lookups that passed its null
 * checks.
 */
public final class ActivitySettingPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final MenuItemView3 menuBlockedList;

  @NonNull
  public final MenuItemView3 menuHomeRecommendSetting;

  @NonNull
  public final MenuItemView3 menuListsRelatedToMe;

  @NonNull
  public final MenuItemView3 menuNoblePrivilege;

  @NonNull
  public final MenuItemView3 menuPermissionToReceiveMessages;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTitleView titleView;

  /**
   * Private, so instances come only from bind. rootView_ and rootView receive the same root
   * object.
   */
  private ActivitySettingPrivacyBinding(@NonNull LinearLayout rootView_,
      @NonNull MenuItemView3 menuBlockedList, @NonNull MenuItemView3 menuHomeRecommendSetting,
      @NonNull MenuItemView3 menuListsRelatedToMe, @NonNull MenuItemView3 menuNoblePrivilege,
      @NonNull MenuItemView3 menuPermissionToReceiveMessages, @NonNull LinearLayout rootView,
      @NonNull CommonTitleView titleView) {
    this.rootView_ = rootView_;
    this.menuBlockedList = menuBlockedList;
    this.menuHomeRecommendSetting = menuHomeRecommendSetting;
    this.menuListsRelatedToMe = menuListsRelatedToMe;
    this.menuNoblePrivilege = menuNoblePrivilege;
    this.menuPermissionToReceiveMessages = menuPermissionToReceiveMessages;
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySettingPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   * Passing parent to the inflater with attach set to false gives the root parent-typed layout
   * params without adding it yet.
   */
  @NonNull
  public static ActivitySettingPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the listed order and the first null breaks out. Example: if only
   * menu_noble_privilege is absent, the first three lookups succeed, id is left at
   * R.id.menu_noble_privilege, and the thrown message names that resource.
   */
  @NonNull
  public static ActivitySettingPrivacyBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in "id".
    int id;
    missingId: {
      id = R.id.menu_blocked_list;
      MenuItemView3 menuBlockedList = ViewBindings.findChildViewById(rootView, id);
      if (menuBlockedList == null) {
        break missingId;
      }

      id = R.id.menu_home_recommend_setting;
      MenuItemView3 menuHomeRecommendSetting = ViewBindings.findChildViewById(rootView, id);
      if (menuHomeRecommendSetting == null) {
        break missingId;
      }

      id = R.id.menu_lists_related_to_me;
      MenuItemView3 menuListsRelatedToMe = ViewBindings.findChildViewById(rootView, id);
      if (menuListsRelatedToMe == null) {
        break missingId;
      }

      id = R.id.menu_noble_privilege;
      MenuItemView3 menuNoblePrivilege = ViewBindings.findChildViewById(rootView, id);
      if (menuNoblePrivilege == null) {
        break missingId;
      }

      id = R.id.menu_permission_to_receive_messages;
      MenuItemView3 menuPermissionToReceiveMessages = ViewBindings.findChildViewById(rootView, id);
      if (menuPermissionToReceiveMessages == null) {
        break missingId;
      }

      // The cast comes before the titleView lookup, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view message.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ActivitySettingPrivacyBinding((LinearLayout) rootView, menuBlockedList,
          menuHomeRecommendSetting, menuListsRelatedToMe, menuNoblePrivilege,
          menuPermissionToReceiveMessages, rootView2, titleView);
    }
    // Only a break reaches this point, so id is the failed lookup. getResourceName gives its
    // package:id/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
