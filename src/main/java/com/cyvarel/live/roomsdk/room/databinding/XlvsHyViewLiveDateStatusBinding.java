/*
 * Binds the seven views of the xlvs_hy_view_live_date_status layout: four TextViews followed by
 * three plain Views. inflate adds the layout's contents directly to a required parent and binds
 * against that parent, so the binding's root is the caller's container. bind checks the ids in a
 * fixed order and throws on the first missing one, naming it.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.RoomResources;

public final class XlvsHyViewLiveDateStatusBinding implements ViewBinding {
  /**
   * Whatever view bind received; after inflate this is the parent, which getRoot then returns.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvAnnounce;

  @NonNull
  public final TextView tvDateSuccess;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvSelect;

  /**
   * Typed as plain View, like the two fields below, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View viewConnectAnnounce;

  @NonNull
  public final View viewConnectSelect;

  @NonNull
  public final View viewConnectSuccess;

  private XlvsHyViewLiveDateStatusBinding(@NonNull View rootView, @NonNull TextView tvAnnounce,
      @NonNull TextView tvDateSuccess, @NonNull TextView tvIntroduce, @NonNull TextView tvSelect,
      @NonNull View viewConnectAnnounce, @NonNull View viewConnectSelect,
      @NonNull View viewConnectSuccess) {
    this.rootView = rootView;
    this.tvAnnounce = tvAnnounce;
    this.tvDateSuccess = tvDateSuccess;
    this.tvIntroduce = tvIntroduce;
    this.tvSelect = tvSelect;
    this.viewConnectAnnounce = viewConnectAnnounce;
    this.viewConnectSelect = viewConnectSelect;
    this.viewConnectSuccess = viewConnectSuccess;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The null check throws NullPointerException("parent") before anything is inflated, since the
   * inflated views are placed in parent and bound from there.
   */
  @NonNull
  public static XlvsHyViewLiveDateStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; bind(parent) then finds the seven children under
    // parent.
    inflater.inflate(RoomResources.layout.xlvs_hy_view_live_date_status, parent);
    return bind(parent);
  }

  @NonNull
  public static XlvsHyViewLiveDateStatusBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the parent lacks view_connect_select, the five earlier lookups succeed, id is
    // left at view_connect_select, and control falls to the throw below.
    missingId: {
      id = RoomResources.id.tv_announce;
      TextView tvAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounce == null) {
        break missingId;
      }

      id = RoomResources.id.tv_date_success;
      TextView tvDateSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvDateSuccess == null) {
        break missingId;
      }

      id = RoomResources.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = RoomResources.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = RoomResources.id.view_connect_announce;
      View viewConnectAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectAnnounce == null) {
        break missingId;
      }

      id = RoomResources.id.view_connect_select;
      View viewConnectSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectSelect == null) {
        break missingId;
      }

      id = RoomResources.id.view_connect_success;
      View viewConnectSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewConnectSuccess == null) {
        break missingId;
      }

      // Passes rootView through uncast, so the root may be any View that contains all seven ids.
      return new XlvsHyViewLiveDateStatusBinding(rootView, tvAnnounce, tvDateSuccess, tvIntroduce,
          tvSelect, viewConnectAnnounce, viewConnectSelect, viewConnectSuccess);
    }
    // getResourceName turns the int id into its resource name for the message. It throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
