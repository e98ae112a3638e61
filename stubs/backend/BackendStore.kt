/*
 * Stand-in for the state of the app's backend (the product's server can't be had): accounts with
 * their login tokens (phone + SMS code, device ID + password), the codes sent, invite codes, the
 * bottom tab config, the room kinds and the rooms of the Room tab, all in memory. BackendServer
 * serves it over HTTP in the app's {"ret","msg","data"} envelope; the field names are those of the
 * app's beans (MemberJson, DeviceLoginInfo, MenuTabConfigJson, IndexTabListJson, RoomListJson ...).
 */
package backend

import java.security.SecureRandom
import java.time.LocalDate
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/** A refusal the app shows: [ret] goes out as the envelope's "ret", [msg] as its "msg". */
class BackendError(val ret: Int, msg: String) : Exception(msg)

/** One store per server. Every public method takes the store's lock. */
class BackendStore {

    private class Account(val mid: Long) {
        var token = ""
        var phone: String? = null
        var regionCode = 0
        var did: String? = null
        var password: String? = null
        var name: String? = null
        var avatar = ""
        var gender = 0
        var birth = 0L
        var needInviteCode = false
        var email: String? = null
        val follows = HashSet<Long>()
        /** The account's own switches set through /live/misc/switch_ctl (user_data_privacy, user_receive_permission ...). */
        val switches = HashMap<String, Int>()
        /** Push switches (NewPushSettingSubSwitch names), all on but do-not-disturb until changed. */
        val push = linkedMapOf("friend_switch" to true, "interactive_switch" to true, "recommend_switch" to true, "ban_disturb_switch" to false)
        var pushMain = false
    }

    private class Room(val id: Long, val owner: Long, var title: String, val kindId: Int, val created: Long) {
        var memberCnt = 0
    }

    private val lock = Any()
    private val random = SecureRandom()
    private var nextMid = 100_001L
    private var nextRoomId = 500_001L
    private var clock = 0L
    private val accounts = LinkedHashMap<Long, Account>()
    private val codes = HashMap<String, String>()
    private val inviteCodes = HashMap<String, Long?>()
    private val rooms = ArrayList<Room>()

    /** The bottom tabs /live/config/tabs hands out (BottomTab: tabs of BottomTabItem, hit). */
    var tabConfig: JSONObject = JSONObject().put("hit", 0).put("tabs", JSONArray()
        .put(tab(0, "Room", 1)).put(tab(1, "Play", 2)).put(tab(3, "Message", 4)).put(tab(4, "Me", 5)))

    /** The Room tab's kinds (KindJson) and the one shown first. */
    var kinds: JSONArray = JSONArray()
        .put(JSONObject().put("kind_id", KIND_FOLLOW).put("kind_name", "Following"))
        .put(JSONObject().put("kind_id", KIND_HOT).put("kind_name", "Hot"))
        .put(JSONObject().put("kind_id", KIND_NEW).put("kind_name", "New"))
    var defaultKindId = KIND_HOT

    /** Regions offered for phone login (RegionJson) and the one the caller's area gives. */
    var regions: JSONArray = JSONArray()
        .put(region("Taiwan", "886")).put(region("Hong Kong", "852")).put(region("Singapore", "65"))
        .put(region("United States", "1")).put(region("United Kingdom", "44"))
    var areaCode = "886"

    /** LoginConfigJson of /account_system/out/v1/get_login_config. */
    var openMainlandPhoneLogin = false

    // ---- accounts ----

    /** An existing account with its profile filled, as one that registered earlier. Returns its mid. */
    fun addPhoneAccount(regionCode: Int, phone: String, name: String, gender: Int = 1): Long = synchronized(lock) {
        newAccount().apply {
            this.phone = phone
            this.regionCode = regionCode
            this.name = name
            this.gender = gender
        }.mid
    }

    /** Sets the account's password and, when [did] is given, the device it registered from. */
    fun setLogin(mid: Long, password: String, did: String?) = synchronized(lock) {
        val a = accounts.getValue(mid)
        a.password = password
        if (did != null) a.did = did
    }

    /** Whether the account still has to enter an invite code after logging in. */
    fun setNeedInviteCode(mid: Long, need: Boolean) = synchronized(lock) { accounts.getValue(mid).needInviteCode = need }

    /** An invite code a device registration may use once. */
    fun addInviteCode(code: String) = synchronized(lock) { inviteCodes[code] = null }

    /** The last SMS code sent to the phone and not yet used, as the phone would show it. */
    fun sentCode(regionCode: Int, phone: String): String? = synchronized(lock) { codes[key(regionCode, phone)] }

    fun tokenOf(mid: Long): String? = synchronized(lock) { accounts[mid]?.token }

    fun sendCode(b: JSONObject): JSONObject = synchronized(lock) {
        val phone = b.optString("phone")
        if (phone.isEmpty()) throw BackendError(-1, "phone is empty")
        codes[key(b.optInt("region_code"), phone)] = String.format("%04d", random.nextInt(10_000))
        JSONObject()
    }

    /** Checks and uses up the code; a phone with no account gets a new one, still without profile. */
    fun loginByCode(b: JSONObject): JSONObject = synchronized(lock) {
        val k = key(b.optInt("region_code"), b.optString("phone"))
        if (codes[k] == null || codes[k] != b.optString("code")) throw BackendError(-1, "wrong verification code")
        codes.remove(k)
        val account = accounts.values.firstOrNull { key(it.regionCode, it.phone ?: "") == k }
            ?: newAccount().apply { phone = b.optString("phone"); regionCode = b.optInt("region_code") }
        account.token = UUID.randomUUID().toString()
        JSONObject()
            .put("token", account.token)
            .put("mid", account.mid)
            .put("register", if (account.name != null) 1 else 0)
            .put("need_enter_register_code", account.needInviteCode)
            .put("member_info", member(account))
    }

    fun loginConfig(): JSONObject = synchronized(lock) {
        JSONObject().put("is_open_mainland_phone_login", openMainlandPhoneLogin)
    }

    /** DeviceRegisterStatusJson: whether this device already has an account, and its mid. */
    fun deviceRegisterStatus(b: JSONObject): JSONObject = synchronized(lock) {
        val account = accounts.values.firstOrNull { it.did != null && it.did == b.optString("h_did") }
        JSONObject().put("register", account != null).put("mid", account?.mid?.toString()).put("kf", "")
    }

