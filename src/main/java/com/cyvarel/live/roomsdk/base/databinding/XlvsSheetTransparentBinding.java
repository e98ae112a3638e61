/*
 * Wraps the xlvs_sheet_transparent layout, rooted in a FrameLayout, and exposes its one required
 * child. Both inflate overloads build the tree and pass it to bind, which finds the child or
 * throws.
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

import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsSheetTransparentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  private XlvsSheetTransparentBinding(@NonNull FrameLayout rootView, @NonNull View dimView) {
    this.rootView = rootView;
    this.dimView = dimView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the view is attached below on request, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R_2.layout.xlvs_sheet_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetTransparentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      View dimView = ViewBindings.findChildViewById(rootView, R_2.id.dim_view);
      if (dimView == null) {
        id = R_2.id.dim_view;
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new XlvsSheetTransparentBinding((FrameLayout) rootView, dimView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int ID into its package:type/entry name, so the error names the
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
