/*
 * Runs a one-to-one chat screen. initView resolves the peer's id and builds the list and the
 * input, then starts the history load and the profile, banner, intimacy and ice-breaker requests.
 * Every send (text, voice, picked media, legacy-typed payloads, local tips) goes through
 * fetcherMgr's chatDetailConv. fetcherMgr is created in initList and nulled in onDestroy, so
 * initList must run before anything that sends or loads, and callbacks that arrive after destroy
 * return early. chatUserMid, resolved once, is the peer id for every request and send.
 */
package com.cyvarel.live.im.biz.detail

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.chat.event.GiftWallRewardRequestEvent
import com.cyvarel.live.base.biz.chat.event.GiftWallRewardSuccessEvent
import com.cyvarel.live.base.biz.entertainmentorder.OrderStatusPushStore
import com.cyvarel.live.base.biz.favorability.FavorabilityUpSheet
import com.cyvarel.live.base.biz.intimacy.IntimacyApi
import com.cyvarel.live.base.biz.newcomer.entrance.NewcomerTaskEntranceCoordinator
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardPopupRegistry
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.sound.SoundUploader
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.upload.Uploader
import com.cyvarel.live.base.infra.upload.listener.UploadFinishCallback
import com.cyvarel.live.im.biz.detail.cons.ChatDetailViewType
import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.im.biz.detail.data.ChatIceBreakerCardModel
import com.cyvarel.live.im.biz.detail.data.getOldContentJSONObject
import com.cyvarel.live.im.biz.detail.data.smoothScrollToEnd
import com.cyvarel.live.im.biz.detail.sheet.MyContactCardBottomSheet
import com.cyvarel.live.im.biz.detail.ui.ChatDetailAdapter
import com.cyvarel.live.im.biz.detail.util.ChatDetailFetcherMgr
import com.cyvarel.live.im.biz.detail.util.UnlimitedChatRestrictHelper
import com.cyvarel.live.im.biz.conversation.event.ConvClearRedDotEvent
import com.cyvarel.live.im.biz.conversation.util.ConvManager
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.ChatUserBannerJson
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.favorability.FavorAbilityTypeChangeJson
import com.cyvarel.live.roomsdk.bean.media.LocalMedia
import com.cyvarel.live.roomsdk.chat.ChatTaskManager
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.databinding.WfChatDetailActivityBinding
import com.cyvarel.live.roomsdk.chat.push.data.XMType
import com.cyvarel.live.roomsdk.chat.push.data.XSession
import com.cyvarel.live.roomsdk.chat.ui.chat.view.InputChatView
import com.cyvarel.live.roomsdk.chat.ui.chat.utils.ChatHelper
import com.cyvarel.live.roomsdk.chat.ui.chat.view.OnQuickMessageListener
import com.cyvarel.live.roomsdk.matisse.MatisseHelper
import com.cyvarel.live.util.log.HyLog
import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage
import com.xxx.voice.social.common.im.chat.message.ChatMediaFileItem
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.schedulers.Schedulers
import java.io.File

/**
 * The 1:1 chat screen. Opened by ChatProxy with the session ("session"), the peer ("targetUid")
 * and where it was opened from ("from"); it pages the history through ChatDetailFetcherMgr, sends
 * text, voice and legacy-typed messages through the conversation, and keeps the peer's profile,
 * banners, intimacy label and favorability notices up to date.
 */
class ChatDetailActivity : BaseActivity() {

    /**
     * Inflated and set as content at the start of initView; reading it earlier throws because it
     * is lateinit.
     */
    lateinit var binding: WfChatDetailActivityBinding

    /**
     * Read from the "session" extra; null when the extra is missing or of another type.
     */
    var mSession: XSession? = null
    /**
     * Replaced by each successful fetchMemberJson reply.
     */
    var memberJson: MemberJson? = null
    var mWhereOpen: String? = null
    /**
     * Stays 0L when neither the session nor the "targetUid" extra gives a peer; the peer-info
     * requests skip themselves in that case.
     */
    var chatUserMid: Long = 0L
    var chatDetailAdapter: ChatDetailAdapter? = null
    var mChatUserBannerJson: ChatUserBannerJson? = null
    var isClearFavorDialogShow = false
    /**
     * Written by refreshFirstRechargeRewardEntry and read by the newcomer entry's click handler;
     * null or blank means the click does nothing.
     */
    var newcomerTaskChatEntryJumpUrl: String? = null

