/*
 * Shows a dialog that lets the current user pick one of up to four of their relations, then either
 * confirm a break-up through a caller-supplied callback or open the clock-in page for it. op,
 * fixed at construction, chooses the button texts in initDialogUI, whether updateMsg writes a
 * colored hint, and what confirm does. onViewCreated fills the four item views from the account's
 * relation list, preselects the first entry, and wires clicks so one item is selected at a time.
 * Confirm then dismisses the dialog and posts HideGiftSheetEvent, whatever op is.
 */
package com.cyvarel.live.roomsdk.room.biz.cp

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.RelationUserInfoJson
import com.cyvarel.live.roomsdk.chat.ui.chat.cp.CpH5Helper
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.cp.view.RelationSelectItemView
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.event.HideGiftSheetEvent
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyFragmentRelationOpBinding
import org.greenrobot.eventbus.EventBus

/**
 * op is expected to be OP_BREAK_UP or OP_CLOCK_IN; any other value keeps the layout's default
 * texts and makes confirm only dismiss.
 */
class RelationOpDialogFragment(
    private val op: Int = 0,
    val onBreakUpConfirmClick: ((relationUserInfoJson: RelationUserInfoJson) -> Unit)? = null,
) : DialogFragment() {
    private var binding: XlvsHyFragmentRelationOpBinding? = null
    private var selectedRelationUserInfoJson: RelationUserInfoJson? = null;
    /**
     * Item views in display order; an index here matches the same index in the account's relation
     * list.
     */
    private val relationViewList = ArrayList<RelationSelectItemView>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The feature request must happen before the dialog's content is set, which is why it runs
        // here and not later.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        binding = XlvsHyFragmentRelationOpBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding along with the view; later calls that use binding?. find null and do
        // nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A copy restored after recreation has lost op and the callback, so it closes at once.
        if (savedInstanceState != null) return dismiss()
        binding?.run {
            initDialogUI()
            relationViewList.add(viewRelation1)
            relationViewList.add(viewRelation2)
            relationViewList.add(viewRelation3)
            relationViewList.add(viewRelation4)
            val userInfo = AccountManager.getInstance().getUserInfo()
            // A null user or null list leaves this empty, so all four items are hidden and nothing
            // is selected.
            val relationList = ArrayList<RelationUserInfoJson>()
            userInfo?.run {
                relation_list?.let {
                    relationList.addAll(it)
                }
            }
            // Entries beyond the fourth are never shown, and slots without an entry are hidden.
            relationViewList.forEachIndexed { index, relationSelectItemView ->
                val relationBean = relationList.getOrNull(index)
                if (relationBean == null) {
                    relationSelectItemView.visibility = View.GONE
                } else {
                    relationSelectItemView.visibility = View.VISIBLE
                    relationSelectItemView.setRelationUserInfo(relationBean)
                    // The first item starts selected so confirm has a target without a tap.
                    if (index == 0) {
                        relationSelectItemView.setSelectStatus(true)
                        selectedRelationUserInfoJson = relationBean
                        updateMsg()
                    }
                    relationSelectItemView.setOnClickListener {
                        clearSelectStatus()
                        relationSelectItemView.setSelectStatus(true)
                        selectedRelationUserInfoJson = relationBean
                        updateMsg()
                    }
                }
            }

            tvConfirm.setOnClickListener {
                when (op) {
                    OP_BREAK_UP -> {
                        // The local copy lets the nullable property be smart-cast; with nothing
                        // selected, confirm only dismisses.
                        val selectedRelationUserInfoJson = selectedRelationUserInfoJson
                        if (selectedRelationUserInfoJson != null) {
                            onBreakUpConfirmClick?.invoke(selectedRelationUserInfoJson)
                        }
                    }

                    OP_CLOCK_IN -> {
                        val selectedRelationUserInfoJson = selectedRelationUserInfoJson
                        if (selectedRelationUserInfoJson != null) {
                            // A null relationship_id is passed on as a null string.
                            CpH5Helper.jumpToRelationClockInPage(
                                context, selectedRelationUserInfoJson.relationship_id?.toString()
                            )
                        }
                    }
                }
                // Dismissing and hiding the gift sheet happen for every op, including unknown
                // ones.
                dismiss()
                EventBus.getDefault().post(HideGiftSheetEvent())
            }
            tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }


    private fun initDialogUI() {
        binding?.run {
            // Break-up leaves tvMsg to updateMsg, which writes the colored hint; clock-in sets a
            // fixed message here.
            when (op) {
                OP_BREAK_UP -> {
                    tvCancel.setText(
                        RoomResources.string.xlvs_hy_relation_break_up_card_use_cancel_btn_text)
                    tvConfirm.setText(
                        RoomResources.string.xlvs_hy_relation_break_up_card_use_confirm_btn_text)
                }

                OP_CLOCK_IN -> {
                    tvMsg.setText(RoomResources.string.xlvs_hy_relation_clock_in_card_use_msg)
                    tvCancel.setText(
                        RoomResources.string.xlvs_hy_relation_clock_in_card_use_cancel_btn_text)
                    tvConfirm.setText(
                        RoomResources.string.xlvs_hy_relation_clock_in_card_use_confirm_btn_text)
                }
            }
        }
    }

    private fun updateMsg() {
        selectedRelationUserInfoJson?.run {
            // Only break-up builds a message here; for clock-in this does nothing.
            if (op == OP_BREAK_UP) {
                // 为成员名和两处关系名着色
                val text = getString(
                    RoomResources.string.xlvs_hy_relation_break_up_card_use_hint,
                    member?.name,
                    relation_name,
                    relation_name
                )
                val spannableStr = SpannableString(text)
                // The spans assume the formatted hint puts the member name at offset 3 and the
                // first relation name 4 characters after it; e.g. a 5-character name gives span
                // 3..8, and the relation name then starts at 12.
                spannableStr.setSpan(
                    ForegroundColorSpan(Color.parseColor("#7A53FF")), 3, 3 + (member?.name?.length
                        ?: 0), Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                val start = 3 + (member?.name?.length ?: 0) + 4
                spannableStr.setSpan(
                    if (relation_type == RelationConstants.RelationType.CP) ForegroundColorSpan(
                        Color.parseColor(
                            "#D61E76"
                        )
                    ) else ForegroundColorSpan(Color.parseColor("#F08200")),
                    start,
                    start + (relation_name?.length ?: 0),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // This span is counted back from the end: with a 50-character text and a
                // 2-character relation name it covers 41..43.
                spannableStr.setSpan(
                    (if (relation_type == RelationConstants.RelationType.CP) ForegroundColorSpan(
                        Color.parseColor(
                            "#D61E76"
                        )
                    ) else ForegroundColorSpan(Color.parseColor("#F08200"))),
                    (text.length - 7) - (relation_name?.length ?: 0),
                    (text.length - 7),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding?.tvMsg?.text = spannableStr
            }
        }
    }

    private fun clearSelectStatus() {
        relationViewList.forEach {
            it.setSelectStatus(false)
        }
    }

    override fun onStart() {
        super.onStart()
        // Clears the default window background so only the layout's own drawing shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Any Exception from show is caught and dropped, so a failed show leaves no dialog and the
        // caller is not told.
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
        }
    }

    override fun dismiss() {
        // Likewise, any Exception from dismiss is caught and dropped.
        try {
            super.dismiss()
        } catch (e: Exception) {
        }
    }

    companion object {
        const val OP_BREAK_UP = 1
        const val OP_CLOCK_IN = 2
    }
}
