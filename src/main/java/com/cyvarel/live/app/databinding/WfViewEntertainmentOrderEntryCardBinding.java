/*
 * Binds the two child views of the wf_view_entertainment_order_entry_card layout, a FrameLayout
 * and an ImageView, beneath a FrameLayout root. inflate creates the view tree and hands its root
 * to bind. bind looks up both views and builds the binding only if both are found; otherwise it
 * throws with the id that is missing.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;

public final class WfViewEntertainmentOrderEntryCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flEntertainmentOrderEntryHosts;

  @NonNull
  public final ImageView ivEntertainmentOrderEntryBackground;

  /**
   * Private, so bind is the only caller. The root and flEntertainmentOrderEntryHosts are both
   * FrameLayout, so their argument order must match the fields.
   */
  private WfViewEntertainmentOrderEntryCardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flEntertainmentOrderEntryHosts,
      @NonNull ImageView ivEntertainmentOrderEntryBackground) {
    this.rootView = rootView;
    this.flEntertainmentOrderEntryHosts = flEntertainmentOrderEntryHosts;
    this.ivEntertainmentOrderEntryBackground = ivEntertainmentOrderEntryBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfViewEntertainmentOrderEntryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfViewEntertainmentOrderEntryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout parameters; attaching, if requested, is done by
    // addView on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.wf_view_entertainment_order_entry_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfViewEntertainmentOrderEntryCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Searched first, so if both views are missing, the message names this id.
      id = R.id.fl_entertainment_order_entry_hosts;
      FrameLayout flEntertainmentOrderEntryHosts = ViewBindings.findChildViewById(rootView, id);
      if (flEntertainmentOrderEntryHosts == null) {
        break missingId;
      }

      id = R.id.iv_entertainment_order_entry_background;
      ImageView ivEntertainmentOrderEntryBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivEntertainmentOrderEntryBackground == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, only after both lookups succeed.
      return new WfViewEntertainmentOrderEntryCardBinding((FrameLayout) rootView,
          flEntertainmentOrderEntryHosts, ivEntertainmentOrderEntryBackground);
    }
    // Example: a root missing only the ImageView breaks out with id set to
    // R.id.iv_entertainment_order_entry_background, which getResourceName turns into the name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
