/*
 * Wraps the inflated notification-settings layout and exposes each child view as a final field.
 * The layout is a LinearLayout root holding a title bar and rows built from ConstraintLayout
 * containers, AppSwitch toggles, and title and description TextViews. Callers either use one of
 * the two inflate methods, which both end in bind, or call bind directly on a root that is already
 * inflated. bind looks up every child by ID in a fixed order and builds the binding only when all
 * 33 are found. The first missing ID stops the lookups and is named in a NullPointerException.
 * After construction the binding keeps no other state, so the fields go on pointing at the views
 * found when bind ran.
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
 * The class attaches no listener and reads no switch state; it only hands out the views, so wiring
 * the toggles to settings happens wherever the binding is held.
 */
public final class ActivityNotificationSettingBinding implements ViewBinding {
  /**
   * The layout's root, cast to LinearLayout in bind; outside code reaches it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the first of nine ConstraintLayout row containers. Like every field here they are
   * final and non-null, because bind never calls the constructor while any lookup is still
   * missing.
   */
  @NonNull
  public final ConstraintLayout clBackgroundPlaybackSetting;

  @NonNull
  public final ConstraintLayout clFriendOfflinePush;

  @NonNull
  public final ConstraintLayout clInappBannerAlert;

  @NonNull
  public final ConstraintLayout clInteractiveOfflinePush;

  @NonNull
  public final ConstraintLayout clMessageDoNotDisturb;

  @NonNull
  public final ConstraintLayout clOfflinePushMasterSwitch;

  @NonNull
  public final ConstraintLayout clOfflinePushSubSwitch;

  @NonNull
  public final ConstraintLayout clPrivateChatProtection;

  @NonNull
  public final ConstraintLayout clRecommendedOfflinePush;

  /**
   * This is the first of eight AppSwitch fields, filled by the same ID lookups as the containers
   * above.
   */
  @NonNull
  public final AppSwitch switchBackgroundPlaybackSetting;

  @NonNull
  public final AppSwitch switchFriendOfflinePush;

  @NonNull
  public final AppSwitch switchInappBannerAlert;

  @NonNull
  public final AppSwitch switchInteractiveOfflinePush;

  @NonNull
  public final AppSwitch switchMessageDoNotDisturb;

  @NonNull
  public final AppSwitch switchOfflinePushMasterSwitch;

  @NonNull
  public final AppSwitch switchPrivateChatProtection;

  @NonNull
  public final AppSwitch switchRecommendedOfflinePush;

  /**
   * Shared title-bar type; the same R.id.titleView ID is also bound by
   * ActivityPickPrefectureBinding.
   */
  @NonNull
  public final CommonTitleView titleView;

  /**
   * The seven tvDesc fields do not pair one-to-one with the eight tvTitle fields below: the friend
   * offline push row has a title field but no description field, so code that walks rows must not
   * assume each title has a matching description.
   */
  @NonNull
  public final TextView tvDescBackgroundPlaybackSetting;

  @NonNull
  public final TextView tvDescInappBannerAlert;

  @NonNull
  public final TextView tvDescInteractive;

  @NonNull
  public final TextView tvDescMessageDoNotDisturb;

  @NonNull
  public final TextView tvDescOfflinePushMasterSwitch;

  @NonNull
  public final TextView tvDescPrivateChatProtection;

  @NonNull
  public final TextView tvDescRecommendedOfflinePush;

  /**
   * The eight tvTitle fields line up by name with the eight AppSwitch fields above.
   */
  @NonNull
  public final TextView tvTitleBackgroundPlaybackSetting;

  @NonNull
  public final TextView tvTitleFriendOfflinePush;

  @NonNull
  public final TextView tvTitleInappBannerAlert;

  @NonNull
  public final TextView tvTitleInteractiveOfflinePush;

  @NonNull
  public final TextView tvTitleMessageDoNotDisturb;

  @NonNull
  public final TextView tvTitleOfflinePushMasterSwitch;

  @NonNull
  public final TextView tvTitlePrivateChatProtection;

  @NonNull
  public final TextView tvTitleRecommendedOfflinePush;

