/*
 * Inflates or wraps the item_user_add_tag_viewpager layout and exposes its FrameLayout root and
 * four views found by ID. The one-argument inflate delegates to the three-argument inflate, which
 * passes the new tree to bind. bind fails fast with the resource name of the first view it cannot
 * find, so every field of a returned instance refers to a real view.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.FlowLayout;

public final class ItemUserAddTagViewpagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FlowLayout flTag;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final LinearLayout llChange;

  @NonNull
  public final FrameLayout loadingProgressBar;

  private ItemUserAddTagViewpagerBinding(@NonNull FrameLayout rootView,
      @NonNull FlowLayout flTag, @NonNull ImageView ivChange, @NonNull LinearLayout llChange,
      @NonNull FrameLayout loadingProgressBar) {
    this.rootView = rootView;
    this.flTag = flTag;
    this.ivChange = ivChange;
    this.llChange = llChange;
    this.loadingProgressBar = loadingProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAddTagViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAddTagViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; parent is passed only so
    // its layout params can be generated.
    View root = inflater.inflate(R.layout.item_user_add_tag_viewpager, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, so callers must
      // supply a parent in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserAddTagViewpagerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // The four lookups run in order and the first null breaks out with id still holding the ID it
    // failed on.
    missingId: {
      id = R.id.fl_tag;
      FlowLayout flTag = ViewBindings.findChildViewById(rootView, id);
      if (flTag == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.ll_change;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      FrameLayout loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; a tree with a different root type passes all
      // four lookups and then throws ClassCastException here.
      return new ItemUserAddTagViewpagerBinding((FrameLayout) rootView, flTag, ivChange, llChange,
          loadingProgressBar);
    }
    // For example, if ll_change is missing, fl_tag and iv_change were found, loading_progress_bar
    // is not searched, and the message names ll_change.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
