/*
 * Binds the user_gallery_img_item layout: a RatioLayout root with a CheckBox and a WebImageView,
 * both required. The inflate overloads produce the root and hand it to bind. bind resolves
 * cb_delete and then iv_picture, and builds the binding only if both exist.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.RatioLayout;

public final class UserGalleryImgItemBinding implements ViewBinding {
  @NonNull
  private final RatioLayout rootView;

  @NonNull
  public final CheckBox cbDelete;

  @NonNull
  public final WebImageView ivPicture;

  private UserGalleryImgItemBinding(@NonNull RatioLayout rootView, @NonNull CheckBox cbDelete,
      @NonNull WebImageView ivPicture) {
    this.rootView = rootView;
    this.cbDelete = cbDelete;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public RatioLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGalleryImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGalleryImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_gallery_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGalleryImgItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order decides the reported name: if both children are missing, only cb_delete is
    // named, because the block exits at the first null.
    missingId: {
      id = R.id.cb_delete;
      CheckBox cbDelete = ViewBindings.findChildViewById(rootView, id);
      if (cbDelete == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      WebImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the cast of the root to RatioLayout is
      // the last check before construction.
      return new UserGalleryImgItemBinding((RatioLayout) rootView, cbDelete, ivPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
