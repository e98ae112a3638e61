/*
 * Binds the nickname container layout, which is inflated straight into a required parent rather
 * than given a root of its own. inflate adds the layout's views to the parent and then binds that
 * parent. As a result, bind finds the three children under it and getRoot returns the parent view.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.UserGradeTextLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsLayoutMicrophoneNickContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flStartExt;

  @NonNull
  public final UserGradeTextLayout tvMicNick;

  @NonNull
  public final FilletTextView tvMicUserTag;

  private XlvsLayoutMicrophoneNickContainerBinding(@NonNull View rootView,
      @NonNull FrameLayout flStartExt, @NonNull UserGradeTextLayout tvMicNick,
      @NonNull FilletTextView tvMicUserTag) {
    this.rootView = rootView;
    this.flStartExt = flStartExt;
    this.tvMicNick = tvMicNick;
    this.tvMicUserTag = tvMicUserTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsLayoutMicrophoneNickContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout must go into an existing container; a null parent
    // fails here with the message parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so the result is ignored and
    // the new views are reached through parent.
    inflater.inflate(RoomResources.layout.xlvs_layout_microphone_nick_container, parent);
    // parent becomes the binding's rootView; no cast is made, so the root stays typed as a plain
    // View.
    return bind(parent);
  }

  @NonNull
  public static XlvsLayoutMicrophoneNickContainerBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks to the throw with id still set, so the error names whichever of
    // fl_start_ext, tv_mic_nick or tvMicUserTag failed first, checked in that order.
    missingId: {
      id = RoomResources.id.fl_start_ext;
      FrameLayout flStartExt = ViewBindings.findChildViewById(rootView, id);
      if (flStartExt == null) {
        break missingId;
      }

      id = RoomResources.id.tv_mic_nick;
      UserGradeTextLayout tvMicNick = ViewBindings.findChildViewById(rootView, id);
      if (tvMicNick == null) {
        break missingId;
      }

      id = RoomResources.id.tvMicUserTag;
      FilletTextView tvMicUserTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMicUserTag == null) {
        break missingId;
      }

      return new XlvsLayoutMicrophoneNickContainerBinding(rootView, flStartExt, tvMicNick,
          tvMicUserTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
