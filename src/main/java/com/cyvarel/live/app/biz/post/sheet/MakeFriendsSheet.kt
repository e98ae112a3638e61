/*
 * Shows a filter dialog for finding friends, where the user picks a gender, an age range and an
 * online-only switch. setFilterData stores a copy of the caller's filter and fills the views from
 * it. Gender taps and the switch write into that copy as they happen. The Finish button checks the
 * two ages and writes them in, then hands the copy to the callback from setOnCallback and closes
 * the sheet. initView must run before setFilterData, or the views stay unfilled.
 */
package com.cyvarel.live.app.biz.post.sheet

import android.app.Activity
import android.view.View
import android.view.WindowManager
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.post.bean.MakeFriendsRequestJson
import com.cyvarel.live.app.databinding.SheetMakeFriendsBinding
import com.cyvarel.live.base.biz.widget.bottomSheet.center.BaseCenterSheet
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.util.android.AndroidPlatformUtil

class MakeFriendsSheet(val activity: Activity) : BaseCenterSheet(activity), View.OnClickListener {

    /**
     * Receives the edited filter when Finish passes validation. If no filter was ever set, it
     * receives null.
     */
    private var mCallback: ((MakeFriendsRequestJson?) -> Unit)? = null
    /**
     * Is null until setFilterData gets a non-null value. While it is null, taps still update the
     * views but nothing is recorded.
     */
    private var mFilterData: MakeFriendsRequestJson? = null
    private var binding: SheetMakeFriendsBinding? = null

    init {
        // This is set on the host activity's window, so panning keeps the focused age field
        // visible above the keyboard. The setting stays on that window after the sheet closes.
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }


    override fun initView(rootView: View) {
        super.initView(rootView)
        binding = SheetMakeFriendsBinding.bind(rootView)

        binding?.also {
            if (RtlUtils.isRtl()) {
                // Mirrors the switch horizontally so that its on and off sides match right-to-left
                // layouts.
                it.switchOnline.rotationY = 180f
            }

            it.tvSexUnlimited.setOnClickListener(this)
            it.tvSexBoy.setOnClickListener(this)
            it.tvSexGirl.setOnClickListener(this)
            it.tvFinish.setOnClickListener(this)
            it.switchOnline.setOnCheckedChangeListener { _, isChecked ->
                mFilterData?:return@setOnCheckedChangeListener
                mFilterData?.isOnline = isChecked
            }
        }
    }

    fun setFilterData(filterData: MakeFriendsRequestJson?) {
        // Keeps the result of copy() rather than the passed object, and all later edits go to that
        // copy. Every binding call below is null-safe, so calling this before initView stores the
        // data but leaves the views blank.
        mFilterData = filterData?.copy()
        mFilterData?.also {
            updateSex(it.gender)
            binding?.edtStartYear?.setText(it.minimumAge.toString())
            binding?.edtEndYear?.setText(it.maximumAge.toString())
            // A null isOnline shows as unchecked.
            binding?.switchOnline?.isChecked = it.isOnline == true
        }
    }

    // Gender codes: 1 = girl, 2 = boy, 3 = unlimited; the selected option is bolded and highlighted.
    private fun updateSex(gender: Int) {
       when (gender) {
           1 -> {
               binding?.tvSexUnlimited?.setFakeBoldText(0)
               binding?.tvSexBoy?.setFakeBoldText(0)
               binding?.tvSexGirl?.setFakeBoldText(2)
               binding?.tvSexUnlimited?.filletViewModel?.fillColor = context.resources.getColor(R.color.white_20)
               binding?.tvSexBoy?.filletViewModel?.fillColor = context.resources.getColor(R.color.white_20)
               binding?.tvSexGirl?.filletViewModel?.fillColor = context.resources.getColor(R.color.male_color)
           }
           2 -> {
               binding?.tvSexUnlimited?.setFakeBoldText(0)
               binding?.tvSexBoy?.setFakeBoldText(2)
               binding?.tvSexGirl?.setFakeBoldText(0)
               binding?.tvSexUnlimited?.filletViewModel?.fillColor = context.resources.getColor(R.color.white_20)
               binding?.tvSexBoy?.filletViewModel?.fillColor = context.resources.getColor(R.color.male_color)
               binding?.tvSexGirl?.filletViewModel?.fillColor = context.resources.getColor(R.color.white_20)
           }
           3 -> {
               binding?.tvSexUnlimited?.setFakeBoldText(2)
               binding?.tvSexBoy?.setFakeBoldText(0)
               binding?.tvSexGirl?.setFakeBoldText(0)
               binding?.tvSexUnlimited?.filletViewModel?.fillColor = context.resources.getColor(R.color.male_color)
               binding?.tvSexBoy?.filletViewModel?.fillColor = context.resources.getColor(R.color.white_20)
               binding?.tvSexGirl?.filletViewModel?.fillColor = context.resources.getColor(R.color.white_20)
           }
           else -> {
               // Any code other than 1, 2 or 3 shows no option as selected.
               binding?.tvSexUnlimited?.setFakeBoldText(0)
               binding?.tvSexBoy?.setFakeBoldText(0)
               binding?.tvSexGirl?.setFakeBoldText(0)
               binding?.tvSexUnlimited?.filletViewModel?.fillColor = context.resources.getColor(R.color.white_20)
               binding?.tvSexBoy?.filletViewModel?.fillColor = context.resources.getColor(R.color.white_20)
               binding?.tvSexGirl?.filletViewModel?.fillColor = context.resources.getColor(R.color.white_20)
           }
       }
    }

    override fun getLayoutResId(): Int? {
        return R.layout.sheet_make_friends
    }

    override fun onClick(v: View?) {
        if (v == binding?.tvSexUnlimited) {
            // The view and the stored code are changed together, so the highlight always matches
            // what Finish will send.
            mFilterData?.gender = 3
            updateSex(3)
        } else if (v == binding?.tvSexBoy) {
            mFilterData?.gender = 2
            updateSex(2)
        } else if (v == binding?.tvSexGirl) {
            mFilterData?.gender = 1
            updateSex(1)
        } else if (v == binding?.tvFinish) {

            // An empty or non-numeric entry becomes -1, and a typed -1 is treated the same way.
            // For example, start "20" and end "30" are accepted, "30" and "30" are rejected
            // because the end must be strictly greater, and "" and "30" are rejected.
            val st1 = binding?.edtStartYear?.text?.toString()?.toIntOrNull() ?: -1
            val st2 = binding?.edtEndYear?.text?.toString()?.toIntOrNull() ?: -1
            if (st2 == -1 || st1 == -1 || st2 <= st1) {
                ToastUtil.showShort(context.getString(R.string.message_input_age_range))
            } else {
                mFilterData?.minimumAge = st1
                mFilterData?.maximumAge = st2
                // The callback runs before dismiss. It gets the same object this sheet edited, or
                // null if no filter was set.
                mCallback?.invoke(mFilterData)
                dismiss()
            }
        }
    }

    fun setOnCallback(callback: (MakeFriendsRequestJson?) -> Unit) {
        mCallback = callback
    }

    override fun dismiss() {
        // Both age fields are cleared of the keyboard first, so it does not stay open after the
        // sheet is gone.
        AndroidPlatformUtil.hideSoftInput(context, binding?.edtStartYear)
        AndroidPlatformUtil.hideSoftInput(context, binding?.edtEndYear)
        super.dismiss()
    }
}
