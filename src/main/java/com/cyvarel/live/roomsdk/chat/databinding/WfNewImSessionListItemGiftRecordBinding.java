/*
 * Binds the gift record session list item, which has just a text view and an avatar image under a
 * ConstraintLayout root. inflate produces the row and bind resolves the two children, throwing if
 * either is missing.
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

public final class WfNewImSessionListItemGiftRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final ImageView wivAvatar;

  private WfNewImSessionListItemGiftRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvText, @NonNull ImageView wivAvatar) {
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
  public static WfNewImSessionListItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfNewImSessionListItemGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is the row's own root. That root is what bind
    // must be given.
    View root = inflater.inflate(R_2.layout.wf_new_im_session_list_item_gift_record, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfNewImSessionListItemGiftRecordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // tv_text is checked first, then wiv_avatar. Whichever is missing first sets the id reported
      // by the exception below.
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

      // Both children were found. A root that is not a ConstraintLayout still throws
      // ClassCastException here.
      return new WfNewImSessionListItemGiftRecordBinding((ConstraintLayout) rootView, tvText,
          wivAvatar);
    }
    // getResourceName gives the package:type/entry form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
