/*
 * Builds the danmu animation layout from resources and exposes its ConstraintLayout root together
 * with the AnimDanmuView it contains. Callers either inflate, which always ends in bind, or call
 * bind on a view already inflated elsewhere. bind either returns a complete binding or throws.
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
import com.cyvarel.live.roomsdk.room.biz.anim.widget.danmuv2.AnimDanmuView;

public final class XlvsHyViewStubDanmuAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimDanmuView liveDanmuLayout;

  private XlvsHyViewStubDanmuAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimDanmuView liveDanmuLayout) {
    this.rootView = rootView;
    this.liveDanmuLayout = liveDanmuLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewStubDanmuAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewStubDanmuAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_stub_danmu_anim, parent, false);
    // Adding here rather than through inflate keeps root as the layout's top element, which is
    // what bind expects to receive.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewStubDanmuAnimBinding bind(@NonNull View rootView) {
    // Leaves the block when the required child view is missing and reports its id.
    int id;
    missingId: {
      id = RoomResources.id.live_danmu_layout;
      AnimDanmuView liveDanmuLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveDanmuLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type makes
      // it throw ClassCastException.
      return new XlvsHyViewStubDanmuAnimBinding((ConstraintLayout) rootView, liveDanmuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message is the fixed prefix followed by the id's
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
