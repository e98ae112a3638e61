/*
 * Wraps a layout whose root FrameLayout is its only bound view, so bind does no child lookups and
 * only checks and casts the root it is given.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.app.R;

public final class XlvsHyViewPostMediaContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private XlvsHyViewPostMediaContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewPostMediaContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewPostMediaContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xlvs_hy_view_post_media_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewPostMediaContainerBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check is what keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a FrameLayout; its children are not
    // checked at all.
    return new XlvsHyViewPostMediaContainerBinding((FrameLayout) rootView);
  }
}
