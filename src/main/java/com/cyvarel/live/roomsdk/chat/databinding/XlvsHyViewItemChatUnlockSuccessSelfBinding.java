/*
 * Binds a LinearLayout-rooted layout with five required children: an AvatarView, a TextView, a
 * FilletLabelLinearLayout, a SafeLottieAnimationView and an AppCompatImageView. inflate loads the
 * layout, adds it to parent only on request, and delegates to bind. bind looks up each ID in the
 * same order as the constructor parameters, stops at the first one that is absent and throws a
 * NullPointerException naming it. Otherwise it casts the root and builds the holder, so every
 * public field is non-null.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelLinearLayout;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyViewItemChatUnlockSuccessSelfBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AvatarView animAvatar;

  public final TextView content;

  public final FilletLabelLinearLayout llContent;

  public final SafeLottieAnimationView progress;

  public final AppCompatImageView resend;

  private XlvsHyViewItemChatUnlockSuccessSelfBinding(LinearLayout rootView, AvatarView animAvatar,
      TextView content, FilletLabelLinearLayout llContent, SafeLottieAnimationView progress,
      AppCompatImageView resend) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.content = content;
    this.llContent = llContent;
    this.progress = progress;
    this.resend = resend;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static XlvsHyViewItemChatUnlockSuccessSelfBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation, while attachToParent alone decides whether
   * addView runs; a null parent with true fails at that call.
   */
  public static XlvsHyViewItemChatUnlockSuccessSelfBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View viewRoot = inflater.inflate(R_2.layout.xlvs_hy_view_item_chat_unlock_success_self, parent, false);
    if (attachToParent) {
      parent.addView(viewRoot);
    }
    return bind(viewRoot);
  }

  public static XlvsHyViewItemChatUnlockSuccessSelfBinding bind(View rootView) {
    // Any missing required child ends the block and is reported by its ID.
    int id;
    // Example: a layout with every child except resend passes four checks, sets id to resend, gets
    // null and breaks, so the exception text names resend rather than a general failure.
    missingId: {
      id = R_2.id.anim_avatar;
      AvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = R_2.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R_2.id.ll_content;
      FilletLabelLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R_2.id.progress;
      SafeLottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R_2.id.resend;
      AppCompatImageView resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException even though
      // all five lookups succeeded.
      return new XlvsHyViewItemChatUnlockSuccessSelfBinding((LinearLayout) rootView, animAvatar,
          content, llContent, progress, resend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
