/*
 * Binds a layout whose root is a ConstraintLayout to typed references for its list view and title
 * text. Both inflate overloads load the layout resource and pass the root to bind, and bind can
 * also take an existing view. bind finds every child before it calls the private constructor, so a
 * built instance has no null fields.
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
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView;

public final class WfHomePageFollowMyPartyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SafeRecyclerView rvMyParty;

  @NonNull
  public final TextView tvMyPartyTitle;

  private WfHomePageFollowMyPartyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SafeRecyclerView rvMyParty, @NonNull TextView tvMyPartyTitle) {
    this.rootView = rootView;
    this.rvMyParty = rvMyParty;
    this.tvMyPartyTitle = tvMyPartyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfHomePageFollowMyPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfHomePageFollowMyPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. Attaching is
    // done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(RoomResources.layout.wf_home_page_follow_my_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfHomePageFollowMyPartyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = RoomResources.id.rvMyParty;
      SafeRecyclerView rvMyParty = ViewBindings.findChildViewById(rootView, id);
      if (rvMyParty == null) {
        break missingId;
      }

      id = RoomResources.id.tvMyPartyTitle;
      TextView tvMyPartyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPartyTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new WfHomePageFollowMyPartyBinding((ConstraintLayout) rootView, rvMyParty,
          tvMyPartyTitle);
    }
    // Reached only through a break, with id still holding the last id tried. For example, if the
    // list is found but the title is not, id is the title's id, and that entry's resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
