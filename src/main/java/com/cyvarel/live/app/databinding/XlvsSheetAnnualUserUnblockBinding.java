/*
 * Binds a ConstraintLayout sheet layout with nine required descendants and stores the root a
 * second time as rtContent. The descendants include a dim view, an icon, a rounded container, a
 * FilletTextView button and several TextViews. inflate hands the inflated, optionally attached
 * root to bind, which searches for each id in a fixed order. The first missing id ends the search
 * and is reported by resource name in a NullPointerException; otherwise every field is set once
 * and never reassigned.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class XlvsSheetAnnualUserUnblockBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same view as rtContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivIconAnnualUserUnblock;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  /**
   * Holds the root itself rather than a child, so any change made through it affects the whole
   * sheet.
   */
  @NonNull
  public final ConstraintLayout rtContent;

  @NonNull
  public final FilletTextView tvAnnualUserUnblockBtn;

  @NonNull
  public final TextView tvAnnualUserUnblockLeftTimes;

  @NonNull
  public final TextView tvAnnualUserUnblockTotalTimes;

  @NonNull
  public final TextView tvDescAnnualUserUnblock;

  @NonNull
  public final TextView tvLeftTitleAnnualUserUnblock;

  @NonNull
  public final TextView tvTitleAnnualUserUnblock;

  /**
   * Private: only bind creates instances, after every argument has been found.
   */
  private XlvsSheetAnnualUserUnblockBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dimView, @NonNull ImageView ivIconAnnualUserUnblock,
      @NonNull FilletConstraintLayout layoutSheetDialog, @NonNull ConstraintLayout rtContent,
      @NonNull FilletTextView tvAnnualUserUnblockBtn,
      @NonNull TextView tvAnnualUserUnblockLeftTimes,
      @NonNull TextView tvAnnualUserUnblockTotalTimes, @NonNull TextView tvDescAnnualUserUnblock,
      @NonNull TextView tvLeftTitleAnnualUserUnblock, @NonNull TextView tvTitleAnnualUserUnblock) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivIconAnnualUserUnblock = ivIconAnnualUserUnblock;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rtContent = rtContent;
    this.tvAnnualUserUnblockBtn = tvAnnualUserUnblockBtn;
    this.tvAnnualUserUnblockLeftTimes = tvAnnualUserUnblockLeftTimes;
    this.tvAnnualUserUnblockTotalTimes = tvAnnualUserUnblockTotalTimes;
    this.tvDescAnnualUserUnblock = tvDescAnnualUserUnblock;
    this.tvLeftTitleAnnualUserUnblock = tvLeftTitleAnnualUserUnblock;
    this.tvTitleAnnualUserUnblock = tvTitleAnnualUserUnblock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetAnnualUserUnblockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetAnnualUserUnblockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here while still passing parent gives the root layout params from that parent.
    // The separate addView needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.xlvs_sheet_annual_user_unblock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetAnnualUserUnblockBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out here, skipping the return, so the statements after the block
    // run only on failure.
    missingId: {
      id = R.id.dimView;
      // The search covers the root's descendants only and returns null when none matches.
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.ivIconAnnualUserUnblock;
      ImageView ivIconAnnualUserUnblock = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAnnualUserUnblock == null) {
        break missingId;
      }

      id = R.id.layoutSheetDialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // Cast, not looked up, because a child search never returns the root. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the six text views are checked.
      ConstraintLayout rtContent = (ConstraintLayout) rootView;

      id = R.id.tvAnnualUserUnblockBtn;
      // The id must belong to a FilletTextView; a view of another class with this id fails the
      // implicit cast with ClassCastException rather than returning null.
      FilletTextView tvAnnualUserUnblockBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualUserUnblockBtn == null) {
        break missingId;
      }

      id = R.id.tvAnnualUserUnblockLeftTimes;
      TextView tvAnnualUserUnblockLeftTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualUserUnblockLeftTimes == null) {
        break missingId;
      }

      id = R.id.tvAnnualUserUnblockTotalTimes;
      TextView tvAnnualUserUnblockTotalTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnualUserUnblockTotalTimes == null) {
        break missingId;
      }

      id = R.id.tvDescAnnualUserUnblock;
      TextView tvDescAnnualUserUnblock = ViewBindings.findChildViewById(rootView, id);
      if (tvDescAnnualUserUnblock == null) {
        break missingId;
      }

      id = R.id.tvLeftTitleAnnualUserUnblock;
      TextView tvLeftTitleAnnualUserUnblock = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitleAnnualUserUnblock == null) {
        break missingId;
      }

      id = R.id.tvTitleAnnualUserUnblock;
      TextView tvTitleAnnualUserUnblock = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAnnualUserUnblock == null) {
        break missingId;
      }

      return new XlvsSheetAnnualUserUnblockBinding((ConstraintLayout) rootView, dimView,
          ivIconAnnualUserUnblock, layoutSheetDialog, rtContent, tvAnnualUserUnblockBtn,
          tvAnnualUserUnblockLeftTimes, tvAnnualUserUnblockTotalTimes, tvDescAnnualUserUnblock,
          tvLeftTitleAnnualUserUnblock, tvTitleAnnualUserUnblock);
    }
    // Example: if tvAnnualUserUnblockLeftTimes and tvTitleAnnualUserUnblock are both missing, id
    // is left at the first, so the message names only tvAnnualUserUnblockLeftTimes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
