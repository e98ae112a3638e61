/*
 * Binds the ring_bottom_sheet_page_main layout, whose only required child is ringAnimView. bind
 * looks that view up below the ConstraintLayout root, then either wraps both in a new instance or
 * throws a NullPointerException that carries the missing ID's resource name.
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

import com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView;

public final class RingBottomSheetPageMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RingEntranceLoopAnimView ringAnimView;

  private RingBottomSheetPageMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RingEntranceLoopAnimView ringAnimView) {
    this.rootView = rootView;
    this.ringAnimView = ringAnimView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingBottomSheetPageMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingBottomSheetPageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's own root. Attaching, when
    // requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(com.cyvarel.live.roomsdk.room.R.layout.ring_bottom_sheet_page_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingBottomSheetPageMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, ringAnimView is the only ID this method can ever report as missing.
      id = com.cyvarel.live.roomsdk.room.R.id.ringAnimView;
      RingEntranceLoopAnimView ringAnimView = ViewBindings.findChildViewById(rootView, id);
      if (ringAnimView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a root of any other type throws
      // ClassCastException.
      return new RingBottomSheetPageMainBinding((ConstraintLayout) rootView, ringAnimView);
    }
    // getResourceName turns the int ID into a "package:id/name" string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
