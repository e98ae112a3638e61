/*
 * Wraps a layout whose root is itself a `LinearLayout` and exposes it through a typed binding.
 * Both `inflate` overloads inflate without attaching and then hand the created root to `bind`,
 * which casts it and uses it for both fields.
 */
package com.cyvarel.live.roomsdk.common.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.common.biz.R_2;

public final class XlvsHyViewLabelStyle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLinear;

  private XlvsHyViewLabelStyle2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLinear) {
    this.rootView = rootView;
    this.layoutLinear = layoutLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewLabelStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params derived from a parent group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewLabelStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching happens
    // below, so `attachToParent` true needs a non-null `parent`.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_label_style_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewLabelStyle2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // `layoutLinear` is the root itself, identical to `getRoot()`. A root that is not a
    // `LinearLayout` throws at this cast.
    LinearLayout layoutLinear = (LinearLayout) rootView;

    return new XlvsHyViewLabelStyle2Binding((LinearLayout) rootView, layoutLinear);
  }
}
