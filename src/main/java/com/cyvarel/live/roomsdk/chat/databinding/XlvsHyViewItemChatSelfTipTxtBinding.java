/*
 * Inflates a chat-item layout rooted in a LinearLayout and binds five children to public final
 * fields, including an RtlTextView and a SafeLottieAnimationView. The inflate overloads and bind
 * form one path: inflate, optionally attach, then resolve each id in turn. The binding is
 * constructed only if all five are found; otherwise bind throws with the missing id's name.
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
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyViewItemChatSelfTipTxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView animAvatar;

  @NonNull
  public final SafeLottieAnimationView progress;

  @NonNull
  public final AppCompatImageView resend;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final RtlTextView tvTxt;

  /**
   * Reached only through bind, so no field is ever assigned null.
   */
  private XlvsHyViewItemChatSelfTipTxtBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView animAvatar, @NonNull SafeLottieAnimationView progress,
      @NonNull AppCompatImageView resend, @NonNull TextView tvTip, @NonNull RtlTextView tvTxt) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.progress = progress;
    this.resend = resend;
    this.tvTip = tvTip;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root gets no layout params from a container and
   * is not attached.
   */
  @NonNull
  public static XlvsHyViewItemChatSelfTipTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewItemChatSelfTipTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent serves only to shape layout
    // params.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_item_chat_self_tip_txt, parent, false);
    // When true, the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a LinearLayout passes the lookups but fails the cast at construction.
   */
  @NonNull
  public static XlvsHyViewItemChatSelfTipTxtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking from this block jumps to the lines after it, where id still names the failed
    // lookup.
    missingId: {
      id = R_2.id.anim_avatar;
      AvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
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

      id = R_2.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R_2.id.tv_txt;
      RtlTextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      // Reaching here means all five lookups returned non-null.
      return new XlvsHyViewItemChatSelfTipTxtBinding((LinearLayout) rootView, animAvatar, progress,
          resend, tvTip, tvTxt);
    }
    // If tv_tip is absent, id holds R_2.id.tv_tip, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
