/*
 * Binds a FrameLayout root to eight child views: a plain View, a WebImageView, an ImageView, a
 * FilletConstraintLayout, a FilletTextView and three FakeBoldTextView instances. The inflate
 * overloads route through bind, which looks up all eight children in field order. At the first one
 * absent, bind throws with that id's resource name. Only a complete set reaches the private
 * constructor, so every public field is non-null once an instance exists.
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
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class XlvsHyDialogEmailBindBinding implements ViewBinding {
  /**
   * No public field refers to the root, so each of the eight fields comes from a lookup below.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final WebImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  @NonNull
  public final FilletTextView tvBind;

  @NonNull
  public final FakeBoldTextView tvHint1;

  @NonNull
  public final FakeBoldTextView tvHint2;

  @NonNull
  public final FakeBoldTextView tvTitle;

  private XlvsHyDialogEmailBindBinding(@NonNull FrameLayout rootView, @NonNull View dimView,
      @NonNull WebImageView ivBg, @NonNull ImageView ivClose,
      @NonNull FilletConstraintLayout layoutSheetDialog, @NonNull FilletTextView tvBind,
      @NonNull FakeBoldTextView tvHint1, @NonNull FakeBoldTextView tvHint2,
      @NonNull FakeBoldTextView tvTitle) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvBind = tvBind;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyDialogEmailBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyDialogEmailBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the view is added through addView only when asked. That call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.xlvs_hy_dialog_email_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyDialogEmailBindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. When several views are absent, only the first one is reported,
    // starting with dimView.
    missingId: {
      id = R.id.dimView;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.ivBg;
      WebImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // findChildViewById's generic result is cast to FilletConstraintLayout on assignment. A view
      // of another class under this id therefore throws ClassCastException instead of being
      // reported as missing.
      id = R.id.layoutSheetDialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R.id.tvBind;
      FilletTextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvHint1;
      FakeBoldTextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tvHint2;
      FakeBoldTextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all eight lookups. A root of the wrong
      // type fails only once every child has been found.
      return new XlvsHyDialogEmailBindBinding((FrameLayout) rootView, dimView, ivBg, ivClose,
          layoutSheetDialog, tvBind, tvHint1, tvHint2, tvTitle);
    }
    // For example, with ivClose absent and the earlier views present, id holds R.id.ivClose and
    // the exception message ends in id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
