package com.cyvarel.live.app.biz.me.teenMode

import com.cyvarel.live.app.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.infra.util.ui.UIUtil

/**
 * Screen for entering a four-character code: a single edit text holds the input, four text views
 * show one character each, and four Lottie views mark the slot that takes the next character.
 */
class TeenModePassWordActivity : BaseActivity(), View.OnClickListener{

    companion object{
        /**
         * Starts this screen. The edit text always starts empty here, so any code already typed is
         * not carried over.
         */
        fun open(context: Context) {
            val intent = Intent(context, TeenModePassWordActivity::class.java)
            // Android only lets a context that is not an Activity start an activity with
            // FLAG_ACTIVITY_NEW_TASK. Without this flag, a call from an application or service
            // context would throw.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_teen_pass_word
    }

    /**
     * Wires each slot to raise the keyboard, makes edit-text changes redraw the slots, and
     * schedules the first slot's animation.
     */
    override fun initView() {
        // The four slot views only display text. Typing always goes into the edit text, so tapping
        // a slot just brings the keyboard back up for it.
        findViewById<FakeBoldTextView>(R.id.one).setOnClickListener(this)
        findViewById<FakeBoldTextView>(R.id.two).setOnClickListener(this)
        findViewById<FakeBoldTextView>(R.id.three).setOnClickListener(this)
        findViewById<FakeBoldTextView>(R.id.four).setOnClickListener(this)
        // Every redraw of the slots is driven by this watcher. Nothing else writes the slot texts
        // or switches the Lottie views after the screen opens.
        findViewById<AppCompatEditText>(R.id.edittext).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Mirrors the typed digits into the four slots and animates the slot awaiting input
            override fun afterTextChanged(s: Editable?) {
                // The length alone picks the branch. For lengths 0 to 3, Lottie n+1 is shown and
                // the other three are hidden and cancelled, so lottie1 to lottie4 mark slots one
                // to four as the next to fill. A null Editable gives a null length and matches no
                // branch, and so does any length above four. In those cases the slots keep
                // whatever they last showed.
                with(s?.length) {
                    when (this) {
                        // An empty field clears all four slots and points at the first one. Each
                        // branch sets every slot and every Lottie view, not just the ones that
                        // changed, so deleting characters redraws the same way as typing them.
                        0 -> {
                            findViewById<FakeBoldTextView>(R.id.one).text = ""
                            findViewById<FakeBoldTextView>(R.id.two).text = ""
                            findViewById<FakeBoldTextView>(R.id.three).text = ""
                            findViewById<FakeBoldTextView>(R.id.four).text = ""
                            findViewById<SafeLottieAnimationView>(R.id.lottie1).visibility = View.VISIBLE
                            findViewById<SafeLottieAnimationView>(R.id.lottie1).playAnimation()
                            findViewById<SafeLottieAnimationView>(R.id.lottie2).visibility = View.GONE
                            findViewById<SafeLottieAnimationView>(R.id.lottie2).cancelAnimation()
                            findViewById<SafeLottieAnimationView>(R.id.lottie3).visibility = View.GONE
                            findViewById<SafeLottieAnimationView>(R.id.lottie3).cancelAnimation()
                            findViewById<SafeLottieAnimationView>(R.id.lottie4).visibility = View.GONE
                            findViewById<SafeLottieAnimationView>(R.id.lottie4).cancelAnimation()
                        }
                        // One character: it goes into slot one, slots two to four are blanked, and
                        // lottie2 marks slot two.
                        1 -> {
                            // Inside with, `this` is the one-character substring, so assigning it
                            // to text shows that character. The Editable is turned into a String
                            // again for each slot it fills.
                            with(s.toString().substring(0, 1)) {
                                findViewById<FakeBoldTextView>(R.id.one).text = this
                            }
                            findViewById<FakeBoldTextView>(R.id.two).text = ""
                            findViewById<FakeBoldTextView>(R.id.three).text = ""
                            findViewById<FakeBoldTextView>(R.id.four).text = ""
                            findViewById<SafeLottieAnimationView>(R.id.lottie1).visibility = View.GONE
                            findViewById<SafeLottieAnimationView>(R.id.lottie1).cancelAnimation()
                            findViewById<SafeLottieAnimationView>(R.id.lottie2).visibility = View.VISIBLE
                            findViewById<SafeLottieAnimationView>(R.id.lottie2).playAnimation()
                            findViewById<SafeLottieAnimationView>(R.id.lottie3).visibility = View.GONE
                            findViewById<SafeLottieAnimationView>(R.id.lottie3).cancelAnimation()
                            findViewById<SafeLottieAnimationView>(R.id.lottie4).visibility = View.GONE
                            findViewById<SafeLottieAnimationView>(R.id.lottie4).cancelAnimation()
                        }
                        // Worked example: with "37" typed, slot one shows "3", slot two shows "7",
                        // slots three and four are blank, and only lottie3 is visible and playing.
                        2 -> {
                            with(s.toString().substring(0, 1)) {
                                findViewById<FakeBoldTextView>(R.id.one).text = this
                            }
                            with(s.toString().substring(1, 2)) {
                                findViewById<FakeBoldTextView>(R.id.two).text = this
                            }
                            findViewById<FakeBoldTextView>(R.id.three).text = ""
                            findViewById<FakeBoldTextView>(R.id.four).text = ""
                            findViewById<SafeLottieAnimationView>(R.id.lottie1).visibility = View.GONE
                            findViewById<SafeLottieAnimationView>(R.id.lottie1).cancelAnimation()
                            findViewById<SafeLottieAnimationView>(R.id.lottie2).visibility = View.GONE
                            findViewById<SafeLottieAnimationView>(R.id.lottie2).cancelAnimation()
                            findViewById<SafeLottieAnimationView>(R.id.lottie3).visibility = View.VISIBLE
                            findViewById<SafeLottieAnimationView>(R.id.lottie3).playAnimation()
                            findViewById<SafeLottieAnimationView>(R.id.lottie4).visibility = View.GONE
                            findViewById<SafeLottieAnimationView>(R.id.lottie4).cancelAnimation()
                        }
                        // Three characters fill slots one to three, blank slot four, and leave
                        // lottie4 as the only visible animation.
                        3 -> {
                            with(s.toString().substring(0, 1)) {
                                findViewById<FakeBoldTextView>(R.id.one).text = this
                            }
                            with(s.toString().substring(1, 2)) {
                                findViewById<FakeBoldTextView>(R.id.two).text = this
                            }
                            with(s.toString().substring(2, 3)) {
                                findViewById<FakeBoldTextView>(R.id.three).text = this
                            }
                            findViewById<FakeBoldTextView>(R.id.four).text = ""
                            findViewById<SafeLottieAnimationView>(R.id.lottie1).visibility = View.GONE
                            findViewById<SafeLottieAnimationView>(R.id.lottie1).cancelAnimation()
                            findViewById<SafeLottieAnimationView>(R.id.lottie2).visibility = View.GONE
                            findViewById<SafeLottieAnimationView>(R.id.lottie2).cancelAnimation()
                            findViewById<SafeLottieAnimationView>(R.id.lottie3).visibility = View.GONE
                            findViewById<SafeLottieAnimationView>(R.id.lottie3).cancelAnimation()
                            findViewById<SafeLottieAnimationView>(R.id.lottie4).visibility = View.VISIBLE
                            findViewById<SafeLottieAnimationView>(R.id.lottie4).playAnimation()
                        }
                        // The fourth character completes the code. All slots are filled, every
                        // animation is hidden and cancelled, and control moves to the next screen.
                        4 -> {
                            with(s.toString().substring(0, 1)) {
                                findViewById<FakeBoldTextView>(R.id.one).text = this
                            }
                            with(s.toString().substring(1, 2)) {
                                findViewById<FakeBoldTextView>(R.id.two).text = this
                            }
                            with(s.toString().substring(2, 3)) {
                                findViewById<FakeBoldTextView>(R.id.three).text = this
                            }
                            with(s.toString().substring(3, 4)) {
                                findViewById<FakeBoldTextView>(R.id.four).text = this
                            }
                            findViewById<SafeLottieAnimationView>(R.id.lottie1).visibility = View.GONE
                            findViewById<SafeLottieAnimationView>(R.id.lottie1).cancelAnimation()
                            findViewById<SafeLottieAnimationView>(R.id.lottie2).visibility = View.GONE
                            findViewById<SafeLottieAnimationView>(R.id.lottie2).cancelAnimation()
                            findViewById<SafeLottieAnimationView>(R.id.lottie3).visibility = View.GONE
                            findViewById<SafeLottieAnimationView>(R.id.lottie3).cancelAnimation()
                            findViewById<SafeLottieAnimationView>(R.id.lottie4).visibility = View.GONE
                            findViewById<SafeLottieAnimationView>(R.id.lottie4).cancelAnimation()

                            // The keyboard is hidden before the next screen opens. The field is
                            // not cleared here, so it still holds all four characters when the
                            // user returns.
                            UIUtil.hideSoftInput(this@TeenModePassWordActivity)
                            // Passes the full four-character string to the second screen. This
                            // fires each time the length becomes exactly four, so deleting a
                            // character and typing another opens it again.
                            TeenModePassWordTwoActivity.open(this@TeenModePassWordActivity, s.toString())

                        }
                    }
                }
            }
        })
        // The keyboard and the first animation wait 300 milliseconds, posted through the edit
        // text's message queue. Until then no Lottie view has been set by this code. If the user
        // types within that window, the posted block still runs afterwards and resets the
        // animations to slot one whatever the length is.
        findViewById<AppCompatEditText>(R.id.edittext).postDelayed({
            UIUtil.showSoftInput(findViewById<AppCompatEditText>(R.id.edittext), this)

            // This repeats the Lottie state of the length-0 branch but leaves the slot texts
            // untouched.
            findViewById<SafeLottieAnimationView>(R.id.lottie1).visibility = View.VISIBLE
            findViewById<SafeLottieAnimationView>(R.id.lottie1).playAnimation()
            findViewById<SafeLottieAnimationView>(R.id.lottie2).visibility = View.GONE
            findViewById<SafeLottieAnimationView>(R.id.lottie2).cancelAnimation()
            findViewById<SafeLottieAnimationView>(R.id.lottie3).visibility = View.GONE
            findViewById<SafeLottieAnimationView>(R.id.lottie3).cancelAnimation()
            findViewById<SafeLottieAnimationView>(R.id.lottie4).visibility = View.GONE
            findViewById<SafeLottieAnimationView>(R.id.lottie4).cancelAnimation()

        }, 300)
    }

    /**
     * Click handler shared by the four slot views. It has no other side effects.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // Any slot tap just shows the keyboard for the edit text. Taps do not move the cursor
            // or change which slot is animated, and ids not listed here are ignored.
            R.id.one,R.id.two,R.id.three,R.id.four ->{
                UIUtil.showSoftInput(findViewById<AppCompatEditText>(R.id.edittext), this)
            }
        }
    }
}
