/*
 * Binds the single TextView of the wf_view_entertainment_order_entry_guide_bubble layout under a
 * ConstraintLayout root. inflate builds the view tree, and bind looks up the text view, building
 * the binding only when it is found.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;

/**
 * Holds only the root and the one TextView, and both are final.
 */
public final class WfViewEntertainmentOrderEntryGuideBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEntertainmentOrderEntryGuide;

  private WfViewEntertainmentOrderEntryGuideBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEntertainmentOrderEntryGuide) {
    this.rootView = rootView;
    this.tvEntertainmentOrderEntryGuide = tvEntertainmentOrderEntryGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfViewEntertainmentOrderEntryGuideBubbleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfViewEntertainmentOrderEntryGuideBubbleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. With attachToParent true, parent.addView is
    // also called below, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.wf_view_entertainment_order_entry_guide_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfViewEntertainmentOrderEntryGuideBubbleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup, any failure names this id. findChildViewById also returns null when
      // the root is not a ViewGroup, so such a root is reported as missing this view.
      id = R.id.tv_entertainment_order_entry_guide;
      TextView tvEntertainmentOrderEntryGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvEntertainmentOrderEntryGuide == null) {
        break missingId;
      }

      // Because the cast comes after the lookup, a ViewGroup root of another type that does
      // contain the text view fails with ClassCastException, not with the missing-view message.
      return new WfViewEntertainmentOrderEntryGuideBubbleBinding((ConstraintLayout) rootView,
          tvEntertainmentOrderEntryGuide);
    }
    // Reached only through the break above, so id here always equals
    // R.id.tv_entertainment_order_entry_guide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
