/*
 * Binds the R.layout.xlvs_sheet_annual_entrance sheet layout. Nineteen required descendants are
 * found by id, and the ConstraintLayout root is kept both privately and as rtContent. Both inflate
 * overloads inflate without attaching, optionally add the root to a parent, and pass it to bind.
 * bind checks the ids in a fixed order, stops at the first absent one and throws a
 * NullPointerException with its resource name, so a binding exists only when all nineteen were
 * found.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class XlvsSheetAnnualEntranceBinding implements ViewBinding {
  /**
   * The root returned by getRoot; rtContent refers to the same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivPlayBtn;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final LinearLayout llContent2;

  @NonNull
  public final LinearLayout llContent3;

  @NonNull
  public final LinearLayout llContent4;

  /**
   * Not a separate child: bind assigns the root here, so this equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rtContent;

  @NonNull
  public final FilletTextView tvDesc;

  @NonNull
  public final FilletTextView tvDesc1;

  @NonNull
  public final FilletTextView tvDesc2;

  @NonNull
  public final FilletTextView tvDesc3;

  @NonNull
  public final FilletTextView tvDesc4;

  @NonNull
  public final FilletTextView tvTitle;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * rtContent.
   */
  private XlvsSheetAnnualEntranceBinding(@NonNull ConstraintLayout rootView, @NonNull View dimView,
      @NonNull ImageView ivBanner, @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2,
      @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4, @NonNull ImageView ivPlayBtn,
      @NonNull ImageView ivTopBg, @NonNull FilletConstraintLayout layoutSheetDialog,
      @NonNull LinearLayout llContent1, @NonNull LinearLayout llContent2,
      @NonNull LinearLayout llContent3, @NonNull LinearLayout llContent4,
      @NonNull ConstraintLayout rtContent, @NonNull FilletTextView tvDesc,
      @NonNull FilletTextView tvDesc1, @NonNull FilletTextView tvDesc2,
      @NonNull FilletTextView tvDesc3, @NonNull FilletTextView tvDesc4,
      @NonNull FilletTextView tvTitle) {
    this.rootView = rootView;
    this.dimView = dimView;
    this.ivBanner = ivBanner;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivPlayBtn = ivPlayBtn;
    this.ivTopBg = ivTopBg;
    this.layoutSheetDialog = layoutSheetDialog;
    this.llContent1 = llContent1;
    this.llContent2 = llContent2;
    this.llContent3 = llContent3;
    this.llContent4 = llContent4;
    this.rtContent = rtContent;
    this.tvDesc = tvDesc;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsSheetAnnualEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsSheetAnnualEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params here. Attaching is done by the addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xlvs_sheet_annual_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsSheetAnnualEntranceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order. For example, with ivIcon3 and tvDesc both absent, the
    // block breaks at ivIcon3 and the message names only that view.
    missingId: {
      id = R.id.dimView;
      // findChildViewById searches the root's descendants, never the root, and yields null when no
      // view has the id.
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivIcon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.ivIcon4;
      ImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.ivPlayBtn;
      ImageView ivPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayBtn == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.layoutSheetDialog;
      // The generic result is cast to the declared type, so a view of another class carrying this
      // id throws ClassCastException instead of taking the missing-view path.
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R.id.llContent1;
      LinearLayout llContent1 = ViewBindings.findChildViewById(rootView, id);
      if (llContent1 == null) {
        break missingId;
      }

      id = R.id.llContent2;
      LinearLayout llContent2 = ViewBindings.findChildViewById(rootView, id);
      if (llContent2 == null) {
        break missingId;
      }

      id = R.id.llContent3;
      LinearLayout llContent3 = ViewBindings.findChildViewById(rootView, id);
      if (llContent3 == null) {
        break missingId;
      }

      id = R.id.llContent4;
      LinearLayout llContent4 = ViewBindings.findChildViewById(rootView, id);
      if (llContent4 == null) {
        break missingId;
      }

      // rtContent is the root, cast instead of looked up because the child search would skip it. A
      // root of another type fails here with ClassCastException, after the llContent checks but
      // before the tvDesc ones.
      ConstraintLayout rtContent = (ConstraintLayout) rootView;

      id = R.id.tvDesc;
      FilletTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      FilletTextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      FilletTextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvDesc3;
      FilletTextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.tvDesc4;
      FilletTextView tvDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc4 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      FilletTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all nineteen lookups succeeded; the root is cast a second time for the
      // private field.
      return new XlvsSheetAnnualEntranceBinding((ConstraintLayout) rootView, dimView, ivBanner,
          ivIcon1, ivIcon2, ivIcon3, ivIcon4, ivPlayBtn, ivTopBg, layoutSheetDialog, llContent1,
          llContent2, llContent3, llContent4, rtContent, tvDesc, tvDesc1, tvDesc2, tvDesc3, tvDesc4,
          tvTitle);
    }
    // id still holds the failed lookup, so getResourceName turns it into the package:id/name form,
    // for example ending in id/tvDesc2 when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
