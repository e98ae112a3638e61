/*
 * Gives typed access to the root FrameLayout of the overlay layout and four FrameLayout
 * descendants. inflate creates the layout and passes the root to bind. bind looks up each
 * descendant by id and builds the binding only when all four exist; otherwise it throws a
 * NullPointerException naming the missing id's resource. The root itself must be a FrameLayout.
 */
package com.cyvarel.live.roomsdk.common.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.common.biz.R_2;

public final class OverlayBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the voice card screen bindings, there is no separate public field
   * for the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomOverlay;

  @NonNull
  public final FrameLayout leftOverlay;

  @NonNull
  public final FrameLayout rightOverlay;

  @NonNull
  public final FrameLayout topOverlay;

  private OverlayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bottomOverlay,
      @NonNull FrameLayout leftOverlay, @NonNull FrameLayout rightOverlay,
      @NonNull FrameLayout topOverlay) {
    this.rootView = rootView;
    this.bottomOverlay = bottomOverlay;
    this.leftOverlay = leftOverlay;
    this.rightOverlay = rightOverlay;
    this.topOverlay = topOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's root is returned; a non-null parent lends it
    // layout params. Setting attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R_2.layout.overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing child breaks out and is reported below.
    int id;
    missingId: {
      id = R_2.id.bottom_overlay;
      // A descendant with this id that is not a FrameLayout throws ClassCastException on
      // assignment, before the null check is reached.
      FrameLayout bottomOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomOverlay == null) {
        break missingId;
      }

      id = R_2.id.left_overlay;
      FrameLayout leftOverlay = ViewBindings.findChildViewById(rootView, id);
      if (leftOverlay == null) {
        break missingId;
      }

      id = R_2.id.right_overlay;
      FrameLayout rightOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rightOverlay == null) {
        break missingId;
      }

      id = R_2.id.top_overlay;
      FrameLayout topOverlay = ViewBindings.findChildViewById(rootView, id);
      if (topOverlay == null) {
        break missingId;
      }

      // The root cast here throws ClassCastException only after all four lookups have succeeded.
      return new OverlayBinding((FrameLayout) rootView, bottomOverlay, leftOverlay, rightOverlay,
          topOverlay);
    }
    // The name comes from the id of the lookup that failed, so a layout missing only top_overlay
    // reports that id after the other three pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
