/*
 * Gives typed access to the views of a card layout that pairs the shared card header with a stage
 * progress view. inflate creates the tree from the layout resource and calls bind. bind finds each
 * required child in field order, wraps the header view in its own binding, takes the root as the
 * card root and builds the instance. A missing child stops bind with an exception naming its id,
 * so every field of a returned binding is non-null and refers to this one tree.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.me.view.NewcomerTaskStageProgressView;
import com.cyvarel.live.roomsdk.room.biz.newcomer.view.NewcomerTaskTitleTextView;
import com.cyvarel.live.roomsdk.room.databinding.NewcomerTaskMeCardHeaderBinding;

public final class NewcomerTaskMeStyle2CardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding: the header view found by id is bound separately, and its children are
   * reached through it.
   */
  @NonNull
  public final NewcomerTaskMeCardHeaderBinding newcomerTaskMeCardHeader;

  @NonNull
  public final TextView newcomerTaskMeStyle2Action;

  @NonNull
  public final ConstraintLayout newcomerTaskMeStyle2Body;

  @NonNull
  public final ConstraintLayout newcomerTaskMeStyle2CardRoot;

  @NonNull
  public final ImageView newcomerTaskMeStyle2Icon;

  /**
   * A custom view type from the app's own package; the lookup in bind casts to this type, so the
   * view with this id must be a NewcomerTaskStageProgressView.
   */
  @NonNull
  public final NewcomerTaskStageProgressView newcomerTaskMeStyle2ProgressHost;

  @NonNull
  public final TextView newcomerTaskMeStyle2Subtitle;

  @NonNull
  public final ConstraintLayout newcomerTaskMeStyle2TextGroup;

  @NonNull
  public final NewcomerTaskTitleTextView newcomerTaskMeStyle2Title;

  /**
   * Private; bind is the only caller and supplies views that have already been checked for null.
   */
  private NewcomerTaskMeStyle2CardBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewcomerTaskMeCardHeaderBinding newcomerTaskMeCardHeader,
      @NonNull TextView newcomerTaskMeStyle2Action,
      @NonNull ConstraintLayout newcomerTaskMeStyle2Body,
      @NonNull ConstraintLayout newcomerTaskMeStyle2CardRoot,
      @NonNull ImageView newcomerTaskMeStyle2Icon,
      @NonNull NewcomerTaskStageProgressView newcomerTaskMeStyle2ProgressHost,
      @NonNull TextView newcomerTaskMeStyle2Subtitle,
      @NonNull ConstraintLayout newcomerTaskMeStyle2TextGroup,
      @NonNull NewcomerTaskTitleTextView newcomerTaskMeStyle2Title) {
    this.rootView = rootView;
    this.newcomerTaskMeCardHeader = newcomerTaskMeCardHeader;
    this.newcomerTaskMeStyle2Action = newcomerTaskMeStyle2Action;
    this.newcomerTaskMeStyle2Body = newcomerTaskMeStyle2Body;
    this.newcomerTaskMeStyle2CardRoot = newcomerTaskMeStyle2CardRoot;
    this.newcomerTaskMeStyle2Icon = newcomerTaskMeStyle2Icon;
    this.newcomerTaskMeStyle2ProgressHost = newcomerTaskMeStyle2ProgressHost;
    this.newcomerTaskMeStyle2Subtitle = newcomerTaskMeStyle2Subtitle;
    this.newcomerTaskMeStyle2TextGroup = newcomerTaskMeStyle2TextGroup;
    this.newcomerTaskMeStyle2Title = newcomerTaskMeStyle2Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewcomerTaskMeStyle2CardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to apply to, and the caller
    // decides where the card goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewcomerTaskMeStyle2CardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the card itself is returned; when attachToParent is true,
    // parent must be non-null because it is used to add the view.
    View root = inflater.inflate(R.layout.newcomer_task_me_style2_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewcomerTaskMeStyle2CardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      View newcomerTaskMeCardHeader = ViewBindings.findChildViewById(rootView, R.id.newcomer_task_me_card_header);
      if (newcomerTaskMeCardHeader == null) {
        id = R.id.newcomer_task_me_card_header;
        break missingId;
      }
      // The header binding is created before any later lookup, as soon as its view is found.
      NewcomerTaskMeCardHeaderBinding binding_newcomerTaskMeCardHeader = NewcomerTaskMeCardHeaderBinding.bind(newcomerTaskMeCardHeader);

      TextView newcomerTaskMeStyle2Action = ViewBindings.findChildViewById(rootView, R.id.newcomer_task_me_style2_action);
      if (newcomerTaskMeStyle2Action == null) {
        id = R.id.newcomer_task_me_style2_action;
        break missingId;
      }

      ConstraintLayout newcomerTaskMeStyle2Body = ViewBindings.findChildViewById(rootView, R.id.newcomer_task_me_style2_body);
      if (newcomerTaskMeStyle2Body == null) {
        id = R.id.newcomer_task_me_style2_body;
        break missingId;
      }

      // The card root is the passed view itself, so it is cast rather than looked up; if the root
      // is not a ConstraintLayout and the lookups before it succeeded, this cast throws
      // ClassCastException.
      ConstraintLayout newcomerTaskMeStyle2CardRoot = (ConstraintLayout) rootView;

      ImageView newcomerTaskMeStyle2Icon = ViewBindings.findChildViewById(rootView, R.id.newcomer_task_me_style2_icon);
      if (newcomerTaskMeStyle2Icon == null) {
        id = R.id.newcomer_task_me_style2_icon;
        break missingId;
      }

      // Found by id like the plain views; the result is only checked for null, and its type comes
      // from the variable it is assigned to.
      NewcomerTaskStageProgressView newcomerTaskMeStyle2ProgressHost = ViewBindings.findChildViewById(rootView, R.id.newcomer_task_me_style2_progress_host);
      if (newcomerTaskMeStyle2ProgressHost == null) {
        id = R.id.newcomer_task_me_style2_progress_host;
        break missingId;
      }

      TextView newcomerTaskMeStyle2Subtitle = ViewBindings.findChildViewById(rootView, R.id.newcomer_task_me_style2_subtitle);
      if (newcomerTaskMeStyle2Subtitle == null) {
        id = R.id.newcomer_task_me_style2_subtitle;
        break missingId;
      }

      ConstraintLayout newcomerTaskMeStyle2TextGroup = ViewBindings.findChildViewById(rootView, R.id.newcomer_task_me_style2_text_group);
      if (newcomerTaskMeStyle2TextGroup == null) {
        id = R.id.newcomer_task_me_style2_text_group;
        break missingId;
      }

      NewcomerTaskTitleTextView newcomerTaskMeStyle2Title = ViewBindings.findChildViewById(rootView, R.id.newcomer_task_me_style2_title);
      if (newcomerTaskMeStyle2Title == null) {
        id = R.id.newcomer_task_me_style2_title;
        break missingId;
      }

      // Reached only when all lookups succeeded; the root appears twice, as rootView and as
      // newcomerTaskMeStyle2CardRoot.
      return new NewcomerTaskMeStyle2CardBinding((ConstraintLayout) rootView,
          binding_newcomerTaskMeCardHeader, newcomerTaskMeStyle2Action, newcomerTaskMeStyle2Body,
          newcomerTaskMeStyle2CardRoot, newcomerTaskMeStyle2Icon, newcomerTaskMeStyle2ProgressHost,
          newcomerTaskMeStyle2Subtitle, newcomerTaskMeStyle2TextGroup, newcomerTaskMeStyle2Title);
    }
    // Turns the stored id into its resource name for the message; with the subtitle and title both
    // missing, the subtitle is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
