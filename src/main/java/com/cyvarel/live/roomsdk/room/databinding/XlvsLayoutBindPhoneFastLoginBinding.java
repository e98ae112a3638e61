/*
 * Binds the fast-login layout of the bind-phone flow to five typed views: two plain TextViews, a
 * FilletLabelTextView and two FakeBoldTextViews. inflate places the layout's views into a required
 * parent and binds that parent as the root. bind checks the five ids in order and returns only
 * when all of them exist; otherwise it throws with the resource name of the first missing one.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsLayoutBindPhoneFastLoginBinding implements ViewBinding {
  /**
   * Held as a plain View because the root here is whatever parent the caller supplied, so no
   * layout-specific root type is assumed.
   */
  private final View rootView;

  public final TextView dialogBindPhoneTvBindOtherPhone;

  public final FilletLabelTextView dialogBindPhoneTvFastLogin;

  public final TextView dialogBindPhoneTvPhoneNum;

  public final FakeBoldTextView dialogBindPhoneTvReminder;

  public final FakeBoldTextView dialogBindPhoneTvTitle;

  private XlvsLayoutBindPhoneFastLoginBinding(View rootView,
      TextView dialogBindPhoneTvBindOtherPhone, FilletLabelTextView dialogBindPhoneTvFastLogin,
      TextView dialogBindPhoneTvPhoneNum, FakeBoldTextView dialogBindPhoneTvReminder,
      FakeBoldTextView dialogBindPhoneTvTitle) {
    this.rootView = rootView;
    this.dialogBindPhoneTvBindOtherPhone = dialogBindPhoneTvBindOtherPhone;
    this.dialogBindPhoneTvFastLogin = dialogBindPhoneTvFastLogin;
    this.dialogBindPhoneTvPhoneNum = dialogBindPhoneTvPhoneNum;
    this.dialogBindPhoneTvReminder = dialogBindPhoneTvReminder;
    this.dialogBindPhoneTvTitle = dialogBindPhoneTvTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static XlvsLayoutBindPhoneFastLoginBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null,
    // so the caller does not add them separately.
    inflater.inflate(RoomResources.layout.xlvs_layout_bind_phone_fast_login, parent);
    return bind(parent);
  }

  public static XlvsLayoutBindPhoneFastLoginBinding bind(View rootView) {
    int id;
    // Each step stores the id before its lookup, and a null result breaks out with that id intact.
    // For example, if dialogBindPhoneTvPhoneNum is missing, the first two lookups succeed, the
    // third breaks, and the reminder and title are never looked up.
    missingId: {
      id = RoomResources.id.dialog_bind_phone_tv_bind_other_phone;
      TextView dialogBindPhoneTvBindOtherPhone = ViewBindings.findChildViewById(rootView, id);
      if (dialogBindPhoneTvBindOtherPhone == null) {
        break missingId;
      }

      id = RoomResources.id.dialog_bind_phone_tv_fast_login;
      FilletLabelTextView dialogBindPhoneTvFastLogin = ViewBindings.findChildViewById(rootView, id);
      if (dialogBindPhoneTvFastLogin == null) {
        break missingId;
      }

      id = RoomResources.id.dialog_bind_phone_tv_phone_num;
      TextView dialogBindPhoneTvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (dialogBindPhoneTvPhoneNum == null) {
        break missingId;
      }

      id = RoomResources.id.dialog_bind_phone_tv_reminder;
      FakeBoldTextView dialogBindPhoneTvReminder = ViewBindings.findChildViewById(rootView, id);
      if (dialogBindPhoneTvReminder == null) {
        break missingId;
      }

      id = RoomResources.id.dialog_bind_phone_tv_title;
      FakeBoldTextView dialogBindPhoneTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBindPhoneTvTitle == null) {
        break missingId;
      }

      return new XlvsLayoutBindPhoneFastLoginBinding(rootView, dialogBindPhoneTvBindOtherPhone,
          dialogBindPhoneTvFastLogin, dialogBindPhoneTvPhoneNum, dialogBindPhoneTvReminder,
          dialogBindPhoneTvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
