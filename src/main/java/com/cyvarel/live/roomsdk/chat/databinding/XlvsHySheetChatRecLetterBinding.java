/*
 * Binds the xlvs_hy_sheet_chat_rec_letter layout, rooted at a ConstraintLayout, to typed fields
 * for its dim view, close icon, sheet container, gender and name rows, reply row and button,
 * message, tags, username and avatar. bind looks up ten children by id in field order and builds
 * the holder only once every one of them is found. The root is exposed twice: through getRoot via
 * the private rootView_, and through the public rootView field, with both set to the same object.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.user.GenderLinearLayout;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHySheetChatRecLetterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final View dimView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FilletConstraintLayout layoutSheetDialog;

  @NonNull
  public final GenderLinearLayout llGender;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llUserNameGender;

  /**
   * Assigned from a cast of the root passed to bind, not from a child lookup, so it refers to the
   * root itself and matches what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBtnReply;

  @NonNull
  public final TextView tvChatMsg;

  @NonNull
  public final TextView tvUserTags;

  @NonNull
  public final FakeBoldTextView tvUsername;

  @NonNull
  public final WebImageView wivAvatar;

  private XlvsHySheetChatRecLetterBinding(@NonNull ConstraintLayout rootView_,
      @NonNull View dimView, @NonNull ImageView ivClose,
      @NonNull FilletConstraintLayout layoutSheetDialog, @NonNull GenderLinearLayout llGender,
      @NonNull LinearLayout llReply, @NonNull LinearLayout llUserNameGender,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvBtnReply, @NonNull TextView tvChatMsg,
      @NonNull TextView tvUserTags, @NonNull FakeBoldTextView tvUsername,
      @NonNull WebImageView wivAvatar) {
    this.rootView_ = rootView_;
    this.dimView = dimView;
    this.ivClose = ivClose;
    this.layoutSheetDialog = layoutSheetDialog;
    this.llGender = llGender;
    this.llReply = llReply;
    this.llUserNameGender = llUserNameGender;
    this.rootView = rootView;
    this.tvBtnReply = tvBtnReply;
    this.tvChatMsg = tvChatMsg;
    this.tvUserTags = tvUserTags;
    this.tvUsername = tvUsername;
    this.wivAvatar = wivAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static XlvsHySheetChatRecLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHySheetChatRecLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Like the single-argument overload, this funnels into bind, so the returned holder always has
    // all ten child fields set.
    View root = inflater.inflate(R_2.layout.xlvs_hy_sheet_chat_rec_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHySheetChatRecLetterBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it holds the id of the first child not
    // found. For example, when dim_view through llGender exist, the message names llReply and the
    // later lookups are skipped.
    missingId: {
      id = R_2.id.dim_view;
      View dimView = ViewBindings.findChildViewById(rootView, id);
      if (dimView == null) {
        break missingId;
      }

      id = R_2.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R_2.id.layout_sheet_dialog;
      FilletConstraintLayout layoutSheetDialog = ViewBindings.findChildViewById(rootView, id);
      if (layoutSheetDialog == null) {
        break missingId;
      }

      id = R_2.id.llGender;
      GenderLinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R_2.id.llReply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R_2.id.llUserNameGender;
      LinearLayout llUserNameGender = ViewBindings.findChildViewById(rootView, id);
      if (llUserNameGender == null) {
        break missingId;
      }

      // This cast needs no id. If rootView is not a ConstraintLayout it throws ClassCastException
      // here, before tvBtnReply is searched, so a failed lookup earlier in the list reports its
      // NullPointerException first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R_2.id.tvBtnReply;
      TextView tvBtnReply = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnReply == null) {
        break missingId;
      }

      id = R_2.id.tvChatMsg;
      TextView tvChatMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvChatMsg == null) {
        break missingId;
      }

      id = R_2.id.tvUserTags;
      TextView tvUserTags = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTags == null) {
        break missingId;
      }

      id = R_2.id.tvUsername;
      FakeBoldTextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R_2.id.wivAvatar;
      WebImageView wivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (wivAvatar == null) {
        break missingId;
      }

      // The first argument and root are the same object cast twice, so rootView_ and rootView
      // never differ.
      return new XlvsHySheetChatRecLetterBinding((ConstraintLayout) rootView, dimView, ivClose,
          layoutSheetDialog, llGender, llReply, llUserNameGender, root, tvBtnReply, tvChatMsg,
          tvUserTags, tvUsername, wivAvatar);
    }
    // Reached only through a break; the message carries the full resource name of the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
