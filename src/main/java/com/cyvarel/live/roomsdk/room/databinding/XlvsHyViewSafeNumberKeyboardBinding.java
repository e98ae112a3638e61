/*
 * Binds the safe number keyboard layout, whose root is a TableLayout, to typed references for its
 * eleven required children. inflate loads the layout resource, adds it to a parent if asked, and
 * calls bind on the root. bind looks up ten FilletTextView children under ids bt_0 through bt_9
 * and one ImageView under bt_delete. Every child must be present: the first missing one ends the
 * search with an exception. Otherwise all eleven are stored in public final fields alongside the
 * root.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Holds the TableLayout root and its eleven bound children; the constructor is private, so
 * instances come only from bind.
 */
public final class XlvsHyViewSafeNumberKeyboardBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  /**
   * The ten FilletTextView fields below map one-to-one onto ids bt_0 through bt_9 in the same
   * order.
   */
  @NonNull
  public final FilletTextView bt0;

  @NonNull
  public final FilletTextView bt1;

  @NonNull
  public final FilletTextView bt2;

  @NonNull
  public final FilletTextView bt3;

  @NonNull
  public final FilletTextView bt4;

  @NonNull
  public final FilletTextView bt5;

  @NonNull
  public final FilletTextView bt6;

  @NonNull
  public final FilletTextView bt7;

  @NonNull
  public final FilletTextView bt8;

  @NonNull
  public final FilletTextView bt9;

  /**
   * The only child here that is an ImageView rather than a FilletTextView.
   */
  @NonNull
  public final ImageView btDelete;

  /**
   * Stores the references that bind has already checked for null; argument order must match the
   * call in bind.
   */
  private XlvsHyViewSafeNumberKeyboardBinding(@NonNull TableLayout rootView,
      @NonNull FilletTextView bt0, @NonNull FilletTextView bt1, @NonNull FilletTextView bt2,
      @NonNull FilletTextView bt3, @NonNull FilletTextView bt4, @NonNull FilletTextView bt5,
      @NonNull FilletTextView bt6, @NonNull FilletTextView bt7, @NonNull FilletTextView bt8,
      @NonNull FilletTextView bt9, @NonNull ImageView btDelete) {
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
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewSafeNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the keyboard root is returned detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewSafeNumberKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the TableLayout root is what comes back; a given parent only supplies
    // layout params until it is added below.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_safe_number_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewSafeNumberKeyboardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Lookups run from bt_0 through bt_9, then bt_delete, each setting id first; e.g. if bt_7 is
    // absent, id is left on bt_7 and bt_8, bt_9 and bt_delete are never searched.
    missingId: {
      id = RoomResources.id.bt_0;
      FilletTextView bt0 = ViewBindings.findChildViewById(rootView, id);
      if (bt0 == null) {
        break missingId;
      }

      id = RoomResources.id.bt_1;
      FilletTextView bt1 = ViewBindings.findChildViewById(rootView, id);
      if (bt1 == null) {
        break missingId;
      }

      id = RoomResources.id.bt_2;
      FilletTextView bt2 = ViewBindings.findChildViewById(rootView, id);
      if (bt2 == null) {
        break missingId;
      }

      id = RoomResources.id.bt_3;
      FilletTextView bt3 = ViewBindings.findChildViewById(rootView, id);
      if (bt3 == null) {
        break missingId;
      }

      id = RoomResources.id.bt_4;
      FilletTextView bt4 = ViewBindings.findChildViewById(rootView, id);
      if (bt4 == null) {
        break missingId;
      }

      id = RoomResources.id.bt_5;
      FilletTextView bt5 = ViewBindings.findChildViewById(rootView, id);
      if (bt5 == null) {
        break missingId;
      }

      id = RoomResources.id.bt_6;
      FilletTextView bt6 = ViewBindings.findChildViewById(rootView, id);
      if (bt6 == null) {
        break missingId;
      }

      id = RoomResources.id.bt_7;
      FilletTextView bt7 = ViewBindings.findChildViewById(rootView, id);
      if (bt7 == null) {
        break missingId;
      }

      id = RoomResources.id.bt_8;
      FilletTextView bt8 = ViewBindings.findChildViewById(rootView, id);
      if (bt8 == null) {
        break missingId;
      }

      id = RoomResources.id.bt_9;
      FilletTextView bt9 = ViewBindings.findChildViewById(rootView, id);
      if (bt9 == null) {
        break missingId;
      }

      id = RoomResources.id.bt_delete;
      ImageView btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      // The cast requires the layout root to be a TableLayout, or a ClassCastException is thrown
      // here.
      return new XlvsHyViewSafeNumberKeyboardBinding((TableLayout) rootView, bt0, bt1, bt2, bt3,
          bt4, bt5, bt6, bt7, bt8, bt9, btDelete);
    }
    // Reached only after a break; getResourceName gives the readable name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
