/*
 * Inflates the album-card item layout and exposes its picture view and selection-stroke view as
 * typed fields. Both inflate overloads inflate the layout without attaching it and then pass the
 * root to bind. Callers holding an already inflated root can call bind directly. bind resolves
 * both children by id before the constructor runs, so any returned binding has both fields filled.
 * The root must be a FrameLayout or the cast in bind throws.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.app.R;

public final class ItemHeartMatchCardAlbumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivPicture;

  @NonNull
  public final View vSelectionStroke;

  private ItemHeartMatchCardAlbumBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivPicture, @NonNull View vSelectionStroke) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.vSelectionStroke = vSelectionStroke;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartMatchCardAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartMatchCardAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params. Attaching is done separately so that
    // root stays the inflated view and is not the parent.
    View root = inflater.inflate(R.layout.item_heart_match_card_album, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeartMatchCardAlbumBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.ivPicture;
      ShapeableImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.vSelectionStroke;
      View vSelectionStroke = ViewBindings.findChildViewById(rootView, id);
      if (vSelectionStroke == null) {
        break missingId;
      }

      return new ItemHeartMatchCardAlbumBinding((FrameLayout) rootView, ivPicture,
          vSelectionStroke);
    }
    // This is reached only through a break, so id holds the first child that was not found. For
    // example, if ivPicture resolves but vSelectionStroke does not, the message ends with
    // vSelectionStroke's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
