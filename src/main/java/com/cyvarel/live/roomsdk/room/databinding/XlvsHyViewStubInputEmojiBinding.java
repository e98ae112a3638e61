/*
 * Inflates the emoji-input layout, whose root element is an InputEmojiView. It binds that root to
 * both fields, so getRoot and inputEmojiView return the same object. bind checks for null and
 * casts; it performs no child search.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.infra.widget.InputEmojiView;

public final class XlvsHyViewStubInputEmojiBinding implements ViewBinding {
  @NonNull
  private final InputEmojiView rootView;

  @NonNull
  public final InputEmojiView inputEmojiView;

  private XlvsHyViewStubInputEmojiBinding(@NonNull InputEmojiView rootView,
      @NonNull InputEmojiView inputEmojiView) {
    this.rootView = rootView;
    this.inputEmojiView = inputEmojiView;
  }

  @Override
  @NonNull
  public InputEmojiView getRoot() {
    // Typed as InputEmojiView rather than View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static XlvsHyViewStubInputEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewStubInputEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_stub_input_emoji, parent, false);
    if (attachToParent) {
      // Attaching happens after inflating, keeping root as the emoji view itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewStubInputEmojiBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Guards the cast below, which would accept null without complaint.
      throw new NullPointerException("rootView");
    }

    InputEmojiView inputEmojiView = (InputEmojiView) rootView;

    // The same reference is passed for both parameters.
    return new XlvsHyViewStubInputEmojiBinding((InputEmojiView) rootView, inputEmojiView);
  }
}
