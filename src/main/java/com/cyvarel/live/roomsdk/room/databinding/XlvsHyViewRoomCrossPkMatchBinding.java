/*
 * Gives typed access to four text views of a layout whose root is a ConstraintLayout. inflate
 * creates the view tree, attaches it to parent only on request and passes the new root to bind.
 * bind requires all four children and casts the root.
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

/**
 * Binds xlvs_hy_view_room_cross_pk_match: title, rotating tip, and the match and invite buttons.
 */
public final class XlvsHyViewRoomCrossPkMatchBinding implements ViewBinding {
  /**
   * The inflated ConstraintLayout root; getRoot returns it typed, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvInviteRoom;

  private XlvsHyViewRoomCrossPkMatchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvDesc, @NonNull TextView tvMatch, @NonNull TextView tvInviteRoom) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.tvMatch = tvMatch;
    this.tvInviteRoom = tvInviteRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): no layout params come from a parent, and nothing
   * is attached.
   */
  @NonNull
  public static XlvsHyViewRoomCrossPkMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, as addView is called on it.
   */
  @NonNull
  public static XlvsHyViewRoomCrossPkMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the method returns the layout's root; attaching, when asked,
    // happens on the next lines.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_room_cross_pk_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewRoomCrossPkMatchBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id name.
    int id;
    // Each lookup breaks out on null with id set to that view, so a missing tvMatch stops the
    // search before tvInviteRoom.
    missingId: {
      id = RoomResources.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = RoomResources.id.tvMatch;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = RoomResources.id.tvInviteRoom;
      TextView tvInviteRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRoom == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new XlvsHyViewRoomCrossPkMatchBinding((ConstraintLayout) rootView, tvTitle, tvDesc, tvMatch, tvInviteRoom);
    }
    // Only breaks reach here, and the failed id is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
