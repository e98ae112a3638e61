/*
 * Binds the user_gallery_img_add layout, a RatioLayout root holding one required ImageView.
 * inflate creates the layout, optionally adds it to parent, and defers to bind, which finds the
 * image by id or throws a NullPointerException naming it.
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
import com.cyvarel.live.base.biz.widget.fillet.RatioLayout;

public final class UserGalleryImgAddBinding implements ViewBinding {
  @NonNull
  private final RatioLayout rootView;

  @NonNull
  public final ImageView ivAddGallery;

  private UserGalleryImgAddBinding(@NonNull RatioLayout rootView,
      @NonNull ImageView ivAddGallery) {
    this.rootView = rootView;
    this.ivAddGallery = ivAddGallery;
  }

  @Override
  @NonNull
  public RatioLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGalleryImgAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGalleryImgAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params, and attachment happens below, so root is the
    // inflated view rather than parent.
    View root = inflater.inflate(R.layout.user_gallery_img_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGalleryImgAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup, reaching the throw can only mean iv_add_gallery was not found under
    // rootView.
    missingId: {
      id = R.id.iv_add_gallery;
      ImageView ivAddGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivAddGallery == null) {
        break missingId;
      }

      // Casting the root to RatioLayout requires the layout's top view to be one; any other type
      // throws ClassCastException.
      return new UserGalleryImgAddBinding((RatioLayout) rootView, ivAddGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
