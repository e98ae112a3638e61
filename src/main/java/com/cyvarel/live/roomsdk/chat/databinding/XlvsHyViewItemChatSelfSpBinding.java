/*
 * Inflates a chat-item layout rooted in a LinearLayout and binds eight of its children to public
 * final fields; these include a SafeLottieAnimationView, a plain View and a WebImageView. The
 * three-argument inflate always inflates detached and then attaches by hand if asked. Both paths
 * hand the root to bind, which resolves the children in declaration order and stops at the first
 * id it cannot find.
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

public final class XlvsHyViewItemChatSelfSpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView animAvatar;

  @NonNull
  public final SafeLottieAnimationView progress;

  @NonNull
  public final AppCompatImageView resend;

  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvTxt;

  /**
   * Typed as plain View, so findChildViewById accepts whatever view class carries view_line in the
   * layout.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final WebImageView wivSp;

  /**
   * Private, so instances come only from bind, after all eight lookups succeed.
   */
  private XlvsHyViewItemChatSelfSpBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView animAvatar, @NonNull SafeLottieAnimationView progress,
      @NonNull AppCompatImageView resend, @NonNull TextView tvBtn1, @NonNull TextView tvBtn2,
      @NonNull TextView tvTxt, @NonNull View viewLine, @NonNull WebImageView wivSp) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.progress = progress;
    this.resend = resend;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvTxt = tvTxt;
    this.viewLine = viewLine;
    this.wivSp = wivSp;
  }

  /**
   * Returns the same root that bind received, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewItemChatSelfSpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewItemChatSelfSpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so the root receives matching layout params; attaching is
    // left to the check below.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_item_chat_self_sp, parent, false);
    // When true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewItemChatSelfSpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw after the block, skipping the constructor.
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

      id = R_2.id.tv_btn_1;
      TextView tvBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R_2.id.tv_btn_2;
      TextView tvBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R_2.id.tv_txt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      id = R_2.id.view_line;
      // For example, if view_line is missing, the six earlier lookups succeed, id is set to
      // R_2.id.view_line, and the break leaves it there for the message.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R_2.id.wiv_sp;
      WebImageView wivSp = ViewBindings.findChildViewById(rootView, id);
      if (wivSp == null) {
        break missingId;
      }

      return new XlvsHyViewItemChatSelfSpBinding((LinearLayout) rootView, animAvatar, progress,
          resend, tvBtn1, tvBtn2, tvTxt, viewLine, wivSp);
    }
    // getResourceName turns the recorded int back into package:type/entry text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries only the first missing id, because later ids are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
