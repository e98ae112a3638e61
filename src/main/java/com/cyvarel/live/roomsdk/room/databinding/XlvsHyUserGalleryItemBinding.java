/*
 * Holds typed references to an album title TextView and a LinearLayout container, inside a layout
 * whose root is also a LinearLayout. Inflating creates the layout and passes its root to bind.
 * bind finds the title first, then the container, and throws for the first one that is absent, so
 * an instance always has both.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Binds xlvs_hy_user_gallery_item, a user's album row: its title and the strip of photos.
 */
public final class XlvsHyUserGalleryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleAlbum;

  /**
   * llAlbum is a LinearLayout distinct from the root, and getRoot returns the root, not this
   * container.
   */
  @NonNull
  public final LinearLayout llAlbum;

  private XlvsHyUserGalleryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitleAlbum, @NonNull LinearLayout llAlbum) {
    this.rootView = rootView;
    this.tvTitleAlbum = tvTitleAlbum;
    this.llAlbum = llAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyUserGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyUserGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params here; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_user_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyUserGalleryItemBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id name.
    int id;
    missingId: {
      id = RoomResources.id.tvTitleAlbum;
      TextView tvTitleAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAlbum == null) {
        break missingId;
      }

      id = RoomResources.id.llAlbum;
      // The container is found by id anywhere under the root, not just among its direct children,
      // so its nesting depth in the layout does not matter.
      LinearLayout llAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llAlbum == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new XlvsHyUserGalleryItemBinding((LinearLayout) rootView, tvTitleAlbum, llAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
