/*
 * Holds typed references to the root and six child views of the diamond-to-gold chat item layout.
 * Both inflate overloads delegate to bind, which looks up each required child by id in declaration
 * order and either builds the binding through the private constructor or throws. On failure, the
 * exception message carries the resource name of the first child not found. No view properties are
 * set here; the binding only collects the views.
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
import com.cyvarel.live.roomsdk.chat.R_2;

public final class XlvsHyViewItemChatDiamondToGoldBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts its argument to LinearLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView animAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCoinsCount;

  @NonNull
  public final TextView tvGoDetail;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvTitle;

  private XlvsHyViewItemChatDiamondToGoldBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView animAvatar, @NonNull LinearLayout llContent,
      @NonNull TextView tvCoinsCount, @NonNull TextView tvGoDetail, @NonNull TextView tvOrderId,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.llContent = llContent;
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
  public static XlvsHyViewItemChatDiamondToGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given parent layout params nor
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewItemChatDiamondToGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so the call returns the layout root instead of
    // the parent, and bind can search under it.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_item_chat_diamond_to_gold, parent, false);
    // attachToParent true with a null parent leads to a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewItemChatDiamondToGoldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Every lookup stores its id in id before searching, so a break leaves id at the first view
      // found missing. For example, if tvOrderId and tvTitle are both absent, only tvOrderId is
      // reported.
      id = R_2.id.anim_avatar;
      AvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = R_2.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The ids from here on are camelCase in the layout; each must match the XML exactly or the
      // lookup returns null and bind throws.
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

      // Only reached when all six views were found.
      return new XlvsHyViewItemChatDiamondToGoldBinding((LinearLayout) rootView, animAvatar,
          llContent, tvCoinsCount, tvGoDetail, tvOrderId, tvTitle);
    }
    // id is whatever the last assignment before the break set, so the message names the failing
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
