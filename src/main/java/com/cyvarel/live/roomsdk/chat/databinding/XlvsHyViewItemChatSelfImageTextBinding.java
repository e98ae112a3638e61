/*
 * Wraps a chat row layout that shows an image with text, with a LinearLayout root and four
 * required children in final fields. Callers go through inflate, which builds the tree from the
 * R_2 layout resource, or through bind, which resolves the children by ID and throws on the first
 * one that is absent.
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
import com.cyvarel.live.roomsdk.chat.R_2;

/**
 * chat_self_image_text
 */
public final class XlvsHyViewItemChatSelfImageTextBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the root must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView animAvatar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final WebImageView wivImage;

  /**
   * Only bind constructs instances, after confirming all four children exist.
   */
  private XlvsHyViewItemChatSelfImageTextBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView animAvatar, @NonNull CardView cardView, @NonNull TextView tvText,
      @NonNull WebImageView wivImage) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.cardView = cardView;
    this.tvText = tvText;
    this.wivImage = wivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewItemChatSelfImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewItemChatSelfImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. The addView below does the attaching and requires a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_item_chat_self_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewItemChatSelfImageTextBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R_2.id.anim_avatar;
      // A view with this ID but of an incompatible class causes a ClassCastException here rather
      // than the missing-ID error.
      AvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = R_2.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R_2.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R_2.id.wiv_image;
      WebImageView wivImage = ViewBindings.findChildViewById(rootView, id);
      if (wivImage == null) {
        break missingId;
      }

      return new XlvsHyViewItemChatSelfImageTextBinding((LinearLayout) rootView, animAvatar,
          cardView, tvText, wivImage);
    }
    // Because id is set before each lookup, it names the first missing child. For example, an
    // absent tv_text yields a message ending in the full resource name of R_2.id.tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
