/*
 * Inflates a chat-item layout rooted in a LinearLayout and keeps typed references to eight of its
 * child views. Both inflate overloads end in bind. bind looks up each required child by id in a
 * fixed order and calls the private constructor only after all of them are found. bind can also
 * wrap a view inflated elsewhere. If any child is absent, bind throws instead of returning a
 * partial binding.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.AvatarView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.base.biz.widget.textview.WfTextView;
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyViewItemChatSelfOpBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its LinearLayout type matches the cast that bind applies to the
   * view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView animAvatar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llMode2Check;

  @NonNull
  public final FilletTextView tvMode1Check;

  @NonNull
  public final TextView tvMode2Check;

  @NonNull
  public final WfTextView tvText;

  @NonNull
  public final WfTextView tvTitle;

  @NonNull
  public final WebImageView wivImage;

  /**
   * Called only from bind, once every lookup has returned non-null, so each public field is set
   * once to a view that is present.
   */
  private XlvsHyViewItemChatSelfOpBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView animAvatar, @NonNull CardView cardView,
      @NonNull LinearLayout llMode2Check, @NonNull FilletTextView tvMode1Check,
      @NonNull TextView tvMode2Check, @NonNull WfTextView tvText, @NonNull WfTextView tvTitle,
      @NonNull WebImageView wivImage) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.cardView = cardView;
    this.llMode2Check = llMode2Check;
    this.tvMode1Check = tvMode1Check;
    this.tvMode2Check = tvMode2Check;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.wivImage = wivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is detached and the caller must add getRoot() to a
   * hierarchy.
   */
  @NonNull
  public static XlvsHyViewItemChatSelfOpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewItemChatSelfOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent, while
    // attaching is left to the addView below, so the view is added at most once.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_item_chat_self_op, parent, false);
    // A true flag needs a non-null parent, since the parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewItemChatSelfOpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break skips the return and reaches the throw, with id left at the lookup that failed.
    missingId: {
      id = R_2.id.anim_avatar;
      AvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = R_2.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R_2.id.llMode2Check;
      LinearLayout llMode2Check = ViewBindings.findChildViewById(rootView, id);
      if (llMode2Check == null) {
        break missingId;
      }

      id = R_2.id.tvMode1Check;
      FilletTextView tvMode1Check = ViewBindings.findChildViewById(rootView, id);
      if (tvMode1Check == null) {
        break missingId;
      }

      id = R_2.id.tvMode2Check;
      TextView tvMode2Check = ViewBindings.findChildViewById(rootView, id);
      if (tvMode2Check == null) {
        break missingId;
      }

      id = R_2.id.tv_text;
      WfTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R_2.id.tv_title;
      WfTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R_2.id.wiv_image;
      WebImageView wivImage = ViewBindings.findChildViewById(rootView, id);
      if (wivImage == null) {
        break missingId;
      }

      return new XlvsHyViewItemChatSelfOpBinding((LinearLayout) rootView, animAvatar, cardView,
          llMode2Check, tvMode1Check, tvMode2Check, tvText, tvTitle, wivImage);
    }
    // If, say, card_view is absent after anim_avatar was found, id still equals R_2.id.card_view,
    // so the message ends with that id's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
