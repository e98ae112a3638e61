/*
 * Binds the activity_forget_password layout, a ConstraintLayout holding twelve required children.
 * Among them are two rounded containers and their icons, labels and title. bind finds each child
 * in a fixed order and, if one is absent, throws a NullPointerException naming its resource. If
 * all are present, it passes them to the private constructor. Both inflate overloads build the
 * tree and defer to bind, so the same checks apply however the binding is created.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * The layout root, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are final and non-null once bind returns.
   */
  @NonNull
  public final FilletConstraintLayout clContent;

  @NonNull
  public final FilletConstraintLayout clPhoneContent;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivIc;

  @NonNull
  public final ImageView ivPhoneGo;

  @NonNull
  public final ImageView ivPhoneIc;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final FilletTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvInputTitle;

  @NonNull
  public final FilletTextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every child has been found.
   */
  private ActivityForgetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilletConstraintLayout clContent, @NonNull FilletConstraintLayout clPhoneContent,
      @NonNull ImageView ivGo, @NonNull ImageView ivIc, @NonNull ImageView ivPhoneGo,
      @NonNull ImageView ivPhoneIc, @NonNull CommonTitleView titleView,
      @NonNull FilletTextView tvEmail, @NonNull AppCompatTextView tvInputTitle,
      @NonNull FilletTextView tvPhone, @NonNull TextView tvPhoneTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clPhoneContent = clPhoneContent;
    this.ivGo = ivGo;
    this.ivIc = ivIc;
    this.ivPhoneGo = ivPhoneGo;
    this.ivPhoneIc = ivPhoneIc;
    this.titleView = titleView;
    this.tvEmail = tvEmail;
    this.tvInputTitle = tvInputTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent to size it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the inflated view. A true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Twelve lookups run in constructor order. Example: if ivIc and tvPhone are both missing, the
    // break at ivIc comes first, so the message names ivIc.
    missingId: {
      id = R.id.clContent;
      FilletConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clPhoneContent;
      FilletConstraintLayout clPhoneContent = ViewBindings.findChildViewById(rootView, id);
      if (clPhoneContent == null) {
        break missingId;
      }

      // Resource ids here mix naming styles: iv_go, iv_phone_go, title_view and tv_input_title are
      // snake_case while their fields are camelCase. An error message shows the snake_case name.
      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.ivIc;
      ImageView ivIc = ViewBindings.findChildViewById(rootView, id);
      if (ivIc == null) {
        break missingId;
      }

      id = R.id.iv_phone_go;
      ImageView ivPhoneGo = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneGo == null) {
        break missingId;
      }

      id = R.id.ivPhoneIc;
      ImageView ivPhoneIc = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneIc == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      FilletTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_input_title;
      // The declared type AppCompatTextView is the cast target, so a view with this id of another
      // class throws ClassCastException instead of breaking out.
      AppCompatTextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      FilletTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneTitle;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityForgetPasswordBinding((ConstraintLayout) rootView, clContent, clPhoneContent,
          ivGo, ivIc, ivPhoneGo, ivPhoneIc, titleView, tvEmail, tvInputTitle, tvPhone, tvPhoneTitle,
          tvTitle);
    }
    // getResourceName gives the package:type/entry form of whichever id was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
