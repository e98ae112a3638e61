/*
 * Inflates a list-item layout whose root is a FrameLayout and binds its one TextView. The
 * one-argument inflate delegates to the three-argument form with no parent, and every path ends in
 * bind, which casts the root and resolves the view by id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsItemAlbumVisitorAnchorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvVisitorAnchor;

  private XlvsItemAlbumVisitorAnchorBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvVisitorAnchor) {
    this.rootView = rootView;
    this.tvVisitorAnchor = tvVisitorAnchor;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsItemAlbumVisitorAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsItemAlbumVisitorAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply LayoutParams while the caller decides on
    // attachment; when attachToParent is true, parent must not be null, because addView is called
    // on it.
    View root = inflater.inflate(RoomResources.layout.xlvs_item_album_visitor_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsItemAlbumVisitorAnchorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = RoomResources.id.tv_visitor_anchor;
      TextView tvVisitorAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorAnchor == null) {
        break missingId;
      }

      // Assumes the layout root is a FrameLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new XlvsItemAlbumVisitorAnchorBinding((FrameLayout) rootView, tvVisitorAnchor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