  /**
   * The constructor is private so instances come only from bind, which has already checked every
   * argument. Adding a view means adding it to the fields, this parameter list, the assignments
   * and the bind call, all in matching positions.
   */
  private ActivityNotificationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBackgroundPlaybackSetting,
      @NonNull ConstraintLayout clFriendOfflinePush,
      @NonNull ConstraintLayout clInappBannerAlert,
      @NonNull ConstraintLayout clInteractiveOfflinePush,
      @NonNull ConstraintLayout clMessageDoNotDisturb,
      @NonNull ConstraintLayout clOfflinePushMasterSwitch,
      @NonNull ConstraintLayout clOfflinePushSubSwitch,
      @NonNull ConstraintLayout clPrivateChatProtection,
      @NonNull ConstraintLayout clRecommendedOfflinePush,
      @NonNull AppSwitch switchBackgroundPlaybackSetting, @NonNull AppSwitch switchFriendOfflinePush,
      @NonNull AppSwitch switchInappBannerAlert, @NonNull AppSwitch switchInteractiveOfflinePush,
      @NonNull AppSwitch switchMessageDoNotDisturb,
      @NonNull AppSwitch switchOfflinePushMasterSwitch,
      @NonNull AppSwitch switchPrivateChatProtection,
      @NonNull AppSwitch switchRecommendedOfflinePush, @NonNull CommonTitleView titleView,
      @NonNull TextView tvDescBackgroundPlaybackSetting, @NonNull TextView tvDescInappBannerAlert,
      @NonNull TextView tvDescInteractive, @NonNull TextView tvDescMessageDoNotDisturb,
      @NonNull TextView tvDescOfflinePushMasterSwitch,
      @NonNull TextView tvDescPrivateChatProtection,
      @NonNull TextView tvDescRecommendedOfflinePush,
      @NonNull TextView tvTitleBackgroundPlaybackSetting,
      @NonNull TextView tvTitleFriendOfflinePush, @NonNull TextView tvTitleInappBannerAlert,
      @NonNull TextView tvTitleInteractiveOfflinePush,
      @NonNull TextView tvTitleMessageDoNotDisturb,
      @NonNull TextView tvTitleOfflinePushMasterSwitch,
      @NonNull TextView tvTitlePrivateChatProtection,
      @NonNull TextView tvTitleRecommendedOfflinePush) {
    this.rootView = rootView;
    this.clBackgroundPlaybackSetting = clBackgroundPlaybackSetting;
    this.clFriendOfflinePush = clFriendOfflinePush;
    this.clInappBannerAlert = clInappBannerAlert;
    this.clInteractiveOfflinePush = clInteractiveOfflinePush;
    this.clMessageDoNotDisturb = clMessageDoNotDisturb;
    this.clOfflinePushMasterSwitch = clOfflinePushMasterSwitch;
    this.clOfflinePushSubSwitch = clOfflinePushSubSwitch;
    this.clPrivateChatProtection = clPrivateChatProtection;
    this.clRecommendedOfflinePush = clRecommendedOfflinePush;
    this.switchBackgroundPlaybackSetting = switchBackgroundPlaybackSetting;
    this.switchFriendOfflinePush = switchFriendOfflinePush;
    this.switchInappBannerAlert = switchInappBannerAlert;
    this.switchInteractiveOfflinePush = switchInteractiveOfflinePush;
    this.switchMessageDoNotDisturb = switchMessageDoNotDisturb;
    this.switchOfflinePushMasterSwitch = switchOfflinePushMasterSwitch;
    this.switchPrivateChatProtection = switchPrivateChatProtection;
    this.switchRecommendedOfflinePush = switchRecommendedOfflinePush;
    this.titleView = titleView;
    this.tvDescBackgroundPlaybackSetting = tvDescBackgroundPlaybackSetting;
    this.tvDescInappBannerAlert = tvDescInappBannerAlert;
    this.tvDescInteractive = tvDescInteractive;
    this.tvDescMessageDoNotDisturb = tvDescMessageDoNotDisturb;
    this.tvDescOfflinePushMasterSwitch = tvDescOfflinePushMasterSwitch;
    this.tvDescPrivateChatProtection = tvDescPrivateChatProtection;
    this.tvDescRecommendedOfflinePush = tvDescRecommendedOfflinePush;
    this.tvTitleBackgroundPlaybackSetting = tvTitleBackgroundPlaybackSetting;
    this.tvTitleFriendOfflinePush = tvTitleFriendOfflinePush;
    this.tvTitleInappBannerAlert = tvTitleInappBannerAlert;
    this.tvTitleInteractiveOfflinePush = tvTitleInteractiveOfflinePush;
    this.tvTitleMessageDoNotDisturb = tvTitleMessageDoNotDisturb;
    this.tvTitleOfflinePushMasterSwitch = tvTitleOfflinePushMasterSwitch;
    this.tvTitlePrivateChatProtection = tvTitlePrivateChatProtection;
    this.tvTitleRecommendedOfflinePush = tvTitleRecommendedOfflinePush;
  }

  /**
   * Returns the view that was passed to bind. On the inflate path this is the inflated layout
   * root, never the parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes have no parent to resolve
   * against and the returned root is detached, ready for the caller to place, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent reaches the inflater only so it can build layout parameters for the root.
   * Attaching is done separately so that the inflater returns the layout's own root rather than
   * the parent. When attachToParent is true, parent must be non-null because addView is called on
   * it.
   */
  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    // The root is added before bind runs, but the lookups search only under root, so the parent's
    // other children are never matched.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent and stays there, even though
    // no binding is returned.
    return bind(root);
  }

  /**
   * Works on any view that is already inflated, provided it is a LinearLayout; otherwise the cast
   * in the final return throws ClassCastException, and it does so only after all the child lookups
   * have passed.
   */
  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // Every break leaves this block and lands on the error code below it. The return at the end of
    // the block is its only normal exit.
    missingId: {
      // Because the order is fixed, only the first absent view is reported. If both
      // clBackgroundPlaybackSetting and titleView are missing, the exception names
      // clBackgroundPlaybackSetting and the titleView lookup never runs.
      id = R.id.clBackgroundPlaybackSetting;
      ConstraintLayout clBackgroundPlaybackSetting = ViewBindings.findChildViewById(rootView, id);
      if (clBackgroundPlaybackSetting == null) {
        break missingId;
      }

      id = R.id.clFriendOfflinePush;
      ConstraintLayout clFriendOfflinePush = ViewBindings.findChildViewById(rootView, id);
      if (clFriendOfflinePush == null) {
        break missingId;
      }

      id = R.id.clInappBannerAlert;
      ConstraintLayout clInappBannerAlert = ViewBindings.findChildViewById(rootView, id);
      if (clInappBannerAlert == null) {
        break missingId;
      }

      id = R.id.clInteractiveOfflinePush;
      ConstraintLayout clInteractiveOfflinePush = ViewBindings.findChildViewById(rootView, id);
      if (clInteractiveOfflinePush == null) {
        break missingId;
      }

      id = R.id.clMessageDoNotDisturb;
      ConstraintLayout clMessageDoNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (clMessageDoNotDisturb == null) {
        break missingId;
      }

      id = R.id.clOfflinePushMasterSwitch;
      ConstraintLayout clOfflinePushMasterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clOfflinePushMasterSwitch == null) {
        break missingId;
      }

      id = R.id.clOfflinePushSubSwitch;
      ConstraintLayout clOfflinePushSubSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clOfflinePushSubSwitch == null) {
        break missingId;
      }

      id = R.id.clPrivateChatProtection;
      ConstraintLayout clPrivateChatProtection = ViewBindings.findChildViewById(rootView, id);
      if (clPrivateChatProtection == null) {
        break missingId;
      }

      id = R.id.clRecommendedOfflinePush;
      ConstraintLayout clRecommendedOfflinePush = ViewBindings.findChildViewById(rootView, id);
      if (clRecommendedOfflinePush == null) {
        break missingId;
      }

      id = R.id.switchBackgroundPlaybackSetting;
      // findChildViewById is generic, so the found View is cast to AppSwitch at this assignment. A
      // view with this ID but another class fails with ClassCastException, not with the
      // missing-view exception.
      AppSwitch switchBackgroundPlaybackSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchBackgroundPlaybackSetting == null) {
        break missingId;
      }

      id = R.id.switchFriendOfflinePush;
      AppSwitch switchFriendOfflinePush = ViewBindings.findChildViewById(rootView, id);
      if (switchFriendOfflinePush == null) {
        break missingId;
      }

      id = R.id.switchInappBannerAlert;
      AppSwitch switchInappBannerAlert = ViewBindings.findChildViewById(rootView, id);
      if (switchInappBannerAlert == null) {
        break missingId;
      }

      id = R.id.switchInteractiveOfflinePush;
      AppSwitch switchInteractiveOfflinePush = ViewBindings.findChildViewById(rootView, id);
      if (switchInteractiveOfflinePush == null) {
        break missingId;
      }

      id = R.id.switchMessageDoNotDisturb;
      AppSwitch switchMessageDoNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (switchMessageDoNotDisturb == null) {
        break missingId;
      }

      id = R.id.switchOfflinePushMasterSwitch;
      AppSwitch switchOfflinePushMasterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (switchOfflinePushMasterSwitch == null) {
        break missingId;
      }

      id = R.id.switchPrivateChatProtection;
      AppSwitch switchPrivateChatProtection = ViewBindings.findChildViewById(rootView, id);
      if (switchPrivateChatProtection == null) {
        break missingId;
      }

      id = R.id.switchRecommendedOfflinePush;
      AppSwitch switchRecommendedOfflinePush = ViewBindings.findChildViewById(rootView, id);
      if (switchRecommendedOfflinePush == null) {
        break missingId;
      }

      // Worked case: if the layout lacks titleView, the seventeen container and switch lookups
      // above succeed and this one returns null. id still equals R.id.titleView, so the message
      // becomes the prefix followed by that resource's name in package:id/titleView form.
      id = R.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvDescBackgroundPlaybackSetting;
      TextView tvDescBackgroundPlaybackSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvDescBackgroundPlaybackSetting == null) {
        break missingId;
      }

      id = R.id.tvDescInappBannerAlert;
      TextView tvDescInappBannerAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvDescInappBannerAlert == null) {
        break missingId;
      }

      id = R.id.tvDescInteractive;
      TextView tvDescInteractive = ViewBindings.findChildViewById(rootView, id);
      if (tvDescInteractive == null) {
        break missingId;
      }

      id = R.id.tvDescMessageDoNotDisturb;
      TextView tvDescMessageDoNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (tvDescMessageDoNotDisturb == null) {
        break missingId;
      }

      id = R.id.tvDescOfflinePushMasterSwitch;
      TextView tvDescOfflinePushMasterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvDescOfflinePushMasterSwitch == null) {
        break missingId;
      }

      id = R.id.tvDescPrivateChatProtection;
      TextView tvDescPrivateChatProtection = ViewBindings.findChildViewById(rootView, id);
      if (tvDescPrivateChatProtection == null) {
        break missingId;
      }

      id = R.id.tvDescRecommendedOfflinePush;
      TextView tvDescRecommendedOfflinePush = ViewBindings.findChildViewById(rootView, id);
      if (tvDescRecommendedOfflinePush == null) {
        break missingId;
      }

      id = R.id.tvTitleBackgroundPlaybackSetting;
      TextView tvTitleBackgroundPlaybackSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBackgroundPlaybackSetting == null) {
        break missingId;
      }

      id = R.id.tvTitleFriendOfflinePush;
      TextView tvTitleFriendOfflinePush = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFriendOfflinePush == null) {
        break missingId;
      }

      id = R.id.tvTitleInappBannerAlert;
      TextView tvTitleInappBannerAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInappBannerAlert == null) {
        break missingId;
      }

      id = R.id.tvTitleInteractiveOfflinePush;
      TextView tvTitleInteractiveOfflinePush = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInteractiveOfflinePush == null) {
        break missingId;
      }

      id = R.id.tvTitleMessageDoNotDisturb;
      TextView tvTitleMessageDoNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMessageDoNotDisturb == null) {
        break missingId;
      }

      id = R.id.tvTitleOfflinePushMasterSwitch;
      TextView tvTitleOfflinePushMasterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleOfflinePushMasterSwitch == null) {
        break missingId;
      }

      id = R.id.tvTitlePrivateChatProtection;
      TextView tvTitlePrivateChatProtection = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePrivateChatProtection == null) {
        break missingId;
      }

      id = R.id.tvTitleRecommendedOfflinePush;
      TextView tvTitleRecommendedOfflinePush = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRecommendedOfflinePush == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters exactly. Many neighbouring
      // parameters share a type, so swapping two of them would still compile and would silently
      // bind the wrong views.
      return new ActivityNotificationSettingBinding((LinearLayout) rootView,
          clBackgroundPlaybackSetting, clFriendOfflinePush, clInappBannerAlert,
          clInteractiveOfflinePush, clMessageDoNotDisturb, clOfflinePushMasterSwitch,
          clOfflinePushSubSwitch, clPrivateChatProtection, clRecommendedOfflinePush,
          switchBackgroundPlaybackSetting, switchFriendOfflinePush, switchInappBannerAlert,
          switchInteractiveOfflinePush, switchMessageDoNotDisturb, switchOfflinePushMasterSwitch,
          switchPrivateChatProtection, switchRecommendedOfflinePush, titleView,
          tvDescBackgroundPlaybackSetting, tvDescInappBannerAlert, tvDescInteractive,
          tvDescMessageDoNotDisturb, tvDescOfflinePushMasterSwitch, tvDescPrivateChatProtection,
          tvDescRecommendedOfflinePush, tvTitleBackgroundPlaybackSetting,
          tvTitleFriendOfflinePush, tvTitleInappBannerAlert, tvTitleInteractiveOfflinePush,
          tvTitleMessageDoNotDisturb, tvTitleOfflinePushMasterSwitch,
          tvTitlePrivateChatProtection, tvTitleRecommendedOfflinePush);
    }
    // This is reached only through a break, so id holds the one lookup that returned null.
    // getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view fails here, at bind time, rather than later when a field is first
    // used. The exception is unchecked, so callers need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
