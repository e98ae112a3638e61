/*
 * Shows a bottom sheet where the user types text for a voice recording, with a hint fetched from
 * PostApi and a live length counter capped at MAX_WORDS_COUNT. A random hint is requested once on
 * construction and again on each tap of fclSwitch. A TextWatcher counts the text's length with
 * leading and trailing whitespace trimmed. Over the cap, it puts back the last accepted text, or
 * failing that a truncated copy. The sheet registers with EventBus when shown, unregisters on
 * dismiss, and closes itself when a PostCreateMediaUpdateEvent arrives.
 */
package com.cyvarel.live.app.biz.post.view

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.post.api.PostApi
import com.cyvarel.live.app.biz.post.event.PostCreateMediaUpdateEvent
import com.cyvarel.live.app.databinding.XlvsHySheetVoiceRecordBinding
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.lifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.util.log.HyLog
import kotlin.math.min
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VoiceRecordSheet(activity: Activity) : BaseBottomSheet(activity) {
    companion object {
        private const val TAG = "VoiceRecordSheet"
        private const val MAX_WORDS_COUNT = 500
    }

    private val mPostApi by lazyFast { PostApi() }
    /**
     * Null until initView binds the layout.
     */
    var mBinding: XlvsHySheetVoiceRecordBinding? = null

    init {
        // Runs before initView, so the result can arrive while mBinding is still null.
        loadRanDomAudioText()
    }

    override fun getLayoutResId(): Int? {
        return R.layout.xlvs_hy_sheet_voice_record
    }

    override fun initView(rootView: View) {
        super.initView(rootView)

        mBinding = XlvsHySheetVoiceRecordBinding.bind(
            rootView.findViewById<View>(R.id.rl_bottom_root))

        mBinding?.run {
            fclSwitch.setOnClickListener {
                loadRanDomAudioText()
            }

            etText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                }

                // Calling etText.setText here runs this method again with the new text.
                @SuppressLint("SetTextI18n")
                override fun afterTextChanged(editable: Editable?) {
                    //Ignore leading and trailing whitespace when counting words
                    val valueStr = editable.toString()

                    // Two-phase scan: startIndex moves past leading whitespace until a visible
                    // character sets isStart, then endIndex moves back past trailing whitespace.
                    // For "  ab " it ends with startIndex 2 and endIndex 3, giving "ab". For "   "
                    // startIndex passes endIndex, which yields an empty string.
                    var startIndex = 0
                    var endIndex = valueStr.length - 1
                    var isStart = false

                    while (startIndex <= endIndex) {
                        val valueChar = valueStr[if (isStart) endIndex else startIndex]
                        // Every character up to 0x20 counts as whitespace, control characters
                        // included.
                        val isSpace = valueChar.code <= 0x20

                        if (isStart) {
                            if (isSpace) endIndex-- else break
                        } else {
                            if (isSpace) startIndex++ else isStart = true
                        }

                    }

                    val valueFor = valueStr.subSequence(startIndex, endIndex + 1).toString()
                    if (valueFor.isNotEmpty()) {
                        tvLeftWordsNum.visibility = View.VISIBLE
                        fclSwitch.visibility = View.GONE

                        if (editable != null) {
                            // The counter shows the trimmed length, so "  ab " shows 2/500.
                            tvLeftWordsNum.text ="${valueFor.length}/${MAX_WORDS_COUNT}"
                        }

                        // Text over the cap is replaced. The resulting setText calls this watcher
                        // again, where the shorter text takes the else branch.
                        if (valueFor.length > MAX_WORDS_COUNT) {
                            if (ToastUtil.isShowToast(1000)) {
                                ToastUtil.showShort(context.getString(R.string.xlvs_hy_83, MAX_WORDS_COUNT))
                            }

                            // Puts back the last text that was within the cap.
                            if (!lastEditString.isNullOrEmpty() && lastEditString!!.isNotEmpty()) {
                                etText.setText(lastEditString)
                            } else {
                                // With no earlier text, keeps the first 500 characters of the
                                // untrimmed input. Their trimmed length is at most 500, so the
                                // second call does not truncate again.
                                lastEditString =
                                    editable.toString().substring(0, min(editable.toString().length, MAX_WORDS_COUNT))
                                etText.setText(lastEditString)
                            }
                            // setText moves the cursor to the start, so it is put back at the end.
                            val seq = etText.getText() as Spannable?
                            if (seq != null && seq.isNotEmpty()) {
                                try {
                                    etText.setSelection(seq.length)
                                } catch (e: Exception) {
                                }
                            }
                        } else {
                            lastEditString = editable.toString()
                        }
                    } else {
                        // Empty or all-whitespace text hides the counter and shows the switch
                        // button again.
                        tvLeftWordsNum.text = "0/${MAX_WORDS_COUNT}"
                        tvLeftWordsNum.visibility = View.GONE
                        fclSwitch.visibility = View.VISIBLE
                    }
                }
            })
        }

    }

    private fun loadRanDomAudioText() {
        // Nothing is requested when the context has no lifecycle scope.
        context.lifecycleCoroutineScope?.launch {
            mPostApi.randomAudioText()
                .getResult()
                .onSuccess {
                    it?.let {
                        // Only the hint changes; text the user typed stays as it is.
                        mBinding?.etText?.run {
                            hint = it.text
                        }
                    }
                }
                .onError {
                    HyLog.e(TAG, "loadRanDomAudioText err:${it.message}")
                }
        }
    }

    override fun showOption(): Boolean {
        // EventBus throws if one subscriber registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        return super.showOption();
    }

    override fun dismiss(animate: Boolean, listener: Animation.AnimationListener?) {
        // Unregistering here stops a closed sheet from receiving later events.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.dismiss(animate, listener);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnPostCreateMediaUpdateEvent(event: PostCreateMediaUpdateEvent) {
        dismiss()
    }

    /**
     * Set only from text within the cap, so restoring it never goes over the cap.
     */
    var lastEditString: String? = null  //Keep the last editable string
    private var oldText: String? = null

}
