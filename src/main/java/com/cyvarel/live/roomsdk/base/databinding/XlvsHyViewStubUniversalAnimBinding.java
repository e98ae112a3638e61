/*
 * Binds the universal animation layout: a ConstraintLayout root holding one WfAnimView,
 * liveAnimView. Either inflate method inflates the layout detached, attaches it to the parent only
 * when asked, and passes the root to bind. bind requires the live_anim_view child and throws a
 * NullPointerException with its resource name if it is not found.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.animation.WfAnimView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyViewStubUniversalAnimBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WfAnimView liveAnimView;

  private XlvsHyViewStubUniversalAnimBinding(@NonNull ConstraintLayout rootView,
      @NonNull WfAnimView liveAnimView) {
    this.rootView = rootView;
    this.liveAnimView = liveAnimView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewStubUniversalAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewStubUniversalAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_stub_universal_anim, parent, false);
    // Relies on parent being non-null whenever attachToParent is true; the @Nullable parameter
    // does not cover that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return XlvsHyViewStubUniversalAnimBinding.bind(root);
  }

  @NonNull
  public static XlvsHyViewStubUniversalAnimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R_2.id.live_anim_view;
      WfAnimView liveAnimView = ViewBindings.findChildViewById(rootView, id);
      if (liveAnimView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout here, or the cast throws ClassCastException.
      return new XlvsHyViewStubUniversalAnimBinding((ConstraintLayout) rootView, liveAnimView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