    /** VerifyInviteCodeJson: an unused invite code reserves the mid the new account will get. */
    fun verifyInviteCode(b: JSONObject): JSONObject = synchronized(lock) {
        val code = b.optString("code")
        if (!inviteCodes.containsKey(code)) throw BackendError(-1, "invalid invite code")
        val mid = inviteCodes[code] ?: nextMid++.also { inviteCodes[code] = it }
        JSONObject().put("mid", mid.toString())
    }

    /** Creates the device's account under the mid its invite code reserved. */
    fun deviceRegister(b: JSONObject): JSONObject = synchronized(lock) {
        val mid = b.optLong("mid")
        val code = b.optString("invitation_code")
        if (inviteCodes[code] != mid || accounts.containsKey(mid)) throw BackendError(-1, "invalid invite code")
        if (b.optString("password").isEmpty()) throw BackendError(-1, "password is empty")
        inviteCodes.remove(code)
        val account = Account(mid).apply { did = b.optString("h_did"); password = b.optString("password") }
        accounts[mid] = account
        deviceLoginInfo(account)
    }

    /** By mid, or by the e-mail in "account", and password. */
    fun deviceLogin(b: JSONObject): JSONObject = synchronized(lock) {
        val email = b.optString("account")
        val account = (if (b.has("mid")) accounts[b.optLong("mid")] else null)
            ?: accounts.values.firstOrNull { it.email != null && it.email == email }
        if (account?.password == null || account.password != b.optString("password")) throw BackendError(-1, "wrong id or password")
        deviceLoginInfo(account)
    }

    /** UserIdLoginInfo: by mid and password. */
    fun userIdLogin(b: JSONObject): JSONObject = synchronized(lock) {
        val account = accounts[b.optLong("mid")]
        if (account?.password == null || account.password != b.optString("password")) throw BackendError(-1, "wrong id or password")
        account.token = UUID.randomUUID().toString()
        JSONObject()
            .put("mid", account.mid)
            .put("token", account.token)
            .put("is_need_init", account.name == null)
            .put("member", member(account))
    }

    /** Ends the session: the token no longer authorizes. */
    fun logout(mid: Long): JSONObject = synchronized(lock) {
        accounts.getValue(mid).token = ""
        JSONObject()
    }

    /** Uses up an unused invite code for the logged-in account, which then needs none. */
    fun buildInviteCode(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val code = b.optString("code")
        if (!inviteCodes.containsKey(code) || inviteCodes[code] != null) throw BackendError(-1, "invalid invite code")
        inviteCodes.remove(code)
        accounts.getValue(mid).needInviteCode = false
        JSONObject()
    }

    /** The account whose token the request carries; -11 (the app's auth failure) otherwise. */
    fun authorize(b: JSONObject): Long = synchronized(lock) {
        val token = b.optString("token")
        val account = accounts.values.firstOrNull { token.isNotEmpty() && it.token == token }
            ?: throw BackendError(-11, "please log in again")
        if (b.has("h_m") && b.optLong("h_m") != account.mid) throw BackendError(-11, "please log in again")
        account.mid
    }

    fun profile(mid: Long): JSONObject = synchronized(lock) { member(accounts.getValue(mid)) }

    /** The member's info; seen by another account ([viewer]), with that account's relation to it as "atted". */
    fun info(id: Long, viewer: Long = 0L): JSONObject = synchronized(lock) {
        val a = accounts[id] ?: throw BackendError(-1, "user not found")
        if (viewer == 0L || viewer == id) member(a) else member(a).put("atted", atted(viewer, a))
    }

    /** The content region ContentRegionHelper keeps ("area"): the account's phone region, else the server's. */
    fun belongArea(mid: Long): JSONObject = synchronized(lock) {
        val a = accounts.getValue(mid)
        JSONObject().put("area", if (a.regionCode > 0) a.regionCode.toString() else areaCode)
    }

    fun needInviteCode(mid: Long): JSONObject = synchronized(lock) {
        JSONObject().put("is_mainland", false).put("need_enter_code", accounts.getValue(mid).needInviteCode)
    }

    // ---- sign-in by a third party or by e-mail; a new account's profile ----

    /** Third-party identities ("kind:openid") and the accounts they sign in to. */
    private val thirdIds = HashMap<String, Long>()

    /** Links a third-party identity (LoginThird "kind", the SDK's user id) to an account. */
    fun linkThird(mid: Long, kind: Int, openid: String) = synchronized(lock) { thirdIds["$kind:$openid"] = mid }

    /** The account a third-party identity signs in to, if any. */
    fun thirdAccount(kind: Int, openid: String): Long? = synchronized(lock) { thirdIds["$kind:$openid"] }

    /**
     * /live/account/login_third: an identity the sign-in SDK vouched for (its access token names
     * it, as the stand-in SDKs make it) signs in; a new identity gets a new account, still without
     * profile ("register" 0).
     */
    fun loginThird(b: JSONObject): JSONObject = synchronized(lock) {
        val kind = b.optInt("kind")
        val openid = b.optString("openid")
        val token = b.optString("auth_token")
        if (openid.isEmpty() || !token.endsWith(":$openid")) throw BackendError(-1, "sign-in not authorized")
        val account = thirdIds["$kind:$openid"]?.let { accounts[it] }
            ?: newAccount().also { thirdIds["$kind:$openid"] = it.mid }
        account.token = UUID.randomUUID().toString()
        JSONObject()
            .put("token", account.token)
            .put("mid", account.mid)
            .put("register", if (account.name != null) 1 else 0)
            .put("need_enter_register_code", account.needInviteCode)
            .put("member_info", member(account))
    }

    /** Gives the account an e-mail it logs in with. */
    fun setEmail(mid: Long, email: String) = synchronized(lock) { accounts.getValue(mid).email = email }

    /** The last code mailed to the address and not yet used. */
    fun sentEmailCode(email: String): String? = synchronized(lock) { codes["email:$email"] }

    fun sendEmailCode(b: JSONObject): JSONObject = synchronized(lock) {
        val email = b.optString("email")
        if (!email.contains("@")) throw BackendError(-1, "email is invalid")
        codes["email:$email"] = String.format("%06d", random.nextInt(1_000_000))
        JSONObject()
    }

    /** UserBindStatusJson of the account an e-mail or mid ("account") names: the e-mail and phone it is bound to. */
    fun userBindStatus(b: JSONObject): JSONObject = synchronized(lock) {
        val id = b.optString("account")
        val a = accounts.values.firstOrNull { it.email != null && it.email == id } ?: id.toLongOrNull()?.let { accounts[it] }
        JSONObject().put("is_bind", a?.email != null || a?.phone != null).put("email", a?.email).put("phone", a?.phone)
    }

