/*
 * Holds typed references for a chat row layout that pairs an image with text and a button-like
 * label, under a LinearLayout root with six required children. inflate creates the tree from the
 * R_2 layout resource and hands the root to bind. bind finds each child by ID in a set order and
 * throws if any is absent, so a returned binding never holds a null field. Each binding wraps
 * exactly one view tree.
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
 * chat_self_image_text_1
 */
public final class XlvsHyViewItemChatSelfImageText1Binding implements ViewBinding {
  /**
   * The layout root must be a LinearLayout, since bind casts the view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView animAvatar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvText;

  /**
   * Declared as a plain View, so any widget class with the view_bg ID satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final WebImageView wivImage;

  /**
   * Private, so instances are created only by bind after its checks pass.
   */
  private XlvsHyViewItemChatSelfImageText1Binding(@NonNull LinearLayout rootView,
      @NonNull AvatarView animAvatar, @NonNull CardView cardView, @NonNull TextView tvBtn,
      @NonNull TextView tvText, @NonNull View viewBg, @NonNull WebImageView wivImage) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.cardView = cardView;
    this.tvBtn = tvBtn;
    this.tvText = tvText;
    this.viewBg = viewBg;
    this.wivImage = wivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewItemChatSelfImageText1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewItemChatSelfImageText1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment never happens inside the inflater. The addView below does it, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_item_chat_self_image_text_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewItemChatSelfImageText1Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R_2.id.anim_avatar;
      // Searches the descendants of rootView. If the ID matches a view of another class, the
      // implicit cast throws a ClassCastException rather than taking the missing path.
      AvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = R_2.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R_2.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R_2.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R_2.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R_2.id.wiv_image;
      WebImageView wivImage = ViewBindings.findChildViewById(rootView, id);
      if (wivImage == null) {
        break missingId;
      }

      // Every one of the six lookups returned a view.
      return new XlvsHyViewItemChatSelfImageText1Binding((LinearLayout) rootView, animAvatar,
          cardView, tvBtn, tvText, viewBg, wivImage);
    }
    // id keeps the value set just before the failed lookup. For example, if only wiv_image is
    // absent, all five earlier steps pass and the message names R_2.id.wiv_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
