/*
 * Binds a small downloading indicator layout: a ConstraintLayout root holding a ProgressBar with
 * ID progressBar. It is used both on its own through inflate and as the included block inside the
 * music search row. The search row passes its found subtree straight to bind. bind casts the root,
 * then requires the progress bar child, and throws naming that ID if it is absent.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyItemLiveBgMusicSearchDownloadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed under the root's own ID name.
   */
  @NonNull
  public final ConstraintLayout clProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  private XlvsHyItemLiveBgMusicSearchDownloadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProgressBar, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.clProgressBar = clProgressBar;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemLiveBgMusicSearchDownloadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * root stays the indicator's ConstraintLayout because the inflater is told not to attach. parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static XlvsHyItemLiveBgMusicSearchDownloadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_item_live_bg_music_search_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemLiveBgMusicSearchDownloadingBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the ID of the first missing view.
    int id;
    missingId: {
      // The cast runs first, so a caller passing a differently typed subtree gets
      // ClassCastException, not a missing-ID error.
      ConstraintLayout clProgressBar = (ConstraintLayout) rootView;

      id = RoomResources.id.progressBar;
      // Only one lookup, so any break from this block reports progressBar. That same failure is
      // what the music search row sees when its included block lacks the bar.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new XlvsHyItemLiveBgMusicSearchDownloadingBinding((ConstraintLayout) rootView,
          clProgressBar, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
