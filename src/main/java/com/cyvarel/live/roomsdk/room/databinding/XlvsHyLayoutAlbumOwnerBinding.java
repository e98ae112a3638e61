/*
 * Binds a layout whose views are inflated straight into a caller's container, so the binding's
 * root is that container and not a view of its own. inflate requires a parent, attaches the
 * layout's views to it, then binds against the parent. bind looks up the avatar image, its
 * background view and the mic-position text in that order, and throws NullPointerException naming
 * the first id not found.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * A view binding class for the layout file xlvs_hy_layout_album_owner.
 */
public final class XlvsHyLayoutAlbumOwnerBinding implements ViewBinding {
  /**
   * Whatever view bind was given; after inflate this is the parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final WebImageView ivAvatar;

  @NonNull
  public final View ivAvatarBg;

  @NonNull
  public final TextView tvMicPos;

  private XlvsHyLayoutAlbumOwnerBinding(@NonNull View rootView, @NonNull WebImageView ivAvatar,
      @NonNull View ivAvatarBg, @NonNull TextView tvMicPos) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.tvMicPos = tvMicPos;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLayoutAlbumOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check, so a null parent fails here with the message parent before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, so the new views
    // land directly inside it.
    inflater.inflate(RoomResources.layout.xlvs_hy_layout_album_owner, parent);
    return bind(parent);
  }

  @NonNull
  public static XlvsHyLayoutAlbumOwnerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup can report it.
    int id;
    missingId: {
      id = RoomResources.id.iv_avatar;
      WebImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.iv_avatar_bg;
      View ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = RoomResources.id.tv_mic_pos;
      TextView tvMicPos = ViewBindings.findChildViewById(rootView, id);
      if (tvMicPos == null) {
        break missingId;
      }

      return new XlvsHyLayoutAlbumOwnerBinding(rootView, ivAvatar, ivAvatarBg, tvMicPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
