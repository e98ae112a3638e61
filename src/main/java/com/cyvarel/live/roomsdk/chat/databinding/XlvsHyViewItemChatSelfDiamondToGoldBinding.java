/*
 * Gives typed access to a chat row layout whose LinearLayout root holds eight required children:
 * an avatar, a content container, a Lottie progress view, a resend icon and four text views.
 * inflate creates the tree from the R_2 layout resource and delegates to bind. bind resolves each
 * child by ID in a fixed order and either builds the binding or throws, naming the first child it
 * could not find. Fields are final, so a binding never switches to another tree.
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
import com.cyvarel.live.roomsdk.chat.R_2;

/**
 * chat_self_diamond_to_gold
 */
public final class XlvsHyViewItemChatSelfDiamondToGoldBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so binding a view with a different root type throws a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView animAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SafeLottieAnimationView progress;

  @NonNull
  public final AppCompatImageView resend;

  /**
   * This and the next three fields are plain TextViews. bind checks only the ID and the TextView
   * type, not the text content.
   */
  @NonNull
  public final TextView tvCoinsCount;

  @NonNull
  public final TextView tvGoDetail;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after all eight lookups have returned non-null views.
   */
  private XlvsHyViewItemChatSelfDiamondToGoldBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView animAvatar, @NonNull LinearLayout llContent,
      @NonNull SafeLottieAnimationView progress, @NonNull AppCompatImageView resend,
      @NonNull TextView tvCoinsCount, @NonNull TextView tvGoDetail, @NonNull TextView tvOrderId,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.llContent = llContent;
    this.progress = progress;
    this.resend = resend;
    this.tvCoinsCount = tvCoinsCount;
    this.tvGoDetail = tvGoDetail;
    this.tvOrderId = tvOrderId;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewItemChatSelfDiamondToGoldBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, for when the caller places the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewItemChatSelfDiamondToGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is attached only by the addView
    // below, which requires parent to be non-null whenever the flag is true.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_item_chat_self_diamond_to_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewItemChatSelfDiamondToGoldBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R_2.id.anim_avatar;
      // The lookup looks only below rootView, and the result is cast to the declared type. A view
      // with this ID but of the wrong class fails with a ClassCastException rather than breaking
      // out.
      AvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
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

      // From here the IDs use camelCase resource names. The identifier must match the layout's
      // android:id exactly for the lookup to succeed.
      id = R_2.id.tvCoinsCount;
      TextView tvCoinsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsCount == null) {
        break missingId;
      }

      id = R_2.id.tvGoDetail;
      TextView tvGoDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDetail == null) {
        break missingId;
      }

      id = R_2.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R_2.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every one of the eight references is known to be non-null at this point.
      return new XlvsHyViewItemChatSelfDiamondToGoldBinding((LinearLayout) rootView, animAvatar,
          llContent, progress, resend, tvCoinsCount, tvGoDetail, tvOrderId, tvTitle);
    }
    // id is the last value assigned before the break, so it names the failing child. For example,
    // if only tvOrderId is absent, the first six lookups pass, id becomes R_2.id.tvOrderId, and
    // the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
