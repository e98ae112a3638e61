/*
 * Inflates the wf_ucrop_fragment_photobox layout or binds an existing root, then resolves four
 * required children into typed fields: two FrameLayouts, an ImageView and a UCropView. The
 * RelativeLayout root is exposed a second time as ucropPhotobox. Both inflate overloads end in
 * bind, which stops at the first absent id and throws NullPointerException with its resource name.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.yalantis2.ucrop.view.UCropView;

public final class WfUcropFragmentPhotoboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout controlsWrapper;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final UCropView ucrop;

  @NonNull
  public final FrameLayout ucropFrame;

  @NonNull
  public final RelativeLayout ucropPhotobox;

  private WfUcropFragmentPhotoboxBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout controlsWrapper, @NonNull ImageView imageViewLogo,
      @NonNull UCropView ucrop, @NonNull FrameLayout ucropFrame,
      @NonNull RelativeLayout ucropPhotobox) {
    this.rootView = rootView;
    this.controlsWrapper = controlsWrapper;
    this.imageViewLogo = imageViewLogo;
    this.ucrop = ucrop;
    this.ucropFrame = ucropFrame;
    this.ucropPhotobox = ucropPhotobox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, leaving the root detached and its XML layout
   * params unresolved.
   */
  @NonNull
  public static WfUcropFragmentPhotoboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the inflated root, not the parent, reaches bind. A
   * true attachToParent needs a non-null parent for addView.
   */
  @NonNull
  public static WfUcropFragmentPhotoboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.wf_ucrop_fragment_photobox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order controls_wrapper, image_view_logo, ucrop, ucrop_frame. If
   * image_view_logo is the first one absent, id holds its value when the block is broken and the
   * exception names it, without the last two ever being checked.
   */
  @NonNull
  public static WfUcropFragmentPhotoboxBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id when the view is missing.
    int id;
    missingId: {
      id = RoomResources.id.controls_wrapper;
      FrameLayout controlsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (controlsWrapper == null) {
        break missingId;
      }

      id = RoomResources.id.image_view_logo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = RoomResources.id.ucrop;
      UCropView ucrop = ViewBindings.findChildViewById(rootView, id);
      if (ucrop == null) {
        break missingId;
      }

      id = RoomResources.id.ucrop_frame;
      FrameLayout ucropFrame = ViewBindings.findChildViewById(rootView, id);
      if (ucropFrame == null) {
        break missingId;
      }

      // The root is cast rather than looked up as a child, so this field and getRoot return the
      // same object. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout ucropPhotobox = (RelativeLayout) rootView;

      return new WfUcropFragmentPhotoboxBinding((RelativeLayout) rootView, controlsWrapper,
          imageViewLogo, ucrop, ucropFrame, ucropPhotobox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
