/*
 * Binds the wf_sheet_social_1v1_reward_has_been_issued layout, a ConstraintLayout root with six
 * required children, to typed fields. inflate builds the tree and bind looks up each child by id
 * in a fixed order, returning the binding only when every lookup succeeds. Otherwise it throws
 * with the name of the first missing id. The root is exposed both through getRoot and through the
 * rtContent field.
 */
package com.cyvarel.live.roomsdk.base.databinding;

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

import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class WfSheetSocial1v1RewardHasBeenIssuedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivRewardIcon;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  /**
   * Holds the root ConstraintLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rtContent;

  @NonNull
  public final FilletTextView tvIKnow;

  @NonNull
  public final TextView tvRewardDesc;

  @NonNull
  public final TextView tvTitle;

  private WfSheetSocial1v1RewardHasBeenIssuedBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dimView, @NonNull ImageView ivRewardIcon,
      @NonNull FilletConstraintLayout layoutSheetDialog, @NonNull ConstraintLayout rtContent,
      @NonNull FilletTextView tvIKnow, @NonNull TextView tvRewardDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivRewardIcon = ivRewardIcon;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rtContent = rtContent;
    this.tvIKnow = tvIKnow;
    this.tvRewardDesc = tvRewardDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfSheetSocial1v1RewardHasBeenIssuedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfSheetSocial1v1RewardHasBeenIssuedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the layout root is returned; any attaching happens in the addView
    // below.
    View root = inflater.inflate(R_2.layout.wf_sheet_social_1v1_reward_has_been_issued, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfSheetSocial1v1RewardHasBeenIssuedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept in id.
    int id;
    // Lookups stop at the first absent view. For example, a layout lacking tvRewardDesc leaves id
    // set to R_2.id.tvRewardDesc, even if tvTitle is also missing.
    missingId: {
      id = R_2.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R_2.id.ivRewardIcon;
      ImageView ivRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardIcon == null) {
        break missingId;
      }

      id = R_2.id.layoutSheetDialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // The cast falls between the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException before tvIKnow, tvRewardDesc and tvTitle are checked.
      ConstraintLayout rtContent = (ConstraintLayout) rootView;

      id = R_2.id.tvIKnow;
      FilletTextView tvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      id = R_2.id.tvRewardDesc;
      TextView tvRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDesc == null) {
        break missingId;
      }

      id = R_2.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object fills both rootView and rtContent.
      return new WfSheetSocial1v1RewardHasBeenIssuedBinding((ConstraintLayout) rootView, dimView,
          ivRewardIcon, layoutSheetDialog, rtContent, tvIKnow, tvRewardDesc, tvTitle);
    }
    // The failed lookup's id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
