/*
 * Wraps one chat row layout whose root is a LinearLayout with seven required child views, giving
 * callers typed, final references to them. Callers get an instance through inflate or bind:
 * inflate builds the view tree from the R_2 layout resource and passes its root to bind. bind
 * finds every child by ID, then hands them all to the private constructor. Once built, a binding
 * stays tied to that one view tree.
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
import com.cyvarel.live.base.biz.widget.RtlTextView;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.chat.R_2;

/**
 * chat_self_car
 */
public final class XlvsHyViewItemChatSelfCarBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so the layout's top element must be a
   * LinearLayout or binding fails with a ClassCastException.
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

  @NonNull
  public final RtlTextView tvTxt;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private XlvsHyViewItemChatSelfCarBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView animAvatar, @NonNull WebImageView ivGift,
      @NonNull LinearLayout llContent, @NonNull SafeLottieAnimationView progress,
      @NonNull AppCompatImageView resend, @NonNull TextView tvCount, @NonNull RtlTextView tvTxt) {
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
  public static XlvsHyViewItemChatSelfCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewItemChatSelfCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; attaching is always left to the explicit
    // addView below. So attachToParent set to true needs a non-null parent, or the addView call
    // fails on null.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_item_chat_self_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewItemChatSelfCarBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R_2.id.anim_avatar;
      // findChildViewById searches the root's descendants, not the root itself. A view that has
      // this ID but is not an AvatarView fails here with a ClassCastException instead of being
      // reported as missing.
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
      RtlTextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed.
      return new XlvsHyViewItemChatSelfCarBinding((LinearLayout) rootView, animAvatar, ivGift,
          llContent, progress, resend, tvCount, tvTxt);
    }
    // id still holds the ID that failed. For example, if iv_gift is absent, id was set to
    // R_2.id.iv_gift before the break, so its resource name goes into the message. With several
    // views missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
