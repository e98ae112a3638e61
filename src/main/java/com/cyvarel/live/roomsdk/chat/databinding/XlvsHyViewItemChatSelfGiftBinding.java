/*
 * Binds a chat row layout with a LinearLayout root and seven required children, exposing them as
 * typed final fields. Callers use inflate to create the tree from the R_2 layout resource, or bind
 * to wrap a tree that is already inflated. Both paths end in bind, which resolves the children in
 * a fixed order and throws on the first one that is absent. A binding built this way stays tied to
 * that one view tree.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.chat.R_2;

/**
 * chat_self_gift
 */
public final class XlvsHyViewItemChatSelfGiftBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts the view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView animAvatar;

  @NonNull
  public final WebImageView ivGift;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SafeLottieAnimationView progress;

  @NonNull
  public final AppCompatImageView resend;

  @NonNull
  public final TextView tvCount;

  /**
   * This is a plain TextView, so any TextView subclass with the tv_txt ID satisfies the lookup.
   */
  @NonNull
  public final TextView tvTxt;

  /**
   * Private, so every instance comes from bind after all seven children were found.
   */
  private XlvsHyViewItemChatSelfGiftBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView animAvatar, @NonNull WebImageView ivGift,
      @NonNull LinearLayout llContent, @NonNull SafeLottieAnimationView progress,
      @NonNull AppCompatImageView resend, @NonNull TextView tvCount, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.ivGift = ivGift;
    this.llContent = llContent;
    this.progress = progress;
    this.resend = resend;
    this.tvCount = tvCount;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewItemChatSelfGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params, and the caller is responsible for
    // attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewItemChatSelfGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching happens only through addView below. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_item_chat_self_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewItemChatSelfGiftBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R_2.id.anim_avatar;
      // findChildViewById searches the descendants of rootView. A match whose class differs from
      // the declared type throws a ClassCastException here instead of taking the missing-view
      // path.
      AvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = R_2.id.iv_gift;
      WebImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R_2.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R_2.id.progress;
      SafeLottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R_2.id.resend;
      AppCompatImageView resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R_2.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R_2.id.tv_txt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      // Only reached when no lookup broke out, so all seven arguments are non-null.
      return new XlvsHyViewItemChatSelfGiftBinding((LinearLayout) rootView, animAvatar, ivGift,
          llContent, progress, resend, tvCount, tvTxt);
    }
    // Because id is reassigned before each lookup, it holds the first absent ID. For example, a
    // missing tv_count leaves id equal to R_2.id.tv_count, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