    /** /account_system/out/v1/reset_userpwd by e-mail (type 1): the mailed code is used up and the account takes the new password. */
    fun resetPassword(b: JSONObject): JSONObject = synchronized(lock) {
        if (b.optInt("type") != 1) throw BackendError(-1, "unsupported reset type")
        val email = b.optString("email")
        if (codes["email:$email"] == null || codes["email:$email"] != b.optString("email_code")) throw BackendError(-1, "wrong verification code")
        val a = accounts.values.firstOrNull { it.email == email } ?: throw BackendError(-1, "email not bound")
        if (b.optString("password").isEmpty()) throw BackendError(-1, "password is empty")
        codes.remove("email:$email")
        a.password = b.optString("password")
        JSONObject()
    }

    /** RandomNickname: a name the new account may take. */
    fun randomNickname(): JSONObject = synchronized(lock) { JSONObject().put("nick_name", "User" + (1000 + random.nextInt(9000))) }

    /** /live/account/init_info: the new account's name, gender, birth (seconds) and avatar id; answers its MemberJson. */
    fun initInfo(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val name = b.optString("name")
        if (name.isEmpty()) throw BackendError(-1, "nickname is empty")
        val a = accounts.getValue(mid)
        a.name = name
        a.gender = b.optInt("gender")
        a.birth = b.optLong("birth")
        if (b.optLong("avatar") > 0) a.avatar = b.optLong("avatar").toString()
        member(a)
    }

    // ---- home ----

    fun tabs(): JSONObject = synchronized(lock) { JSONObject().put("menu_tab_config", JSONObject(tabConfig.toString())) }

    fun kindList(): JSONObject = synchronized(lock) {
        JSONObject().put("default_kind_id", defaultKindId).put("list", JSONArray(kinds.toString()))
    }

    fun areaList(): JSONArray = synchronized(lock) { JSONArray(regions.toString()) }

    fun userArea(): JSONObject = synchronized(lock) {
        val vcode = (0 until regions.length()).map { regions.getJSONObject(it) }.firstOrNull { it.optString("code") == areaCode }
        JSONObject().put("area", areaCode).put("vcode", vcode)
    }

    /** A room opened by [owner]; Hot lists it at once. Returns its id. */
    fun createRoom(owner: Long, title: String, kindId: Int = KIND_HOT): Long = synchronized(lock) {
        if (!accounts.containsKey(owner)) throw BackendError(-1, "user not found")
        Room(nextRoomId++, owner, title, kindId, ++clock).also { rooms += it }.id
    }

    /**
     * RoomListJson of one page. Hot: every room, busiest first; New: newest first; Following: rooms
     * of the owners the caller follows; any other kind: its own rooms. "offset" is the index the
     * next page starts at; "up" and "refresh" start over.
     */
    fun roomList(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val kind = b.optInt("kind_id", defaultKindId)
        val picked = when (kind) {
            KIND_HOT -> rooms.sortedWith(compareByDescending<Room> { it.memberCnt }.thenBy { it.id })
            KIND_NEW -> rooms.sortedByDescending { it.created }
            KIND_FOLLOW -> rooms.filter { it.owner in accounts.getValue(mid).follows }
            else -> rooms.filter { it.kindId == kind }
        }
        val direction = b.optString("direction")
        val start = if (direction == "up" || direction == "refresh") 0 else b.optString("offset").toIntOrNull() ?: 0
        val page = picked.drop(start).take(PAGE_SIZE)
        val list = JSONArray()
        page.forEach { list.put(roomJson(it)) }
        JSONObject()
            .put("list", list)
            .put("rec_list", JSONArray())
            .put("offset", (start + page.size).toString())
            .put("more", if (start + page.size < picked.size) 1 else 0)
            .put("tips", "")
    }

    // ---- feed (PostService: the Play tab's posts, their detail, likes and comments) ----

    private class Post(val fid: Long, val author: Long, val text: String, val ct: Long) {
        val likes = LinkedHashMap<Long, Long>()
        /** The mids that said hi to the author on this post (/live/feed/accost). */
        val accosts = LinkedHashSet<Long>()
        val comments = ArrayList<JSONObject>()
    }

    private val posts = ArrayList<Post>()
    private var nextFid = 700_001L
    private var nextCid = 800_001L

    /** A text post by [author], listed first in the feed. Returns its fid. */
    fun addPost(author: Long, text: String): Long = synchronized(lock) {
        if (!accounts.containsKey(author)) throw BackendError(-1, "user not found")
        Post(nextFid++, author, text, System.currentTimeMillis() / 1000).also { posts += it }.fid
    }

    /** The mids that like the post, in the order they liked it. */
    fun likersOf(fid: Long): List<Long> = synchronized(lock) { post(fid).likes.keys.toList() }

    /** BaseDataJson4<FeedJson> of one page, newest first; "offset" is the index the page starts at (null: the first). */
    fun feedList(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val all = posts.sortedByDescending { it.fid }
        val start = b.optLong("offset", 0L).toInt()
        val page = all.drop(start).take(PAGE_SIZE)
        val list = JSONArray()
        page.forEach { list.put(feedJson(it, mid)) }
        JSONObject().put("list", list).put("offset", start + page.size).put("more", start + page.size < all.size)
    }

    /**
     * One page of the posts of "target_mid", newest first, as feedList pages them; the same answer
     * carries the homepage's summary (PostJsonForUserHomePage): the post count and recent images
     * (text posts have none).
     */
    fun userFeedList(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val all = posts.filter { it.author == b.optLong("target_mid") }.sortedByDescending { it.fid }
        val start = b.optLong("offset", 0L).toInt()
        val page = all.drop(start).take(PAGE_SIZE)
        val list = JSONArray()
        page.forEach { list.put(feedJson(it, mid)) }
        JSONObject().put("list", list).put("offset", start + page.size).put("more", start + page.size < all.size)
            .put("total", all.size).put("recent_img", JSONArray())
    }

    /** FeedDataJson: the post and who liked it. */
    fun feedDetail(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val p = post(b.optLong("fid"))
        JSONObject().put("feed", feedJson(p, mid)).put("likes", likesJson(p))
    }

    /** FeedLikeJson. "operate" 0 likes the post, 1 takes the like back (as PostBottomLayout sends it). */
    fun feedLike(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val p = post(b.optLong("fid"))
        when (b.optInt("operate", -1)) {
            0 -> p.likes.putIfAbsent(mid, System.currentTimeMillis() / 1000)
            1 -> p.likes.remove(mid)
            else -> throw BackendError(-1, "bad operate")
        }
        JSONObject().put("status", if (mid in p.likes) 1 else 0).put("like_cnt", p.likes.size).put("play_animation", false)
    }

