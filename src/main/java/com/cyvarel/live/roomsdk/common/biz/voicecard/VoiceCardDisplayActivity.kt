/*
 * Shows the signed-in user's voice card with its review status, avatar and name, and lets the user
 * re-record or delete it. A card passed in the intent is shown first. Each onResume then asks
 * VoiceCardApi for the user's cards, stores the reviewing and passed card ids, picks one to
 * display and redraws through updateUI. Re-recording passes the id chosen by resolveReplaceCardId
 * to VoiceCardRecordActivity, so it depends on the last status query having filled those ids.
 * Deleting asks for confirmation, calls the API, then opens a new recording screen and finishes.
 */
package com.cyvarel.live.roomsdk.common.biz.voicecard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.voicecard.VoiceCardApi
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.setting.VoiceCardInfo
import com.cyvarel.live.roomsdk.bean.setting.VoiceCardResponse
import com.cyvarel.live.roomsdk.common.biz.R_2
import com.cyvarel.live.roomsdk.common.biz.databinding.ActivityVoiceCardDisplayBinding
import com.cyvarel.live.util.log.HyLog
import rx.schedulers.Schedulers

class VoiceCardDisplayActivity : BaseActivity() {

    companion object {
        private const val TAG = "VoiceCardDisplayActivit"
        private const val REQUEST_RE_RECORD = 101

        /**
         * Launches without waiting for a result; when voiceCardInfo is null no extra is added, and
         * the screen shows the under-review label until the status query answers.
         */
        fun start(context: Context, voiceCardInfo: VoiceCardInfo? = null) {
            val intent = Intent(context, VoiceCardDisplayActivity::class.java)
            voiceCardInfo?.let {
                intent.putExtra("extra_voice_card_info", it)
            }
            context.startActivity(intent)
        }

        /**
         * Builds the same intent as start, but the caller receives the result code set here under
         * its own requestCode.
         */
        fun startForResult(activity: Activity, voiceCardInfo: VoiceCardInfo?, requestCode: Int) {
            val intent = Intent(activity, VoiceCardDisplayActivity::class.java)
            voiceCardInfo?.let {
                intent.putExtra("extra_voice_card_info", it)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private var binding: ActivityVoiceCardDisplayBinding? = null
    private var voiceCardInfo: VoiceCardInfo? = null
    private val voiceCardApi = VoiceCardApi()
    /**
     * Starts as REVIEWING; only updateUI changes it, from the isReviewing flag of voiceCardInfo.
     */
    private var currentState = DisplayState.REVIEWING
    /**
     * Zero means no card with that status; both ids are overwritten from the "review" and "pass"
     * entries on every successful status query.
     */
    private var reviewingCardId: Long = 0
    private var approvedCardId: Long = 0

    override fun getLayoutResId(): Int {
        return R_2.layout.activity_voice_card_display
    }

    override fun initView() {
        // Sets a default result before anything else, so a plain back press returns it; a
        // successful delete replaces it with RESULT_CANCELED.
        setResult(3)
        // The as? cast yields null when the extra is missing or of another type, and updateUI then
        // shows the under-review label.
        voiceCardInfo = intent.getSerializableExtra("extra_voice_card_info") as? VoiceCardInfo

        VoiceCardPlayManager.bindActivity(this)

        // Binds to the root view already inflated from getLayoutResId, so this must run after the
        // base class has set the content view.
        binding = ActivityVoiceCardDisplayBinding.bind(findViewById(R_2.id.rootView))
        binding?.titleView?.setLeftClickListener(View.OnClickListener {
            onBackPressedDispatcher.onBackPressed()
        })

        binding?.ivActionReRecord?.setOnClickListener {
            startReRecord()
        }
        binding?.ivActionDelete?.setOnClickListener {
            showDeleteConfirmDialog()
        }

        updateUI()
    }

    private fun updateUI() {
        // For example, a card with isReviewing true shows the under_review label, while false
        // hides the label and clears its text.
        voiceCardInfo?.let { info ->
            currentState = if (info.isReviewing) {
                DisplayState.REVIEWING
            } else {
                // 通过则显示为审核通过
                DisplayState.APPROVED
            }

            when (currentState) {
                DisplayState.REVIEWING -> {
                    binding?.tvVoiceCardStatus?.visibility = View.VISIBLE
                    binding?.tvVoiceCardStatus?.text = getString(R_2.string.under_review)
                }

                DisplayState.APPROVED -> {
                    binding?.tvVoiceCardStatus?.visibility = View.GONE
                    binding?.tvVoiceCardStatus?.text = ""
                }
            }
        } ?: run {
            binding?.tvVoiceCardStatus?.visibility = View.VISIBLE
            binding?.tvVoiceCardStatus?.text = getString(R_2.string.under_review)
        }

        // The avatar and name come from the signed-in account, not from the card.
        binding?.sivAvatarView?.apply {
            val userInfo = AccountManager.getInstance().getUserInfo()
            val userAvatar = userInfo?.avatar_urls?.getLowResolution()
            WfGlide.load(this, url = userAvatar)
        }
        binding?.tvAccountName?.text = AccountManager.getInstance().getUserInfo()?.name
    }

    private fun startReRecord() {
        // 在重新录制前，确定要修改的卡片ID
        val cardIdToModify = resolveReplaceCardId()
        // 在重新录制前，确定要修改的卡片类型
        val typeToModify = 1 // 统一使用类型1
        VoiceCardRecordActivity.startForResult(this, typeToModify, REQUEST_RE_RECORD, cardIdToModify)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful recording reaches refreshData; the status query also runs again in
        // onResume when this screen comes back.
        if (requestCode == REQUEST_RE_RECORD && resultCode == RESULT_OK) {
            refreshData()
        }
    }

    private fun refreshData() {
    }

    private fun showDeleteConfirmDialog() {
        val dialog = NormalAlertDialog.Builder(this)
            .setMessage(R_2.string.delete_voice)
            .setConfirm(R_2.string.confirm) { deleteVoiceCard() }
            .setCancel(R_2.string.cancel, null)
            .build()
        dialog?.show()
    }

    private fun deleteVoiceCard() {
        // When the card is missing or its id is below 1, the delete does nothing and shows no
        // message.
        val cardId = voiceCardInfo?.id ?: 0L
        if (cardId < 1) {
            return
        }
        // The request runs on Schedulers.io(); on success the user gets a toast, the result
        // becomes RESULT_CANCELED, a recording screen opens with 0, and this screen finishes.
        voiceCardApi.deleteCard(cardId)
            .mainThread()
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe(
                onNext = {
                    ToastUtil.showShort(R_2.string.xlvs_hy_success)
                    setResult(Activity.RESULT_CANCELED)
                    VoiceCardRecordActivity.start(this, 0)
                    this@VoiceCardDisplayActivity.finish()
                },
                onError = { errorMessage ->
                    ToastUtil.showShort(errorMessage)
                    HyLog.d(TAG, "deleteVoiceCard error: $errorMessage")
                })
    }

    override fun onDestroy() {
        // Releases the play view before the base class teardown.
        binding?.voiceCardPlayView?.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Resume播放状态
        VoiceCardPlayManager.bindActivity(this)
        // 查询Voice Card状态
        queryVoiceCardStatus()
    }

    private fun queryVoiceCardStatus() {
        voiceCardApi.getVoiceCard(targetMid = AccountManager.getInstance().getCurrentUserId())
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe(
                onNext = { response: VoiceCardResponse ->
                    // 保存两种状态的卡片ID
                    val reviewingCard = response.voice_cards?.get("review")
                    val approvedCard = response.voice_cards?.get("pass")

                    reviewingCardId = reviewingCard?.id ?: 0
                    approvedCardId = approvedCard?.id ?: 0

                    // 优先显示审核中状态
                    val card = reviewingCard ?: approvedCard

                    voiceCardInfo = card?.toVoiceCardInfo()

                    binding?.voiceCardPlayView?.setVoiceCardInfo(card)

                    updateUI()
                },
                onError = { errorMessage ->
                    HyLog.d(TAG, "queryVoiceCardStatus error: $errorMessage")
                })
    }

    /**
     * Checks in this order: the reviewing id, then the passed id, then the id of the card from the
     * intent or the last query, and otherwise 0.
     */
    private fun resolveReplaceCardId(): Long {
        return when {
            reviewingCardId > 0 -> reviewingCardId
            approvedCardId > 0 -> approvedCardId
            voiceCardInfo != null -> voiceCardInfo!!.id
            else -> 0L
        }
    }

}
