/*
 * Binds the item_relationship_view_normal_list layout, whose ConstraintLayout root contains a
 * single RecyclerView, to a typed field. The inflate overloads build the tree and call bind, which
 * searches for the list by id. bind returns the binding when the list is found and otherwise
 * throws a NullPointerException naming the missing id.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;

public final class ItemRelationshipViewNormalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRelationList;

  private ItemRelationshipViewNormalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRelationList) {
    this.rootView = rootView;
    this.rvRelationList = rvRelationList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelationshipViewNormalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationshipViewNormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is deferred to the addView call below
    // so that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_relationship_view_normal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationshipViewNormalListBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so a missing view can be reported by name.
    int id;
    // Only one lookup is made, so when the block is left by the break, id can only be
    // rv_relation_list.
    missingId: {
      id = R.id.rv_relation_list;
      RecyclerView rvRelationList = ViewBindings.findChildViewById(rootView, id);
      if (rvRelationList == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the view passed to bind has any
      // other type.
      return new ItemRelationshipViewNormalListBinding((ConstraintLayout) rootView, rvRelationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
