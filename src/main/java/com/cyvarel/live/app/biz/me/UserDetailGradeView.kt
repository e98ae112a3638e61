/*
 * Shows a member's title and grade block, and keeps it visible only when there is something to
 * show. setMemberInfo hides the view for a null member. Otherwise the userTitleClass child
 * decides.
 */
package com.cyvarel.live.app.biz.me

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.app.databinding.XlvsViewUserGradeInfoBinding
import com.cyvarel.live.roomsdk.bean.acct.MemberJson

class UserDetailGradeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding: XlvsViewUserGradeInfoBinding

    init {
        binding = XlvsViewUserGradeInfoBinding.inflate(LayoutInflater.from(context), this)
        initView()
    }

    private fun initView() {

    }

    fun setMemberInfo(memberJson: MemberJson?) {
        if (memberJson == null) {
            binding.root.visibility = GONE
            return;
        }
        // setTitleClassData's boolean result is the only visibility signal. A false result hides
        // the whole block.
        if (binding.userTitleClass.setTitleClassData(memberJson)) {
            binding.root.visibility = VISIBLE
        } else {
            binding.root.visibility = GONE
        }
    }

}
