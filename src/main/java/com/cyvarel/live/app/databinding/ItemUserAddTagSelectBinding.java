/*
 * Inflates or wraps the item_user_add_tag_select layout and keeps typed references to its
 * FrameLayout root and three views found by ID. Both inflate overloads end in bind, and bind can
 * also be handed a view tree that already exists. bind looks up every view before the constructor
 * runs, so an instance exists only when all three views were found.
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
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;

public final class ItemUserAddTagSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FilletLinearLayout fllAddTag;

  @NonNull
  public final ImageView ivTagDel;

  @NonNull
  public final FakeBoldTextView tvAddTag;

  private ItemUserAddTagSelectBinding(@NonNull FrameLayout rootView,
      @NonNull FilletLinearLayout fllAddTag, @NonNull ImageView ivTagDel,
      @NonNull FakeBoldTextView tvAddTag) {
    this.rootView = rootView;
    this.fllAddTag = fllAddTag;
    this.ivTagDel = ivTagDel;
    this.tvAddTag = tvAddTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAddTagSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAddTagSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the call returns the layout's own root rather than
    // parent. A non-null parent still supplies the layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.item_user_add_tag_select, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, otherwise this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserAddTagSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Lookups run in field order and stop at the first null, and id is assigned before every
    // lookup so it always names the view being searched for.
    missingId: {
      id = R.id.fll_add_tag;
      FilletLinearLayout fllAddTag = ViewBindings.findChildViewById(rootView, id);
      if (fllAddTag == null) {
        break missingId;
      }

      id = R.id.iv_tag_del;
      ImageView ivTagDel = ViewBindings.findChildViewById(rootView, id);
      if (ivTagDel == null) {
        break missingId;
      }

      id = R.id.tv_add_tag;
      FakeBoldTextView tvAddTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTag == null) {
        break missingId;
      }

      return new ItemUserAddTagSelectBinding((FrameLayout) rootView, fllAddTag, ivTagDel, tvAddTag);
    }
    // Reached only through a break. For example, if iv_tag_del is absent, fll_add_tag was already
    // found and tv_add_tag is never searched, so the message names iv_tag_del.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
