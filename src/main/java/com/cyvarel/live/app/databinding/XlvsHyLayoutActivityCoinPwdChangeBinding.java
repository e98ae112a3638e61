/*
 * Binds the views of the coin password change layout to typed fields so callers need no lookups of
 * their own. Either inflate overload inflates the layout and hands the new tree to bind. bind
 * finds three PasswordEditText fields, the title view and the confirm TextView by id, and throws
 * if any of them is absent. The root LinearLayout is held twice: privately as root, which getRoot
 * returns, and publicly as the rootView field.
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

public final class XlvsHyLayoutActivityCoinPwdChangeBinding implements ViewBinding {
  /**
   * Same object as rootView, since bind passes one cast of the root into both parameters.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final PasswordEditText etPwdNew1;

  @NonNull
  public final PasswordEditText etPwdNew2;

  @NonNull
  public final PasswordEditText etPwdOld;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final TextView tvBtnConfirm;

  /**
   * Private, so instances come only from bind, which has already checked every child view for
   * null.
   */
  private XlvsHyLayoutActivityCoinPwdChangeBinding(@NonNull LinearLayout root,
      @NonNull PasswordEditText etPwdNew1, @NonNull PasswordEditText etPwdNew2,
      @NonNull PasswordEditText etPwdOld, @NonNull LinearLayout rootView,
      @NonNull CommonTitleView titleView, @NonNull TextView tvBtnConfirm) {
    this.root = root;
    this.etPwdNew1 = etPwdNew1;
    this.etPwdNew2 = etPwdNew2;
    this.etPwdOld = etPwdOld;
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
  public static XlvsHyLayoutActivityCoinPwdChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLayoutActivityCoinPwdChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that container, while false keeps
    // inflate from attaching it; attachment happens below instead. With attachToParent true and a
    // null parent, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.xlvs_hy_layout_activity_coin_pwd_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLayoutActivityCoinPwdChangeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.et_pwd_new_1;
      PasswordEditText etPwdNew1 = ViewBindings.findChildViewById(rootView, id);
      if (etPwdNew1 == null) {
        break missingId;
      }

      id = R.id.et_pwd_new_2;
      PasswordEditText etPwdNew2 = ViewBindings.findChildViewById(rootView, id);
      if (etPwdNew2 == null) {
        break missingId;
      }

      id = R.id.et_pwd_old;
      PasswordEditText etPwdOld = ViewBindings.findChildViewById(rootView, id);
      if (etPwdOld == null) {
        break missingId;
      }

      // The rootView field comes from casting the root itself, not from a lookup. A root that is
      // not a LinearLayout throws ClassCastException here, before the title and button checks run.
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

      return new XlvsHyLayoutActivityCoinPwdChangeBinding((LinearLayout) rootView, etPwdNew1,
          etPwdNew2, etPwdOld, rootView1, titleView, tvBtnConfirm);
    }
    // Reached only through a break, so id holds the first missing id in lookup order. For example,
    // with et_pwd_old absent but both new fields present, the message names et_pwd_old.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
