/*
 * Gives typed access to the views of the inflated reward card layout, so callers use final fields
 * instead of repeated id lookups. Both inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind resolves each required child, builds the header's
 * nested binding and hands them all to the private constructor. bind can also be called directly
 * on a view inflated elsewhere. Once an instance exists, every field holds a non-null view from
 * the same tree, and no field changes afterwards.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.roomsdk.room.biz.newcomer.view.NewcomerTaskTitleTextView;
import com.cyvarel.live.roomsdk.room.databinding.NewcomerTaskMeCardHeaderBinding;

public final class NewcomerTaskMeRewardCardBinding implements ViewBinding {
  /**
   * Same object as newcomerTaskMeRewardCardRoot, because bind passes the cast root view for both
   * parameters; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view, so the header's own children are reached through
   * that binding's fields.
   */
  @NonNull
  public final NewcomerTaskMeCardHeaderBinding newcomerTaskMeCardHeader;

  @NonNull
  public final TextView newcomerTaskMeRewardAction;

  @NonNull
  public final ConstraintLayout newcomerTaskMeRewardBody;

  @NonNull
  public final ConstraintLayout newcomerTaskMeRewardCardRoot;

  @NonNull
  public final ImageView newcomerTaskMeRewardIcon;

  @NonNull
  public final LinearLayout newcomerTaskMeRewardList;

  /**
   * Typed as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View newcomerTaskMeRewardProgressFill;

  @NonNull
  public final ConstraintLayout newcomerTaskMeRewardProgressGroup;

  @NonNull
  public final TextView newcomerTaskMeRewardProgressText;

  @NonNull
  public final FrameLayout newcomerTaskMeRewardProgressTrack;

  @NonNull
  public final HorizontalScrollView newcomerTaskMeRewardScroll;

  @NonNull
  public final TextView newcomerTaskMeRewardSubtitle;

  @NonNull
  public final ConstraintLayout newcomerTaskMeRewardTextGroup;

  @NonNull
  public final NewcomerTaskTitleTextView newcomerTaskMeRewardTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores the references.
   */
  private NewcomerTaskMeRewardCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewcomerTaskMeCardHeaderBinding newcomerTaskMeCardHeader,
      @NonNull TextView newcomerTaskMeRewardAction,
      @NonNull ConstraintLayout newcomerTaskMeRewardBody,
      @NonNull ConstraintLayout newcomerTaskMeRewardCardRoot,
      @NonNull ImageView newcomerTaskMeRewardIcon, @NonNull LinearLayout newcomerTaskMeRewardList,
      @NonNull View newcomerTaskMeRewardProgressFill,
      @NonNull ConstraintLayout newcomerTaskMeRewardProgressGroup,
      @NonNull TextView newcomerTaskMeRewardProgressText,
      @NonNull FrameLayout newcomerTaskMeRewardProgressTrack,
      @NonNull HorizontalScrollView newcomerTaskMeRewardScroll,
      @NonNull TextView newcomerTaskMeRewardSubtitle,
      @NonNull ConstraintLayout newcomerTaskMeRewardTextGroup,
      @NonNull NewcomerTaskTitleTextView newcomerTaskMeRewardTitle) {
    this.rootView = rootView;
    this.newcomerTaskMeCardHeader = newcomerTaskMeCardHeader;
    this.newcomerTaskMeRewardAction = newcomerTaskMeRewardAction;
    this.newcomerTaskMeRewardBody = newcomerTaskMeRewardBody;
    this.newcomerTaskMeRewardCardRoot = newcomerTaskMeRewardCardRoot;
    this.newcomerTaskMeRewardIcon = newcomerTaskMeRewardIcon;
    this.newcomerTaskMeRewardList = newcomerTaskMeRewardList;
    this.newcomerTaskMeRewardProgressFill = newcomerTaskMeRewardProgressFill;
    this.newcomerTaskMeRewardProgressGroup = newcomerTaskMeRewardProgressGroup;
    this.newcomerTaskMeRewardProgressText = newcomerTaskMeRewardProgressText;
    this.newcomerTaskMeRewardProgressTrack = newcomerTaskMeRewardProgressTrack;
    this.newcomerTaskMeRewardScroll = newcomerTaskMeRewardScroll;
    this.newcomerTaskMeRewardSubtitle = newcomerTaskMeRewardSubtitle;
    this.newcomerTaskMeRewardTextGroup = newcomerTaskMeRewardTextGroup;
    this.newcomerTaskMeRewardTitle = newcomerTaskMeRewardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the card's layout_ attributes get no parent
   * to apply to and the caller must add the returned root to a hierarchy.
   */
  @NonNull
  public static NewcomerTaskMeRewardCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static NewcomerTaskMeRewardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach as false even when attachToParent is true: the parent still supplies layout
    // params during inflation, and the explicit addView below does the attaching, so root stays
    // the card itself rather than the parent.
    View root = inflater.inflate(R.layout.newcomer_task_me_reward_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing view is reported only after the card has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Looks up children in the same order as the fields and stops at the first one that is absent,
   * then throws a NullPointerException naming that id; a later view that is also missing is not
   * reported.
   */
  @NonNull
  public static NewcomerTaskMeRewardCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      View newcomerTaskMeCardHeader = ViewBindings.findChildViewById(rootView, R.id.newcomer_task_me_card_header);
      if (newcomerTaskMeCardHeader == null) {
        id = R.id.newcomer_task_me_card_header;
        break missingId;
      }
      // The header binding is built as soon as its view is found, before any later view is looked
      // up.
      NewcomerTaskMeCardHeaderBinding binding_newcomerTaskMeCardHeader = NewcomerTaskMeCardHeaderBinding.bind(newcomerTaskMeCardHeader);

      TextView newcomerTaskMeRewardAction = ViewBindings.findChildViewById(rootView, R.id.newcomer_task_me_reward_action);
      if (newcomerTaskMeRewardAction == null) {
        id = R.id.newcomer_task_me_reward_action;
        break missingId;
      }

      ConstraintLayout newcomerTaskMeRewardBody = ViewBindings.findChildViewById(rootView, R.id.newcomer_task_me_reward_body);
      if (newcomerTaskMeRewardBody == null) {
        id = R.id.newcomer_task_me_reward_body;
        break missingId;
      }

      // The card root is rootView itself, not a child, so it needs no lookup or null check; this
      // cast throws ClassCastException if the layout's root has another type and the lookups
      // before it succeeded.
      ConstraintLayout newcomerTaskMeRewardCardRoot = (ConstraintLayout) rootView;

      ImageView newcomerTaskMeRewardIcon = ViewBindings.findChildViewById(rootView, R.id.newcomer_task_me_reward_icon);
      if (newcomerTaskMeRewardIcon == null) {
        id = R.id.newcomer_task_me_reward_icon;
        break missingId;
      }

      LinearLayout newcomerTaskMeRewardList = ViewBindings.findChildViewById(rootView, R.id.newcomer_task_me_reward_list);
      if (newcomerTaskMeRewardList == null) {
        id = R.id.newcomer_task_me_reward_list;
        break missingId;
      }

      View newcomerTaskMeRewardProgressFill = ViewBindings.findChildViewById(rootView, R.id.newcomer_task_me_reward_progress_fill);
      if (newcomerTaskMeRewardProgressFill == null) {
        id = R.id.newcomer_task_me_reward_progress_fill;
        break missingId;
      }

      ConstraintLayout newcomerTaskMeRewardProgressGroup = ViewBindings.findChildViewById(rootView, R.id.newcomer_task_me_reward_progress_group);
      if (newcomerTaskMeRewardProgressGroup == null) {
        id = R.id.newcomer_task_me_reward_progress_group;
        break missingId;
      }

      TextView newcomerTaskMeRewardProgressText = ViewBindings.findChildViewById(rootView, R.id.newcomer_task_me_reward_progress_text);
      if (newcomerTaskMeRewardProgressText == null) {
        id = R.id.newcomer_task_me_reward_progress_text;
        break missingId;
      }

      FrameLayout newcomerTaskMeRewardProgressTrack = ViewBindings.findChildViewById(rootView, R.id.newcomer_task_me_reward_progress_track);
      if (newcomerTaskMeRewardProgressTrack == null) {
        id = R.id.newcomer_task_me_reward_progress_track;
        break missingId;
      }

      HorizontalScrollView newcomerTaskMeRewardScroll = ViewBindings.findChildViewById(rootView, R.id.newcomer_task_me_reward_scroll);
      if (newcomerTaskMeRewardScroll == null) {
        id = R.id.newcomer_task_me_reward_scroll;
        break missingId;
      }

      TextView newcomerTaskMeRewardSubtitle = ViewBindings.findChildViewById(rootView, R.id.newcomer_task_me_reward_subtitle);
      if (newcomerTaskMeRewardSubtitle == null) {
        id = R.id.newcomer_task_me_reward_subtitle;
        break missingId;
      }

      ConstraintLayout newcomerTaskMeRewardTextGroup = ViewBindings.findChildViewById(rootView, R.id.newcomer_task_me_reward_text_group);
      if (newcomerTaskMeRewardTextGroup == null) {
        id = R.id.newcomer_task_me_reward_text_group;
        break missingId;
      }

      NewcomerTaskTitleTextView newcomerTaskMeRewardTitle = ViewBindings.findChildViewById(rootView, R.id.newcomer_task_me_reward_title);
      if (newcomerTaskMeRewardTitle == null) {
        id = R.id.newcomer_task_me_reward_title;
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView
      // parameter and is the same object as newcomerTaskMeRewardCardRoot.
      return new NewcomerTaskMeRewardCardBinding((ConstraintLayout) rootView,
          binding_newcomerTaskMeCardHeader, newcomerTaskMeRewardAction, newcomerTaskMeRewardBody,
          newcomerTaskMeRewardCardRoot, newcomerTaskMeRewardIcon, newcomerTaskMeRewardList,
          newcomerTaskMeRewardProgressFill, newcomerTaskMeRewardProgressGroup,
          newcomerTaskMeRewardProgressText, newcomerTaskMeRewardProgressTrack,
          newcomerTaskMeRewardScroll, newcomerTaskMeRewardSubtitle, newcomerTaskMeRewardTextGroup,
          newcomerTaskMeRewardTitle);
    }
    // Example: if both the action text and the icon are absent, id holds the action's id, because
    // action is checked first; getResourceName turns it into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to catch it; it
    // surfaces at bind time when the layout lacks a view these fields require.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
