/*
 * Binds the views of the coin password set layout to typed fields. inflate inflates the layout and
 * passes it to bind, which looks up two PasswordEditText fields, the title view and the confirm
 * TextView, and stops at the first one missing. The root LinearLayout serves both as getRoot's
 * value and as the public rootView field.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.app.biz.pay.view.PasswordEditText;
import com.cyvarel.live.base.biz.widget.CommonTitleView;

public final class XlvsHyLayoutActivityCoinPwdSetBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout as rootView, because bind passes one cast of the root to both.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final PasswordEditText etPwd1;

  @NonNull
  public final PasswordEditText etPwd2;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final TextView tvBtnConfirm;

  private XlvsHyLayoutActivityCoinPwdSetBinding(@NonNull LinearLayout root,
      @NonNull PasswordEditText etPwd1, @NonNull PasswordEditText etPwd2,
      @NonNull LinearLayout rootView, @NonNull CommonTitleView titleView,
      @NonNull TextView tvBtnConfirm) {
    this.root = root;
    this.etPwd1 = etPwd1;
    this.etPwd2 = etPwd2;
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvBtnConfirm = tvBtnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static XlvsHyLayoutActivityCoinPwdSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLayoutActivityCoinPwdSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xlvs_hy_layout_activity_coin_pwd_set, parent, false);
    if (attachToParent) {
      // The view is added only after inflation. A null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLayoutActivityCoinPwdSetBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.et_pwd_1;
      PasswordEditText etPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd1 == null) {
        break missingId;
      }

      id = R.id.et_pwd_2;
      PasswordEditText etPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd2 == null) {
        break missingId;
      }

      // The root is cast in place. A root that is not a LinearLayout fails with ClassCastException
      // before the title and button lookups run.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_btn_confirm;
      TextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      return new XlvsHyLayoutActivityCoinPwdSetBinding((LinearLayout) rootView, etPwd1, etPwd2,
          rootView1, titleView, tvBtnConfirm);
    }
    // If et_pwd_1 is missing, the break skips every later lookup. id then still holds et_pwd_1,
    // and only that name is reported, even when et_pwd_2 is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