    /** Likes of /live/feed/feed_like_list. */
    fun feedLikeList(b: JSONObject): JSONObject = synchronized(lock) { likesJson(post(b.optLong("fid"))) }

    /** BaseDataJson4<CommentJson>: the post's comments, oldest first. */
    fun commentList(b: JSONObject): JSONObject = synchronized(lock) {
        val p = post(b.optLong("fid"))
        val start = b.optLong("offset", 0L).toInt()
        val page = p.comments.drop(start).take(PAGE_SIZE)
        JSONObject().put("list", JSONArray(page)).put("offset", start + page.size).put("more", start + page.size < p.comments.size)
    }

    /** CommentDataJson of the comment the caller adds. */
    fun commentAdd(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val p = post(b.optLong("fid"))
        val text = b.optString("text")
        if (text.isBlank()) throw BackendError(-1, "comment is empty")
        val comment = JSONObject().put("cid", nextCid++).put("fid", p.fid).put("type", 0).put("text", text)
            .put("ct", System.currentTimeMillis() / 1000).put("member", feedMember(accounts.getValue(mid)))
        accounts[b.optLong("reply_mid")]?.let { comment.put("reply_member", feedMember(it)) }
        p.comments += comment
        JSONObject().put("comment", comment)
    }

    private fun post(fid: Long) = posts.firstOrNull { it.fid == fid } ?: throw BackendError(-1, "post not found")

    private fun feedJson(p: Post, mid: Long): JSONObject = JSONObject().put("type", 1).put("post", JSONObject()
        .put("fid", p.fid)
        .put("text", p.text)
        .put("ct", p.ct)
        .put("status", 0)
        .put("is_del", false)
        .put("member", feedMember(accounts.getValue(p.author)))
        .put("post_ext", JSONObject().put("like_cnt", p.likes.size).put("comment_cnt", p.comments.size)
            .put("liked", mid in p.likes).put("accost", mid in p.accosts)))

    private fun likesJson(p: Post): JSONObject {
        val list = JSONArray()
        p.likes.forEach { (liker, ts) -> list.put(JSONObject().put("member", feedMember(accounts.getValue(liker))).put("ts", ts)) }
        return JSONObject().put("fid", p.fid).put("count", p.likes.size).put("list", list)
    }

    private fun feedMember(a: Account): JSONObject = JSONObject()
        .put("mid", a.mid).put("name", a.name).put("gender", a.gender).put("online_status", 1)

    // ---- game rooms (HomePageService: the Room tab's game kind) ----

    /** The games the game kind's tabs offer (GameRoomTabJson). */
    var games: JSONArray = JSONArray()
        .put(JSONObject().put("tab_id", "1").put("game_id", "ludo").put("name", "Ludo").put("icon", ""))
        .put(JSONObject().put("tab_id", "2").put("game_id", "uno").put("name", "Uno").put("icon", ""))

    private val roomGames = HashMap<Long, String>()

    /** The game a room plays, as its host set it. */
    fun setRoomGame(roomId: Long, gameId: String) = synchronized(lock) {
        if (rooms.none { it.id == roomId }) throw BackendError(-1, "room not found")
        roomGames[roomId] = gameId
    }

    fun gameTabs(): JSONObject = synchronized(lock) { JSONObject().put("tab_list", JSONArray(games.toString())) }

    /**
     * GameRoomListJson of one page: the rooms playing game_id (none given: the first game), busiest
     * first; page_token is the index the next page starts at.
     */
    fun gameRoomList(b: JSONObject): JSONObject = synchronized(lock) {
        val game = b.optString("game_id").ifEmpty { games.optJSONObject(0)?.optString("game_id").orEmpty() }
        val picked = rooms.filter { roomGames[it.id] == game }
            .sortedWith(compareByDescending<Room> { it.memberCnt }.thenBy { it.id })
        val start = b.optString("page_token").toIntOrNull() ?: 0
        val page = picked.drop(start).take(PAGE_SIZE)
        val list = JSONArray()
        page.forEach {
            list.put(JSONObject().put("room_id", it.id).put("title", it.title).put("cover", "").put("room_score", it.memberCnt))
        }
        val more = start + page.size < picked.size
        JSONObject().put("list", list).put("page_token", if (more) (start + page.size).toString() else "")
            .put("more", if (more) 1 else 0).put("page_reset", false)
    }

    // ---- rooms an account is in and joined (LiveRoomService.joinRoomList, HomePageService friend_list) ----

    private val joins = HashMap<Long, LinkedHashSet<Long>>()
    private val inRoom = HashMap<Long, Long>()

    /** [mid] entered the room: the account is in it now, and it heads the rooms the account joined. */
    fun enterRoom(mid: Long, roomId: Long) = synchronized(lock) {
        if (rooms.none { it.id == roomId }) throw BackendError(-1, "room not found")
        val set = joins.getOrPut(mid) { LinkedHashSet() }
        set.remove(roomId)
        set.add(roomId)
        inRoom[mid] = roomId
    }

    /**
     * FriendPlayingJson of one page: the accounts the caller follows that are in a room now, each
     * with that room; "cursor" is the index the page starts at.
     */
    fun friendPlayingList(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val playing = accounts.getValue(mid).follows.sorted().mapNotNull { uid ->
            inRoom[uid]?.let { id -> rooms.firstOrNull { it.id == id } }?.let { uid to it }
        }
        val start = b.optInt("cursor")
        val page = playing.drop(start).take(b.optInt("limit", PAGE_SIZE).coerceAtLeast(1))
        val list = JSONArray()
        page.forEach { (uid, room) ->
            list.put(JSONObject().put("member", member(accounts.getValue(uid))).put("room_base_info", JSONObject()
                .put("room_id", room.id).put("title", room.title).put("cover", "").put("is_settled", false)))
        }
        JSONObject().put("list", list).put("recommend_list", JSONArray())
            .put("next_cursor", (start + page.size).toString()).put("has_more", start + page.size < playing.size)
    }

