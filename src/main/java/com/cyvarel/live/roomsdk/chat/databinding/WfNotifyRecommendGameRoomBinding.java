/*
 * Turns a layout whose root is a ConstraintLayout into a typed holder of fourteen view references.
 * Either inflate overload builds the view tree and hands it to bind. bind looks up thirteen
 * children by id, reuses the root itself as clContent, and passes all of them to the private
 * constructor. A missing child stops bind with an exception that names that child's id, so a
 * caller never receives a binding with a null field.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.UserGenderView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfNotifyRecommendGameRoomBinding implements ViewBinding {
  /**
   * Root of the view tree, returned by getRoot; bind's cast fixes its type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, not a separate child: bind fills it from the cast root
   * rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final UserAvatarView ivAvatar;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivGameAvatar;

  @NonNull
  public final ImageView ivGameLeftAtmosphere;

  @NonNull
  public final ImageView ivGameRightAtmosphere;

  @NonNull
  public final ImageView ivPrivacyPolicy;

  @NonNull
  public final ImageView ivTemplateIcon;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final UserGenderView userGenderView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each public field is
   * non-null once an instance exists.
   */
  private WfNotifyRecommendGameRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull UserAvatarView ivAvatar,
      @NonNull ShapeableImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ShapeableImageView ivGameAvatar, @NonNull ImageView ivGameLeftAtmosphere,
      @NonNull ImageView ivGameRightAtmosphere, @NonNull ImageView ivPrivacyPolicy,
      @NonNull ImageView ivTemplateIcon, @NonNull TextView tvAction, @NonNull TextView tvContent,
      @NonNull TextView tvCountdown, @NonNull TextView tvNickname,
      @NonNull UserGenderView userGenderView) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivGameAvatar = ivGameAvatar;
    this.ivGameLeftAtmosphere = ivGameLeftAtmosphere;
    this.ivGameRightAtmosphere = ivGameRightAtmosphere;
    this.ivPrivacyPolicy = ivPrivacyPolicy;
    this.ivTemplateIcon = ivTemplateIcon;
    this.tvAction = tvAction;
    this.tvContent = tvContent;
    this.tvCountdown = tvCountdown;
    this.tvNickname = tvNickname;
    this.userGenderView = userGenderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfNotifyRecommendGameRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfNotifyRecommendGameRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from
    // parent while still returning the inflated root rather than parent, which a true flag would
    // return instead.
    View root = inflater.inflate(R_2.layout.wf_notify_recommend_game_room, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfNotifyRecommendGameRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id holding the first absent view
    // in check order; if both ivBg and tvAction are missing, id ends as R_2.id.ivBg and tvAction
    // is never searched.
    missingId: {
      // A root of any other type throws ClassCastException here, before a single id is checked.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R_2.id.ivAvatar;
      UserAvatarView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R_2.id.ivBg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R_2.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R_2.id.ivGameAvatar;
      ShapeableImageView ivGameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGameAvatar == null) {
        break missingId;
      }

      id = R_2.id.ivGameLeftAtmosphere;
      ImageView ivGameLeftAtmosphere = ViewBindings.findChildViewById(rootView, id);
      if (ivGameLeftAtmosphere == null) {
        break missingId;
      }

      id = R_2.id.ivGameRightAtmosphere;
      ImageView ivGameRightAtmosphere = ViewBindings.findChildViewById(rootView, id);
      if (ivGameRightAtmosphere == null) {
        break missingId;
      }

      id = R_2.id.ivPrivacyPolicy;
      ImageView ivPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyPolicy == null) {
        break missingId;
      }

      id = R_2.id.ivTemplateIcon;
      ImageView ivTemplateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplateIcon == null) {
        break missingId;
      }

      id = R_2.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R_2.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R_2.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R_2.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R_2.id.userGenderView;
      UserGenderView userGenderView = ViewBindings.findChildViewById(rootView, id);
      if (userGenderView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new WfNotifyRecommendGameRoomBinding((ConstraintLayout) rootView, clContent, ivAvatar,
          ivBg, ivClose, ivGameAvatar, ivGameLeftAtmosphere, ivGameRightAtmosphere, ivPrivacyPolicy,
          ivTemplateIcon, tvAction, tvContent, tvCountdown, tvNickname, userGenderView);
    }
    // Converts the numeric id into its full resource name for the message, so a missing ivAvatar
    // yields a name ending in id/ivAvatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