    /**
     * postOrderHistoryScroll consumes this pair and clears it; the scroll runs only if this still
     * equals the current account id and the generation equals
     * OrderStatusPushStore.sessionGeneration().
     */
    var pendingOrderHistoryScrollOwnerMid: Long? = null
    var pendingOrderHistoryScrollGeneration: Long? = null

    /**
     * Null before initList and after onDestroy, so sends and marks that read it do nothing at
     * those times.
     */
    private var fetcherMgr: ChatDetailFetcherMgr? = null
    /** The ice-breaker card, once the server offers words; it follows the user card at the list's head. */
    private var iceBreakerCard: ChatDetailItem? = null
    /** The newest message marked read; marking it read updates the list again. */
    private var readMessageId: String? = null
    /**
     * One lazy instance, so the runnable posted in initView is the same object that onDestroy
     * removes.
     */
    private val chatGiftRunnable by lazy { ChatGiftRunnable(this) }

    /**
     * Lazy, and first touched by onPageEnter in initView after chatUserMid is resolved; touching
     * it earlier would capture 0L as the peer.
     */
    val unlimitedChatRestrictHelper: UnlimitedChatRestrictHelper by lazy {
        UnlimitedChatRestrictHelper(chatUserMid, UnlimitedChatRestrictCallback(this))
    }

    /**
     * Called by BaseActivity.onCreate; the screen has no layout id, so the binding sets the content.
     */
    override fun initView() {
        binding = WfChatDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The session must be read before chatUserMid, because the session's peer id takes
        // priority.
        mSession = readSession()
        mWhereOpen = intent.getStringExtra("from")
        // Takes the session's other-user id when it is positive, otherwise the "targetUid" extra.
        // For example, a session peer of 0 and a targetUid of 42 give 42; with neither present the
        // result is 0L.
        chatUserMid = mSession?.x_other?.id?.takeIf { it > 0L }
            ?: intent.getLongExtra("targetUid", 0L)
        HyLog.d(TAG, "onCreate targetUid=$chatUserMid from=$mWhereOpen", true)
        // Paired with closePage in onDestroy.
        ChatTaskManager.openPage(chatUserMid)

        // initList creates the adapter and fetcherMgr, which the input's senders, the ice-breaker
        // card and refreshMessages all depend on, so it runs first.
        initList()
        initInput()
        initFirstRechargeRewardEntry()

        binding.ivBack.setOnClickListener { finish() }
        // Runs ChatGiftRunnable once, 1.5 s after the screen is built, unless onDestroy removes it
        // first.
        binding.chatGiftView.postDelayed(chatGiftRunnable, 1500)

        unlimitedChatRestrictHelper.onPageEnter()
        fetchMemberJson()
        fetchPeerInfo()
        fetchIceBreakerWords()
        // Loads the newest page last, once fetcherMgr and the list observers are in place.
        refreshMessages()
    }

    @Suppress("DEPRECATION")
    private fun readSession(): XSession? {
        // Bundle.get with a safe cast yields null for a missing extra or an extra of another type,
        // instead of throwing.
        return intent.extras?.get("session") as? XSession
    }

    private fun initList() {
        val adapter = ChatDetailAdapter()
        adapter.bindSession(mSession)
        adapter.chatOpenFrom = mWhereOpen
        chatDetailAdapter = adapter
        binding.refreshLayout.setAdapter(adapter)
        // The list never loads at its bottom; older history comes only from pulling down.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnBHRefreshListener(object :
            com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener {
            // Pulling down loads the older page.
            override fun onRefresh() {
                // Both the success and the failure callback end the refresh, so the spinner stops
                // either way.
                fetcherMgr?.loadMore({ binding.refreshLayout.finishRefresh() }) {
                    binding.refreshLayout.finishRefresh()
                }
            }

            override fun onLoadMore() = Unit
        })

