/*
 * Gives typed access to the FrameLayout root of xlvs_hy_item_emoji_tab, which has no bound child
 * views. Both inflate overloads end in bind, so each binding wraps exactly the root that was just
 * inflated.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyItemEmojiTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private XlvsHyItemEmojiTabBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyItemEmojiTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyItemEmojiTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_hy_item_emoji_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemEmojiTabBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null root is the only check, and its message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any root that is not a FrameLayout.
    return new XlvsHyItemEmojiTabBinding((FrameLayout) rootView);
  }
}
