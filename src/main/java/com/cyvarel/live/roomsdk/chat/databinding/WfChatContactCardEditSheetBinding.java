/*
 * View binding for the wf_chat_contact_card_edit_sheet layout: a ConstraintLayout root plus eleven
 * descendants held in public final fields. inflate produces the view tree and delegates to bind.
 * bind checks the eleven ids one after another and, only if all resolve, calls the private
 * constructor, which stores each reference once. Any absent id stops binding with a
 * NullPointerException naming that id, so a built instance never holds a null view.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.chat.R_2;

@SuppressWarnings("all")
public final class WfChatContactCardEditSheetBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class under id dim_view satisfies the lookup.
   */
  @NonNull
  public final View dimView;

  @NonNull
  public final EditText etContactCardInput;

  @NonNull
  public final ImageView ivContactCardDelete;

  @NonNull
  public final ImageView ivMyContactCardIcon;

  /**
   * Typed as ConstraintLayout, so the view under this id must be one; another class fails the
   * lookup's generic cast with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ivMyContactCardInputBg;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  @NonNull
  public final RecyclerView rvMyContactCard;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvMyCardInfoDesc;

  @NonNull
  public final TextView tvMyCardInfoTitle;

  @NonNull
  public final View viewContactCardHeaderTouchBlocker;

  /**
   * Private: bind is the only caller, and it passes only non-null views.
   */
  private WfChatContactCardEditSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dimView, @NonNull EditText etContactCardInput,
      @NonNull ImageView ivContactCardDelete, @NonNull ImageView ivMyContactCardIcon,
      @NonNull ConstraintLayout ivMyContactCardInputBg,
      @NonNull FilletConstraintLayout layoutSheetDialog, @NonNull RecyclerView rvMyContactCard,
      @NonNull TextView tvConfirm, @NonNull TextView tvMyCardInfoDesc,
      @NonNull TextView tvMyCardInfoTitle, @NonNull View viewContactCardHeaderTouchBlocker) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.etContactCardInput = etContactCardInput;
    this.ivContactCardDelete = ivContactCardDelete;
    this.ivMyContactCardIcon = ivMyContactCardIcon;
    this.ivMyContactCardInputBg = ivMyContactCardInputBg;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rvMyContactCard = rvMyContactCard;
    this.tvConfirm = tvConfirm;
    this.tvMyCardInfoDesc = tvMyCardInfoDesc;
    this.tvMyCardInfoTitle = tvMyCardInfoTitle;
    this.viewContactCardHeaderTouchBlocker = viewContactCardHeaderTouchBlocker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving the root without container layout
   * params.
   */
  @NonNull
  public static WfChatContactCardEditSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent requires a non-null parent, since addView is then called on it directly.
   */
  @NonNull
  public static WfChatContactCardEditSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root without
    // adding it.
    View root = inflater.inflate(R_2.layout.wf_chat_contact_card_edit_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root already added to parent stays attached.
    return bind(root);
  }

  /**
   * rootView must be this layout's root: children are searched beneath it, and it is cast to
   * ConstraintLayout on success.
   */
  @NonNull
  public static WfChatContactCardEditSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed check breaks out of this labeled block with id still naming the failed lookup.
    missingId: {
      id = R_2.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R_2.id.etContactCardInput;
      EditText etContactCardInput = ViewBindings.findChildViewById(rootView, id);
      if (etContactCardInput == null) {
        break missingId;
      }

      id = R_2.id.ivContactCardDelete;
      ImageView ivContactCardDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivContactCardDelete == null) {
        break missingId;
      }

      id = R_2.id.ivMyContactCardIcon;
      ImageView ivMyContactCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMyContactCardIcon == null) {
        break missingId;
      }

      id = R_2.id.ivMyContactCardInputBg;
      ConstraintLayout ivMyContactCardInputBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMyContactCardInputBg == null) {
        break missingId;
      }

      id = R_2.id.layout_sheet_dialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R_2.id.rvMyContactCard;
      RecyclerView rvMyContactCard = ViewBindings.findChildViewById(rootView, id);
      if (rvMyContactCard == null) {
        break missingId;
      }

      id = R_2.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R_2.id.tvMyCardInfoDesc;
      TextView tvMyCardInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCardInfoDesc == null) {
        break missingId;
      }

      id = R_2.id.tvMyCardInfoTitle;
      TextView tvMyCardInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCardInfoTitle == null) {
        break missingId;
      }

      id = R_2.id.viewContactCardHeaderTouchBlocker;
      View viewContactCardHeaderTouchBlocker = ViewBindings.findChildViewById(rootView, id);
      if (viewContactCardHeaderTouchBlocker == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed, with arguments in the same order as the
      // constructor parameters.
      return new WfChatContactCardEditSheetBinding((ConstraintLayout) rootView, dimView,
          etContactCardInput, ivContactCardDelete, ivMyContactCardIcon, ivMyContactCardInputBg,
          layoutSheetDialog, rvMyContactCard, tvConfirm, tvMyCardInfoDesc, tvMyCardInfoTitle,
          viewContactCardHeaderTouchBlocker);
    }
    // Turns the failed id into a package:type/entry name, for example one ending in id/dim_view
    // when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // The error surfaces as a NullPointerException even though the cause is a layout lacking the
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
