/*
 * Lets the user edit, preview and save the room's welcome message. On start it shows the room's
 * stored message or, when there is none, fetches a word list from the server and fills the editor
 * with a random entry. A text watcher cleans and caps the input, then refreshes the character
 * counter and a preview in which the first "@" becomes the current user's name. Saving rejects
 * empty text or more than one "@" before sending the update and closes the screen on success.
 * Fetched words are cached in the list, so the random button only requests them while the list is
 * empty.
 */
package com.cyvarel.live.roomsdk.room.biz.room_setting

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.View
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.room.roomsetting.RoomSettingApi
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.NicknameCache
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.view.ext.appendSpan
import com.xl.basic.coreutils.concurrent.XLThreadPool
import kotlinx.android.synthetic.main.xlvs_hy_activity_live_room_setting_welcome_msg.*

class RoomSettingWelcomeMsgActivity: BaseActivity() {

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, RoomSettingWelcomeMsgActivity::class.java))
        }
    }

    private val welcomeWordList: ArrayList<String> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList()
    }

    var msg = "欢迎@来到直播间 包管你腰不酸了腿也不疼了 想不康复也是不行了 想不康复也是不"

    override fun getLayoutResId() = R.layout.xlvs_hy_activity_live_room_setting_welcome_msg
    override fun initView() {
        initWelcomeMsg()
        initSaveClick()
        initRandomClick()
        initEditTextListener()
        updateTextCount()
        RoomSettingSp.saveWelcomeMsgRedDotShowFlag(true)

        val userInfo = AccountManager.getInstance().account.userInfo
        user_avatar.setAvatar(userInfo?.avatar_urls?.lowResolution)
        user_avatar.setAvatarFrame(userInfo?.live_privilege?.avatar?.icon)
        var name = userInfo?.name ?: ""
        // Names longer than 10 characters are cut to 10 and given "...", so a 12-character name
        // shows as 13 characters. This name is used only when the nickname cache has nothing for
        // the user id.
        if(name.length > 10) {
            name = name.substring(0, 10)
            name += "..."
        }
        user_nick_layout.setNick(NicknameCache.getNickName(userInfo?.id) ?: name,
            userInfo?.live_privilege?.profile, R.color.xlvs_font_grey_100)
    }

    private fun initEditTextListener() {
        et_wel_msg.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Cleaning removes surrounding blanks and all newlines before the 30-character check.
            // A 35-character entry is cut to 30 and written back, which fires this watcher again;
            // the second pass is within the limit, so it does not loop. The cursor is then moved
            // to the end.
            override fun afterTextChanged(s: Editable?) {
                var msg = s.toString().trim().replace("\n", "")
                if(msg.length > 30) {
                    msg = msg.substring(0, 30)
                    et_wel_msg.setText(msg)
                    et_wel_msg.setSelection(msg.length)
                }
                updateTextCount()
            }
        })
    }

    private fun updateTextCount() {
        val msg = et_wel_msg.text.toString().trim().replace("\n", "")
        // The counter uses the same cleaning as the watcher, so "hello\n" shows "5/30".
        tv_count.text = "${msg.length}/30"
        setWelcomeBullet(msg)
    }

    private fun initRandomClick() {
        tv_random.setOnClickListener {
            // Only an empty cache triggers a fetch; the pick runs on the UI thread once words
            // arrive. No failure callback is passed, so a failed fetch leaves the editor
            // unchanged.
            if(welcomeWordList.isEmpty()) {
                fetchWelcomeWorldList({
                    XLThreadPool.executeOnUiThread {
                        randomWelcomeMsgAndSet()
                    }
                })
            } else {
                randomWelcomeMsgAndSet()
            }
        }
    }

    private fun randomWelcomeMsgAndSet() {
        // Guards against a fetch that returned no words, because random() throws on an empty list.
        if (welcomeWordList.isEmpty()) return
        val msg = welcomeWordList.random()
        setInitWelcomeMsg(msg)
    }

    private fun initSaveClick() {
        tv_save.setOnClickListener {
            val msg = et_wel_msg.text.toString().trim()
            val isInputEmpty = TextUtils.isEmpty(msg)
            if (isInputEmpty) {
                ToastUtil.showShort(getString(R.string.xlvs_welcome_message_or_choose_one_randomly))
                return@setOnClickListener
            }
            // Splitting yields one more part than there are "@" signs: "a@b@c" gives 3 parts, so a
            // count of 2, which is rejected.
            if (msg.split("@").size - 1 > 1) {
                ToastUtil.showShort(getString(R.string.xlvs_welcome_message_can_only_input))
                return@setOnClickListener
            }
            // On success the screen finishes. The error callback is empty, so on failure the
            // screen stays open with the text kept.
            RoomSettingApi().roomUpdate(RoomData.getRoomIdV3(),
                type = 17, welcomeMsg = msg).mainThread().compose(bindUntilEvent()).progressSubscribe({
                finish()
            }, this, true, onError = {})
        }
    }

    private fun initWelcomeMsg() {
        val welcomeMsg = RoomData.getRoomDetailJson()?.room_info?.welcome_msg
        // A null or empty stored message falls back to a random word from the server list.
        if(welcomeMsg.isNullOrEmpty()) {
            fetchWelcomeWorldList({
                XLThreadPool.executeOnUiThread {
                    randomWelcomeMsgAndSet()
                }
            })
        } else {
            setInitWelcomeMsg(welcomeMsg)
        }
    }

    private fun fetchWelcomeWorldList(successCallback: (()->Unit)? = null, failureCallback: (()->Unit)? = null) {
        RoomSettingApi().getWelcomeWordList().mainThread().compose(bindUntilEvent())
            .subscribe({
                it?.WordList?.let { words ->
                    welcomeWordList.addAll(words)
                }
                successCallback?.invoke()
            }, {
                failureCallback?.invoke()
            })
    }

    private fun setInitWelcomeMsg(welcomeMsg: String) {
        // Setting the text fires the watcher, which updates the counter and the preview.
        et_wel_msg.setText(welcomeMsg.trim().replace("\n", ""))
        et_wel_msg.setSelection(et_wel_msg.text.toString().trim().length)
    }

    // Builds the preview bubble shown under the editor from the cleaned text.
    private fun setWelcomeBullet(msg: String) {
        live_msg_view.setTextColor(resources.getColor(android.R.color.white))

        val builder = SpannableStringBuilder()
        if(!msg.contains("@")) {
            live_msg_view.text = msg
        } else {
            // Only the first "@" is replaced; any later ones stay in post as plain text. For
            // example, "Hi@welcome" gives pre "Hi" and post "welcome", shown as "Hi @Name
            // welcome".
            val index = msg.indexOf("@")
            val pre = msg.substring(0, index)
            val post = msg.substring(index + 1, msg.length)
            // The span only restyles the name with a fixed color and no underline; clicking it
            // does nothing.
            val clickSpan = object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = Color.parseColor("#02E8D6")
                }

                override fun onClick(widget: View) {
                }
            }
            val userInfo = AccountManager.getInstance().account.userInfo
            val atName = "@${userInfo?.name}"
            if(pre.isNotEmpty() && post.isNotEmpty()) {
                builder.append(pre).append(" ")
                builder.appendSpan(atName, clickSpan)
                builder.append(" ")
                builder.append(post)
            } else if(pre.isEmpty()) {
                builder.appendSpan(atName, clickSpan)
                builder.append(" ")
                builder.append(post)
            } else if(post.isEmpty()){
                builder.append(pre).append(" ")
                builder.appendSpan(atName, clickSpan)
            }
            val color = resources.getColor(android.R.color.white)
            live_msg_view.setTextColor(color)
            live_msg_view.text = builder
        }
    }

}