    /**
     * JoinRoomListDataJson of one page for target_mid (else the caller): the user's own room as
     * "my_room" and the other rooms the user joined, latest first; "offset" as in [roomList].
     */
    fun joinRoomList(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val target = b.optLong("target_mid").takeIf { it > 0 } ?: mid
        val joined = (joins[target] ?: LinkedHashSet()).reversed()
            .mapNotNull { id -> rooms.firstOrNull { it.id == id && it.owner != target } }
        val start = b.optString("offset").toIntOrNull() ?: 0
        val page = joined.drop(start).take(PAGE_SIZE)
        val list = JSONArray()
        page.forEach { list.put(roomJson(it)) }
        val result = JSONObject()
            .put("list", list)
            .put("offset", (start + page.size).toString())
            .put("more", if (start + page.size < joined.size) 1 else 0)
            .put("total", joined.size)
            .put("tips", "")
        rooms.firstOrNull { it.owner == target }?.let { result.put("my_room", roomJson(it)) }
        result
    }

    // ---- search (SearchService.mainSearch) and the daily check-in (SignUpService) ----

    /**
     * HomeSearchResultJson for one keyword: the users whose id is the keyword or whose name holds
     * it, and the rooms likewise by id or title (case ignored).
     */
    fun search(b: JSONObject): JSONObject = synchronized(lock) {
        val kw = b.optString("Keywords").trim()
        if (kw.isEmpty()) throw BackendError(-1, "keywords are empty")
        val users = JSONArray()
        accounts.values.filter { it.mid.toString() == kw || it.name?.contains(kw, true) == true }.forEach {
            users.put(JSONObject().put("mid", it.mid).put("nickname", it.name).put("avatar", it.avatar)
                .put("gender", it.gender).put("age", 0))
        }
        val found = JSONArray()
        rooms.filter { it.id.toString() == kw || it.title.contains(kw, true) }.forEach {
            found.put(JSONObject().put("room_id", it.id).put("title", it.title).put("cover", "").put("live_on", 1))
        }
        JSONObject().put("users", users).put("rooms", found)
    }

    private class CheckIn {
        var days = 0
        var lastDay: LocalDate? = null
        var reminder = false
    }

    private val checkIns = HashMap<Long, CheckIn>()

    /** The reward of each check-in day 1..7 (SignUpReward). */
    var checkInRewards: List<JSONObject> = (1..7).map {
        JSONObject().put("type", 1).put("name", "Gold").put("count", it * 10).put("unit", "").put("icon", "")
    }

    /** Days checked in running up to today or yesterday; a missed day or a full week starts over. */
    private fun streak(c: CheckIn, today: LocalDate): Int = when (c.lastDay) {
        today -> c.days
        today.minusDays(1) -> if (c.days >= 7) 0 else c.days
        else -> 0
    }

    /** Days of the running check-in streak of the account (0 when none). */
    fun checkedInDays(mid: Long): Int = synchronized(lock) {
        checkIns[mid]?.let { streak(it, LocalDate.now()) } ?: 0
    }

    /** SignUpTasksJson: day status 0 received, 1 to check in today, 2 still to come. */
    fun checkInTasks(mid: Long): JSONObject = synchronized(lock) {
        val c = checkIns.getOrPut(mid) { CheckIn() }
        val today = LocalDate.now()
        val done = streak(c, today)
        val tasks = JSONArray()
        for (day in 1..7) {
            val status = when {
                day <= done -> 0
                day == done + 1 && c.lastDay != today -> 1
                else -> 2
            }
            tasks.put(JSONObject().put("day", day).put("icon", "").put("status", status)
                .put("rewards", JSONArray().put(checkInRewards[day - 1])))
        }
        JSONObject().put("title", "Daily check-in").put("sub_title", "Rules").put("show_reminder", true)
            .put("reminder_status", c.reminder).put("tasks", tasks)
    }

    /** Checks the account in for today: SignUpResultJson of the day reached and its reward. */
    fun checkIn(mid: Long): JSONObject = synchronized(lock) {
        val c = checkIns.getOrPut(mid) { CheckIn() }
        val today = LocalDate.now()
        if (c.lastDay == today) throw BackendError(-1, "already checked in today")
        c.days = streak(c, today) + 1
        c.lastDay = today
        JSONObject().put("day", c.days).put("rewards", JSONArray().put(checkInRewards[c.days - 1])).put("room_id", 0)
    }

    fun checkInReminder(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        checkIns.getOrPut(mid) { CheckIn() }.reminder = b.optBoolean("remind")
        JSONObject()
    }

    /** SignUpHomePendantJson: whether the account checked in today. */
    fun checkInCorner(mid: Long): JSONObject = synchronized(lock) {
        JSONObject().put("icon", "").put("sign_in_status", checkIns[mid]?.lastDay == LocalDate.now())
    }

    // ---- follows (UserService attention calls) ----

    /** The caller follows [uid]: {"isFollow"} is the caller's relation to it now (see [atted]). */
    fun follow(mid: Long, uid: Long): JSONObject = synchronized(lock) {
        val target = accounts[uid] ?: throw BackendError(-1, "user not found")
        if (uid == mid) throw BackendError(-1, "you can't follow yourself")
        accounts.getValue(mid).follows += uid
        JSONObject().put("isFollow", atted(mid, target))
    }

    fun unfollow(mid: Long, uid: Long): JSONObject = synchronized(lock) {
        accounts.getValue(mid).follows -= uid
        JSONObject().put("isFollow", 0)
    }

    /** The mids the account follows. */
    fun followsOf(mid: Long): Set<Long> = synchronized(lock) { accounts.getValue(mid).follows.toSet() }

    /**
     * UserMemberDataJson of one page of the accounts [mid] follows ([fans] false) or that follow it,
     * newest account first, each with the caller's relation to it as "atted". "offset" is the index
     * the page starts at (none: the first).
     */
    fun followList(mid: Long, viewer: Long, fans: Boolean, b: JSONObject): JSONObject = synchronized(lock) {
        val who = accounts[mid] ?: throw BackendError(-1, "user not found")
        val all = accounts.values.filter { if (fans) mid in it.follows else it.mid in who.follows }.sortedByDescending { it.mid }
        val start = b.optInt("offset", 0)
        val page = all.drop(start).take(PAGE_SIZE)
        val list = JSONArray()
        page.forEach { list.put(member(it).put("atted", atted(viewer, it))) }
        JSONObject().put("list", list).put("offset", start + page.size).put("more", start + page.size < all.size)
    }

    /** MemberJson.atted: 0 the viewer doesn't follow [a], 1 it does, 2 they follow each other. */
    private fun atted(viewer: Long, a: Account): Int = when {
        a.mid !in accounts.getValue(viewer).follows -> 0
        viewer in a.follows -> 2
        else -> 1
    }

