/*
 * Gives typed access to the ten child views of the wf_chat_contact_info_other layout plus its
 * ConstraintLayout root. Callers either inflate it, optionally adding the result to a parent, or
 * pass an existing view to bind. bind resolves the children one by one in a fixed order and stops
 * at the first that is absent. A binding is therefore only built with every field present;
 * otherwise a NullPointerException names the failing id.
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

import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelConstraintLayout;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfChatContactInfoOtherBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvContactInfo;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which guarantees each argument was found under
   * rootView.
   */
  private WfChatContactInfoOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView animAvatar, @NonNull AvatarView ivCardAvatar,
      @NonNull ImageView ivCardBg, @NonNull ImageView ivCardCorner,
      @NonNull ImageView ivContactCopy, @NonNull ImageView ivContactLogo,
      @NonNull FilletLabelConstraintLayout ivUserAvatarRing, @NonNull ConstraintLayout llContent,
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
    this.tvContactInfo = tvContactInfo;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfChatContactInfoOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfChatContactInfoOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, and parent, when given, only decides its layout
    // params. The addView below attaches it, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R_2.layout.wf_chat_contact_info_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfChatContactInfoOtherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block ends either in the return or in a break. id is assigned before each lookup, so
    // after a break it holds the id that failed. With anim_avatar and ivCardAvatar present but
    // ivCardBg absent, the third check breaks with id set to R_2.id.ivCardBg.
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
      // findChildViewById returns whatever type the assignment asks for. A view under this id that
      // is not a FilletLabelConstraintLayout therefore fails with ClassCastException rather than
      // the missing-view exception.
      FilletLabelConstraintLayout ivUserAvatarRing = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatarRing == null) {
        break missingId;
      }

      // ll_content is searched among the root's descendants, so it is a different ConstraintLayout
      // object from the root.
      id = R_2.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      // The root is cast, not looked up, so it must itself be a ConstraintLayout.
      return new WfChatContactInfoOtherBinding((ConstraintLayout) rootView, animAvatar, ivCardAvatar,
          ivCardBg, ivCardCorner, ivContactCopy, ivContactLogo, ivUserAvatarRing, llContent,
          tvContactInfo, tvUserName);
    }
    // getResourceName converts the numeric id into package:type/name text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
