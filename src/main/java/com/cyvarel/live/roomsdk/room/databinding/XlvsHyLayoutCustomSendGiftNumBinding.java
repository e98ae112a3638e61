/*
 * Holds typed references to a custom gift-count layout under a ConstraintLayout root: a dim view,
 * a CursorTextView for the entered number, a NumberKeyboardView, a LinearLayout sheet and a title.
 * Both inflate overloads end in bind, which resolves the five children by id in a fixed order and
 * throws NullPointerException naming the first missing id. A returned binding therefore has every
 * field non-null.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.CursorTextView;
import com.cyvarel.live.roomsdk.room.infra.widget.NumberKeyboardView;

/**
 * A view binding class for the layout file xlvs_hy_layout_custom_send_gift_num.
 */
public final class XlvsHyLayoutCustomSendGiftNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final CursorTextView inputGiftNum;

  @NonNull
  public final NumberKeyboardView keyboardView;

  @NonNull
  public final LinearLayout layoutSheetDialog;

  @NonNull
  public final TextView tvTitle;

  private XlvsHyLayoutCustomSendGiftNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dimView, @NonNull CursorTextView inputGiftNum,
      @NonNull NumberKeyboardView keyboardView, @NonNull LinearLayout layoutSheetDialog,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.inputGiftNum = inputGiftNum;
    this.keyboardView = keyboardView;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static XlvsHyLayoutCustomSendGiftNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is kept from attaching so the returned View is the layout root. With
   * attachToParent true it is added to parent afterwards, which needs a non-null parent.
   */
  @NonNull
  public static XlvsHyLayoutCustomSendGiftNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_layout_custom_send_gift_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the views below rootView, not the root. Example: dim_view,
   * input_gift_num and keyboard_view found but layout_sheet_dialog missing leaves id at
   * RoomResources.id.layout_sheet_dialog; tvTitle is never checked.
   */
  @NonNull
  public static XlvsHyLayoutCustomSendGiftNumBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it.
    int id;
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.input_gift_num;
      CursorTextView inputGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (inputGiftNum == null) {
        break missingId;
      }

      id = RoomResources.id.keyboard_view;
      NumberKeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      LinearLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a wrong root type throws
      // ClassCastException here.
      return new XlvsHyLayoutCustomSendGiftNumBinding((ConstraintLayout) rootView, dimView,
          inputGiftNum, keyboardView, layoutSheetDialog, tvTitle);
    }
    // getResourceName turns the failed id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
