/*
 * Chat settings screen that shows a switch for the enter-key-newline option. initView binds the
 * layout, fills the title and labels from string resources, and loads the switch state from
 * ChatSp. Each toggle saves the new value at once, with no confirm step. The companion open starts
 * the screen from any Context.
 */
package com.cyvarel.live.app.biz.me.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.cyvarel.live.app.R
import com.cyvarel.live.app.databinding.ActivityChatSettingBinding
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.roomsdk.chat.ui.chat.utils.ChatSp

class ChatSettingActivity : BaseActivity() {

    private var binding: ActivityChatSettingBinding? = null

    companion object {
        fun open(context: Context) {
            Intent(context, ChatSettingActivity::class.java).apply {
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(this)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_chat_setting

    override fun initView() {
        binding = ActivityChatSettingBinding.bind(findViewById(R.id.main))
        val v = binding ?: return
        v.titleView.setTitleMsg(getString(2131952177))
        v.tvIndependentSendButton.text = getString(2131953854)
        v.tvIndependentSendButtonDesc.text = getString(2131952488)
        // The stored value is applied before the listener is attached, so loading it does not
        // trigger a save.
        v.switchEnterKeyNewline.isChecked = ChatSp.getEnterKeyNewlineEnabled()
        v.switchEnterKeyNewline.setOnCheckedChangeListener { _, isChecked ->
            ChatSp.saveEnterKeyNewlineEnabled(isChecked)
        }
    }
}
