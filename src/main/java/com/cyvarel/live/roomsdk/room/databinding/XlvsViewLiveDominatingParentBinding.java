/*
 * Binds the views of a layout that is inflated straight into a caller's parent, so the parent
 * itself becomes the binding's root. inflate adds the layout's children to parent and then runs
 * bind on parent. bind finds the five required children by ID, among them a
 * DominatingContainerView, and the first one missing aborts with an exception. getRoot returns
 * whatever view bind was given.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.R_2;
import com.cyvarel.live.roomsdk.room.biz.anim.widget.annual.DominatingContainerView;

public final class XlvsViewLiveDominatingParentBinding implements ViewBinding {
  /**
   * Typed as plain View because it is the caller's parent or the view given to bind, not a view
   * this layout creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bgDominating;

  @NonNull
  public final ConstraintLayout dominatingOwner;

  @NonNull
  public final DominatingContainerView flDominatingContainer;

  @NonNull
  public final ImageView ivIconDanmuDominatingScreen;

  @NonNull
  public final TextView tvDanmuDominatingScreen;

  private XlvsViewLiveDominatingParentBinding(@NonNull View rootView,
      @NonNull ImageView bgDominating, @NonNull ConstraintLayout dominatingOwner,
      @NonNull DominatingContainerView flDominatingContainer,
      @NonNull ImageView ivIconDanmuDominatingScreen, @NonNull TextView tvDanmuDominatingScreen) {
    this.rootView = rootView;
    this.bgDominating = bgDominating;
    this.dominatingOwner = dominatingOwner;
    this.flDominatingContainer = flDominatingContainer;
    this.ivIconDanmuDominatingScreen = ivIconDanmuDominatingScreen;
    this.tvDanmuDominatingScreen = tvDanmuDominatingScreen;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewLiveDominatingParentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is added directly into it; a null parent throws here
    // with the message "parent", before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so its result is not kept
    // and bind is given parent instead.
    inflater.inflate(R_2.layout.xlvs_view_live_dominating_parent, parent);
    return bind(parent);
  }

  @NonNull
  public static XlvsViewLiveDominatingParentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R_2.id.bgDominating;
      ImageView bgDominating = ViewBindings.findChildViewById(rootView, id);
      if (bgDominating == null) {
        break missingId;
      }

      // Here dominatingOwner is a child found by ID rather than the root itself.
      id = R_2.id.dominatingOwner;
      ConstraintLayout dominatingOwner = ViewBindings.findChildViewById(rootView, id);
      if (dominatingOwner == null) {
        break missingId;
      }

      id = R_2.id.fl_dominating_container;
      DominatingContainerView flDominatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (flDominatingContainer == null) {
        break missingId;
      }

      id = R_2.id.ivIconDanmuDominatingScreen;
      ImageView ivIconDanmuDominatingScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivIconDanmuDominatingScreen == null) {
        break missingId;
      }

      id = R_2.id.tvDanmuDominatingScreen;
      TextView tvDanmuDominatingScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvDanmuDominatingScreen == null) {
        break missingId;
      }

      return new XlvsViewLiveDominatingParentBinding(rootView, bgDominating, dominatingOwner,
          flDominatingContainer, ivIconDanmuDominatingScreen, tvDanmuDominatingScreen);
    }
    // id still holds the ID of the failed lookup; for example, a missing fl_dominating_container
    // yields a message naming that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
