/*
 * Binds an album cell layout with a ConstraintLayout root and one ShapeableImageView child. The
 * inflate overloads create the view tree and pass it to bind. bind finds the image by id and
 * builds the binding, or throws NullPointerException naming the id when the image is absent.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvarel.live.app.R;

public final class WfMakeFriendsRvItemContentStyle2ItemAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivPicture;

  private WfMakeFriendsRvItemContentStyle2ItemAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivPicture) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfMakeFriendsRvItemContentStyle2ItemAlbumBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfMakeFriendsRvItemContentStyle2ItemAlbumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is done below by addView, which
    // throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wf_make_friends_rv_item_content_style_2_item_album, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfMakeFriendsRvItemContentStyle2ItemAlbumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_picture;
      ShapeableImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      // The root cast happens only after the image is found, so a missing iv_picture is reported
      // before a wrong root type raises ClassCastException.
      return new WfMakeFriendsRvItemContentStyle2ItemAlbumBinding((ConstraintLayout) rootView,
          ivPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
