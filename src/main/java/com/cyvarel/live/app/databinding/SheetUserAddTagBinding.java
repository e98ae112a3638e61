/*
 * Binds layout sheet_user_add_tag to public final fields. The layout is a FrameLayout-rooted tree
 * of ten named views, including a ViewPager2, a RecyclerView and a MagicIndicator. The inflate
 * overloads build the tree and pass its root to bind. bind resolves the ten ids one after another,
 * in the order the fields are declared, and constructs the binding only if all are present. The
 * first absent id aborts the whole bind with a NullPointerException naming it. Instances hold
 * references to the views and carry no other state.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.MagicIndicator;

public final class SheetUserAddTagBinding implements ViewBinding {
  /**
   * Set from the view handed to bind after a FrameLayout cast; bind throws ClassCastException if
   * the root is another type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivSheetClose;

  @NonNull
  public final FilletLinearLayout layoutSheetDialog;

  @NonNull
  public final LinearLayout llPrivilegeTitle;

  @NonNull
  public final RecyclerView rvSelectTagList;

  /**
   * Same type as tvSheetTitle, so mixing the two up at the constructor call would still compile.
   */
  @NonNull
  public final FakeBoldTextView tvSelectEmpty;

  @NonNull
  public final FilletTextView tvSheetConfirm;

  @NonNull
  public final FakeBoldTextView tvSheetTitle;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Parameter order mirrors field order. bind passes arguments by position, so any reordering here
   * must be matched there.
   */
  private SheetUserAddTagBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivSheetClose,
      @NonNull FilletLinearLayout layoutSheetDialog, @NonNull LinearLayout llPrivilegeTitle,
      @NonNull RecyclerView rvSelectTagList, @NonNull FakeBoldTextView tvSelectEmpty,
      @NonNull FilletTextView tvSheetConfirm, @NonNull FakeBoldTextView tvSheetTitle,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.indicator = indicator;
    this.ivSheetClose = ivSheetClose;
    this.layoutSheetDialog = layoutSheetDialog;
    this.llPrivilegeTitle = llPrivilegeTitle;
    this.rvSelectTagList = rvSelectTagList;
    this.tvSelectEmpty = tvSelectEmpty;
    this.tvSheetConfirm = tvSheetConfirm;
    this.tvSheetTitle = tvSheetTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetUserAddTagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied as params and the result
    // is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetUserAddTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. The parent, if any, only provides layout params until addView below
    // attaches the view, and that call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sheet_user_add_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetUserAddTagBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup first stores its id, so when a break jumps past the return, the throw below
    // reports exactly the view that was absent. For example, with nine views present and viewpager
    // absent, only the last check breaks and the message names viewpager.
    missingId: {
      id = R.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_sheet_close;
      ImageView ivSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetClose == null) {
        break missingId;
      }

      id = R.id.layout_sheet_dialog;
      FilletLinearLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R.id.ll_privilege_title;
      LinearLayout llPrivilegeTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPrivilegeTitle == null) {
        break missingId;
      }

      id = R.id.rv_select_tag_list;
      RecyclerView rvSelectTagList = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectTagList == null) {
        break missingId;
      }

      id = R.id.tv_select_empty;
      FakeBoldTextView tvSelectEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectEmpty == null) {
        break missingId;
      }

      id = R.id.tv_sheet_confirm;
      FilletTextView tvSheetConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetConfirm == null) {
        break missingId;
      }

      id = R.id.tv_sheet_title;
      FakeBoldTextView tvSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all ten checks pass, so no argument here is null.
      return new SheetUserAddTagBinding((FrameLayout) rootView, dimView, indicator, ivSheetClose,
          layoutSheetDialog, llPrivilegeTitle, rvSelectTagList, tvSelectEmpty, tvSheetConfirm,
          tvSheetTitle, viewpager);
    }
    // The message carries the full resource name from getResourceName rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
