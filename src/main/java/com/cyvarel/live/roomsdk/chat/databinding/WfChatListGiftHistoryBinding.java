/*
 * Binds a small ConstraintLayout-rooted layout with just two children, a text view and an image
 * view, to final fields. inflate builds the tree, attaches it when asked, and passes it to bind,
 * which fails with the name of the first child it cannot find.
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

import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfChatListGiftHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ImageView wivAvatar;

  /**
   * Private so that instances only come from bind, which guarantees both children exist.
   */
  private WfChatListGiftHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvText,
      @NonNull ImageView wivAvatar) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.wivAvatar = wivAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfChatListGiftHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfChatListGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply its layout params; when attachToParent is true
    // the parent must be non-null for the addView below.
    View root = inflater.inflate(R_2.layout.wf_chat_list_gift_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfChatListGiftHistoryBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the missing view ID.
    int id;
    missingId: {
      id = R_2.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R_2.id.wiv_avatar;
      ImageView wivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (wivAvatar == null) {
        break missingId;
      }

      // Both lookups succeeded; a root of any type other than ConstraintLayout fails on this cast.
      return new WfChatListGiftHistoryBinding((ConstraintLayout) rootView, tvText, wivAvatar);
    }
    // If tv_text is missing, the break happens before wiv_avatar is tried, so that ID is the one
    // named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
