/*
 * Binds the password-login layout to typed, final fields so callers can reach its widgets without
 * doing their own ID lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already-inflated view straight to bind. bind
 * resolves twenty child views by ID and takes the root by cast, then hands everything to the
 * private constructor, so a binding exists only when every required view was found. getRoot and
 * the public rootView field return the same ConstraintLayout.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.acct.form.phone.widget.OtherLoginOptionsLayout;
import com.cyvarel.live.base.biz.widget.AdjustableMarqueeTextView;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;

public final class ActivityLoginPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the same ConstraintLayout here and in the public rootView
   * field, so the two are interchangeable.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final FilletConstraintLayout fclPassword;

  @NonNull
  public final FrameLayout flAccountContent;

  @NonNull
  public final FilletLinearLayout flAccountInputView;

  @NonNull
  public final ImageView ivAccountClear;

  @NonNull
  public final ImageView ivPasswordClear;

  @NonNull
  public final ImageView ivPasswordShow;

  @NonNull
  public final AppCompatImageView ivRecentAccountToggle;

  @NonNull
  public final LinearLayout llRecentAccountDropdown;

  @NonNull
  public final LinearLayout loginBottomContainer;

  @NonNull
  public final OtherLoginOptionsLayout otherLoginOptionsView;

  /**
   * Set from the cast root rather than from an ID lookup, so it is the very object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final TextView tvAccountDesc;

  @NonNull
  public final AdjustableMarqueeTextView tvAccountHintMarquee;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvPasswordDesc;

  @NonNull
  public final AdjustableMarqueeTextView tvPasswordHintMarquee;

  @NonNull
  public final TextView tvRecentLoginTag;

  /**
   * Only bind calls this, and only after every lookup has succeeded. Each field is therefore
   * non-null from construction on, and since all are final none is ever reassigned. The rootView
   * and root parameters receive the same object.
   */
  private ActivityLoginPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull EditText etAccount, @NonNull EditText etPassword,
      @NonNull FilletConstraintLayout fclPassword, @NonNull FrameLayout flAccountContent,
      @NonNull FilletLinearLayout flAccountInputView, @NonNull ImageView ivAccountClear,
      @NonNull ImageView ivPasswordClear, @NonNull ImageView ivPasswordShow,
      @NonNull AppCompatImageView ivRecentAccountToggle, @NonNull LinearLayout llRecentAccountDropdown,
      @NonNull LinearLayout loginBottomContainer, @NonNull OtherLoginOptionsLayout otherLoginOptionsView,
      @NonNull ConstraintLayout root, @NonNull CommonTitleView titleView,
      @NonNull TextView tvAccountDesc, @NonNull AdjustableMarqueeTextView tvAccountHintMarquee,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvPasswordDesc,
      @NonNull AdjustableMarqueeTextView tvPasswordHintMarquee,
      @NonNull TextView tvRecentLoginTag) {
    this.rootView_ = rootView;
    this.btnLogin = btnLogin;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.fclPassword = fclPassword;
    this.flAccountContent = flAccountContent;
    this.flAccountInputView = flAccountInputView;
    this.ivAccountClear = ivAccountClear;
    this.ivPasswordClear = ivPasswordClear;
    this.ivPasswordShow = ivPasswordShow;
    this.ivRecentAccountToggle = ivRecentAccountToggle;
    this.llRecentAccountDropdown = llRecentAccountDropdown;
    this.loginBottomContainer = loginBottomContainer;
    this.otherLoginOptionsView = otherLoginOptionsView;
    this.rootView = root;
    this.titleView = titleView;
    this.tvAccountDesc = tvAccountDesc;
    this.tvAccountHintMarquee = tvAccountHintMarquee;
    this.tvForgetPassword = tvForgetPassword;
    this.tvPasswordDesc = tvPasswordDesc;
    this.tvPasswordHintMarquee = tvPasswordHintMarquee;
    this.tvRecentLoginTag = tvRecentLoginTag;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, which is identical to the public rootView
   * field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the layout's root-level layout_
   * attributes get no container to produce layout params, and the view stays detached.
   */
  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below lets the inflater use parent only to build
    // matching layout params. The returned view is then always the layout's root rather than
    // parent, so bind receives the view it expects.
    View root = inflater.inflate(R.layout.activity_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach. If a required view is missing, the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any inflated copy of activity_login_password. It throws NullPointerException for the
   * first absent required ID, and ClassCastException if a found view or the root has a different
   * type than declared.
   */
  @NonNull
  public static ActivityLoginPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that failed, while
    // full success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btnLogin;
      // findChildViewById searches below the root, and the assignment casts the result to Button.
      // An ID attached to another widget class therefore fails here with ClassCastException
      // instead of being reported as missing.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etAccount;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.fclPassword;
      FilletConstraintLayout fclPassword = ViewBindings.findChildViewById(rootView, id);
      if (fclPassword == null) {
        break missingId;
      }

      id = R.id.fl_account_content;
      FrameLayout flAccountContent = ViewBindings.findChildViewById(rootView, id);
      if (flAccountContent == null) {
        break missingId;
      }

      id = R.id.fl_account_input_view;
      FilletLinearLayout flAccountInputView = ViewBindings.findChildViewById(rootView, id);
      if (flAccountInputView == null) {
        break missingId;
      }

      id = R.id.ivAccountClear;
      ImageView ivAccountClear = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountClear == null) {
        break missingId;
      }

      id = R.id.ivPasswordClear;
      ImageView ivPasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordClear == null) {
        break missingId;
      }

      id = R.id.ivPasswordShow;
      ImageView ivPasswordShow = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordShow == null) {
        break missingId;
      }

      id = R.id.iv_recent_account_toggle;
      AppCompatImageView ivRecentAccountToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivRecentAccountToggle == null) {
        break missingId;
      }

      id = R.id.ll_recent_account_dropdown;
      LinearLayout llRecentAccountDropdown = ViewBindings.findChildViewById(rootView, id);
      if (llRecentAccountDropdown == null) {
        break missingId;
      }

      id = R.id.loginBottomContainer;
      LinearLayout loginBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginBottomContainer == null) {
        break missingId;
      }

      id = R.id.otherLoginOptionsView;
      OtherLoginOptionsLayout otherLoginOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginOptionsView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the child search starts below the root and
      // would not match it. The cast sits between lookups, so with a wrong root type and titleView
      // also absent, ClassCastException is thrown before the missing titleView is reported.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvAccountDesc;
      TextView tvAccountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDesc == null) {
        break missingId;
      }

      id = R.id.tvAccountHintMarquee;
      AdjustableMarqueeTextView tvAccountHintMarquee = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountHintMarquee == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvPasswordDesc;
      TextView tvPasswordDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordDesc == null) {
        break missingId;
      }

      id = R.id.tvPasswordHintMarquee;
      AdjustableMarqueeTextView tvPasswordHintMarquee = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordHintMarquee == null) {
        break missingId;
      }

      id = R.id.tv_recent_login_tag;
      TextView tvRecentLoginTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentLoginTag == null) {
        break missingId;
      }

      // rootView is cast a second time for the first argument. It is the same object as root, so
      // rootView_ and rootView end up identical.
      return new ActivityLoginPasswordBinding((ConstraintLayout) rootView, btnLogin, etAccount,
          etPassword, fclPassword, flAccountContent, flAccountInputView, ivAccountClear,
          ivPasswordClear, ivPasswordShow, ivRecentAccountToggle, llRecentAccountDropdown,
          loginBottomContainer, otherLoginOptionsView, root, titleView, tvAccountDesc,
          tvAccountHintMarquee, tvForgetPassword, tvPasswordDesc, tvPasswordHintMarquee,
          tvRecentLoginTag);
    }
    // Converts the failing ID to its full resource name of the form package:id/entry, for example
    // ending in id/etPassword when the third lookup fails. getResourceName throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException although nothing was dereferenced, so a layout lacking a
    // required view surfaces as an NPE whose message names that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
