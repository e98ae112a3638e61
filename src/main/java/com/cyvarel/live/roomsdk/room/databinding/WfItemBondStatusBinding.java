/*
 * Binds the bond status layout, whose only looked-up child is one TextView, to a holder that also
 * keeps its ConstraintLayout root. With a single child, bind checks it directly rather than
 * through a labeled block. If the child is absent it throws a NullPointerException carrying the
 * child's resource name. The inflate overloads inflate the layout and delegate to bind.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfItemBondStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bondStatusText;

  private WfItemBondStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bondStatusText) {
    this.rootView = rootView;
    this.bondStatusText = bondStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfItemBondStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemBondStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.wf_item_bond_status, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemBondStatusBinding bind(@NonNull View rootView) {
    int id = RoomResources.id.bond_status_text;
    TextView bondStatusText = ViewBindings.findChildViewById(rootView, id);
    if (bondStatusText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new WfItemBondStatusBinding((ConstraintLayout) rootView, bondStatusText);
  }
}
