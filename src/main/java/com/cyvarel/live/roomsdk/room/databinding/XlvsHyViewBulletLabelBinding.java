/*
 * Wraps a layout whose top-level view is itself the only bound view. inflate builds the tree, and
 * bind casts the root instead of searching its children, so the root and labelView refer to the
 * same LabelView.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.common.biz.label.LabelView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyViewBulletLabelBinding implements ViewBinding {
  @NonNull
  private final LabelView rootView;

  @NonNull
  public final LabelView labelView;

  private XlvsHyViewBulletLabelBinding(@NonNull LabelView rootView, @NonNull LabelView labelView) {
    this.rootView = rootView;
    this.labelView = labelView;
  }

  @Override
  @NonNull
  public LabelView getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewBulletLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewBulletLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_bullet_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewBulletLabelBinding bind(@NonNull View rootView) {
    // Checked by hand so that a null root fails with a message naming the argument, before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed; the cast throws ClassCastException if the layout's root is not a
    // LabelView.
    LabelView labelView = (LabelView) rootView;

    // The same object is passed twice, so getRoot() and labelView return the same view.
    return new XlvsHyViewBulletLabelBinding((LabelView) rootView, labelView);
  }
}
