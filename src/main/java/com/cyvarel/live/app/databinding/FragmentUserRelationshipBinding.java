/*
 * Binds the fragment_user_relationship layout, a FrameLayout root, to its single RecyclerView.
 * inflate creates the tree and calls bind. bind either returns a binding holding that RecyclerView
 * or throws a NullPointerException naming rv_relation_list.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;

public final class FragmentUserRelationshipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvRelationList;

  private FragmentUserRelationshipBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvRelationList) {
    this.rootView = rootView;
    this.rvRelationList = rvRelationList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_user_relationship, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserRelationshipBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only ID a break can leave in id is R.id.rv_relation_list.
    missingId: {
      id = R.id.rv_relation_list;
      RecyclerView rvRelationList = ViewBindings.findChildViewById(rootView, id);
      if (rvRelationList == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentUserRelationshipBinding((FrameLayout) rootView, rvRelationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
