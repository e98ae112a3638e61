/*
 * Binds the fans call guild popup layout: a ConstraintLayout root holding iv_mark, tv_call,
 * tv_content, tv_title and a ConstraintLayout with the id tv_welcome_msg_educate_desc. Either
 * inflate overload creates the root and calls bind. bind checks each required child in a fixed
 * order and builds the binding only if all five exist, otherwise it throws naming the first one
 * missing.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyPopupFansCallGuildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root for this field instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout clEducatePopup;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final FilletTextView tvCall;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final FilletTextView tvTitle;

  /**
   * Holds a ConstraintLayout. If the view with this id is of another type, the assignment in bind
   * throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ConstraintLayout tvWelcomeMsgEducateDesc;

  private XlvsHyPopupFansCallGuildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEducatePopup, @NonNull ImageView ivMark,
      @NonNull FilletTextView tvCall, @NonNull TextView tvContent, @NonNull FilletTextView tvTitle,
      @NonNull ConstraintLayout tvWelcomeMsgEducateDesc) {
    this.rootView = rootView;
    this.clEducatePopup = clEducatePopup;
    this.ivMark = ivMark;
    this.tvCall = tvCall;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvWelcomeMsgEducateDesc = tvWelcomeMsgEducateDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyPopupFansCallGuildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params until a caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyPopupFansCallGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true, the next line adds
    // the view and needs a non-null parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_popup_fans_call_guild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyPopupFansCallGuildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs first, so a wrong root type fails before any child lookup.
      ConstraintLayout clEducatePopup = (ConstraintLayout) rootView;

      id = RoomResources.id.iv_mark;
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      // tv_call and tv_title are assigned to FilletTextView, so a plain TextView under either id
      // throws ClassCastException.
      id = RoomResources.id.tv_call;
      FilletTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = RoomResources.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = RoomResources.id.tv_title;
      FilletTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last, so this view is named in the error only when all four earlier children are
      // present.
      id = RoomResources.id.tv_welcome_msg_educate_desc;
      ConstraintLayout tvWelcomeMsgEducateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeMsgEducateDesc == null) {
        break missingId;
      }

      return new XlvsHyPopupFansCallGuildBinding((ConstraintLayout) rootView, clEducatePopup,
          ivMark, tvCall, tvContent, tvTitle, tvWelcomeMsgEducateDesc);
    }
    // The failing id becomes its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
