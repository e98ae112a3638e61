/*
 * Inflates the wf_ucrop_activity_photobox_custom layout, or binds an existing root, and exposes
 * its seven required child views as typed fields alongside the RelativeLayout root. Among those
 * views are a UCropView and two TextViews. Both inflate overloads end in bind, which resolves the
 * ids in a fixed order and throws NullPointerException naming the first one not found. The private
 * constructor only stores references.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;
import com.yalantis2.ucrop.view.UCropView;

public final class WfUcropActivityPhotoboxCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout controlsWrapper;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final LinearLayout llBottomOpt;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final UCropView ucrop;

  @NonNull
  public final FrameLayout ucropFrame;

  @NonNull
  public final RelativeLayout ucropPhotobox;

  /**
   * Private so that only bind can build an instance, after confirming every view is non-null.
   * Arguments are positional and several share a type, so their order must match bind's call.
   */
  private WfUcropActivityPhotoboxCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout controlsWrapper, @NonNull ImageView imageViewLogo,
      @NonNull LinearLayout llBottomOpt, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull UCropView ucrop, @NonNull FrameLayout ucropFrame,
      @NonNull RelativeLayout ucropPhotobox) {
    this.rootView = rootView;
    this.controlsWrapper = controlsWrapper;
    this.imageViewLogo = imageViewLogo;
    this.llBottomOpt = llBottomOpt;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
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
   * Delegates with a null parent and no attaching, so the root's XML layout params are not applied
   * against any parent.
   */
  @NonNull
  public static WfUcropActivityPhotoboxCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, so the returned view is the layout root
   * rather than the parent. Attaching happens afterwards through addView, which needs a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static WfUcropActivityPhotoboxCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.wf_ucrop_activity_photobox_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the first four views are found but tvConfirm is absent, id stays at
   * RoomResources.id.tvConfirm, the block is left, and the message names tvConfirm; ucrop and
   * ucrop_frame are not checked at all.
   */
  @NonNull
  public static WfUcropActivityPhotoboxCustomBinding bind(@NonNull View rootView) {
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

      id = RoomResources.id.llBottomOpt;
      LinearLayout llBottomOpt = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOpt == null) {
        break missingId;
      }

      id = RoomResources.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = RoomResources.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      // The root serves as both rootView and ucropPhotobox. The cast throws ClassCastException if
      // the bound view is not a RelativeLayout, and only after all seven lookups succeed.
      RelativeLayout ucropPhotobox = (RelativeLayout) rootView;

      return new WfUcropActivityPhotoboxCustomBinding((RelativeLayout) rootView, controlsWrapper,
          imageViewLogo, llBottomOpt, tvCancel, tvConfirm, ucrop, ucropFrame, ucropPhotobox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
