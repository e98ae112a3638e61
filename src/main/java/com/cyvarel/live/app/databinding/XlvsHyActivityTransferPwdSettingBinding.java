/*
 * Binds a LinearLayout root holding a CommonTitleView and three MenuItemView3 rows to final typed
 * fields. Both inflate overloads end in bind. bind finds each child by id and throws with the
 * resource name of the first one missing, or returns an instance whose references are fixed from
 * then on.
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
import com.cyvarel.live.app.infra.widget.MenuItemView3;
import com.cyvarel.live.base.biz.widget.CommonTitleView;

public final class XlvsHyActivityTransferPwdSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final MenuItemView3 menuPwdChange;

  @NonNull
  public final MenuItemView3 menuPwdForget;

  @NonNull
  public final MenuItemView3 menuPwdSet;

  /**
   * Same object as rootView_ and getRoot(). bind casts the root for it instead of looking it up.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTitleView titleView;

  private XlvsHyActivityTransferPwdSettingBinding(@NonNull LinearLayout rootView_,
      @NonNull MenuItemView3 menuPwdChange, @NonNull MenuItemView3 menuPwdForget,
      @NonNull MenuItemView3 menuPwdSet, @NonNull LinearLayout rootView,
      @NonNull CommonTitleView titleView) {
    this.rootView_ = rootView_;
    this.menuPwdChange = menuPwdChange;
    this.menuPwdForget = menuPwdForget;
    this.menuPwdSet = menuPwdSet;
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static XlvsHyActivityTransferPwdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyActivityTransferPwdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done by addView below. So a true attachToParent with a
    // null parent fails with NullPointerException.
    View root = inflater.inflate(R.layout.xlvs_hy_activity_transfer_pwd_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyActivityTransferPwdSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.menu_pwd_change;
      MenuItemView3 menuPwdChange = ViewBindings.findChildViewById(rootView, id);
      if (menuPwdChange == null) {
        break missingId;
      }

      id = R.id.menu_pwd_forget;
      MenuItemView3 menuPwdForget = ViewBindings.findChildViewById(rootView, id);
      if (menuPwdForget == null) {
        break missingId;
      }

      id = R.id.menu_pwd_set;
      MenuItemView3 menuPwdSet = ViewBindings.findChildViewById(rootView, id);
      if (menuPwdSet == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a LinearLayout therefore throws
      // ClassCastException only after the three menu rows were all found.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new XlvsHyActivityTransferPwdSettingBinding((LinearLayout) rootView, menuPwdChange,
          menuPwdForget, menuPwdSet, rootView2, titleView);
    }
    // If menu_pwd_forget alone is missing, the first lookup succeeds and id becomes
    // R.id.menu_pwd_forget. The break then skips the return, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
