/*
 * Binds a layout whose views are inflated directly into a caller's container, so that container
 * itself serves as the root. inflate adds the layout's children to parent and then binds parent.
 * bind requires iv_im and tv_unread_count somewhere under the view it is given.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsHyImFloatViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIm;

  @NonNull
  public final TextView tvUnreadCount;

  private XlvsHyImFloatViewBinding(@NonNull View rootView, @NonNull ImageView ivIm,
      @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.ivIm = ivIm;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Has no attach flag and no parent-free overload: the layout always goes into parent, and
   * getRoot later returns parent rather than a new view.
   */
  @NonNull
  public static XlvsHyImFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time despite the annotation, so a null parent fails here, with message
    // "parent", before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R_2.layout.xlvs_hy_im_float_view, parent);
    return bind(parent);
  }

  @NonNull
  public static XlvsHyImFloatViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R_2.id.iv_im;
      ImageView ivIm = ViewBindings.findChildViewById(rootView, id);
      if (ivIm == null) {
        break missingId;
      }

      id = R_2.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // rootView is kept as a plain View, so unlike the other bindings here there is no cast that
      // could fail.
      return new XlvsHyImFloatViewBinding(rootView, ivIm, tvUnreadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
