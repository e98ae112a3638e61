/*
 * Wraps the inflated newcomer task card header and exposes only its root; no child is looked up,
 * so bind checks nothing inside the layout. inflate builds the view and passes it to bind, and
 * bind accepts any non-null ConstraintLayout.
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
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Binds newcomer_task_me_card_header, the header included at the top of the newcomer task cards of the me page.
 */
public final class NewcomerTaskMeCardHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private NewcomerTaskMeCardHeaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewcomerTaskMeCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewcomerTaskMeCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done below, so bind gets the header root
    // rather than parent.
    View root = inflater.inflate(RoomResources.layout.newcomer_task_me_card_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewcomerTaskMeCardHeaderBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other class throws ClassCastException here.
    return new NewcomerTaskMeCardHeaderBinding((ConstraintLayout) rootView);
  }
}
