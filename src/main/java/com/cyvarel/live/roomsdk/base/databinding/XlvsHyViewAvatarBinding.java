/*
 * Binds the avatar layout, a ConstraintLayout root holding a WebImageView avatar and a
 * CircleCardView. Callers inflate through one of the two inflate methods or pass an existing root
 * to bind. Either way, bind finds the two children by ID in a fixed order. Unless both exist, it
 * builds no binding and throws a NullPointerException naming the missing ID.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.image.CircleCardView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyViewAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebImageView avatar;

  @NonNull
  public final CircleCardView cardView;

  private XlvsHyViewAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebImageView avatar, @NonNull CircleCardView cardView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Passing false keeps the returned view as the
    // layout root, which bind needs so it can cast it.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return XlvsHyViewAvatarBinding.bind(root);
  }

  @NonNull
  public static XlvsHyViewAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R_2.id.avatar;
      WebImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R_2.id.card_view;
      CircleCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Reaching this line means both lookups returned non-null; the root cast still throws
      // ClassCastException if the view is not a ConstraintLayout.
      return new XlvsHyViewAvatarBinding((ConstraintLayout) rootView, avatar, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
