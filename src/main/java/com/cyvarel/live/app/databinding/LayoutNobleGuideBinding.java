/*
 * Binds the tree from R.layout.layout_noble_guide, whose ConstraintLayout root holds four required
 * TextView children. The inflate overloads create the tree and call bind. bind resolves the four
 * ids in order and throws naming the first one it cannot find. The root itself is also stored as
 * nobleGuide, so that field and getRoot return the same object.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;

public final class LayoutNobleGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView; bind casts whatever view carries iv_noble_guide_1 to this type.
   */
  @NonNull
  public final TextView ivNobleGuide1;

  @NonNull
  public final TextView ivNobleGuide2;

  @NonNull
  public final TextView ivNobleGuide3;

  @NonNull
  public final TextView ivNobleGuide4;

  /**
   * Not a child lookup: it is the root view again, so no id check guards it.
   */
  @NonNull
  public final ConstraintLayout nobleGuide;

  private LayoutNobleGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivNobleGuide1, @NonNull TextView ivNobleGuide2,
      @NonNull TextView ivNobleGuide3, @NonNull TextView ivNobleGuide4,
      @NonNull ConstraintLayout nobleGuide) {
    this.rootView = rootView;
    this.ivNobleGuide1 = ivNobleGuide1;
    this.ivNobleGuide2 = ivNobleGuide2;
    this.ivNobleGuide3 = ivNobleGuide3;
    this.ivNobleGuide4 = ivNobleGuide4;
    this.nobleGuide = nobleGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNobleGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNobleGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent; attaching is left to the next
    // step.
    View root = inflater.inflate(R.layout.layout_noble_guide, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNobleGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so a break leaves it on the absent view. If only
    // iv_noble_guide_3 is missing, the first two steps pass and the third breaks with that id.
    missingId: {
      id = R.id.iv_noble_guide_1;
      TextView ivNobleGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNobleGuide1 == null) {
        break missingId;
      }

      id = R.id.iv_noble_guide_2;
      TextView ivNobleGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNobleGuide2 == null) {
        break missingId;
      }

      id = R.id.iv_noble_guide_3;
      TextView ivNobleGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNobleGuide3 == null) {
        break missingId;
      }

      id = R.id.iv_noble_guide_4;
      TextView ivNobleGuide4 = ViewBindings.findChildViewById(rootView, id);
      if (ivNobleGuide4 == null) {
        break missingId;
      }

      // The root needs no lookup, so it cannot trigger the missing-id path, but this cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout nobleGuide = (ConstraintLayout) rootView;

      return new LayoutNobleGuideBinding((ConstraintLayout) rootView, ivNobleGuide1, ivNobleGuide2,
          ivNobleGuide3, ivNobleGuide4, nobleGuide);
    }
    // Maps the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
