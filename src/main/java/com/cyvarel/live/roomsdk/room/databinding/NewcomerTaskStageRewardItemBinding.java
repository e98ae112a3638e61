/*
 * Binds the newcomer_task_stage_reward_item layout, rooted at a FrameLayout, to typed fields for
 * its badge, two icons, text and text group. inflate creates the tree and passes it to bind. bind
 * resolves five children by id, reuses the root itself as the item-root field, and builds one
 * immutable holder. Any absent child aborts with an exception naming that child's id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class NewcomerTaskStageRewardItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView newcomerTaskStageRewardBadge;

  @NonNull
  public final ImageView newcomerTaskStageRewardCoinIcon;

  @NonNull
  public final ImageView newcomerTaskStageRewardIcon;

  /**
   * Refers to the root FrameLayout itself, so this field and getRoot() return the same view.
   */
  @NonNull
  public final FrameLayout newcomerTaskStageRewardItemRoot;

  @NonNull
  public final TextView newcomerTaskStageRewardText;

  @NonNull
  public final LinearLayout newcomerTaskStageRewardTextGroup;

  private NewcomerTaskStageRewardItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView newcomerTaskStageRewardBadge,
      @NonNull ImageView newcomerTaskStageRewardCoinIcon,
      @NonNull ImageView newcomerTaskStageRewardIcon,
      @NonNull FrameLayout newcomerTaskStageRewardItemRoot,
      @NonNull TextView newcomerTaskStageRewardText,
      @NonNull LinearLayout newcomerTaskStageRewardTextGroup) {
    this.rootView = rootView;
    this.newcomerTaskStageRewardBadge = newcomerTaskStageRewardBadge;
    this.newcomerTaskStageRewardCoinIcon = newcomerTaskStageRewardCoinIcon;
    this.newcomerTaskStageRewardIcon = newcomerTaskStageRewardIcon;
    this.newcomerTaskStageRewardItemRoot = newcomerTaskStageRewardItemRoot;
    this.newcomerTaskStageRewardText = newcomerTaskStageRewardText;
    this.newcomerTaskStageRewardTextGroup = newcomerTaskStageRewardTextGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewcomerTaskStageRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewcomerTaskStageRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent shape the LayoutParams without attaching; the addView below
    // attaches only when asked, and then parent must not be null.
    View root = inflater.inflate(RoomResources.layout.newcomer_task_stage_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewcomerTaskStageRewardItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each sets id first, so a break leaves id on the first
    // missing view; e.g. with the coin icon and the text both absent, the coin icon's id is
    // reported because it is checked earlier.
    missingId: {
      id = RoomResources.id.newcomer_task_stage_reward_badge;
      // findChildViewById returns whatever view has this id and the assignment casts it, so a view
      // of another class under this id throws ClassCastException instead of breaking out.
      TextView newcomerTaskStageRewardBadge = ViewBindings.findChildViewById(rootView, id);
      if (newcomerTaskStageRewardBadge == null) {
        break missingId;
      }

      id = RoomResources.id.newcomer_task_stage_reward_coin_icon;
      ImageView newcomerTaskStageRewardCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (newcomerTaskStageRewardCoinIcon == null) {
        break missingId;
      }

      id = RoomResources.id.newcomer_task_stage_reward_icon;
      ImageView newcomerTaskStageRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (newcomerTaskStageRewardIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches below the root
      // and never matches the root's own id; this step sets no id, so it does not change which id
      // a later failure reports.
      FrameLayout newcomerTaskStageRewardItemRoot = (FrameLayout) rootView;

      id = RoomResources.id.newcomer_task_stage_reward_text;
      TextView newcomerTaskStageRewardText = ViewBindings.findChildViewById(rootView, id);
      if (newcomerTaskStageRewardText == null) {
        break missingId;
      }

      id = RoomResources.id.newcomer_task_stage_reward_text_group;
      LinearLayout newcomerTaskStageRewardTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (newcomerTaskStageRewardTextGroup == null) {
        break missingId;
      }

      return new NewcomerTaskStageRewardItemBinding((FrameLayout) rootView,
          newcomerTaskStageRewardBadge, newcomerTaskStageRewardCoinIcon, newcomerTaskStageRewardIcon,
          newcomerTaskStageRewardItemRoot, newcomerTaskStageRewardText,
          newcomerTaskStageRewardTextGroup);
    }
    // Reached only through a break; getResourceName converts the stored int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
