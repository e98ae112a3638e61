/*
 * Wraps a small layout whose root is a FrameLayout holding one required FakeBoldTextView with id
 * title. inflate creates the layout, optionally adds it to a parent, and passes the root to bind.
 * bind either finds the title view and constructs the binding or throws naming the missing id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsHyIndicatorNormalTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved by bind from id title; its declared type means the view there must be a
   * FakeBoldTextView.
   */
  @NonNull
  public final FakeBoldTextView title;

  private XlvsHyIndicatorNormalTitleBinding(@NonNull FrameLayout rootView,
      @NonNull FakeBoldTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyIndicatorNormalTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is this layout's FrameLayout. Passing
   * attachToParent true needs a non-null parent for the later addView.
   */
  @NonNull
  public static XlvsHyIndicatorNormalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_hy_indicator_normal_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyIndicatorNormalTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a failure can only ever report the title id.
      id = R_2.id.title;
      FakeBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, or ClassCastException is thrown.
      return new XlvsHyIndicatorNormalTitleBinding((FrameLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
