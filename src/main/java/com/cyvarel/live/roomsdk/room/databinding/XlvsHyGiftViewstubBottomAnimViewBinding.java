/*
 * Binds the bottom-animation layout, a ConstraintLayout root holding a FrameLayout container, to a
 * typed object. bind looks the container up by its id under the root and builds the binding if it
 * is found. If the lookup fails, bind reports the missing id by resource name; both inflate
 * overloads end in bind.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsHyGiftViewstubBottomAnimViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flGiftBottomContainer;

  private XlvsHyGiftViewstubBottomAnimViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flGiftBottomContainer) {
    this.rootView = rootView;
    this.flGiftBottomContainer = flGiftBottomContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyGiftViewstubBottomAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyGiftViewstubBottomAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_hy_gift_viewstub_bottom_anim_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyGiftViewstubBottomAnimViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives the missing-view case one exit. Breaking out skips the return and
    // falls through to the error, with id still holding the id that was looked up.
    missingId: {
      id = R_2.id.fl_gift_bottom_container;
      FrameLayout flGiftBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (flGiftBottomContainer == null) {
        break missingId;
      }

      return new XlvsHyGiftViewstubBottomAnimViewBinding((ConstraintLayout) rootView,
          flGiftBottomContainer);
    }
    // getResourceName yields the package:type/entry form, so a missing container produces a
    // message ending in id/fl_gift_bottom_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
