/*
 * Binds the item_post_arty_photos layout by keeping its RatioLayout root and its single
 * WebImageView child, wiv_album, as final fields. Both inflate overloads end in bind, which looks
 * up the child and either builds the binding or throws a NullPointerException naming the missing
 * ID.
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
import com.cyvarel.live.base.biz.widget.fillet.RatioLayout;

public final class ItemPostArtyPhotosBinding implements ViewBinding {
  @NonNull
  private final RatioLayout rootView;

  @NonNull
  public final WebImageView wivAlbum;

  private ItemPostArtyPhotosBinding(@NonNull RatioLayout rootView, @NonNull WebImageView wivAlbum) {
    this.rootView = rootView;
    this.wivAlbum = wivAlbum;
  }

  @Override
  @NonNull
  public RatioLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostArtyPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostArtyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params; attaching happens by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_post_arty_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostArtyPhotosBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break keeps id on the ID that failed, and the message below names it.
    missingId: {
      id = R.id.wiv_album;
      WebImageView wivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (wivAlbum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RatioLayout.
      return new ItemPostArtyPhotosBinding((RatioLayout) rootView, wivAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
