/*
 * Binds a layout rooted in a ConstraintLayout that holds a FrameLayout container, a Guideline, a
 * background view and a ViewStub. inflate produces a detached root, adds it to parent only on
 * request, and passes it to bind. bind resolves the four children by ID in order before building
 * the binding, and the first missing one ends it with a NullPointerException naming that ID.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.R_2;

public final class XlvsViewLiveEnterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flEnterBarContainer;

  @NonNull
  public final Guideline guideLineTopPosition;

  @NonNull
  public final View viewBg;

  /**
   * Refers to the stub itself; ViewStub.inflate removes the stub from the hierarchy, so afterwards
   * this field points at a detached view, not at the inflated content.
   */
  @NonNull
  public final ViewStub viewStubAnimUniversalView;

  private XlvsViewLiveEnterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flEnterBarContainer, @NonNull Guideline guideLineTopPosition,
      @NonNull View viewBg, @NonNull ViewStub viewStubAnimUniversalView) {
    this.rootView = rootView;
    this.flEnterBarContainer = flEnterBarContainer;
    this.guideLineTopPosition = guideLineTopPosition;
    this.viewBg = viewBg;
    this.viewStubAnimUniversalView = viewStubAnimUniversalView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewLiveEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsViewLiveEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps bind working on the layout's own ConstraintLayout root; the
    // parent only supplies layout params here.
    View root = inflater.inflate(R_2.layout.xlvs_view_live_enter, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsViewLiveEnterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R_2.id.fl_enter_bar_container;
      FrameLayout flEnterBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (flEnterBarContainer == null) {
        break missingId;
      }

      id = R_2.id.guide_line_top_position;
      Guideline guideLineTopPosition = ViewBindings.findChildViewById(rootView, id);
      if (guideLineTopPosition == null) {
        break missingId;
      }

      id = R_2.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R_2.id.view_stub_anim_universal_view;
      ViewStub viewStubAnimUniversalView = ViewBindings.findChildViewById(rootView, id);
      if (viewStubAnimUniversalView == null) {
        break missingId;
      }

      return new XlvsViewLiveEnterBinding((ConstraintLayout) rootView, flEnterBarContainer,
          guideLineTopPosition, viewBg, viewStubAnimUniversalView);
    }
    // id holds the failed lookup; for example, a missing view_stub_anim_universal_view gives a
    // message naming that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
