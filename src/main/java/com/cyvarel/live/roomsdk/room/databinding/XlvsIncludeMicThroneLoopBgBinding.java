/*
 * Binds the single background ViewStub of a layout that inflate merges directly into the given
 * parent, which then serves as the binding root. bind resolves the stub by id and throws when it
 * is absent, so a binding it returns never holds a null stub.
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

public final class XlvsIncludeMicThroneLoopBgBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewStub micThroneLoopAnimationBackgroundStub;

  private XlvsIncludeMicThroneLoopBgBinding(@NonNull View rootView,
      @NonNull ViewStub micThroneLoopAnimationBackgroundStub) {
    this.rootView = rootView;
    this.micThroneLoopAnimationBackgroundStub = micThroneLoopAnimationBackgroundStub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsIncludeMicThroneLoopBgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent becomes the binding root, so null is rejected up front with a
    // NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(RoomResources.layout.xlvs_include_mic_throne_loop_bg, parent);
    return XlvsIncludeMicThroneLoopBgBinding.bind(parent);
  }

  @NonNull
  public static XlvsIncludeMicThroneLoopBgBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block: the lookup either yields the stub or
    // the error message is built from this same id, naming
    // mic_throne_loop_animation_background_stub.
    int id = RoomResources.id.mic_throne_loop_animation_background_stub;
    ViewStub micThroneLoopAnimationBackgroundStub = ViewBindings.findChildViewById(rootView, id);
    if (micThroneLoopAnimationBackgroundStub == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new XlvsIncludeMicThroneLoopBgBinding(rootView, micThroneLoopAnimationBackgroundStub);
  }
}
