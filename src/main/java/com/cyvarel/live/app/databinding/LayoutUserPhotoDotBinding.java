/*
 * Binds the layout_user_photo_dot layout to typed fields: an avatar WebImageView and a
 * FilletTextView held inside a FilletLayout root. Both inflate overloads build the view tree and
 * hand it to bind. bind looks up each required child by id, then either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class LayoutUserPhotoDotBinding implements ViewBinding {
  @NonNull
  private final FilletLayout rootView;

  @NonNull
  public final WebImageView ivDotAvatar;

  @NonNull
  public final FilletTextView tvDotAvatar;

  private LayoutUserPhotoDotBinding(@NonNull FilletLayout rootView,
      @NonNull WebImageView ivDotAvatar, @NonNull FilletTextView tvDotAvatar) {
    this.rootView = rootView;
    this.ivDotAvatar = ivDotAvatar;
    this.tvDotAvatar = tvDotAvatar;
  }

  @Override
  @NonNull
  public FilletLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserPhotoDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserPhotoDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is left
    // to the next step, so a true attachToParent needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.layout_user_photo_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserPhotoDotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_dot_avatar;
      WebImageView ivDotAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDotAvatar == null) {
        break missingId;
      }

      id = R.id.tv_dot_avatar;
      FilletTextView tvDotAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvDotAvatar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FilletLayout. Binding a view of any other type
      // throws ClassCastException here, not the missing-id exception.
      return new LayoutUserPhotoDotBinding((FilletLayout) rootView, ivDotAvatar, tvDotAvatar);
    }
    // Example: if iv_dot_avatar is found but tv_dot_avatar is not, id still holds
    // R.id.tv_dot_avatar when the block is left, so the message ends with that entry's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
