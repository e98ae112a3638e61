/*
 * Inflates or wraps the recharge layout and holds its root LinearLayout plus twelve key views (ten
 * numbered Buttons, a delete ImageButton and a recharge Button) as final fields. Both inflate
 * overloads funnel into bind, the only place an instance is built. bind looks each view up by id
 * in a fixed order and fails fast with a NullPointerException naming the first id that has no
 * matching descendant. The references are fixed once built; the hierarchy is never queried again.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyLayoutRechargeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bt0;

  @NonNull
  public final Button bt1;

  @NonNull
  public final Button bt2;

  @NonNull
  public final Button bt3;

  @NonNull
  public final Button bt4;

  @NonNull
  public final Button bt5;

  @NonNull
  public final Button bt6;

  @NonNull
  public final Button bt7;

  @NonNull
  public final Button bt8;

  @NonNull
  public final Button bt9;

  @NonNull
  public final ImageButton btDelete;

  @NonNull
  public final Button btRecharge;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument.
   */
  private XlvsHyLayoutRechargeViewBinding(@NonNull LinearLayout rootView, @NonNull Button bt0,
      @NonNull Button bt1, @NonNull Button bt2, @NonNull Button bt3, @NonNull Button bt4,
      @NonNull Button bt5, @NonNull Button bt6, @NonNull Button bt7, @NonNull Button bt8,
      @NonNull Button bt9, @NonNull ImageButton btDelete, @NonNull Button btRecharge) {
    this.rootView = rootView;
    this.bt0 = bt0;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.bt3 = bt3;
    this.bt4 = bt4;
    this.bt5 = bt5;
    this.bt6 = bt6;
    this.bt7 = bt7;
    this.bt8 = bt8;
    this.bt9 = bt9;
    this.btDelete = btDelete;
    this.btRecharge = btRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLayoutRechargeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the caller must add
    // the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLayoutRechargeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent to build the root's layout params, but
    // returns the layout's own root instead of parent, which is the view bind expects.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_layout_recharge_view, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLayoutRechargeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check leaves id holding the lookup that failed. For example, if bt_0
    // through bt_4 resolve but bt_5 does not, the sixth check breaks, the last six lookups are
    // skipped, and the message names bt_5.
    missingId: {
      id = RoomResources.id.bt_0;
      Button bt0 = ViewBindings.findChildViewById(rootView, id);
      if (bt0 == null) {
        break missingId;
      }

      id = RoomResources.id.bt_1;
      Button bt1 = ViewBindings.findChildViewById(rootView, id);
      if (bt1 == null) {
        break missingId;
      }

      id = RoomResources.id.bt_2;
      Button bt2 = ViewBindings.findChildViewById(rootView, id);
      if (bt2 == null) {
        break missingId;
      }

      id = RoomResources.id.bt_3;
      Button bt3 = ViewBindings.findChildViewById(rootView, id);
      if (bt3 == null) {
        break missingId;
      }

      id = RoomResources.id.bt_4;
      Button bt4 = ViewBindings.findChildViewById(rootView, id);
      if (bt4 == null) {
        break missingId;
      }

      id = RoomResources.id.bt_5;
      Button bt5 = ViewBindings.findChildViewById(rootView, id);
      if (bt5 == null) {
        break missingId;
      }

      id = RoomResources.id.bt_6;
      Button bt6 = ViewBindings.findChildViewById(rootView, id);
      if (bt6 == null) {
        break missingId;
      }

      id = RoomResources.id.bt_7;
      Button bt7 = ViewBindings.findChildViewById(rootView, id);
      if (bt7 == null) {
        break missingId;
      }

      id = RoomResources.id.bt_8;
      Button bt8 = ViewBindings.findChildViewById(rootView, id);
      if (bt8 == null) {
        break missingId;
      }

      id = RoomResources.id.bt_9;
      Button bt9 = ViewBindings.findChildViewById(rootView, id);
      if (bt9 == null) {
        break missingId;
      }

      id = RoomResources.id.bt_delete;
      ImageButton btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = RoomResources.id.bt_recharge;
      Button btRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btRecharge == null) {
        break missingId;
      }

      // This line runs only when all twelve lookups succeed. rootView must itself be a
      // LinearLayout, or the cast throws ClassCastException even though every child was found.
      return new XlvsHyLayoutRechargeViewBinding((LinearLayout) rootView, bt0, bt1, bt2, bt3, bt4,
          bt5, bt6, bt7, bt8, bt9, btDelete, btRecharge);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Only a
    // break reaches this line, so id is always assigned here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
