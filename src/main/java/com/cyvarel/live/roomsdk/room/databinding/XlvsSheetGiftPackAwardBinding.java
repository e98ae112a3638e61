/*
 * Binds the gift pack award sheet layout to typed fields. The inflate overloads build the view
 * tree and pass it to bind, which looks up seven children by id, stores the root itself as
 * rtContent, and throws on the first id it cannot find.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsSheetGiftPackAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Not looked up: this is the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rtContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final FilletTextView tvTitle;

  private XlvsSheetGiftPackAwardBinding(@NonNull ConstraintLayout rootView, @NonNull View dimView,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout layoutSheetDialog,
      @NonNull RecyclerView recycler, @NonNull ConstraintLayout rtContent,
      @NonNull TextView tvHint, @NonNull TextView tvSure, @NonNull FilletTextView tvTitle) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivClose = ivClose;
    this.layoutSheetDialog = layoutSheetDialog;
    this.recycler = recycler;
    this.rtContent = rtContent;
    this.tvHint = tvHint;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetGiftPackAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetGiftPackAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root. Attaching, when
    // requested, happens in the next step.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_gift_pack_award, parent, false);
    // A true attachToParent needs a non-null parent. Otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetGiftPackAwardBinding bind(@NonNull View rootView) {
    // Set before each search, so when a lookup fails and breaks out, it names the missing view for
    // the message below.
    int id;
    missingId: {
      id = RoomResources.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Uses the root directly and leaves id unchanged. A root of another type fails this cast
      // with ClassCastException, not the missing-view error.
      ConstraintLayout rtContent = (ConstraintLayout) rootView;

      id = RoomResources.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = RoomResources.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      // The lookup is cast to FilletTextView on assignment. A view with this id but of another
      // type throws ClassCastException instead of returning null.
      FilletTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new XlvsSheetGiftPackAwardBinding((ConstraintLayout) rootView, dimView, ivClose,
          layoutSheetDialog, recycler, rtContent, tvHint, tvSure, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
