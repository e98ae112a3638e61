/*
 * Binds the item_reviews layout, a FilletLayout root holding a count text view and an
 * auto-resizing name view, to typed fields. inflate builds the tree and calls bind, which uses the
 * root itself for one field and searches by id for the two text views. If either text view is
 * missing, bind throws with that view's resource name.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.AutoResizeTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class ItemReviewsBinding implements ViewBinding {
  @NonNull
  private final FilletLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root into this field instead of
   * searching for a child.
   */
  @NonNull
  public final FilletLayout fllReviews;

  @NonNull
  public final FilletTextView tvCnt;

  @NonNull
  public final AutoResizeTextView tvName;

  private ItemReviewsBinding(@NonNull FilletLayout rootView, @NonNull FilletLayout fllReviews,
      @NonNull FilletTextView tvCnt, @NonNull AutoResizeTextView tvName) {
    this.rootView = rootView;
    this.fllReviews = fllReviews;
    this.tvCnt = tvCnt;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FilletLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is attached to the parent only by the addView below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewsBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken directly from the root with no lookup, so it can never trigger the missing-view
      // error; if the root is not a FilletLayout, this cast throws a ClassCastException.
      FilletLayout fllReviews = (FilletLayout) rootView;

      id = R.id.tv_cnt;
      FilletTextView tvCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvCnt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AutoResizeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as fllReviews, so both fields refer to
      // the same view.
      return new ItemReviewsBinding((FilletLayout) rootView, fllReviews, tvCnt, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
