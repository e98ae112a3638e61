/*
 * Inflates the room's break-white animation layout and keeps typed references to its
 * ConstraintLayout root and the AnimBreakWhiteView inside it. Both inflate overloads end in bind.
 * bind looks up the child by id and throws with the resource name if the child is absent, so any
 * binding it returns holds two non-null views.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.anim.widget.breakwhite.AnimBreakWhiteView;

public final class XlvsHyViewStubBreakWhiteAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The animation view found under the root by id; set once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final AnimBreakWhiteView liveBreakWhiteAnimView;

  private XlvsHyViewStubBreakWhiteAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimBreakWhiteView liveBreakWhiteAnimView) {
    this.rootView = rootView;
    this.liveBreakWhiteAnimView = liveBreakWhiteAnimView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewStubBreakWhiteAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewStubBreakWhiteAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while still letting parent supply layout params; attaching is done by hand below.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_stub_break_white_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewStubBreakWhiteAnimBinding bind(@NonNull View rootView) {
    // Leaves the block when the required child view is missing and reports its id.
    int id;
    missingId: {
      // The id is stored before the lookup so the error path after the block can still name the
      // missing view.
      id = RoomResources.id.live_break_white_anim_view;
      AnimBreakWhiteView liveBreakWhiteAnimView = ViewBindings.findChildViewById(rootView, id);
      if (liveBreakWhiteAnimView == null) {
        break missingId;
      }

      return new XlvsHyViewStubBreakWhiteAnimBinding((ConstraintLayout) rootView,
          liveBreakWhiteAnimView);
    }
    // Turns the numeric id into its resource name, such as package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
