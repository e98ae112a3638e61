/*
 * Gives typed access to the four children that view_auction_relation_ship merges into a
 * caller-supplied container. inflate adds the layout's children to parent and then binds parent
 * itself, so the binding's root is that container, not a view of its own. bind can also be called
 * on a container that already holds these children. A missing id fails inside bind, and its name
 * appears in the exception.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cyvarel.live.base.biz.widget.HorizontalAutoscrollLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * Binds view_auction_relation_ship (merged into AuctionRelationShipView): the relation badge with icon and scrolling name.
 */
public final class ViewAuctionRelationShipBinding implements ViewBinding {
  /**
   * A plain View, because the root is whatever container received the merged children and bind
   * never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FilletLabelTextView relationShipBackground;

  @NonNull
  public final ImageView ivRelationShipIcon;

  @NonNull
  public final HorizontalAutoscrollLayout hasl;

  @NonNull
  public final TextView tvRelationShipName;

  private ViewAuctionRelationShipBinding(@NonNull View rootView, @NonNull FilletLabelTextView relationShipBackground, @NonNull ImageView ivRelationShipIcon, @NonNull HorizontalAutoscrollLayout hasl, @NonNull TextView tvRelationShipName) {
    this.rootView = rootView;
    this.relationShipBackground = relationShipBackground;
    this.ivRelationShipIcon = ivRelationShipIcon;
    this.hasl = hasl;
    this.tvRelationShipName = tvRelationShipName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuctionRelationShipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the name parent; inflating a merge layout without a parent root would
    // otherwise make the inflater throw InflateException.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's root is a merge tag: its children go straight into parent.
    inflater.inflate(RoomResources.layout.view_auction_relation_ship, parent);
    // Lookups cover every child of parent, not only the ones just added, and each call of inflate
    // adds another set of the four children.
    return bind(parent);
  }

  @NonNull
  public static ViewAuctionRelationShipBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id name.
    int id;
    missingId: {
      id = RoomResources.id.relationShipBackground;
      // Each lookup assigns to a typed local, so a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      FilletLabelTextView relationShipBackground = ViewBindings.findChildViewById(rootView, id);
      if (relationShipBackground == null) {
        break missingId;
      }

      id = RoomResources.id.ivRelationShipIcon;
      ImageView ivRelationShipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRelationShipIcon == null) {
        break missingId;
      }

      id = RoomResources.id.hasl;
      HorizontalAutoscrollLayout hasl = ViewBindings.findChildViewById(rootView, id);
      if (hasl == null) {
        break missingId;
      }

      id = RoomResources.id.tvRelationShipName;
      TextView tvRelationShipName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationShipName == null) {
        break missingId;
      }

      // No cast is applied, so any View carrying the four ids can be bound.
      return new ViewAuctionRelationShipBinding(rootView, relationShipBackground, ivRelationShipIcon, hasl, tvRelationShipName);
    }
    // Only the first failed lookup is reported: with hasl and tvRelationShipName both missing, the
    // message names hasl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
