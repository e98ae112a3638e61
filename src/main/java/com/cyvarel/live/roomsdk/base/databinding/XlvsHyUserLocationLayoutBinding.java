/*
 * Binds the location layout: a ConstraintLayout root with two TextViews, tvLocation and tvSheIn.
 * Every path goes the same way: inflate detached, attach to the parent only on request, then bind.
 * bind resolves each child by ID and throws a NullPointerException carrying the resource name of
 * the first one that is absent.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyUserLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSheIn;

  private XlvsHyUserLocationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLocation, @NonNull TextView tvSheIn) {
    this.rootView = rootView;
    this.tvLocation = tvLocation;
    this.tvSheIn = tvSheIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyUserLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyUserLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_hy_user_location_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return XlvsHyUserLocationLayoutBinding.bind(root);
  }

  @NonNull
  public static XlvsHyUserLocationLayoutBinding bind(@NonNull View rootView) {
    // Lookup order is tvLocation, then tvSheIn. When both are missing, only tvLocation is
    // reported, because the first break ends the block.
    int id;
    missingId: {
      id = R_2.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R_2.id.tvSheIn;
      TextView tvSheIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSheIn == null) {
        break missingId;
      }

      return new XlvsHyUserLocationLayoutBinding((ConstraintLayout) rootView, tvLocation, tvSheIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
