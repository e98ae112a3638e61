/*
 * Wraps a LinearLayout-rooted option row that holds a select image, a name text and a line view.
 * inflate builds the tree and passes it to bind. bind resolves each child by id in a fixed order
 * and throws on the first one missing, so every public field of a returned binding is non-null.
 */
package com.cyvarel.live.roomsdk.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.roomsdk.base.R_2;

public final class XlvsHyLayoutTickOptionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectBottomSwitch;

  @NonNull
  public final FakeBoldTextView tvName;

  @NonNull
  public final View viewLine;

  private XlvsHyLayoutTickOptionViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectBottomSwitch, @NonNull FakeBoldTextView tvName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivSelectBottomSwitch = ivSelectBottomSwitch;
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XlvsHyLayoutTickOptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XlvsHyLayoutTickOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the layout params come from parent
    // while the addView below controls attachment. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R_2.layout.xlvs_hy_layout_tick_option_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XlvsHyLayoutTickOptionViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the missing view's id. For
    // example, a layout lacking only tvName reports tvName, because iv_select_bottom_switch was
    // already found.
    missingId: {
      id = R_2.id.iv_select_bottom_switch;
      ImageView ivSelectBottomSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBottomSwitch == null) {
        break missingId;
      }

      id = R_2.id.tvName;
      FakeBoldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R_2.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // here, after all lookups have succeeded.
      return new XlvsHyLayoutTickOptionViewBinding((LinearLayout) rootView, ivSelectBottomSwitch,
          tvName, viewLine);
    }
    // getResourceName turns the id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
