/*
 * Binds the view_bind_email_reminder_card layout, whose root is a FilletConstraintLayout holding
 * an ImageView, two FilletTextViews and a TextView. inflate builds the card and optionally
 * attaches it, then bind resolves iv_header, tv_action, tv_tips and tv_title in that order and
 * fails at the first one that is absent. Once built, the binding's fields never change, and
 * getRoot returns the same root view that was passed to bind.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class ViewBindEmailReminderCardBinding implements ViewBinding {
  @NonNull
  private final FilletConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final FilletTextView tvAction;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final FilletTextView tvTitle;

  private ViewBindEmailReminderCardBinding(@NonNull FilletConstraintLayout rootView,
      @NonNull ImageView ivHeader, @NonNull FilletTextView tvAction, @NonNull TextView tvTips,
      @NonNull FilletTextView tvTitle) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvAction = tvAction;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FilletConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBindEmailReminderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBindEmailReminderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only with attachToParent false; with true, addView below
    // dereferences it.
    View root = inflater.inflate(R.layout.view_bind_email_reminder_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBindEmailReminderCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_action;
      FilletTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The generic lookup returns the declared type unchecked, so a view with this id that is not
      // a FilletTextView fails with ClassCastException at this assignment.
      id = R.id.tv_title;
      FilletTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewBindEmailReminderCardBinding((FilletConstraintLayout) rootView, ivHeader,
          tvAction, tvTips, tvTitle);
    }
    // Reached only through a break. For example, if tv_tips is missing, iv_header and tv_action
    // were found and the message names tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
