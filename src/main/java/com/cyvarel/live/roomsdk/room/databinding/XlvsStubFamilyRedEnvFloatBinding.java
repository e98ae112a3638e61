/*
 * Wraps a layout whose root is itself a FamilyRedEnvFloatView, so the binding holds only that root
 * and looks up no children: inflate inflates the layout and bind casts its root.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.family.FamilyRedEnvFloatView;

public final class XlvsStubFamilyRedEnvFloatBinding implements ViewBinding {
  @NonNull
  private final FamilyRedEnvFloatView rootView;

  private XlvsStubFamilyRedEnvFloatBinding(@NonNull FamilyRedEnvFloatView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FamilyRedEnvFloatView getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsStubFamilyRedEnvFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsStubFamilyRedEnvFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here returns the inflated view itself, which bind then casts; parent only
    // supplies layout params.
    View root = inflater.inflate(RoomResources.layout.xlvs_stub_family_red_env_float, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsStubFamilyRedEnvFloatBinding bind(@NonNull View rootView) {
    // This only guards a null root; a non-null view of another type passes this check and then
    // fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new XlvsStubFamilyRedEnvFloatBinding((FamilyRedEnvFloatView) rootView);
  }
}
