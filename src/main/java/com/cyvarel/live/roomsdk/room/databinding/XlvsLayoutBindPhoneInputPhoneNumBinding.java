/*
 * Binds the phone-number entry layout of the bind-phone flow to seven typed views, among them a
 * CleanableEditText, a FilletLinearLayout, a TextView and an ImageView. inflate attaches the
 * layout's views into a required parent and binds the parent as the root. bind resolves the seven
 * ids in a fixed order inside one labelled block and constructs the holder only after all of them
 * are found, so a returned instance never has a null view field.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.CleanableEditText;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsLayoutBindPhoneInputPhoneNumBinding implements ViewBinding {
  /**
   * Set to the parent when the binding is created through inflate, so getRoot returns the caller's
   * container rather than a view owned by this layout.
   */
  private final View rootView;

  public final CleanableEditText dialogBindPhoneInputPhoneNumEtPhoneNum;

  public final FilletLabelTextView dialogBindPhoneInputPhoneNumTvFastLogin;

  public final FakeBoldTextView dialogBindPhoneInputPhoneNumTvReminder;

  public final FakeBoldTextView dialogBindPhoneInputPhoneNumTvTitle;

  public final FilletLinearLayout flPhoneInputView;

  public final ImageView ivRegionExpansion;

  public final TextView tvRegion;

  /**
   * Private, so instances come only from bind, which has already null-checked every view argument.
   */
  private XlvsLayoutBindPhoneInputPhoneNumBinding(View rootView,
      CleanableEditText dialogBindPhoneInputPhoneNumEtPhoneNum,
      FilletLabelTextView dialogBindPhoneInputPhoneNumTvFastLogin,
      FakeBoldTextView dialogBindPhoneInputPhoneNumTvReminder,
      FakeBoldTextView dialogBindPhoneInputPhoneNumTvTitle,
      FilletLinearLayout flPhoneInputView, ImageView ivRegionExpansion, TextView tvRegion) {
    this.rootView = rootView;
    this.dialogBindPhoneInputPhoneNumEtPhoneNum = dialogBindPhoneInputPhoneNumEtPhoneNum;
    this.dialogBindPhoneInputPhoneNumTvFastLogin = dialogBindPhoneInputPhoneNumTvFastLogin;
    this.dialogBindPhoneInputPhoneNumTvReminder = dialogBindPhoneInputPhoneNumTvReminder;
    this.dialogBindPhoneInputPhoneNumTvTitle = dialogBindPhoneInputPhoneNumTvTitle;
    this.flPhoneInputView = flPhoneInputView;
    this.ivRegionExpansion = ivRegionExpansion;
    this.tvRegion = tvRegion;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static XlvsLayoutBindPhoneInputPhoneNumBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The check runs before inflating, so a null parent fails with the message "parent" instead of
    // failing later inside the inflater or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(RoomResources.layout.xlvs_layout_bind_phone_input_phone_num, parent);
    return bind(parent);
  }

  public static XlvsLayoutBindPhoneInputPhoneNumBinding bind(View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call to the shared error path,
    // which keeps one throw for all seven views.
    missingId: {
      id = RoomResources.id.dialog_bind_phone_input_phone_num_et_phone_num;
      CleanableEditText dialogBindPhoneInputPhoneNumEtPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (dialogBindPhoneInputPhoneNumEtPhoneNum == null) {
        break missingId;
      }

      id = RoomResources.id.dialog_bind_phone_input_phone_num_tv_fast_login;
      FilletLabelTextView dialogBindPhoneInputPhoneNumTvFastLogin = ViewBindings.findChildViewById(rootView, id);
      if (dialogBindPhoneInputPhoneNumTvFastLogin == null) {
        break missingId;
      }

      id = RoomResources.id.dialog_bind_phone_input_phone_num_tv_reminder;
      FakeBoldTextView dialogBindPhoneInputPhoneNumTvReminder = ViewBindings.findChildViewById(rootView, id);
      if (dialogBindPhoneInputPhoneNumTvReminder == null) {
        break missingId;
      }

      id = RoomResources.id.dialog_bind_phone_input_phone_num_tv_title;
      FakeBoldTextView dialogBindPhoneInputPhoneNumTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogBindPhoneInputPhoneNumTvTitle == null) {
        break missingId;
      }

      id = RoomResources.id.flPhoneInputView;
      FilletLinearLayout flPhoneInputView = ViewBindings.findChildViewById(rootView, id);
      if (flPhoneInputView == null) {
        break missingId;
      }

      // The ids in this layout mix camel case and snake case; each constant is used exactly as
      // declared in RoomResources.id.
      id = RoomResources.id.iv_region_expansion;
      ImageView ivRegionExpansion = ViewBindings.findChildViewById(rootView, id);
      if (ivRegionExpansion == null) {
        break missingId;
      }

      id = RoomResources.id.tvRegion;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      return new XlvsLayoutBindPhoneInputPhoneNumBinding(rootView,
          dialogBindPhoneInputPhoneNumEtPhoneNum, dialogBindPhoneInputPhoneNumTvFastLogin,
          dialogBindPhoneInputPhoneNumTvReminder, dialogBindPhoneInputPhoneNumTvTitle,
          flPhoneInputView, ivRegionExpansion, tvRegion);
    }
    // Failures are reported one at a time. For example, if only tvRegion is missing, six lookups
    // succeed, the seventh breaks, and the message names tvRegion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
