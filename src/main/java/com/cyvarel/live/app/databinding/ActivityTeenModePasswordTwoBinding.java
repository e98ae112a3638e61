/*
 * Maps the activity_teen_mode_password_two layout onto fourteen public final view fields plus a
 * private root. The three-argument inflate creates the tree and hands the new root to bind. bind
 * resolves each required child by id in a fixed order and only then calls the private constructor.
 * If any child is absent, no binding is built and bind throws instead, so every field of a live
 * instance refers to a real view from the same tree. The root is cast to LinearLayout, so the
 * layout must have one at its top.
 */
package com.cyvarel.live.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.app.R;
import com.cyvarel.live.base.biz.widget.CommonTitleView;
import com.cyvarel.live.base.biz.widget.FakeBoldTextView;
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;

/**
 * Adding a view to the layout means adding a field, a constructor parameter and a lookup in bind
 * together, in matching positions.
 */
public final class ActivityTeenModePasswordTwoBinding implements ViewBinding {
  /**
   * Reachable only via getRoot and written only by the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SafeLottieAnimationView animation1;

  @NonNull
  public final SafeLottieAnimationView animation2;

  @NonNull
  public final SafeLottieAnimationView animation3;

  @NonNull
  public final SafeLottieAnimationView animation4;

  @NonNull
  public final FakeBoldTextView et1;

  @NonNull
  public final FakeBoldTextView et2;

  @NonNull
  public final FakeBoldTextView et3;

  @NonNull
  public final FakeBoldTextView et4;

  @NonNull
  public final AppCompatEditText etData;

  @NonNull
  public final FilletConstraintLayout layout1;

  @NonNull
  public final FilletConstraintLayout layout2;

  @NonNull
  public final FilletConstraintLayout layout3;

  @NonNull
  public final FilletConstraintLayout layout4;

  @NonNull
  public final CommonTitleView titleView;

  /**
   * Assignment only; all null checks happen in bind before this is called, which is why it is
   * private.
   */
  private ActivityTeenModePasswordTwoBinding(@NonNull LinearLayout rootView,
      @NonNull SafeLottieAnimationView animation1, @NonNull SafeLottieAnimationView animation2,
      @NonNull SafeLottieAnimationView animation3, @NonNull SafeLottieAnimationView animation4,
      @NonNull FakeBoldTextView et1, @NonNull FakeBoldTextView et2, @NonNull FakeBoldTextView et3,
      @NonNull FakeBoldTextView et4, @NonNull AppCompatEditText etData,
      @NonNull FilletConstraintLayout layout1, @NonNull FilletConstraintLayout layout2,
      @NonNull FilletConstraintLayout layout3, @NonNull FilletConstraintLayout layout4,
      @NonNull CommonTitleView titleView) {
    this.rootView = rootView;
    this.animation1 = animation1;
    this.animation2 = animation2;
    this.animation3 = animation3;
    this.animation4 = animation4;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.etData = etData;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.titleView = titleView;
  }

  /**
   * Covariant return, so callers get the LinearLayout without casting the ViewBinding result.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout params from the XML are dropped by LayoutInflater until
   * the root is added to a container.
   */
  @NonNull
  public static ActivityTeenModePasswordTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenModePasswordTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false on purpose. With true, LayoutInflater would return the parent
    // instead of the inflated root, and bind would look in the wrong tree.
    View root = inflater.inflate(R.layout.activity_teen_mode_password_two, parent, false);
    // A true flag requires a parent; with a null parent this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated by other means, as long as its root is a LinearLayout
   * containing every id looked up below.
   */
  @NonNull
  public static ActivityTeenModePasswordTwoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read which id failed.
    int id;
    // Leaving this block by break is the only way to reach the throw; completing it returns.
    missingId: {
      // Order matters only for the message: the first missing id in this sequence is the one
      // reported. With animation_4 and title_view both absent, the error names animation_4.
      id = R.id.animation_1;
      // The assignment carries a checked cast, so a view with this id but of another class throws
      // ClassCastException rather than being treated as missing.
      SafeLottieAnimationView animation1 = ViewBindings.findChildViewById(rootView, id);
      if (animation1 == null) {
        break missingId;
      }

      id = R.id.animation_2;
      SafeLottieAnimationView animation2 = ViewBindings.findChildViewById(rootView, id);
      if (animation2 == null) {
        break missingId;
      }

      id = R.id.animation_3;
      SafeLottieAnimationView animation3 = ViewBindings.findChildViewById(rootView, id);
      if (animation3 == null) {
        break missingId;
      }

      id = R.id.animation_4;
      SafeLottieAnimationView animation4 = ViewBindings.findChildViewById(rootView, id);
      if (animation4 == null) {
        break missingId;
      }

      id = R.id.et_1;
      FakeBoldTextView et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et_2;
      FakeBoldTextView et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et_3;
      FakeBoldTextView et3 = ViewBindings.findChildViewById(rootView, id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.et_4;
      FakeBoldTextView et4 = ViewBindings.findChildViewById(rootView, id);
      if (et4 == null) {
        break missingId;
      }

      id = R.id.et_data;
      AppCompatEditText etData = ViewBindings.findChildViewById(rootView, id);
      if (etData == null) {
        break missingId;
      }

      id = R.id.layout_1;
      FilletConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      FilletConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      FilletConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout_4;
      FilletConstraintLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // All fourteen lookups were non-null to get here; the only remaining failure is the cast,
      // which throws ClassCastException for a non-LinearLayout root.
      return new ActivityTeenModePasswordTwoBinding((LinearLayout) rootView, animation1, animation2,
          animation3, animation4, et1, et2, et3, et4, etData, layout1, layout2, layout3, layout4,
          titleView);
    }
    // Converts the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is the only exit besides the return above, so bind has no null return path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
