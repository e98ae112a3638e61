/*
 * Gives typed access to the empty relationship card layout: a FrameLayout root that holds an
 * avatar, a background image, an inner card frame, a content LinearLayout and three text views.
 * The inflate overloads create the layout without attaching it and pass it to bind. bind resolves
 * the seven children in declaration order and fails fast on the first one it cannot find. All
 * fields are final, so each holder stays tied to one inflated view tree.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.roomsdk.room.R_2;

public final class WfItemRelationshipEmptyCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UserAvatarView relationshipEmptyAvatar;

  @NonNull
  public final ImageView relationshipEmptyBackground;

  /**
   * A second FrameLayout, found by id beneath the root; it is never the same object as rootView,
   * because findChildViewById does not return the root itself.
   */
  @NonNull
  public final FrameLayout relationshipEmptyCard;

  @NonNull
  public final LinearLayout relationshipEmptyContent;

  @NonNull
  public final TextView relationshipEmptyMessage;

  @NonNull
  public final TextView relationshipEmptyName;

  @NonNull
  public final TextView relationshipEmptyPlaceholderName;

  private WfItemRelationshipEmptyCardBinding(@NonNull FrameLayout rootView,
      @NonNull UserAvatarView relationshipEmptyAvatar,
      @NonNull ImageView relationshipEmptyBackground,
      @NonNull FrameLayout relationshipEmptyCard,
      @NonNull LinearLayout relationshipEmptyContent,
      @NonNull TextView relationshipEmptyMessage,
      @NonNull TextView relationshipEmptyName,
      @NonNull TextView relationshipEmptyPlaceholderName) {
    this.rootView = rootView;
    this.relationshipEmptyAvatar = relationshipEmptyAvatar;
    this.relationshipEmptyBackground = relationshipEmptyBackground;
    this.relationshipEmptyCard = relationshipEmptyCard;
    this.relationshipEmptyContent = relationshipEmptyContent;
    this.relationshipEmptyMessage = relationshipEmptyMessage;
    this.relationshipEmptyName = relationshipEmptyName;
    this.relationshipEmptyPlaceholderName = relationshipEmptyPlaceholderName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfItemRelationshipEmptyCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemRelationshipEmptyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; with true the inflater would return
    // parent, and bind would search the children of the wrong view.
    View root = inflater.inflate(R_2.layout.wf_item_relationship_empty_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemRelationshipEmptyCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R_2.id.relationship_empty_avatar;
      // The result of the generic lookup is cast to UserAvatarView on assignment, so if the view
      // with this id is another type, this line throws ClassCastException.
      UserAvatarView relationshipEmptyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (relationshipEmptyAvatar == null) {
        break missingId;
      }

      id = R_2.id.relationship_empty_background;
      ImageView relationshipEmptyBackground = ViewBindings.findChildViewById(rootView, id);
      if (relationshipEmptyBackground == null) {
        break missingId;
      }

      id = R_2.id.relationship_empty_card;
      FrameLayout relationshipEmptyCard = ViewBindings.findChildViewById(rootView, id);
      if (relationshipEmptyCard == null) {
        break missingId;
      }

      id = R_2.id.relationship_empty_content;
      LinearLayout relationshipEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (relationshipEmptyContent == null) {
        break missingId;
      }

      id = R_2.id.relationship_empty_message;
      TextView relationshipEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (relationshipEmptyMessage == null) {
        break missingId;
      }

      id = R_2.id.relationship_empty_name;
      TextView relationshipEmptyName = ViewBindings.findChildViewById(rootView, id);
      if (relationshipEmptyName == null) {
        break missingId;
      }

      // This is the last of seven lookups, and all must succeed before construction, so a layout
      // that lacks only this child still throws.
      id = R_2.id.relationship_empty_placeholder_name;
      TextView relationshipEmptyPlaceholderName = ViewBindings.findChildViewById(rootView, id);
      if (relationshipEmptyPlaceholderName == null) {
        break missingId;
      }

      return new WfItemRelationshipEmptyCardBinding((FrameLayout) rootView, relationshipEmptyAvatar,
          relationshipEmptyBackground, relationshipEmptyCard, relationshipEmptyContent,
          relationshipEmptyMessage, relationshipEmptyName, relationshipEmptyPlaceholderName);
    }
    // With seven checks, the exception names the earliest missing child in lookup order; for
    // example, if both message and name are absent, only relationship_empty_message is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Here a NullPointerException reports a missing view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
