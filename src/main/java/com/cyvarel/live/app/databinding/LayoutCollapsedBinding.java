/*
 * Wraps a layout whose root is a ConstraintLayout holding one CollapsedTextView and two
 * AppCompatTextViews, and exposes those views as final fields so callers skip repeated lookups.
 * Both inflate overloads end in bind, and bind is the only place that looks views up and builds
 * the binding. bind can also wrap a tree that was inflated elsewhere. The constructor is private
 * and sets each field once, so a binding keeps pointing at the same views.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.infra.widget.collapse.CollapsedTextView;

public final class LayoutCollapsedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollapsedTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvDown;

  @NonNull
  public final AppCompatTextView tvOpen;

  private LayoutCollapsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollapsedTextView tvDesc, @NonNull AppCompatTextView tvDown,
      @NonNull AppCompatTextView tvOpen) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvDown = tvDown;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attach set to false, so it can supply layout
    // params without adding the view. Adding happens just below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollapsedBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if tv_down is
      // absent, tv_desc has already been found but tv_open is never checked, and the error names
      // tv_down.
      id = R.id.tv_desc;
      CollapsedTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_down;
      AppCompatTextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_open;
      AppCompatTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout, so binding another view type
      // that holds these ids throws ClassCastException here.
      return new LayoutCollapsedBinding((ConstraintLayout) rootView, tvDesc, tvDown, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
