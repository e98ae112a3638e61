/*
 * Binds a layout whose root is a ConstraintLayout holding one SVGAImageView, and exposes that
 * child as animSvga. Both inflate overloads end in bind. bind finds the child by id, casts the
 * root and builds the binding. If the child is not found, it throws a NullPointerException that
 * names the id.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyViewStubUniversalAnimSvgaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView animSvga;

  /**
   * Private, so callers can only get an instance through inflate or bind, which check that the
   * child exists first.
   */
  private XlvsHyViewStubUniversalAnimSvgaBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView animSvga) {
    this.rootView = rootView;
    this.animSvga = animSvga;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyViewStubUniversalAnimSvgaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyViewStubUniversalAnimSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still handing over parent lets a non-null parent supply layout
    // params without attaching. Attaching is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R_2.layout.xlvs_hy_view_stub_universal_anim_svga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyViewStubUniversalAnimSvgaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding that lookup's id, so the
    // message below reads like "Missing required view with ID: <package>:id/anim_svga".
    missingId: {
      id = R_2.id.anim_svga;
      SVGAImageView animSvga = ViewBindings.findChildViewById(rootView, id);
      if (animSvga == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given view is not a ConstraintLayout.
      return new XlvsHyViewStubUniversalAnimSvgaBinding((ConstraintLayout) rootView, animSvga);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
