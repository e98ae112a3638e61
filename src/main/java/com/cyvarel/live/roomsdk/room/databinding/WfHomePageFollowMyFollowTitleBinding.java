/*
 * Binds a ConstraintLayout root with one required TextView, tvMyPartyTitle. It has the same shape
 * as the hide-not-started-room binding above but inflates a different layout resource. inflate
 * passes the new tree to bind, which finds the text view by ID or throws with that ID's name.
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

public final class WfHomePageFollowMyFollowTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMyPartyTitle;

  private WfHomePageFollowMyFollowTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMyPartyTitle) {
    this.rootView = rootView;
    this.tvMyPartyTitle = tvMyPartyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfHomePageFollowMyFollowTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfHomePageFollowMyFollowTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since attaching happens through addView
    // rather than inside inflate.
    View root = inflater.inflate(RoomResources.layout.wf_home_page_follow_my_follow_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfHomePageFollowMyFollowTitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error message.
    int id;
    missingId: {
      // This searches the root's descendants only, so a root that is itself the TextView would not
      // match.
      id = RoomResources.id.tvMyPartyTitle;
      TextView tvMyPartyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPartyTitle == null) {
        break missingId;
      }

      // The root cast is checked only here, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new WfHomePageFollowMyFollowTitleBinding((ConstraintLayout) rootView, tvMyPartyTitle);
    }
    // id can only be tvMyPartyTitle here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
