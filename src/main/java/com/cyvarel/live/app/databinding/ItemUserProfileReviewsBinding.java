/*
 * Inflates or wraps the item_user_profile_reviews layout, whose FilletLayout root is also exposed
 * as fllReviews, next to two text views found by ID. Both inflate overloads pass the new tree to
 * bind. bind finds tv_cnt and then tv_name, throwing with the name of the first one missing.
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
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class ItemUserProfileReviewsBinding implements ViewBinding {
  @NonNull
  private final FilletLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills both from the root.
   */
  @NonNull
  public final FilletLayout fllReviews;

  @NonNull
  public final FilletTextView tvCnt;

  @NonNull
  public final FakeBoldTextView tvName;

  private ItemUserProfileReviewsBinding(@NonNull FilletLayout rootView,
      @NonNull FilletLayout fllReviews, @NonNull FilletTextView tvCnt,
      @NonNull FakeBoldTextView tvName) {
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
  public static ItemUserProfileReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserProfileReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; a non-null parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_user_profile_reviews, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserProfileReviewsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // id is assigned before the first break can happen, so it always holds a real ID once the
    // block is left.
    missingId: {
      // The root needs no lookup: it is cast directly, and a non-FilletLayout root throws
      // ClassCastException before any child is searched.
      FilletLayout fllReviews = (FilletLayout) rootView;

      id = R.id.tv_cnt;
      FilletTextView tvCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvCnt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FakeBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemUserProfileReviewsBinding((FilletLayout) rootView, fllReviews, tvCnt, tvName);
    }
    // For example, if tv_name is missing, tv_cnt was found and the message names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
