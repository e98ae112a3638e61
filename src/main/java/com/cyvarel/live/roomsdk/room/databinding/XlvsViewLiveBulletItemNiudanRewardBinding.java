/*
 * Binds the xlvs_view_live_bullet_item_niudan_reward layout to a holder exposing its single
 * required TextView, tvNiudanMsg, and its ConstraintLayout root. Both inflate overloads pass the
 * new root to bind, which throws if the text view cannot be found.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsViewLiveBulletItemNiudanRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNiudanMsg;

  /**
   * Private; bind is the only caller and passes a text view it has already checked for null.
   */
  private XlvsViewLiveBulletItemNiudanRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNiudanMsg) {
    this.rootView = rootView;
    this.tvNiudanMsg = tvNiudanMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewLiveBulletItemNiudanRewardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the returned root where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewLiveBulletItemNiudanRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent is handled by hand below, so parent must
    // then be non-null.
    View root = inflater.inflate(RoomResources.layout.xlvs_view_live_bullet_item_niudan_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewLiveBulletItemNiudanRewardBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so any failure here always reports tv_niudan_msg.
    missingId: {
      id = RoomResources.id.tv_niudan_msg;
      TextView tvNiudanMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNiudanMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new XlvsViewLiveBulletItemNiudanRewardBinding((ConstraintLayout) rootView,
          tvNiudanMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
