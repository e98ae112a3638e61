/*
 * Binds the xlvs_hy_anim_msg_annual_user_open_anim layout, whose root must be a FrameLayout, to
 * its single WfAnimView child, live_anim_view. inflate builds the tree without attaching it, adds
 * it to parent only when asked, and hands it to bind. bind throws NullPointerException naming
 * live_anim_view if that view is absent.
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

import com.cyvarel.live.base.biz.animation.WfAnimView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyAnimMsgAnnualUserOpenAnimBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WfAnimView liveAnimView;

  private XlvsHyAnimMsgAnnualUserOpenAnimBinding(@NonNull FrameLayout rootView,
      @NonNull WfAnimView liveAnimView) {
    this.rootView = rootView;
    this.liveAnimView = liveAnimView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyAnimMsgAnnualUserOpenAnimBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyAnimMsgAnnualUserOpenAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_anim_msg_annual_user_open_anim, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyAnimMsgAnnualUserOpenAnimBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = RoomResources.id.live_anim_view;
      WfAnimView liveAnimView = ViewBindings.findChildViewById(rootView, id);
      if (liveAnimView == null) {
        break missingId;
      }

      // The lookup is checked first, so a missing live_anim_view is reported before a wrong root
      // type throws ClassCastException here.
      return new XlvsHyAnimMsgAnnualUserOpenAnimBinding((FrameLayout) rootView, liveAnimView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
