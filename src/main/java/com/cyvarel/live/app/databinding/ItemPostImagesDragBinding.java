/*
 * Binds item_post_images_drag, whose RatioLayout root holds a delete ImageView and a WebImageView
 * picture. bind resolves iv_delete and then view_picture, and throws naming the first one missing.
 * Both inflate overloads end in bind.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.RatioLayout;

public final class ItemPostImagesDragBinding implements ViewBinding {
  @NonNull
  private final RatioLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final WebImageView viewPicture;

  private ItemPostImagesDragBinding(@NonNull RatioLayout rootView, @NonNull ImageView ivDelete,
      @NonNull WebImageView viewPicture) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.viewPicture = viewPicture;
  }

  @Override
  @NonNull
  public RatioLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostImagesDragBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostImagesDragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attaching through addView keeps the return value as
    // the inflated root that bind expects.
    View root = inflater.inflate(R.layout.item_post_images_drag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostImagesDragBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the ID of the view that came
    // back null.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.view_picture;
      WebImageView viewPicture = ViewBindings.findChildViewById(rootView, id);
      if (viewPicture == null) {
        break missingId;
      }

      return new ItemPostImagesDragBinding((RatioLayout) rootView, ivDelete, viewPicture);
    }
    // Resolves the numeric ID to its resource name, in package:type/entry form, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
