/*
 * Binds the xlvs_hy_view_stub_universal_anim_pag layout: a ConstraintLayout root with one
 * RelativeLayout, containerViewPag. Both inflate methods inflate the layout detached, optionally
 * attach it, then call bind. bind finds container_view_pag by ID or throws a NullPointerException
 * naming it.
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

public final class XlvsHyViewStubUniversalAnimPagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout containerViewPag;

  private XlvsHyViewStubUniversalAnimPagBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout containerViewPag) {
    this.rootView = rootView;
    this.containerViewPag = containerViewPag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewStubUniversalAnimPagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewStubUniversalAnimPagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; the view returned is this layout's own
    // root, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_stub_universal_anim_pag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return XlvsHyViewStubUniversalAnimPagBinding.bind(root);
  }

  @NonNull
  public static XlvsHyViewStubUniversalAnimPagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R_2.id.container_view_pag;
      // A view with this ID that is not a RelativeLayout fails with ClassCastException at this
      // assignment, since the generic lookup casts on return.
      RelativeLayout containerViewPag = ViewBindings.findChildViewById(rootView, id);
      if (containerViewPag == null) {
        break missingId;
      }

      return new XlvsHyViewStubUniversalAnimPagBinding((ConstraintLayout) rootView,
          containerViewPag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
