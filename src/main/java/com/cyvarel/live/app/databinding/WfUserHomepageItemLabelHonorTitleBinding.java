/*
 * Binds a layout with a FrameLayout root that must contain a single ImageView,
 * iv_user_homepage_honor_label. inflate loads the layout and passes its root to bind, which
 * returns both references or throws with that id's resource name.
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

public final class WfUserHomepageItemLabelHonorTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivUserHomepageHonorLabel;

  private WfUserHomepageItemLabelHonorTitleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivUserHomepageHonorLabel) {
    this.rootView = rootView;
    this.ivUserHomepageHonorLabel = ivUserHomepageHonorLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfUserHomepageItemLabelHonorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater borrows parent only for layout params; attaching is a separate addView step that
   * runs only when attachToParent is true.
   */
  @NonNull
  public static WfUserHomepageItemLabelHonorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wf_user_homepage_item_label_honor_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, the error path can only ever report iv_user_homepage_honor_label. The
   * root cast that follows throws ClassCastException if the layout root is not a FrameLayout.
   */
  @NonNull
  public static WfUserHomepageItemLabelHonorTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_user_homepage_honor_label;
      ImageView ivUserHomepageHonorLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHomepageHonorLabel == null) {
        break missingId;
      }

      return new WfUserHomepageItemLabelHonorTitleBinding((FrameLayout) rootView,
          ivUserHomepageHonorLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
