/*
 * Binds the xlvs_view_live_bullet_item_one_call_enter_room layout to a holder with two required
 * children, an ImageView background and a WfTextView message, under a ConstraintLayout root. Both
 * inflate overloads end in bind. bind checks the background first and then the message, and throws
 * on the first one that is absent.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.textview.WfTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsViewLiveBulletItemOneCallEnterRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOneCallBackground;

  @NonNull
  public final WfTextView tvOneCallMsg;

  /**
   * Private; bind is the only caller and has already confirmed both views are present.
   */
  private XlvsViewLiveBulletItemOneCallEnterRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOneCallBackground, @NonNull WfTextView tvOneCallMsg) {
    this.rootView = rootView;
    this.ivOneCallBackground = ivOneCallBackground;
    this.tvOneCallMsg = tvOneCallMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewLiveBulletItemOneCallEnterRoomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the returned root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewLiveBulletItemOneCallEnterRoomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a true attachToParent is handled by hand below.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_live_bullet_item_one_call_enter_room, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewLiveBulletItemOneCallEnterRoomBinding bind(@NonNull View rootView) {
    int id;
    // The background is checked before the message, so if both are missing the exception names
    // ivOneCallBackground, because id still holds that value at the break.
    missingId: {
      id = RoomResources.id.ivOneCallBackground;
      ImageView ivOneCallBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivOneCallBackground == null) {
        break missingId;
      }

      id = RoomResources.id.tvOneCallMsg;
      WfTextView tvOneCallMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOneCallMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new XlvsViewLiveBulletItemOneCallEnterRoomBinding((ConstraintLayout) rootView,
          ivOneCallBackground, tvOneCallMsg);
    }
    // Runs only through a break; getResourceName throws Resources.NotFoundException if the id has
    // no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
