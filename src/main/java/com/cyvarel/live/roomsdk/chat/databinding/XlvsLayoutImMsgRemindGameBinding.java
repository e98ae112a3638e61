/*
 * Inflates the layout resource xlvs_layout_im_msg_remind_game and keeps final, typed references to
 * its root FrameLayout and to twelve public view fields, one of which is that root again. Each
 * inflate overload hands the new tree to bind, which also works on a tree inflated elsewhere and
 * is the only route to the private constructor. bind resolves the children one resource id at a
 * time, in field order, and returns an instance only when all are present. Otherwise it throws a
 * NullPointerException naming the missing id. Nothing beyond these references is stored, and the
 * fields are read directly by callers.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsLayoutImMsgRemindGameBinding implements ViewBinding {
  /**
   * Returned by getRoot; llImMsgRoot refers to this same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebImageView ivGame;

  @NonNull
  public final UserAvatarView ivHeader;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ConstraintLayout llContent;

  /**
   * Filled by casting the root passed to bind, not by an id lookup, so it always equals rootView.
   */
  @NonNull
  public final FrameLayout llImMsgRoot;

  @NonNull
  public final FilletTextView tvAccept;

  @NonNull
  public final FilletTextView tvContent;

  @NonNull
  public final TextView tvGame;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final FilletTextView tvName;

  @NonNull
  public final FilletTextView tvReject;

  @NonNull
  public final View vCenter;

  /**
   * Reached only from bind after all eleven lookups succeed, so every field here is non-null and
   * assigned exactly once.
   */
  private XlvsLayoutImMsgRemindGameBinding(@NonNull FrameLayout rootView,
      @NonNull WebImageView ivGame, @NonNull UserAvatarView ivHeader, @NonNull ImageView ivHint,
      @NonNull ConstraintLayout llContent, @NonNull FrameLayout llImMsgRoot,
      @NonNull FilletTextView tvAccept, @NonNull FilletTextView tvContent, @NonNull TextView tvGame,
      @NonNull TextView tvHint, @NonNull FilletTextView tvName, @NonNull FilletTextView tvReject,
      @NonNull View vCenter) {
    this.rootView = rootView;
    this.ivGame = ivGame;
    this.ivHeader = ivHeader;
    this.ivHint = ivHint;
    this.llContent = llContent;
    this.llImMsgRoot = llImMsgRoot;
    this.tvAccept = tvAccept;
    this.tvContent = tvContent;
    this.tvGame = tvGame;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvReject = tvReject;
    this.vCenter = vCenter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsLayoutImMsgRemindGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsLayoutImMsgRemindGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params; attach stays
    // false so the returned view is the layout root, which bind needs.
    View root = inflater.inflate(R_2.layout.xlvs_layout_im_msg_remind_game, parent, false);
    // A true flag needs a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsLayoutImMsgRemindGameBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every null result breaks out of this block past the return, leaving id set to the resource
    // id that failed, which the code after the block turns into the exception message.
    missingId: {
      id = R_2.id.iv_game;
      // findChildViewById returns null when no descendant of rootView carries this id; a match of
      // the wrong class throws ClassCastException at this assignment.
      WebImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R_2.id.iv_header;
      UserAvatarView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R_2.id.iv_hint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R_2.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast, after the four
      // lookups above and before the rest run.
      FrameLayout llImMsgRoot = (FrameLayout) rootView;

      id = R_2.id.tv_accept;
      FilletTextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R_2.id.tv_content;
      FilletTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R_2.id.tv_game;
      TextView tvGame = ViewBindings.findChildViewById(rootView, id);
      if (tvGame == null) {
        break missingId;
      }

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

      id = R_2.id.tv_reject;
      FilletTextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R_2.id.v_center;
      View vCenter = ViewBindings.findChildViewById(rootView, id);
      if (vCenter == null) {
        break missingId;
      }

      return new XlvsLayoutImMsgRemindGameBinding((FrameLayout) rootView, ivGame, ivHeader, ivHint,
          llContent, llImMsgRoot, tvAccept, tvContent, tvGame, tvHint, tvName, tvReject, vCenter);
    }
    // With tv_reject absent, getResourceName yields its package:type/entry name, so the message
    // ends in id/tv_reject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
