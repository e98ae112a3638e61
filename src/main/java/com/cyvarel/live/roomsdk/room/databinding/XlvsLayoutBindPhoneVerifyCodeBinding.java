/*
 * Binds the verification-code layout of the bind-phone flow to five typed views: an EditText, a
 * plain TextView, a FilletLabelTextView and two FakeBoldTextViews. inflate attaches the layout's
 * views into a required parent and then binds that parent. bind looks up the five ids in order and
 * either constructs the holder with all of them or throws with the name of the first absent id.
 * Fields are final and public, so callers read the views directly and never see a partly filled
 * holder.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsLayoutBindPhoneVerifyCodeBinding implements ViewBinding {
  /**
   * Whatever view bind was given; through inflate this is the parent that now contains the
   * layout's views.
   */
  private final View rootView;

  public final EditText dialogBindPhoneVerifyCodeEtPhoneNum;

  public final TextView dialogBindPhoneVerifyCodeTvCountdownTimer;

  public final FilletLabelTextView dialogBindPhoneVerifyCodeTvFastLogin;

  public final FakeBoldTextView dialogBindPhoneVerifyCodeTvReminder;

  public final FakeBoldTextView dialogBindPhoneVerifyCodeTvTitle;

  private XlvsLayoutBindPhoneVerifyCodeBinding(View rootView,
      EditText dialogBindPhoneVerifyCodeEtPhoneNum,
      TextView dialogBindPhoneVerifyCodeTvCountdownTimer,
      FilletLabelTextView dialogBindPhoneVerifyCodeTvFastLogin,
      FakeBoldTextView dialogBindPhoneVerifyCodeTvReminder,
      FakeBoldTextView dialogBindPhoneVerifyCodeTvTitle) {
    this.rootView = rootView;
    this.dialogBindPhoneVerifyCodeEtPhoneNum = dialogBindPhoneVerifyCodeEtPhoneNum;
    this.dialogBindPhoneVerifyCodeTvCountdownTimer = dialogBindPhoneVerifyCodeTvCountdownTimer;
    this.dialogBindPhoneVerifyCodeTvFastLogin = dialogBindPhoneVerifyCodeTvFastLogin;
    this.dialogBindPhoneVerifyCodeTvReminder = dialogBindPhoneVerifyCodeTvReminder;
    this.dialogBindPhoneVerifyCodeTvTitle = dialogBindPhoneVerifyCodeTvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static XlvsLayoutBindPhoneVerifyCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Without a parent the inflated views would have nowhere to attach, and bind would have no
    // root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(RoomResources.layout.xlvs_layout_bind_phone_verify_code, parent);
    // Because bind receives parent, lookups cover every descendant of parent, including children
    // it already had before inflating, and the first match in child order is the one used.
    return bind(parent);
  }

  public static XlvsLayoutBindPhoneVerifyCodeBinding bind(View rootView) {
    int id;
    // Each lookup writes id first, so the error path always knows which one failed. For example, a
    // missing countdown timer breaks right after the EditText was found and reports the resource
    // name of dialog_bind_phone_verify_code_tv_countdown_timer.
    missingId: {
      id = RoomResources.id.dialog_bind_phone_verify_code_et_phone_num;
      EditText dialogBindPhoneVerifyCodeEtPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (dialogBindPhoneVerifyCodeEtPhoneNum == null) {
        break missingId;
      }

      id = RoomResources.id.dialog_bind_phone_verify_code_tv_countdown_timer;
      TextView dialogBindPhoneVerifyCodeTvCountdownTimer = ViewBindings.findChildViewById(rootView, id);
      if (dialogBindPhoneVerifyCodeTvCountdownTimer == null) {
        break missingId;
      }

      id = RoomResources.id.dialog_bind_phone_verify_code_tv_fast_login;
      FilletLabelTextView dialogBindPhoneVerifyCodeTvFastLogin = ViewBindings.findChildViewById(rootView, id);
      if (dialogBindPhoneVerifyCodeTvFastLogin == null) {
        break missingId;
      }

      id = RoomResources.id.dialog_bind_phone_verify_code_tv_reminder;
      FakeBoldTextView dialogBindPhoneVerifyCodeTvReminder = ViewBindings.findChildViewById(rootView, id);
      if (dialogBindPhoneVerifyCodeTvReminder == null) {
        break missingId;
      }

      id = RoomResources.id.dialog_bind_phone_verify_code_tv_title;
      FakeBoldTextView dialogBindPhoneVerifyCodeTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBindPhoneVerifyCodeTvTitle == null) {
        break missingId;
      }

      return new XlvsLayoutBindPhoneVerifyCodeBinding(rootView,
          dialogBindPhoneVerifyCodeEtPhoneNum, dialogBindPhoneVerifyCodeTvCountdownTimer,
          dialogBindPhoneVerifyCodeTvFastLogin, dialogBindPhoneVerifyCodeTvReminder,
          dialogBindPhoneVerifyCodeTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
