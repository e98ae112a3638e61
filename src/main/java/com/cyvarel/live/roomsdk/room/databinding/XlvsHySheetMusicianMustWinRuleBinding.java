/*
 * Inflates a layout resource and binds its root plus seventeen descendants into public final
 * fields, eighteen references in all counting clContent. bind does not search for clContent: it
 * casts the root itself and passes it as both rootView and clContent, so getRoot() and clContent
 * are one object. The other children are found by ID in a fixed order, and the first absent one
 * aborts binding with a NullPointerException naming its resource. Both inflate overloads end in
 * bind, and nothing changes after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHySheetMusicianMustWinRuleBinding implements ViewBinding {
  /**
   * Holds the same object as clContent, because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is an alias of the root, not a child view, so code that treats it as a nested container
   * gets the whole layout.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRule1;

  @NonNull
  public final ImageView ivRule2;

  @NonNull
  public final ImageView ivRule3;

  @NonNull
  public final ConstraintLayout layoutSheetDialog;

  @NonNull
  public final FilletConstraintLayout ruleContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvRule0;

  @NonNull
  public final TextView tvRule1;

  @NonNull
  public final TextView tvRule1Desc;

  @NonNull
  public final TextView tvRule2Desc;

  @NonNull
  public final TextView tvRule3Desc;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  /**
   * Takes rootView and clContent separately, though bind's only call passes the same reference for
   * both.
   */
  private XlvsHySheetMusicianMustWinRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clDialog,
      @NonNull View dimView, @NonNull ImageView ivClose, @NonNull ImageView ivRule1,
      @NonNull ImageView ivRule2, @NonNull ImageView ivRule3,
      @NonNull ConstraintLayout layoutSheetDialog, @NonNull FilletConstraintLayout ruleContainer,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvRule0, @NonNull TextView tvRule1,
      @NonNull TextView tvRule1Desc, @NonNull TextView tvRule2Desc, @NonNull TextView tvRule3Desc,
      @NonNull TextView tvRuleTitle, @NonNull TextView tvTitle, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clDialog = clDialog;
    this.dimView = dimView;
    this.ivClose = ivClose;
    this.ivRule1 = ivRule1;
    this.ivRule2 = ivRule2;
    this.ivRule3 = ivRule3;
    this.layoutSheetDialog = layoutSheetDialog;
    this.ruleContainer = ruleContainer;
    this.scrollView = scrollView;
    this.tvRule0 = tvRule0;
    this.tvRule1 = tvRule1;
    this.tvRule1Desc = tvRule1Desc;
    this.tvRule2Desc = tvRule2Desc;
    this.tvRule3Desc = tvRule3Desc;
    this.tvRuleTitle = tvRuleTitle;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHySheetMusicianMustWinRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached, and the layout attributes from its
    // XML tag are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHySheetMusicianMustWinRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root, which bind needs as the
    // root; true would return parent instead.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_sheet_musician_must_win_rule, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    // Binding follows the add, so a lookup failure throws after the root has joined parent.
    return bind(root);
  }

  @NonNull
  public static XlvsHySheetMusicianMustWinRuleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still in `id` for the error message.
    int id;
    missingId: {
      // findChildViewById searches only beneath rootView, so the root's own view cannot be found
      // that way and is taken by a direct cast instead. This cast runs first, so a root that is
      // not a ConstraintLayout throws ClassCastException before any child is checked.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = RoomResources.id.cl_dialog;
      // From here each lookup is checked in order; with cl_dialog and tv_yes both absent,
      // cl_dialog is the ID named.
      ConstraintLayout clDialog = ViewBindings.findChildViewById(rootView, id);
      if (clDialog == null) {
        break missingId;
      }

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

      id = RoomResources.id.iv_rule_1;
      ImageView ivRule1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRule1 == null) {
        break missingId;
      }

      id = RoomResources.id.iv_rule_2;
      ImageView ivRule2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRule2 == null) {
        break missingId;
      }

      id = RoomResources.id.iv_rule_3;
      ImageView ivRule3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRule3 == null) {
        break missingId;
      }

      id = RoomResources.id.layout_sheet_dialog;
      ConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = RoomResources.id.rule_container;
      // A cast at assignment enforces the FilletConstraintLayout type, so a different class under
      // rule_container throws ClassCastException rather than reaching the null check.
      FilletConstraintLayout ruleContainer = ViewBindings.findChildViewById(rootView, id);
      if (ruleContainer == null) {
        break missingId;
      }

      id = RoomResources.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = RoomResources.id.tv_rule_0;
      TextView tvRule0 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule0 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_rule_1;
      TextView tvRule1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRule1 == null) {
        break missingId;
      }

      id = RoomResources.id.tv_rule_1_desc;
      TextView tvRule1Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvRule1Desc == null) {
        break missingId;
      }

      id = RoomResources.id.tv_rule_2_desc;
      TextView tvRule2Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvRule2Desc == null) {
        break missingId;
      }

      id = RoomResources.id.tv_rule_3_desc;
      TextView tvRule3Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvRule3Desc == null) {
        break missingId;
      }

      id = RoomResources.id.tv_rule_title;
      TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // clContent appears twice because it fills both the rootView and clContent parameters; the
      // root was already cast above, so no cast is needed here.
      return new XlvsHySheetMusicianMustWinRuleBinding(clContent, clContent, clDialog, dimView,
          ivClose, ivRule1, ivRule2, ivRule3, layoutSheetDialog, ruleContainer, scrollView, tvRule0,
          tvRule1, tvRule1Desc, tvRule2Desc, tvRule3Desc, tvRuleTitle, tvTitle, tvYes);
    }
    // getResourceName turns the stored ID into its full name, for example one ending in id/tv_yes
    // when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // This is thrown instead of returning a partial binding, so callers never see an instance with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
