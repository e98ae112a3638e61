/*
 * Binds the chat input layout to typed references, so callers reach its children without repeated
 * lookups. Both inflate overloads inflate the layout and pass its root to bind, and bind is the
 * only code that builds an instance. bind checks each required child in a fixed order and throws
 * at the first one that is absent, so every field of a returned binding is set. The child under
 * the voice_pannel id goes to XlvsHyViewChatVoicePanelBinding.bind, so the panel's own children
 * must also be present before this binding can be built.
 */
package com.cyvarel.live.roomsdk.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvarel.live.base.biz.widget.RtlEditText;
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout;
import com.cyvarel.live.roomsdk.chat.R_2;

/**
 * Holds the outermost view plus one final reference per required child; the constructor sets each
 * one once and nothing reassigns them.
 */
public final class XlvsHyViewChatInputBinding implements ViewBinding {
    /**
     * The layout's outermost view, returned by getRoot; bind casts it to LinearLayout, so a layout
     * whose root is another class fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout bottomView;

    @NonNull
    public final FilletLinearLayout container;

    @NonNull
    public final ViewPager emojiPager;

    @NonNull
    public final LinearLayout emojiView;

    @NonNull
    public final RtlEditText etInput;

    @NonNull
    public final FrameLayout flAskForRewardGift;

    @NonNull
    public final ConstraintLayout flContactCard;

    @NonNull
    public final FrameLayout flGift;

    @NonNull
    public final FrameLayout flGuide;

    @NonNull
    public final LinearLayout fullChatContainer;

    @NonNull
    public final ImageView ivAskForRewardGift;

    @NonNull
    public final ImageView ivContactCard;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivEmoji;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ImageView ivVoice;

    @NonNull
    public final LinearLayout llIndex;

    /**
     * The same object as rootView, not a separate child: bind fills it by casting the root rather
     * than by looking up an id.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvContactCardNew;

    @NonNull
    public final TextView tvSend;

    /**
     * A nested binding, not a view; the panel's children are reached through it, and its root is
     * the child found under the voice_pannel id.
     */
    @NonNull
    public final XlvsHyViewChatVoicePanelBinding voicePannel;

