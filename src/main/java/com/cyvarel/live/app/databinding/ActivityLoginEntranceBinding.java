/*
 * Binds the activity_login_entrance layout to typed view references, following the same steps as
 * the other bindings here. Inflate creates the tree from the layout resource and passes its root
 * to bind. Bind resolves each required child by id, in a fixed order, and throws at the first one
 * it cannot find. Only after every lookup succeeds does bind call the private constructor, so a
 * binding never exists with a null view field. getRoot returns the same root view that was bound.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;

public final class ActivityLoginEntranceBinding implements ViewBinding {
  /**
   * Backs getRoot. It refers to the same view as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatCheckBox cbUserAgreement;

  @NonNull
  public final ConstraintLayout clLoginArea;

  @NonNull
  public final ConstraintLayout clLogoText;

  @NonNull
  public final ConstraintLayout clUserAgreement;

  @NonNull
  public final ImageView ivLoginFeedbackEn;

  @NonNull
  public final AppCompatImageView ivLoginLogo;

  @NonNull
  public final LinearLayout llThirdLogin;

  @NonNull
  public final LinearLayout llThirdLogin2;

  @NonNull
  public final LinearLayout llTopFeedback;

  /**
   * The layout root exposed directly, set from the cast of the view given to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FakeBoldTextView tvFeedback;

  @NonNull
  public final TextView tvLoginFeedback;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Only bind calls this, passing views it has already checked. The first and eleventh arguments
   * are the same object.
   */
  private ActivityLoginEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbUserAgreement, @NonNull ConstraintLayout clLoginArea,
      @NonNull ConstraintLayout clLogoText, @NonNull ConstraintLayout clUserAgreement,
      @NonNull ImageView ivLoginFeedbackEn, @NonNull AppCompatImageView ivLoginLogo,
      @NonNull LinearLayout llThirdLogin, @NonNull LinearLayout llThirdLogin2,
      @NonNull LinearLayout llTopFeedback, @NonNull ConstraintLayout rootView2,
      @NonNull FakeBoldTextView tvFeedback, @NonNull TextView tvLoginFeedback,
      @NonNull TextView tvUserAgreement) {
    this.rootView_ = rootView;
    this.cbUserAgreement = cbUserAgreement;
    this.clLoginArea = clLoginArea;
    this.clLogoText = clLogoText;
    this.clUserAgreement = clUserAgreement;
    this.ivLoginFeedbackEn = ivLoginFeedbackEn;
    this.ivLoginLogo = ivLoginLogo;
    this.llThirdLogin = llThirdLogin;
    this.llThirdLogin2 = llThirdLogin2;
    this.llTopFeedback = llTopFeedback;
    this.rootView = rootView2;
    this.tvFeedback = tvFeedback;
    this.tvLoginFeedback = tvLoginFeedback;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Leaves the new root unattached and without parent-derived layout params.
   */
  @NonNull
  public static ActivityLoginEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root and can be bound.
    // Passing true would make the inflater return parent instead.
    View root = inflater.inflate(R.layout.activity_login_entrance, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginEntranceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can name it after leaving the block.
    int id;
    // Any break skips the constructor call and falls through to the throw below the block.
    missingId: {
      id = R.id.cb_user_agreement;
      AppCompatCheckBox cbUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbUserAgreement == null) {
        break missingId;
      }

      id = R.id.cl_login_area;
      ConstraintLayout clLoginArea = ViewBindings.findChildViewById(rootView, id);
      if (clLoginArea == null) {
        break missingId;
      }

      id = R.id.cl_logo_text;
      ConstraintLayout clLogoText = ViewBindings.findChildViewById(rootView, id);
      if (clLogoText == null) {
        break missingId;
      }

      id = R.id.cl_user_agreement;
      ConstraintLayout clUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clUserAgreement == null) {
        break missingId;
      }

      id = R.id.iv_login_feedback_en;
      ImageView ivLoginFeedbackEn = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginFeedbackEn == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      AppCompatImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.ll_third_login;
      LinearLayout llThirdLogin = ViewBindings.findChildViewById(rootView, id);
      if (llThirdLogin == null) {
        break missingId;
      }

      id = R.id.ll_third_login2;
      LinearLayout llThirdLogin2 = ViewBindings.findChildViewById(rootView, id);
      if (llThirdLogin2 == null) {
        break missingId;
      }

      id = R.id.ll_top_feedback;
      LinearLayout llTopFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llTopFeedback == null) {
        break missingId;
      }

      // If the view passed in is not a ConstraintLayout, this cast throws ClassCastException. That
      // only happens when the nine lookups before it all succeeded.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tv_feedback;
      FakeBoldTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_login_feedback;
      TextView tvLoginFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginFeedback == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      return new ActivityLoginEntranceBinding((ConstraintLayout) rootView, cbUserAgreement,
          clLoginArea, clLogoText, clUserAgreement, ivLoginFeedbackEn, ivLoginLogo, llThirdLogin,
          llThirdLogin2, llTopFeedback, rootView2, tvFeedback, tvLoginFeedback, tvUserAgreement);
    }
    // Builds the error text from the id left by the failed lookup. For example, a layout lacking
    // cl_logo_text fails on the third lookup with a message ending in id/cl_logo_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
