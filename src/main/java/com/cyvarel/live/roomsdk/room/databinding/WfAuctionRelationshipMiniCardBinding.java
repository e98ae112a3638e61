/*
 * Binds the relationship mini-card, whose FilletLinearLayout root contains an included
 * relationship strip. bind finds the include and binds it through WfAuctionRelationshipBinding,
 * which checks all of the strip's children and its three items, and only then casts the root. fll
 * and getRoot both return that root, and auctionRelationMiniCard gives access to the nested strip
 * holder.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.roomsdk.room.RoomResources;

public final class WfAuctionRelationshipMiniCardBinding implements ViewBinding {
  @NonNull
  private final FilletLinearLayout rootView;

  @NonNull
  public final WfAuctionRelationshipBinding auctionRelationMiniCard;

  @NonNull
  public final FilletLinearLayout fll;

  private WfAuctionRelationshipMiniCardBinding(@NonNull FilletLinearLayout rootView,
      @NonNull WfAuctionRelationshipBinding auctionRelationMiniCard,
      @NonNull FilletLinearLayout fll) {
    this.rootView = rootView;
    this.auctionRelationMiniCard = auctionRelationMiniCard;
    this.fll = fll;
  }

  @Override
  @NonNull
  public FilletLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfAuctionRelationshipMiniCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfAuctionRelationshipMiniCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(RoomResources.layout.wf_auction_relationship_mini_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfAuctionRelationshipMiniCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = RoomResources.id.auctionRelationMiniCard;
      // The include id is searched under the card root. The view found becomes the root that the
      // nested bind casts to ConstraintLayout.
      View auctionRelationMiniCard = ViewBindings.findChildViewById(rootView, id);
      if (auctionRelationMiniCard == null) {
        break missingId;
      }
      // A missing view deeper in the strip throws from this nested call with its own id, so the
      // handler below only reports auctionRelationMiniCard.
      WfAuctionRelationshipBinding binding_auctionRelationMiniCard = WfAuctionRelationshipBinding.bind(auctionRelationMiniCard);

      // Cast after the nested bind, so a root that is not a FilletLinearLayout is detected only
      // once the whole strip has bound.
      FilletLinearLayout fll = (FilletLinearLayout) rootView;

      return new WfAuctionRelationshipMiniCardBinding((FilletLinearLayout) rootView,
          binding_auctionRelationMiniCard, fll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
