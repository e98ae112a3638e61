/*
 * Binds the packet 1 recharge panel layout, a LinearLayout root, to typed fields. The children are
 * a title, a detail arrow, countdown texts and separators with a suffix, a countdown group, an
 * urgent group with icon, label, time and two progress views, and three tier sections. Each tier
 * section is wrapped in its own FirstRechargeRewardRechargePanelPacket1TierBinding, so bind stores
 * nested bindings for them instead of raw views. inflate inflates the layout and delegates to
 * bind. bind checks all eighteen ids in a fixed order and either returns a binding holding every
 * one of them or throws.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * getRoot exposes the panel's LinearLayout. The other eighteen fields are public, final and set
 * once by the private constructor.
 */
public final class FirstRechargeRewardRechargePanelPacket1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Hour, minute and second are separate TextViews, each with its own separator and a trailing
   * suffix view, so each part of the countdown can be set without touching the others.
   */
  @NonNull
  public final TextView firstRechargeRewardCountdownHour;

  @NonNull
  public final TextView firstRechargeRewardCountdownHourSeparator;

  @NonNull
  public final TextView firstRechargeRewardCountdownMinute;

  @NonNull
  public final TextView firstRechargeRewardCountdownMinuteSeparator;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout firstRechargeRewardCountdownNormalGroup;

  @NonNull
  public final TextView firstRechargeRewardCountdownSecond;

  @NonNull
  public final TextView firstRechargeRewardCountdownSuffix;

  @NonNull
  public final ImageView firstRechargeRewardDetailArrow;

  /**
   * This holds a nested binding, not a view. It is built by calling the tier binding's bind on the
   * tier root found by id, so the tier's children are reached through this object. All three tier
   * fields share this one type.
   */
  @NonNull
  public final FirstRechargeRewardRechargePanelPacket1TierBinding firstRechargeRewardRechargePanelPacket1Tier1;

  @NonNull
  public final FirstRechargeRewardRechargePanelPacket1TierBinding firstRechargeRewardRechargePanelPacket1Tier2;

  @NonNull
  public final FirstRechargeRewardRechargePanelPacket1TierBinding firstRechargeRewardRechargePanelPacket1Tier3;

  @NonNull
  public final TextView firstRechargeRewardTitle;

  /**
   * Also typed as LinearLayout; the urgent icon, label, time and progress views are looked up
   * separately and held in their own fields.
   */
  @NonNull
  public final LinearLayout firstRechargeRewardUrgentGroup;

  @NonNull
  public final ImageView firstRechargeRewardUrgentIcon;

  @NonNull
  public final TextView firstRechargeRewardUrgentLabel;

  /**
   * The progress background and fill are plain View fields, so bind accepts any view class for
   * these two ids.
   */
  @NonNull
  public final View firstRechargeRewardUrgentProgressBg;

  @NonNull
  public final View firstRechargeRewardUrgentProgressFill;

  @NonNull
  public final TextView firstRechargeRewardUrgentTime;

  /**
   * Private. Only bind calls this, and only after every lookup has succeeded, so no field is ever
   * null.
   */
  private FirstRechargeRewardRechargePanelPacket1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView firstRechargeRewardCountdownHour,
      @NonNull TextView firstRechargeRewardCountdownHourSeparator,
      @NonNull TextView firstRechargeRewardCountdownMinute,
      @NonNull TextView firstRechargeRewardCountdownMinuteSeparator,
      @NonNull LinearLayout firstRechargeRewardCountdownNormalGroup,
      @NonNull TextView firstRechargeRewardCountdownSecond,
      @NonNull TextView firstRechargeRewardCountdownSuffix,
      @NonNull ImageView firstRechargeRewardDetailArrow,
      @NonNull FirstRechargeRewardRechargePanelPacket1TierBinding firstRechargeRewardRechargePanelPacket1Tier1,
      @NonNull FirstRechargeRewardRechargePanelPacket1TierBinding firstRechargeRewardRechargePanelPacket1Tier2,
      @NonNull FirstRechargeRewardRechargePanelPacket1TierBinding firstRechargeRewardRechargePanelPacket1Tier3,
      @NonNull TextView firstRechargeRewardTitle,
      @NonNull LinearLayout firstRechargeRewardUrgentGroup,
      @NonNull ImageView firstRechargeRewardUrgentIcon,
      @NonNull TextView firstRechargeRewardUrgentLabel,
      @NonNull View firstRechargeRewardUrgentProgressBg,
      @NonNull View firstRechargeRewardUrgentProgressFill,
      @NonNull TextView firstRechargeRewardUrgentTime) {
    this.rootView = rootView;
    this.firstRechargeRewardCountdownHour = firstRechargeRewardCountdownHour;
    this.firstRechargeRewardCountdownHourSeparator = firstRechargeRewardCountdownHourSeparator;
    this.firstRechargeRewardCountdownMinute = firstRechargeRewardCountdownMinute;
    this.firstRechargeRewardCountdownMinuteSeparator = firstRechargeRewardCountdownMinuteSeparator;
    this.firstRechargeRewardCountdownNormalGroup = firstRechargeRewardCountdownNormalGroup;
    this.firstRechargeRewardCountdownSecond = firstRechargeRewardCountdownSecond;
    this.firstRechargeRewardCountdownSuffix = firstRechargeRewardCountdownSuffix;
    this.firstRechargeRewardDetailArrow = firstRechargeRewardDetailArrow;
    this.firstRechargeRewardRechargePanelPacket1Tier1 = firstRechargeRewardRechargePanelPacket1Tier1;
    this.firstRechargeRewardRechargePanelPacket1Tier2 = firstRechargeRewardRechargePanelPacket1Tier2;
    this.firstRechargeRewardRechargePanelPacket1Tier3 = firstRechargeRewardRechargePanelPacket1Tier3;
    this.firstRechargeRewardTitle = firstRechargeRewardTitle;
    this.firstRechargeRewardUrgentGroup = firstRechargeRewardUrgentGroup;
    this.firstRechargeRewardUrgentIcon = firstRechargeRewardUrgentIcon;
    this.firstRechargeRewardUrgentLabel = firstRechargeRewardUrgentLabel;
    this.firstRechargeRewardUrgentProgressBg = firstRechargeRewardUrgentProgressBg;
    this.firstRechargeRewardUrgentProgressFill = firstRechargeRewardUrgentProgressFill;
    this.firstRechargeRewardUrgentTime = firstRechargeRewardUrgentTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstRechargeRewardRechargePanelPacket1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent or attach, leaving the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstRechargeRewardRechargePanelPacket1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the panel's own root, which bind
    // searches. Any attaching happens on the next lines.
    View root = inflater.inflate(RoomResources.layout.first_recharge_reward_recharge_panel_packet1, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstRechargeRewardRechargePanelPacket1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the shared throw below, with id naming
    // the view that was not found.
    missingId: {
      id = RoomResources.id.first_recharge_reward_countdown_hour;
      TextView firstRechargeRewardCountdownHour = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardCountdownHour == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_countdown_hour_separator;
      TextView firstRechargeRewardCountdownHourSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardCountdownHourSeparator == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_countdown_minute;
      TextView firstRechargeRewardCountdownMinute = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardCountdownMinute == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_countdown_minute_separator;
      TextView firstRechargeRewardCountdownMinuteSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardCountdownMinuteSeparator == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_countdown_normal_group;
      // A lookup whose view has the wrong class fails the assignment with ClassCastException, not
      // with the missing-view message.
      LinearLayout firstRechargeRewardCountdownNormalGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardCountdownNormalGroup == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_countdown_second;
      TextView firstRechargeRewardCountdownSecond = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardCountdownSecond == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_countdown_suffix;
      TextView firstRechargeRewardCountdownSuffix = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardCountdownSuffix == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_detail_arrow;
      ImageView firstRechargeRewardDetailArrow = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardDetailArrow == null) {
        break missingId;
      }

      // Each tier is found first as a plain View and then bound. A tier absent from the root takes
      // the missing-id path like any other lookup.
      id = RoomResources.id.first_recharge_reward_recharge_panel_packet1_tier_1;
      View firstRechargeRewardRechargePanelPacket1Tier1 = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardRechargePanelPacket1Tier1 == null) {
        break missingId;
      }
      // The nested bind runs as soon as its tier root is found. An exception thrown inside it
      // propagates out of this method before the later tiers, the title or the urgent views are
      // checked.
      FirstRechargeRewardRechargePanelPacket1TierBinding binding_firstRechargeRewardRechargePanelPacket1Tier1 = FirstRechargeRewardRechargePanelPacket1TierBinding.bind(firstRechargeRewardRechargePanelPacket1Tier1);

      id = RoomResources.id.first_recharge_reward_recharge_panel_packet1_tier_2;
      View firstRechargeRewardRechargePanelPacket1Tier2 = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardRechargePanelPacket1Tier2 == null) {
        break missingId;
      }
      FirstRechargeRewardRechargePanelPacket1TierBinding binding_firstRechargeRewardRechargePanelPacket1Tier2 = FirstRechargeRewardRechargePanelPacket1TierBinding.bind(firstRechargeRewardRechargePanelPacket1Tier2);

      // The third tier repeats the same find-then-bind step. All three tiers are required; none is
      // optional.
      id = RoomResources.id.first_recharge_reward_recharge_panel_packet1_tier_3;
      View firstRechargeRewardRechargePanelPacket1Tier3 = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardRechargePanelPacket1Tier3 == null) {
        break missingId;
      }
      FirstRechargeRewardRechargePanelPacket1TierBinding binding_firstRechargeRewardRechargePanelPacket1Tier3 = FirstRechargeRewardRechargePanelPacket1TierBinding.bind(firstRechargeRewardRechargePanelPacket1Tier3);

      // Lookups resume with the title only after all three tiers have bound. A reported missing id
      // therefore follows this order: countdown views, arrow, tiers, title, urgent views.
      id = RoomResources.id.first_recharge_reward_title;
      TextView firstRechargeRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardTitle == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_urgent_group;
      LinearLayout firstRechargeRewardUrgentGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardUrgentGroup == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_urgent_icon;
      ImageView firstRechargeRewardUrgentIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardUrgentIcon == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_urgent_label;
      TextView firstRechargeRewardUrgentLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardUrgentLabel == null) {
        break missingId;
      }

      // The progress background and fill are looked up as plain Views, so any view class with
      // these ids satisfies bind.
      id = RoomResources.id.first_recharge_reward_urgent_progress_bg;
      View firstRechargeRewardUrgentProgressBg = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardUrgentProgressBg == null) {
        break missingId;
      }

      id = RoomResources.id.first_recharge_reward_urgent_progress_fill;
      View firstRechargeRewardUrgentProgressFill = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardUrgentProgressFill == null) {
        break missingId;
      }

      // The urgent time is the last lookup; reaching past it means all eighteen children were
      // found.
      id = RoomResources.id.first_recharge_reward_urgent_time;
      TextView firstRechargeRewardUrgentTime = ViewBindings.findChildViewById(rootView, id);
      if (firstRechargeRewardUrgentTime == null) {
        break missingId;
      }

      // Arguments must follow the private constructor's order, with the three tier bindings
      // between the detail arrow and the title, as in the lookup order. The root cast here can
      // still throw ClassCastException.
      return new FirstRechargeRewardRechargePanelPacket1Binding((LinearLayout) rootView,
          firstRechargeRewardCountdownHour, firstRechargeRewardCountdownHourSeparator,
          firstRechargeRewardCountdownMinute, firstRechargeRewardCountdownMinuteSeparator,
          firstRechargeRewardCountdownNormalGroup, firstRechargeRewardCountdownSecond,
          firstRechargeRewardCountdownSuffix, firstRechargeRewardDetailArrow,
          binding_firstRechargeRewardRechargePanelPacket1Tier1,
          binding_firstRechargeRewardRechargePanelPacket1Tier2,
          binding_firstRechargeRewardRechargePanelPacket1Tier3, firstRechargeRewardTitle,
          firstRechargeRewardUrgentGroup, firstRechargeRewardUrgentIcon,
          firstRechargeRewardUrgentLabel, firstRechargeRewardUrgentProgressBg,
          firstRechargeRewardUrgentProgressFill, firstRechargeRewardUrgentTime);
    }
    // Worked case: if every view up to and including the detail arrow exists but tier 1 is absent,
    // id still holds the tier 1 id and the message names it. Tiers 2 and 3, the title and the
    // urgent views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
