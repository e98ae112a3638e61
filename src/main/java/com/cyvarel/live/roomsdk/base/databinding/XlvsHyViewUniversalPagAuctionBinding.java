/*
 * Binds a layout whose ConstraintLayout root contains a RelativeLayout exposed as containerView.
 * inflate produces the root and optionally attaches it. bind searches below that root for
 * container_view, casts the root and constructs the binding. If the child cannot be found, the
 * NullPointerException message carries the id's full resource name.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyViewUniversalPagAuctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout containerView;

  private XlvsHyViewUniversalPagAuctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout containerView) {
    this.rootView = rootView;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewUniversalPagAuctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewUniversalPagAuctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a given parent only contributes layout params. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_universal_pag_auction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewUniversalPagAuctionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Falls through to the error path only when the lookup returns null, with id still set to
    // container_view.
    missingId: {
      id = R_2.id.container_view;
      RelativeLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root of another type throws ClassCastException here.
      return new XlvsHyViewUniversalPagAuctionBinding((ConstraintLayout) rootView, containerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
