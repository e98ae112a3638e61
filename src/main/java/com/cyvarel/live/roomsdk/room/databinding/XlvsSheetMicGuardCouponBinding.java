/*
 * Binds the child views of one sheet layout to typed final fields, so callers reach them without
 * repeated lookups. Both inflate overloads inflate
 * RoomResources.layout.xlvs_sheet_mic_guard_coupon and pass the root to bind. bind looks up
 * fifteen children by id, in a fixed order, and builds the binding only if all of them are
 * present. If any child is missing, bind throws a NullPointerException naming it, so a returned
 * binding never holds a null field.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsSheetMicGuardCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final WebImageView ivIcon;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  @NonNull
  public final FilletLinearLayout llAll;

  @NonNull
  public final LinearLayout llOpened;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllPrefix;

  @NonNull
  public final FilletTextView tvCount;

  /**
   * Typed as ImageView, like tvCountReduce below, so callers set images on it rather than text.
   */
  @NonNull
  public final ImageView tvCountAdd;

  @NonNull
  public final ImageView tvCountReduce;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final FilletTextView tvOpened;

  @NonNull
  public final FilletTextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private XlvsSheetMicGuardCouponBinding(@NonNull ConstraintLayout rootView, @NonNull View dimView,
      @NonNull ImageView ivGold, @NonNull WebImageView ivIcon,
      @NonNull FilletConstraintLayout layoutSheetDialog, @NonNull FilletLinearLayout llAll,
      @NonNull LinearLayout llOpened, @NonNull RecyclerView recycler, @NonNull TextView tvAll,
      @NonNull TextView tvAllPrefix, @NonNull FilletTextView tvCount, @NonNull ImageView tvCountAdd,
      @NonNull ImageView tvCountReduce, @NonNull TextView tvHint, @NonNull FilletTextView tvOpened,
      @NonNull FilletTextView tvTitle) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivGold = ivGold;
    this.ivIcon = ivIcon;
    this.layoutSheetDialog = layoutSheetDialog;
    this.llAll = llAll;
    this.llOpened = llOpened;
    this.recycler = recycler;
    this.tvAll = tvAll;
    this.tvAllPrefix = tvAllPrefix;
    this.tvCount = tvCount;
    this.tvCountAdd = tvCountAdd;
    this.tvCountReduce = tvCountReduce;
    this.tvHint = tvHint;
    this.tvOpened = tvOpened;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetMicGuardCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and gets no layout params from
    // a parent; the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetMicGuardCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand, because inflating with true would return
    // the parent instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(RoomResources.layout.xlvs_sheet_mic_guard_coupon, parent, false);
    // Passing true with a null parent throws a NullPointerException here, so attaching requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetMicGuardCouponBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, reports its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing child's id,
    // which the code after the block reports. On success, the block returns and that code is never
    // reached. Checks run top to bottom, so if both tv_hint and tv_title are missing, only tv_hint
    // is reported.
    missingId: {
      id = RoomResources.id.dim_view;
      // The lookup searches rootView's descendants and returns a generic type. A view of another
      // type under this id would fail with ClassCastException on assignment, not with the
      // missing-view error.
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = RoomResources.id.ivGold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = RoomResources.id.iv_icon;
      WebImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.ll_all;
      FilletLinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = RoomResources.id.ll_opened;
      LinearLayout llOpened = ViewBindings.findChildViewById(rootView, id);
      if (llOpened == null) {
        break missingId;
      }

      id = RoomResources.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = RoomResources.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = RoomResources.id.tv_all_prefix;
      TextView tvAllPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrefix == null) {
        break missingId;
      }

      id = RoomResources.id.tv_count;
      FilletTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = RoomResources.id.tv_count_add;
      ImageView tvCountAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvCountAdd == null) {
        break missingId;
      }

      id = RoomResources.id.tv_count_reduce;
      ImageView tvCountReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvCountReduce == null) {
        break missingId;
      }

      id = RoomResources.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = RoomResources.id.tv_opened;
      FilletTextView tvOpened = ViewBindings.findChildViewById(rootView, id);
      if (tvOpened == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      FilletTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout. Binding any other root view fails here
      // with ClassCastException.
      return new XlvsSheetMicGuardCouponBinding((ConstraintLayout) rootView, dimView, ivGold,
          ivIcon, layoutSheetDialog, llAll, llOpened, recycler, tvAll, tvAllPrefix, tvCount,
          tvCountAdd, tvCountReduce, tvHint, tvOpened, tvTitle);
    }
    // getResourceName returns the full resource name of the failing id. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The crash happens at bind time and names the missing view, instead of leaving a null field
    // to fail later at some use site.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
