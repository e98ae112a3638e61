/*
 * Wraps a layout whose root view is itself a LinePagerIndicator, so the holder has no child fields
 * and getRoot is the only view it exposes. bind only checks the view for null and casts it.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.R_2;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public final class XlvsViewIndicatorLineBinding implements ViewBinding {
  @NonNull
  private final LinePagerIndicator rootView;

  /**
   * Only bind calls this, with the root already cast.
   */
  private XlvsViewIndicatorLineBinding(@NonNull LinePagerIndicator rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinePagerIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewIndicatorLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewIndicatorLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for the explicit add.
    View root = inflater.inflate(R_2.layout.xlvs_view_indicator_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewIndicatorLineBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null argument at run time. A non-null view that is not a
    // LinePagerIndicator fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new XlvsViewIndicatorLineBinding((LinePagerIndicator) rootView);
  }
}
