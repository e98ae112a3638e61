/*
 * Builds a typed holder of five view references from a layout whose root is a ConstraintLayout.
 * The inflate overloads build the tree and call bind. bind finds four children by id, then casts
 * the root and calls the private constructor. A missing child ends in an exception naming the
 * first absent id.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.base.biz.widget.imageview.WfImageView;
import com.cyvarel.live.base.biz.widget.textview.WfTextView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class WfSocial1v1FemaleNegativeOnlineReminderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root-alias fields in sibling bindings, this is a separate view found by id, not the
   * root itself.
   */
  @NonNull
  public final FilletConstraintLayout fclRoot;

  @NonNull
  public final WfImageView ivIcon;

  @NonNull
  public final FilletTextView tvClickToRefresh;

  @NonNull
  public final WfTextView tvDesc;

  private WfSocial1v1FemaleNegativeOnlineReminderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilletConstraintLayout fclRoot, @NonNull WfImageView ivIcon,
      @NonNull FilletTextView tvClickToRefresh, @NonNull WfTextView tvDesc) {
    this.rootView = rootView;
    this.fclRoot = fclRoot;
    this.ivIcon = ivIcon;
    this.tvClickToRefresh = tvClickToRefresh;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfSocial1v1FemaleNegativeOnlineReminderViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout parameters but attaches only on request; a true flag with
   * null parent throws at addView.
   */
  @NonNull
  public static WfSocial1v1FemaleNegativeOnlineReminderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.wf_social_1v1_female_negative_online_reminder_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfSocial1v1FemaleNegativeOnlineReminderViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so with tvClickToRefresh and tvDesc both missing, the
    // error names tvClickToRefresh.
    missingId: {
      id = R_2.id.fclRoot;
      FilletConstraintLayout fclRoot = ViewBindings.findChildViewById(rootView, id);
      if (fclRoot == null) {
        break missingId;
      }

      id = R_2.id.ivIcon;
      WfImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R_2.id.tvClickToRefresh;
      FilletTextView tvClickToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvClickToRefresh == null) {
        break missingId;
      }

      id = R_2.id.tvDesc;
      WfTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a wrong root
      // type would throw ClassCastException.
      return new WfSocial1v1FemaleNegativeOnlineReminderViewBinding((ConstraintLayout) rootView,
          fclRoot, ivIcon, tvClickToRefresh, tvDesc);
    }
    // Converts the recorded id into a resource name for the message, for example one ending in
    // id/ivIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
