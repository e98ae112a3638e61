/*
 * Binds a layout whose root view is also its only bound view, a FakeBoldTextView title, so
 * rootView and tvTitle refer to the same object. inflate creates the view detached, adds it to a
 * parent only on request, and then bind casts the root without any ID lookups.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyViewPlayTogetherTitleBinding implements ViewBinding {
  @NonNull
  private final FakeBoldTextView rootView;

  @NonNull
  public final FakeBoldTextView tvTitle;

  private XlvsHyViewPlayTogetherTitleBinding(@NonNull FakeBoldTextView rootView,
      @NonNull FakeBoldTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FakeBoldTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewPlayTogetherTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewPlayTogetherTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, so the returned value is
    // the layout root and not the parent. Passing true for attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(RoomResources.layout.xlvs_hy_view_play_together_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewPlayTogetherTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a FakeBoldTextView.
    FakeBoldTextView tvTitle = (FakeBoldTextView) rootView;

    return new XlvsHyViewPlayTogetherTitleBinding((FakeBoldTextView) rootView, tvTitle);
  }
}
