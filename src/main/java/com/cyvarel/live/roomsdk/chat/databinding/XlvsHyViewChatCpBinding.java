/*
 * Binds the xlvs_hy_view_chat_cp layout, rooted at a FrameLayout, to typed fields for two
 * FilletConstraintLayout containers, a FilletTextView, a days TextView and a WebImageView avatar.
 * Inflation goes through bind, which checks clCpInfo, flAvatar, tvCpAdd, tvDays and wivAvatar in
 * that order and throws on the first one absent, so a returned holder has all five set.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.chat.R_2;

/**
 * Holds only view references; every field is final and is set once by the private constructor,
 * called from bind.
 */
public final class XlvsHyViewChatCpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FilletConstraintLayout clCpInfo;

  /**
   * bind assigns the found view to this declared type, so a view of a different class under
   * flAvatar in the layout fails with ClassCastException.
   */
  @NonNull
  public final FilletConstraintLayout flAvatar;

  @NonNull
  public final FilletTextView tvCpAdd;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final WebImageView wivAvatar;

  private XlvsHyViewChatCpBinding(@NonNull FrameLayout rootView,
      @NonNull FilletConstraintLayout clCpInfo, @NonNull FilletConstraintLayout flAvatar,
      @NonNull FilletTextView tvCpAdd, @NonNull TextView tvDays, @NonNull WebImageView wivAvatar) {
    this.rootView = rootView;
    this.clCpInfo = clCpInfo;
    this.flAvatar = flAvatar;
    this.tvCpAdd = tvCpAdd;
    this.tvDays = tvDays;
    this.wivAvatar = wivAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewChatCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewChatCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent alone decides whether the root is
    // added to it.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_chat_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewChatCpBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched, so a break reports that view. With clCpInfo and flAvatar
    // found but tvCpAdd absent, the message names tvCpAdd.
    missingId: {
      id = R_2.id.clCpInfo;
      FilletConstraintLayout clCpInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCpInfo == null) {
        break missingId;
      }

      id = R_2.id.flAvatar;
      FilletConstraintLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R_2.id.tvCpAdd;
      FilletTextView tvCpAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvCpAdd == null) {
        break missingId;
      }

      id = R_2.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R_2.id.wivAvatar;
      WebImageView wivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (wivAvatar == null) {
        break missingId;
      }

      return new XlvsHyViewChatCpBinding((FrameLayout) rootView, clCpInfo, flAvatar, tvCpAdd,
          tvDays, wivAvatar);
    }
    // Reached only by a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
