/*
 * Binds a layout whose ConstraintLayout root holds a button container, a still icon, a
 * SafeLottieAnimationView and button text. The inflate overloads inflate the layout and pass its
 * root to bind. Bind finds four children by id in a fixed order, then builds the holder or throws,
 * naming the first one that is missing. The root appears twice, as getRoot's result and as the
 * public rootView field.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsViewBroadcastForBoyBinding implements ViewBinding {
  /**
   * Holds the same ConstraintLayout as rootView, because bind casts one root view for both
   * arguments.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ImageView ivBroadCastStillIcon;

  @NonNull
  public final SafeLottieAnimationView ivLottie;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBtnText;

  private XlvsViewBroadcastForBoyBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clBtn, @NonNull ImageView ivBroadCastStillIcon,
      @NonNull SafeLottieAnimationView ivLottie, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvBtnText) {
    this.root = root;
    this.clBtn = clBtn;
    this.ivBroadCastStillIcon = ivBroadCastStillIcon;
    this.ivLottie = ivLottie;
    this.rootView = rootView;
    this.tvBtnText = tvBtnText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static XlvsViewBroadcastForBoyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewBroadcastForBoyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root; attaching, when asked, happens
    // on the next lines.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_broadcast_for_boy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewBroadcastForBoyBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so breaking out leaves id on the missing view.
    // For example, if iv_lottie is absent, the two earlier lookups have succeeded and the message
    // names iv_lottie.
    missingId: {
      id = RoomResources.id.clBtn;
      ConstraintLayout clBtn = ViewBindings.findChildViewById(rootView, id);
      if (clBtn == null) {
        break missingId;
      }

      id = RoomResources.id.ivBroadCastStillIcon;
      ImageView ivBroadCastStillIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBroadCastStillIcon == null) {
        break missingId;
      }

      id = RoomResources.id.iv_lottie;
      SafeLottieAnimationView ivLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivLottie == null) {
        break missingId;
      }

      // The root is used directly as rootView rather than searched for; the cast throws
      // ClassCastException for any other root type.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = RoomResources.id.tvBtnText;
      TextView tvBtnText = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnText == null) {
        break missingId;
      }

      return new XlvsViewBroadcastForBoyBinding((ConstraintLayout) rootView, clBtn, ivBroadCastStillIcon,
          ivLottie, rootView_, tvBtnText);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
