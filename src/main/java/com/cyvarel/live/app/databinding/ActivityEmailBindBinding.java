/*
 * Wraps the activity_email_bind layout so callers reach each of its eleven required children
 * through a typed final field instead of a lookup. Both inflate overloads only build the view tree
 * and pass it to bind. bind looks the children up in a fixed order and calls the constructor only
 * when all are found. The first absent child ends bind with a NullPointerException naming its
 * resource. The root must be a ConstraintLayout, because bind casts it before building the
 * binding.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView;

public final class ActivityEmailBindBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor, and bind never passes null, so a
   * binding never holds an absent view.
   */
  @NonNull
  public final FilletConstraintLayout clEmail;

  @NonNull
  public final FilletConstraintLayout clVcode;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtVcode;

  @NonNull
  public final CommonTitleView titleView;

  @NonNull
  public final FilletTextView tvEmail;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvInputHint;

  @NonNull
  public final FilletTextView tvLogin;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvVcode;

  /**
   * Private so that bind is the only way to create a binding, which keeps the non-null guarantee
   * on each field.
   */
  private ActivityEmailBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilletConstraintLayout clEmail, @NonNull FilletConstraintLayout clVcode,
      @NonNull EditText edtEmail, @NonNull EditText edtVcode, @NonNull CommonTitleView titleView,
      @NonNull FilletTextView tvEmail, @NonNull TextView tvEmailTitle, @NonNull TextView tvInputHint,
      @NonNull FilletTextView tvLogin, @NonNull TextView tvSend, @NonNull TextView tvVcode) {
    this.rootView = rootView;
    this.clEmail = clEmail;
    this.clVcode = clVcode;
    this.edtEmail = edtEmail;
    this.edtVcode = edtVcode;
    this.titleView = titleView;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvInputHint = tvInputHint;
    this.tvLogin = tvLogin;
    this.tvSend = tvSend;
    this.tvVcode = tvVcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailBindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflated root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root rather than the
    // parent, so bind gets the view it expects, while parent still supplies layout parameters. A
    // true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_email_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailBindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if clEmail is found but clVcode is not, id still holds R.id.clVcode at the break,
    // and the exception names clVcode.
    missingId: {
      id = R.id.clEmail;
      // findChildViewById searches the views under the root and returns null when none has this
      // id. Its result is cast to the local's declared type, so a view with this id but of another
      // class throws ClassCastException.
      FilletConstraintLayout clEmail = ViewBindings.findChildViewById(rootView, id);
      if (clEmail == null) {
        break missingId;
      }

      id = R.id.clVcode;
      FilletConstraintLayout clVcode = ViewBindings.findChildViewById(rootView, id);
      if (clVcode == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtVcode;
      EditText edtVcode = ViewBindings.findChildViewById(rootView, id);
      if (edtVcode == null) {
        break missingId;
      }

      id = R.id.titleView;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      FilletTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvInputHint;
      TextView tvInputHint = ViewBindings.findChildViewById(rootView, id);
      if (tvInputHint == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      FilletTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvVcode;
      TextView tvVcode = ViewBindings.findChildViewById(rootView, id);
      if (tvVcode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ActivityEmailBindBinding((ConstraintLayout) rootView, clEmail, clVcode, edtEmail,
          edtVcode, titleView, tvEmail, tvEmailTitle, tvInputHint, tvLogin, tvSend, tvVcode);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