        val mgr = ChatDetailFetcherMgr(chatUserMid, mWhereOpen)
        fetcherMgr = mgr
        // Each emitted list replaces the adapter's data and can drop the ice-breaker card, so the
        // card is re-added afterwards. The restrict helper is then told the list is ready, and the
        // newest message is marked read.
        mgr.messageList?.observe(this) { list ->
            adapter.resetData(list)
            showIceBreakerCard()
            unlimitedChatRestrictHelper.onMessageListReady()
            markRead(list)
        }
        // Each pushed message is handed to ReceiveNewMessageCallback together with the list's
        // RecyclerView.
        mgr.receiveNew?.observe(this) { item ->
            ReceiveNewMessageCallback(binding.refreshLayout.recyclerView, this).invoke(item)
        }
    }

    private fun initInput() {
        val input = binding.inputChatView
        input.toUserId = chatUserMid
        input.pageFrom = mWhereOpen
        input.refreshLayout = binding.refreshLayout
        input.onBackStateChanged = RefreshBackNavigationCallback(this)
        input.listener = object : InputChatView.OnActionListener {
            override fun onHeightChange(viewVisible: Boolean, viewHeightChanged: Int, bottomChanged: Int) {
                // Any change in the input's height scrolls to the newest message so it stays in
                // view.
                binding.refreshLayout.recyclerView?.smoothScrollToEnd()
            }

            override fun onSend(content: String) {
                sendText(content)
            }

            override fun onPhoto() {
                // Limits the picker to one item; the choice comes back in onActivityResult under
                // REQUEST_CODE_MEDIA.
                MatisseHelper.openForSelectLimit(this@ChatDetailActivity, 1, REQUEST_CODE_MEDIA)
            }

            override fun onContactCard() {
                MyContactCardBottomSheet(this@ChatDetailActivity, chatUserMid).show()
            }
        }
        // A tap on one of the user's quick phrases sends it.
        binding.quickMessageView.listener = object : OnQuickMessageListener {
            override fun onSendQuickMessage(msg: String) = sendText(msg)
        }
        binding.quickMessageView.queryQuickMessage()
        // Holding the voice panel's button records; the take goes to preVoiceFile.
        val panel = input.findViewById<View>(R_2.id.voice_pannel)
        // The voice panel and its child ids must exist inside inputChatView's layout, because
        // panel is used as non-null.
        binding.recordStatusLayout.registerVoiceControl(panel.findViewById(R_2.id.start_voice))
        binding.recordStatusLayout.setOnOnRecordListener(VoiceRecordListener(
            panel.findViewById(R_2.id.voice_notify_msg),
            panel.findViewById(R_2.id.voice_touch_notify),
            panel.findViewById(R_2.id.ripple_background),
            this,
        ))
    }

    private fun refreshMessages() {
        // A failed refresh is only logged; a successful one scrolls to the newest message.
        fetcherMgr?.refresh({ msg -> HyLog.d(TAG, "refresh failed $msg") }) {
            binding.refreshLayout.recyclerView?.smoothScrollToEnd()
        }
    }

    /**
     * Marks the conversation read up to the newest message, locally and on the server; once the
     * server has it, the conversation list clears its unread badge.
     */
    private fun markRead(list: List<ChatDetailItem>?) {
        val mgr = fetcherMgr ?: return
        // Uses the last item that carries a message, which skips card rows such as the user info
        // row and the ice-breaker card.
        val last = list?.lastOrNull { it.message != null }?.message ?: return
        // Repeated emissions with the same newest id do nothing. For example, two lists both
        // ending in message m5 mark read once. A null id also returns here while nothing has been
        // marked, because readMessageId starts as null.
        if (last.messageId == readMessageId) return
        readMessageId = last.messageId
        // The local mark is made for every new newest message. The server mark and the
        // badge-clearing event follow only when the id is non-empty.
        mgr.markConversationReadLocal(chatUserMid.toString())
        last.messageId?.takeIf { it.isNotEmpty() }?.let {
            mgr.markConversationReadServer(it) {
                EventBus.getDefault().post(ConvClearRedDotEvent(last.conversationId, chatUserMid))
            }
        }
    }

    override fun isBackInterceptionEnabled(): Boolean {
        // Reports true while the emoji or the voice panel of the input is open.
        return binding.inputChatView.isEmoji || binding.inputChatView.isVoice
    }

    override fun onDestroy() {
        binding.chatGiftView.removeCallbacks(chatGiftRunnable)
        binding.inputChatView.destroy()
        // Nulling fetcherMgr after release makes later upload and send callbacks stop at their
        // fetcherMgr check.
        fetcherMgr?.release()
        fetcherMgr = null
        // Leaves ChatTaskManager alone when its chat mid no longer equals this peer.
        if (ChatTaskManager.getChatMid() == chatUserMid) ChatTaskManager.closePage()
        super.onDestroy()
    }

    /**
     * True while this screen shows the chat with mid, so pushes from that user need no banner.
     */
    fun hasOpenChatForNewIm(mid: Long): Boolean {
        // Requires mid > 0, so 0 never matches, even when chatUserMid is 0L.
        return mid > 0L && mid == chatUserMid && !isFinishing && !isDestroyed
    }

    // ---- sending ----

    private fun sendText(text: String) {
        val conv = fetcherMgr?.chatDetailConv ?: return
        // A missing conversation or a failed build drops the text silently; only a failed send
        // shows a toast.
        val message = conv.createTextMessage(text)?.toUid(chatUserMid)?.create() ?: return
        conv.sendMessage(message)?.subscribe({ ok ->
            HyLog.d(TAG, "send text result=$ok")
            onSent(message)
        }, { error ->
            ToastUtil.showShort(error.message)
        })
    }

    /**
     * A message of mine went out: it may finish the chat task with the peer (both sent a message).
     */
    private fun onSent(message: ChatBaseMessage) {
        // toList passes a snapshot copy of the current rows, or null when there is no adapter.
        ChatTaskManager.sendMessage2(AccountManager.getInstance().currentUserId, chatUserMid, chatDetailAdapter?.mData?.toList(), message)
    }

    /**
     * Sends content as a legacy-typed message: type is the old chat type (409 contact card, 1008
     * answer, ...), carried as the biz type with the content in "old_content".
     */
    fun say(content: String, type: Int) {
        val conv = fetcherMgr?.chatDetailConv ?: return
        // The old type becomes the biz type as a string, for example 409 becomes "409". The
        // payload sits under "old_content" of a "migrate_old_content" message. Unlike sendText, a
        // successful send here is only logged and does not call onSent.
        val message = conv.newMessageBuilder()
            ?.contentType("migrate_old_content")
            ?.setBizType(type.toString())
            ?.toUid(chatUserMid)
            ?.content { it.put("old_content", content) }
            ?.create() ?: return
        conv.sendMessage(message)?.subscribe({ ok ->
            HyLog.d(TAG, "say type=$type result=$ok")
        }, { error ->
            ToastUtil.showShort(error.message)
        })
    }

    /**
     * Uploads a finished recording and sends it as an audio message; recordings under a second
     * are dropped.
     */
    fun preVoiceFile(file: File, recordTime: Int) {
        if (!file.exists()) {
            // Toasts are posted to the main looper, so they show on the main thread whatever
            // thread calls this method.
            Handler(Looper.getMainLooper()).post { ToastUtil.showShort("error") }
            return
        }
        // recordTime is compared as milliseconds. For example, an 800 ms take is deleted and the
        // too-short toast is shown, while 1000 ms passes.
        if (recordTime < 1000) {
            file.delete()
            Handler(Looper.getMainLooper()).post { ToastUtil.showShort(getString(R_2.string.xlvs_hy_too_short)) }
            return
        }
        // Uploads the file as "wav" under "chat". On success the returned uri becomes an
        // "audio/wav" item whose duration is recordTime; on failure the uploader's message is
        // toasted and nothing is sent.
        SoundUploader(file.absolutePath, "wav", "chat") { isSuccess, soundUri, errorMsg ->
            if (!isSuccess) {
                ToastUtil.showShort(errorMsg)
                return@SoundUploader
            }
            // A reply that arrives after onDestroy finds fetcherMgr null and sends nothing.
            val conv = fetcherMgr?.chatDetailConv ?: return@SoundUploader
            val item = ChatMediaFileItem.createAudioMediaItem(soundUri, "audio/wav", recordTime.toLong())
            val message = conv.createMediaFileMessage(item)?.toUid(chatUserMid)?.create() ?: return@SoundUploader
            conv.sendMessage(message)?.subscribe({ onSent(message) }, { ToastUtil.showShort(it.message) })
        }.upload()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_MEDIA && resultCode == RESULT_OK) {
            // Only the first result is sent, which matches the limit of one set on the picker.
            MatisseHelper.obtainLocalResult(data).firstOrNull()?.let { sendMediaFile(it) }
        }
    }

    /**
     * Uploads a picked image or video and sends it with its uploaded url; the send interrupter
     * lets only uploaded (http/https) media through.
     */
    private fun sendMediaFile(media: LocalMedia) {
        Loading.showLoading(this)
        val uploader = Uploader("chat")
        uploader.upload(arrayListOf(media), "chat", null, object : UploadFinishCallback {
            override fun onUploadFinished(ids: MutableList<Long>, imgIds: MutableList<Long>, medias: ArrayList<LocalMedia>?) {
                // The uploader is released in both the finish and the failure callback.
                uploader.release()
                // A destroyed screen returns before dismissing the loading view or sending.
                if (isActivityDestroyed) return
                Loading.dismiss(this@ChatDetailActivity)
                val done = medias?.firstOrNull() ?: return
                val conv = fetcherMgr?.chatDetailConv ?: return
                // Builds the message from the uploaded copy (serverUrl, thumbnail, duration and
                // size), not from the local file.
                val item = ChatMediaFileItem(done.mimeType.orEmpty(), done.serverUrl, done.videoThumbUrl, done.duration, done.width, done.height)
                val message = conv.createMediaFileMessage(item)?.toUid(chatUserMid)?.create() ?: return
                conv.sendMessage(message)?.subscribe({ onSent(message) }, { ToastUtil.showShort(it.message) })
            }

            override fun onUploadFailed(e: Throwable) {
                uploader.release()
                ToastUtil.showShort(e)
                // The error toast still shows when the screen is destroyed; only the dismiss is
                // skipped.
                if (!isActivityDestroyed) Loading.dismiss(this@ChatDetailActivity)
            }
        })
    }

    fun insertUnlimitedChatRestrictTip(text: String) {
        val conv = fetcherMgr?.chatDetailConv ?: return
        val message = unlimitedChatRestrictHelper.buildLocalSystemTipMessage(text)
        // Shows the tip in the list at once and then stores it; if storing fails the error is only
        // logged and the tip stays visible.
        conv.chatDetailItemImpl.appendMessages(listOf(message), true)
        conv.insertMessage(message)?.subscribe({}, { HyLog.d(TAG, "insert tip failed ${it.message}") })
    }

    // ---- peer info ----

    /**
     * Reloads the peer's profile and hands it to the list.
     */
    fun fetchMemberJson() {
        // No peer, no request.
        if (chatUserMid <= 0L) return
        // Runs on the io scheduler, delivers on the main thread, and ends with the activity's
        // lifecycle through bindUntilEvent.
        ApiServiceUtil.gAccountApi.accountInit(chatUserMid, "chat_detail")
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .subscribe({ member ->
                memberJson = member
                chatDetailAdapter?.bindUserInfo(member)
                // A full redraw, because the profile can change any row that shows the peer.
                chatDetailAdapter?.notifyDataSetChanged()
            }, { error ->
                HyLog.d(TAG, "fetchMemberJson failed ${error.message}")
            })
    }

    private fun fetchPeerInfo() {
        if (chatUserMid <= 0L) return
        // Starts four independent requests: banners, the favorability notice, anchor state and the
        // intimacy relation. The two coroutines end with lifecycleScope when the screen is
        // destroyed.
        ApiServiceUtil.gUserApi.chatUserBannerList(chatUserMid)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .subscribe(ChatUserBannerSuccessCallback(this, chatUserMid), ChatUserBannerErrorCallback(chatUserMid, this))
        IntimacyApi().favorAbilityNotify(chatUserMid, AccountManager.getInstance().currentUserId)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .subscribe(FavorAbilityLevelStateHandler(this), { HyLog.d(TAG, "favor notify failed ${it.message}") })
        lifecycleScope.launch {
            AnchorStateFetcher(arrayListOf(chatUserMid), this@ChatDetailActivity).fetch()
        }
        lifecycleScope.launch {
            IntimacyRelationFetcher(chatUserMid, this@ChatDetailActivity).fetch()
        }
    }

    fun tryShowFavorAbilitySheet(json: FavorAbilityTypeChangeJson) {
        if (isFinishing || isDestroyed) return
        // Without box_notify there is nothing to show, so no sheet opens.
        val notify = json.box_notify ?: return
        FavorabilityUpSheet(this, notify).showOption()
    }

    // ---- ice breaker ----

    private fun fetchIceBreakerWords() {
        ChatHelper.chatApi.fetchQuickChatWords()
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .subscribe({ reply ->
                val words = reply.words?.filter { it.isNotBlank() }.orEmpty()
                if (words.isEmpty()) return@subscribe
                val model = ChatIceBreakerCardModel(words, words.take(ICE_BREAKER_WORD_COUNT),
                    IceBreakerRefreshAction(this), IceBreakerWordClickHandler(this))
                iceBreakerCard = ChatDetailItem(ChatDetailViewType.TYPE_ICE_BREAKER_CARD.layoutRes, model)
                showIceBreakerCard()
            }, { HyLog.d(TAG, "quick chat words failed ${it.message}") })
    }

    private fun showIceBreakerCard() {
        val adapter = chatDetailAdapter ?: return
        val card = iceBreakerCard ?: return
        // The card is inserted at most once per list, so the repeated calls from the list observer
        // do not duplicate it.
        if (card in adapter.mData) return
        val head = adapter.mData.firstOrNull()?.itemViewType == ChatDetailViewType.TYPE_USER_INFO.layoutRes
        // Goes right after the user info row when that row is first, otherwise at the top.
        adapter.mData.add(if (head) 1 else 0, card)
        adapter.notifyDataSetChanged()
    }

    /**
     * Shows another set of words on the ice-breaker card in the list.
     */
    fun refreshIceBreakerCard() {
        val adapter = chatDetailAdapter ?: return
        val index = adapter.mData.indexOfFirst {
            it.itemViewType == ChatDetailViewType.TYPE_ICE_BREAKER_CARD.layoutRes
        }
        if (index < 0) return
        val model = adapter.mData[index].data as? ChatIceBreakerCardModel ?: return
        // Picks from the words not on screen, falling back to all words once every word has been
        // shown. For example, with all = [a, b, c, d] and shown = [a, b, c], the only candidate is
        // d, so one word is shown. With three words in total and all three shown, they are
        // reshuffled.
        val others = model.allWords - model.displayWords.toSet()
        model.displayWords = (others.ifEmpty { model.allWords }).shuffled().take(ICE_BREAKER_WORD_COUNT)
        adapter.notifyItemChanged(index)
    }

    fun onIceBreakerWordClick(word: String) {
        if (word.isBlank()) return
        sendText(word)
    }

    // ---- gift wall rewards ----

    /**
     * The gift asked for in the gift wall's reward sheet goes to the other user as a reward
     * request card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftWallRewardRequestEvent(event: GiftWallRewardRequestEvent) {
        // Sends the request's JSON as a legacy message of type GIFTWALL_REWARD_REQUEST through
        // say.
        say(event.jsonObject.toString(), XMType.GIFTWALL_REWARD_REQUEST)
    }

    /**
     * A request rewarded from this chat shows as rewarded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGiftWallRewardSuccessEvent(event: GiftWallRewardSuccessEvent) {
        val adapter = chatDetailAdapter ?: return
        // Finds the newest row with the event's message id. If there is no such row, or its old
        // content has no JSON, the event is ignored.
        val item = adapter.mData.lastOrNull { it.message?.messageId == event.lastMessageId } ?: return
        // Writes the event's status into that row's old content, and the adapter updates the row
        // from the new string.
        val content = item.getOldContentJSONObject()?.put("status", event.status) ?: return
        adapter.updateItemForGiftReward(event.lastMessageId, content.toString())
    }

    // ---- translation ----

    /**
     * Offers to turn on auto translation for this conversation.
     */
    fun showTranslationGuideAutoTranslateSheet() {
        if (isFinishing || isDestroyed) return
        NormalAlertDialog.Builder(this)
            .setTitle(R_2.string.language_translate_open)
            .setConfirm(R_2.string.agree) {
                // Falls back to an empty language code when none is found. The setting is keyed by
                // the "single_chat" type and the peer id as a string.
                val lang = LanguageHelper.getInstance().getCountryLanguage(this).orEmpty()
                ConvManager.setConversationAutoTranslate("single_chat", chatUserMid.toString(), true, lang)
                    ?.subscribe({}, { HyLog.d(TAG, "auto translate failed ${it.message}") })
            }
            .setCancel(R_2.string.cancel) {}
            .build()?.show()
    }

    // ---- order history ----

    /**
     * Scrolls to the newest message once the order status push that asked for it still matches
     * the current account and session.
     */
    fun postOrderHistoryScroll() {
        val recyclerView = binding.refreshLayout.recyclerView ?: return
        // Posting delays the check until after the list's pending layout.
        recyclerView.post {
            val ownerMid = pendingOrderHistoryScrollOwnerMid ?: return@post
            val generation = pendingOrderHistoryScrollGeneration
            // Both fields are cleared before the check, so each request is consumed exactly once,
            // even when it is stale and no scroll happens.
            pendingOrderHistoryScrollOwnerMid = null
            pendingOrderHistoryScrollGeneration = null
            if (ownerMid != AccountManager.getInstance().currentUserId || generation != OrderStatusPushStore.sessionGeneration()) return@post
            recyclerView.smoothScrollToEnd()
        }
    }

    // ---- first recharge and newcomer entries ----

    private fun initFirstRechargeRewardEntry() {
        binding.newcomerFloatingEntranceView.apply {
            setReportScene(FIRST_RECHARGE_SCENE)
            setOnEntryClickListener {
                // The detail request suspends, so it runs in lifecycleScope and is cancelled when
                // the screen is destroyed.
                lifecycleScope.launch { openFirstRechargeRewardDetail() }
            }
            setOnNewcomerEntryClickListener {
                // Opens the entrance's jump url with the source "im_detail"; a blank or missing
                // url does nothing.
                newcomerTaskChatEntryJumpUrl?.takeIf { it.isNotBlank() }?.let {
                    SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(this@ChatDetailActivity, it, "im_detail")
                }
            }
            // Re-renders the entry when its countdown ends.
            setOnCountdownExpiredListener { refreshFirstRechargeRewardEntry() }
            setOnExpiredDismissAnimPlayedListener(FirstRechargeDismissCallback)
        }
        lifecycleScope.launch {
            // The three flows are collected only while the screen is at least STARTED; collection
            // stops in the background and restarts when the screen is visible again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { FirstRechargeRewardCoordinator.initStatusFlow.collect(FirstRechargeRewardInitStatusCollector(this@ChatDetailActivity)) }
                launch { NewcomerTaskEntranceCoordinator.entranceStateFlow.collect(NewcomerTaskEntranceCollector(this@ChatDetailActivity)) }
                launch { NewcomerTaskEntranceCoordinator.progressPushEventFlow.collect(NewcomerTaskProgressPushCollector(this@ChatDetailActivity)) }
            }
        }
    }

    private suspend fun openFirstRechargeRewardDetail() {
        // The loading view is dismissed in finally, so it closes even when the request throws or
        // the coroutine is cancelled.
        Loading.showLoading(this)
        try {
            // Shows the popup and re-renders the entry only when the coordinator returns a result.
            FirstRechargeRewardCoordinator.requestEntryDetailIfTarget(FIRST_RECHARGE_SCENE, "user_click")?.let { result ->
                FirstRechargeRewardPopupRegistry.show(this, FIRST_RECHARGE_SCENE, result)
                refreshFirstRechargeRewardEntry()
            }
        } finally {
            Loading.dismiss(this)
        }
    }

    /**
     * Renders the floating entry from the coordinator's model and the current chat entrance.
     */
    fun refreshFirstRechargeRewardEntry() {
        val state = NewcomerTaskEntranceCoordinator.entranceStateFlow.value
        // The chat entrance counts only when is_show is true; otherwise both the jump url and the
        // rendered entrance are cleared.
        val entrance = if (state.data?.is_show == true) state.data?.chat_entrance else null
        newcomerTaskChatEntryJumpUrl = entrance?.jump_url
        binding.newcomerFloatingEntranceView.render(
            FirstRechargeRewardCoordinator.getEntryRenderModel(FIRST_RECHARGE_SCENE),
            null,
            entrance,
        )
    }

    companion object {
        private const val TAG = "ImChat.Activity"
        /**
         * Serves both as the first-recharge report scene and as the source passed with newcomer
         * scheme links.
         */
        private const val FIRST_RECHARGE_SCENE = "im_detail"
        /**
         * The number of ice-breaker words shown at a time.
         */
        private const val ICE_BREAKER_WORD_COUNT = 3
        /**
         * Links the media picker's launch to its result in onActivityResult.
         */
        private const val REQUEST_CODE_MEDIA = 10102

        /**
         * Gift reward requests already answered, by the request's last message id.
         */
        @JvmStatic
        val recordAskRewardMap = HashMap<String, Boolean>()
    }
}
