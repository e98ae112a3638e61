/*
 * Binds the search history item layout: a FrameLayout root wrapping one FilletTextView found by
 * the ID tv_history_tag. The inflate methods read
 * RoomResources.layout.xlvs_hy_item_ktv_search_history and delegate to bind. bind succeeds only
 * when that one child exists and the root is a FrameLayout.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyItemKtvSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FilletTextView tvHistoryTag;

  private XlvsHyItemKtvSearchHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull FilletTextView tvHistoryTag) {
    this.rootView = rootView;
    this.tvHistoryTag = tvHistoryTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemKtvSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The
   * inflater gets attachToRoot false, so root is always the FrameLayout itself.
   */
  @NonNull
  public static XlvsHyItemKtvSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_item_ktv_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemKtvSearchHistoryBinding bind(@NonNull View rootView) {
    // On leaving the block, id holds the ID of the first missing view.
    int id;
    // With a single lookup, a break always means tv_history_tag was absent. The message then ends
    // in the entry name id/tv_history_tag.
    missingId: {
      id = RoomResources.id.tv_history_tag;
      FilletTextView tvHistoryTag = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTag == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the child is found, so a wrong root type surfaces as
      // ClassCastException, not as a missing-ID error.
      return new XlvsHyItemKtvSearchHistoryBinding((FrameLayout) rootView, tvHistoryTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
