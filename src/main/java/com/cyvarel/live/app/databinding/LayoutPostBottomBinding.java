/*
 * Holds typed references to the children of the layout_post_bottom layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and hand its root to bind, which can
 * also be called on a tree inflated elsewhere. bind looks up ten child IDs in a fixed order and
 * reaches the private constructor only when all of them are found, so every instance has all
 * fields set. A tree lacking any of these IDs produces a NullPointerException naming the first
 * missing one instead of a partial binding.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;

public final class LayoutPostBottomBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is not found by ID lookup because it is the
   * view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFeedIconLike;

  @NonNull
  public final SafeLottieAnimationView ivLottieLike;

  @NonNull
  public final ImageView ivReportAndBlock;

  @NonNull
  public final FrameLayout llAccost;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final FakeBoldTextView tvCommentCount;

  @NonNull
  public final FakeBoldTextView tvLikeCount;

  /**
   * Once the stub is inflated it replaces itself in its parent, so this reference then points at a
   * detached stub; the inflated view is the one ViewStub.inflate returns.
   */
  @NonNull
  public final ViewStub viewStubLikes;

  private LayoutPostBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivComment,
      @NonNull ImageView ivFeedIconLike, @NonNull SafeLottieAnimationView ivLottieLike,
      @NonNull ImageView ivReportAndBlock, @NonNull FrameLayout llAccost,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llLike,
      @NonNull FakeBoldTextView tvCommentCount, @NonNull FakeBoldTextView tvLikeCount,
      @NonNull ViewStub viewStubLikes) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivFeedIconLike = ivFeedIconLike;
    this.ivLottieLike = ivLottieLike;
    this.ivReportAndBlock = ivReportAndBlock;
    this.llAccost = llAccost;
    this.llComment = llComment;
    this.llLike = llLike;
    this.tvCommentCount = tvCommentCount;
    this.tvLikeCount = tvLikeCount;
    this.viewStubLikes = viewStubLikes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is never attached and its layout_ attributes have no
    // parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case, so the returned view is the layout root
    // rather than parent, while a non-null parent still supplies layout params; attaching is then
    // done by hand. A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_post_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostBottomBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its ID can be reported.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when nothing matches.
      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_feed_icon_like;
      ImageView ivFeedIconLike = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedIconLike == null) {
        break missingId;
      }

      id = R.id.iv_lottie_like;
      SafeLottieAnimationView ivLottieLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLottieLike == null) {
        break missingId;
      }

      id = R.id.iv_report_and_block;
      ImageView ivReportAndBlock = ViewBindings.findChildViewById(rootView, id);
      if (ivReportAndBlock == null) {
        break missingId;
      }

      id = R.id.ll_accost;
      FrameLayout llAccost = ViewBindings.findChildViewById(rootView, id);
      if (llAccost == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      FakeBoldTextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_like_count;
      FakeBoldTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.view_stub_likes;
      ViewStub viewStubLikes = ViewBindings.findChildViewById(rootView, id);
      if (viewStubLikes == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all ten lookups succeed, so a wrong root type
      // throws ClassCastException rather than the missing-ID error.
      return new LayoutPostBottomBinding((LinearLayout) rootView, ivComment, ivFeedIconLike,
          ivLottieLike, ivReportAndBlock, llAccost, llComment, llLike, tvCommentCount, tvLikeCount,
          viewStubLikes);
    }
    // id still holds the last ID tried, which is the first missing one in lookup order: with
    // iv_comment and tv_like_count both absent, the message names iv_comment, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
