/*
 * Runs ImChatClient end to end against a local ImServer on 127.0.0.1. Each test registers users on
 * the server and logs in one client per user through login(). It then drives sends, a server-side
 * drop and reconnect, account switching, history paging, local message edits and the conversation
 * list, asserting on the server's connection counts and on what clients receive or store. All
 * waiting goes through await(), which polls while advancing Robolectric's main looper, because the
 * client's callbacks and socket retries are posted there. The shared clients list lets tearDown
 * disconnect and release every client before the server stops.
 */
package com.xxx.voice.social.common.im

import android.app.Application
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.cyvarel.live.base.net.app.crypto.NetworkCrypto
import com.cyvarel.live.base.net.util.NetConstant
import com.xxx.voice.social.common.im.chat.ChatConversationMessageListener
import com.xxx.voice.social.common.im.chat.ImChatClient
import com.xxx.voice.social.common.im.chat.ImChatWsMessageListener
import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage
import com.xxx.voice.social.common.im.chat.message.getTextContent
import com.xxx.voice.social.common.im.core.util.log.VscLog
import com.xxx.voice.social.common.im.protocol.rtm.ws.WsReceivedMessage
import com.xxx.voice.social.common.im.rtm.core.ws.WebSocketRequestFactory
import imserver.ImServer
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The SDK jobs through ImChatClient, configured and driven the way AppImSdk does it,
 * against the IM server stand-in (imserver) on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImChatClientJobsTest {

    /**
     * A fresh server is created in setUp for each test and stopped in tearDown after the clients.
     */
    private lateinit var server: ImServer
    /**
     * Filled by login() before each connect, so a client is released even when a later await in
     * login fails.
     */
    private val clients = mutableListOf<ImChatClient>()

    @Before
    fun setUp() {
        server = ImServer()
        // As MainActivity.initImModuleEntry does before AppImSdk.initClient.
        VscLog.setHttpLogAvailable(false)
    }

    @After
    fun tearDown() {
        // Clients are disconnected and released first, so none still holds a socket when
        // server.stop() runs.
        clients.forEach { it.disconnect(); it.release() }
        server.stop()
    }

    /** The logged-in account, read by the request factory at each connect, like AccountManager. */
    private class Account(var uid: Long, var token: String)

    /** Configures, inits, connects and switches in a client, as AppImSdk.initRtmClientImpl and onUserLogin do. */
    private fun login(account: Account): ImChatClient {
        /**
         * Configuration runs inside apply, before init, and connect comes only after both.
         */
        val client = ImChatClient.create(null).apply {
            configure {
                rtm {
                    connection {
                        // The URL is passed as a lambda, so it is read from the server when needed
                        // rather than fixed here.
                        url { server.wsUrl }
                        // The factory reads account.uid and account.token on each createRequest.
                        // Mutating the Account, as the first test does, makes the next connect
                        // sign in as the new user.
                        webSocketRequestFactory(object : WebSocketRequestFactory {
                            override fun createRequest(url: String): Request.Builder {
                                // For user 1001 this appends
                                // uid=1001&token=token-1001&device=test-device to the server's
                                // websocket URL.
                                val signed = Uri.parse(url).buildUpon()
                                    .appendQueryParameter("uid", account.uid.toString())
                                    .appendQueryParameter("token", account.token)
                                    .appendQueryParameter("device", "test-device")
                                    .toString()
                                // Only the query part of the signed URL, as UTF-8 bytes, is given
                                // to signUrlV1 along with the full URL.
                                val query = Uri.parse(signed).query.toString().toByteArray(NetConstant.UTF8)
                                return Request.Builder().url(NetworkCrypto.getDefault().signUrlV1(signed, query))
                            }
                        }, account.uid)
                    }
                }
                http {
                    setBaseUrl(server.httpBaseUrl)
                    // Both parameter sets are lambdas over the same Account, so their values
                    // follow any later change to uid or token.
                    addCommonBaseParameters { mapOf("user_id" to account.uid) }
                    addCommonPostParameters { mapOf("h_m" to account.uid, "token" to account.token) }
                }
                db {
                    basename("wf-im")
                    nameSuffix("test")
                }
            }
            // Uses the Robolectric application context.
            init(ApplicationProvider.getApplicationContext())
        }
        clients += client
        client.connect()
        /**
         * The uid string goes to switchAccount after connect; the first test passes "" here to log
         * out.
         */
        client.switchAccount(account.uid.toString())
        /**
         * login returns only once the server reports exactly one socket for this uid, or fails
         * after await's 15 s.
         */
        await { server.connectionCount(account.uid.toString()) == 1 }
        return client
    }

    /**
     * Registers the uid with token "token-<uid>" on the server, so the pair the request factory
     * sends is known there. For example, user(3001) uses "token-3001".
     */
    private fun user(uid: Long): Account = Account(uid, "token-$uid").also { server.addUser(uid.toString(), it.token) }

    /** Polls, running the main looper (and its clock: the socket retries after 2 s) in between. */
    private fun await(what: () -> Boolean) {
        // The deadline is wall-clock time, not the looper's clock.
        val end = System.currentTimeMillis() + 15_000
        while (!what()) {
            assertTrue("condition not met in time", System.currentTimeMillis() < end)
            // The real sleep gives socket threads time to run. Each round then moves the looper
            // clock 100 ms, so a 2 s retry comes due after about 20 rounds.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun send(from: ImChatClient, to: Long, text: String): ChatBaseMessage {
        val conversation = from.singleChat.newChatConversation(to.toString())
        val message = conversation.newMessageBuilder().setText(text).create()
        // sendMessage must emit true. A refused send throws from blockingFirst instead, which the
        // second test relies on.
        assertTrue(conversation.sendMessage(message).blockingFirst())
        return message
    }

    /**
     * Null when the message has no text content.
     */
    private fun ChatBaseMessage.text() = getTextContent()?.getText()?.toString()

    @Test
    fun connectReceiveReconnectDisconnectAndSwitchAccount() {
        val a = user(1001)
        val clientA = login(a)
        assertTrue(clientA.isInitialized())
        // CopyOnWriteArrayList because the listener may add from another thread while await reads.
        val received = CopyOnWriteArrayList<WsReceivedMessage>()
        clientA.addImChatWsMessageListener(object : ImChatWsMessageListener {
            override fun onReceivedWsMessage(client: ImChatClient, message: WsReceivedMessage) {
                received += message
            }
        })
        val clientB = login(user(1002))

        send(clientB, 1001, "first")
        // A delivered chat arrives with method "recv_chat_msg" and the text under content.text of
        // its JSON body.
        await { received.any { it.msg?.method == "recv_chat_msg" && it.msg?.jsonBody?.optJSONObject("content")?.optString("text") == "first" } }

        // The server drops the socket: the client reconnects by itself and gets the next message.
        server.dropConnections("1001")
        // No reconnect is called here; only advancing the looper inside await lets the client's
        // own retry reach the server.
        await { server.connectionCount("1001") == 1 }
        send(clientB, 1001, "after reconnect")
        await { received.any { it.msg?.jsonBody?.optJSONObject("content")?.optString("text") == "after reconnect" } }

        // Log out, then log in as another account on the same client.
        clientA.disconnect()
        // With an empty account, the conversation manager returns no fetcher, as the next check
        // shows.
        clientA.switchAccount("")
        await { server.connectionCount("1001") == 0 }
        assertEquals(null, clientA.conversationManager.newConversationListFetcher("", 20))
        val c = user(1003)
        // Mutates the Account captured by the request factory and parameter lambdas, so the
        // following connect signs as 1003 on the same client.
        a.uid = c.uid
        a.token = c.token
        clientA.connect()
        clientA.switchAccount("1003")
        await { server.connectionCount("1003") == 1 }
        // The old uid must hold no socket after the switch.
        assertEquals(0, server.connectionCount("1001"))
        send(clientB, 1003, "to the new account")
        await { received.any { it.toUid == 1003L && it.msg?.method == "recv_chat_msg" } }
    }

    @Test
    fun singleChatHistoryAndLocalMessages() {
        val clientA = login(user(2001))
        val clientB = login(user(2002))
        // B's conversation with 2001 gets its listener before A sends, so the incoming message is
        // caught as appended.
        val atB = clientB.singleChat.newChatConversation("2001")
        val appended = CopyOnWriteArrayList<ChatBaseMessage>()
        atB.addMessageListener(object : ChatConversationMessageListener {
            override fun onMessagesAppended(messages: List<ChatBaseMessage>) { appended += messages }
            override fun onMessagesUpdated(messages: List<ChatBaseMessage>) {}
            override fun onReceiveWsReadMessage(messages: List<WsReceivedMessage>) {}
        })

        val sent = send(clientA, 2002, "hello B")
        assertTrue(sent.messageId.isNotEmpty())
        await { appended.any { it.text() == "hello B" && it.userFrom == "2001" } }

        // A send that the server refuses (no such user) stays in local history.
        val toNobody = clientA.singleChat.newChatConversation("2999")
        // 2999 was never added to the server, so the send fails and runCatching records the
        // exception.
        assertTrue(runCatching { toNobody.sendMessage(toNobody.newMessageBuilder().setText("lost").create()).blockingFirst() }.isFailure)
        // Cursor "db:" plus Long.MAX_VALUE reads the local database from the newest message. await
        // is used because the store write may complete after the failure.
        await { toNobody.fetchMessageHistoryPage("db:${Long.MAX_VALUE}", 50).blockingFirst().items!!.any { it.text() == "lost" } }

        // Paged history, newest first, two a page.
        (2..5).forEach { send(clientA, 2002, "m$it") }
        // B's chat holds hello B and m2 to m5. Pages of two, newest first, give [m5, m4], [m3,
        // m2], [hello B], and each nextCursor feeds the following fetch.
        val page1 = atB.fetchMessageHistoryPage(null, 2).blockingFirst()
        val page2 = atB.fetchMessageHistoryPage(page1.nextCursor, 2).blockingFirst()
        val page3 = atB.fetchMessageHistoryPage(page2.nextCursor, 2).blockingFirst()
        val pages = listOf(page1, page2, page3)
        assertEquals(listOf("m5", "m4", "m3", "m2", "hello B"), pages.flatMap { page -> page.items!!.map { it.text() } })
        // isEnd is true only on the third page, the one that is short.
        assertEquals(listOf(false, false, true), pages.map { it.isEnd })

        // Local messages: insert, update and delete in the chat database.
        val local = atB.newMessageBuilder(false).setText("draft").create()
        atB.insertMessage(local).blockingFirst()
        fun stored() = atB.fetchMessageHistoryPage("db:${Long.MAX_VALUE}", 50).blockingFirst().items!!.map { it.text() }
        assertTrue(stored().contains("draft"))
        // The message JSON is edited in place. updateMessage is not blocked on, hence the await
        // that follows.
        local.json!!.getJSONObject("content").put("text", "edited")
        atB.updateMessage(local)
        await { stored().contains("edited") }
        assertFalse(stored().contains("draft"))
        // deleteMessage is blocked on, so the draft is gone at the very next read.
        atB.deleteMessage(local).blockingFirst()
        assertFalse(stored().contains("edited"))
    }

    @Test
    fun conversationsSummaryPinReadHideDeleteRecall() {
        val clientA = login(user(3001))
        val clientB = login(user(3002))
        val clientC = login(user(3003))
        val toRecall = send(clientA, 3002, "from A")
        send(clientC, 3002, "from C 1")
        send(clientC, 3002, "from C 2")
        val manager = clientB.conversationManager
        fun list() = manager.newConversationListFetcher("", 20)!!.refresh().blockingFirst().items!!

        // C's messages are newer than A's, so 3003 comes first with 2 unread, 3001 follows with 1,
        // and the summary totals 3.
        var convs = list()
        assertEquals(listOf(3003L, 3001L), convs.map { it.otherUserId })
        assertEquals(listOf(2, 1), convs.map { it.unreadMsgCount })
        assertEquals("from C 2", convs[0].decodeLastMessage()?.text())
        assertEquals(3, manager.conversationListSummary().blockingFirst().getJSONObject("data").getInt("all_unread_msg_count"))

        // Pinning puts 3001 at the top even though its last message is older, with displayGroup
        // "pinned".
        assertTrue(manager.setConversationPin("single_chat", "3001", true).blockingFirst())
        convs = list()
        assertEquals(3001L, convs[0].otherUserId)
        assertEquals("pinned", convs[0].json.displayGroup)

        val lastFromC = convs.first { it.otherUserId == 3003L }.json.lastMsgId
        // Marking read up to C's last message id clears C's 2 unread, leaving the total at 3 − 2 =
        // 1.
        assertTrue(manager.setConversationRead("single_chat", "3003", lastFromC).blockingFirst())
        assertEquals(0, list().first { it.otherUserId == 3003L }.unreadMsgCount)
        assertEquals(1, manager.conversationListSummary().blockingFirst().getJSONObject("data").getInt("all_unread_msg_count"))

        assertTrue(manager.hideConversation("single_chat", "3001").blockingFirst())
        assertEquals(listOf(3003L), list().map { it.otherUserId })
        // Deleting 3003 also empties B's history with it, which the check after the empty list
        // confirms.
        assertTrue(manager.deleteConversation("single_chat", "3003").blockingFirst())
        assertTrue(list().isEmpty())
        assertTrue(clientB.singleChat.fetchMessageHistoryPage("3003", "", 20).blockingFirst().items!!.isEmpty())

        // A recalls its message: B's copy is marked recalled, and a hidden conversation shows again on news.
        assertTrue(clientA.conversationManager.recallMessage("single_chat", "3002", toRecall.messageId).blockingFirst())
        val history = clientB.singleChat.fetchMessageHistoryPage("3001", "", 20).blockingFirst().items!!
        // B's history with 3001 holds only A's first message, now with display_status "recall".
        assertEquals("recall", history.single().json!!.optString("display_status"))
        send(clientA, 3002, "again")
        // A new message from A brings the hidden 3001 back, while the deleted 3003 stays gone.
        assertEquals(listOf(3001L), list().map { it.otherUserId })
    }
}
