/*
 * Wraps a list-item layout whose root is a ConstraintLayout containing one required MicrophoneView
 * with id micView. Either inflate overload produces the layout root and passes it to bind. bind
 * locates the microphone view and constructs the binding, or throws a NullPointerException naming
 * the id when it is absent. Callers reach the view through the public micView field and the root
 * through getRoot.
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

import com.cyvarel.live.roomsdk.room.R_2;
import com.cyvarel.live.roomsdk.room.biz.mic.MicrophoneView;

public final class XlvsHyItemBlindDateConciergeAreaMicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once by the constructor from bind's lookup of id micView; never null on a constructed
   * instance.
   */
  @NonNull
  public final MicrophoneView micView;

  private XlvsHyItemBlindDateConciergeAreaMicBinding(@NonNull ConstraintLayout rootView,
      @NonNull MicrophoneView micView) {
    this.rootView = rootView;
    this.micView = micView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the item root is returned detached.
   */
  @NonNull
  public static XlvsHyItemBlindDateConciergeAreaMicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so bind always receives the item's own root. Attaching happens
   * only through addView and needs parent to be non-null.
   */
  @NonNull
  public static XlvsHyItemBlindDateConciergeAreaMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R_2.layout.xlvs_hy_item_blind_date_concierge_area_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyItemBlindDateConciergeAreaMicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so that, if micView is absent, the exception can report
      // its resource name.
      id = R_2.id.micView;
      MicrophoneView micView = ViewBindings.findChildViewById(rootView, id);
      if (micView == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a ConstraintLayout.
      return new XlvsHyItemBlindDateConciergeAreaMicBinding((ConstraintLayout) rootView, micView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
