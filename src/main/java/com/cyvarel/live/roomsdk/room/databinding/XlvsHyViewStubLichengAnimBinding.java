/*
 * Inflates the licheng animation layout and resolves the AnimLiChengView under its
 * ConstraintLayout root by id. The inflate overloads differ only in whether a parent is given and
 * whether the root is added to it. Both then call bind, which either returns a binding holding
 * both views or throws naming the missing id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.anim.widget.licheng.AnimLiChengView;

public final class XlvsHyViewStubLichengAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds an AnimLiChengView, looked up under the id live_pag_view.
   */
  @NonNull
  public final AnimLiChengView livePagView;

  private XlvsHyViewStubLichengAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimLiChengView livePagView) {
    this.rootView = rootView;
    this.livePagView = livePagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewStubLichengAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewStubLichengAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root itself, which bind requires.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_stub_licheng_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewStubLichengAnimBinding bind(@NonNull View rootView) {
    // Leaves the block when the required child view is missing and reports its id.
    int id;
    missingId: {
      // Kept outside the lookup so the failure path after the block can report it.
      id = RoomResources.id.live_pag_view;
      AnimLiChengView livePagView = ViewBindings.findChildViewById(rootView, id);
      if (livePagView == null) {
        break missingId;
      }

      // Casts the root; a non-ConstraintLayout root throws ClassCastException here.
      return new XlvsHyViewStubLichengAnimBinding((ConstraintLayout) rootView, livePagView);
    }
    // getResourceName produces the readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
