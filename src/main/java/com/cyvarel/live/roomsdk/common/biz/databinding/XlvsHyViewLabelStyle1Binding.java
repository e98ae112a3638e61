/*
 * Wraps a layout whose root is itself a `FlowLayout` and exposes it through a typed binding. Both
 * `inflate` overloads inflate without attaching and then pass the created root to `bind`, which
 * casts it and uses it for both fields.
 */
package com.cyvarel.live.roomsdk.common.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.base.biz.widget.FlowLayout;
import com.cyvarel.live.roomsdk.common.biz.R_2;

public final class XlvsHyViewLabelStyle1Binding implements ViewBinding {
  @NonNull
  private final FlowLayout rootView;

  @NonNull
  public final FlowLayout layoutFlow;

  private XlvsHyViewLabelStyle1Binding(@NonNull FlowLayout rootView,
      @NonNull FlowLayout layoutFlow) {
    this.rootView = rootView;
    this.layoutFlow = layoutFlow;
  }

  @Override
  @NonNull
  public FlowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewLabelStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent gives the root no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewLabelStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Attaching is done separately below, and
    // `attachToParent` true requires `parent` to be non-null.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_label_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewLabelStyle1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the flow layout, so `layoutFlow` and `getRoot()` are the same object. A
    // root of another class fails at this cast.
    FlowLayout layoutFlow = (FlowLayout) rootView;

    return new XlvsHyViewLabelStyle1Binding((FlowLayout) rootView, layoutFlow);
  }
}
