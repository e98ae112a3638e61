/*
 * Wraps the auction guest-title layout in typed view references. inflate loads the layout without
 * attaching it, adds it to the parent on request, and passes the root to bind. bind checks the one
 * required child and builds the holder. The root ConstraintLayout is returned both by getRoot and
 * as clNobleItemRoot, so both refer to the same view.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfAuctionItemUserGuestsTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNobleItemRoot;

  @NonNull
  public final TextView tvAreaTitle;

  private WfAuctionItemUserGuestsTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNobleItemRoot, @NonNull TextView tvAreaTitle) {
    this.rootView = rootView;
    this.clNobleItemRoot = clNobleItemRoot;
    this.tvAreaTitle = tvAreaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfAuctionItemUserGuestsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfAuctionItemUserGuestsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent supply layout params for the root's size
    // attributes, while the returned view stays the layout root that bind expects rather than the
    // parent.
    View root = inflater.inflate(RoomResources.layout.wf_auction_item_user_guests_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfAuctionItemUserGuestsTitleBinding bind(@NonNull View rootView) {
    ConstraintLayout clNobleItemRoot = (ConstraintLayout) rootView;

    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the view that was missing. The code after the block turns that id into a resource
    // name for the exception.
    missingId: {
      id = RoomResources.id.tvAreaTitle;
      TextView tvAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      return new WfAuctionItemUserGuestsTitleBinding((ConstraintLayout) rootView, clNobleItemRoot,
          tvAreaTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
