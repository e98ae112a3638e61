/*
 * Gives typed access to the views of the intimacy limit relation card sheet. The inflate overloads
 * build R_2.layout.xlvs_hy_sheet_intimacy_limit_relation_card and hand its root to bind. bind
 * looks up five child views by id, takes the root itself as intimacyLimitRelationCardRoot, and
 * builds the instance. A missing child stops binding with a NullPointerException that names its
 * id.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.animation.WfAnimView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHySheetIntimacyLimitRelationCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WfAnimView animView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ConstraintLayout frame;

  /**
   * This is the same object as rootView and getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout intimacyLimitRelationCardRoot;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  @NonNull
  public final TextView tvGet;

  private XlvsHySheetIntimacyLimitRelationCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull WfAnimView animView, @NonNull View dimView, @NonNull ConstraintLayout frame,
      @NonNull ConstraintLayout intimacyLimitRelationCardRoot,
      @NonNull FilletConstraintLayout layoutSheetDialog, @NonNull TextView tvGet) {
    this.rootView = rootView;
    this.animView = animView;
    this.dimView = dimView;
    this.frame = frame;
    this.intimacyLimitRelationCardRoot = intimacyLimitRelationCardRoot;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvGet = tvGet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHySheetIntimacyLimitRelationCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHySheetIntimacyLimitRelationCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind expects, not the parent.
    View root = inflater.inflate(R_2.layout.xlvs_hy_sheet_intimacy_limit_relation_card, parent, false);
    // When this flag is true, parent must be non-null because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHySheetIntimacyLimitRelationCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checks run anim_view, dim_view, frame, layout_sheet_dialog, tv_get; the first one absent
      // is the one reported.
      id = R_2.id.anim_view;
      WfAnimView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R_2.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R_2.id.frame;
      ConstraintLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot fail with the missing-id
      // error; a root that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout intimacyLimitRelationCardRoot = (ConstraintLayout) rootView;

      id = R_2.id.layout_sheet_dialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R_2.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is passed twice, as rootView and as
      // intimacyLimitRelationCardRoot.
      return new XlvsHySheetIntimacyLimitRelationCardBinding((ConstraintLayout) rootView, animView,
          dimView, frame, intimacyLimitRelationCardRoot, layoutSheetDialog, tvGet);
    }
    // Only a break reaches this point, and id then holds the lookup that failed; the thrown
    // message ends with a resource name such as "id/tv_get".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
