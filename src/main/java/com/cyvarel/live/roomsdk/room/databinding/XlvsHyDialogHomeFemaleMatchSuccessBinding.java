/*
 * Wraps the xlvs_hy_dialog_home_female_match_success layout and exposes its root ConstraintLayout
 * and eleven typed fields. Ten of those fields come from id lookups in bind. rtContent is the root
 * view itself, so it and getRoot() return the same object. Both inflate overloads feed the
 * inflated root into bind, which builds the binding once all ten lookups succeed or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyDialogHomeFemaleMatchSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final FrameLayout flHomeFemaleMatchAvatarContainer;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  /**
   * The same object as rootView: bind assigns the cast root here instead of looking anything up.
   */
  @NonNull
  public final ConstraintLayout rtContent;

  @NonNull
  public final TextView tvHomeFemaleMatchAction;

  /**
   * Typed as ImageView, like tvHomeFemaleMatchMusic below, not as TextView.
   */
  @NonNull
  public final ImageView tvHomeFemaleMatchHi;

  @NonNull
  public final ImageView tvHomeFemaleMatchMusic;

  @NonNull
  public final TextView tvHomeFemaleMatchName;

  @NonNull
  public final TextView tvHomeFemaleMatchTag;

  @NonNull
  public final TextView tvHomeFemaleMatchTitle;

  @NonNull
  public final UserAvatarView uavHomeFemaleMatchAvatar;

  private XlvsHyDialogHomeFemaleMatchSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dimView, @NonNull FrameLayout flHomeFemaleMatchAvatarContainer,
      @NonNull ConstraintLayout layoutSheetDialog, @NonNull ConstraintLayout rtContent,
      @NonNull TextView tvHomeFemaleMatchAction, @NonNull ImageView tvHomeFemaleMatchHi,
      @NonNull ImageView tvHomeFemaleMatchMusic, @NonNull TextView tvHomeFemaleMatchName,
      @NonNull TextView tvHomeFemaleMatchTag, @NonNull TextView tvHomeFemaleMatchTitle,
      @NonNull UserAvatarView uavHomeFemaleMatchAvatar) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.flHomeFemaleMatchAvatarContainer = flHomeFemaleMatchAvatarContainer;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rtContent = rtContent;
    this.tvHomeFemaleMatchAction = tvHomeFemaleMatchAction;
    this.tvHomeFemaleMatchHi = tvHomeFemaleMatchHi;
    this.tvHomeFemaleMatchMusic = tvHomeFemaleMatchMusic;
    this.tvHomeFemaleMatchName = tvHomeFemaleMatchName;
    this.tvHomeFemaleMatchTag = tvHomeFemaleMatchTag;
    this.tvHomeFemaleMatchTitle = tvHomeFemaleMatchTitle;
    this.uavHomeFemaleMatchAvatar = uavHomeFemaleMatchAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyDialogHomeFemaleMatchSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyDialogHomeFemaleMatchSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only provides layout params. addView below does the
    // attaching and fails with a NullPointerException if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_dialog_home_female_match_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyDialogHomeFemaleMatchSuccessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups follow field order, except that rtContent needs none. The first null breaks out with
    // id naming that view, so any later missing views go unreported.
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.fl_home_female_match_avatar_container;
      FrameLayout flHomeFemaleMatchAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (flHomeFemaleMatchAvatarContainer == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself fills rtContent, so this field can never be
      // the reported missing view. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout rtContent = (ConstraintLayout) rootView;

      id = RoomResources.id.tv_home_female_match_action;
      TextView tvHomeFemaleMatchAction = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFemaleMatchAction == null) {
        break missingId;
      }

      id = RoomResources.id.tv_home_female_match_hi;
      ImageView tvHomeFemaleMatchHi = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFemaleMatchHi == null) {
        break missingId;
      }

      id = RoomResources.id.tv_home_female_match_music;
      ImageView tvHomeFemaleMatchMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFemaleMatchMusic == null) {
        break missingId;
      }

      id = RoomResources.id.tv_home_female_match_name;
      TextView tvHomeFemaleMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFemaleMatchName == null) {
        break missingId;
      }

      id = RoomResources.id.tv_home_female_match_tag;
      TextView tvHomeFemaleMatchTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFemaleMatchTag == null) {
        break missingId;
      }

      id = RoomResources.id.tv_home_female_match_title;
      TextView tvHomeFemaleMatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFemaleMatchTitle == null) {
        break missingId;
      }

      id = RoomResources.id.uav_home_female_match_avatar;
      // The lookup result is cast to UserAvatarView on assignment, so a view of another class with
      // this id throws ClassCastException rather than the missing-view error.
      UserAvatarView uavHomeFemaleMatchAvatar = ViewBindings.findChildViewById(rootView, id);
      if (uavHomeFemaleMatchAvatar == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as rtContent, so both references point to one
      // object.
      return new XlvsHyDialogHomeFemaleMatchSuccessBinding((ConstraintLayout) rootView, dimView,
          flHomeFemaleMatchAvatarContainer, layoutSheetDialog, rtContent, tvHomeFemaleMatchAction,
          tvHomeFemaleMatchHi, tvHomeFemaleMatchMusic, tvHomeFemaleMatchName,
          tvHomeFemaleMatchTag, tvHomeFemaleMatchTitle, uavHomeFemaleMatchAvatar);
    }
    // Example: if all lookups through tv_home_female_match_name succeed and
    // tv_home_female_match_tag is absent, id holds tv_home_female_match_tag. The message then ends
    // with the package name and :id/tv_home_female_match_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
