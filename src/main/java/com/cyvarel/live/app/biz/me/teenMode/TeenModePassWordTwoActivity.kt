/*
 * Handles the second entry of a four-digit teen-mode password and compares it with the first
 * entry, which arrives as an intent extra from the previous screen. A single edit text receives
 * the typed input. Its TextWatcher copies each character into one of four digit boxes and moves a
 * Lottie cursor animation to the next empty box. Tapping any box brings the soft keyboard back. At
 * four characters, a match saves the password, reports success, opens MainActivity and closes this
 * screen, while a mismatch only shows an error toast.
 */
package com.cyvarel.live.app.biz.me.teenMode

import com.cyvarel.live.app.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.isVisible
import com.cyvarel.live.app.entrance.MainActivity
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.UIUtil

/**
 * Implements View.OnClickListener so that one onClick method serves all four digit boxes.
 */
class TeenModePassWordTwoActivity : BaseActivity(), View.OnClickListener {

    companion object {
        /**
         * Extra key that open writes and initView reads, so both must use this same constant.
         */
        private const val INTENT_OLD_PASSWORD = "oldPassword"

        /**
         * Starting the screen through this method puts the first password into the intent. If
         * oldPassword is null, TextUtils.equals against a four-character string returns false, so
         * every attempt ends with the error toast.
         */
        fun open(context: Context, oldPassword: String?) {
            Intent(context, TeenModePassWordTwoActivity::class.java).apply {
                putExtra(INTENT_OLD_PASSWORD, oldPassword)
                // startActivity from a non-Activity context, such as the application context,
                // throws on Android unless FLAG_ACTIVITY_NEW_TASK is set.
                if (context !is Activity) {
                    // 如果 context 不是activity，需要添加该 flag
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(this)
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_teen_mode_password_two
    }

    /**
     * The first password, set once in initView and read only when the fourth character is typed.
     */
    private var oldPassword: String? = null
    override fun initView() {
        findViewById<FakeBoldTextView>(R.id.teen_password1).setOnClickListener(this)
        findViewById<FakeBoldTextView>(R.id.teen_password2).setOnClickListener(this)
        findViewById<FakeBoldTextView>(R.id.teen_password3).setOnClickListener(this)
        findViewById<FakeBoldTextView>(R.id.teen_password4).setOnClickListener(this)

        // This is read in initView, before the user can type, so it is always loaded by the time
        // afterTextChanged can reach length 4.
        oldPassword = intent.getStringExtra(INTENT_OLD_PASSWORD)

        findViewById<AppCompatEditText>(R.id.ret_password)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Each branch sets all four boxes and all four animations, not just the one that
                // changed. This keeps the display correct after a deletion as well as an
                // insertion. For example, going from "123" to "12" leaves the boxes as "1", "2",
                // "", "" and plays animation3 on the third slot.
                override fun afterTextChanged(s: Editable?) {

                    val string = s.toString()
                    // If s is null, length is null and no branch of the when matches, so the
                    // display is left unchanged. The same happens for any length above four.
                    val length = s?.length
                    when (length) {
                        // With an empty field, the boxes are cleared and only animation1 plays,
                        // which marks the first slot as the next one to fill.
                        0 -> {
                            findViewById<FakeBoldTextView>(R.id.teen_password1).text = ""
                            findViewById<FakeBoldTextView>(R.id.teen_password2).text = ""
                            findViewById<FakeBoldTextView>(R.id.teen_password3).text = ""
                            findViewById<FakeBoldTextView>(R.id.teen_password4).text = ""

                            findViewById<SafeLottieAnimationView>(R.id.animation1).apply {
                                isVisible = true
                                playAnimation()
                            }
                            findViewById<SafeLottieAnimationView>(R.id.animation2).apply {
                                isVisible = false
                                cancelAnimation()
                            }

                            findViewById<SafeLottieAnimationView>(R.id.animation3).apply {
                                isVisible = false
                                cancelAnimation()
                            }

                            findViewById<SafeLottieAnimationView>(R.id.animation4).apply {
                                isVisible = false
                                cancelAnimation()
                            }
                        }
                        // substring(0, 1) is safe because the string has exactly one character
                        // here. The cursor animation moves to slot 2.
                        1 -> {
                            findViewById<FakeBoldTextView>(R.id.teen_password1).text =
                                string.substring(0, 1)
                            findViewById<FakeBoldTextView>(R.id.teen_password2).text = ""
                            findViewById<FakeBoldTextView>(R.id.teen_password3).text = ""
                            findViewById<FakeBoldTextView>(R.id.teen_password4).text = ""

                            findViewById<SafeLottieAnimationView>(R.id.animation1).apply {
                                isVisible = false
                                cancelAnimation()
                            }
                            findViewById<SafeLottieAnimationView>(R.id.animation2).apply {
                                isVisible = true
                                playAnimation()
                            }

                            findViewById<SafeLottieAnimationView>(R.id.animation3).apply {
                                isVisible = false
                                cancelAnimation()
                            }

                            findViewById<SafeLottieAnimationView>(R.id.animation4).apply {
                                isVisible = false
                                cancelAnimation()
                            }
                        }
                        // Two characters fill boxes 1 and 2, and animation3 marks slot 3 as the
                        // next to fill.
                        2 -> {
                            findViewById<FakeBoldTextView>(R.id.teen_password1).text =
                                string.substring(0, 1)
                            findViewById<FakeBoldTextView>(R.id.teen_password2).text =
                                string.substring(1, 2)
                            findViewById<FakeBoldTextView>(R.id.teen_password3).text = ""
                            findViewById<FakeBoldTextView>(R.id.teen_password4).text = ""

                            findViewById<SafeLottieAnimationView>(R.id.animation1).apply {
                                isVisible = false
                                cancelAnimation()
                            }
                            findViewById<SafeLottieAnimationView>(R.id.animation2).apply {
                                isVisible = false
                                cancelAnimation()
                            }

                            findViewById<SafeLottieAnimationView>(R.id.animation3).apply {
                                isVisible = true
                                playAnimation()
                            }

                            findViewById<SafeLottieAnimationView>(R.id.animation4).apply {
                                isVisible = false
                                cancelAnimation()
                            }
                        }

                        // Three characters fill boxes 1 to 3, and only animation4 plays, on the
                        // last empty slot.
                        3 -> {
                            findViewById<FakeBoldTextView>(R.id.teen_password1).text =
                                string.substring(0, 1)
                            findViewById<FakeBoldTextView>(R.id.teen_password2).text =
                                string.substring(1, 2)
                            findViewById<FakeBoldTextView>(R.id.teen_password3).text =
                                string.substring(2, 3)
                            findViewById<FakeBoldTextView>(R.id.teen_password4).text = ""
                            findViewById<SafeLottieAnimationView>(R.id.animation1).apply {
                                isVisible = false
                                cancelAnimation()
                            }
                            findViewById<SafeLottieAnimationView>(R.id.animation2).apply {
                                isVisible = false
                                cancelAnimation()
                            }

                            findViewById<SafeLottieAnimationView>(R.id.animation3).apply {
                                isVisible = false
                                cancelAnimation()
                            }

                            findViewById<SafeLottieAnimationView>(R.id.animation4).apply {
                                isVisible = true
                                playAnimation()
                            }
                        }

                        // All four slots are filled, so every animation is stopped and hidden
                        // before the entry is checked.
                        4 -> {
                            findViewById<FakeBoldTextView>(R.id.teen_password1).text =
                                string.substring(0, 1)
                            findViewById<FakeBoldTextView>(R.id.teen_password2).text =
                                string.substring(1, 2)
                            findViewById<FakeBoldTextView>(R.id.teen_password3).text =
                                string.substring(2, 3)
                            findViewById<FakeBoldTextView>(R.id.teen_password4).text =
                                string.substring(3, 4)
                            findViewById<SafeLottieAnimationView>(R.id.animation1).apply {
                                isVisible = false
                                cancelAnimation()
                            }
                            findViewById<SafeLottieAnimationView>(R.id.animation2).apply {
                                isVisible = false
                                cancelAnimation()
                            }

                            findViewById<SafeLottieAnimationView>(R.id.animation3).apply {
                                isVisible = false
                                cancelAnimation()
                            }

                            findViewById<SafeLottieAnimationView>(R.id.animation4).apply {
                                isVisible = false
                                cancelAnimation()
                            }

                            // TextUtils.equals compares by content and accepts a null oldPassword.
                            // On a mismatch this code does not clear the field, so the four
                            // characters stay shown until the user deletes them, and each edit
                            // that returns to length 4 runs the check again.
                            if (TextUtils.equals(string,oldPassword)){
                                openTeenModeSuccess(string)
                            }else {
                                ToastUtil.showShort(R.string.live_teen_mode_two_error)
                            }
                        }
                    }


                }
            })

        // This is posted on the edit text and runs 300 ms after initView. It opens the keyboard
        // for that field and sets the same animation state as the empty-field branch, with
        // animation1 playing on the first slot. If text is typed within those 300 ms, this still
        // resets the animations to slot 1.
        findViewById<AppCompatEditText>(R.id.ret_password).postDelayed({
            UIUtil.showSoftInput(findViewById(R.id.ret_password),this)


            findViewById<SafeLottieAnimationView>(R.id.animation1).apply {
                isVisible = true
                playAnimation()
            }
            findViewById<SafeLottieAnimationView>(R.id.animation2).apply {
                isVisible = false
                cancelAnimation()
            }

            findViewById<SafeLottieAnimationView>(R.id.animation3).apply {
                isVisible = false
                cancelAnimation()
            }

            findViewById<SafeLottieAnimationView>(R.id.animation4).apply {
                isVisible = false
                cancelAnimation()
            }
        },300)
    }

    /**
     * The four boxes only display characters. Tapping any of them sends focus and the keyboard
     * back to the edit text that actually holds the input.
     */
    override fun onClick(view: View) {

        when (view.id) {
            R.id.teen_password1, R.id.teen_password2, R.id.teen_password3, R.id.teen_password4 -> {
                UIUtil.showSoftInput(findViewById(R.id.ret_password),this)
            }
        }

    }

    /**
     * The order matters. The password is saved through TeenModeHelper first, then the success
     * toast is shown, then MainActivity is started, and finish runs last so this screen is removed
     * after the next one has been launched.
     */
    fun openTeenModeSuccess(password: String) {
        TeenModeHelper.setTeenModePassword(password)
        ToastUtil.showShort(R.string.live_teen_mode_open_success)
        MainActivity.openTeenModePassWord(this@TeenModePassWordTwoActivity)
        finish()
    }
}
