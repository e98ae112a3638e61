/*
 * Binds a layout that exposes no child views, only its ConstraintLayout root. inflate creates the
 * tree and bind wraps it, so the binding is just a typed holder for getRoot.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsViewWfAppCompatTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private XlvsViewWfAppCompatTextBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewWfAppCompatTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewWfAppCompatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it below.
    View root = inflater.inflate(R_2.layout.xlvs_view_wf_app_compat_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewWfAppCompatTextBinding bind(@NonNull View rootView) {
    // With no children to search, this null check is the only validation. A non-null root of
    // another type still fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new XlvsViewWfAppCompatTextBinding((ConstraintLayout) rootView);
  }
}