    // ---- transfer password (PwdService), noble privileges and annual-benefit switches (SettingService) ----

    private val transferPasswords = HashMap<Long, String>()

    /** The account's coin-transfer password as the app sent it (HyPwdAesCrypto's hex), null when none is set. */
    fun transferPassword(mid: Long): String? = synchronized(lock) { transferPasswords[mid] }

    /** Sets the transfer password; once one is set, "old_password" must give it. */
    fun changeTransferPassword(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val newPwd = b.optString("new_password")
        if (newPwd.isEmpty()) throw BackendError(-1, "password is empty")
        val old = transferPasswords[mid]
        if (old != null && old != b.optString("old_password")) throw BackendError(-1, "wrong old password")
        transferPasswords[mid] = newPwd
        JSONObject()
    }

    /** Noble accounts: level and the status (1 on, 0 off) of each privilege switch (NoblePermissionV2). */
    private class Noble(val level: Int) {
        val permissions = HashMap<String, Int>()
    }

    private val nobles = HashMap<Long, Noble>()
    private val annualRights = HashMap<Long, LinkedHashMap<String, Boolean>>()

    /** Makes the account a noble of that level, its privilege switches off. */
    fun setNoble(mid: Long, level: Int) = synchronized(lock) {
        accounts.getValue(mid)
        nobles[mid] = Noble(level).apply { NOBLE_SWITCHES.forEach { permissions[it] = 0 } }
    }

    /** The status of the noble's privilege switch (null: not a noble). */
    fun noblePrivilege(mid: Long, name: String): Int? = synchronized(lock) { nobles[mid]?.permissions?.get(name) }

    /** Gives the account the annual membership, its benefit switches off. */
    fun setAnnualMember(mid: Long) = synchronized(lock) {
        accounts.getValue(mid)
        annualRights[mid] = LinkedHashMap(ANNUAL_SWITCHES.associateWith { false })
    }

    /** EnterRoomInvisibleSwitchJson: code 0 once the noble's switch is set. */
    fun setNoblePrivilege(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val noble = nobles[mid] ?: return JSONObject().put("code", -1).put("msg", "not a noble")
        val name = b.optString("permission_name")
        if (name !in noble.permissions) return JSONObject().put("code", -1).put("msg", "no such privilege")
        noble.permissions[name] = if (b.optInt("status") == 1) 1 else 0
        JSONObject().put("code", 0).put("msg", "")
    }

    /** AnnualBenefitsSwitchSwitchJson: shown to annual members only, each switch with its status. */
    fun annualSwitches(mid: Long): JSONObject = synchronized(lock) {
        val rights = annualRights[mid]
        val list = JSONArray()
        rights?.forEach { (type, on) -> list.put(JSONObject().put("right_type", type).put("status", on).put("lock", false).put("is_visible", true)) }
        JSONObject().put("is_visible", rights != null).put("right_switch", list)
    }

    /** SetAnnualBenefitsSwitchSwitchJson: an empty msg once set. */
    fun setAnnualSwitch(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val rights = annualRights[mid] ?: return JSONObject().put("msg", "not an annual member")
        val type = b.optString("right_type")
        if (type !in rights) return JSONObject().put("msg", "no such benefit")
        rights[type] = b.optBoolean("status")
        JSONObject().put("msg", "")
    }

    private fun livePrivilege(a: Account): JSONObject? {
        val noble = nobles[a.mid] ?: return null
        val permissions = JSONObject()
        noble.permissions.forEach { (name, status) -> permissions.put(name, JSONObject().put("status", status)) }
        return JSONObject().put("noble_info", JSONObject().put("mid", a.mid).put("noble_id", noble.level)
            .put("noble_level", noble.level).put("noble_name", "Noble ${noble.level}").put("permission_v2", permissions))
    }

    // ---- publishing and saying hi on posts (PostService publish, accost) ----

    /** FeedDataJson of the post the caller publishes (text only: media need the upload service). */
    fun feedPublish(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val text = b.optString("text").trim()
        if (text.isEmpty()) throw BackendError(-1, "post is empty")
        val p = Post(nextFid++, mid, text, System.currentTimeMillis() / 1000).also { posts += it }
        JSONObject().put("feed", feedJson(p, mid)).put("likes", likesJson(p))
    }

    /** The texts of the account's posts, oldest first. */
    fun postsOf(author: Long): List<String> = synchronized(lock) { posts.filter { it.author == author }.map { it.text } }

    /** AccostJson: the caller says hi to target_mid, the author of post fid. */
    fun feedAccost(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val p = post(b.optLong("fid"))
        if (p.author != b.optLong("target_mid")) throw BackendError(-1, "not the post's author")
        if (p.author == mid) throw BackendError(-1, "you can't say hi to yourself")
        p.accosts += mid
        JSONObject()
    }

    /** The mids that said hi on the post, in order. */
    fun accostersOf(fid: Long): List<Long> = synchronized(lock) { post(fid).accosts.toList() }

    // ---- blocks and profile visitors (UserService block, unblock, my_blocks, my_visitors) ----

    private val blocks = HashMap<Long, LinkedHashSet<Long>>()

    /** The caller blocks block_id (an existing account other than itself). */
    fun block(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val uid = b.optLong("block_id")
        if (!accounts.containsKey(uid) || uid == mid) throw BackendError(-1, "user not found")
        blocks.getOrPut(mid) { LinkedHashSet() } += uid
        JSONObject()
    }

    fun unblock(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        blocks[mid]?.remove(b.optLong("block_id"))
        JSONObject()
    }

    /** The mids the account blocks, in the order it blocked them. */
    fun blocksOf(mid: Long): List<Long> = synchronized(lock) { blocks[mid]?.toList() ?: emptyList() }

    /** UserMemberDataJson of one page of the caller's blocked accounts, latest first; "offset" as in [followList]. */
    fun blockList(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val all = (blocks[mid] ?: LinkedHashSet()).reversed().map { accounts.getValue(it) }
        val start = b.optInt("offset", 0)
        val page = all.drop(start).take(PAGE_SIZE)
        val list = JSONArray()
        page.forEach { list.put(member(it).put("atted", atted(mid, it))) }
        JSONObject().put("list", list).put("offset", start + page.size).put("more", start + page.size < all.size)
    }

    private class Visit(var count: Int, var last: Long)

    /** target mid -> visitor mid -> the visits; and when each account last looked at its visitors. */
    private val visits = HashMap<Long, LinkedHashMap<Long, Visit>>()
    private val visitorsSeen = HashMap<Long, Long>()

