/*
 * Binds the ring entrance layout's two image views, ivRingEntrance and ivRingLoop, to typed final
 * fields. inflate adds the layout's views straight into the given parent and then binds against
 * the parent itself, so the parent becomes the binding's root. bind throws a NullPointerException
 * naming the first missing view.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.roomsdk.base.R_2;

public final class ViewRingEntranceLoopAnimBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivRingEntrance;

  @NonNull
  public final AppCompatImageView ivRingLoop;

  private ViewRingEntranceLoopAnimBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivRingEntrance, @NonNull AppCompatImageView ivRingLoop) {
    this.rootView = rootView;
    this.ivRingEntrance = ivRingEntrance;
    this.ivRingLoop = ivRingLoop;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRingEntranceLoopAnimBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because it becomes the root; failing here gives a clear "parent"
    // message instead of a later failure inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why the lookups
    // below search parent and not a separate root.
    inflater.inflate(R_2.layout.view_ring_entrance_loop_anim, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRingEntranceLoopAnimBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each missing view breaks out with id still holding the failed lookup: if ivRingEntrance is
    // found but ivRingLoop is not, id is R_2.id.ivRingLoop and the message names that view.
    missingId: {
      id = R_2.id.ivRingEntrance;
      AppCompatImageView ivRingEntrance = ViewBindings.findChildViewById(rootView, id);
      if (ivRingEntrance == null) {
        break missingId;
      }

      id = R_2.id.ivRingLoop;
      AppCompatImageView ivRingLoop = ViewBindings.findChildViewById(rootView, id);
      if (ivRingLoop == null) {
        break missingId;
      }

      return new ViewRingEntranceLoopAnimBinding(rootView, ivRingEntrance, ivRingLoop);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
