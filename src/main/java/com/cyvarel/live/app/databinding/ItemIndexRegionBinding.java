/*
 * Binds the index region item layout: a FrameLayout root holding one auto-resizing text view
 * exposed as index. Both inflate overloads inflate without attaching and call bind. bind resolves
 * that view by id and builds the binding, or throws with the id's resource name if it is absent.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.AutoResizeTextView;

public final class ItemIndexRegionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * index is typed as AutoResizeTextView, so the layout's view with this id must be of that type.
   */
  @NonNull
  public final AutoResizeTextView index;

  private ItemIndexRegionBinding(@NonNull FrameLayout rootView,
      @NonNull AutoResizeTextView index) {
    this.rootView = rootView;
    this.index = index;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that the returned root is the item itself.
    View root = inflater.inflate(R.layout.item_index_region, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexRegionBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.index;
      AutoResizeTextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout.
      return new ItemIndexRegionBinding((FrameLayout) rootView, index);
    }
    // Only one lookup exists, so this message always names the index id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
