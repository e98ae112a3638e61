/*
 * Binds a layout whose root view is itself a LikesSummeryLayout and that declares no child views
 * by id. inflate builds the tree and hands it to bind. bind only casts the root, so the one public
 * field and getRoot return the same object.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.post.view.LikesSummeryLayout;

public final class LayoutLikesSummeryBinding implements ViewBinding {
  @NonNull
  private final LikesSummeryLayout rootView;

  @NonNull
  public final LikesSummeryLayout likeSummery;

  private LayoutLikesSummeryBinding(@NonNull LikesSummeryLayout rootView,
      @NonNull LikesSummeryLayout likeSummery) {
    this.rootView = rootView;
    this.likeSummery = likeSummery;
  }

  @Override
  @NonNull
  public LikesSummeryLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLikesSummeryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLikesSummeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, and addView runs when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_likes_summery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLikesSummeryBinding bind(@NonNull View rootView) {
    // Without this check a null would pass both casts and produce a binding with null fields, so
    // the call fails early instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LikesSummeryLayout. No child lookup follows,
    // so no missing-view error can occur.
    LikesSummeryLayout likeSummery = (LikesSummeryLayout) rootView;

    // Both constructor arguments are the same instance, so likeSummery and getRoot always refer to
    // one view.
    return new LayoutLikesSummeryBinding((LikesSummeryLayout) rootView, likeSummery);
  }
}
