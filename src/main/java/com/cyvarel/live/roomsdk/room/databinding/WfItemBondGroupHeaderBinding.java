/*
 * Binds the bond group header layout to typed references to seven child views and to its
 * ConstraintLayout root. Both inflate overloads inflate the layout and pass the result to bind,
 * and callers holding an inflated view can call bind directly. bind resolves every child by ID
 * before building the object, so a returned binding never holds a null reference. A layout lacking
 * any child fails with a NullPointerException that names the missing ID.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.RtlImageView;
import com.cyvarel.live.base.biz.widget.UserAvatarView;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;

/**
 * The constructor is private, so bind creates every instance.
 */
public final class WfItemBondGroupHeaderBinding implements ViewBinding {
  /**
   * The same view object that bind received, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RtlImageView bondGroupArrow;

  @NonNull
  public final FilletTextView bondGroupCompanionValue;

  @NonNull
  public final TextView bondGroupCount;

  /**
   * Found by ID among the root's descendants, so it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout bondGroupHeaderContent;

  @NonNull
  public final UserAvatarView bondGroupLeftAvatar;

  @NonNull
  public final ImageView bondGroupMore;

  @NonNull
  public final UserAvatarView bondGroupRightAvatar;

  private WfItemBondGroupHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RtlImageView bondGroupArrow, @NonNull FilletTextView bondGroupCompanionValue,
      @NonNull TextView bondGroupCount, @NonNull ConstraintLayout bondGroupHeaderContent,
      @NonNull UserAvatarView bondGroupLeftAvatar, @NonNull ImageView bondGroupMore,
      @NonNull UserAvatarView bondGroupRightAvatar) {
    this.rootView = rootView;
    this.bondGroupArrow = bondGroupArrow;
    this.bondGroupCompanionValue = bondGroupCompanionValue;
    this.bondGroupCount = bondGroupCount;
    this.bondGroupHeaderContent = bondGroupHeaderContent;
    this.bondGroupLeftAvatar = bondGroupLeftAvatar;
    this.bondGroupMore = bondGroupMore;
    this.bondGroupRightAvatar = bondGroupRightAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WfItemBondGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WfItemBondGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without attaching the view before the explicit addView.
    View root = inflater.inflate(RoomResources.layout.wf_item_bond_group_header, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WfItemBondGroupHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this block and skips the constructor, leaving id set to the
    // failed child's ID for the message below.
    missingId: {
      id = RoomResources.id.bond_group_arrow;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches.
      RtlImageView bondGroupArrow = ViewBindings.findChildViewById(rootView, id);
      if (bondGroupArrow == null) {
        break missingId;
      }

      id = RoomResources.id.bond_group_companion_value;
      FilletTextView bondGroupCompanionValue = ViewBindings.findChildViewById(rootView, id);
      if (bondGroupCompanionValue == null) {
        break missingId;
      }

      id = RoomResources.id.bond_group_count;
      TextView bondGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (bondGroupCount == null) {
        break missingId;
      }

      id = RoomResources.id.bond_group_header_content;
      ConstraintLayout bondGroupHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (bondGroupHeaderContent == null) {
        break missingId;
      }

      id = RoomResources.id.bond_group_left_avatar;
      UserAvatarView bondGroupLeftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (bondGroupLeftAvatar == null) {
        break missingId;
      }

      id = RoomResources.id.bond_group_more;
      ImageView bondGroupMore = ViewBindings.findChildViewById(rootView, id);
      if (bondGroupMore == null) {
        break missingId;
      }

      id = RoomResources.id.bond_group_right_avatar;
      UserAvatarView bondGroupRightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (bondGroupRightAvatar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout. It runs
      // only after all lookups succeed.
      return new WfItemBondGroupHeaderBinding((ConstraintLayout) rootView, bondGroupArrow,
          bondGroupCompanionValue, bondGroupCount, bondGroupHeaderContent, bondGroupLeftAvatar,
          bondGroupMore, bondGroupRightAvatar);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
