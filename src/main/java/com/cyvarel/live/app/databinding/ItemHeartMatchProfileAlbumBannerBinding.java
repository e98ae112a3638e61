/*
 * Binds the profile album banner item layout: a FrameLayout root with one ImageView. Both inflate
 * overloads inflate without attaching and then call bind. bind resolves ivAlbum by id and builds
 * the binding, or throws with the id's resource name when the view is absent.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;

public final class ItemHeartMatchProfileAlbumBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAlbum;

  private ItemHeartMatchProfileAlbumBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAlbum) {
    this.rootView = rootView;
    this.ivAlbum = ivAlbum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartMatchProfileAlbumBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartMatchProfileAlbumBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the inflated view as the returned root.
    View root = inflater.inflate(R.layout.item_heart_match_profile_album_banner, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeartMatchProfileAlbumBannerBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; on a miss, id holds the missing view's id.
    int id;
    // The labeled block routes a failed lookup to the shared error path below.
    missingId: {
      id = R.id.ivAlbum;
      ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new ItemHeartMatchProfileAlbumBannerBinding((FrameLayout) rootView, ivAlbum);
    }
    // Only one lookup exists, so a failure here always reports ivAlbum's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
