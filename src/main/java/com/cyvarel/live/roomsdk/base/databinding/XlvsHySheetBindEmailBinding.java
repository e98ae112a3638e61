/*
 * Wraps one layout's view tree and keeps a final, typed reference to each required view, several
 * of them FilletConstraintLayout or FilletTextView. inflate builds the tree and passes its root to
 * bind, which finds each child by id in field order. bind constructs the binding only when none is
 * missing, and otherwise throws NullPointerException with the missing id's name. Here the root is
 * a FilletConstraintLayout and doubles as layoutSheetDialog.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHySheetBindEmailBinding implements ViewBinding {
  /**
   * Same object as layoutSheetDialog; getRoot returns it.
   */
  @NonNull
  private final FilletConstraintLayout rootView;

  @NonNull
  public final FilletConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  /**
   * Not found by lookup; bind casts the root to fill it.
   */
  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  @NonNull
  public final FilletTextView tvGoBind;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final FilletTextView tvTitle;

  private XlvsHySheetBindEmailBinding(@NonNull FilletConstraintLayout rootView,
      @NonNull FilletConstraintLayout clContent, @NonNull ImageView ivClose,
      @NonNull FilletConstraintLayout layoutSheetDialog, @NonNull FilletTextView tvGoBind,
      @NonNull TextView tvHint, @NonNull FilletTextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.layoutSheetDialog = layoutSheetDialog;
    this.tvGoBind = tvGoBind;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FilletConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHySheetBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while not attaching lets parent shape the root's layout params. Attachment, if
   * asked for, happens through addView, which needs a non-null parent.
   */
  @NonNull
  public static XlvsHySheetBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_hy_sheet_bind_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHySheetBindEmailBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break leaves the first missing view's id for the
    // message.
    int id;
    missingId: {
      id = R_2.id.clContent;
      FilletConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R_2.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById searches only descendants and this id is the
      // root itself; a root of another class throws ClassCastException.
      FilletConstraintLayout layoutSheetDialog = (FilletConstraintLayout) rootView;

      id = R_2.id.tvGoBind;
      FilletTextView tvGoBind = ViewBindings.findChildViewById(rootView, id);
      if (tvGoBind == null) {
        break missingId;
      }

      id = R_2.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R_2.id.tvTitle;
      FilletTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new XlvsHySheetBindEmailBinding((FilletConstraintLayout) rootView, clContent, ivClose,
          layoutSheetDialog, tvGoBind, tvHint, tvTitle);
    }
    // Only reached via break; for example, with tvHint absent the message names the tvHint
    // resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
