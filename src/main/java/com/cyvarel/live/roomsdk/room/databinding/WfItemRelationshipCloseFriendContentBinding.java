/*
 * Binds the close-friend content layout, whose root is an AllRelationshipsCloseFriendContentView,
 * to a holder that exposes that root, a background view and a primary-action text view. Both
 * inflate overloads inflate the layout without attaching it and pass the root to bind. bind
 * requires every child to be present before it builds the holder.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.room.R_2;
import com.cyvarel.live.roomsdk.room.biz.relationship.closefriend.AllRelationshipsCloseFriendContentView;

public final class WfItemRelationshipCloseFriendContentBinding implements ViewBinding {
  @NonNull
  private final AllRelationshipsCloseFriendContentView rootView;

  @NonNull
  public final View closeFriendContentBackground;

  @NonNull
  public final TextView closeFriendPrimaryAction;

  private WfItemRelationshipCloseFriendContentBinding(
      @NonNull AllRelationshipsCloseFriendContentView rootView,
      @NonNull View closeFriendContentBackground, @NonNull TextView closeFriendPrimaryAction) {
    this.rootView = rootView;
    this.closeFriendContentBackground = closeFriendContentBackground;
    this.closeFriendPrimaryAction = closeFriendPrimaryAction;
  }

  @Override
  @NonNull
  public AllRelationshipsCloseFriendContentView getRoot() {
    return rootView;
  }

  @NonNull
  public static WfItemRelationshipCloseFriendContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemRelationshipCloseFriendContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so bind
    // always gets the layout root rather than the parent.
    View root = inflater.inflate(R_2.layout.wf_item_relationship_close_friend_content, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemRelationshipCloseFriendContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R_2.id.close_friend_content_background;
      // The background is looked up only as a plain View, so a view of any type with this id
      // passes the lookup.
      View closeFriendContentBackground = ViewBindings.findChildViewById(rootView, id);
      if (closeFriendContentBackground == null) {
        break missingId;
      }

      id = R_2.id.close_friend_primary_action;
      TextView closeFriendPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (closeFriendPrimaryAction == null) {
        break missingId;
      }

      // The root must be that custom view type; any other root class makes this cast throw.
      return new WfItemRelationshipCloseFriendContentBinding((AllRelationshipsCloseFriendContentView) rootView,
          closeFriendContentBackground, closeFriendPrimaryAction);
    }
    // id names the lookup that broke out, so the message reports only the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
