/*
 * Binds the loading layout: a FrameLayout root holding a single WebImageView, ivAnimLoading. Both
 * inflate methods route through bind, which looks up that one child by ID and throws a
 * NullPointerException with its resource name when it is absent.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyViewLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebImageView ivAnimLoading;

  private XlvsHyViewLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull WebImageView ivAnimLoading) {
    this.rootView = rootView;
    this.ivAnimLoading = ivAnimLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off, so the returned view is the FrameLayout root. When
    // attachToParent is true, the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return XlvsHyViewLoadingBinding.bind(root);
  }

  @NonNull
  public static XlvsHyViewLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R_2.id.iv_anim_loading;
      WebImageView ivAnimLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimLoading == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; another view type throws
      // ClassCastException.
      return new XlvsHyViewLoadingBinding((FrameLayout) rootView, ivAnimLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
