/*
 * Holds typed references to the root and five child views of the chat car item layout, so callers
 * need not look them up by id. Both inflate overloads end in bind, which finds each required child
 * in a fixed order. It then either builds the binding or throws, naming the first child it could
 * not find. The constructor is private, so bind is the only way to get an instance, and each
 * public field is checked non-null before it is stored.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.base.biz.widget.RtlTextView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyViewItemChatCarBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to LinearLayout, so a root of any other
   * type fails with ClassCastException.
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
  public final TextView tvCount;

  @NonNull
  public final RtlTextView tvTxt;

  private XlvsHyViewItemChatCarBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView animAvatar, @NonNull WebImageView ivGift,
      @NonNull LinearLayout llContent, @NonNull TextView tvCount, @NonNull RtlTextView tvTxt) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.ivGift = ivGift;
    this.llContent = llContent;
    this.tvCount = tvCount;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewItemChatCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewItemChatCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params for the root
    // and bind gets the layout's own root rather than the parent.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_item_chat_car, parent, false);
    // Attaching requires a non-null parent; with a null parent and true, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewItemChatCarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order; if iv_gift and tv_count are both absent, id still holds
      // iv_gift at the break, so only that name is reported.
      id = R_2.id.anim_avatar;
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

      id = R_2.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R_2.id.tv_txt;
      RtlTextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      return new XlvsHyViewItemChatCarBinding((LinearLayout) rootView, animAvatar, ivGift,
          llContent, tvCount, tvTxt);
    }
    // id holds the last id assigned before the break, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
