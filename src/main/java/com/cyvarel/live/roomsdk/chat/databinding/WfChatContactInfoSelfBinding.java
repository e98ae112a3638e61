/*
 * Gives typed access to the wf_chat_contact_info_self layout. It binds the same ten children that
 * WfChatContactInfoOtherBinding binds, plus a SafeLottieAnimationView under progress and an
 * AppCompatImageView under resend. inflate creates the tree and passes it to bind, and bind can
 * also be applied to a view inflated elsewhere. bind resolves the twelve children in a fixed
 * order, returning a binding only when all are found and otherwise throwing a NullPointerException
 * that names the first missing id.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelConstraintLayout;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfChatContactInfoSelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView animAvatar;

  @NonNull
  public final AvatarView ivCardAvatar;

  @NonNull
  public final ImageView ivCardBg;

  @NonNull
  public final ImageView ivCardCorner;

  @NonNull
  public final ImageView ivContactCopy;

  @NonNull
  public final ImageView ivContactLogo;

  @NonNull
  public final FilletLabelConstraintLayout ivUserAvatarRing;

  @NonNull
  public final ConstraintLayout llContent;

  /**
   * Bound by the id progress. Unlike the other views it is a SafeLottieAnimationView, so the
   * layout must declare that type under this id.
   */
  @NonNull
  public final SafeLottieAnimationView progress;

  @NonNull
  public final AppCompatImageView resend;

  @NonNull
  public final TextView tvContactInfo;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, after every one of the twelve lookups has returned a non-null view.
   */
  private WfChatContactInfoSelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView animAvatar, @NonNull AvatarView ivCardAvatar,
      @NonNull ImageView ivCardBg, @NonNull ImageView ivCardCorner,
      @NonNull ImageView ivContactCopy, @NonNull ImageView ivContactLogo,
      @NonNull FilletLabelConstraintLayout ivUserAvatarRing, @NonNull ConstraintLayout llContent,
      @NonNull SafeLottieAnimationView progress, @NonNull AppCompatImageView resend,
      @NonNull TextView tvContactInfo, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.ivCardAvatar = ivCardAvatar;
    this.ivCardBg = ivCardBg;
    this.ivCardCorner = ivCardCorner;
    this.ivContactCopy = ivContactCopy;
    this.ivContactLogo = ivContactLogo;
    this.ivUserAvatarRing = ivUserAvatarRing;
    this.llContent = llContent;
    this.progress = progress;
    this.resend = resend;
    this.tvContactInfo = tvContactInfo;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfChatContactInfoSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfChatContactInfoSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater never attaches and parent only shapes the
    // layout params. The addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R_2.layout.wf_chat_contact_info_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfChatContactInfoSelfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so breaking out leaves id on the view that failed. For
    // instance, if every view up to ll_content exists but progress does not, the ninth check
    // breaks with id equal to R_2.id.progress and later lookups are skipped.
    missingId: {
      id = R_2.id.anim_avatar;
      AvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = R_2.id.ivCardAvatar;
      AvatarView ivCardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCardAvatar == null) {
        break missingId;
      }

      id = R_2.id.ivCardBg;
      ImageView ivCardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBg == null) {
        break missingId;
      }

      id = R_2.id.ivCardCorner;
      ImageView ivCardCorner = ViewBindings.findChildViewById(rootView, id);
      if (ivCardCorner == null) {
        break missingId;
      }

      id = R_2.id.ivContactCopy;
      ImageView ivContactCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivContactCopy == null) {
        break missingId;
      }

      id = R_2.id.ivContactLogo;
      ImageView ivContactLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivContactLogo == null) {
        break missingId;
      }

      id = R_2.id.ivUserAvatarRing;
      FilletLabelConstraintLayout ivUserAvatarRing = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatarRing == null) {
        break missingId;
      }

      id = R_2.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R_2.id.progress;
      SafeLottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R_2.id.resend;
      // The generic lookup takes its type from this assignment. A view under resend of another
      // type would raise ClassCastException instead of the missing-view exception.
      AppCompatImageView resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R_2.id.tvContactInfo;
      TextView tvContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInfo == null) {
        break missingId;
      }

      id = R_2.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView is cast rather than searched for, since findChildViewById only looks below the
      // root. A root of any other type fails here.
      return new WfChatContactInfoSelfBinding((ConstraintLayout) rootView, animAvatar, ivCardAvatar,
          ivCardBg, ivCardCorner, ivContactCopy, ivContactLogo, ivUserAvatarRing, llContent,
          progress, resend, tvContactInfo, tvUserName);
    }
    // Runs only after a break. getResourceName turns id into package:type/name text so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
