/*
 * Holds typed references to the detail header layout: a LinearLayout root containing an
 * EmptyCommentView and a FrameLayout. inflate builds the tree and hands it to bind, which looks up
 * empty_view then fl_container and builds the binding only if both exist. If either is absent, the
 * first one missing in that order is named in a NullPointerException.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.infra.widget.EmptyCommentView;

public final class LayoutPostDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyCommentView emptyView;

  @NonNull
  public final FrameLayout flContainer;

  private LayoutPostDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyCommentView emptyView, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built with attachToRoot false, so the result is always the layout root; when attachToParent
    // is true, parent must be non-null because it receives addView.
    View root = inflater.inflate(R.layout.layout_post_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostDetailHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so that its ID can be reported.
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyCommentView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout is the last step, so a missing child is reported before a
      // wrong root type.
      return new LayoutPostDetailHeaderBinding((LinearLayout) rootView, emptyView, flContainer);
    }
    // With both children absent, id still holds empty_view, so that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
