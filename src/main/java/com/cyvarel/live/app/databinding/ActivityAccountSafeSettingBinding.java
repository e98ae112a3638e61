/*
 * Binds the activity_account_safe_setting layout: an email reminder card, five MenuItemView3 rows
 * for cancellation, email, phone, identity and login password, and a title bar. inflate creates
 * the tree and passes its root to bind, which resolves the seven child ids in declaration order
 * and throws a NullPointerException naming the first absent one. The root must be a LinearLayout,
 * and the fields keep the views found at bind time.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.acct.login.BindEmailReminderCardView;
import com.cyvarel.live.app.infra.widget.MenuItemView3;
import com.cyvarel.live.base.biz.widget.CommonTitleView;

public final class ActivityAccountSafeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed BindEmailReminderCardView, so the layout entry must be that class or a subclass.
   */
  @NonNull
  public final BindEmailReminderCardView bindEmailReminderCardView;

  /**
   * Five rows share the MenuItemView3 type; only their ids tell them apart.
   */
  @NonNull
  public final MenuItemView3 menuAccountCancellation;

  @NonNull
  public final MenuItemView3 menuBindEmail;

  @NonNull
  public final MenuItemView3 menuBindPhone;

  @NonNull
  public final MenuItemView3 menuIdentityAuth;

  @NonNull
  public final MenuItemView3 menuLoginPassword;

  @NonNull
  public final CommonTitleView titleView;

  /**
   * Only bind in this class calls this private constructor, after all seven lookups succeed.
   */
  private ActivityAccountSafeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull BindEmailReminderCardView bindEmailReminderCardView,
      @NonNull MenuItemView3 menuAccountCancellation, @NonNull MenuItemView3 menuBindEmail,
      @NonNull MenuItemView3 menuBindPhone, @NonNull MenuItemView3 menuIdentityAuth,
      @NonNull MenuItemView3 menuLoginPassword, @NonNull CommonTitleView titleView) {
    this.rootView = rootView;
    this.bindEmailReminderCardView = bindEmailReminderCardView;
    this.menuAccountCancellation = menuAccountCancellation;
    this.menuBindEmail = menuBindEmail;
    this.menuBindPhone = menuBindPhone;
    this.menuIdentityAuth = menuIdentityAuth;
    this.menuLoginPassword = menuLoginPassword;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSafeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result unattached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSafeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, its layout params apply even though attach is false; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_account_safe_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSafeSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Checked first, so a layout missing both the card and title_view reports
    // bind_email_reminder_card_view.
    missingId: {
      id = R.id.bind_email_reminder_card_view;
      BindEmailReminderCardView bindEmailReminderCardView = ViewBindings.findChildViewById(rootView, id);
      if (bindEmailReminderCardView == null) {
        break missingId;
      }

      id = R.id.menu_account_cancellation;
      MenuItemView3 menuAccountCancellation = ViewBindings.findChildViewById(rootView, id);
      if (menuAccountCancellation == null) {
        break missingId;
      }

      id = R.id.menu_bind_email;
      MenuItemView3 menuBindEmail = ViewBindings.findChildViewById(rootView, id);
      if (menuBindEmail == null) {
        break missingId;
      }

      id = R.id.menu_bind_phone;
      MenuItemView3 menuBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (menuBindPhone == null) {
        break missingId;
      }

      // Each row is a distinct required id; losing any one aborts the whole bind.
      id = R.id.menu_identity_auth;
      MenuItemView3 menuIdentityAuth = ViewBindings.findChildViewById(rootView, id);
      if (menuIdentityAuth == null) {
        break missingId;
      }

      id = R.id.menu_login_password;
      MenuItemView3 menuLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (menuLoginPassword == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityAccountSafeSettingBinding((LinearLayout) rootView,
          bindEmailReminderCardView, menuAccountCancellation, menuBindEmail, menuBindPhone,
          menuIdentityAuth, menuLoginPassword, titleView);
    }
    // id still holds the lookup that returned null, and it becomes the resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
