/*
 * Binds the ring indicator tab item, a FrameLayout root with one indicator image. Both inflate
 * overloads create the root without attaching it and pass it to bind, which looks up the single
 * child and builds the holder.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.R_2;

public final class WfItemRingIndicatorTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRingIndicator;

  private WfItemRingIndicatorTabBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivRingIndicator) {
    this.rootView = rootView;
    this.ivRingIndicator = ivRingIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfItemRingIndicatorTabBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment leave the root without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemRingIndicatorTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching waits for addView below, so the view that reaches bind is the layout root and not
    // parent.
    View root = inflater.inflate(R_2.layout.wf_item_ring_indicator_tab, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemRingIndicatorTabBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id.
    int id;
    missingId: {
      id = R_2.id.ivRingIndicator;
      ImageView ivRingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivRingIndicator == null) {
        break missingId;
      }

      // This cast fails if the root is not a FrameLayout.
      return new WfItemRingIndicatorTabBinding((FrameLayout) rootView, ivRingIndicator);
    }
    // With a single lookup, the name reported here is always the resource name of ivRingIndicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
