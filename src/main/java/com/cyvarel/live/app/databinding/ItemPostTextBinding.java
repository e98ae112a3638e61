/*
 * Binds item_post_text, a LinearLayout root holding three post sub-layouts for the bottom bar,
 * member info and text, with no image views. inflate builds the tree and calls bind. bind finds
 * each sub-layout in turn and throws a NullPointerException with the resource name of the first
 * one missing.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.post.view.PostBottomLayout;
import com.cyvarel.live.app.biz.post.view.PostMemberLayout;
import com.cyvarel.live.app.biz.post.view.PostTextLayout;

public final class ItemPostTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PostBottomLayout postBottomLayout;

  @NonNull
  public final PostMemberLayout postMemberLayout;

  @NonNull
  public final PostTextLayout postTextLayout;

  private ItemPostTextBinding(@NonNull LinearLayout rootView,
      @NonNull PostBottomLayout postBottomLayout, @NonNull PostMemberLayout postMemberLayout,
      @NonNull PostTextLayout postTextLayout) {
    this.rootView = rootView;
    this.postBottomLayout = postBottomLayout;
    this.postMemberLayout = postMemberLayout;
    this.postTextLayout = postTextLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent is given and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root because attachToRoot is false. If attachToParent is
    // true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_post_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostTextBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by return on success or by break at the first null lookup. id is set
    // before each lookup so the failure path knows which view was absent.
    missingId: {
      id = R.id.postBottomLayout;
      PostBottomLayout postBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (postBottomLayout == null) {
        break missingId;
      }

      id = R.id.postMemberLayout;
      PostMemberLayout postMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (postMemberLayout == null) {
        break missingId;
      }

      id = R.id.postTextLayout;
      PostTextLayout postTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (postTextLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // LinearLayout.
      return new ItemPostTextBinding((LinearLayout) rootView, postBottomLayout, postMemberLayout,
          postTextLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
