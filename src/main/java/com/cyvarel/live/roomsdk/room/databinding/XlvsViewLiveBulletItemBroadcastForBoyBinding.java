/*
 * Wraps a layout holding a jump button and a message text so callers get typed references instead
 * of repeated lookups. The no-parent inflate overload delegates to the other one, which inflates
 * the layout and hands the root to bind. bind finds both children and builds the holder only when
 * both exist, and the holder's fields never change after that.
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

import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.R;

public final class XlvsViewLiveBulletItemBroadcastForBoyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated view to this type, so a layout whose root is
   * another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilletTextView btnJump;

  @NonNull
  public final TextView tvMsg;

  private XlvsViewLiveBulletItemBroadcastForBoyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilletTextView btnJump, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnJump = btnJump;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewLiveBulletItemBroadcastForBoyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewLiveBulletItemBroadcastForBoyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params without adding
    // the view; the add happens below, so bind always receives the new root. When attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.xlvs_view_live_bullet_item_broadcast_for_boy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewLiveBulletItemBroadcastForBoyBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnJump;
      FilletTextView btnJump = ViewBindings.findChildViewById(rootView, id);
      if (btnJump == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      return new XlvsViewLiveBulletItemBroadcastForBoyBinding((ConstraintLayout) rootView, btnJump,
          tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
