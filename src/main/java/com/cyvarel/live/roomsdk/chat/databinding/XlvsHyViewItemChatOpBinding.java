/*
 * Exposes eight child views of a LinearLayout-rooted chat item as typed final fields: an avatar, a
 * card, a LinearLayout, a FilletTextView, a TextView, two WfTextViews and a WebImageView. Both
 * inflate overloads inflate the layout and call bind. bind resolves each ID in a set order and
 * returns a binding once all eight are present; otherwise it throws with the first missing ID's
 * resource name.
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

public final class XlvsHyViewItemChatOpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView animAvatar;

  @NonNull
  public final CardView cardView;

  /**
   * Looked up by the camel-case ID R_2.id.llMode2Check, so renaming that ID in the layout needs
   * the matching change in bind.
   */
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
   * Takes the eight children in the order bind finds them and performs no null checks itself.
   */
  private XlvsHyViewItemChatOpBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static XlvsHyViewItemChatOpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewItemChatOpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches inside inflate, so root is the
    // item's own LinearLayout and not parent.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_item_chat_op, parent, false);
    // A null parent with attachToParent true throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewItemChatOpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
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

      // tv_text and tv_title must be WfTextView instances. The generic lookup casts at this
      // assignment, so a view of another class throws ClassCastException rather than breaking to
      // the missing-view message.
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

      // Reached only when all eight lookups returned non-null views.
      return new XlvsHyViewItemChatOpBinding((LinearLayout) rootView, animAvatar, cardView,
          llMode2Check, tvMode1Check, tvMode2Check, tvText, tvTitle, wivImage);
    }
    // For example, if only tv_title is absent, the six earlier checks pass, the break leaves id at
    // R_2.id.tv_title, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
