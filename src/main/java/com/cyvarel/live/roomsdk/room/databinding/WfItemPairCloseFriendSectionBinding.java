/*
 * Binds the views of the wf_item_pair_close_friend_section layout to typed fields, so callers
 * reach them without repeated lookups. Either inflate overload creates the view tree and passes it
 * to bind. bind can also be called alone on a tree inflated elsewhere. It looks up 37 required IDs
 * under the root in a fixed order and builds an instance only after all of them are found. Any
 * failed lookup ends in a NullPointerException naming the first absent ID, so an instance never
 * has a null view field. The object holds view references only and keeps no other state.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfItemPairCloseFriendSectionBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached through getRoot. bind casts whatever view it was given to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a View subclass, so it is looked up and stored exactly like the visible
   * widgets. The same holds for the Barrier below.
   */
  @NonNull
  public final Guideline avatarCenterGuideline;

  @NonNull
  public final TextView buildTime;

  @NonNull
  public final ImageView connectLeft;

  @NonNull
  public final ImageView connectRight;

  @NonNull
  public final Barrier contentActionBottom;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextView contentError;

  @NonNull
  public final TextView intimacyValue;

  /**
   * Only the reference is kept. Nothing in this class attaches an adapter, so the pager shows
   * nothing until a caller sets one.
   */
  @NonNull
  public final ViewPager2 keepsakePager;

  /**
   * Typed as the project's own widget, so the element carrying this ID in the layout must be that
   * class or a subclass. Otherwise the assignment inside bind fails with a ClassCastException
   * rather than the missing-view exception. The right avatar and both keepsake arrows follow the
   * same rule.
   */
  @NonNull
  public final UserAvatarView leftAvatar;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final TextView loadingState;

  @NonNull
  public final RtlImageView nextKeepsake;

  @NonNull
  public final ConstraintLayout ownerActions;

  @NonNull
  public final RtlImageView previousKeepsake;

  @NonNull
  public final TextView relationLevel;

  @NonNull
  public final ImageView relationLevelBackground;

  @NonNull
  public final UserAvatarView rightAvatar;

  @NonNull
  public final TextView rightName;

  @NonNull
  public final ImageView sectionMore;

  @NonNull
  public final ImageView spaceBackground;

  @NonNull
  public final TextView stepReward;

  @NonNull
  public final TextView stepSpace;

  @NonNull
  public final ImageView stepSpaceHalo;

  @NonNull
  public final ImageView stepSpaceIcon;

  @NonNull
  public final LinearLayout taskContainer;

  @NonNull
  public final ImageView taskRule;

  @NonNull
  public final ConstraintLayout taskSection;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final ImageView taskTitleBackground;

  @NonNull
  public final LinearLayout upgradeTip;

  @NonNull
  public final LinearLayout upgradeTipAction;

  @NonNull
  public final TextView upgradeTipMessage;

  @NonNull
  public final TextView wallError;

  /**
   * Declared as android.widget.GridLayout, so the layout element at wall_grid must be that class
   * or a subclass. A grid of an unrelated class would fail the cast in bind.
   */
  @NonNull
  public final GridLayout wallGrid;

  @NonNull
  public final ConstraintLayout wallSection;

  @NonNull
  public final TextView wallTitle;

  /**
   * Private, so bind is the only caller and every argument has already been checked for null.
   * Parameters follow the same alphabetical order as the fields, and many share a type. A swapped
   * pair of TextView arguments would still compile and bind one view to the other's field.
   */
  private WfItemPairCloseFriendSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline avatarCenterGuideline, @NonNull TextView buildTime,
      @NonNull ImageView connectLeft, @NonNull ImageView connectRight,
      @NonNull Barrier contentActionBottom, @NonNull ConstraintLayout contentContainer,
      @NonNull TextView contentError, @NonNull TextView intimacyValue,
      @NonNull ViewPager2 keepsakePager, @NonNull UserAvatarView leftAvatar,
      @NonNull TextView leftName, @NonNull TextView loadingState,
      @NonNull RtlImageView nextKeepsake, @NonNull ConstraintLayout ownerActions,
      @NonNull RtlImageView previousKeepsake, @NonNull TextView relationLevel,
      @NonNull ImageView relationLevelBackground, @NonNull UserAvatarView rightAvatar,
      @NonNull TextView rightName, @NonNull ImageView sectionMore,
      @NonNull ImageView spaceBackground, @NonNull TextView stepReward, @NonNull TextView stepSpace,
      @NonNull ImageView stepSpaceHalo, @NonNull ImageView stepSpaceIcon,
      @NonNull LinearLayout taskContainer, @NonNull ImageView taskRule,
      @NonNull ConstraintLayout taskSection, @NonNull TextView taskTitle,
      @NonNull ImageView taskTitleBackground, @NonNull LinearLayout upgradeTip,
      @NonNull LinearLayout upgradeTipAction, @NonNull TextView upgradeTipMessage,
      @NonNull TextView wallError, @NonNull GridLayout wallGrid,
      @NonNull ConstraintLayout wallSection, @NonNull TextView wallTitle) {
    this.rootView = rootView;
    this.avatarCenterGuideline = avatarCenterGuideline;
    this.buildTime = buildTime;
    this.connectLeft = connectLeft;
    this.connectRight = connectRight;
    this.contentActionBottom = contentActionBottom;
    this.contentContainer = contentContainer;
    this.contentError = contentError;
    this.intimacyValue = intimacyValue;
    this.keepsakePager = keepsakePager;
    this.leftAvatar = leftAvatar;
    this.leftName = leftName;
    this.loadingState = loadingState;
    this.nextKeepsake = nextKeepsake;
    this.ownerActions = ownerActions;
    this.previousKeepsake = previousKeepsake;
    this.relationLevel = relationLevel;
    this.relationLevelBackground = relationLevelBackground;
    this.rightAvatar = rightAvatar;
    this.rightName = rightName;
    this.sectionMore = sectionMore;
    this.spaceBackground = spaceBackground;
    this.stepReward = stepReward;
    this.stepSpace = stepSpace;
    this.stepSpaceHalo = stepSpaceHalo;
    this.stepSpaceIcon = stepSpaceIcon;
    this.taskContainer = taskContainer;
    this.taskRule = taskRule;
    this.taskSection = taskSection;
    this.taskTitle = taskTitle;
    this.taskTitleBackground = taskTitleBackground;
    this.upgradeTip = upgradeTip;
    this.upgradeTipAction = upgradeTipAction;
    this.upgradeTipMessage = upgradeTipMessage;
    this.wallError = wallError;
    this.wallGrid = wallGrid;
    this.wallSection = wallSection;
    this.wallTitle = wallTitle;
  }

  /**
   * Returns the root that was passed to bind, already cast. After the three-argument inflate with
   * attachToParent true, it is the view that was added to the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no LayoutParams are built from the root element's layout_
   * attributes. Use the three-argument form when those attributes matter.
   */
  @NonNull
  public static WfItemPairCloseFriendSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemPairCloseFriendSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams of the parent's type from
    // the XML. attachToRoot stays false because attaching is done below. This keeps root pointing
    // at the inflated view rather than at the parent.
    View root = inflater.inflate(RoomResources.layout.wf_item_pair_close_friend_section, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException. The view is added before bind runs, so a missing ID still leaves it
    // attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all 37 required IDs are present with the expected types. A missing
   * ID gives a NullPointerException, and a view of the wrong class gives a ClassCastException at
   * its assignment. A root that is not a ConstraintLayout fails the cast at the end, after every
   * lookup has passed.
   */
  @NonNull
  public static WfItemPairCloseFriendSectionBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the ID of the first view that was not found.
    int id;
    // The labeled block stands in for 37 nested ifs. Any failed lookup breaks out past the return,
    // so the code after the block runs only on failure.
    missingId: {
      // id is set before each lookup, not after, so when a break happens it still names the view
      // that was just missed.
      id = RoomResources.id.avatar_center_guideline;
      // findChildViewById searches below rootView and returns null when no view there carries the
      // ID. If an ID occurs more than once, the first match in traversal order is bound. A plain
      // View root has no descendants, so this first lookup already fails and
      // avatar_center_guideline is reported.
      Guideline avatarCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (avatarCenterGuideline == null) {
        break missingId;
      }

      id = RoomResources.id.build_time;
      TextView buildTime = ViewBindings.findChildViewById(rootView, id);
      if (buildTime == null) {
        break missingId;
      }

      id = RoomResources.id.connect_left;
      ImageView connectLeft = ViewBindings.findChildViewById(rootView, id);
      if (connectLeft == null) {
        break missingId;
      }

      id = RoomResources.id.connect_right;
      ImageView connectRight = ViewBindings.findChildViewById(rootView, id);
      if (connectRight == null) {
        break missingId;
      }

      id = RoomResources.id.content_action_bottom;
      Barrier contentActionBottom = ViewBindings.findChildViewById(rootView, id);
      if (contentActionBottom == null) {
        break missingId;
      }

      id = RoomResources.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = RoomResources.id.content_error;
      TextView contentError = ViewBindings.findChildViewById(rootView, id);
      if (contentError == null) {
        break missingId;
      }

      id = RoomResources.id.intimacy_value;
      TextView intimacyValue = ViewBindings.findChildViewById(rootView, id);
      if (intimacyValue == null) {
        break missingId;
      }

      id = RoomResources.id.keepsake_pager;
      ViewPager2 keepsakePager = ViewBindings.findChildViewById(rootView, id);
      if (keepsakePager == null) {
        break missingId;
      }

      id = RoomResources.id.left_avatar;
      UserAvatarView leftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (leftAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.left_name;
      TextView leftName = ViewBindings.findChildViewById(rootView, id);
      if (leftName == null) {
        break missingId;
      }

      id = RoomResources.id.loading_state;
      TextView loadingState = ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }

      id = RoomResources.id.next_keepsake;
      RtlImageView nextKeepsake = ViewBindings.findChildViewById(rootView, id);
      if (nextKeepsake == null) {
        break missingId;
      }

      id = RoomResources.id.owner_actions;
      ConstraintLayout ownerActions = ViewBindings.findChildViewById(rootView, id);
      if (ownerActions == null) {
        break missingId;
      }

      id = RoomResources.id.previous_keepsake;
      RtlImageView previousKeepsake = ViewBindings.findChildViewById(rootView, id);
      if (previousKeepsake == null) {
        break missingId;
      }

      id = RoomResources.id.relation_level;
      TextView relationLevel = ViewBindings.findChildViewById(rootView, id);
      if (relationLevel == null) {
        break missingId;
      }

      id = RoomResources.id.relation_level_background;
      ImageView relationLevelBackground = ViewBindings.findChildViewById(rootView, id);
      if (relationLevelBackground == null) {
        break missingId;
      }

      id = RoomResources.id.right_avatar;
      UserAvatarView rightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rightAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.right_name;
      TextView rightName = ViewBindings.findChildViewById(rootView, id);
      if (rightName == null) {
        break missingId;
      }

      id = RoomResources.id.section_more;
      ImageView sectionMore = ViewBindings.findChildViewById(rootView, id);
      if (sectionMore == null) {
        break missingId;
      }

      id = RoomResources.id.space_background;
      ImageView spaceBackground = ViewBindings.findChildViewById(rootView, id);
      if (spaceBackground == null) {
        break missingId;
      }

      id = RoomResources.id.step_reward;
      TextView stepReward = ViewBindings.findChildViewById(rootView, id);
      if (stepReward == null) {
        break missingId;
      }

      id = RoomResources.id.step_space;
      TextView stepSpace = ViewBindings.findChildViewById(rootView, id);
      if (stepSpace == null) {
        break missingId;
      }

      id = RoomResources.id.step_space_halo;
      ImageView stepSpaceHalo = ViewBindings.findChildViewById(rootView, id);
      if (stepSpaceHalo == null) {
        break missingId;
      }

      id = RoomResources.id.step_space_icon;
      ImageView stepSpaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepSpaceIcon == null) {
        break missingId;
      }

      id = RoomResources.id.task_container;
      LinearLayout taskContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskContainer == null) {
        break missingId;
      }

      id = RoomResources.id.task_rule;
      ImageView taskRule = ViewBindings.findChildViewById(rootView, id);
      if (taskRule == null) {
        break missingId;
      }

      id = RoomResources.id.task_section;
      ConstraintLayout taskSection = ViewBindings.findChildViewById(rootView, id);
      if (taskSection == null) {
        break missingId;
      }

      id = RoomResources.id.task_title;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = RoomResources.id.task_title_background;
      ImageView taskTitleBackground = ViewBindings.findChildViewById(rootView, id);
      if (taskTitleBackground == null) {
        break missingId;
      }

      id = RoomResources.id.upgrade_tip;
      LinearLayout upgradeTip = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTip == null) {
        break missingId;
      }

      id = RoomResources.id.upgrade_tip_action;
      LinearLayout upgradeTipAction = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTipAction == null) {
        break missingId;
      }

      id = RoomResources.id.upgrade_tip_message;
      TextView upgradeTipMessage = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTipMessage == null) {
        break missingId;
      }

      id = RoomResources.id.wall_error;
      TextView wallError = ViewBindings.findChildViewById(rootView, id);
      if (wallError == null) {
        break missingId;
      }

      id = RoomResources.id.wall_grid;
      GridLayout wallGrid = ViewBindings.findChildViewById(rootView, id);
      if (wallGrid == null) {
        break missingId;
      }

      id = RoomResources.id.wall_section;
      ConstraintLayout wallSection = ViewBindings.findChildViewById(rootView, id);
      if (wallSection == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all 37 IDs resolved.
      id = RoomResources.id.wall_title;
      TextView wallTitle = ViewBindings.findChildViewById(rootView, id);
      if (wallTitle == null) {
        break missingId;
      }

      // The cast is the final check: a root of another type passes every lookup and then throws a
      // ClassCastException here. The arguments are positional and must match the constructor's
      // parameter order exactly.
      return new WfItemPairCloseFriendSectionBinding((ConstraintLayout) rootView,
          avatarCenterGuideline, buildTime, connectLeft, connectRight, contentActionBottom,
          contentContainer, contentError, intimacyValue, keepsakePager, leftAvatar, leftName,
          loadingState, nextKeepsake, ownerActions, previousKeepsake, relationLevel,
          relationLevelBackground, rightAvatar, rightName, sectionMore, spaceBackground,
          stepReward, stepSpace, stepSpaceHalo, stepSpaceIcon, taskContainer, taskRule,
          taskSection, taskTitle, taskTitleBackground, upgradeTip, upgradeTipAction,
          upgradeTipMessage, wallError, wallGrid, wallSection, wallTitle);
    }
    // Runs only after a break. Example: a layout with every ID except wall_grid passes the first
    // 34 lookups and breaks at the 35th, with id equal to RoomResources.id.wall_grid.
    // getResourceName then turns that into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The concatenated text is the only place the missing ID is reported, since the exception
    // carries no other field for it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
