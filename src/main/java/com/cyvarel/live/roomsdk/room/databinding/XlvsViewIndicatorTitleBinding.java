/*
 * Holds a FrameLayout root and its one FakeBoldTextView child, found by the title id. The inflate
 * overloads feed the new tree into bind. bind returns the holder only when that child exists, and
 * otherwise throws a NullPointerException naming the id.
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

public final class XlvsViewIndicatorTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FakeBoldTextView title;

  private XlvsViewIndicatorTitleBinding(@NonNull FrameLayout rootView,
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
  public static XlvsViewIndicatorTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: nothing is attached, and the root's layout params from the XML are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewIndicatorTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent for the add below.
    View root = inflater.inflate(R_2.layout.xlvs_view_indicator_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewIndicatorTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup, a failure always reports title. A view of another class under this
      // id throws ClassCastException at the assignment instead.
      id = R_2.id.title;
      FakeBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new XlvsViewIndicatorTitleBinding((FrameLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
