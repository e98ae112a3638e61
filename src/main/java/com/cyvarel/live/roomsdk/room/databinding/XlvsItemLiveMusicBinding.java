/*
 * Maps the xlvs_item_live_music row layout to a ConstraintLayout root and three child views: two
 * ImageViews and a TextView. Callers inflate through either overload or bind an existing view.
 * Each route reaches bind, which either returns a complete binding or throws a
 * NullPointerException naming the first view it could not find.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsItemLiveMusicBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView musicRowDelete;

  @NonNull
  public final TextView tvName;

  private XlvsItemLiveMusicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView musicRowDelete, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.musicRowDelete = musicRowDelete;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsItemLiveMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsItemLiveMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root while attach stays false, so the inflated row
    // itself is what gets bound.
    View root = inflater.inflate(RoomResources.layout.xlvs_item_live_music, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsItemLiveMusicBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each lookup that fails jumps to the error path with id naming that view. If iv_check and
    // tv_name are both missing, iv_check is reported.
    missingId: {
      id = RoomResources.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = RoomResources.id.music_row_delete;
      ImageView musicRowDelete = ViewBindings.findChildViewById(rootView, id);
      if (musicRowDelete == null) {
        break missingId;
      }

      id = RoomResources.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All three lookups succeeded by this point. The cast requires the row root to be a
      // ConstraintLayout.
      return new XlvsItemLiveMusicBinding((ConstraintLayout) rootView, ivCheck, musicRowDelete,
          tvName);
    }
    // getResourceName turns the numeric id into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
