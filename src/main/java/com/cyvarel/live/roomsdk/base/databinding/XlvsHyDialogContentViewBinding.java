/*
 * Wraps an inflated dialog layout with a FrameLayout root and gives callers typed references to
 * seven child views: two FilletTextViews, three FakeBoldTextViews, an ImageView and a
 * LinearLayout. Creation runs from either inflate overload into bind, which resolves every child
 * before calling the private constructor. A missing id ends in an exception, never a partly filled
 * binding.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyDialogContentViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to FrameLayout before storing it here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FilletTextView dialogCancel;

  @NonNull
  public final FilletTextView dialogConfirm;

  @NonNull
  public final FakeBoldTextView dialogMsg;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final FakeBoldTextView tvSelectText;

  @NonNull
  public final FakeBoldTextView tvTitle;

  /**
   * Only bind calls this, after all seven lookups returned non-null views.
   */
  private XlvsHyDialogContentViewBinding(@NonNull FrameLayout rootView,
      @NonNull FilletTextView dialogCancel, @NonNull FilletTextView dialogConfirm,
      @NonNull FakeBoldTextView dialogMsg, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llSelect, @NonNull FakeBoldTextView tvSelectText,
      @NonNull FakeBoldTextView tvTitle) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.dialogMsg = dialogMsg;
    this.ivSelect = ivSelect;
    this.llSelect = llSelect;
    this.tvSelectText = tvSelectText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyDialogContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyDialogContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root, so bind receives the
    // right view; a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R_2.layout.xlvs_hy_dialog_content_view, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyDialogContentViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported.
    int id;
    // A null lookup breaks to the code after this block, where id names the failed view. With
    // dialog_confirm absent, dialog_cancel passes, dialog_confirm breaks out, and none of the
    // later five ids are looked up.
    missingId: {
      id = R_2.id.dialog_cancel;
      FilletTextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R_2.id.dialog_confirm;
      FilletTextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = R_2.id.dialog_msg;
      FakeBoldTextView dialogMsg = ViewBindings.findChildViewById(rootView, id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R_2.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R_2.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R_2.id.tv_select_text;
      FakeBoldTextView tvSelectText = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectText == null) {
        break missingId;
      }

      id = R_2.id.tv_title;
      FakeBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; the FrameLayout cast throws ClassCastException for
      // a root of any other type.
      return new XlvsHyDialogContentViewBinding((FrameLayout) rootView, dialogCancel, dialogConfirm,
          dialogMsg, ivSelect, llSelect, tvSelectText, tvTitle);
    }
    // getResourceName converts the int id to a package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
