/*
 * Binds four views of a layout that is inflated directly into a caller's parent, which then serves
 * as the root. inflate attaches the children to parent and then calls bind on parent. bind locates
 * bgDominating, dominatingOwner, the icon and the text by ID in that order. The first missing view
 * ends bind with a NullPointerException naming its resource.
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

public final class XlvsViewLiveDominatingVerifyBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or the view given to bind, rather than a view created by
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bgDominating;

  @NonNull
  public final ConstraintLayout dominatingOwner;

  @NonNull
  public final ImageView ivIconDanmuDominatingScreen;

  @NonNull
  public final TextView tvDanmuDominatingScreen;

  private XlvsViewLiveDominatingVerifyBinding(@NonNull View rootView,
      @NonNull ImageView bgDominating, @NonNull ConstraintLayout dominatingOwner,
      @NonNull ImageView ivIconDanmuDominatingScreen, @NonNull TextView tvDanmuDominatingScreen) {
    this.rootView = rootView;
    this.bgDominating = bgDominating;
    this.dominatingOwner = dominatingOwner;
    this.ivIconDanmuDominatingScreen = ivIconDanmuDominatingScreen;
    this.tvDanmuDominatingScreen = tvDanmuDominatingScreen;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsViewLiveDominatingVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation with a NullPointerException whose message is
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R_2.layout.xlvs_view_live_dominating_verify, parent);
    // bind runs on parent because the inflated children were added to it, so lookups search
    // parent's hierarchy.
    return bind(parent);
  }

  @NonNull
  public static XlvsViewLiveDominatingVerifyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R_2.id.bgDominating;
      ImageView bgDominating = ViewBindings.findChildViewById(rootView, id);
      if (bgDominating == null) {
        break missingId;
      }

      id = R_2.id.dominatingOwner;
      ConstraintLayout dominatingOwner = ViewBindings.findChildViewById(rootView, id);
      if (dominatingOwner == null) {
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

      return new XlvsViewLiveDominatingVerifyBinding(rootView, bgDominating, dominatingOwner,
          ivIconDanmuDominatingScreen, tvDanmuDominatingScreen);
    }
    // For example, if only tvDanmuDominatingScreen is absent, the three earlier lookups succeed,
    // id ends as R_2.id.tvDanmuDominatingScreen and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
