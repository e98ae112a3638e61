/*
 * Gives typed access to the views of one reward item layout, whose root is a FrameLayout. The
 * inflate overloads create the tree and delegate to bind, which finds each required child and
 * passes the results to the private constructor. A failed lookup ends bind with an exception that
 * names the missing id, so a returned binding has every field non-null.
 */
package com.cyvarel.live.app.databinding;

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

import com.cyvarel.live.app.R;

public final class NewcomerTaskMeRewardItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView newcomerTaskMeRewardItemBadge;

  @NonNull
  public final ImageView newcomerTaskMeRewardItemCoinIcon;

  @NonNull
  public final ImageView newcomerTaskMeRewardItemIcon;

  /**
   * Same object as rootView; bind casts the root once for each.
   */
  @NonNull
  public final FrameLayout newcomerTaskMeRewardItemRoot;

  @NonNull
  public final TextView newcomerTaskMeRewardItemText;

  @NonNull
  public final LinearLayout newcomerTaskMeRewardItemTextGroup;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private NewcomerTaskMeRewardItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView newcomerTaskMeRewardItemBadge,
      @NonNull ImageView newcomerTaskMeRewardItemCoinIcon,
      @NonNull ImageView newcomerTaskMeRewardItemIcon,
      @NonNull FrameLayout newcomerTaskMeRewardItemRoot,
      @NonNull TextView newcomerTaskMeRewardItemText,
      @NonNull LinearLayout newcomerTaskMeRewardItemTextGroup) {
    this.rootView = rootView;
    this.newcomerTaskMeRewardItemBadge = newcomerTaskMeRewardItemBadge;
    this.newcomerTaskMeRewardItemCoinIcon = newcomerTaskMeRewardItemCoinIcon;
    this.newcomerTaskMeRewardItemIcon = newcomerTaskMeRewardItemIcon;
    this.newcomerTaskMeRewardItemRoot = newcomerTaskMeRewardItemRoot;
    this.newcomerTaskMeRewardItemText = newcomerTaskMeRewardItemText;
    this.newcomerTaskMeRewardItemTextGroup = newcomerTaskMeRewardItemTextGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewcomerTaskMeRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewcomerTaskMeRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the item itself; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.newcomer_task_me_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewcomerTaskMeRewardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      TextView newcomerTaskMeRewardItemBadge = ViewBindings.findChildViewById(rootView, R.id.newcomer_task_me_reward_item_badge);
      if (newcomerTaskMeRewardItemBadge == null) {
        id = R.id.newcomer_task_me_reward_item_badge;
        break missingId;
      }

      ImageView newcomerTaskMeRewardItemCoinIcon = ViewBindings.findChildViewById(rootView, R.id.newcomer_task_me_reward_item_coin_icon);
      if (newcomerTaskMeRewardItemCoinIcon == null) {
        id = R.id.newcomer_task_me_reward_item_coin_icon;
        break missingId;
      }

      ImageView newcomerTaskMeRewardItemIcon = ViewBindings.findChildViewById(rootView, R.id.newcomer_task_me_reward_item_icon);
      if (newcomerTaskMeRewardItemIcon == null) {
        id = R.id.newcomer_task_me_reward_item_icon;
        break missingId;
      }

      // Taken from rootView without a lookup; throws ClassCastException if the layout root is not
      // a FrameLayout and the three lookups above succeeded.
      FrameLayout newcomerTaskMeRewardItemRoot = (FrameLayout) rootView;

      TextView newcomerTaskMeRewardItemText = ViewBindings.findChildViewById(rootView, R.id.newcomer_task_me_reward_item_text);
      if (newcomerTaskMeRewardItemText == null) {
        id = R.id.newcomer_task_me_reward_item_text;
        break missingId;
      }

      LinearLayout newcomerTaskMeRewardItemTextGroup = ViewBindings.findChildViewById(rootView, R.id.newcomer_task_me_reward_item_text_group);
      if (newcomerTaskMeRewardItemTextGroup == null) {
        id = R.id.newcomer_task_me_reward_item_text_group;
        break missingId;
      }

      // Only reached once all five child lookups have returned views.
      return new NewcomerTaskMeRewardItemBinding((FrameLayout) rootView,
          newcomerTaskMeRewardItemBadge, newcomerTaskMeRewardItemCoinIcon,
          newcomerTaskMeRewardItemIcon, newcomerTaskMeRewardItemRoot,
          newcomerTaskMeRewardItemText, newcomerTaskMeRewardItemTextGroup);
    }
    // Resolves the numeric id of the first missing view to its resource name for the message, e.g.
    // the badge's name when the badge is absent, even if others are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
