/*
 * Binds a layout with a RelativeLayout root to an ImageView, a LinearLayout and a
 * FakeBoldTextView. The inflate overloads build the tree and pass it to bind. bind finds the three
 * children in a fixed order and returns a binding only if all are present; otherwise it throws
 * naming the first missing id. The root and the children are fixed once the constructor runs.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;

public final class LayoutLikeListSummeryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLikeDesc;

  @NonNull
  public final LinearLayout llLikeAvatar;

  @NonNull
  public final FakeBoldTextView tvLikeDesc;

  private LayoutLikeListSummeryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLikeDesc, @NonNull LinearLayout llLikeAvatar,
      @NonNull FakeBoldTextView tvLikeDesc) {
    this.rootView = rootView;
    this.ivLikeDesc = ivLikeDesc;
    this.llLikeAvatar = llLikeAvatar;
    this.tvLikeDesc = tvLikeDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLikeListSummeryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment, so the caller must add
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLikeListSummeryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the check below so that one code path serves both values of
    // attachToParent. A true value needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_like_list_summery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLikeListSummeryBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      // If iv_like_desc is found but ll_like_avatar is not, the search stops there and
      // tv_like_desc is never looked up.
      id = R.id.iv_like_desc;
      ImageView ivLikeDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeDesc == null) {
        break missingId;
      }

      id = R.id.ll_like_avatar;
      LinearLayout llLikeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llLikeAvatar == null) {
        break missingId;
      }

      id = R.id.tv_like_desc;
      // The view under tv_like_desc must be a FakeBoldTextView, or the typed assignment throws a
      // ClassCastException rather than the missing-view error.
      FakeBoldTextView tvLikeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeDesc == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new LayoutLikeListSummeryBinding((RelativeLayout) rootView, ivLikeDesc, llLikeAvatar,
          tvLikeDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
