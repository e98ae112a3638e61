/*
 * Inflates the layout resource xlvs_layout_im_msg_wf_remind_friend_online and holds final, typed
 * references to its root ConstraintLayout and to eight public view fields, one of them the root
 * itself. The inflate overloads create the tree and pass it to bind, and bind is the sole caller
 * of the private constructor. bind finds each child by resource id, and an instance exists only if
 * all of them are found; otherwise a NullPointerException names the missing id. The fields are
 * then read directly.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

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

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.base.biz.widget.image.CircleCardView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsLayoutImMsgWfRemindFriendOnlineBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored in llImMsgRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleCardView ccvHeader;

  @NonNull
  public final FilletConstraintLayout fclContent;

  @NonNull
  public final FilletImageView ivBg;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final WebImageView ivHeader;

  /**
   * Set by casting the root in bind, not by id lookup, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout llImMsgRoot;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final FilletTextView tvName;

  /**
   * Called only from bind once all seven lookups are non-null.
   */
  private XlvsLayoutImMsgWfRemindFriendOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleCardView ccvHeader, @NonNull FilletConstraintLayout fclContent,
      @NonNull FilletImageView ivBg, @NonNull ImageView ivGo, @NonNull WebImageView ivHeader,
      @NonNull ConstraintLayout llImMsgRoot, @NonNull TextView tvHint,
      @NonNull FilletTextView tvName) {
    this.rootView = rootView;
    this.ccvHeader = ccvHeader;
    this.fclContent = fclContent;
    this.ivBg = ivBg;
    this.ivGo = ivGo;
    this.ivHeader = ivHeader;
    this.llImMsgRoot = llImMsgRoot;
    this.tvHint = tvHint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsLayoutImMsgWfRemindFriendOnlineBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsLayoutImMsgWfRemindFriendOnlineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a non-null parent still
    // supplies the layout params for it.
    View root = inflater.inflate(R_2.layout.xlvs_layout_im_msg_wf_remind_friend_online, parent, false);
    // A true flag requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsLayoutImMsgWfRemindFriendOnlineBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks past the return, with id holding the resource id that was not found
    // for the message built after the block.
    missingId: {
      id = R_2.id.ccvHeader;
      CircleCardView ccvHeader = ViewBindings.findChildViewById(rootView, id);
      if (ccvHeader == null) {
        break missingId;
      }

      id = R_2.id.fclContent;
      FilletConstraintLayout fclContent = ViewBindings.findChildViewById(rootView, id);
      if (fclContent == null) {
        break missingId;
      }

      id = R_2.id.iv_bg;
      FilletImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // Resource ids here use the entry names as they stand, some camel case and some snake case,
      // so a missing ivGo is reported as id/ivGo while a missing header is reported as
      // id/iv_header.
      id = R_2.id.ivGo;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R_2.id.iv_header;
      WebImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails with ClassCastException here, after the five
      // lookups above.
      ConstraintLayout llImMsgRoot = (ConstraintLayout) rootView;

      id = R_2.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R_2.id.tv_name;
      FilletTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new XlvsLayoutImMsgWfRemindFriendOnlineBinding((ConstraintLayout) rootView, ccvHeader,
          fclContent, ivBg, ivGo, ivHeader, llImMsgRoot, tvHint, tvName);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