    /** [visitor] viewed [target]'s profile now. */
    fun visit(visitor: Long, target: Long) = synchronized(lock) {
        if (!accounts.containsKey(visitor) || !accounts.containsKey(target)) throw BackendError(-1, "user not found")
        if (visitor == target) return@synchronized
        val v = visits.getOrPut(target) { LinkedHashMap() }.getOrPut(visitor) { Visit(0, 0) }
        v.count++
        v.last = System.currentTimeMillis() / 1000
    }

    /**
     * UserMemberDataJson of one page of the visitors of mid (else the caller), latest visit first,
     * each with its last visit "vt" and "visit_count"; today_count, total_count and new_visit (since
     * the owner last looked) count visitors. "nextcb" is the index the next page starts at.
     */
    fun visitorList(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val target = b.optLong("mid").takeIf { it > 0 } ?: mid
        val all = (visits[target] ?: LinkedHashMap()).entries.sortedByDescending { it.value.last }
        val start = b.optString("nextcb").toIntOrNull() ?: 0
        val page = all.drop(start).take(PAGE_SIZE)
        val list = JSONArray()
        page.forEach { (uid, v) -> list.put(member(accounts.getValue(uid)).put("vt", v.last).put("visit_count", v.count)) }
        val dayStart = LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond()
        val seen = visitorsSeen[target] ?: 0L
        if (target == mid) visitorsSeen[target] = System.currentTimeMillis() / 1000
        val more = start + page.size < all.size
        JSONObject().put("list", list).put("more", more).put("nextcb", if (more) (start + page.size).toString() else "")
            .put("today_count", all.count { it.value.last >= dayStart })
            .put("total_count", all.size)
            .put("new_visit", all.count { it.value.last > seen })
    }

    // ---- chat groups (ChatGroupService group info, join, leave) ----

    private class ChatGroup(val id: Long, val name: String) {
        /** member mid -> join time (seconds) */
        val members = LinkedHashMap<Long, Long>()
    }

    private val chatGroups = ArrayList<ChatGroup>()
    private var nextGroupId = 900_001L

    /** A chat group with no members yet. Returns its id. */
    fun addChatGroup(name: String): Long = synchronized(lock) { ChatGroup(nextGroupId++, name).also { chatGroups += it }.id }

    /** The mids in the chat group, in the order they joined. */
    fun chatGroupMembers(groupId: Long): List<Long> = synchronized(lock) { chatGroup(groupId).members.keys.toList() }

    private fun chatGroup(id: Long) = chatGroups.firstOrNull { it.id == id } ?: throw BackendError(-1, "group not found")

    /** ChatGroupBaseInfoJson of groupId for the caller. */
    fun chatGroupInfo(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val g = chatGroup(b.optLong("groupId"))
        JSONObject().put("groupInfo", JSONObject().put("id", g.id).put("name", g.name).put("icon", "")
            .put("joinTime", g.members[mid] ?: 0L).put("level", 0).put("unreadCount", 0))
            .put("joined", mid in g.members).put("memberCount", g.members.size)
    }

    fun joinChatGroup(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        chatGroup(b.optLong("group_id")).members.putIfAbsent(mid, System.currentTimeMillis() / 1000)
        JSONObject()
    }

    fun leaveChatGroup(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        chatGroup(b.optLong("group_id")).members.remove(mid)
        JSONObject()
    }

    // ---- paid companion services (EntertainmentOrderService: the landing's services and hosts) ----

    private class OrderHost(val mid: Long, val serviceIds: List<Long>, val priceCoin: Long, val durationSec: Long)

    private val orderServices = LinkedHashMap<Long, String>()
    private val orderHosts = ArrayList<OrderHost>()

    /** A service the landing offers as a category. */
    fun addOrderService(serviceId: Long, name: String) = synchronized(lock) { orderServices[serviceId] = name }

    /** The account offers those services at a price in coins per [durationSec]. */
    fun addOrderHost(mid: Long, serviceIds: List<Long>, priceCoin: Long, durationSec: Long) = synchronized(lock) {
        accounts.getValue(mid)
        orderHosts += OrderHost(mid, serviceIds, priceCoin, durationSec)
    }

    private fun orderServiceJson(id: Long) = JSONObject().put("service_id", id).put("service_name", orderServices[id]).put("service_icon", "")

    /** EntertainmentOrderIndexResponse: the services. */
    fun orderIndex(): JSONObject = synchronized(lock) {
        val list = JSONArray()
        orderServices.keys.forEach { list.put(orderServiceJson(it)) }
        JSONObject().put("service_list", list).put("header_icon", "").put("bg_icon", "").put("banner_list", JSONArray())
    }

    /**
     * EntertainmentOrderListResponse of one page: the hosts offering service_id, of the gender asked
     * (0: any); "cursor" is the index the page starts at, next_cursor 0 when no more follow.
     */
    fun orderHostList(b: JSONObject): JSONObject = synchronized(lock) {
        val service = b.optLong("service_id")
        val gender = b.optInt("gender")
        val picked = orderHosts.filter { service in it.serviceIds && (gender == 0 || accounts.getValue(it.mid).gender == gender) }
        val start = b.optLong("cursor").toInt()
        val page = picked.drop(start).take(b.optInt("limit", PAGE_SIZE).coerceAtLeast(1))
        val list = JSONArray()
        page.forEach { h ->
            val a = accounts.getValue(h.mid)
            val services = JSONArray()
            h.serviceIds.filter { it in orderServices }.forEach { services.put(orderServiceJson(it)) }
            list.put(JSONObject().put("mid", a.mid).put("nickname", a.name).put("avatar", a.avatar).put("gender", a.gender)
                .put("is_online", true).put("room_id", inRoom[a.mid] ?: 0).put("service_list", services)
                .put("price_coin", h.priceCoin).put("duration_sec", h.durationSec))
        }
        val more = start + page.size < picked.size
        JSONObject().put("anchor_list", list).put("next_cursor", if (more) start + page.size else 0).put("has_more", more)
    }

    // ---- VIP sign-in (VipService: the step-day packs, one claimed a day) ----

    private class VipSignIn {
        var done = 0
        var lastDay: LocalDate? = null
    }

    private val vipSignIns = HashMap<Long, VipSignIn>()

    /** Days of the account's VIP sign-in claimed so far (each claim takes the next step's pack). */
    fun vipSignInDays(mid: Long): Int = synchronized(lock) { vipSignIns[mid]?.done ?: 0 }

