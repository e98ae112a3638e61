/*
 * Wraps the inflated xlvs_hy_anim_msg_universal_activity layout so callers get its
 * ConstraintLayout root and its one required WfAnimView child as typed fields instead of calling
 * findViewById themselves. Both inflate overloads pass the new tree to bind, which either returns
 * a filled instance or throws an exception that names the missing id.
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

public final class XlvsHyAnimMsgUniversalActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WfAnimView liveAnimView;

  private XlvsHyAnimMsgUniversalActivityBinding(@NonNull ConstraintLayout rootView,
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
  public static XlvsHyAnimMsgUniversalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyAnimMsgUniversalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than the
    // parent. Attachment, when asked for, happens next by hand, which means a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_anim_msg_universal_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyAnimMsgUniversalActivityBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = RoomResources.id.live_anim_view;
      WfAnimView liveAnimView = ViewBindings.findChildViewById(rootView, id);
      if (liveAnimView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type makes bind
      // throw ClassCastException here.
      return new XlvsHyAnimMsgUniversalActivityBinding((ConstraintLayout) rootView, liveAnimView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
