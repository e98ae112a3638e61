/*
 * Binds the xlvs_item_user_gift layout, rooted at a FrameLayout, to an object that holds five of
 * its inner views. Both inflate overloads inflate the layout and end in bind, which also accepts
 * an already inflated tree. bind resolves the ids in sequence, constructs the object only once all
 * five are found, and otherwise throws with the name of the first missing id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.LiveAvatarView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsItemUserGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LiveAvatarView animAvatar;

  @NonNull
  public final FrameLayout flTextBg;

  @NonNull
  public final ImageView ivAnchor;

  @NonNull
  public final TextView tvText;

  /**
   * Typed as plain View, so any view class carrying the view_select id satisfies the lookup.
   */
  @NonNull
  public final View viewSelect;

  /**
   * Only bind constructs this, after checking each view against null.
   */
  private XlvsItemUserGiftBinding(@NonNull FrameLayout rootView,
      @NonNull LiveAvatarView animAvatar, @NonNull FrameLayout flTextBg,
      @NonNull ImageView ivAnchor, @NonNull TextView tvText, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.animAvatar = animAvatar;
    this.flTextBg = flTextBg;
    this.ivAnchor = ivAnchor;
    this.tvText = tvText;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsItemUserGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: no layout params come from a container, and the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsItemUserGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's own root. When a
    // parent is given, it is used only for the root's layout params.
    View root = inflater.inflate(RoomResources.layout.xlvs_item_user_gift, parent, false);
    // parent may be null only while attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsItemUserGiftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If anim_avatar resolves but fl_text_bg does not, id is left at fl_text_bg and the last three
    // ids are never looked up.
    missingId: {
      id = RoomResources.id.anim_avatar;
      LiveAvatarView animAvatar = ViewBindings.findChildViewById(rootView, id);
      if (animAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.fl_text_bg;
      FrameLayout flTextBg = ViewBindings.findChildViewById(rootView, id);
      if (flTextBg == null) {
        break missingId;
      }

      id = RoomResources.id.iv_anchor;
      ImageView ivAnchor = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchor == null) {
        break missingId;
      }

      id = RoomResources.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = RoomResources.id.view_select;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // The root passed to bind must be a FrameLayout; any other class fails this cast.
      return new XlvsItemUserGiftBinding((FrameLayout) rootView, animAvatar, flTextBg, ivAnchor,
          tvText, viewSelect);
    }
    // Turns the id that failed into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
