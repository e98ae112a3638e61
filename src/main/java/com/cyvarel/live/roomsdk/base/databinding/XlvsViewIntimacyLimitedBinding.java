/*
 * Gives typed access to eleven required children of a ConstraintLayout-rooted layout, including a
 * nested ConstraintLayout, a LinearLayout and an RtlImageView. Both inflate overloads inflate
 * without attaching, optionally add the root to the parent, then call bind. bind resolves the
 * children one by one in declaration order. Only when all eleven are found does it pass them with
 * the cast root to the private constructor. The first absent child ends the lookups, and its
 * resource name goes into a NullPointerException, so a binding never holds a partial set of views.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsViewIntimacyLimitedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UserAvatarView avatarLeft;

  @NonNull
  public final UserAvatarView avatarRight;

  /**
   * A separate child ConstraintLayout found by id, not the root. Unlike getRoot(), it can be any
   * descendant the layout gives this id.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final WebImageView ivBg;

  @NonNull
  public final WebImageView ivFrame;

  /**
   * Typed as RtlImageView, so the view carrying iv_limited_num_arrow must be that class or the
   * lookup fails with a ClassCastException.
   */
  @NonNull
  public final RtlImageView ivLimitedNumArrow;

  @NonNull
  public final WebImageView ivTag;

  @NonNull
  public final LinearLayout llLimitedNum;

  @NonNull
  public final FilletTextView tvAvatarLeft;

  @NonNull
  public final FilletTextView tvAvatarRight;

  @NonNull
  public final TextView tvLimitedNum;

  /**
   * Only bind calls this, after all eleven lookups succeeded, so no field is ever null.
   */
  private XlvsViewIntimacyLimitedBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserAvatarView avatarLeft, @NonNull UserAvatarView avatarRight,
      @NonNull ConstraintLayout clContent, @NonNull WebImageView ivBg,
      @NonNull WebImageView ivFrame, @NonNull RtlImageView ivLimitedNumArrow,
      @NonNull WebImageView ivTag, @NonNull LinearLayout llLimitedNum,
      @NonNull FilletTextView tvAvatarLeft, @NonNull FilletTextView tvAvatarRight,
      @NonNull TextView tvLimitedNum) {
    this.rootView = rootView;
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.clContent = clContent;
    this.ivBg = ivBg;
    this.ivFrame = ivFrame;
    this.ivLimitedNumArrow = ivLimitedNumArrow;
    this.ivTag = ivTag;
    this.llLimitedNum = llLimitedNum;
    this.tvAvatarLeft = tvAvatarLeft;
    this.tvAvatarRight = tvAvatarRight;
    this.tvLimitedNum = tvLimitedNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewIntimacyLimitedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters from the XML have no parent to resolve
    // against, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewIntimacyLimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is wanted, because a true value would make
    // inflate return parent instead of the layout's root needed by bind.
    View root = inflater.inflate(R_2.layout.xlvs_view_intimacy_limited, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null; the tree is
      // already inflated at that point.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewIntimacyLimitedBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id still held in `id`.
    int id;
    missingId: {
      id = R_2.id.avatar_left;
      // findChildViewById searches below rootView, so a child inside the nested cl_content is
      // still found from the root. The root itself is never returned for an id.
      UserAvatarView avatarLeft = ViewBindings.findChildViewById(rootView, id);
      if (avatarLeft == null) {
        break missingId;
      }

      id = R_2.id.avatar_right;
      UserAvatarView avatarRight = ViewBindings.findChildViewById(rootView, id);
      if (avatarRight == null) {
        break missingId;
      }

      // clContent is looked up like any other child. It must exist under rootView even though it
      // is also a ConstraintLayout, like the root.
      id = R_2.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R_2.id.iv_bg;
      WebImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R_2.id.iv_frame;
      WebImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R_2.id.iv_limited_num_arrow;
      RtlImageView ivLimitedNumArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitedNumArrow == null) {
        break missingId;
      }

      id = R_2.id.iv_tag;
      WebImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R_2.id.ll_limited_num;
      LinearLayout llLimitedNum = ViewBindings.findChildViewById(rootView, id);
      if (llLimitedNum == null) {
        break missingId;
      }

      id = R_2.id.tv_avatar_left;
      FilletTextView tvAvatarLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarLeft == null) {
        break missingId;
      }

      id = R_2.id.tv_avatar_right;
      FilletTextView tvAvatarRight = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarRight == null) {
        break missingId;
      }

      id = R_2.id.tv_limited_num;
      TextView tvLimitedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedNum == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all eleven lookups, so a root of another class
      // gives a ClassCastException, not the missing-id message.
      return new XlvsViewIntimacyLimitedBinding((ConstraintLayout) rootView, avatarLeft, avatarRight,
          clContent, ivBg, ivFrame, ivLimitedNumArrow, ivTag, llLimitedNum, tvAvatarLeft,
          tvAvatarRight, tvLimitedNum);
    }
    // Example: if iv_tag and tv_limited_num are both missing, the six earlier lookups pass, iv_tag
    // breaks first, and only iv_tag appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
