/*
 * Binds the background music "not wifi" check popup layout: a ConstraintLayout root with
 * tv_cancel, tv_confirm and tv_desc AppCompatTextViews. The inflate overloads create the root and
 * call bind. bind casts the root, fetches the three text views in that order, and either returns a
 * complete binding or throws naming the first missing id.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyPopupBgMusicCheckNotWifiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same view as rootView, because bind uses the root itself for this field.
   */
  @NonNull
  public final ConstraintLayout clCheckWifi;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvDesc;

  private XlvsHyPopupBgMusicCheckNotWifiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCheckWifi, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvDesc) {
    this.rootView = rootView;
    this.clCheckWifi = clCheckWifi;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyPopupBgMusicCheckNotWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come only from its own attributes
    // until a caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyPopupBgMusicCheckNotWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the inflater can build layout params of the parent's type. The root
    // is attached only in the next step, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_popup_bg_music_check_not_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyPopupBgMusicCheckNotWifiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Root type is checked first. A root that is not a ConstraintLayout throws
      // ClassCastException before any child lookup.
      ConstraintLayout clCheckWifi = (ConstraintLayout) rootView;

      // Lookup order decides the error message: with tv_cancel and tv_desc both absent, the
      // message names tv_cancel.
      id = RoomResources.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = RoomResources.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = RoomResources.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new XlvsHyPopupBgMusicCheckNotWifiBinding((ConstraintLayout) rootView, clCheckWifi,
          tvCancel, tvConfirm, tvDesc);
    }
    // id still holds the last id tried, which is the missing one, and it is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
