/*
 * Binds the self-side order call-status layout, which has the same four child IDs and types as the
 * other call-status layout but is inflated from wf_chat_order_call_status_self. bind resolves
 * anim_avatar, ll_content, tv_text and wiv_image in that order, each by searching below the
 * ConstraintLayout root, and fails on the first absent one with its resource name.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfChatOrderCallStatusSelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView animAvatar;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final TextView tvText;

  /**
   * The lookup's generic result is cast to AppCompatImageView on assignment, so a view of another
   * class under wiv_image fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView wivImage;

  private WfChatOrderCallStatusSelfBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull AvatarView animAvatar, @NonNull ConstraintLayout llContent,
                                           @NonNull TextView tvText, @NonNull AppCompatImageView wivImage) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.llContent = llContent;
    this.tvText = tvText;
    this.wivImage = wivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfChatOrderCallStatusSelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfChatOrderCallStatusSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.wf_chat_order_call_status_self, parent, false);
    // Only attaching depends on attachToParent, while inflation uses parent either way. A null
    // parent combined with true therefore fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfChatOrderCallStatusSelfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R_2.id.anim_avatar;
      AvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = R_2.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R_2.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R_2.id.wiv_image;
      AppCompatImageView wivImage = ViewBindings.findChildViewById(rootView, id);
      if (wivImage == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type surfaces only after every child has been
      // found.
      return new WfChatOrderCallStatusSelfBinding((ConstraintLayout) rootView, animAvatar,
          llContent, tvText, wivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
