/*
 * Inflates or wraps the invite-code input layout and exposes its ConstraintLayout root together
 * with five typed children, including a CleanableEditText, a FilletLinearLayout and a
 * CommonTitleView. The inflate overloads end in bind, which checks each ID in turn and throws with
 * the first one it cannot find, so every field of a returned binding is non-null.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.infra.widget.user.AlphaLinearLayout;
import com.cyvarel.live.base.biz.widget.CleanableEditText;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;

public final class ActivityInputInviteCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CleanableEditText etPhone;

  @NonNull
  public final FilletLinearLayout flPhoneInputView;

  @NonNull
  public final AlphaLinearLayout ivLoginNext;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final AppCompatTextView tvInputTitle;

  /**
   * Private, so instances come only from bind, after all five lookups have succeeded.
   */
  private ActivityInputInviteCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CleanableEditText etPhone, @NonNull FilletLinearLayout flPhoneInputView,
      @NonNull AlphaLinearLayout ivLoginNext, @NonNull CommonTitleView titleView,
      @NonNull AppCompatTextView tvInputTitle) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.flPhoneInputView = flPhoneInputView;
    this.ivLoginNext = ivLoginNext;
    this.titleView = titleView;
    this.tvInputTitle = tvInputTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root rather than the parent; the
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_input_invite_code, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputInviteCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a null result breaks out of this block, id
    // names the view that was not found.
    missingId: {
      id = R.id.etPhone;
      CleanableEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.flPhoneInputView;
      FilletLinearLayout flPhoneInputView = ViewBindings.findChildViewById(rootView, id);
      if (flPhoneInputView == null) {
        break missingId;
      }

      id = R.id.ivLoginNext;
      AlphaLinearLayout ivLoginNext = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginNext == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvInputTitle;
      AppCompatTextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityInputInviteCodeBinding((ConstraintLayout) rootView, etPhone,
          flPhoneInputView, ivLoginNext, titleView, tvInputTitle);
    }
    // Converts the failed id to its resource name. For example, if only tvInputTitle is missing,
    // the four earlier lookups pass and the message names that ID.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
