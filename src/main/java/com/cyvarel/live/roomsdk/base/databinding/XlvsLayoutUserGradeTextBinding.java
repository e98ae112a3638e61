/*
 * Binds a layout with a ConstraintLayout root holding a mask ImageView, a SweepLightTextView and a
 * UserGradeTextView, each exposed as a field. inflate creates the tree and hands the root to bind.
 * bind looks up the three children in order, stops at the first missing one and throws a
 * NullPointerException naming it. Otherwise it casts the root and builds the binding.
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

import com.cyvarel.live.base.biz.widget.SweepLightTextView;
import com.cyvarel.live.base.biz.widget.UserGradeTextView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsLayoutUserGradeTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final SweepLightTextView sweepLightTextView;

  @NonNull
  public final UserGradeTextView userGradeTextView;

  /**
   * bind checks each view for null before calling this, so all three fields are non-null
   * afterwards.
   */
  private XlvsLayoutUserGradeTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMask, @NonNull SweepLightTextView sweepLightTextView,
      @NonNull UserGradeTextView userGradeTextView) {
    this.rootView = rootView;
    this.ivMask = ivMask;
    this.sweepLightTextView = sweepLightTextView;
    this.userGradeTextView = userGradeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsLayoutUserGradeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsLayoutUserGradeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent only supplies layout params here. Attaching happens below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R_2.layout.xlvs_layout_user_grade_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsLayoutUserGradeTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // These ids are camelCase resource entries, so a failure message ends in, for example,
    // "id/sweepLightTextView". id always names the last lookup attempted, because each step
    // reassigns it before searching.
    missingId: {
      id = R_2.id.ivMask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R_2.id.sweepLightTextView;
      // The implicit cast on assignment throws ClassCastException if the view under this id has
      // another type, which bypasses the missing-id message.
      SweepLightTextView sweepLightTextView = ViewBindings.findChildViewById(rootView, id);
      if (sweepLightTextView == null) {
        break missingId;
      }

      id = R_2.id.userGradeTextView;
      UserGradeTextView userGradeTextView = ViewBindings.findChildViewById(rootView, id);
      if (userGradeTextView == null) {
        break missingId;
      }

      // Runs only when all three lookups succeed. The root cast fails with ClassCastException for
      // a root that is not a ConstraintLayout.
      return new XlvsLayoutUserGradeTextBinding((ConstraintLayout) rootView, ivMask,
          sweepLightTextView, userGradeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
