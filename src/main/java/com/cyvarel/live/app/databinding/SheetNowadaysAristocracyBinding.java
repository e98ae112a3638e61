/*
 * Binds the sheet_nowadays_aristocracy layout to typed fields: a dim view, an ImageView, a dialog
 * container, a FakeBoldTextView and a FilletLabelTextView under a FrameLayout root. inflate builds
 * the tree and hands its root to bind, which resolves the five ids in sequence. bind then either
 * builds the binding through the private constructor or throws a NullPointerException naming the
 * first id that found no view.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;

public final class SheetNowadaysAristocracyBinding implements ViewBinding {
  /**
   * Exposed only via getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivNowadaysSelect;

  @NonNull
  public final FilletLinearLayout layoutSheetDialog;

  @NonNull
  public final FakeBoldTextView tvAristocracyReturnedCoins;

  @NonNull
  public final FilletLabelTextView tvNowadaysConfirm;

  /**
   * Reached only from bind with five views already confirmed non-null, so the fields can be used
   * without checks.
   */
  private SheetNowadaysAristocracyBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull ImageView ivNowadaysSelect, @NonNull FilletLinearLayout layoutSheetDialog,
      @NonNull FakeBoldTextView tvAristocracyReturnedCoins,
      @NonNull FilletLabelTextView tvNowadaysConfirm) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivNowadaysSelect = ivNowadaysSelect;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvAristocracyReturnedCoins = tvAristocracyReturnedCoins;
    this.tvNowadaysConfirm = tvNowadaysConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetNowadaysAristocracyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetNowadaysAristocracyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout root, which bind then
    // searches. Attaching is left to addView, which throws NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.sheet_nowadays_aristocracy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetNowadaysAristocracyBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run dimView, ivNowadaysSelect, layout_sheet_dialog, tvAristocracyReturnedCoins,
    // tvNowadaysConfirm. With ivNowadaysSelect absent, the break leaves id as
    // R.id.ivNowadaysSelect and the last three are never searched.
    missingId: {
      id = R.id.dimView;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.ivNowadaysSelect;
      ImageView ivNowadaysSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivNowadaysSelect == null) {
        break missingId;
      }

      id = R.id.layout_sheet_dialog;
      FilletLinearLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R.id.tvAristocracyReturnedCoins;
      FakeBoldTextView tvAristocracyReturnedCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvAristocracyReturnedCoins == null) {
        break missingId;
      }

      id = R.id.tvNowadaysConfirm;
      FilletLabelTextView tvNowadaysConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvNowadaysConfirm == null) {
        break missingId;
      }

      // All five views were found; the cast throws ClassCastException if the layout root is not a
      // FrameLayout.
      return new SheetNowadaysAristocracyBinding((FrameLayout) rootView, dimView, ivNowadaysSelect,
          layoutSheetDialog, tvAristocracyReturnedCoins, tvNowadaysConfirm);
    }
    // Resolves the stored int id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
