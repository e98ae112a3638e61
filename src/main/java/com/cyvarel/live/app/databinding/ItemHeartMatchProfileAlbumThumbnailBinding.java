/*
 * Binds the profile album thumbnail item layout: a FrameLayout root holding a thumbnail image and
 * a separate selected-border view. Both inflate overloads inflate without attaching and pass the
 * root to bind. bind resolves ivThumb first and then vThumbSelectedBorder, and builds the binding
 * only when both are found. Otherwise it throws with the resource name of the first missing id.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView;

public final class ItemHeartMatchProfileAlbumThumbnailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FilletImageView ivThumb;

  /**
   * The border is a plain View with its own id. Whether it is shown is left to whoever holds this
   * binding.
   */
  @NonNull
  public final View vThumbSelectedBorder;

  private ItemHeartMatchProfileAlbumThumbnailBinding(@NonNull FrameLayout rootView,
      @NonNull FilletImageView ivThumb, @NonNull View vThumbSelectedBorder) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.vThumbSelectedBorder = vThumbSelectedBorder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartMatchProfileAlbumThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartMatchProfileAlbumThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that the returned root is the thumbnail view
    // itself.
    View root = inflater.inflate(R.layout.item_heart_match_profile_album_thumbnail, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeartMatchProfileAlbumThumbnailBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; on a miss, id holds the missing view's id.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.ivThumb;
      FilletImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      // This lookup runs only if ivThumb was found. If both children are absent, only ivThumb is
      // reported.
      id = R.id.vThumbSelectedBorder;
      View vThumbSelectedBorder = ViewBindings.findChildViewById(rootView, id);
      if (vThumbSelectedBorder == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout.
      return new ItemHeartMatchProfileAlbumThumbnailBinding((FrameLayout) rootView, ivThumb,
          vThumbSelectedBorder);
    }
    // For example, a layout missing only vThumbSelectedBorder produces a message ending in that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
