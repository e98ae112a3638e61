/*
 * Binds the empty-state header item: a ConstraintLayout root with an EmptyView and a FrameLayout
 * container, both required. inflate builds the tree and calls bind, which looks them up by id and
 * throws NullPointerException naming the first one absent.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.EmptyView;

public final class ItemMeetFloatingEmptyHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * bind finds this view and flEmptyContainer by separate id lookups under the root; nothing
   * checks whether one sits inside the other.
   */
  public final EmptyView evEmpty;

  public final FrameLayout flEmptyContainer;

  private ItemMeetFloatingEmptyHeaderBinding(ConstraintLayout rootView, EmptyView evEmpty,
      FrameLayout flEmptyContainer) {
    this.rootView = rootView;
    this.evEmpty = evEmpty;
    this.flEmptyContainer = flEmptyContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetFloatingEmptyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetFloatingEmptyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; that happens below only when asked. attachToParent
    // true therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_meet_floating_empty_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetFloatingEmptyHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.evEmpty;
      EmptyView evEmpty = ViewBindings.findChildViewById(rootView, id);
      if (evEmpty == null) {
        break missingId;
      }

      id = R.id.flEmptyContainer;
      FrameLayout flEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (flEmptyContainer == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new ItemMeetFloatingEmptyHeaderBinding((ConstraintLayout) rootView, evEmpty,
          flEmptyContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
