/*
 * Holds the xlvs_fragment_mic_order layout's ConstraintLayout root together with its two required
 * children, a BaseSmartRefreshLoadLayout and a FilletTextView. inflate creates the tree and
 * delegates to bind, which resolves both children before the holder is constructed.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsFragmentMicOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseSmartRefreshLoadLayout refreshLayout;

  @NonNull
  public final FilletTextView tvUpMic;

  private XlvsFragmentMicOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseSmartRefreshLoadLayout refreshLayout, @NonNull FilletTextView tvUpMic) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.tvUpMic = tvUpMic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsFragmentMicOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsFragmentMicOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout root rather than the parent.
    View root = inflater.inflate(RoomResources.layout.xlvs_fragment_mic_order, parent, false);
    // Manual attach. This path needs a non-null parent or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsFragmentMicOrderBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported.
    int id;
    // refreshLayout is checked first. If it is missing, id stays at refreshLayout and tv_up_mic is
    // not looked up at all.
    missingId: {
      id = RoomResources.id.refreshLayout;
      BaseSmartRefreshLoadLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = RoomResources.id.tv_up_mic;
      FilletTextView tvUpMic = ViewBindings.findChildViewById(rootView, id);
      if (tvUpMic == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new XlvsFragmentMicOrderBinding((ConstraintLayout) rootView, refreshLayout, tvUpMic);
    }
    // id is whichever lookup failed; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
