/*
 * Holds typed references to the become-guest popup layout, whose root ConstraintLayout must
 * contain one AppCompatTextView. The single-argument inflate delegates to the three-argument form,
 * which inflates, attaches on request and calls bind. bind can also be applied to a view inflated
 * elsewhere. getRoot and clBecomeGuestRoot return the same root view.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfAuctionPopupBecomeGuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBecomeGuestRoot;

  @NonNull
  public final AppCompatTextView tvWelcomeMsgEducateDesc;

  private WfAuctionPopupBecomeGuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBecomeGuestRoot,
      @NonNull AppCompatTextView tvWelcomeMsgEducateDesc) {
    this.rootView = rootView;
    this.clBecomeGuestRoot = clBecomeGuestRoot;
    this.tvWelcomeMsgEducateDesc = tvWelcomeMsgEducateDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfAuctionPopupBecomeGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfAuctionPopupBecomeGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.wf_auction_popup_become_guest, parent, false);
    // parent must be non-null whenever attachToParent is true; it may be null only together with
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfAuctionPopupBecomeGuestBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if rootView is not a ConstraintLayout, and this cast happens
    // before any child lookup.
    ConstraintLayout clBecomeGuestRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = RoomResources.id.tv_welcome_msg_educate_desc;
      AppCompatTextView tvWelcomeMsgEducateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeMsgEducateDesc == null) {
        break missingId;
      }

      return new WfAuctionPopupBecomeGuestBinding((ConstraintLayout) rootView, clBecomeGuestRoot,
          tvWelcomeMsgEducateDesc);
    }
    // Reached only through the break, so id holds the id of the absent child. getResourceName
    // gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
