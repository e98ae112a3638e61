/*
 * Binds the wf_sheet_social_1v1_income_perception layout, a ConstraintLayout root with four
 * required children, to typed fields. inflate builds the tree and passes the root to bind. bind
 * looks up dim_view, the icon, the sheet container and tvIKnow in that order, and throws on the
 * first one missing. The root itself is exposed twice, through getRoot and through rtContent.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class WfSheetSocial1v1IncomePerceptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivIncomePerceptionIcon;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  /**
   * Holds the root view itself, the same object returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout rtContent;

  @NonNull
  public final FilletTextView tvIKnow;

  private WfSheetSocial1v1IncomePerceptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dimView, @NonNull ImageView ivIncomePerceptionIcon,
      @NonNull FilletConstraintLayout layoutSheetDialog, @NonNull ConstraintLayout rtContent,
      @NonNull FilletTextView tvIKnow) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivIncomePerceptionIcon = ivIncomePerceptionIcon;
    this.layoutSheetDialog = layoutSheetDialog;
    this.rtContent = rtContent;
    this.tvIKnow = tvIKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfSheetSocial1v1IncomePerceptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfSheetSocial1v1IncomePerceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the layout root comes back; the addView below handles attaching.
    View root = inflater.inflate(R_2.layout.wf_sheet_social_1v1_income_perception, parent, false);
    // A true attachToParent requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfSheetSocial1v1IncomePerceptionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept in id.
    int id;
    // Order matters for reporting. If dim_view and ivIncomePerceptionIcon exist but
    // layoutSheetDialog does not, the exception names layoutSheetDialog.
    missingId: {
      id = R_2.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R_2.id.ivIncomePerceptionIcon;
      ImageView ivIncomePerceptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIncomePerceptionIcon == null) {
        break missingId;
      }

      id = R_2.id.layoutSheetDialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException before tvIKnow is checked.
      ConstraintLayout rtContent = (ConstraintLayout) rootView;

      id = R_2.id.tvIKnow;
      FilletTextView tvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      // rootView and rtContent receive the same object.
      return new WfSheetSocial1v1IncomePerceptionBinding((ConstraintLayout) rootView, dimView,
          ivIncomePerceptionIcon, layoutSheetDialog, rtContent, tvIKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
