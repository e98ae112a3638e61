/*
 * Gives typed access to twelve descendant views of the activity_login_phone layout. inflate builds
 * the layout from the resource and passes its root to bind, and bind can also wrap a root inflated
 * elsewhere. bind looks up the twelve ids in a fixed order and builds the instance only when all
 * of them are found. Otherwise it throws on the first missing id. The fields are final and set
 * once by the private constructor, so a binding always refers to one view tree.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.acct.form.phone.widget.OtherLoginOptionsLayout;
import com.cyvarel.live.app.infra.widget.user.AlphaLinearLayout;
import com.cyvarel.live.base.biz.widget.CleanableEditText;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.base.biz.widget.regionpicker.view.RegionPickerView;

public final class ActivityLoginPhoneBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind stores the same view it searched, so every
   * public field below is a descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CleanableEditText etPhone;

  @NonNull
  public final FilletLinearLayout flPhoneInputView;

  @NonNull
  public final AlphaLinearLayout ivLoginNext;

  @NonNull
  public final ImageView ivRegionExpansion;

  @NonNull
  public final LinearLayout llTopFeedback;

  @NonNull
  public final LinearLayout loginBottomContainer;

  @NonNull
  public final OtherLoginOptionsLayout otherLoginOptionsView;

  @NonNull
  public final RegionPickerView regionPickerView;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final FakeBoldTextView tvFeedback;

  @NonNull
  public final AppCompatTextView tvInputTitle;

  @NonNull
  public final TextView tvRegion;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup returned a
   * non-null view.
   */
  private ActivityLoginPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CleanableEditText etPhone, @NonNull FilletLinearLayout flPhoneInputView,
      @NonNull AlphaLinearLayout ivLoginNext, @NonNull ImageView ivRegionExpansion,
      @NonNull LinearLayout llTopFeedback, @NonNull LinearLayout loginBottomContainer,
      @NonNull OtherLoginOptionsLayout otherLoginOptionsView,
      @NonNull RegionPickerView regionPickerView, @NonNull CommonTitleView titleView,
      @NonNull FakeBoldTextView tvFeedback, @NonNull AppCompatTextView tvInputTitle,
      @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.flPhoneInputView = flPhoneInputView;
    this.ivLoginNext = ivLoginNext;
    this.ivRegionExpansion = ivRegionExpansion;
    this.llTopFeedback = llTopFeedback;
    this.loginBottomContainer = loginBottomContainer;
    this.otherLoginOptionsView = otherLoginOptionsView;
    this.regionPickerView = regionPickerView;
    this.titleView = titleView;
    this.tvFeedback = tvFeedback;
    this.tvInputTitle = tvInputTitle;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater gives the root no layout params from a container, and the root
   * stays detached until the caller adds it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it, so the root's layout_width and layout_height still apply when
    // addView runs below.
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, which decides the reported id: if both tv_feedback and tv_region
    // are missing, only tv_feedback is named.
    missingId: {
      // findChildViewById searches rootView's descendants, and its generic result is cast to the
      // declared type on assignment, so a view with this id but another class throws
      // ClassCastException here rather than breaking out.
      id = R.id.et_phone;
      CleanableEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fl_phone_input_view;
      FilletLinearLayout flPhoneInputView = ViewBindings.findChildViewById(rootView, id);
      if (flPhoneInputView == null) {
        break missingId;
      }

      id = R.id.iv_login_next;
      AlphaLinearLayout ivLoginNext = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginNext == null) {
        break missingId;
      }

      id = R.id.iv_region_expansion;
      ImageView ivRegionExpansion = ViewBindings.findChildViewById(rootView, id);
      if (ivRegionExpansion == null) {
        break missingId;
      }

      id = R.id.ll_top_feedback;
      LinearLayout llTopFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llTopFeedback == null) {
        break missingId;
      }

      id = R.id.login_bottom_container;
      LinearLayout loginBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginBottomContainer == null) {
        break missingId;
      }

      id = R.id.other_login_options_view;
      OtherLoginOptionsLayout otherLoginOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginOptionsView == null) {
        break missingId;
      }

      id = R.id.region_picker_view;
      RegionPickerView regionPickerView = ViewBindings.findChildViewById(rootView, id);
      if (regionPickerView == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      FakeBoldTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_input_title;
      AppCompatTextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      // The root cast runs last, so a missing id is reported before a root of the wrong type would
      // throw ClassCastException.
      return new ActivityLoginPhoneBinding((ConstraintLayout) rootView, etPhone, flPhoneInputView,
          ivLoginNext, ivRegionExpansion, llTopFeedback, loginBottomContainer, otherLoginOptionsView,
          regionPickerView, titleView, tvFeedback, tvInputTitle, tvRegion);
    }
    // id still holds the lookup that failed, so the message reads like "Missing required view with
    // ID: com.cyvarel.live.app:id/tv_region".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means a returned binding never holds a null
    // view in its @NonNull fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
