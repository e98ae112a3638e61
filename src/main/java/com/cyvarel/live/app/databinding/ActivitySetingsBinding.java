/*
 * Wraps the inflated settings screen layout in one object whose public final fields point at its
 * menu rows, email reminder card, title bar and log-out text, so callers skip repeated id lookups.
 * Both inflate overloads inflate R.layout.activity_setings and pass the root to bind, which finds
 * each child by id and only then calls the private constructor. bind can also be called directly
 * on a root that was inflated elsewhere. The fields are set once and never reassigned, so a
 * binding stays tied to the one view tree it was built from.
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

import com.google.android.material.textview.MaterialTextView;
import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.acct.login.BindEmailReminderCardView;
import com.cyvarel.live.app.infra.widget.MenuItemView3;
import com.cyvarel.live.base.biz.widget.CommonTitleView;

/**
 * Each public field is non-null once construction finishes, because bind returns a binding only
 * after every lookup in it has succeeded.
 */
public final class ActivitySetingsBinding implements ViewBinding {
  /**
   * getRoot() returns this field. It is the same object as the public rootView field, since bind
   * passes the one root view for both constructor arguments.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final BindEmailReminderCardView bindEmailReminderCardView;

  @NonNull
  public final MenuItemView3 menuAbout;

  @NonNull
  public final MenuItemView3 menuAccountSafe;

  @NonNull
  public final MenuItemView3 menuAppPermission;

  @NonNull
  public final MenuItemView3 menuAppProxy;

  @NonNull
  public final MenuItemView3 menuChat;

  @NonNull
  public final MenuItemView3 menuChildAbuse;

  @NonNull
  public final MenuItemView3 menuCleanUpTheCache;

  @NonNull
  public final MenuItemView3 menuCommunityAgreement;

  @NonNull
  public final MenuItemView3 menuFeedback;

  @NonNull
  public final MenuItemView3 menuIdentityAuth;

  @NonNull
  public final MenuItemView3 menuLanguage;

  @NonNull
  public final MenuItemView3 menuOpenSourceAgreement;

  @NonNull
  public final MenuItemView3 menuPrivacySetting;

  @NonNull
  public final MenuItemView3 menuPush;

  @NonNull
  public final MenuItemView3 menuThirdSdk;

  @NonNull
  public final MenuItemView3 menuUserInfoCollect;

  @NonNull
  public final MenuItemView3 menuUserPrivacy;

  /**
   * Filled from the cast root in bind, not from a child lookup, so it gives callers the root
   * LinearLayout under a field name.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final MaterialTextView tvLogOut;

  /**
   * Private, so bind is the only way in, and bind has already null-checked each argument; the
   * constructor just stores them.
   */
  private ActivitySetingsBinding(@NonNull LinearLayout rootView_,
      @NonNull BindEmailReminderCardView bindEmailReminderCardView,
      @NonNull MenuItemView3 menuAbout, @NonNull MenuItemView3 menuAccountSafe,
      @NonNull MenuItemView3 menuAppPermission, @NonNull MenuItemView3 menuAppProxy,
      @NonNull MenuItemView3 menuChat, @NonNull MenuItemView3 menuChildAbuse,
      @NonNull MenuItemView3 menuCleanUpTheCache, @NonNull MenuItemView3 menuCommunityAgreement,
      @NonNull MenuItemView3 menuFeedback, @NonNull MenuItemView3 menuIdentityAuth,
      @NonNull MenuItemView3 menuLanguage, @NonNull MenuItemView3 menuOpenSourceAgreement,
      @NonNull MenuItemView3 menuPrivacySetting, @NonNull MenuItemView3 menuPush,
      @NonNull MenuItemView3 menuThirdSdk, @NonNull MenuItemView3 menuUserInfoCollect,
      @NonNull MenuItemView3 menuUserPrivacy, @NonNull LinearLayout rootView,
      @NonNull CommonTitleView titleView, @NonNull MaterialTextView tvLogOut) {
    this.rootView_ = rootView_;
    this.bindEmailReminderCardView = bindEmailReminderCardView;
    this.menuAbout = menuAbout;
    this.menuAccountSafe = menuAccountSafe;
    this.menuAppPermission = menuAppPermission;
    this.menuAppProxy = menuAppProxy;
    this.menuChat = menuChat;
    this.menuChildAbuse = menuChildAbuse;
    this.menuCleanUpTheCache = menuCleanUpTheCache;
    this.menuCommunityAgreement = menuCommunityAgreement;
    this.menuFeedback = menuFeedback;
    this.menuIdentityAuth = menuIdentityAuth;
    this.menuLanguage = menuLanguage;
    this.menuOpenSourceAgreement = menuOpenSourceAgreement;
    this.menuPrivacySetting = menuPrivacySetting;
    this.menuPush = menuPush;
    this.menuThirdSdk = menuThirdSdk;
    this.menuUserInfoCollect = menuUserInfoCollect;
    this.menuUserPrivacy = menuUserPrivacy;
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvLogOut = tvLogOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * With a null parent the inflater has no container to build layout params from, so the layout_
   * attributes on the root have no effect here.
   */
  @NonNull
  public static ActivitySetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attach set to false lets the root take layout params matching
   * parent's type, while the add happens in the step below. If attachToParent is true, parent must
   * not be null, because addView is called on it directly and a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static ActivitySetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and stops at the first one that is absent. findChildViewById
   * searches only below the root, not the root itself. Example: if menu_about is missing, id still
   * holds R.id.menu_about when the block is left, and the message ends with a name of the form
   * package:id/menu_about.
   */
  @NonNull
  public static ActivitySetingsBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in "id".
    int id;
    missingId: {
      id = R.id.bindEmailReminderCardView;
      // The generic result is cast to the declared type, so a child under this id that has another
      // class fails with ClassCastException, not with the missing-view message.
      BindEmailReminderCardView bindEmailReminderCardView = ViewBindings.findChildViewById(rootView, id);
      if (bindEmailReminderCardView == null) {
        break missingId;
      }

      id = R.id.menu_about;
      MenuItemView3 menuAbout = ViewBindings.findChildViewById(rootView, id);
      if (menuAbout == null) {
        break missingId;
      }

      id = R.id.menu_account_safe;
      MenuItemView3 menuAccountSafe = ViewBindings.findChildViewById(rootView, id);
      if (menuAccountSafe == null) {
        break missingId;
      }

      id = R.id.menu_app_permission;
      MenuItemView3 menuAppPermission = ViewBindings.findChildViewById(rootView, id);
      if (menuAppPermission == null) {
        break missingId;
      }

      id = R.id.menu_app_proxy;
      MenuItemView3 menuAppProxy = ViewBindings.findChildViewById(rootView, id);
      if (menuAppProxy == null) {
        break missingId;
      }

      id = R.id.menu_chat;
      MenuItemView3 menuChat = ViewBindings.findChildViewById(rootView, id);
      if (menuChat == null) {
        break missingId;
      }

      id = R.id.menu_child_abuse;
      MenuItemView3 menuChildAbuse = ViewBindings.findChildViewById(rootView, id);
      if (menuChildAbuse == null) {
        break missingId;
      }

      id = R.id.menu_clean_up_the_cache;
      MenuItemView3 menuCleanUpTheCache = ViewBindings.findChildViewById(rootView, id);
      if (menuCleanUpTheCache == null) {
        break missingId;
      }

      id = R.id.menu_community_agreement;
      MenuItemView3 menuCommunityAgreement = ViewBindings.findChildViewById(rootView, id);
      if (menuCommunityAgreement == null) {
        break missingId;
      }

      id = R.id.menu_feedback;
      MenuItemView3 menuFeedback = ViewBindings.findChildViewById(rootView, id);
      if (menuFeedback == null) {
        break missingId;
      }

      id = R.id.menu_identity_auth;
      MenuItemView3 menuIdentityAuth = ViewBindings.findChildViewById(rootView, id);
      if (menuIdentityAuth == null) {
        break missingId;
      }

      id = R.id.menu_language;
      MenuItemView3 menuLanguage = ViewBindings.findChildViewById(rootView, id);
      if (menuLanguage == null) {
        break missingId;
      }

      id = R.id.menu_open_source_agreement;
      MenuItemView3 menuOpenSourceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (menuOpenSourceAgreement == null) {
        break missingId;
      }

      id = R.id.menu_privacy_setting;
      MenuItemView3 menuPrivacySetting = ViewBindings.findChildViewById(rootView, id);
      if (menuPrivacySetting == null) {
        break missingId;
      }

      id = R.id.menu_push;
      MenuItemView3 menuPush = ViewBindings.findChildViewById(rootView, id);
      if (menuPush == null) {
        break missingId;
      }

      id = R.id.menu_third_sdk;
      MenuItemView3 menuThirdSdk = ViewBindings.findChildViewById(rootView, id);
      if (menuThirdSdk == null) {
        break missingId;
      }

      id = R.id.menu_user_info_collect;
      MenuItemView3 menuUserInfoCollect = ViewBindings.findChildViewById(rootView, id);
      if (menuUserInfoCollect == null) {
        break missingId;
      }

      id = R.id.menu_user_privacy;
      MenuItemView3 menuUserPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (menuUserPrivacy == null) {
        break missingId;
      }

      // The root is cast here, after the menu lookups but before titleView. A root that is not a
      // LinearLayout therefore throws ClassCastException at this point, unless an earlier lookup
      // has already broken out.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvLogOut;
      MaterialTextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      // The root goes in twice, once cast again for rootView_ and once as rootView2, which is why
      // getRoot() and the rootView field match.
      return new ActivitySetingsBinding((LinearLayout) rootView, bindEmailReminderCardView,
          menuAbout, menuAccountSafe, menuAppPermission, menuAppProxy, menuChat, menuChildAbuse,
          menuCleanUpTheCache, menuCommunityAgreement, menuFeedback, menuIdentityAuth, menuLanguage,
          menuOpenSourceAgreement, menuPrivacySetting, menuPush, menuThirdSdk, menuUserInfoCollect,
          menuUserPrivacy, rootView2, titleView, tvLogOut);
    }
    // This is reached only through a break, so id names the lookup that failed. getResourceName
    // turns that int into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
