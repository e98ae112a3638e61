/*
 * Binds the xlvs_hy_anim_msg_break_white layout, whose root must be a ConstraintLayout, to its
 * single WfAnimView child, live_anim_view. inflate creates the tree, attaches it only when asked,
 * and passes it to bind. bind throws NullPointerException naming live_anim_view if the lookup
 * finds nothing.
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

import com.cyvarel.live.base.biz.animation.WfAnimView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyAnimMsgBreakWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WfAnimView liveAnimView;

  private XlvsHyAnimMsgBreakWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull WfAnimView liveAnimView) {
    this.rootView = rootView;
    this.liveAnimView = liveAnimView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyAnimMsgBreakWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyAnimMsgBreakWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root and not the parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_anim_msg_break_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyAnimMsgBreakWhiteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = RoomResources.id.live_anim_view;
      // The lookup searches below the root only, so the root itself can never satisfy this id.
      WfAnimView liveAnimView = ViewBindings.findChildViewById(rootView, id);
      if (liveAnimView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. This is checked only
      // after live_anim_view was found.
      return new XlvsHyAnimMsgBreakWhiteBinding((ConstraintLayout) rootView, liveAnimView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
