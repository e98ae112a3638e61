/*
 * Connects the views of one layout resource, which is inflated straight into a parent the caller
 * supplies, and exposes each required child as a final field. inflate adds the layout's views to
 * that parent and passes the parent to bind, so the parent itself becomes the root that getRoot
 * returns. bind looks up twenty-two children by id in a fixed order and builds the binding only if
 * every one is found. The first absent child stops the lookup with an exception that names its
 * resource id. No field is ever reassigned, so a binding stays tied to the view tree it was built
 * from.
 */
package com.cyvarel.live.roomsdk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvarel.live.base.biz.family.FamilyLabelView;
import com.cyvarel.live.base.biz.widget.WebImageView;
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout;
import com.cyvarel.live.base.biz.widget.textview.WfTextView;
import com.cyvarel.live.roomsdk.room.RoomResources;
import com.cyvarel.live.roomsdk.room.biz.family.RedEnvRobButtonView;

public final class XlvsViewRedEnvItemBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever parent inflate received, or whatever bind was
   * given; unlike the other bindings, no cast is applied to it.
   */
  @NonNull
  private final View rootView;

  /**
   * findChildViewById casts each result to the type the field expects without checking it, so a
   * view of another class under the same id fails with a ClassCastException at the assignment in
   * bind.
   */
  @NonNull
  public final FilletConstraintLayout clCondition;

  @NonNull
  public final ConstraintLayout clNotOpened;

  @NonNull
  public final FilletConstraintLayout clResult;

  @NonNull
  public final ConstraintLayout clResultTop;

  @NonNull
  public final FamilyLabelView familyLabel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final WebImageView ivHeader;

  @NonNull
  public final WebImageView ivResultHeader;

  @NonNull
  public final WebImageView ivResultProject;

  /**
   * bind only finds this list; nothing in this class sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RedEnvRobButtonView robView;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvConditionRight;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final WfTextView tvFailureDes;

  @NonNull
  public final WfTextView tvResultMoney;

  @NonNull
  public final TextView tvResultName;

  @NonNull
  public final TextView tvResultNameSuffix;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final WfTextView tvSuccessDes;

  /**
   * Private, so only bind creates instances, and each argument reaching it has already passed a
   * null check.
   */
  private XlvsViewRedEnvItemBinding(@NonNull View rootView,
      @NonNull FilletConstraintLayout clCondition, @NonNull ConstraintLayout clNotOpened,
      @NonNull FilletConstraintLayout clResult, @NonNull ConstraintLayout clResultTop,
      @NonNull FamilyLabelView familyLabel, @NonNull ImageView ivBack, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivFollow, @NonNull WebImageView ivHeader,
      @NonNull WebImageView ivResultHeader, @NonNull WebImageView ivResultProject,
      @NonNull RecyclerView recyclerview, @NonNull RedEnvRobButtonView robView,
      @NonNull TextView tvCondition, @NonNull TextView tvConditionRight,
      @NonNull TextView tvContent, @NonNull WfTextView tvFailureDes,
      @NonNull WfTextView tvResultMoney, @NonNull TextView tvResultName,
      @NonNull TextView tvResultNameSuffix, @NonNull TextView tvResultTitle,
      @NonNull WfTextView tvSuccessDes) {
    this.rootView = rootView;
    this.clCondition = clCondition;
    this.clNotOpened = clNotOpened;
    this.clResult = clResult;
    this.clResultTop = clResultTop;
    this.familyLabel = familyLabel;
    this.ivBack = ivBack;
    this.ivEmpty = ivEmpty;
    this.ivFollow = ivFollow;
    this.ivHeader = ivHeader;
    this.ivResultHeader = ivResultHeader;
    this.ivResultProject = ivResultProject;
    this.recyclerview = recyclerview;
    this.robView = robView;
    this.tvCondition = tvCondition;
    this.tvConditionRight = tvConditionRight;
    this.tvContent = tvContent;
    this.tvFailureDes = tvFailureDes;
    this.tvResultMoney = tvResultMoney;
    this.tvResultName = tvResultName;
    this.tvResultNameSuffix = tvResultNameSuffix;
    this.tvResultTitle = tvResultTitle;
    this.tvSuccessDes = tvSuccessDes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent flag: the layout is always attached to the parent, which is why a
   * parent is required here.
   */
  @NonNull
  public static XlvsViewRedEnvItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is caught here with the
    // message "parent" before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the new views to it. Its
    // return value is not kept; the parent is bound directly on the next line.
    inflater.inflate(RoomResources.layout.xlvs_view_red_env_item, parent);
    // Binding the parent means the lookups search all of the parent's children, not only the views
    // just inflated.
    return bind(parent);
  }

  @NonNull
  public static XlvsViewRedEnvItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, and the code below can name it.
    int id;
    // Each failed null check breaks out of this block, skips the constructor and falls through to
    // the throw. Reaching the return means all twenty-two lookups succeeded.
    missingId: {
      // The order of lookups decides which id is reported. For example, if both cl_result and
      // tv_content are absent, the exception names cl_result, because it is checked first.
      id = RoomResources.id.cl_condition;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // It returns null when the root is not a ViewGroup, so in that case this first lookup
      // already fails.
      FilletConstraintLayout clCondition = ViewBindings.findChildViewById(rootView, id);
      if (clCondition == null) {
        break missingId;
      }

      id = RoomResources.id.cl_not_opened;
      ConstraintLayout clNotOpened = ViewBindings.findChildViewById(rootView, id);
      if (clNotOpened == null) {
        break missingId;
      }

      id = RoomResources.id.cl_result;
      FilletConstraintLayout clResult = ViewBindings.findChildViewById(rootView, id);
      if (clResult == null) {
        break missingId;
      }

      id = RoomResources.id.cl_result_top;
      ConstraintLayout clResultTop = ViewBindings.findChildViewById(rootView, id);
      if (clResultTop == null) {
        break missingId;
      }

      id = RoomResources.id.family_label;
      FamilyLabelView familyLabel = ViewBindings.findChildViewById(rootView, id);
      if (familyLabel == null) {
        break missingId;
      }

      id = RoomResources.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = RoomResources.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = RoomResources.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = RoomResources.id.iv_header;
      WebImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = RoomResources.id.iv_result_header;
      WebImageView ivResultHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivResultHeader == null) {
        break missingId;
      }

      id = RoomResources.id.iv_result_project;
      WebImageView ivResultProject = ViewBindings.findChildViewById(rootView, id);
      if (ivResultProject == null) {
        break missingId;
      }

      id = RoomResources.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = RoomResources.id.rob_view;
      RedEnvRobButtonView robView = ViewBindings.findChildViewById(rootView, id);
      if (robView == null) {
        break missingId;
      }

      id = RoomResources.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = RoomResources.id.tv_condition_right;
      TextView tvConditionRight = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionRight == null) {
        break missingId;
      }

      id = RoomResources.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = RoomResources.id.tv_failure_des;
      WfTextView tvFailureDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFailureDes == null) {
        break missingId;
      }

      id = RoomResources.id.tv_result_money;
      WfTextView tvResultMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvResultMoney == null) {
        break missingId;
      }

      id = RoomResources.id.tv_result_name;
      TextView tvResultName = ViewBindings.findChildViewById(rootView, id);
      if (tvResultName == null) {
        break missingId;
      }

      id = RoomResources.id.tv_result_name_suffix;
      TextView tvResultNameSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvResultNameSuffix == null) {
        break missingId;
      }

      id = RoomResources.id.tv_result_title;
      TextView tvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = RoomResources.id.tv_success_des;
      WfTextView tvSuccessDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessDes == null) {
        break missingId;
      }

      // Several neighbouring arguments share a type, such as three WebImageView and several
      // TextView, so swapping two of them would still compile but connect the wrong views. Keep
      // this argument order in step with the constructor's parameters.
      return new XlvsViewRedEnvItemBinding(rootView, clCondition, clNotOpened, clResult,
          clResultTop, familyLabel, ivBack, ivEmpty, ivFollow, ivHeader, ivResultHeader,
          ivResultProject, recyclerview, robView, tvCondition, tvConditionRight, tvContent,
          tvFailureDes, tvResultMoney, tvResultName, tvResultNameSuffix, tvResultTitle,
          tvSuccessDes);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that want to handle layout
    // mismatches must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
