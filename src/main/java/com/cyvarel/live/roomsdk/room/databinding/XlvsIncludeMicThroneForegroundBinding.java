/*
 * Binds two ViewStub children of a layout whose views are merged straight into a caller-supplied
 * parent, so the parent itself is the binding's root. inflate adds the layout's views to the
 * parent and then passes the parent to bind; bind looks up both stubs by id and either returns a
 * binding holding all of them or throws. Callers that already hold a populated parent can call
 * bind directly and skip inflation.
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

public final class XlvsIncludeMicThroneForegroundBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Holds the stub itself; once the stub is inflated it removes itself from the hierarchy, so the
   * view to work with afterwards is the one inflate() returns, not this field.
   */
  @NonNull
  public final ViewStub micThroneLoopAnimationTopStub;

  @NonNull
  public final ViewStub micThroneUpMicAnimationStub;

  private XlvsIncludeMicThroneForegroundBinding(@NonNull View rootView,
      @NonNull ViewStub micThroneLoopAnimationTopStub,
      @NonNull ViewStub micThroneUpMicAnimationStub) {
    this.rootView = rootView;
    this.micThroneLoopAnimationTopStub = micThroneLoopAnimationTopStub;
    this.micThroneUpMicAnimationStub = micThroneUpMicAnimationStub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsIncludeMicThroneForegroundBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the inflated views are attached to it and it becomes getRoot();
    // the check fails before any inflation, with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(RoomResources.layout.xlvs_include_mic_throne_foreground, parent);
    // The returned binding's root is the parent passed in, not a new view.
    return XlvsIncludeMicThroneForegroundBinding.bind(parent);
  }

  @NonNull
  public static XlvsIncludeMicThroneForegroundBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup exits to one shared error path, and id always holds the id being checked, so
    // the message names the first missing stub: with the loop stub present and the up-mic stub
    // absent, it names mic_throne_up_mic_animation_stub.
    missingId: {
      id = RoomResources.id.mic_throne_loop_animation_top_stub;
      ViewStub micThroneLoopAnimationTopStub = ViewBindings.findChildViewById(rootView, id);
      if (micThroneLoopAnimationTopStub == null) {
        break missingId;
      }

      id = RoomResources.id.mic_throne_up_mic_animation_stub;
      ViewStub micThroneUpMicAnimationStub = ViewBindings.findChildViewById(rootView, id);
      if (micThroneUpMicAnimationStub == null) {
        break missingId;
      }

      return new XlvsIncludeMicThroneForegroundBinding(rootView, micThroneLoopAnimationTopStub,
          micThroneUpMicAnimationStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
