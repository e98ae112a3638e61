/*
 * A four-character code screen that checks what the user types against the password returned by
 * TeenModeHelper.getTeenModePassword(). All typing goes into one edit text, pwd_edit. Its text
 * watcher copies each character into one of four digit labels and moves a Lottie cursor animation
 * to the next empty slot. Tapping any label only reopens the soft keyboard on that edit text. When
 * four characters match the stored password, closeTeenModeSuccess stores an empty password, opens
 * the main screen through TeenModeOpenActivity and finishes; a mismatch only shows a toast.
 */
package com.cyvarel.live.app.biz.me.teenMode

import com.cyvarel.live.app.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.internal.TextWatcherAdapter
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.UIUtil
import android.view.View

/**
 * Activity that shows the code-entry layout and acts as the click listener for the four digit
 * labels registered in initView.
 */
class TeenModePassWordVerificationActivity : BaseActivity(), View.OnClickListener {

    companion object {
        /**
         * Starts this screen from any context. A context that is not an Activity has no task to
         * start into, so FLAG_ACTIVITY_NEW_TASK is added; without it startActivity would fail for
         * such callers.
         */
        fun open(context: Context) {
            val intent = Intent(context, TeenModePassWordVerificationActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Wires the labels and the text watcher first, then schedules keyboard display and the first
     * cursor animation, so input that arrives after setup is always mirrored.
     */
    override fun initView() {
        findViewById<FakeBoldTextView>(R.id.t_num_one)?.setOnClickListener(this)
        findViewById<FakeBoldTextView>(R.id.t_num_two)?.setOnClickListener(this)
        findViewById<FakeBoldTextView>(R.id.t_num_third)?.setOnClickListener(this)
        findViewById<FakeBoldTextView>(R.id.t_num_fourth)?.setOnClickListener(this)
        // The watcher is the only place the typed value is read. Each change redraws all four
        // labels and all four animations from scratch based on the current length, so deletions
        // are handled the same way as insertions.
        findViewById<AppCompatEditText>(R.id.pwd_edit)?.addTextChangedListener(object : TextWatcherAdapter() {
            //监听输入字符
            override fun afterTextChanged(s: Editable) {
                val pwd = s.toString();
                // The length picks the state. For example, typing "7" then "3" gives length 2: the
                // labels read "7", "3", "", "". Only pwd_third is visible and playing, marking the
                // third slot as next. Any length above four matches no branch, so the display is
                // left as it was.
                when (s.length) {
                    // Reached when every character is deleted: all labels are cleared and the
                    // cursor returns to the first slot.
                    0 -> {
                        findViewById<FakeBoldTextView>(R.id.t_num_one)?.text = ""
                        findViewById<FakeBoldTextView>(R.id.t_num_two)?.text = ""
                        findViewById<FakeBoldTextView>(R.id.t_num_third)?.text = ""
                        findViewById<FakeBoldTextView>(R.id.t_num_fourth)?.text = ""
                        findViewById<SafeLottieAnimationView>(R.id.pwd_one)?.setVisibility(View.VISIBLE)
                        findViewById<SafeLottieAnimationView>(R.id.pwd_one)?.playAnimation()
                        findViewById<SafeLottieAnimationView>(R.id.pwd_two)?.setVisibility(View.GONE)
                        findViewById<SafeLottieAnimationView>(R.id.pwd_two)?.cancelAnimation()
                        findViewById<SafeLottieAnimationView>(R.id.pwd_third)?.setVisibility(View.GONE)
                        findViewById<SafeLottieAnimationView>(R.id.pwd_third)?.cancelAnimation()
                        findViewById<SafeLottieAnimationView>(R.id.pwd_fourth)?.setVisibility(View.GONE)
                        findViewById<SafeLottieAnimationView>(R.id.pwd_fourth)?.cancelAnimation()
                    }
                    // One character typed: the first label shows it and the cursor animation moves
                    // to the second slot.
                    1 -> {
                        findViewById<FakeBoldTextView>(R.id.t_num_one)?.text = pwd.substring(0, 1)
                        findViewById<FakeBoldTextView>(R.id.t_num_two)?.text = ""
                        findViewById<FakeBoldTextView>(R.id.t_num_third)?.text = ""
                        findViewById<FakeBoldTextView>(R.id.t_num_fourth)?.text = ""
                        findViewById<SafeLottieAnimationView>(R.id.pwd_one)?.setVisibility(View.GONE)
                        findViewById<SafeLottieAnimationView>(R.id.pwd_one)?.cancelAnimation()
                        findViewById<SafeLottieAnimationView>(R.id.pwd_two)?.setVisibility(View.VISIBLE)
                        findViewById<SafeLottieAnimationView>(R.id.pwd_two)?.playAnimation()
                        findViewById<SafeLottieAnimationView>(R.id.pwd_third)?.setVisibility(View.GONE)
                        findViewById<SafeLottieAnimationView>(R.id.pwd_third)?.cancelAnimation()
                        findViewById<SafeLottieAnimationView>(R.id.pwd_fourth)?.setVisibility(View.GONE)
                        findViewById<SafeLottieAnimationView>(R.id.pwd_fourth)?.cancelAnimation()
                    }
                    2 -> {
                        findViewById<FakeBoldTextView>(R.id.t_num_one)?.text = pwd.substring(0, 1)
                        findViewById<FakeBoldTextView>(R.id.t_num_two)?.text = pwd.substring(1, 2)
                        findViewById<FakeBoldTextView>(R.id.t_num_third)?.text = ""
                        findViewById<FakeBoldTextView>(R.id.t_num_fourth)?.text = ""
                        findViewById<SafeLottieAnimationView>(R.id.pwd_one)?.setVisibility(View.GONE)
                        findViewById<SafeLottieAnimationView>(R.id.pwd_one)?.cancelAnimation()
                        findViewById<SafeLottieAnimationView>(R.id.pwd_two)?.setVisibility(View.GONE)
                        findViewById<SafeLottieAnimationView>(R.id.pwd_two)?.cancelAnimation()
                        findViewById<SafeLottieAnimationView>(R.id.pwd_third)?.setVisibility(View.VISIBLE)
                        findViewById<SafeLottieAnimationView>(R.id.pwd_third)?.playAnimation()
                        findViewById<SafeLottieAnimationView>(R.id.pwd_fourth)?.setVisibility(View.GONE)
                        findViewById<SafeLottieAnimationView>(R.id.pwd_fourth)?.cancelAnimation()
                    }
                    // With three characters, only the fourth slot's animation plays.
                    3 -> {
                        findViewById<FakeBoldTextView>(R.id.t_num_one)?.text = pwd.substring(0, 1)
                        findViewById<FakeBoldTextView>(R.id.t_num_two)?.text = pwd.substring(1, 2)
                        findViewById<FakeBoldTextView>(R.id.t_num_third)?.text = pwd.substring(2, 3)
                        findViewById<FakeBoldTextView>(R.id.t_num_fourth)?.text = ""
                        findViewById<SafeLottieAnimationView>(R.id.pwd_one)?.setVisibility(View.GONE)
                        findViewById<SafeLottieAnimationView>(R.id.pwd_one)?.cancelAnimation()
                        findViewById<SafeLottieAnimationView>(R.id.pwd_two)?.setVisibility(View.GONE)
                        findViewById<SafeLottieAnimationView>(R.id.pwd_two)?.cancelAnimation()
                        findViewById<SafeLottieAnimationView>(R.id.pwd_third)?.setVisibility(View.GONE)
                        findViewById<SafeLottieAnimationView>(R.id.pwd_third)?.cancelAnimation()
                        findViewById<SafeLottieAnimationView>(R.id.pwd_fourth)?.setVisibility(View.VISIBLE)
                        findViewById<SafeLottieAnimationView>(R.id.pwd_fourth)?.playAnimation()
                    }
                    // Four characters: every label is filled and every animation is hidden and
                    // cancelled, since no slot is left to point at. The password check runs only
                    // here, so it repeats each time the text length becomes four again.
                    4 -> {
                        findViewById<FakeBoldTextView>(R.id.t_num_one)?.text = pwd.substring(0, 1)
                        findViewById<FakeBoldTextView>(R.id.t_num_two)?.text = pwd.substring(1, 2)
                        findViewById<FakeBoldTextView>(R.id.t_num_third)?.text = pwd.substring(2, 3)
                        findViewById<FakeBoldTextView>(R.id.t_num_fourth)?.text = pwd.substring(3, 4)
                        findViewById<SafeLottieAnimationView>(R.id.pwd_one)?.setVisibility(View.GONE)
                        findViewById<SafeLottieAnimationView>(R.id.pwd_one)?.cancelAnimation()
                        findViewById<SafeLottieAnimationView>(R.id.pwd_two)?.setVisibility(View.GONE)
                        findViewById<SafeLottieAnimationView>(R.id.pwd_two)?.cancelAnimation()
                        findViewById<SafeLottieAnimationView>(R.id.pwd_third)?.setVisibility(View.GONE)
                        findViewById<SafeLottieAnimationView>(R.id.pwd_third)?.cancelAnimation()
                        findViewById<SafeLottieAnimationView>(R.id.pwd_fourth)?.setVisibility(View.GONE)
                        findViewById<SafeLottieAnimationView>(R.id.pwd_fourth)?.cancelAnimation()
                        // TextUtils.equals treats two nulls as equal and a null against a non-null
                        // as unequal, so a missing stored password never matches typed text. The
                        // characters stay in the field after a mismatch, so the user has to delete
                        // before trying again.
                        if (TextUtils.equals(pwd, TeenModeHelper.getTeenModePassword())) { // 密码正确,
                            closeTeenModeSuccess()
                        } else {
                            ToastUtil.showShort(R.string.pwd_input_error)
                        }
                    }

                }
            }

        })
        // 请求获取焦点
        findViewById<AppCompatEditText>(R.id.pwd_edit)?.postDelayed({
            // Runs 300 ms after initView, posted through the edit text's message queue. It shows
            // the soft keyboard on pwd_edit and sets the same animation state as the empty-input
            // branch, with only the first slot's cursor playing.
            UIUtil.showSoftInput(findViewById(R.id.pwd_edit), this)
            findViewById<SafeLottieAnimationView>(R.id.pwd_one)?.setVisibility(View.VISIBLE)
            findViewById<SafeLottieAnimationView>(R.id.pwd_one)?.playAnimation()
            findViewById<SafeLottieAnimationView>(R.id.pwd_two)?.setVisibility(View.GONE)
            findViewById<SafeLottieAnimationView>(R.id.pwd_two)?.cancelAnimation()
            findViewById<SafeLottieAnimationView>(R.id.pwd_third)?.setVisibility(View.GONE)
            findViewById<SafeLottieAnimationView>(R.id.pwd_third)?.cancelAnimation()
            findViewById<SafeLottieAnimationView>(R.id.pwd_fourth)?.setVisibility(View.GONE)
            findViewById<SafeLottieAnimationView>(R.id.pwd_fourth)?.cancelAnimation()
        }, 300)
    }

    /**
     * The digit labels are only a display, so a tap on any of them just brings the keyboard back
     * to pwd_edit. Input still reaches the watcher only through the edit text.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.t_num_one,
            R.id.t_num_two,
            R.id.t_num_third,
            R.id.t_num_fourth -> { // 获取焦点
                UIUtil.showSoftInput(findViewById(R.id.pwd_edit), this)
            }

        }
    }

    /**
     * The stored password is replaced before the main screen opens and this activity finishes.
     * Code started by openMain therefore already sees the new value.
     */
    fun closeTeenModeSuccess() {
        TeenModeHelper.setTeenModePassword("")
        TeenModeOpenActivity.openMain(this)
        finish()
    }

    /**
     * Supplies the layout that BaseActivity inflates. It must contain pwd_edit, the t_num_* labels
     * and the pwd_* animation views that this class looks up by id.
     */
    override fun getLayoutResId(): Int {
        return R.layout.teen_mode_password_verification
    }
}