    /**
     * VipSignInData: seven steps, pack i+1 for step i+1 (status 1 received, 2 to claim today, 3 to
     * come); curr_step is the step of today, shown while today's pack is unclaimed.
     */
    fun vipStepDay(mid: Long): JSONObject = synchronized(lock) {
        val v = vipSignIns.getOrPut(mid) { VipSignIn() }
        val claimedToday = v.lastDay == LocalDate.now()
        val curr = (if (claimedToday) v.done - 1 else v.done) % VIP_STEPS + 1
        val steps = JSONArray()
        for (step in 1..VIP_STEPS) {
            val status = when {
                step < curr || (step == curr && claimedToday) -> 1
                step == curr -> 2
                else -> 3
            }
            val prize = JSONObject().put("coin_value", 0).put("cost", 0).put("count", step * 10).put("cover", "")
                .put("desc", "").put("discount_value", 0).put("effective_time", 0).put("prizeId", step)
                .put("jump_dep", "").put("name", "Gold").put("prize_type", 1)
            steps.put(JSONObject().put("sign_in_threshold", step).put("pack", JSONObject()
                .put("pack_id", step).put("status", status).put("prizes", JSONArray().put(prize))))
        }
        JSONObject().put("curr_step", curr).put("done_total", if (claimedToday) curr else curr - 1).put("points_reward", 0)
            .put("is_today_show", !claimedToday).put("is_new_user_first_show", false).put("user_tag", 0)
            .put("steps", steps)
    }

    /** Claims today's pack: pack_id must be today's step, once a day. */
    fun vipStepDayReceive(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val v = vipSignIns.getOrPut(mid) { VipSignIn() }
        if (v.lastDay == LocalDate.now()) throw BackendError(-1, "already received today")
        if (b.optLong("pack_id") != ((v.done % VIP_STEPS) + 1).toLong()) throw BackendError(-1, "pack not available")
        v.done++
        v.lastDay = LocalDate.now()
        JSONObject()
    }

    // ---- JSON of the app's beans ----

    private fun newAccount() = Account(nextMid++).also { accounts[it.mid] = it }

    private fun deviceLoginInfo(a: Account): JSONObject {
        a.token = UUID.randomUUID().toString()
        return JSONObject()
            .put("mid", a.mid.toString())
            .put("token", a.token)
            .put("register", true)
            .put("is_need_init", a.name == null)
            .put("member", member(a))
    }

    /** UniqueNameCheckJson: status 2 (ask to confirm) when another account has that name, else 0. */
    fun uniqueNameCheck(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val name = b.optString("name")
        JSONObject().put("status", if (accounts.values.any { it.mid != mid && it.name == name }) 2 else 0)
    }

    /** /account_v2/app/users/update/info: the caller's name, gender and birth (seconds). */
    fun updateInfo(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val name = b.optString("name")
        if (name.isEmpty()) throw BackendError(-1, "nickname is empty")
        val a = accounts.getValue(mid)
        a.name = name
        a.gender = b.optInt("gender", a.gender)
        a.birth = b.optLong("birth", a.birth)
        JSONObject()
    }

    /** /live/misc/switch_ctl of the caller's own switch (a room's switch, with room_id, is not kept). */
    fun switchCtl(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        if (b.has("room_id")) throw BackendError(-1, "room switches are not served")
        accounts.getValue(mid).switches[b.getString("switch_name")] = b.getInt("value")
        JSONObject()
    }

    /** NewPushSettingJson of the caller: the system switch it last reported and its push switches. */
    fun pushSetting(mid: Long): JSONObject = synchronized(lock) {
        val a = accounts.getValue(mid)
        JSONObject().put("mid", mid).put("main_switch", a.pushMain).put("sub_switch", JSONObject(a.push as Map<*, *>))
    }

    /** /hiya_push/app/update_message_push_switch: the caller's system switch and each push switch sent. */
    fun updatePushSetting(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val a = accounts.getValue(mid)
        a.pushMain = b.optBoolean("main_switch", a.pushMain)
        val sub = b.optJSONObject("sub_switch") ?: JSONObject()
        for (name in a.push.keys) if (sub.has(name)) a.push[name] = sub.getBoolean(name)
        JSONObject()
    }

    /** The account's push switch of that name. */
    fun pushSwitchOf(mid: Long, name: String): Boolean? = synchronized(lock) { accounts.getValue(mid).push[name] }

    /** The value the account set for that switch (null: never set). */
    fun switchOf(mid: Long, name: String): Int? = synchronized(lock) { accounts.getValue(mid).switches[name] }

    private fun member(a: Account): JSONObject = JSONObject()
        .put("id", a.mid)
        .put("name", a.name)
        .put("avatar", a.avatar)
        .put("gender", a.gender)
        .put("birth", a.birth)
        .put("phone", a.phone)
        .put("official", 0)
        .put("follow_num", a.follows.size)
        .put("fans_num", accounts.values.count { a.mid in it.follows })
        .put("register_status", 0)
        .put("need_enter_register_code", a.needInviteCode)
        .put("user_data_privacy", a.switches["user_data_privacy"] ?: 0)
        .put("user_receive_permission", a.switches["user_receive_permission"] ?: 0)
        .put("live_privilege", livePrivilege(a))

    private fun roomJson(r: Room): JSONObject = JSONObject()
        .put("room_id", r.id)
        .put("mid", r.owner)
        .put("member", member(accounts.getValue(r.owner)))
        .put("title", r.title)
        .put("room_name", r.title)
        .put("live_on", 1)
        .put("member_cnt", r.memberCnt)
        .put("room_score", r.memberCnt)

    private fun key(regionCode: Int, phone: String) = "$regionCode-$phone"

    companion object {
        const val KIND_FOLLOW = 100008
        const val KIND_HOT = 100002
        const val KIND_NEW = 100005
        private const val PAGE_SIZE = 20
        private const val VIP_STEPS = 7
        private val NOBLE_SWITCHES = listOf("stealth", "profile_stealth", "list_stealth", "list_anonymity", "interaction_privacy", "online_list_hide")
        private val ANNUAL_SWITCHES = listOf("dragon_rank", "arrival_broadcast", "color_dmk", "all_welcome", "hide_annual_right", "mic_throne")

        private fun tab(id: Int, name: String, module: Int) =
            JSONObject().put("id", id).put("name", name).put("icon", "").put("type", 0).put("module", module).put("url", "")

        private fun region(name: String, code: String) =
            JSONObject().put("name", name).put("code", code).put("area_code", code)
    }
}
