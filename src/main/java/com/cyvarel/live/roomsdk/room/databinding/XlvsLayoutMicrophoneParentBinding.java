/*
 * Binds a ConstraintLayout-rooted microphone layout to five views: two LinearLayouts, the host
 * MicrophoneView, a plain placeholder View and a ViewStub. inflate loads the layout detached,
 * optionally adds it to a parent, and passes the root to bind. bind resolves each child by ID in
 * order and throws with the first missing ID's name instead of returning a partial binding.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneView;

public final class XlvsLayoutMicrophoneParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutMicLine1;

  @NonNull
  public final LinearLayout layoutMicLine2;

  @NonNull
  public final MicrophoneView microphoneHost;

  /**
   * Typed only as View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewBossPlaceholder;

  /**
   * Holds the stub itself, not what it inflates; after the stub is inflated this field still
   * points at the stub rather than the new view.
   */
  @NonNull
  public final ViewStub viewStubLivePk;

  private XlvsLayoutMicrophoneParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutMicLine1, @NonNull LinearLayout layoutMicLine2,
      @NonNull MicrophoneView microphoneHost,
      @NonNull View viewBossPlaceholder, @NonNull ViewStub viewStubLivePk) {
    this.rootView = rootView;
    this.layoutMicLine1 = layoutMicLine1;
    this.layoutMicLine2 = layoutMicLine2;
    this.microphoneHost = microphoneHost;
    this.viewBossPlaceholder = viewBossPlaceholder;
    this.viewStubLivePk = viewStubLivePk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsLayoutMicrophoneParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsLayoutMicrophoneParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root, and the parent, if any, only
    // supplies its layout params.
    View root = inflater.inflate(RoomResources.layout.xlvs_layout_microphone_parent, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsLayoutMicrophoneParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = RoomResources.id.layout_mic_line_1;
      LinearLayout layoutMicLine1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMicLine1 == null) {
        break missingId;
      }

      id = RoomResources.id.layout_mic_line_2;
      LinearLayout layoutMicLine2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMicLine2 == null) {
        break missingId;
      }

      id = RoomResources.id.microphone_host;
      MicrophoneView microphoneHost = ViewBindings.findChildViewById(rootView, id);
      if (microphoneHost == null) {
        break missingId;
      }

      id = RoomResources.id.view_boss_placeholder;
      View viewBossPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewBossPlaceholder == null) {
        break missingId;
      }

      // The stub must still be in the hierarchy when bind runs, because an inflated ViewStub
      // removes itself from its parent and this lookup would then return null and throw.
      id = RoomResources.id.view_stub_live_pk;
      ViewStub viewStubLivePk = ViewBindings.findChildViewById(rootView, id);
      if (viewStubLivePk == null) {
        break missingId;
      }

      return new XlvsLayoutMicrophoneParentBinding((ConstraintLayout) rootView, layoutMicLine1,
          layoutMicLine2, microphoneHost, viewBossPlaceholder, viewStubLivePk);
    }
    // Reached only through a break, so id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