    /**
     * Private, so bind is the only way to get an instance; the arguments are stored as given, in
     * the order bind passes them.
     */
    private XlvsHyViewChatInputBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bottomView,
            @NonNull FilletLinearLayout container, @NonNull ViewPager emojiPager,
            @NonNull LinearLayout emojiView, @NonNull RtlEditText etInput,
            @NonNull FrameLayout flAskForRewardGift, @NonNull ConstraintLayout flContactCard,
            @NonNull FrameLayout flGift, @NonNull FrameLayout flGuide,
            @NonNull LinearLayout fullChatContainer, @NonNull ImageView ivAskForRewardGift,
            @NonNull ImageView ivContactCard, @NonNull ImageView ivDelete, @NonNull ImageView ivEmoji,
            @NonNull ImageView ivGift, @NonNull ImageView ivPhoto, @NonNull ImageView ivVoice,
            @NonNull LinearLayout llIndex, @NonNull LinearLayout root,
            @NonNull TextView tvContactCardNew, @NonNull TextView tvSend,
            @NonNull XlvsHyViewChatVoicePanelBinding voicePannel) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.container = container;
        this.emojiPager = emojiPager;
        this.emojiView = emojiView;
        this.etInput = etInput;
        this.flAskForRewardGift = flAskForRewardGift;
        this.flContactCard = flContactCard;
        this.flGift = flGift;
        this.flGuide = flGuide;
        this.fullChatContainer = fullChatContainer;
        this.ivAskForRewardGift = ivAskForRewardGift;
        this.ivContactCard = ivContactCard;
        this.ivDelete = ivDelete;
        this.ivEmoji = ivEmoji;
        this.ivGift = ivGift;
        this.ivPhoto = ivPhoto;
        this.ivVoice = ivVoice;
        this.llIndex = llIndex;
        this.root = root;
        this.tvContactCardNew = tvContactCardNew;
        this.tvSend = tvSend;
        this.voicePannel = voicePannel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that was passed to bind.
        return rootView;
    }

    @NonNull
    public static XlvsHyViewChatInputBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XlvsHyViewChatInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when attachToParent is true.
        // LayoutInflater still uses a non-null parent to build layout parameters for the root.
        // Attaching is done separately below, so bind receives the layout's own root rather than
        // the parent.
        View root = inflater.inflate(R_2.layout.xlvs_hy_view_chat_input, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent must be non-null; with a null parent this
            // call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XlvsHyViewChatInputBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing is reported by its resource name.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the exception
        // below; only normal completion of the block yields a binding.
        missingId: {
            id = R_2.id.bottom_view;
            // findChildViewById searches the descendants of rootView for the id; null means the
            // inflated layout has no such child.
            FrameLayout bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = R_2.id.container;
            FilletLinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R_2.id.emoji_pager;
            ViewPager emojiPager = ViewBindings.findChildViewById(rootView, id);
            if (emojiPager == null) {
                break missingId;
            }

            id = R_2.id.emoji_view;
            LinearLayout emojiView = ViewBindings.findChildViewById(rootView, id);
            if (emojiView == null) {
                break missingId;
            }

            id = R_2.id.etInput;
            RtlEditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R_2.id.flAskForRewardGift;
            FrameLayout flAskForRewardGift = ViewBindings.findChildViewById(rootView, id);
            if (flAskForRewardGift == null) {
                break missingId;
            }

            id = R_2.id.flContactCard;
            ConstraintLayout flContactCard = ViewBindings.findChildViewById(rootView, id);
            if (flContactCard == null) {
                break missingId;
            }

            id = R_2.id.flGift;
            FrameLayout flGift = ViewBindings.findChildViewById(rootView, id);
            if (flGift == null) {
                break missingId;
            }

            id = R_2.id.fl_guide;
            FrameLayout flGuide = ViewBindings.findChildViewById(rootView, id);
            if (flGuide == null) {
                break missingId;
            }

            id = R_2.id.full_chat_container;
            LinearLayout fullChatContainer = ViewBindings.findChildViewById(rootView, id);
            if (fullChatContainer == null) {
                break missingId;
            }

            id = R_2.id.iv_ask_for_reward_gift;
            ImageView ivAskForRewardGift = ViewBindings.findChildViewById(rootView, id);
            if (ivAskForRewardGift == null) {
                break missingId;
            }

            id = R_2.id.iv_contact_card;
            ImageView ivContactCard = ViewBindings.findChildViewById(rootView, id);
            if (ivContactCard == null) {
                break missingId;
            }

            id = R_2.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R_2.id.iv_emoji;
            ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
            if (ivEmoji == null) {
                break missingId;
            }

            id = R_2.id.iv_gift;
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R_2.id.iv_photo;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R_2.id.iv_voice;
            ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
            if (ivVoice == null) {
                break missingId;
            }

            id = R_2.id.ll_index;
            LinearLayout llIndex = ViewBindings.findChildViewById(rootView, id);
            if (llIndex == null) {
                break missingId;
            }

            // The root is cast here, between the ll_index and tvContactCardNew lookups, so a
            // missing child earlier in the list is reported before a wrong root class surfaces as
            // ClassCastException.
            LinearLayout root = (LinearLayout) rootView;

            id = R_2.id.tvContactCardNew;
            TextView tvContactCardNew = ViewBindings.findChildViewById(rootView, id);
            if (tvContactCardNew == null) {
                break missingId;
            }

            id = R_2.id.tvSend;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R_2.id.voice_pannel;
            // Fetched as a plain View because the nested binding, not this class, checks the
            // panel's type and children.
            View voicePannel = ViewBindings.findChildViewById(rootView, id);
            if (voicePannel == null) {
                break missingId;
            }
            // The nested bind throws its own NullPointerException naming a missing panel child, so
            // a failure here can name an id from the voice panel layout rather than one listed
            // above; it also casts the panel to ConstraintLayout.
            XlvsHyViewChatVoicePanelBinding binding_voicePannel = XlvsHyViewChatVoicePanelBinding.bind(voicePannel);

            // rootView is passed twice, once as the private root and once as the public root
            // field, so both fields refer to the same view.
            return new XlvsHyViewChatInputBinding((LinearLayout) rootView, bottomView, container,
                    emojiPager, emojiView, etInput, flAskForRewardGift, flContactCard, flGift,
                    flGuide, fullChatContainer, ivAskForRewardGift, ivContactCard, ivDelete,
                    ivEmoji, ivGift, ivPhoto, ivVoice, llIndex, root, tvContactCardNew, tvSend,
                    binding_voicePannel);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message;
        // for example, a layout without tvSend gives a name ending in id/tvSend.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a caller catching that type also catches a layout
        // that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
