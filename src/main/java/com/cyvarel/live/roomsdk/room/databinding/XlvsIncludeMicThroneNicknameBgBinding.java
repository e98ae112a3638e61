/*
 * Binds the nickname-background ViewStub of a layout that inflate merges into a caller-given
 * parent. The parent doubles as the binding root, and bind either finds the stub under it or
 * throws, so callers never see a binding with a null stub.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsIncludeMicThroneNicknameBgBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewStub micThroneNicknameBackgroundStub;

  private XlvsIncludeMicThroneNicknameBgBinding(@NonNull View rootView,
      @NonNull ViewStub micThroneNicknameBackgroundStub) {
    this.rootView = rootView;
    this.micThroneNicknameBackgroundStub = micThroneNicknameBackgroundStub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsIncludeMicThroneNicknameBgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejecting null here keeps getRoot() non-null, since the parent is what bind receives and
    // stores as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(RoomResources.layout.xlvs_include_mic_throne_nickname_bg, parent);
    return XlvsIncludeMicThroneNicknameBgBinding.bind(parent);
  }

  @NonNull
  public static XlvsIncludeMicThroneNicknameBgBinding bind(@NonNull View rootView) {
    // The search covers the root's descendants but not the root itself, so the stub must sit
    // inside the parent; if it is absent, the resource name of mic_throne_nickname_background_stub
    // goes into the exception message.
    int id = RoomResources.id.mic_throne_nickname_background_stub;
    ViewStub micThroneNicknameBackgroundStub = ViewBindings.findChildViewById(rootView, id);
    if (micThroneNicknameBackgroundStub == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new XlvsIncludeMicThroneNicknameBgBinding(rootView, micThroneNicknameBackgroundStub);
  }
}
