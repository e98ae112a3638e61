/*
 * Binds the live avatar views, a FilletWebImageView and a CircleCardView, inside a parent the
 * caller supplies. inflate adds the layout's content straight into that parent and then binds the
 * parent itself, so getRoot returns the caller's ViewGroup. bind finds the two children by ID and
 * throws a NullPointerException naming whichever is missing first.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView;
import com.cyvarel.live.base.biz.widget.image.CircleCardView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyViewLiveAvatarBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever view was passed to bind, such as the parent
   * from inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FilletWebImageView avatar;

  @NonNull
  public final CircleCardView cardView;

  private XlvsHyViewLiveAvatarBinding(@NonNull View rootView,
      @NonNull FilletWebImageView avatar, @NonNull CircleCardView cardView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewLiveAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated into parent and parent becomes the binding root, so a null parent is
    // rejected at once with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R_2.layout.xlvs_hy_view_live_avatar, parent);
    return XlvsHyViewLiveAvatarBinding.bind(parent);
  }

  @NonNull
  public static XlvsHyViewLiveAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R_2.id.avatar;
      FilletWebImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R_2.id.card_view;
      CircleCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      return new XlvsHyViewLiveAvatarBinding(rootView, avatar, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
