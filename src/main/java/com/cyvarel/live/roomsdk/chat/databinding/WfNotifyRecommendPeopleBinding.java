/*
 * Builds a typed holder of sixteen view references from a layout whose root is a ConstraintLayout.
 * The inflate overloads create the view tree and delegate to bind. bind treats the root itself as
 * clRecommendPersonalContent, finds fifteen children by id in a fixed order, and calls the private
 * constructor only when every one is present. If any child is absent, it throws a
 * NullPointerException naming the first id that failed, so no half-filled instance can escape.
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

public final class WfNotifyRecommendPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns it from the cast root, not from an id lookup, so changes
   * to either reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout clRecommendPersonalContent;

  @NonNull
  public final UserAvatarView ivAvatar;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivContentBg;

  @NonNull
  public final ImageView ivDecorationLeft;

  @NonNull
  public final ImageView ivDecorationRight;

  @NonNull
  public final ImageView ivPrivacyPolicy;

  @NonNull
  public final ImageView ivRandomText;

  @NonNull
  public final ImageView ivTemplateIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendText;

  @NonNull
  public final UserGenderView userGenderView;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only views it has
   * already checked for null.
   */
  private WfNotifyRecommendPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecommendPersonalContent, @NonNull UserAvatarView ivAvatar,
      @NonNull ShapeableImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivContentBg, @NonNull ImageView ivDecorationLeft,
      @NonNull ImageView ivDecorationRight, @NonNull ImageView ivPrivacyPolicy,
      @NonNull ImageView ivRandomText, @NonNull ImageView ivTemplateIcon,
      @NonNull TextView tvContent, @NonNull TextView tvCountdown, @NonNull TextView tvNickname,
      @NonNull TextView tvSend, @NonNull TextView tvSendText,
      @NonNull UserGenderView userGenderView) {
    this.rootView = rootView;
    this.clRecommendPersonalContent = clRecommendPersonalContent;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivContentBg = ivContentBg;
    this.ivDecorationLeft = ivDecorationLeft;
    this.ivDecorationRight = ivDecorationRight;
    this.ivPrivacyPolicy = ivPrivacyPolicy;
    this.ivRandomText = ivRandomText;
    this.ivTemplateIcon = ivTemplateIcon;
    this.tvContent = tvContent;
    this.tvCountdown = tvCountdown;
    this.tvNickname = tvNickname;
    this.tvSend = tvSend;
    this.tvSendText = tvSendText;
    this.userGenderView = userGenderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfNotifyRecommendPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfNotifyRecommendPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parameters that suit parent, and
    // keeps the return value the new root instead of parent.
    View root = inflater.inflate(R_2.layout.wf_notify_recommend_people, parent, false);
    // Attaching needs a non-null parent; a true flag with null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all lookups, so a view tree that lacks a required child fails here instead of
    // later during use.
    return bind(root);
  }

  @NonNull
  public static WfNotifyRecommendPeopleBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so breaking out leaves the id of the first missing
    // view; with ivContentBg and tvSend both absent, the error names ivContentBg, because
    // ivContentBg is checked before tvSend.
    missingId: {
      // Throws ClassCastException for a non-ConstraintLayout root before any child is searched.
      ConstraintLayout clRecommendPersonalContent = (ConstraintLayout) rootView;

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

      id = R_2.id.ivContentBg;
      ImageView ivContentBg = ViewBindings.findChildViewById(rootView, id);
      if (ivContentBg == null) {
        break missingId;
      }

      id = R_2.id.ivDecorationLeft;
      ImageView ivDecorationLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDecorationLeft == null) {
        break missingId;
      }

      id = R_2.id.ivDecorationRight;
      ImageView ivDecorationRight = ViewBindings.findChildViewById(rootView, id);
      if (ivDecorationRight == null) {
        break missingId;
      }

      id = R_2.id.ivPrivacyPolicy;
      ImageView ivPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyPolicy == null) {
        break missingId;
      }

      id = R_2.id.ivRandomText;
      ImageView ivRandomText = ViewBindings.findChildViewById(rootView, id);
      if (ivRandomText == null) {
        break missingId;
      }

      id = R_2.id.ivTemplateIcon;
      ImageView ivTemplateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTemplateIcon == null) {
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

      id = R_2.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R_2.id.tvSendText;
      TextView tvSendText = ViewBindings.findChildViewById(rootView, id);
      if (tvSendText == null) {
        break missingId;
      }

      id = R_2.id.userGenderView;
      UserGenderView userGenderView = ViewBindings.findChildViewById(rootView, id);
      if (userGenderView == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeed; the root is passed both as rootView and as
      // clRecommendPersonalContent.
      return new WfNotifyRecommendPeopleBinding((ConstraintLayout) rootView,
          clRecommendPersonalContent, ivAvatar, ivBg, ivClose, ivContentBg, ivDecorationLeft,
          ivDecorationRight, ivPrivacyPolicy, ivRandomText, ivTemplateIcon, tvContent, tvCountdown,
          tvNickname, tvSend, tvSendText, userGenderView);
    }
    // Turns the numeric id left by the break into a full resource name, so the message ends with,
    // for example, id/tvSendText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
