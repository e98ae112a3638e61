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
        /** When the account registered (epoch ms): its joined days count from that day. */
        var registered = System.currentTimeMillis()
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
        var password: String? = null
        /** Who is in the room now, in the order they came in. */
        val members = LinkedHashSet<Long>()
        /** The mic seats 1..8 (index 0 unused): who sits on each (0: free) and whether the seat's mic is closed. */
        val seats = LongArray(9)
        val seatMuted = BooleanArray(9)
        /** The owner, in the room, stepped down from the host's mic (pos 1000); entering again puts the owner back on it. */
        var anchorLeft = false
        /** The public screen's texts, oldest first, with who sent each. */
        val messages = ArrayList<Pair<Long, String>>()
        /** Room admin: the cover's media id, the welcome message and its switch (1 on, 2 off). */
        var coverId = 0L
        var welcomeMsg = ""
        var welcomeSwitch = 2
        /** Who collected the room (follows it). */
        val collectors = HashSet<Long>()
        /** Open seat invitations: the invited user and the seat offered. */
        val seatInvites = HashMap<Long, Int>()
        /** A personal (private) room is user_room_type 2; the others 1. Who settled in a personal room. */
        var userRoomType = 1
        val settlers = LinkedHashSet<Long>()
        /** The big emojis sent in the room: who sent which (its show_url). */
        val emojis = ArrayList<Pair<Long, String>>()
        /** The flying danmus sent in the room: who sent which text. */
        val danmus = ArrayList<Pair<Long, String>>()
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
        loginReply(account)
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
        if (viewer == 0L || viewer == id) member(a) else member(a).put("atted", atted(viewer, a)).put("is_blocked", blocks[viewer]?.contains(id) == true)
            .put("is_user_in_black_list", blocks[id]?.contains(viewer) == true)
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
     * profile ("register" 0). TikTok hands the app only a code and its PKCE verifier, which the
     * server trades for the identity the code names.
     */
    fun loginThird(b: JSONObject): JSONObject = synchronized(lock) {
        val kind = b.optInt("kind")
        val code = b.optString("code")
        if (code.isNotEmpty() && b.optString("code_verifier").isEmpty()) throw BackendError(-1, "code_verifier is empty")
        val openid = if (code.isNotEmpty()) code.substringAfter(':') else b.optString("openid")
        val token = if (code.isNotEmpty()) code else b.optString("auth_token")
        if (openid.isEmpty() || !token.endsWith(":$openid")) throw BackendError(-1, "sign-in not authorized")
        val account = thirdIds["$kind:$openid"]?.let { accounts[it] }
            ?: newAccount().also { thirdIds["$kind:$openid"] = it.mid }
        loginReply(account)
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

    /** /account_system/out/v1/reset_userpwd by e-mail (type 1) or phone (type 2): the code sent there is used up and its account takes the new password. */
    fun resetPassword(b: JSONObject): JSONObject = synchronized(lock) {
        val byPhone = b.optInt("type") == 2
        if (!byPhone && b.optInt("type") != 1) throw BackendError(-1, "unsupported reset type")
        val email = b.optString("email")
        val k = if (byPhone) key(b.optInt("region_code"), b.optString("phone")) else "email:$email"
        if (codes[k] == null || codes[k] != b.optString(if (byPhone) "phone_code" else "email_code")) throw BackendError(-1, "wrong verification code")
        val a = accounts.values.firstOrNull { if (byPhone) key(it.regionCode, it.phone ?: "") == k else it.email == email }
            ?: throw BackendError(-1, if (byPhone) "phone not bound" else "email not bound")
        if (b.optString("password").isEmpty()) throw BackendError(-1, "password is empty")
        codes.remove(k)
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
        /** The post's picture urls (image_urls). */
        val images = ArrayList<String>()
        /** The post's voice clips: their urls in the storage (audios). */
        val audios = ArrayList<String>()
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
            .put("liked", mid in p.likes).put("accost", mid in p.accosts))
        .put("image_urls", JSONArray(p.images.map { url ->
            val size = JSONObject().put("urls", JSONArray().put(url)).put("w", 1080).put("h", 1080)
            JSONObject().put("id", p.images.indexOf(url) + 1).put("origin", size).put("aspect_low", size)
        })))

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

    /** The room [mid] is in now, or null. */
    private fun roomNowOf(mid: Long) = inRoom[mid]?.let { id -> rooms.firstOrNull { it.id == id } }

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
            roomNowOf(uid)?.let { uid to it }
        }
        val start = b.optInt("cursor")
        val page = playing.drop(start).take(b.optInt("limit", PAGE_SIZE).coerceAtLeast(1))
        val list = JSONArray()
        page.forEach { (uid, room) ->
            list.put(JSONObject().put("member", member(accounts.getValue(uid))).put("room_base_info", JSONObject()
                .put("room_id", room.id).put("title", room.title).put("cover", "").put("is_settled", false)
                .put("live_on", if (room.id in stoppedRooms) 0 else 1)))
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
     * UserMemberDataJson of one page of the accounts [mid] follows ([fans] false), that follow it
     * (true) or both (null: its friends), newest account first, each with the caller's relation to
     * it as "atted". "offset" is the index the page starts at (none: the first).
     */
    fun followList(mid: Long, viewer: Long, fans: Boolean?, b: JSONObject): JSONObject = synchronized(lock) {
        val who = accounts[mid] ?: throw BackendError(-1, "user not found")
        val all = accounts.values.filter { if (fans == null) atted(mid, it) == 2 else if (fans) mid in it.follows else it.mid in who.follows }.sortedByDescending { it.mid }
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
        pushAnnualOpen(mid)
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

    /** FeedDataJson of the post the caller publishes: a text, and voice clips uploaded to the storage (audios). */
    fun feedPublish(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val text = b.optString("text").trim()
        val audios = b.optJSONArray("audios")?.let { a -> (0 until a.length()).map { a.getJSONObject(it).optString("url") } } ?: emptyList()
        if (text.isEmpty() && audios.isEmpty()) throw BackendError(-1, "post is empty")
        if (audios.any { url -> oss.paths().none { it.endsWith(url.substringAfterLast('/')) } }) throw BackendError(-1, "voice clip not uploaded")
        val p = Post(nextFid++, mid, text, System.currentTimeMillis() / 1000).also { posts += it }
        p.audios += audios
        JSONObject().put("feed", feedJson(p, mid)).put("likes", likesJson(p))
    }

    /** The texts of the account's posts, oldest first. */
    fun postsOf(author: Long): List<String> = synchronized(lock) { posts.filter { it.author == author }.map { it.text } }

    /** The voice clips of the account's posts, oldest first. */
    fun postAudiosOf(author: Long): List<String> = synchronized(lock) { posts.filter { it.author == author }.flatMap { it.audios } }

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

    // ---- blocks and profile visitors (UserService block, unblock, my_blocks, my_visitors), an annual member's unblock (AccountService) ----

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

    /** The blocks an annual member may lift a month; the ones lifted: who, whose block, when (ms). */
    private val unblocksAMonth = 3
    private val annualUnblocks = ArrayList<Triple<Long, Long, Long>>()

    /** The start of this month (ms), from which the monthly allowances (unblocks, super chats, global danmus) count. */
    private fun monthStart(): Long = LocalDate.now().withDayOfMonth(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()

    /** The blocks an annual member has left to lift this month (of unblocksAMonth). */
    private fun unblocksLeft(mid: Long): Int {
        if (mid !in annualRights) return 0
        val month = monthStart()
        return unblocksAMonth - annualUnblocks.count { it.first == mid && it.third >= month }
    }

    /** UnblockCheckJson of /rights_center/app/annual/unblock_check: the caller's unblocks left this month; a msg (shown instead of the sheet) when it can't lift to_mid's block. */
    fun unblockCheck(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val msg = when {
            mid !in annualRights -> "for annual members only"
            blocks[b.optLong("to_mid")]?.contains(mid) != true -> "this user hasn't blocked you"
            else -> ""
        }
        JSONObject().put("count", unblocksLeft(mid)).put("total", if (mid in annualRights) unblocksAMonth else 0).put("msg", msg)
    }

    /** UnblockJson of /rights_center/app/annual/unblock: an annual member with unblocks left lifts to_mid's block on them. */
    fun annualUnblock(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val to = b.optLong("to_mid")
        if (blocks[to]?.contains(mid) != true) throw BackendError(-1, "this user hasn't blocked you")
        if (unblocksLeft(mid) <= 0) throw BackendError(-1, "no unblocks left this month")
        blocks.getValue(to) -= mid
        annualUnblocks += Triple(mid, to, System.currentTimeMillis())
        JSONObject().put("msg", "")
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

    // ---- messages (NewImService: the chat's users; the IM stand-in beside the server keeps the chats) ----

    /** The accounts of the given ids ("mid"), by id; unknown ids are left out. */
    fun accountsByMids(b: JSONObject): JSONObject = synchronized(lock) {
        val ids = b.optJSONArray("mid") ?: JSONArray()
        val map = JSONObject()
        for (i in 0 until ids.length()) accounts[ids.optLong(i)]?.let { map.put(it.mid.toString(), member(it)) }
        JSONObject().put("account_map", map)
    }

    // ---- account security and deletion (AccountService: e-mail bind status, login password, revoking a deletion) ----

    /** Accounts deleted and still revocable, with the days left to revoke. */
    private val deregistered = HashMap<Long, Int>()

    /** Deletes the account as the server's cancellation page does: it stays revocable for 30 days. */
    fun deregister(mid: Long) = synchronized(lock) { deregistered[mid] = 30 }

    fun isDeregistered(mid: Long): Boolean = synchronized(lock) { mid in deregistered }

    /** The account's login password (null: none set). */
    fun passwordOf(mid: Long): String? = synchronized(lock) { accounts.getValue(mid).password }

    /** EmailBindStatusJson: bind_status 0 no e-mail bound, 1 bound but no password, 2 bound with a password. */
    fun emailBindStatus(mid: Long): JSONObject = synchronized(lock) {
        val a = accounts.getValue(mid)
        JSONObject().put("is_bind", a.email != null).put("email", a.email)
            .put("bind_status", if (a.email == null) 0 else if (a.password == null) 1 else 2)
            .put("is_support_bind", true).put("is_support_unbind", false)
    }

    fun passwordStatus(mid: Long): JSONObject = synchronized(lock) { JSONObject().put("is_set", accounts.getValue(mid).password != null) }

    /** /account_system/app/v1/set_user_password: a first password, for an account with a phone or e-mail bound. */
    fun setUserPassword(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val a = accounts.getValue(mid)
        if (a.password != null) throw BackendError(-1, "password already set")
        if (a.phone == null && a.email == null) throw BackendError(-1, "bind a phone or e-mail first")
        if (b.optString("password").length < 6) throw BackendError(-1, "password too short")
        a.password = b.optString("password")
        JSONObject()
    }

    /** /account_v2/app/deregister/revoke_deregister: the caller's deletion is undone. */
    fun revokeDeregister(mid: Long): JSONObject = synchronized(lock) {
        if (deregistered.remove(mid) == null) throw BackendError(-1, "account is not deleted")
        JSONObject()
    }

    // ---- the store (LiveService get_equip_list, equip_buy, urge): cars and frames bought with coins and worn, rows coming soon urged ----

    private class ShopItem(val id: Long, val tab: String, val name: String, val cost: Long, val days: Long, val icon: String)

    private val shopItems = ArrayList<ShopItem>()
    /** The item each account wears per tab. */
    private val worn = HashMap<Long, MutableMap<String, Long>>()

    /** An item of the store's tab ("car" or "pendant") at [cost] coins for [days], its picture at [icon]. Returns its privilege id. */
    @JvmOverloads
    fun addShopItem(tab: String, name: String, cost: Long, days: Long, icon: String = ""): Long = synchronized(lock) {
        ShopItem(700_001L + shopItems.size, tab, name, cost, days, icon).also { shopItems += it }.id
    }

    fun wornOf(mid: Long, tab: String): Long? = synchronized(lock) { worn[mid]?.get(tab) }

    /** The tabs that list a coming-soon row (privilege_id 0), and the urges each got (/live/privilege/urge). */
    private val comingSoonTabs = HashSet<String>()
    private val urges = HashMap<String, Int>()

    /** Lists a coming-soon row at the end of the store's tab. */
    fun addComingSoon(tab: String) = synchronized(lock) { comingSoonTabs += tab }

    fun urgesOf(tab: String): Int = synchronized(lock) { urges[tab] ?: 0 }

    /** /live/privilege/urge: the caller urges the coming-soon row of "tab_name". */
    fun urge(b: JSONObject): String = synchronized(lock) {
        val tab = b.optString("tab_name")
        if (tab !in comingSoonTabs) throw BackendError(-1, "nothing coming soon")
        urges[tab] = (urges[tab] ?: 0) + 1
        ""
    }

    /** ShopDataJson: the tab's items, all on one page, and the caller's member. */
    fun shopList(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val items = JSONArray()
        for (i in shopItems.filter { it.tab == b.optString("tab_name") }) {
            val look = JSONObject().put("id", i.id).put("name", i.name).put("icon", i.icon)
            items.put(JSONObject().put("privilege_id", i.id).put("cost", i.cost).put("expire_duration", i.days * 86_400)
                .put("buy_currency", 0).put("equip_url", "").put("wear_status", if (worn[mid]?.get(i.tab) == i.id) 1 else 0)
                .put(if (i.tab == "car") "vfx" else "avatar", look))
        }
        if (b.optString("tab_name") in comingSoonTabs) items.put(JSONObject().put("privilege_id", 0).put("equip_url", ""))
        JSONObject().put("member", member(accounts.getValue(mid))).put("offset", "").put("equipments", items).put("more", false)
    }

    /** StatusJson: 1 bought and worn, 2 too few coins (recharge_num: the coins missing). */
    fun equipBuy(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val item = shopItems.firstOrNull { it.id == b.optLong("privilege_id") } ?: throw BackendError(-1, "item not found")
        val have = coins[mid] ?: 0L
        if (have < item.cost) return@synchronized JSONObject().put("status", 2).put("recharge_num", item.cost - have).put("remain_cnt", 0)
        coins[mid] = have - item.cost
        worn.getOrPut(mid) { HashMap() }[item.tab] = item.id
        JSONObject().put("status", 1).put("remain_cnt", 0)
    }

    // ---- the app shell and sign-in: app updates, web authorization, push tokens, e-mail registration ----

    /** The release /hiya_cfg/app/cfg/check_version_v2 hands out (VersionJsonV2); none until one is published. */
    private var release: JSONObject? = null

    /** Publishes a release: its version name, update_flag (1 optional, 2 forced), download page, title and text. */
    fun publishRelease(version: String, flag: Int, url: String, title: String, text: String) = synchronized(lock) {
        release = JSONObject().put("new_version", version).put("update_flag", flag).put("web_url", url)
            .put("title", title).put("text", text).put("highlights", JSONArray())
    }

    /** The published release, or no version (an empty object) before one is. */
    fun checkVersion(): JSONObject = synchronized(lock) { JSONObject(release?.toString() ?: "{}") }

    /** Codes handed to web apps the user authorized (AuthorizeLoginActivity), and the account each signs in. */
    private val webCodes = HashMap<String, Long>()

    /** account_v2/app/user/get_web_oauth_token: a new code the web app signs the caller in with. */
    fun webOauthToken(mid: Long): JSONObject = synchronized(lock) {
        val code = UUID.randomUUID().toString()
        webCodes[code] = mid
        JSONObject().put("token", code)
    }

    /** The account a web app's code signs in, if the code was handed out. */
    fun webCodeAccount(code: String): Long? = synchronized(lock) { webCodes[code] }

    // ---- profiles (a member's skills) ----

    /** AnchorService list of the member's homepage: the services the account offers as an order host. */
    private fun anchorServices(a: Account): JSONArray {
        val list = JSONArray()
        orderHosts.filter { it.mid == a.mid }.forEach { h ->
            h.serviceIds.filter { it in orderServices }.forEach {
                list.put(JSONObject().put("service_id", it).put("service_name", orderServices[it]).put("icon", "")
                    .put("price_coin", h.priceCoin).put("duration_sec", h.durationSec))
            }
        }
        return list
    }

    // ---- impressions (the start config's tag limit, the tag tabs and lists, the account's tags) ----

    /** LiveConfigJson the start config (/live/room/start_config "config") hands out, e.g. impression_num_limit. */
    var liveConfig: JSONObject = JSONObject()

    private val impressionTabs = LinkedHashMap<Int, String>()
    /** tab id -> (impression id -> words) */
    private val impressionWords = LinkedHashMap<Int, LinkedHashMap<Int, String>>()
    private val impressionsOf = HashMap<Long, List<Int>>()

    /** An impression tag [id] with its [words], under the tab [tabId] named [tabName]. */
    fun addImpression(tabId: Int, tabName: String, id: Int, words: String) = synchronized(lock) {
        impressionTabs[tabId] = tabName
        impressionWords.getOrPut(tabId) { LinkedHashMap() }[id] = words
    }

    /** The impression ids the account chose, in its order. */
    fun impressionsOf(mid: Long): List<Int> = synchronized(lock) { impressionsOf[mid] ?: emptyList() }

    private fun impressionList(mid: Long): JSONArray {
        val words = impressionWords.values.flatMap { it.entries }.associate { it.key to it.value }
        val list = JSONArray()
        impressionsOf[mid].orEmpty().forEachIndexed { i, id -> list.put(JSONObject().put("id", id).put("words", words[id]).put("index", i)) }
        return list
    }

    /** ImpressionPreviewJson: the caller's tags and the tabs to choose from. */
    fun impressionsPreview(mid: Long): JSONObject = synchronized(lock) {
        val tabs = JSONArray()
        impressionTabs.forEach { (id, name) -> tabs.put(JSONObject().put("tab_id", id).put("tab_name", name)) }
        JSONObject().put("my_impressions", impressionList(mid)).put("impression_tabs", tabs)
    }

    /** BaseDataJson of the tags of tab title_id. */
    fun impressionTabList(b: JSONObject): JSONObject = synchronized(lock) {
        val list = JSONArray()
        impressionWords[b.optInt("title_id")].orEmpty().forEach { (id, words) -> list.put(JSONObject().put("id", id).put("words", words)) }
        JSONObject().put("list", list).put("more", false)
    }

    /** The caller's tags become impression_ids ("1,2", known tags only, at most the config's limit); answers them. */
    fun impressionsSet(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val known = impressionWords.values.flatMap { it.keys }.toSet()
        val ids = b.optString("impression_ids").split(",").mapNotNull { it.trim().toIntOrNull() }.distinct()
        if (ids.isEmpty() || !known.containsAll(ids)) throw BackendError(-1, "unknown impression")
        if (liveConfig.has("impression_num_limit") && ids.size > liveConfig.getInt("impression_num_limit")) throw BackendError(-1, "too many impressions")
        impressionsOf[mid] = ids
        JSONObject().put("list", impressionList(mid))
    }

    // ---- voice cards (VoiceCardService get, create, delete) ----

    private class VoiceCard(val id: Long, val mid: Long, val url: String, val durationMs: Long, var status: String, val created: Long)

    private val voiceCards = ArrayList<VoiceCard>()
    private var nextCardId = 600_001L

    /** The account's voice card, "review" until checked or "pass". Returns its id. */
    fun addVoiceCard(mid: Long, url: String, durationMs: Long, status: String): Long = synchronized(lock) {
        accounts.getValue(mid)
        VoiceCard(nextCardId++, mid, url, durationMs, status, System.currentTimeMillis() / 1000).also { voiceCards += it }.id
    }

    /** The ids of the account's voice cards. */
    fun voiceCardsOf(mid: Long): List<Long> = synchronized(lock) { voiceCards.filter { it.mid == mid }.map { it.id } }

    /** VoiceCardResponse: the card "id", else the latest of target_mid, keyed by its status. */
    fun voiceCard(b: JSONObject): JSONObject = synchronized(lock) {
        val picked = if (b.optLong("id") > 0) voiceCards.filter { it.id == b.optLong("id") }
            else voiceCards.filter { it.mid == b.optLong("target_mid") }
        val cards = JSONObject()
        picked.forEach {
            cards.put(it.status, JSONObject().put("id", it.id).put("mid", it.mid).put("voice_url", it.url)
                .put("duration", it.durationMs).put("status", it.status).put("created_at", it.created))
        }
        JSONObject().put("voice_cards", cards)
    }

    /** Deletes the caller's card card_id. */
    fun deleteVoiceCard(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        if (!voiceCards.removeIf { it.id == b.optLong("card_id") && it.mid == mid }) throw BackendError(-1, "voice card not found")
        JSONObject()
    }

    // ---- intimacy (relation invites pushed as notify 3100, accept and reject) ----

    private class Intimacy(val id: String, val inviter: Long, val invited: Long, val name: String) {
        /** 0 invited, 1 built, 2 rejected */
        var status = 0
    }

    private val intimacies = ArrayList<Intimacy>()
    private var nextRelationId = 400_001L

    /**
     * [inviter] invites [invited] to the relation [name]; returns the notify message (type 3100,
     * src an IntimacyInviteTipsJson) the server pushes to the invited account.
     */
    fun intimacyInvite(inviter: Long, invited: Long, name: String): JSONObject = synchronized(lock) {
        val from = accounts.getValue(inviter)
        val to = accounts.getValue(invited)
        val r = Intimacy((nextRelationId++).toString(), inviter, invited, name).also { intimacies += it }
        val src = JSONObject().put("inviter", intimacyUser(from)).put("invited", intimacyUser(to)).put("pledge_url", "")
            .put("relation_value", 0).put("relation_id", r.id).put("grade", 1).put("relation_name", name)
            .put("rank", 0).put("kind", 1)
        JSONObject().put("type", 3100).put("to_mid", invited).put("ct", System.currentTimeMillis() / 1000).put("src", src.toString())
    }

    /** The mids the account has a built relation with. */
    fun intimatesOf(mid: Long): List<Long> = synchronized(lock) {
        intimacies.filter { it.status == 1 && (it.inviter == mid || it.invited == mid) }.map { if (it.inviter == mid) it.invited else it.inviter }
    }

    /** The invited account answers relation_id: accepted, the relation is built; else it is rejected. */
    fun answerIntimacy(mid: Long, b: JSONObject, accept: Boolean): JSONObject = synchronized(lock) {
        val r = intimacies.firstOrNull { it.id == b.optString("relation_id") && it.invited == mid && it.status == 0 }
            ?: throw BackendError(-1, "invitation not found")
        r.status = if (accept) 1 else 2
        JSONObject()
    }

    /** IntimacyRuleData of /social_contact/app/relation/get_rule: the relation kinds with their ranks, and the grades. */
    var intimacyRule: JSONObject = JSONObject()
        .put("relations", JSONArray().put(JSONObject().put("kind_id", 1).put("name", "Close friend")
            .put("ranks", JSONArray().put(JSONObject().put("id", 1).put("name", "Close friend").put("value", "0")))))
        .put("grades", JSONArray((1..3).map { JSONObject().put("id", it).put("name", "Lv$it").put("value", (it - 1) * 1000).put("desc", "") }))

    fun intimacyRule(): JSONObject = synchronized(lock) { JSONObject(intimacyRule.toString()) }

    /** A relation [a] and [b] built earlier. */
    fun addIntimate(a: Long, b: Long, name: String) = synchronized(lock) {
        accounts.getValue(a); accounts.getValue(b)
        intimacies += Intimacy((nextRelationId++).toString(), a, b, name).apply { status = 1 }
    }

    /**
     * RelationshipUserOverviewResponse of target_mid: its built relations as intimate_relationship,
     * each from the target's side (user the target, target_user the other); the other kinds of
     * relationship are not kept here.
     */
    fun relationshipOverview(b: JSONObject): JSONObject = synchronized(lock) {
        val target = accounts[b.optLong("target_mid")] ?: throw BackendError(-1, "user not found")
        val list = JSONArray()
        intimacies.filter { it.status == 1 && (it.inviter == target.mid || it.invited == target.mid) }.forEach {
            val other = accounts.getValue(if (it.inviter == target.mid) it.invited else it.inviter)
            list.put(JSONObject().put("id", it.id).put("name", it.name).put("grade_id", intimacyGrade(it.id).toString()).put("kind_id", 1)
                .put("user", intimacyUser(target)).put("target_user", intimacyUser(other)))
        }
        JSONObject().put("intimate_relationship", JSONObject().put("list", list).put("has_more", false))
            .put("cp_relationship", cpGroupsPage(target.mid)).put("qualify_relationship", qualifyGroupsPage(target.mid))
            .put("auction_relationship", auctionGroupsPage(target.mid))
    }

    private fun intimacyUser(a: Account) = JSONObject().put("mid", a.mid.toString()).put("name", a.name).put("avatar_url", a.avatar)

    // ---- rings (the region's ring modules, a user's ring wall, wearing a tail ring) ----

    /** Module switches of the content region (get_user_belong_area_config "area_config"); off until set. */
    private val areaModules = LinkedHashMap<String, Boolean>()

    fun setAreaModule(name: String, on: Boolean) = synchronized(lock) { areaModules[name] = on }

    fun areaConfig(): JSONObject = synchronized(lock) { JSONObject().put("area_config", JSONObject(areaModules)) }

    private val ringNames = HashMap<Long, String>()
    /** mid -> ring id -> rings of that kind the account holds */
    private val ringStock = HashMap<Long, LinkedHashMap<Long, Long>>()
    private val tailRings = HashMap<Long, Long>()

    /** Gives the account [count] rings of kind [ringId], named [name]. */
    fun addRing(mid: Long, ringId: Long, name: String, count: Long) = synchronized(lock) {
        accounts.getValue(mid)
        ringNames[ringId] = name
        val stock = ringStock.getOrPut(mid) { LinkedHashMap() }
        stock[ringId] = (stock[ringId] ?: 0L) + count
    }

    /** The ring the account wears as its tail ring, null when none. */
    fun tailRingOf(mid: Long): Long? = synchronized(lock) { tailRings[mid] }

    private fun ringItem(mid: Long, ringId: Long, count: Long) = JSONObject().put("ring_id", ringId).put("name", ringNames[ringId])
        .put("count", count).put("level", 1).put("is_wear", tailRings[mid] == ringId)

    /** RingUserWallResponse of target_mid: one page ("page" from 1) of the kinds of ring it holds. */
    fun userRingWall(b: JSONObject): JSONObject = synchronized(lock) {
        val a = accounts[b.optLong("target_mid")] ?: throw BackendError(-1, "user not found")
        val all = (ringStock[a.mid] ?: LinkedHashMap()).entries.toList()
        val size = b.optInt("page_size", PAGE_SIZE).coerceAtLeast(1)
        val start = (b.optInt("page", 1).coerceAtLeast(1) - 1) * size
        val list = JSONArray()
        all.drop(start).take(size).forEach { (id, count) -> list.put(ringItem(a.mid, id, count)) }
        val result = JSONObject().put("list", list).put("count", all.size).put("total", all.sumOf { it.value })
            .put("more", start + size < all.size).put("mid", a.mid).put("user_name", a.name).put("user_avatar", a.avatar)
        tailRings[a.mid]?.let { result.put("wear_ring", ringItem(a.mid, it, ringStock[a.mid]?.get(it) ?: 0L)) }
        result
    }

    /** RingUseTailResp: the caller wears a ring it holds (ring_id) as its tail ring. */
    fun useTailRing(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val ringId = b.optLong("ring_id")
        if ((ringStock[mid]?.get(ringId) ?: 0L) <= 0L) throw BackendError(-1, "you don't hold this ring")
        tailRings[mid] = ringId
        JSONObject().put("name", ringNames[ringId]).put("avatar", accounts.getValue(mid).avatar)
    }

    // ---- guilds (LiveService search by id, guild members by mid, guild invitations) ----

    private class Guild(val id: Long, val name: String) {
        val members = LinkedHashSet<Long>()
        val invited = LinkedHashSet<Long>()
    }

    private val guilds = ArrayList<Guild>()
    private var nextGuildId = 300_001L

    /** A guild of which [owner] is the first member. Returns its id. */
    fun addGuild(owner: Long, name: String): Long = synchronized(lock) {
        accounts.getValue(owner)
        Guild(nextGuildId++, name).also { it.members += owner; guilds += it }.id
    }

    /** The mids invited to the guild, in the order they were invited. */
    fun guildInvitations(guildId: Long): List<Long> = synchronized(lock) { guilds.first { it.id == guildId }.invited.toList() }

    /** SearchDataJson of /live/room/search_by_id: the user whose id is "id". */
    fun searchById(b: JSONObject): JSONObject = synchronized(lock) {
        val list = JSONArray()
        accounts[b.optString("id").trim().toLongOrNull()]?.let {
            list.put(JSONObject().put("member", member(it)).put("type", 1).put("is_shortcut", false))
        }
        JSONObject().put("list", list)
    }

    /** UserUnionDetailsJson: for each mid of mid_list, the guild it is a member of (none: no guild_info). */
    fun guildMembersByMids(b: JSONObject): JSONObject = synchronized(lock) {
        // LiveApi puts a Kotlin List into the JSONObject, which Android's org.json writes as its toString(): "[1, 2]"
        val mids = b.optJSONArray("mid_list") ?: JSONArray(b.optString("mid_list").ifEmpty { "[]" })
        val infos = JSONArray()
        for (i in 0 until mids.length()) {
            val mid = mids.optLong(i)
            val info = JSONObject().put("mid", mid).put("show_entry", false)
            guilds.firstOrNull { mid in it.members }?.let { g ->
                info.put("guild_id", g.id).put("status", 1).put("role", 0).put("guild_info", JSONObject()
                    .put("id", g.id).put("name", g.name).put("type", 0).put("bill_type", 0).put("status", 1))
            }
            infos.put(info)
        }
        JSONObject().put("infos", infos).put("total", infos.length())
    }

    /** InviteUnionResultJson: a guild member invites target_mid; -40001 oneself, -40002 invited already, -40003 refused. */
    fun inviteToGuild(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val g = guilds.firstOrNull { it.id == b.optLong("guild_id") && mid in it.members }
            ?: return JSONObject().put("code", -40003).put("msg", "you are not in this guild")
        val target = b.optLong("target_mid")
        when {
            target == mid -> JSONObject().put("code", -40001).put("msg", "")
            target in g.invited -> JSONObject().put("code", -40002).put("msg", "")
            !accounts.containsKey(target) || guilds.any { target in it.members } ->
                JSONObject().put("code", -40003).put("msg", "this user can't be invited")
            else -> {
                g.invited += target
                JSONObject().put("code", 0).put("msg", "")
            }
        }
    }

    private val remarks = HashMap<Long, LinkedHashMap<Long, String>>()

    /** IntimacyService nick_remark: the account's remark name for another (guest_id); an empty one removes it. */
    fun nickRemark(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val guest = b.optLong("guest_id")
        if (!accounts.containsKey(guest)) throw BackendError(-1, "user not found")
        val name = b.optString("nickname").trim()
        val mine = remarks.getOrPut(mid) { LinkedHashMap() }
        if (name.isEmpty()) mine.remove(guest) else mine[guest] = name
        JSONObject().put("message", "Saved")
    }

    fun remarkOf(mid: Long, guest: Long): String? = synchronized(lock) { remarks[mid]?.get(guest) }

    /** The account's remark names, as NicknameManager keeps them. */
    fun nickRemarkList(mid: Long): JSONObject = synchronized(lock) {
        val list = JSONArray()
        remarks[mid]?.forEach { (guest, name) -> list.put(JSONObject().put("mid", guest).put("nickname", name)) }
        JSONObject().put("remarks", list)
    }

    // ---- companion orders (EntertainmentOrderService anchor_info, order check and pay) ----

    /** [status] 1 paid, 4 finished (OrderReviewItem's codes); [rating] 0 until reviewed. */
    private class Order(val id: Long, val user: Long, val anchor: Long, val serviceId: Long, val price: Long) {
        var status = 1
        var rating = 0
        var review = ""
    }

    private val orders = ArrayList<Order>()

    /** The orders an account placed: "anchor:service:price" each. */
    fun ordersOf(user: Long): List<String> = synchronized(lock) { orders.filter { it.user == user }.map { "${it.anchor}:${it.serviceId}:${it.price}" } }

    /** An order of [user]'s that the host has served (finished), not yet reviewed. Returns its id. */
    fun addFinishedOrder(user: Long, anchor: Long, serviceId: Long): Long = synchronized(lock) {
        val h = orderHost(anchor)
        Order(800_001L + orders.size, user, anchor, serviceId, h.priceCoin).also { it.status = 4; orders += it }.id
    }

    /** The order's rating and review text ("rating:text"). */
    fun reviewOf(orderId: Long): String = synchronized(lock) { orders.first { it.id == orderId }.let { "${it.rating}:${it.review}" } }

    /** OrderReviewResponse: the caller's latest finished order not yet reviewed, if any. */
    fun latestUnreviewedOrder(mid: Long): JSONObject = synchronized(lock) {
        val o = orders.lastOrNull { it.user == mid && it.status == 4 && it.rating == 0 } ?: return@synchronized JSONObject()
        JSONObject().put("item", JSONObject().put("order_id", o.id).put("status", o.status).put("service_id", o.serviceId)
            .put("service_name", orderServices[o.serviceId]).put("anchor_mid", o.anchor).put("anchor_nickname", accounts.getValue(o.anchor).name)
            .put("paid_price_coin", o.price).put("can_review", true))
    }

    /** /anchor_service/app/v1/order/review: the caller rates (1-5) a finished order of theirs, once. */
    fun reviewOrder(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val o = orders.firstOrNull { it.id == b.optLong("order_id") && it.user == mid } ?: throw BackendError(-1, "order not found")
        if (o.status != 4 || o.rating != 0) throw BackendError(-1, "order can't be reviewed")
        if (b.optInt("rating") !in 1..5) throw BackendError(-1, "rating out of range")
        o.rating = b.optInt("rating")
        o.review = b.optString("content")
        JSONObject()
    }

    private fun orderHost(mid: Long) = orderHosts.firstOrNull { it.mid == mid } ?: throw BackendError(-1, "not a host")

    /** EntertainmentOrderAnchorInfoResponse: the host's services with price and duration. */
    fun orderAnchorInfo(b: JSONObject): JSONObject = synchronized(lock) {
        val h = orderHost(b.optLong("mid"))
        val list = JSONArray()
        h.serviceIds.filter { it in orderServices }.forEach {
            list.put(orderServiceJson(it).put("price_coin", h.priceCoin).put("original_price_coin", h.priceCoin).put("duration_sec", h.durationSec))
        }
        JSONObject().put("anchor", JSONObject().put("mid", h.mid).put("service_list", list))
    }

    /** EntertainmentOrderCheckResponse: the caller's first order is refunded when the host doesn't take it within 10 minutes. */
    fun orderCheck(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        orderHost(b.optLong("anchor_mid"))
        val first = orders.none { it.user == mid }
        JSONObject().put("is_first_order", first).put("auto_refund_after_sec", if (first) 600 else null)
    }

    /** EntertainmentOrderPayResponse: status 1 with the order's id once the price is paid in coins, 2 too few coins. */
    fun orderPay(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val h = orderHost(b.optLong("anchor_mid"))
        val service = b.optLong("service_id")
        if (service !in h.serviceIds) throw BackendError(-1, "service not offered")
        val have = coins[mid] ?: 0L
        if (have < h.priceCoin) return@synchronized JSONObject().put("status", 2)
        coins[mid] = have - h.priceCoin
        val order = Order(800_001L + orders.size, mid, h.mid, service, h.priceCoin).also { orders += it }
        JSONObject().put("status", 1).put("order_id", order.id)
    }

    // ---- web pages the app links to (ConfigService: the client_web_url config) ----

    /** WebUrlConfigContentJson: the page of each entry (vip_card, dress_index ...). */
    private val webUrls = JSONObject()

    fun setWebUrl(name: String, url: String) = synchronized(lock) { webUrls.put(name, url) }

    /** need_check_domain_list: the hosts of the app's own pages, which may be given the header info. */
    fun setWebDomains(vararg hosts: String) = synchronized(lock) { webUrls.put("need_check_domain_list", JSONArray(hosts.toList())) }

    /** WebUrlConfigJson of the config_id asked (client_recharge_rule: WebUrlRuleJson); null (not served) for other configs. */
    fun webConfig(b: JSONObject): JSONObject? = synchronized(lock) {
        if (b.optString("config_id") == "client_web_url") JSONObject().put("content", JSONObject(webUrls.toString())) else rechargeRuleConfig(b)
    }

    /** Push tokens each account registered (/hiya_push/app/channel/register_client), by device type. */
    private val pushTokens = HashMap<Long, HashMap<String, String>>()

    /** Registers the caller's device token under its device type, replacing the one before. */
    fun registerPushToken(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        if (b.optLong("mid") != mid) throw BackendError(-1, "mid is not the caller")
        val token = b.optString("device_token")
        if (token.isEmpty()) throw BackendError(-1, "device_token is empty")
        pushTokens.getOrPut(mid) { HashMap() }[b.optString("device_type")] = token
        JSONObject()
    }

    /** The token the account registered for that device type, if any. */
    fun pushTokenOf(mid: Long, deviceType: String): String? = synchronized(lock) { pushTokens[mid]?.get(deviceType) }

    /** The country the caller's address is placed in (IpLocationJson of is_mainland_by_not_login). */
    var ipCountry = "TW"

    fun ipLocation(): JSONObject = synchronized(lock) { JSONObject().put("country", ipCountry) }

    /**
     * /account_system/out/v1/email_register: the code mailed to the address makes a new account
     * that logs in with it and the password (EmailRegisterJson); a wrong code or a used address is
     * refused.
     */
    fun emailRegister(b: JSONObject): JSONObject = synchronized(lock) {
        val email = b.optString("email")
        if (codes["email:$email"] == null || codes["email:$email"] != b.optString("email_code")) throw BackendError(-1, "wrong verification code")
        if (accounts.values.any { it.email == email }) throw BackendError(-1, "email already registered")
        if (b.optString("password").isEmpty()) throw BackendError(-1, "password is empty")
        codes.remove("email:$email")
        val a = newAccount()
        a.email = email
        a.password = b.optString("password")
        a.token = UUID.randomUUID().toString()
        JSONObject().put("mid", a.mid.toString()).put("register", true).put("token", a.token).put("member", member(a))
    }

    /** The account an e-mail address is registered to, if any. */
    fun emailAccount(email: String): Long? = synchronized(lock) { accounts.values.firstOrNull { it.email == email }?.mid }

    // ---- a post's pictures (PostService feed_list: image_urls) ----

    fun addPostImage(fid: Long, url: String) = synchronized(lock) { post(fid).images += url }

    // ---- JSON of the app's beans ----

    // ---- payments (PayService: recharge products, orders confirmed by the Play purchase, coin balances) ----

    private class RechargeProduct(val id: String, val sku: String, val coins: Int, val price: Int, val packCoin: Int = 0, val firstRecharge: Boolean = false)
    private class PayOrder(val id: String, val mid: Long, val product: RechargeProduct, val from: String) {
        var token: String? = null
    }

    private val coins = HashMap<Long, Long>()
    /** How long a first-recharge offer lasts. */
    private val firstRechargeSeconds = 72 * 3600L
    private val rechargeProducts = ArrayList<RechargeProduct>()
    private val payOrders = LinkedHashMap<String, PayOrder>()
    private val payErrors = ArrayList<JSONObject>()
    private var nextPayOrder = 900_001L
    private val firstRechargeStart = HashMap<Long, Long>()

    /** A recharge product: [coins] for [price] cents, bought on Google Play as [sku]. */
    fun addRechargeProduct(id: String, sku: String, coins: Int, price: Int) = synchronized(lock) {
        rechargeProducts.add(RechargeProduct(id, sku, coins, price))
    }

    /**
     * A first-recharge offer: [coins] plus [packCoin] bonus for [price] cents, offered for
     * [firstRechargeSeconds] from the account's first look to an account with no paid order.
     */
    fun addFirstRechargeTier(id: String, sku: String, coins: Int, packCoin: Int, price: Int) = synchronized(lock) {
        rechargeProducts.add(RechargeProduct(id, sku, coins, price, packCoin, true))
    }

    /** The seconds left of the account's first-recharge offer; null when none is (or is no longer) offered. */
    fun firstRechargeSecondsLeft(mid: Long): Long? = synchronized(lock) {
        if (rechargeProducts.none { it.firstRecharge } || payOrders.values.any { it.mid == mid && it.token != null }) return null
        val start = firstRechargeStart.getOrPut(mid) { System.currentTimeMillis() }
        (firstRechargeSeconds - (System.currentTimeMillis() - start) / 1000).takeIf { it > 0 }
    }

    /** GetEntranceTargetResult: the account is a first-recharge target (phase 1, shown) while offered. */
    fun entranceTarget(mid: Long): JSONObject = synchronized(lock) {
        val offered = firstRechargeSecondsLeft(mid) != null
        JSONObject().put("first_recharge", JSONObject().put("is_target", offered).put("phase", if (offered) 1 else 0)
            .put("status", if (offered) 2 else 0).put("trigger_thresholds", if (offered) firstRechargeTriggers else null))
    }

    /** GetCardEntranceDataResp: the first-recharge offer's tiers (packet1) and the time left; the newcomer tasks' card. */
    fun entrance(mid: Long): JSONObject = synchronized(lock) {
        val left = firstRechargeSecondsLeft(mid) ?: return@synchronized JSONObject().put("newcomer_task", newcomerTaskEntrance(mid))
        val tiers = JSONArray()
        val plans = JSONArray()
        for (p in rechargeProducts.filter { it.firstRecharge }) {
            tiers.put(JSONObject().put("display_amount", String.format("%.2f", p.price / 100.0)).put("value", p.price)
                .put("product_id_android", p.id).put("reward_items", JSONArray()))
            plans.put(JSONObject().put("product_id", p.id).put("coins", p.coins).put("pack_coin", p.packCoin))
        }
        JSONObject().put("first_recharge", JSONObject().put("phase", 1).put("status", 2).put("remaining_seconds", left.toString())
            .put("total_seconds", firstRechargeSeconds.toString()).put("packet1", JSONObject().put("tiers", tiers).put("plan_list", plans)))
            .put("newcomer_task", newcomerTaskEntrance(mid))
    }

    fun coinsOf(mid: Long): Long = synchronized(lock) { coins[mid] ?: 0L }

    fun setCoins(mid: Long, value: Long) = synchronized(lock) { coins[mid] = value }

    /** The order ids of the account's confirmed (paid) orders. */
    fun paidOrders(mid: Long): List<String> = synchronized(lock) { payOrders.values.filter { it.mid == mid && it.token != null }.map { it.id } }

    /** The ids of the account's orders, paid or not. */
    fun payOrdersOf(mid: Long): List<String> = synchronized(lock) { payOrders.values.filter { it.mid == mid }.map { it.id } }

    /** The pay errors the app reported (client_diagnostics), as sent. */
    fun payErrors(): List<JSONObject> = synchronized(lock) { ArrayList(payErrors) }

    /** RechargeDataJson: the caller's balance, the products and the pay types. */
    fun rechargeProductList(mid: Long): JSONObject = synchronized(lock) {
        val list = JSONArray()
        for (p in rechargeProducts.filter { !it.firstRecharge }) list.put(JSONObject().put("id", p.id).put("name", "${p.coins} coins").put("price", p.price)
            .put("coins", p.coins).put("type", "coins").put("currency", "USD").put("enable", true).put("extra", ""))
        JSONObject().put("pi_coins", 0).put("coins", coinsOf(mid)).put("list", list).put("pay_types", JSONArray().put("googlepay"))
    }

    /** Recharge is open to every logged-in account. */
    fun rechargeAvailability(mid: Long): JSONObject = synchronized(lock) { JSONObject().put("enable_recharge", accounts.containsKey(mid)) }

    /** OrderJson: a new unpaid order of the product and the Play sku to buy. */
    fun createPayOrder(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val product = rechargeProducts.firstOrNull { it.id == b.optString("product") } ?: throw BackendError(-1, "no such product")
        if (b.optString("pay_type") != "googlepay") throw BackendError(-1, "pay type not served")
        if (product.firstRecharge && firstRechargeSecondsLeft(mid) == null) throw BackendError(-1, "first-recharge offer ended")
        val order = PayOrder("P" + nextPayOrder++, mid, product, b.optString("from"))
        payOrders[order.id] = order
        JSONObject().put("googlepay_code", product.sku).put("order_id", order.id)
    }

    /**
     * StatusJson of a purchase's check: status 1 credits the order's coins once (the same token
     * again is answered 1 without crediting twice); 0 for an unknown order, a wrong product or a
     * token already used for another order.
     */
    fun confirmPayOrder(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val order = payOrders[b.optString("order_id")]
        val token = b.optString("purchase_token")
        val ok = order != null && order.mid == mid && order.product.sku == b.optString("productId") && token.isNotEmpty()
                && payOrders.values.none { it !== order && it.token == token }
        if (ok && order!!.token == null) {
            order.token = token
            coins[mid] = coinsOf(mid) + order.product.coins + order.product.packCoin
        }
        JSONObject().put("status", if (ok && order!!.token == token) 1 else 0)
    }

    fun payError(mid: Long, b: JSONObject): JSONObject = synchronized(lock) { payErrors.add(b.put("mid", mid)); JSONObject() }

    // ---- gifts (LiveService gift wall and gift series: the catalogue, the gifts each account received) ----

    private class Gift(val id: Long, val name: String, val cost: Long)
    private class GiftSeries(val id: Long, val name: String, val gifts: List<Long>)

    private val gifts = LinkedHashMap<Long, Gift>()
    private val giftSeries = ArrayList<GiftSeries>()
    private val giftsReceived = HashMap<Long, LinkedHashMap<Long, Long>>()
    private var nextGiftId = 2_001L
    private var nextSeriesId = 3_001L
    /** The coins of its gifts received that take a series to level 1, 2, 3. */
    private val seriesLevels = listOf(1_000L, 10_000L, 100_000L)

    fun addGift(name: String, cost: Long): Long = synchronized(lock) { Gift(nextGiftId++, name, cost).also { gifts[it.id] = it }.id }

    /** A series of the illustrated book: lit once the account has received each of its gifts. */
    fun addGiftSeries(name: String, giftIds: List<Long>): Long = synchronized(lock) {
        GiftSeries(nextSeriesId++, name, giftIds).also { giftSeries += it }.id
    }

    /** [count] of the gift reached the account. */
    fun receiveGift(mid: Long, giftId: Long, count: Long) = synchronized(lock) {
        val got = giftsReceived.getOrPut(mid) { LinkedHashMap() }
        got[giftId] = (got[giftId] ?: 0L) + count
    }

    private fun receivedCount(mid: Long, giftId: Long) = giftsReceived[mid]?.get(giftId) ?: 0L

    /** GiftWallListJson of target_mid: type 1 the gifts received (with their counts), 2 those not yet. */
    fun giftWall(b: JSONObject): JSONObject = synchronized(lock) {
        val target = b.optLong("target_mid")
        val (has, no) = gifts.values.partition { receivedCount(target, it.id) > 0 }
        val picked = if (b.optInt("type") == 1) has else no
        val page = b.optInt("page", 1).coerceAtLeast(1)
        val size = b.optInt("page_size", PAGE_SIZE)
        val list = JSONArray()
        picked.drop((page - 1) * size).take(size).forEach { list.put(giftJson(it, receivedCount(target, it.id))) }
        JSONObject().put("gifts", list).put("received_gift_total", has.size).put("can_receive_gift_total", no.size)
            .put("more", picked.size > page * size).put("page", page)
    }

    /**
     * GiftGuideListJson of target_mid: type 1 the series lit (every gift received), 2 those not yet,
     * 3 (limited activity) none. A series' value is the coins of its gifts received; its level the
     * [seriesLevels] reached; card_level (-1 all) keeps the series of that level.
     */
    fun giftSeriesList(b: JSONObject): JSONObject = synchronized(lock) {
        val target = b.optLong("target_mid")
        fun value(s: GiftSeries) = s.gifts.sumOf { receivedCount(target, it) * (gifts[it]?.cost ?: 0L) }
        fun level(s: GiftSeries) = seriesLevels.count { value(s) >= it }
        val (lit, unlit) = giftSeries.partition { s -> s.gifts.all { receivedCount(target, it) > 0 } }
        val ofType = when (b.optInt("type")) { 1 -> lit; 2 -> unlit; else -> emptyList() }
        val cardLevel = b.optInt("card_level", -1)
        val picked = if (cardLevel == -1) ofType else ofType.filter { level(it) == cardLevel }
        val page = b.optInt("page", 1).coerceAtLeast(1)
        val size = b.optInt("page_size", PAGE_SIZE)
        val list = JSONArray()
        for (s in picked.drop((page - 1) * size).take(size)) {
            val v = value(s)
            val lv = level(s)
            val next = seriesLevels.getOrNull(lv)
            val seriesGifts = JSONArray()
            s.gifts.mapNotNull { gifts[it] }.forEach { seriesGifts.put(giftJson(it, receivedCount(target, it.id))) }
            list.put(JSONObject().put("id", s.id).put("name", s.name).put("url", "").put("gifts", seriesGifts)
                .put("received_total", s.gifts.count { receivedCount(target, it) > 0 }).put("total", s.gifts.size)
                .put("current_level", lv).put("current_level_name", "Lv$lv").put("next_level_name", if (next != null) "Lv${lv + 1}" else "Lv$lv")
                .put("to_next_level", if (next != null) next - v else 0).put("show_current_value", v).put("show_next_level_value", next ?: v))
        }
        val cards = JSONArray().put(JSONObject().put("level", -1).put("name", "All").put("count", ofType.size))
        for (lv in 1..seriesLevels.size) {
            val n = ofType.count { level(it) == lv }
            if (n > 0) cards.put(JSONObject().put("level", lv).put("name", "Lv$lv").put("count", n))
        }
        JSONObject().put("gift_series", list).put("cards", cards).put("received_gift_series", lit.size)
            .put("can_receive_gift_series", unlit.size).put("gift_series_total", giftSeries.size)
            .put("more", picked.size > page * size).put("page", page)
    }

    private fun giftJson(g: Gift, cnt: Long): JSONObject = JSONObject().put("id", g.id).put("name", g.name).put("cost", g.cost)
        .put("url", "").put("thumb_url", "").put("type", 0).put("gift_type", 0).put("status", 0).put("cnt", cnt).put("cost_point", 0)

    // ---- home pop-ups (HomeRoomsService room_bullet_box and its answers, LiveService get_room_status and pop_ups/get, pop_msg) ----

    /** The room-recommend pop-up the operators set up (EnterRoomPopupJson's box style and texts); null: none. */
    private class RoomPopupRule(val id: Long, val style: Int, val inviteText: String, val buttonText: String, val countdown: Long)

    private var roomPopupRule: RoomPopupRule? = null
    private var nextRuleId = 1L
    /** Per account: the room last recommended, and each recommended room's answer ("shown", "refused"). */
    private val roomPopupLast = HashMap<Long, Long>()
    private val roomPopupAnswers = HashMap<Long, LinkedHashMap<Long, String>>()
    /** Per account: the pop-up chances reported through pop_msg (a day's share is [popMsgDaily]). */
    private val popMsgReports = HashMap<Long, Int>()
    var popMsgDaily = 3

    fun setRoomPopupRule(style: Int, inviteText: String, buttonText: String, countdownSec: Long) = synchronized(lock) {
        roomPopupRule = RoomPopupRule(nextRuleId++, style, inviteText, buttonText, countdownSec)
    }

    /** The answer the account gave the room's pop-up ("shown", "refused"), or null. */
    fun roomPopupAnswer(mid: Long, roomId: Long): String? = synchronized(lock) { roomPopupAnswers[mid]?.get(roomId) }

    /**
     * EnterRoomPopupJson for the account: the room of another owner with the most accounts in it
     * (the oldest of equals) that the account is not in and hasn't answered, under the rule set
     * up; is_bullet_box false when none.
     */
    fun roomBulletBox(mid: Long): JSONObject = synchronized(lock) {
        val rule = roomPopupRule ?: return@synchronized JSONObject().put("is_bullet_box", false)
        val answered = roomPopupAnswers[mid]?.keys ?: emptySet<Long>()
        val room = rooms.filter { it.owner != mid && it.id !in answered && inRoom[mid] != it.id }
            .maxWithOrNull(compareBy<Room> { r -> inRoom.values.count { it == r.id } }.thenByDescending { it.id })
            ?: return@synchronized JSONObject().put("is_bullet_box", false)
        roomPopupLast[mid] = room.id
        val host = accounts.getValue(room.owner)
        JSONObject().put("is_bullet_box", true).put("rule_id", rule.id).put("box_style", rule.style)
            .put("countdown_time", rule.countdown).put("invite_text", rule.inviteText).put("button_text", rule.buttonText)
            .put("room", JSONObject().put("room_id", room.id).put("title", room.title).put("live_on", 1).put("member_cnt", room.memberCnt))
            .put("host_info", JSONObject().put("mid", host.mid).put("nickname", host.name).put("avatar", host.avatar).put("gender", host.gender))
    }

    /** room_bullet_box_success / _refuse: the answer to the room last recommended to the account. */
    fun answerRoomPopup(mid: Long, answer: String): JSONObject = synchronized(lock) {
        val roomId = roomPopupLast[mid] ?: throw BackendError(-1, "no pop-up recommended")
        roomPopupAnswers.getOrPut(mid) { LinkedHashMap() }[roomId] = answer
        JSONObject()
    }

    /** get_room_status: the room's state; a room that is gone is refused. */
    fun roomStatus(b: JSONObject): JSONObject = synchronized(lock) {
        val room = rooms.firstOrNull { it.id == b.optLong("room_id") } ?: throw BackendError(-1, "room not found")
        JSONObject().put("room_id", room.id).put("live_on", 1).put("member_cnt", room.memberCnt)
    }

    /** pop_msg: one pop-up chance reported; remain_times is what is left of the day's share. */
    fun reportPopMsg(mid: Long): JSONObject = synchronized(lock) {
        val used = minOf(popMsgDaily, (popMsgReports[mid] ?: 0) + 1).also { popMsgReports[mid] = it }
        JSONObject().put("remain_times", popMsgDaily - used)
    }

    /** The operators' activity pop-up (PopUpJson's image and link); null: none. */
    private var activityPopUp: Pair<String, String>? = null

    fun setActivityPopUp(img: String, url: String) = synchronized(lock) { activityPopUp = img to url }

    /** PopUpJson: the activity pop-up, need_pop_ups false when there is none. */
    fun activityPopUp(): JSONObject = synchronized(lock) {
        val (img, url) = activityPopUp ?: return@synchronized JSONObject().put("need_pop_ups", false).put("img", "").put("room_id", 0).put("type", "").put("url", "")
        JSONObject().put("need_pop_ups", true).put("img", img).put("room_id", 0).put("type", "activity").put("url", url)
    }

    // ---- play together (HomePageService party_list) ----

    /**
     * PlayTogetherPartyListResp of one page ("page" from 1, "page_size"): the rooms with accounts in
     * them now, the fullest first, each with its count and its people's avatars.
     */
    fun partyList(b: JSONObject): JSONObject = synchronized(lock) {
        val size = b.optInt("page_size", PAGE_SIZE).coerceAtLeast(1)
        val start = (b.optInt("page", 1).coerceAtLeast(1) - 1) * size
        val parties = rooms.map { r -> r to inRoom.filterValues { it == r.id }.keys }.filter { it.second.isNotEmpty() }
            .sortedWith(compareByDescending<Pair<Room, Set<Long>>> { it.second.size }.thenBy { it.first.id })
        val list = JSONArray()
        parties.drop(start).take(size).forEach { (r, people) ->
            list.put(JSONObject().put("room_id", r.id).put("mid", r.owner).put("title", r.title)
                .put("member_cnt", people.size).put("avatars", JSONArray(people.map { accounts.getValue(it).avatar })))
        }
        JSONObject().put("list", list).put("more", start + size < parties.size)
    }

    // ---- quick match (HomePageService quick_template_list, get_quick_url) ----

    /** The quick entries the operators set up (QuickTemplateItemSubV2 by position_id), in order. */
    private val quickEntries = ArrayList<Pair<Int, JSONObject>>()
    /** Per account: the room each quick match picked, in order. */
    private val quickMatches = HashMap<Long, ArrayList<Long>>()

    fun addQuickEntry(position: Int, title: String, subTitle: String, linkType: Int) = synchronized(lock) {
        quickEntries += position to JSONObject().put("title", title).put("sub_title", subTitle).put("link_type", linkType)
            .put("strategy_id", quickEntries.size + 1).put("tpl_bg", "")
    }

    fun quickMatchesOf(mid: Long): List<Long> = synchronized(lock) { quickMatches[mid]?.toList() ?: emptyList() }

    fun quickTemplates(): JSONObject = synchronized(lock) {
        val modules = JSONArray()
        quickEntries.groupBy({ it.first }, { it.second }).forEach { (position, items) ->
            modules.put(JSONObject().put("position_id", position).put("items", JSONArray(items.map { JSONObject(it.toString()) })))
        }
        JSONObject().put("modules", modules)
    }

    /**
     * The room a quick match leads the account into: the one of another owner whose call-up is on
     * (set_room_call_up), else with the most accounts in it (the oldest of equals), for a game entry
     * (link type 100) one playing its game_id, as an openRoom link; no link when there is none.
     */
    fun quickEntryRoom(mid: Long, b: JSONObject = JSONObject()): JSONObject = synchronized(lock) {
        val game = b.optString("game_id").takeIf { b.optInt("link_type") == 100 }
        val room = rooms.filter { it.owner != mid && inRoom[mid] != it.id && (game == null || roomGames[it.id] == game) }
            .maxWithOrNull(compareBy<Room> { r -> (roomCallUps[r.id] ?: 0L) > System.currentTimeMillis() }.thenBy { r -> inRoom.values.count { it == r.id } }.thenByDescending { it.id })
            ?: return@synchronized JSONObject()
        quickMatches.getOrPut(mid) { ArrayList() } += room.id
        JSONObject().put("room_id", room.id).put("toUrl", "router://openRoom?room_id=${room.id}")
    }

    // ---- upload (UploadService oss_config, custom_auth, genid; the media go to the OSS stand-in) ----

    /** The object storage the token reply names; started at the first token asked for. */
    val oss: OssServer by lazy { OssServer { sig -> synchronized(lock) { sig in ossSignatures } } }
    private val ossSecret = UUID.randomUUID().toString()
    private val ossSignatures = HashSet<String>()
    /** The media ids handed out by genid, by the uploaded object's key. */
    private val mediaIds = LinkedHashMap<String, Long>()
    private var nextMediaId = 900_001L

    /** OSSTokenJson: the storage endpoint and, per kind of media, its bucket and the folder of the upload type. */
    fun ossConfig(mid: Long, b: JSONObject): JSONObject {
        val endpoint = oss.endpoint
        return synchronized(lock) {
            val type = b.optString("type").ifEmpty { "common" }
            JSONObject().put("apptoken", accounts.getValue(mid).token).put("endpoint", endpoint)
                .put("imgbuck", "img").put("imgdir", "img/$type").put("audiobuck", "audio").put("audiodir", "audio/$type")
                .put("videobuck", "video").put("videodir", "video/$type").put("cdnurl", "")
        }
    }

    /** OSSToken: the signature of one storage request's content ("cont"), which the storage then takes. */
    fun ossSign(b: JSONObject): JSONObject = synchronized(lock) {
        val cont = b.optString("cont")
        if (cont.isEmpty()) throw BackendError(-1, "nothing to sign")
        val mac = javax.crypto.Mac.getInstance("HmacSHA1")
        mac.init(javax.crypto.spec.SecretKeySpec(ossSecret.toByteArray(), "HmacSHA1"))
        val sig = "OSS local:" + java.util.Base64.getEncoder().encodeToString(mac.doFinal(cont.toByteArray()))
        ossSignatures += sig
        JSONObject().put("appsig", sig)
    }

    /** genid: a media id for each uploaded image or video ("res": resId = the object's key), under "resinfo". */
    fun mediaIdsFor(b: JSONObject): JSONObject = synchronized(lock) {
        val res = b.optJSONArray("res") ?: throw BackendError(-1, "no media")
        val info = JSONObject()
        for (i in 0 until res.length()) {
            val key = res.getJSONObject(i).optString("resId")
            if (oss.paths().none { it.endsWith("/$key") }) continue
            info.put(key, JSONObject().put("mediaServerId", mediaIds.getOrPut(key) { nextMediaId++ }))
        }
        JSONObject().put("resinfo", info)
    }

    /** The media id genid gave the object at the key, or null. */
    fun mediaId(key: String): Long? = synchronized(lock) { mediaIds[key] }

    // ---- the room SDK's host apps (AccountService user_detect) ----

    /** Per account: the host app it belongs to and its id there, (host_type, host_mid). */
    private val hostAccounts = HashMap<Long, Pair<String, String>>()

    fun linkHostAccount(mid: Long, hostType: String, hostMid: String) = synchronized(lock) { hostAccounts[mid] = hostType to hostMid }

    /** AccountType of "hiya_mid": its host app's type and id there; an account of this app's own has host_type "hiya". */
    fun accountType(b: JSONObject): JSONObject = synchronized(lock) {
        val mid = b.optLong("hiya_mid")
        if (!accounts.containsKey(mid)) throw BackendError(-1, "user not found")
        val (type, hostMid) = hostAccounts[mid] ?: ("hiya" to "")
        JSONObject().put("host_type", type).put("host_mid", hostMid)
    }

    // ---- voice rooms (LiveRoomService join_v2, quit, heartbeat, mic seats; the room socket's messages) ----

    /** Set by RoomSocket: sends one room message (type, room id, data) to the account's open sockets. */
    var roomPush: ((mid: Long, type: Int, roomId: Long, data: JSONObject) -> Unit)? = null

    /** LiveStartConfigJson: the room heartbeat and room socket ping in seconds, and the caller's own room. */
    fun roomStartConfig(b: JSONObject): JSONObject = synchronized(lock) {
        val mid = accounts.values.firstOrNull { it.token.isNotEmpty() && it.token == b.optString("token") }?.mid
        val config = JSONObject(liveConfig.toString()).put("heartbeat", ROOM_HEARTBEAT_SECONDS).put("msg_heartbeat", ROOM_HEARTBEAT_SECONDS)
        rooms.firstOrNull { mid != null && it.owner == mid }?.let { config.put("user_create_room_id", it.id) }
        if (orderHosts.any { it.mid == mid }) config.put("is_anchor", true)
        JSONObject().put("config", config).put("gifts_list_all", allGiftList())
    }

    private val ROOM_HEARTBEAT_SECONDS = 30

    fun setRoomPassword(roomId: Long, password: String?) = synchronized(lock) { room(roomId).password = password }

    fun roomIdOf(title: String): Long = synchronized(lock) { rooms.first { it.title == title }.id }

    fun roomMembers(roomId: Long): List<Long> = synchronized(lock) { room(roomId).members.toList() }

    fun roomMessages(roomId: Long): List<String> = synchronized(lock) { room(roomId).messages.map { it.second } }

    /** The seat [mid] sits on in the room (1000: the owner's host mic), or 0. */
    fun seatOf(roomId: Long, mid: Long): Int = synchronized(lock) {
        val r = room(roomId)
        if (onAnchorMic(r, mid)) 1000 else r.seats.indexOfFirst { it == mid }.coerceAtLeast(0)
    }

    private fun room(id: Long) = rooms.firstOrNull { it.id == id } ?: throw BackendError(-1, "room not found")

    /** RoomDetailJson: a locked room wants its password (-2004), then the caller is in the room. */
    fun joinRoom(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        if (r.password != null && r.owner != mid && r.password != b.optString("password")) {
            throw BackendError(-2004, if (b.has("password")) "wrong password" else "the room is locked")
        }
        if (r.id in stoppedRooms && r.owner != mid) throw BackendError(-1, "the room is closed")
        enterRoom(mid, r.id)
        if (r.members.add(mid)) r.memberCnt = r.members.size
        if (mid == r.owner) r.anchorLeft = false
        stayFrom[mid] = r.id to System.currentTimeMillis()
        roomDetail(r, mid)
    }

    fun roomHeartbeat(mid: Long, b: JSONObject): JSONObject = synchronized(lock) { roomDetail(room(b.optLong("room_id")), mid) }

    /** QuitJson: the caller leaves the room and its seat. */
    fun quitRoom(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        leaveRoom(r, mid)
        JSONObject().put("is_ok", true).put("user_mission_popup", 0)
    }

    /** The caller takes the free seat "pos" (the owner also the host's mic, 1000); the room sees the seats anew. */
    fun upMic(mid: Long, b: JSONObject): String = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        val pos = b.optInt("pos")
        if (mid !in r.members) throw BackendError(-1, "not in the room")
        if (pos == 1000) {
            if (mid != r.owner || !r.anchorLeft) throw BackendError(-1, "the seat is taken")
        } else if (pos !in 1 until r.seats.size || r.seats[pos] != 0L) throw BackendError(-1, "the seat is taken")
        else if (seatLocked(r, pos)) throw BackendError(-1, "the seat is locked")
        else if (r.id in seatsForMembersOnly && visitor(r, mid)) throw BackendError(-1, "only the room's members may take a seat")
        r.seats.indices.filter { r.seats[it] == mid }.forEach { r.seats[it] = 0 }
        if (pos == 1000) r.anchorLeft = false else {
            r.seats[pos] = mid
            r.seatMuted[pos] = false
        }
        r.seatInvites.remove(mid)
        pushSeat(r, 817, pos, mid)
        ""
    }

    /** GiftUserJson of "target_mid" in the room, as the mini card shows it (/live/room/user_info). */
    fun roomUserInfo(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        val target = accounts[b.optLong("target_mid")] ?: throw BackendError(-1, "user not found")
        JSONObject()
            .put("member", member(target).put("atted", atted(mid, target)).put("is_host", if (roomHosts[r.id]?.containsKey(target.mid) == true) 1 else 0))
            .put("self_is_speak_enable", 1)
            .put("coins", 0)
            .put("is_anchor", if (r.owner == target.mid) 1 else 0)
            .put("role", if (r.owner == mid) 1 else 0)
            .put("on_mic", r.seats.contains(target.mid))
            .put("mic_room_info", micRoomInfo(r))
            .put("medal_url", "")
    }

    /** RoomDetailJson of the room as it is now (/live/room/detail). */
    fun roomInfo(mid: Long, b: JSONObject): JSONObject = synchronized(lock) { roomDetail(room(b.optLong("room_id")), mid) }

    /** "target_mid" leaves seat "pos" (the caller's own, or the owner's say; the owner's host mic is 1000). */
    fun downMic(mid: Long, b: JSONObject): String = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        val target = b.optLong("target_mid", mid)
        val pos = b.optInt("pos")
        if (target != mid && r.owner != mid) throw BackendError(-1, "no permission")
        if (pos == 1000 && onAnchorMic(r, target)) r.anchorLeft = true
        else if (pos in 1 until r.seats.size && r.seats[pos] == target) r.seats[pos] = 0
        else throw BackendError(-1, "not on this seat")
        pushSeat(r, 818, pos, target)
        ""
    }

    /** Opens (close_status 0) or closes (1) the mic of seat "pos". */
    fun changeMic(mid: Long, b: JSONObject): String = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        val pos = b.optInt("pos")
        val target = b.optLong("target_mid", mid)
        if (pos !in 1 until r.seats.size || r.seats[pos] != target || (target != mid && r.owner != mid)) throw BackendError(-1, "not on this seat")
        r.seatMuted[pos] = b.optInt("close_status") != 0
        pushSeat(r, if (r.seatMuted[pos]) 821 else 820, pos, target)
        ""
    }

    /**
     * A message the room socket got from [mid]: entering (900), leaving (901), a text (902). One who
     * enters while the room's host is in it and doesn't follow the host gets the host's follow
     * prompt (834 of kind 2, its member the host) a moment later, once the room is on the screen.
     */
    fun roomMessage(mid: Long, type: Int, roomId: Long, data: JSONObject) = synchronized(lock) {
        val r = rooms.firstOrNull { it.id == roomId } ?: return@synchronized
        when (type) {
            900 -> if (mid in r.members) {
                pushRoom(r, 801, JSONObject().put("type", 801).put("member", member(accounts.getValue(mid))).put("ct", System.currentTimeMillis()))
                announceNewUser(r, mid)
                scheduler.schedule({ synchronized(lock) { followPrompt(mid, r) } }, FOLLOW_PROMPT_DELAY_MS, java.util.concurrent.TimeUnit.MILLISECONDS)
            }
            901 -> leaveRoom(r, mid)
            902 -> say(r, mid, data.optString("msg"))
        }
    }

    /** The stand-in's timed pushes (the follow prompt, the spy game's and KTV's stages), on one thread. */
    private val scheduler = java.util.concurrent.Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "backend-scheduler").apply { isDaemon = true } }

    private fun followPrompt(mid: Long, r: Room) {
        if (mid != r.owner && mid in r.members && r.owner in r.members && r.owner !in accounts.getValue(mid).follows) {
            roomPush?.invoke(mid, 834, r.id, JSONObject().put("type", 834).put("kind", 2).put("member", member(accounts.getValue(r.owner))).put("ct", System.currentTimeMillis()))
        }
    }

    /** A public-screen text (/live/misc/send_text): kept, and shown to everyone in the room (802). */
    fun sendText(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        if (mid !in r.members) throw BackendError(-1, "not in the room")
        if (b.optString("msg").isBlank()) throw BackendError(-1, "the text is empty")
        say(r, mid, b.optString("msg"))
        JSONObject()
    }

    private fun say(r: Room, mid: Long, text: String) {
        if (mid !in r.members || text.isBlank()) return
        r.messages += mid to text
        pushRoom(r, 802, JSONObject().put("type", 0).put("member", member(accounts.getValue(mid))).put("msg", text).put("ct", System.currentTimeMillis()))
    }

    // ---- translations: no translation service here; the operators set each text's translation ----

    /** The translation of a text into a language (the app's language code), as the operators set it. */
    private val translations = HashMap<Pair<String, String>, String>()

    fun setTranslation(text: String, lang: String, translation: String) = synchronized(lock) { translations[text to lang] = translation }

    /** The text's translation into [lang], or null where the operators set none. */
    fun translation(text: String, lang: String): String? = synchronized(lock) { translations[text to lang] }

    /**
     * The public screen's texts into target_language (translate_text), as LiveMsgView reads the
     * answer's data: its data 1 with the translations in ext.answer; data 0 when a text has none.
     */
    fun translateTexts(b: JSONObject): JSONObject = synchronized(lock) {
        val texts = b.optJSONArray("texts") ?: JSONArray()
        val answers = (0 until texts.length()).map { translations[texts.optString(it) to b.optString("target_language")] }
        if (answers.isEmpty() || null in answers) JSONObject().put("data", 0)
        else JSONObject().put("data", 1).put("ext", JSONObject().put("answer", answers.joinToString("\n")))
    }

    private fun leaveRoom(r: Room, mid: Long) {
        if (!r.members.remove(mid)) return
        r.memberCnt = r.members.size
        if (inRoom[mid] == r.id) inRoom.remove(mid)
        val seat = r.seats.indexOfFirst { it == mid }
        if (seat > 0) {
            r.seats[seat] = 0
            pushSeat(r, 818, seat, mid)
        }
    }

    private fun pushRoom(r: Room, type: Int, data: JSONObject) = r.members.forEach { roomPush?.invoke(it, type, r.id, data) }

    /** A seat change to everyone in the room: taken (817), left (818), mic opened (820) or closed (821). */
    private fun pushSeat(r: Room, type: Int, pos: Int, mid: Long) =
        pushRoom(r, type, JSONObject().put("type", type).put("pos", pos).put("member", member(accounts.getValue(mid))))

    /** Whether [mid] sits on the host's mic: the owner, in the room and not stepped down from it. */
    private fun onAnchorMic(r: Room, mid: Long) = mid == r.owner && mid in r.members && !r.anchorLeft

    private fun micRoomInfo(r: Room): JSONObject {
        val list = JSONArray()
        for (pos in 1 until r.seats.size) {
            // a free seat: on_call and close_status -1; a taken one: on_call 0, its mic open (0) or closed (1); no one stepped away (is_leave)
            val mic = JSONObject().put("pos", pos).put("close_status", -1).put("on_call", -1).put("is_leave", false).put("is_blocked", seatLocked(r, pos))
            if (r.seats[pos] != 0L) {
                mic.put("member", member(accounts.getValue(r.seats[pos]))).put("on_call", 0).put("close_status", if (r.seatMuted[pos]) 1 else 0)
                seatScores[r.id]?.let { mic.put("new_score_board", it[r.seats[pos]] ?: 0L) }
            }
            list.put(mic)
        }
        val anchor = JSONObject().put("pos", 1000).put("close_status", -1).put("on_call", -1).put("is_leave", false)
        if (onAnchorMic(r, r.owner)) anchor.put("member", member(accounts.getValue(r.owner))).put("on_call", 0).put("close_status", 0)
            .also { a -> seatScores[r.id]?.let { a.put("new_score_board", it[r.owner] ?: 0L) } }
        return JSONObject().put("mic_list", list).put("mic_apply_cnt", 0).put("mic_cnt", r.seats.size - 1).put("anchor_mic", anchor)
            .put("guest_mic", auctionGuestMic(r))
    }

    private fun roomDetail(r: Room, mid: Long): JSONObject {
        val online = JSONArray()
        r.members.forEach { online.put(JSONObject().put("member", member(accounts.getValue(it)))) }
        return JSONObject()
            .put("room_id", r.id)
            .put("role", if (r.owner == mid) 1 else 0)
            .put("is_host", if (r.owner == mid) 1 else 0)
            .put("self_member", member(accounts.getValue(mid)))
            .put("self_is_speak_enable", 1)
            .put("on_mic", r.seats.contains(mid))
            .put("online_members", online)
            .put("room_info", roomJson(r).put("has_password", r.password != null).put("member_cnt", r.members.size).also { guardApplyInfo(r.id, mid, it) })
            .put("mic_room_info", micRoomInfo(r))
            .put("agora_info", JSONObject().put("token", "").put("channel", "room_${r.id}"))
            .put("announcements", JSONArray())
            .put("anchor_announcements", announcementJson(r))
            .put("share_url", "")
            .put("is_collected", mid in r.collectors)
            .put("user_room_type", r.userRoomType).put("is_settled", mid in r.settlers)
            .put("rank_members", rankMembers(r))
            .put("music_room_detail", musicRoomDetail(r))
            .put("operate_switcher", JSONObject().put("enable_send_img", mid in nobles).put("enable_send_text", true))
    }

    // ---- an account's signature, avatar and album photos; recording a voice card ----

    private val signs = HashMap<Long, String>()

    /** The URLs of the account's album photos (arty_photos: the album the room albums show), in order. */
    fun artyPhotosOf(mid: Long): List<String> = synchronized(lock) { albumPhotos[mid].orEmpty().values.toList() }

    /** The account's signature (null: never set). */
    fun signOf(mid: Long): String? = synchronized(lock) { signs[mid] }

    /** The URL of the object genid gave the media id, in the storage stand-in. */
    private fun mediaUrl(id: Long): String {
        val key = mediaIds.entries.firstOrNull { it.value == id }?.key ?: throw BackendError(-1, "media not found")
        return oss.endpoint + (oss.paths().firstOrNull { it.endsWith("/$key") } ?: throw BackendError(-1, "media not found"))
    }

    /** URLStruct of an image URL. */
    private fun urlStruct(id: Long, url: String): JSONObject {
        val size = JSONObject().put("urls", JSONArray().put(url)).put("w", 1080).put("h", 1080)
        return JSONObject().put("id", id).put("origin", size).put("aspect_low", size)
    }

    /** What member JSON adds of this section: the signature, the avatar's URLStruct and the album. */
    private fun profileExtras(a: Account, json: JSONObject) {
        json.put("sign", signs[a.mid])
        if (a.avatar.startsWith("http")) json.put("avatar_urls", urlStruct(0, a.avatar))
        json.put("arty_photos", JSONArray(albumPhotos[a.mid].orEmpty().map { (id, url) -> urlStruct(id, url) }))
        json.put("allow_update_region", a.mid in regionChangers)
        countries[a.mid]?.let { json.put("flag", regionFlag(it)) }
    }

    /** update_sign (both spellings): the caller's signature, at most 100 characters; answers the member. */
    fun updateSign(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val sign = b.optString("sign").trim()
        if (sign.length > 100) throw BackendError(-1, "signature too long")
        signs[mid] = sign
        member(accounts.getValue(mid))
    }

    /** update/avatar: the uploaded image "avatar" (a media id) is the caller's avatar; answers the member. */
    fun updateAvatar(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val a = accounts.getValue(mid)
        a.avatar = mediaUrl(b.optLong("avatar"))
        member(a)
    }

    /**
     * update_arty_photos (both spellings): the album becomes "arty_photos" in its order, each id
     * one of the album's photos or a newly uploaded image (at most 9); answers the member.
     */
    fun updateArtyPhotos(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val ids = b.optJSONArray("arty_photos") ?: JSONArray()
        val old = albumPhotos[mid].orEmpty()
        val photos = LinkedHashMap<Long, String>()
        for (i in 0 until ids.length()) ids.getLong(i).let { photos[it] = old[it] ?: mediaUrl(it) }
        if (photos.size > 9) throw BackendError(-1, "too many photos")
        albumPhotos[mid] = photos
        member(accounts.getValue(mid))
    }

    /** remove_arty_photos: the photos "arty_photos" leave the caller's album. */
    fun removeArtyPhotos(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val ids = b.optJSONArray("arty_photos") ?: JSONArray()
        for (i in 0 until ids.length()) albumPhotos[mid]?.remove(ids.getLong(i))
        member(accounts.getValue(mid))
    }

    /** AlbumLikeCountListJson: each photo of "photo_ids" in the album of "mid", its likes and whether the caller likes it. */
    fun albumLikeCount(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        // the app puts the ids as a list, which goes out as an array or as its text "[1, 2]"
        val ids = Regex("\\d+").findAll(b.opt("photo_ids")?.toString().orEmpty()).map { it.value.toLong() }.toList()
        val list = JSONArray()
        ids.filter { albumPhotos[b.optLong("mid")]?.containsKey(it) == true }.forEach { id ->
            val likers = photoLikes[id].orEmpty()
            list.put(JSONObject().put("photo_id", id).put("like_count", likers.size).put("self_like", if (mid in likers) 1 else 0))
        }
        JSONObject().put("like_count_arr", list)
    }

    /** The texts the voice card screen offers to read aloud (the operators'), handed out in turn. */
    var voiceTexts: List<String> = emptyList()
    private var nextVoiceText = 0

    /** voice_text: the next text to read aloud ("text"; empty until the operators set some). */
    fun voiceText(): JSONObject = synchronized(lock) {
        val text = if (voiceTexts.isEmpty()) "" else voiceTexts[nextVoiceText++ % voiceTexts.size]
        JSONObject().put("text", text)
    }

    /** create_card: the uploaded clip "voice_url" of "duration" ms is the caller's card, under review; it replaces the card "voice_id". */
    fun createVoiceCard(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val url = b.optString("voice_url")
        if (url.isBlank() || b.optLong("duration") <= 0) throw BackendError(-1, "no voice")
        if (b.optLong("voice_id") > 0) voiceCards.removeIf { it.id == b.optLong("voice_id") && it.mid == mid }
        val card = VoiceCard(nextCardId++, mid, url, b.optLong("duration"), "review", System.currentTimeMillis() / 1000)
        voiceCards += card
        JSONObject().put("id", card.id).put("status", card.status)
    }

    /** The profile's completeness (DangerousUSerJson): a default avatar, no signature, fewer album photos than [profileAlbumNeed]. */
    fun userDefaultStatus(mid: Long): JSONObject = synchronized(lock) {
        val a = accounts.getValue(mid)
        val photos = albumPhotos[mid].orEmpty().size
        JSONObject().put("not_default_avatar", a.avatar.startsWith("http")).put("not_default_sign", !signs[mid].isNullOrEmpty())
            .put("not_default_name", a.name != null).put("not_default_album", photos >= profileAlbumNeed)
            .put("album_count", photos).put("need_album_count", profileAlbumNeed)
    }

    /** The album photos a complete profile has (the operators'). */
    var profileAlbumNeed = 0

    // ---- the phone form's region picker (letter groups, hot regions), an account's status for a password reset, the routing switch ----

    /** The codes of the regions the picker shows first (the operators'; none until set). */
    var hotRegionCodes: List<String> = emptyList()

    /** RegisterRegionEnvelope of /hiya_app_config/app/v2/country/vcode: the regions grouped by their name's first letter. */
    fun areaListByLetter(): JSONObject = synchronized(lock) {
        val groups = java.util.TreeMap<String, JSONArray>()
        for (i in 0 until regions.length()) {
            val r = regions.getJSONObject(i)
            groups.getOrPut(r.optString("name").take(1).uppercase()) { JSONArray() }.put(JSONObject(r.toString()))
        }
        JSONObject().put("country_with_letter", JSONObject(groups))
    }

    /** RegionHotJsonEnvelope of /account_system/out/v1/hot_country: the hot regions among the picker's, in the operators' order. */
    fun hotRegions(): JSONObject = synchronized(lock) {
        val all = (0 until regions.length()).map { regions.getJSONObject(it) }
        val hot = JSONArray()
        hotRegionCodes.mapNotNull { code -> all.firstOrNull { it.optString("code") == code } }
            .forEach { hot.put(JSONObject().put("flag", it.optString("icon")).put("name", it.optString("name")).put("code", it.optString("code"))) }
        JSONObject().put("hot_country", hot)
    }

    /** The members the operators let change their country (allow_update_region), and the country (a region's code) each picked. */
    private val regionChangers = HashSet<Long>()
    private val countries = HashMap<Long, Int>()

    /** Lets the member change the country on their profile. */
    fun allowRegionChange(mid: Long) = synchronized(lock) { regionChangers.add(mid); Unit }

    /** FlagDataJson of /live/account/get_flag_list: the picker's regions as FlagJson, the hot ones (the operators') also in hot_list. */
    fun flagList(): JSONObject = synchronized(lock) {
        val all = (0 until regions.length()).map { flag(regions.getJSONObject(it)) }
        val hot = hotRegionCodes.mapNotNull { code -> all.firstOrNull { it.getInt("region_code").toString() == code } }
        JSONObject().put("list", JSONArray(all)).put("hot_list", JSONArray(hot))
    }

    /** The member's country "country" (a region's code) of update/info: changed only where the operators allow it. */
    private fun updateCountry(mid: Long, code: Int) {
        if (code == countries[mid]) return
        if (mid !in regionChangers) throw BackendError(-1, "the country can't be changed")
        regionFlag(code) ?: throw BackendError(-1, "unknown country")
        countries[mid] = code
    }

    private fun regionFlag(code: Int) = (0 until regions.length()).map { flag(regions.getJSONObject(it)) }.firstOrNull { it.getInt("region_code") == code }

    private fun flag(r: JSONObject) = JSONObject().put("region_code", r.optInt("code")).put("country", r.optString("name")).put("url", r.optString("icon"))

    /** CheckUserAccountStatusJson of the account id "h_m": whether it exists and has an e-mail or phone to reset its password by. */
    fun userAccountStatus(b: JSONObject): JSONObject = synchronized(lock) {
        val a = accounts[b.optLong("h_m")]?.takeIf { it.mid !in deregistered }
        JSONObject().put("is_exist", a != null).put("is_bind_email", a?.email != null).put("is_bind_phone", a?.phone != null)
    }

    /** The base config's routing switch (the operators'): on, the enterprise channel's web pages go to the internal domains. */
    var routingSwitch = false

    fun baseConfig(): JSONObject = synchronized(lock) { JSONObject().put("routing_switch", routingSwitch) }

    // ---- deleting an own post or a comment; the contact card's types; a user's feedback ----

    /** /live/feed/delete: the caller's own post "fid" is gone. */
    fun feedDelete(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val p = post(b.optLong("fid"))
        if (p.author != mid) throw BackendError(-1, "not your post")
        posts.remove(p)
        JSONObject()
    }

    /** /live/feed_comment/remove: the comment "cid" of post "fid" is gone, removed by its writer or the post's author. */
    fun commentRemove(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val p = post(b.optLong("fid"))
        val c = p.comments.firstOrNull { it.optLong("cid") == b.optLong("cid") } ?: throw BackendError(-1, "comment not found")
        if (c.getJSONObject("member").optLong("mid") != mid && p.author != mid) throw BackendError(-1, "not your comment")
        p.comments.remove(c)
        JSONObject()
    }

    /** The kinds of contact a card may hold (the operators': "line", "whatsapp" ...; none until set). */
    var contactTypes: List<String> = emptyList()

    /** ContactCardListResponse of contact_list: the kinds of contact to choose from. */
    fun contactTypeList(): JSONObject = synchronized(lock) {
        JSONObject().put("contact_list", JSONArray(contactTypes.map { JSONObject().put("contact_type", it).put("contact_logo", "") }))
    }

    /** The feedback users sent (/live/misc/feedback), each with its id, reason and text. */
    private val feedbacks = ArrayList<JSONObject>()

    /** /live/misc/feedback: the feedback is kept; its "feedback_id" (the log upload that follows names it). */
    fun feedback(b: JSONObject): JSONObject = synchronized(lock) {
        val id = (feedbacks.size + 1).toString()
        feedbacks += JSONObject().put("feedback_id", id).put("reason", b.optLong("reason")).put("text", b.optString("text"))
        JSONObject().put("feedback_id", id)
    }


    // ---- a chat group's album, the pictures of its notices ----

    /**
     * ChatGroupResourceJson of /community/app/v1/resources/list: the pictures of communityId's
     * notices, newest first, a page of pageSize notices before the notice prevId (0: the latest),
     * with the members who posted them; prevId answers the page's oldest.
     */
    fun chatGroupResources(b: JSONObject): JSONObject = synchronized(lock) {
        val groupId = chatGroup(b.optLong("communityId")).id
        val size = b.optInt("pageSize").takeIf { it > 0 } ?: PAGE_SIZE
        val before = b.optLong("prevId")
        val older = groupNotices.filter { it.groupId == groupId && (before <= 0 || it.id < before) }.reversed()
        val page = older.take(size)
        val items = JSONArray()
        page.forEach { n -> n.images.forEach { items.put(JSONObject().put("uri", it).put("mid", n.from)) } }
        val members = JSONArray()
        page.map { it.from }.distinct().forEach { mid ->
            val a = accounts.getValue(mid)
            members.put(JSONObject().put("id", a.mid).put("name", a.name).put("gender", a.gender).put("age", 0).put("sign", signs[mid]))
        }
        JSONObject().put("resource", items).put("memberInfoList", members).put("more", older.size > page.size)
            .put("pageSize", size).put("prevId", page.lastOrNull()?.id ?: 0L)
    }

    // ---- a web page's coin transfer to a member or a managed account, with the transfer password ----

    /**
     * AccountTransferService member_allocations and managed_account_allocations: the caller gives
     * "coins" of its balance to the account "mid", once "password" is its transfer password.
     */
    fun transferCoins(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val to = b.optLong("mid")
        val amount = b.optLong("coins")
        if (!accounts.containsKey(to) || to == mid) throw BackendError(-1, "user not found")
        val password = transferPasswords[mid] ?: throw BackendError(-1, "set a transfer password first")
        if (password != b.optString("password")) throw BackendError(-1, "wrong password")
        if (amount <= 0 || (coins[mid] ?: 0L) < amount) throw BackendError(-1, "not enough coins")
        coins[mid] = (coins[mid] ?: 0L) - amount
        coins[to] = (coins[to] ?: 0L) + amount
        JSONObject()
    }

    // ---- rooms (seat invitations; collecting a room; online users) ----

    /** OnlineListPermission of /room_v2/app/room/is_master: the room's owner manages its lists. */
    fun isRoomMaster(mid: Long, b: JSONObject): JSONObject = synchronized(lock) { JSONObject().put("IsMaster", room(b.optLong("room_id")).owner == mid) }

    /** RoomOnlineDataJson of /live/room/online_user_list: who is in the room (with is_collect, who collected it), in the order they came. */
    fun onlineUsers(b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        val users = if (b.optBoolean("is_collect")) r.collectors else r.members
        val list = JSONArray()
        users.forEach { list.put(JSONObject().put("member", member(accounts.getValue(it)))) }
        // nobles are listed among the others: the aristocracy list (which the invite list reads) stays empty
        JSONObject().put("list", list).put("member_cnt", users.size).put("more", 0).put("offset", "").put("aristocracy_list", JSONArray())
    }

    /** /live/attention/had_attentions: the caller's relation (MemberJson.atted) to each of "att_ids". */
    fun hadAttentions(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val map = JSONObject()
        val ids = b.optJSONArray("att_ids") ?: JSONArray()
        for (i in 0 until ids.length()) accounts[ids.optLong(i)]?.let { map.put(it.mid.toString(), atted(mid, it)) }
        JSONObject().put("map", map)
    }


    fun roomOwner(roomId: Long): Long = synchronized(lock) { room(roomId).owner }

    /** The seat [mid] is invited to and hasn't answered, or null. */
    fun seatInvitation(roomId: Long, mid: Long): Int? = synchronized(lock) { room(roomId).seatInvites[mid] }

    /** /live/room/invite_mic: the owner invites "target_mid" to seat "pos" (-1: the first free one); the invited user is told (828). */
    fun inviteMic(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        val target = b.optLong("target_mid")
        if (r.owner != mid) throw BackendError(-1, "no permission")
        if (target !in r.members) throw BackendError(-1, "not in the room")
        val pos = b.optInt("pos", -1).takeIf { it > 0 } ?: (1 until r.seats.size).firstOrNull { r.seats[it] == 0L && !seatLocked(r, it) }
            ?: throw BackendError(-1, "no free seat")
        r.seatInvites[target] = pos
        roomPush?.invoke(target, 828, r.id, JSONObject().put("type", 828).put("pos", pos).put("member", member(accounts.getValue(mid))))
        JSONObject()
    }

    /** /live/room/refuse_invite_mic: the caller turns the invitation down. */
    fun refuseInviteMic(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        room(b.optLong("room_id")).seatInvites.remove(mid)
        JSONObject()
    }


    /** Whether [mid] collected the room. */
    fun collected(roomId: Long, mid: Long): Boolean = synchronized(lock) { mid in room(roomId).collectors }

    /** /room_v2/app/room/collect: the caller collects the room, or with is_cancel no longer. */
    fun collectRoom(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        if (b.optBoolean("is_cancel")) r.collectors -= mid else r.collectors += mid
        JSONObject()
    }

    // ---- room admin: creating a room, the owner's settings, kick-out and mute lists ----

    /** RoomDetailJson of the room the caller creates (/live/room/create): one room an account, with a title. */
    fun createOwnRoom(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        if (rooms.any { it.owner == mid }) throw BackendError(-1, "you already have a room")
        val title = b.optString("title").trim()
        if (title.isEmpty()) throw BackendError(-1, "the title is empty")
        val r = room(createRoom(mid, title, KIND_NEW))
        r.coverId = b.optLong("cover_id")
        roomDetail(r, mid)
    }

    /** The room's title, cover id and welcome message as the store holds them. */
    fun roomTitle(roomId: Long): String = synchronized(lock) { room(roomId).title }
    fun roomCoverId(roomId: Long): Long = synchronized(lock) { room(roomId).coverId }
    fun roomWelcome(roomId: Long): Pair<String, Int> = synchronized(lock) { room(roomId).let { it.welcomeMsg to it.welcomeSwitch } }
    fun roomPassword(roomId: Long): String? = synchronized(lock) { room(roomId).password }

    /** Rooms whose owner stopped the live; the others are live. */
    private val stoppedRooms = HashSet<Long>()

    /** /room_v2/app/control/config: whether the room is live (room_status 1) and whether the caller owns it. */
    fun roomBaseConfig(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        JSONObject().put("room_status", if (r.id in stoppedRooms) 0 else 1).put("is_room_owner", r.owner == mid)
    }

    private fun ownRoom(mid: Long, b: JSONObject): Room {
        val r = room(b.optLong("room_id"))
        if (r.owner != mid) throw BackendError(-1, "no permission")
        return r
    }

    /**
     * /live/room/update_room_info_by_anchor: the owner changes the title (type 1), the cover (2),
     * the background (4), the welcome message or its switch (18: welcome_switch 1 on, 2 off).
     */
    fun updateRoomInfo(mid: Long, b: JSONObject): String = synchronized(lock) {
        val r = ownRoom(mid, b)
        if (b.has("title")) {
            val title = b.getString("title").trim()
            if (title.isEmpty()) throw BackendError(-1, "the title is empty")
            r.title = title
        }
        if (b.has("cover_id")) r.coverId = b.getLong("cover_id")
        if (b.has("bg_cover_id")) setRoomTheme(r, b)
        if (b.has("welcome_msg")) r.welcomeMsg = b.getString("welcome_msg")
        if (b.optInt("welcome_switch") != 0) r.welcomeSwitch = b.getInt("welcome_switch")
        ""
    }

    /** The account registered with that phone. */
    fun phoneAccount(regionCode: Int, phone: String): Long = synchronized(lock) { accounts.values.first { it.phone == phone && it.regionCode == regionCode }.mid }

    /** Whether the mic of seat [pos] is closed. */
    fun seatMuted(roomId: Long, pos: Int): Boolean = synchronized(lock) { room(roomId).seatMuted[pos] }

    /** Turns the noble's privilege of that name (e.g. can_lock_room) on. */
    fun grantNoblePrivilege(mid: Long, name: String) = synchronized(lock) { nobles.getValue(mid).permissions[name] = 1 }

    /** /live/room/update_password: the owner locks the room with a password, or an empty one opens it. */
    fun updateRoomPassword(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = ownRoom(mid, b)
        r.password = b.optString("password").ifEmpty { null }
        JSONObject()
    }

    /** Who was put out of a room, by whom and when (seconds); restored once restoreTs is set. */
    private class Kick(val id: Long, val roomId: Long, val mid: Long, val operator: Long, val ts: Long) {
        var restoreTs = 0L
    }

    private val kicks = ArrayList<Kick>()
    private var nextKickId = 1L

    /** Who is muted in each room: (room, account) to the operator and when (seconds). */
    private val shutUps = LinkedHashMap<Pair<Long, Long>, Pair<Long, Long>>()

    /** [operator] (the owner) puts [target] out of the room: the target leaves it, and the kick-out list holds the entry. */
    fun kickOut(operator: Long, roomId: Long, target: Long) = synchronized(lock) {
        val r = room(roomId)
        if (r.owner != operator || target == r.owner) throw BackendError(-1, "no permission")
        accounts[target] ?: throw BackendError(-1, "user not found")
        leaveRoom(r, target)
        kicks += Kick(nextKickId++, r.id, target, operator, System.currentTimeMillis() / 1000)
    }

    /** The accounts put out of the room and not restored. */
    fun kickedOut(roomId: Long): List<Long> = synchronized(lock) { kicks.filter { it.roomId == roomId && it.restoreTs == 0L }.map { it.mid } }

    /** BaseDataJson3 of KickOutDataJson: the room's kick-outs, latest first; "offset" is the index the page starts at. */
    fun kickOutList(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = ownRoom(mid, b)
        val all = kicks.filter { it.roomId == r.id }.reversed()
        val from = b.optString("offset").toIntOrNull() ?: 0
        val page = all.drop(from).take(PAGE_SIZE)
        val list = JSONArray()
        page.forEach {
            list.put(JSONObject().put("id", it.id).put("kick_ts", it.ts).put("restore_ts", it.restoreTs)
                .put("member", member(accounts.getValue(it.mid))).put("kick_operator", member(accounts.getValue(it.operator))))
        }
        JSONObject().put("list", list).put("more", from + page.size < all.size).put("offset", (from + page.size).toString())
    }

    /** /live/room/restore_kick_out: the owner lets "mid" (kick-out "id") back into the room. */
    fun restoreKickOut(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = ownRoom(mid, b)
        val k = kicks.firstOrNull { it.roomId == r.id && it.id == b.optLong("id") && it.mid == b.optLong("mid") && it.restoreTs == 0L }
            ?: throw BackendError(-1, "not kicked out")
        k.restoreTs = System.currentTimeMillis() / 1000
        JSONObject()
    }

    /** /live/room/shut_up: the owner mutes ("add") or unmutes ("remove") target_mid in the room. */
    fun shutUp(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = ownRoom(mid, b)
        val target = b.optLong("target_mid")
        if (target == r.owner || !accounts.containsKey(target)) throw BackendError(-1, "no permission")
        when (b.optString("action")) {
            "add" -> shutUps[r.id to target] = mid to System.currentTimeMillis() / 1000
            "remove" -> shutUps.remove(r.id to target) ?: throw BackendError(-1, "not muted")
            else -> throw BackendError(-1, "unknown action")
        }
        JSONObject()
    }

    /** The accounts muted in the room, in the order they were muted. */
    fun shutUpIn(roomId: Long): List<Long> = synchronized(lock) { shutUps.keys.filter { it.first == roomId }.map { it.second } }

    /** BaseDataJson3 of BlackListDataJson: the room's muted accounts, latest first; "offset" as in [kickOutList]. */
    fun shutUpList(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = ownRoom(mid, b)
        val all = shutUps.entries.filter { it.key.first == r.id }.reversed()
        val from = b.optString("offset").toIntOrNull() ?: 0
        val page = all.drop(from).take(PAGE_SIZE)
        val list = JSONArray()
        page.forEach { (key, op) ->
            list.put(JSONObject().put("timestamp", op.second).put("member", member(accounts.getValue(key.second)))
                .put("operator", member(accounts.getValue(op.first))))
        }
        JSONObject().put("list", list).put("more", from + page.size < all.size).put("offset", (from + page.size).toString())
    }

    /** Each room's hosts: the account and its permission. */
    private val roomHosts = HashMap<Long, LinkedHashMap<Long, Int>>()

    /** The room's hosts and their permissions, in the order they were added. */
    fun hostsOf(roomId: Long): Map<Long, Int> = synchronized(lock) { LinkedHashMap(roomHosts[roomId] ?: emptyMap<Long, Int>()) }

    /** AddHostJson of /room_v2/app/room/set_host_v2: the owner makes target_mid, a user in the room, a host with that permission. */
    fun setHost(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = ownRoom(mid, b)
        val target = b.optLong("target_mid")
        if (target == r.owner || target !in r.members) return@synchronized JSONObject().put("code", -1).put("msg", "not in the room")
        roomHosts.getOrPut(r.id) { LinkedHashMap() }[target] = b.optInt("permission", 1)
        JSONObject().put("code", 1).put("msg", "${accounts.getValue(target).name} is a host now")
    }

    /** RemoveHostJson of /room_v2/app/room/delete_host: the owner takes target_mid's host role away. */
    fun deleteHost(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = ownRoom(mid, b)
        val target = b.optLong("target_mid")
        if (roomHosts[r.id]?.remove(target) == null) return@synchronized JSONObject().put("code", -1).put("msg", "not a host")
        JSONObject().put("code", 1).put("msg", "${accounts.getValue(target).name} is no longer a host")
    }

    /** The templates a room may be switched to, each with its tags (LiveTemplateJson). */
    private val roomTemplates = linkedMapOf(0 to listOf("Chat", "Music", "Games"), 2 to listOf("Blind date"))
    private val templateNames = mapOf(0 to "Voice chat", 2 to "Blind date")

    /** Each room's template and tag as its owner set them (template 0, no tag until then). */
    private val roomTemplateOf = HashMap<Long, Pair<Int, String>>()

    fun roomTemplate(roomId: Long): Pair<Int, String> = synchronized(lock) { roomTemplateOf[room(roomId).id] ?: (0 to "") }

    /** LiveTemplateConfigJson of /room_v2/app/room/get_room_template_and_tag_config. */
    fun templateConfig(): JSONObject = synchronized(lock) {
        val list = JSONArray()
        var tagId = 1
        roomTemplates.forEach { (id, tags) ->
            val tagList = JSONArray()
            tags.forEach { tagList.put(JSONObject().put("tag_id", tagId++).put("tag_name", it)) }
            list.put(JSONObject().put("template_id", id).put("template_id_name", templateNames.getValue(id)).put("tag_list", tagList))
        }
        JSONObject().put("list", list)
    }

    /** /room_v2/app/room/update_room_template_and_tag: the owner sets the room's "template" and one of its tags (or none). */
    fun updateTemplateAndTag(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = ownRoom(mid, b)
        val template = b.optInt("template")
        val tag = b.optString("tag_name")
        val tags = roomTemplates[template] ?: throw BackendError(-1, "unknown template")
        if (tag.isNotEmpty() && tag !in tags) throw BackendError(-1, "unknown tag")
        roomTemplateOf[r.id] = template to tag
        JSONObject().put("err_msg", "")
    }

    /** The words a welcome message may be picked from at random (WelcomeWorldList). */
    private val welcomeWords = listOf("Welcome, make yourself at home", "Nice to see you here", "Grab a seat and say hi")

    fun welcomeWordList(): JSONObject = JSONObject().put("WordList", JSONArray(welcomeWords))

    /** A room's announcement as its owner saved it (/live/room/update_announcements): title, text and the services it offers, in order. */
    private class Announcement(val title: String, val content: String, val serviceIds: List<Long>)

    private val announcements = HashMap<Long, Announcement>()

    /** A service a room may offer for a gift (RoomServiceItem): the official ones (room 0) and each room's own. */
    private class RoomService(val id: Long, val roomId: Long, val name: String, val desc: String, val giftId: Long, val giftCount: Int)

    private val roomServices = arrayListOf(
        RoomService(1, 0, "Sing a song", "One song of your choice on the mic", 0, 1),
        RoomService(2, 0, "Tell a story", "A short story for the room", 0, 1),
        RoomService(3, 0, "Play a round", "One game round together", 0, 5))

    private fun serviceJson(s: RoomService) = JSONObject().put("id", s.id).put("type", if (s.roomId == 0L) "official" else "custom")
        .put("name", s.name).put("desc", s.desc).put("gift_id", s.giftId).put("gift_icon", "").put("gift_count", s.giftCount).put("audit_status", 2)

    private fun announcedServices(r: Room) = announcements[r.id]?.serviceIds.orEmpty().mapNotNull { id -> roomServices.firstOrNull { it.id == id } }

    /** The room detail's anchor_announcements: title, content and the service play (play_desc and its service order). */
    private fun announcementJson(r: Room): JSONObject {
        val a = announcements[r.id] ?: return JSONObject()
        val items = JSONArray()
        announcedServices(r).forEachIndexed { i, s ->
            items.put(JSONObject().put("service_id", s.id.toString()).put("service_type", if (s.roomId == 0L) "official" else "custom")
                .put("title", s.name).put("desc", s.desc).put("gift_id", s.giftId).put("gift_count", s.giftCount).put("sort_index", i))
        }
        return JSONObject().put("title", a.title).put("content", a.content)
            .put("service_play_info", JSONObject().put("play_desc", a.content).put("service_order", JSONObject().put("items", items)))
    }

    /** /room_v2/app/room_service/get: the announcement and its services (scene 1), or the services the room may offer (2). */
    fun roomServiceInfo(b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        val services = if (b.optInt("scene") == 2) roomServices.filter { it.roomId == 0L || it.roomId == r.id } else announcedServices(r)
        val list = JSONArray()
        services.forEach { list.put(serviceJson(it)) }
        val a = announcements[r.id]
        JSONObject().put("title", a?.title.orEmpty()).put("content", a?.content.orEmpty()).put("list", list)
    }

    /** /live/room/update_announcements: the owner's announcement (up to 300 characters) and up to six of the room's services. */
    fun updateAnnouncements(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = ownRoom(mid, b)
        val content = b.optString("content")
        if (content.length > 300) throw BackendError(-1, "the announcement is too long")
        val ids = b.optJSONArray("service_ids") ?: JSONArray()
        val serviceIds = (0 until ids.length()).map { ids.getLong(it) }
        if (serviceIds.size > 6 || serviceIds.any { id -> roomServices.none { it.id == id && (it.roomId == 0L || it.roomId == r.id) } }) {
            throw BackendError(-1, "unknown service")
        }
        announcements[r.id] = Announcement(b.optString("title"), content, serviceIds)
        // the room's public screen shows the new announcement (type 146), its tap the services
        pushRoom(r, 146, JSONObject().put("ext", JSONObject().put("title", b.optString("title")).put("content", content)))
        JSONObject().put("err_msg", "")
    }

    /** The room's announcement text and the names of the services it offers. */
    fun roomAnnouncement(roomId: Long): Pair<String, List<String>> = synchronized(lock) {
        val r = room(roomId)
        (announcements[r.id]?.content ?: "") to announcedServices(r).map { it.name }
    }

    /** A room's money flow count: since when (seconds) its owner counts, and the coins of the gifts sent in it since. */
    private class Bill(val ct: Long) {
        var coins = 0L
    }

    private val bills = HashMap<Long, Bill>()

    /** Called by sendGift: the coins of a gift sent in a room with its count on. */
    private fun billGift(roomId: Long, coins: Long) {
        bills[roomId]?.let { it.coins += coins }
    }

    /** /live/room/check_room_bill_v2: whether the room's flow is a web page ("is_new"); here it is the bill sheet. */
    fun checkRoomBill(mid: Long, b: JSONObject): JSONObject = synchronized(lock) { ownRoom(mid, b); JSONObject().put("is_new", false) }

    /** RoomBillData of /live/room/get_room_bill: whether the room counts, since when and the coins so far. */
    fun roomBill(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val bill = bills[ownRoom(mid, b).id]
        JSONObject().put("is_open", bill != null).put("ct", bill?.ct ?: 0).put("coins", (bill?.coins ?: 0L).toDouble())
            .put("msg", "1 coin of gifts counts as 1")
    }

    /** RoomBillConfigJson of /live/room/update_room_bill_config: the owner starts (is_open 1) a new count or stops it (0). */
    fun updateRoomBillConfig(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = ownRoom(mid, b)
        if (b.optInt("is_open") == 1) bills[r.id] = Bill(System.currentTimeMillis() / 1000) else bills.remove(r.id)
        JSONObject().put("is_open", b.optInt("is_open")).put("ct", bills[r.id]?.ct ?: 0)
    }

    /** The coins the room counted, or null while it doesn't count. */
    fun roomBillCoins(roomId: Long): Long? = synchronized(lock) { bills[room(roomId).id]?.coins }

    /** A room background (BgCoverJson) of a theme kind (0 basic, 1 special), free or from a room level on. */
    private class Theme(val id: Long, val kind: Int, val name: String, val usedLevel: Int)

    private val themes = listOf(Theme(701, 0, "Night sky", 0), Theme(702, 0, "Sea", 0), Theme(703, 0, "Forest", 0), Theme(711, 1, "Palace", 5))

    /** Each room's background as its owner picked it. */
    private val roomThemes = HashMap<Long, Long>()

    private fun themeUrl(t: Theme) = "https://127.0.0.1/theme/${t.id}.png"

    /** BaseDataJson2 of BgCoverJson (/live/room/bg_cover_list): the kind's backgrounds, those above the room's level (0) locked. */
    fun bgCoverList(b: JSONObject): JSONObject = synchronized(lock) {
        room(b.optLong("room_id"))
        val list = JSONArray()
        themes.filter { it.kind == b.optInt("kind") }.forEach {
            list.put(JSONObject().put("id", it.id).put("bg_cover_id", it.id).put("bg_cover", themeUrl(it)).put("thumb", themeUrl(it))
                .put("unlock", it.usedLevel == 0).put("used_level", it.usedLevel))
        }
        JSONObject().put("list", list).put("more", 0).put("offset", "")
    }

    /** The background the owner set (update_room_info_by_anchor type 4): one of the unlocked ones. */
    private fun setRoomTheme(r: Room, b: JSONObject) {
        val t = themes.firstOrNull { it.id == b.getLong("bg_cover_id") && it.usedLevel == 0 } ?: throw BackendError(-1, "the background is locked")
        roomThemes[r.id] = t.id
    }

    /** The name of the room's background, or null before its owner picked one. */
    fun roomTheme(roomId: Long): String? = synchronized(lock) { roomThemes[room(roomId).id]?.let { id -> themes.first { it.id == id }.name } }

    /** Each room's requests to take a seat: who asked for which seat (-1: any), oldest first. */
    private val micApplies = HashMap<Long, LinkedHashMap<Long, Int>>()

    /** /live/room/new_apply_mic: the caller asks for seat "pos" ("apply") or takes the request back ("cancel"). */
    fun applyMic(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        if (mid !in r.members) throw BackendError(-1, "not in the room")
        val applies = micApplies.getOrPut(r.id) { LinkedHashMap() }
        if (b.optString("action") == "cancel") applies.remove(mid) else applies[mid] = b.optInt("pos", -1)
        JSONObject()
    }

    /** MicApplyListJson of /live/room/new_apply_mic_list: a page of the requests, their count and the caller's place (0: none). */
    fun micApplyList(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val applies = micApplies[room(b.optLong("room_id")).id].orEmpty().entries.toList()
        val size = b.optInt("page_size", PAGE_SIZE)
        val list = JSONArray()
        applies.drop((b.optInt("page_num", 1) - 1) * size).take(size).forEach { (who, pos) ->
            list.put(JSONObject().put("mid", who).put("ut", 0).put("pos", pos).put("member", member(accounts.getValue(who))))
        }
        JSONObject().put("list", list).put("mic_apply_cnt", applies.size).put("user_mic_apply_num", applies.indexOfFirst { it.key == mid } + 1)
    }

    /** /live/room/new_update_mic_apply: the owner seats "target_mid" as asked ("agree", the first free seat for any) or turns the request down. */
    fun updateMicApply(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = ownRoom(mid, b)
        val target = b.optLong("target_mid")
        val pos = micApplies[r.id]?.remove(target) ?: throw BackendError(-1, "no such request")
        if (b.optString("action") == "agree") {
            val seat = pos.takeIf { it > 0 } ?: (1 until r.seats.size).firstOrNull { r.seats[it] == 0L } ?: throw BackendError(-1, "no free seat")
            upMic(target, JSONObject().put("room_id", r.id).put("pos", seat))
        }
        micApplyList(mid, b)
    }

    // ---- play modes (blind date, mic auction, "who is the spy", embedded games, game props) ----

    // Embedded games: the rooms' game catalogue, a room's game mode opened, read, set and closed.

    /** A game the rooms can play (GameModeGameConfig): its business id, name and SUD game id. */
    private class ModeGame(val id: String, val name: String, val mgId: Long)

    /** The game a room plays (RoomGameModeStatus), who opened it and the mode its captain set. */
    private class RoomGameMode(val game: ModeGame, val captain: Long) {
        var modeEx: Int? = null
    }

    private val modeGames = arrayListOf(ModeGame("ludo", "Ludo", 1468180338417074177L), ModeGame("billiards", "Billiards", 1739914495960793090L))
    private val roomGameModes = HashMap<Long, RoomGameMode>()

    /** GetGameModeConfigRsp: the games a room can open. */
    fun gameModeConfig(b: JSONObject): JSONObject = synchronized(lock) {
        room(b.optLong("room_id"))
        val list = JSONArray()
        modeGames.forEach { list.put(JSONObject().put("id", it.id).put("name", it.name).put("mg_id", it.mgId.toString()).put("has_theme", (b.optLong("room_id") to it.id) in gameThemes)) }
        JSONObject().put("title", "Games").put("is_support_game_mode", true).put("game_list", list)
    }

    /** OpenGameModeRsp: the owner opens (or switches to) game "game_id" in the room; anyone else gets ret_code 6. */
    fun openGameMode(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        if (r.owner != mid) return@synchronized JSONObject().put("ret_code", 6)
        val game = modeGames.firstOrNull { it.id == b.optString("game_id") } ?: throw BackendError(-1, "game not found")
        roomGameModes[r.id] = RoomGameMode(game, mid)
        JSONObject().put("ret_code", 0).put("status", gameModeStatus(r.id))
    }

    /** GetGameModeStatusRsp of the room. */
    fun gameModeStatusOf(b: JSONObject): JSONObject = synchronized(lock) {
        JSONObject().put("status", gameModeStatus(room(b.optLong("room_id")).id))
    }

    /** The captain's game mode ("mode_ex") for the room's game "game_id". */
    fun updateRoomGameMode(b: JSONObject): JSONObject = synchronized(lock) {
        val mode = roomGameModes[room(b.optLong("room_id")).id]
        if (mode == null || mode.game.id != b.optString("game_id")) throw BackendError(-1, "the room plays no such game")
        mode.modeEx = b.getInt("mode_ex")
        JSONObject()
    }

    /** CloseGameModeRsp: the owner ends the room's game mode. */
    fun closeGameMode(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        if (r.owner != mid) return@synchronized JSONObject().put("ret_code", 6)
        roomGameModes.remove(r.id)
        JSONObject().put("ret_code", 0).put("status", gameModeStatus(r.id))
    }

    /** The business id of the game the room plays, or null. */
    fun roomGame(roomId: Long): String? = synchronized(lock) { roomGameModes[roomId]?.game?.id }

    private fun gameModeStatus(roomId: Long): JSONObject {
        val mode = roomGameModes[roomId] ?: return JSONObject().put("is_game_mode", false)
        return JSONObject().put("is_game_mode", true).put("game_status", "waiting").put("game_id", mode.game.id)
            .put("game_name", mode.game.name).put("mg_id", mode.game.mgId.toString()).put("captain_uid", mode.captain.toString())
    }

    // Blind date: a room's template; the date's steps, the guests' choices and the pairs, pushed as 1888.

    /** Sets a room's template (RoomTemplateJson template_id: 2 blind date ...), its tag kept. */
    fun setRoomTemplate(roomId: Long, template: Int) = synchronized(lock) {
        roomTemplateOf[room(roomId).id] = template to (roomTemplateOf[roomId]?.second ?: "")
    }

    /** A room's blind date: its step (1 introduce, 2 choose, 3 announce, 4 date), whom each guest chose, the pairs. */
    private class BlindDate {
        var state = 1
        /** The seconds the step has: five minutes, and what the host adds. */
        var seconds = 300
        val choices = LinkedHashMap<Long, Long>()
        val pairs = ArrayList<Pair<Long, Long>>()
    }

    private val blindDates = HashMap<Long, BlindDate>()

    /** The step of the room's blind date. */
    fun blindDateState(roomId: Long): Int = synchronized(lock) { blindDates[roomId]?.state ?: 1 }

    /** Whom [mid] chose in the room's blind date, or null. */
    fun blindDateChoiceOf(roomId: Long, mid: Long): Long? = synchronized(lock) { blindDates[roomId]?.choices?.get(mid) }

    /** BlindDateDetailJson of the room. */
    fun blindDateDetail(b: JSONObject): JSONObject = synchronized(lock) { blindDateJson(blindDates[room(b.optLong("room_id")).id] ?: BlindDate()) }

    /** The owner starts a blind date at its first step. */
    fun blindDateStart(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = blindDateOwnerRoom(mid, b)
        blindDates[r.id] = BlindDate()
        pushBlindDate(r)
        JSONObject()
    }

    /** The owner moves the date on from step "state" (the step it shows now); choosing done, mutual choices become pairs. */
    fun blindDateNextStep(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = blindDateOwnerRoom(mid, b)
        val date = blindDates.getOrPut(r.id) { BlindDate() }
        if (b.optInt("state") != date.state || date.state >= 4) throw BackendError(-1, "the date is not at this step")
        date.state++
        date.seconds = BlindDate().seconds
        if (date.state == 3) {
            date.choices.filter { (one, other) -> date.choices[other] == one && one < other }.forEach { (one, other) -> date.pairs += one to other }
        }
        pushBlindDate(r)
        JSONObject()
    }

    /** The owner ends the date: the room is back at the introduction, choices cleared. */
    fun blindDateStop(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = blindDateOwnerRoom(mid, b)
        blindDates[r.id] = BlindDate()
        pushBlindDate(r)
        JSONObject()
    }

    /** A guest on a seat picks the guest on seat "target_pos" ("target_mid") while the date is at its choosing step. */
    fun blindDateChoice(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        val date = blindDates[r.id]
        val target = b.optLong("target_mid")
        if (date == null || date.state != 2) throw BackendError(-1, "it is not time to choose")
        if (mid !in r.seats || target == mid || r.seats.getOrNull(b.optInt("target_pos")) != target) throw BackendError(-1, "not a guest on a seat")
        date.choices[mid] = target
        pushBlindDate(r)
        JSONObject()
    }

    /** A guest takes back the choice. */
    fun blindDateCancelChoice(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        val date = blindDates[r.id] ?: throw BackendError(-1, "no blind date")
        if (date.state != 2) throw BackendError(-1, "it is not time to choose")
        date.choices.remove(mid)
        pushBlindDate(r)
        JSONObject()
    }

    /** The owner adds "minutes" to the step's time. */
    fun blindDateAddTime(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = blindDateOwnerRoom(mid, b)
        blindDates.getOrPut(r.id) { BlindDate() }.seconds += b.optInt("minutes") * 60
        pushBlindDate(r)
        JSONObject()
    }

    private fun blindDateOwnerRoom(mid: Long, b: JSONObject): Room {
        val r = room(b.optLong("room_id"))
        if (r.owner != mid) throw BackendError(-1, "only the host runs the date")
        return r
    }

    private fun pushBlindDate(r: Room) =
        pushRoom(r, 1888, JSONObject().put("type", 1888).put("blind_date_detail", blindDateJson(blindDates.getValue(r.id))))

    private fun blindDateJson(date: BlindDate): JSONObject {
        fun pair(one: Long, other: Long) = JSONObject().put("mid_one", one).put("mid_second", other)
            .put("member_one", member(accounts.getValue(one))).put("member_second", member(accounts.getValue(other)))
            .put("score", 0).put("button_delay", 0).put("animation_duration", 0)
        val choices = JSONArray()
        date.choices.forEach { (one, other) -> choices.put(pair(one, other)) }
        val pairs = JSONArray()
        date.pairs.forEach { (one, other) -> pairs.put(pair(one, other)).put(pair(other, one)) }
        return JSONObject().put("state", date.state).put("duration", date.seconds).put("blind_date_choice", choices)
            .put("blind_date_announce", JSONObject().put("time_stamp", System.currentTimeMillis()).put("dating_list", pairs))
    }

    // ---- gifts (the gift panel, sending with coins or from the backpack, diamonds to coins, chat rewards, wishes) ----

    /** The diamonds of each account (get_trade_info "tickets"), which turn into coins one for one. */
    private val diamonds = HashMap<Long, Long>()
    /** The gifts in each account's backpack: gift id to count. */
    private val backpacks = HashMap<Long, LinkedHashMap<Long, Long>>()

    fun setDiamonds(mid: Long, value: Long) = synchronized(lock) { diamonds[mid] = value }

    fun diamondsOf(mid: Long): Long = synchronized(lock) { diamonds[mid] ?: 0L }

    /** [count] of the gift put in the account's backpack. */
    fun addToBackpack(mid: Long, giftId: Long, count: Long) = synchronized(lock) {
        val bag = backpacks.getOrPut(mid) { LinkedHashMap() }
        bag[giftId] = (bag[giftId] ?: 0L) + count
    }

    fun backpackCount(mid: Long, giftId: Long): Long = synchronized(lock) { backpacks[mid]?.get(giftId) ?: 0L }

    /** How many of the gift the account has received. */
    fun receivedGifts(mid: Long, giftId: Long): Long = synchronized(lock) { receivedCount(mid, giftId) }

    private fun panelGiftJson(g: Gift, cnt: Long) = giftJson(g, cnt).put("status", 1).put("show_url", "").put("cost_before", g.cost).put("remain_cnt", cnt)
        .also { j -> giftKinds[g.id]?.let { k -> k.keys().forEach { j.put(it, k.get(it)) } } }

    /** GiftUserJson of target_mid (the caller without one): the gift tab of the catalogue and the caller's coins. */
    fun giftPanel(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val target = accounts[b.optLong("target_mid", mid).takeIf { it != 0L } ?: mid] ?: throw BackendError(-1, "user not found")
        val list = JSONArray()
        gifts.values.forEach { list.put(panelGiftJson(it, 0)) }
        JSONObject().put("gifts", JSONArray().put(JSONObject().put("tab_id", 1).put("tab", "Gift").put("list", list)))
            .put("game_props", gamePropTabs())
            .put("member", member(target)).put("coins", coinsOf(mid)).put("self_is_speak_enable", 1).put("is_anchor", 0)
            .put("medal_url", "")
    }

    /** The caller's coins as the gift panel shows them (/activity/api/ndj/v1/user). */
    fun balance(mid: Long): JSONObject = synchronized(lock) { JSONObject().put("balance", coinsOf(mid)) }

    /** The caller's diamonds (/commerce/app/v1/account/summary). */
    fun tradeInfo(mid: Long): JSONObject = synchronized(lock) { JSONObject().put("tickets", diamondsOf(mid)).put("coins", coinsOf(mid)) }

    /** BackPackListJson of the caller's gifts (type 1; gift_type [BACKPACK_GIFT] marks them sent from the bag). */
    fun backpack(mid: Long): JSONObject = synchronized(lock) {
        val list = JSONArray()
        backpacks[mid]?.filter { it.value > 0 }?.forEach { (id, cnt) ->
            gifts[id]?.let { list.put(JSONObject().put("type", 1).put("cnt", cnt).put("gift", panelGiftJson(it, cnt).put("gift_type", BACKPACK_GIFT))) }
        }
        nobleExpCardsJson(mid, list)
        JSONObject().put("list", list).put("url", "").put("enable", 1).put("backpack_dot", dotShown(mid, 1)).put("props_dot", dotShown(mid, 0))
    }

    private fun giftCost(b: JSONObject): Long {
        val g = gifts[b.optLong("gift_id")] ?: throw BackendError(-1, "no such gift")
        val to = b.optJSONArray("to_mids")?.length() ?: 0
        return g.cost * b.optInt("cnt") * to
    }

    /** SendGiftCheckJson: when the caller's coins fall short and the diamonds make up for it, the diamonds to change first. */
    fun sendGiftCheck(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val short = giftCost(b) - coinsOf(mid)
        val change = short > 0 && diamondsOf(mid) >= short
        JSONObject().put("need_tickets_to_coins", change).put("need_tickets", if (change) short else 0).put("to_coins", if (change) short else 0)
    }

    /** TicketToGoldJson: "tickets" diamonds changed to as many coins (status 1), or none when the caller has too few (2). */
    fun diamondsToCoins(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val n = b.optLong("tickets")
        if (n <= 0 || diamondsOf(mid) < n) return@synchronized JSONObject().put("status", 2).put("tickets", 0).put("coins", 0)
        diamonds[mid] = diamondsOf(mid) - n
        coins[mid] = coinsOf(mid) + n
        JSONObject().put("status", 1).put("tickets", n).put("coins", n)
    }

    /** Whose diamonds turn into coins by themselves when a gift needs them (update_reward_mode "enabled"). */
    private val autoDiamondsToCoins = HashSet<Long>()

    fun setRewardMode(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        if (b.optBoolean("enabled")) autoDiamondsToCoins += mid else autoDiamondsToCoins -= mid
        JSONObject().put("enabled", mid in autoDiamondsToCoins)
            .put("detail_message", if (mid in autoDiamondsToCoins) "Diamonds will turn into coins when needed" else "Diamonds stay diamonds")
    }

    /**
     * SendGiftResult of /live/gift/send_gift: "cnt" of the gift to each of "to_mids", paid from the
     * backpack (is_bag 1; status 4 when it holds too few) or with coins (status 2 when they fall
     * short); each receiver gets them, and the caller's coins left go back.
     */
    fun sendGift(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val g = gifts[b.optLong("gift_id")] ?: return@synchronized JSONObject().put("status", 3).put("coins", coinsOf(mid))
        val cnt = b.optInt("cnt").toLong()
        val to = b.optJSONArray("to_mids") ?: JSONArray()
        val receivers = (0 until to.length()).map { to.getLong(it) }
        if (cnt <= 0 || receivers.isEmpty() || receivers.any { it !in accounts }) throw BackendError(-1, "no one to send to")
        val total = cnt * receivers.size
        if (b.optInt("is_bag") == 1) {
            if (backpackCount(mid, g.id) < total) return@synchronized JSONObject().put("status", 4).put("coins", coinsOf(mid))
            backpacks.getValue(mid)[g.id] = backpackCount(mid, g.id) - total
        } else {
            if (coinsOf(mid) < g.cost * total) return@synchronized JSONObject().put("status", 2).put("coins", coinsOf(mid)).put("shortage_status", 1)
            coins[mid] = coinsOf(mid) - g.cost * total
            giftCoinsSpent[mid] = (giftCoinsSpent[mid] ?: 0L) + g.cost * total
        }
        receivers.forEach { receiveGift(it, g.id, cnt); giftIntimacy(mid, it, g.cost * cnt) }
        cpLoveTexts.getOrNull(b.optInt("cp_text_id") - 1)?.let { text -> receivers.forEach { cpTextsReceived[it] = text } }
        billGift(b.optLong("room_id"), g.cost * total)
        auctionGiftBid(b.optLong("room_id"), mid, receivers, g.cost * cnt)
        pushGift(b.optLong("room_id"), mid, g, cnt, receivers)
        pkGiftScore(b.optLong("room_id"), g.cost * total)
        seatGiftScore(b.optLong("room_id"), receivers, g.cost * cnt)
        JSONObject().put("status", 1).put("coins", coinsOf(mid)).put("content", "${g.name} x$cnt")
    }

    /** /gift_v2/app/v1/send_all_bag: every gift in the caller's backpack to the one user of "to_mids". */
    fun sendAllBag(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val to = b.optJSONArray("to_mids")
        if (to == null || to.length() != 1 || to.getLong(0) !in accounts) throw BackendError(-1, "choose one user")
        backpacks.remove(mid)?.forEach { (id, cnt) -> if (cnt > 0) receiveGift(to.getLong(0), id, cnt) }
        JSONObject().put("coins", coinsOf(mid))
    }

    /** /live/misc/send_gift_reward_check: a gift of the catalogue may be asked for in a chat. */
    fun giftRewardCheck(b: JSONObject): JSONObject = synchronized(lock) {
        if (b.optLong("gift_id") !in gifts) throw BackendError(-1, "no such gift")
        JSONObject()
    }

    /** /live/misc/send_gift_reward: the gift asked for in a chat, paid with coins; -10101 when they fall short. */
    fun sendGiftReward(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val sent = sendGift(mid, b)
        if (sent.optInt("status") == 2) throw BackendError(-10101, "not enough coins")
        if (sent.optInt("status") != 1) throw BackendError(-1, "no such gift")
        JSONObject().put("coins", coinsOf(mid))
    }

    /** An account's wish: [total] of the gift, counted from the gifts it had received when the wish was made ([from]). */
    private class Wish(val giftId: Long, val total: Int, val from: Long)

    private val wishes = HashMap<Long, List<Wish>>()

    /** The account's wish list as its app sets it (update_wish_gift): gift id to count wished. */
    fun setWishes(mid: Long, wished: Map<Long, Int>) = synchronized(lock) {
        wishes[mid] = wished.map { (id, total) -> Wish(id, total, receivedCount(mid, id)) }
    }

    /** How many of the wished gift the account has received since the wish. */
    fun wishReceived(mid: Long, giftId: Long): Int = synchronized(lock) {
        wishes[mid]?.firstOrNull { it.giftId == giftId }?.let { wishReceived(mid, it) } ?: 0
    }

    private fun wishReceived(mid: Long, w: Wish) = (receivedCount(mid, w.giftId) - w.from).toInt().coerceIn(0, w.total)

    /** WishGiftDetailJson of target_mid (/wish_gift/app/v1/detail): the wished gifts with their progress. */
    fun wishDetail(b: JSONObject): JSONObject = synchronized(lock) {
        val target = b.optLong("target_mid")
        val list = JSONArray()
        wishes[target]?.forEach { w ->
            val g = gifts[w.giftId] ?: return@forEach
            list.put(JSONObject().put("total", w.total).put("received", wishReceived(target, w))
                .put("gift_info", JSONObject().put("gift_id", g.id).put("coin_costs", g.cost).put("gift_icon", "")
                    .put("gift_name", g.name).put("tab_id", 1).put("et", 0).put("status", 1)))
        }
        JSONObject().put("wish_gift_list", list).put("gift_givers_count", 0).put("topN_gift_givers", JSONArray())
            .put("award_list", JSONArray())
    }

    /** The caller's new wish list (/wish_gift/app/v1/anchor/update_wish_gift: "gift_list" of gift_id, total). */
    fun updateWishes(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val list = b.optJSONArray("gift_list") ?: JSONArray()
        setWishes(mid, (0 until list.length()).map { list.getJSONObject(it) }.associate { it.optLong("gift_id") to it.optInt("total") })
        JSONObject()
    }

    private val BACKPACK_GIFT = 22221000

    /** The catalogue fields of the special gift kinds: their gift_type and what that kind carries. */
    private val giftKinds = HashMap<Long, JSONObject>()

    private fun addGiftOfKind(name: String, cost: Long, kind: JSONObject): Long = addGift(name, cost).also { giftKinds[it] = kind }

    /** A noble gift (gift_type 1001): the app lets only a noble of [level] or above send it. */
    fun addNobleGift(name: String, cost: Long, level: Int): Long = synchronized(lock) {
        addGiftOfKind(name, cost, JSONObject().put("gift_type", 1001).put("min_level_id", level).put("noble_gift_info",
            JSONObject().put("noble_id", level).put("noble_level", level).put("noble_name", "Noble $level").put("noble_static_icon", "")))
    }

    /** CheckGiftNobleJson of check_gift_noble: the caller's noble info (null: not a noble) and the noble the gift needs. */
    fun checkGiftNoble(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val need = giftKinds[b.optLong("gift_id")]?.optJSONObject("noble_gift_info") ?: throw BackendError(-1, "not a noble gift")
        JSONObject().put("noble_user_info", accounts[mid]?.let { livePrivilege(it)?.optJSONObject("noble_info") }).put("noble_user_gift_info", need)
    }

    /** A relation (CP) gift, gift_type 1008: sent with one of the love texts. */
    fun addCpGift(name: String, cost: Long): Long = synchronized(lock) { addGiftOfKind(name, cost, JSONObject().put("gift_type", 1008)) }

    /** The love texts a CP gift may carry (ids from 1), as the operators write them. */
    private val cpLoveTexts = ArrayList<String>()
    /** The love text of the last CP gift each account received. */
    private val cpTextsReceived = HashMap<Long, String>()

    fun addCpLoveText(text: String) = synchronized(lock) { cpLoveTexts += text }

    fun cpTextOf(mid: Long): String? = synchronized(lock) { cpTextsReceived[mid] }

    /** CpGiftLoveTextJson list of /gift_v2/app/v1/cp_gift_text. */
    fun cpLoveTextList(): JSONArray = synchronized(lock) {
        JSONArray().apply { cpLoveTexts.forEachIndexed { i, text -> put(JSONObject().put("id", i + 1).put("text", text)) } }
    }

    /** A special pack (lucky bag) or wish lamp and the prizes it opens into, drawn in turn. */
    private class SpecialPack(val prizes: List<Long>) { var drawn = 0 }

    private val specialPacks = HashMap<Long, SpecialPack>()

    /** A special pack, gift_type 888: each one sent opens into the next of [prizes] for its receiver. */
    fun addSpecialPack(name: String, cost: Long, prizes: List<Long>): Long = synchronized(lock) {
        addGiftOfKind(name, cost, JSONObject().put("gift_type", 888)).also { specialPacks[it] = SpecialPack(prizes) }
    }

    /** A wish lamp, gift_type 666: bought and sent as a special pack is; each one lit draws the next of [prizes]. */
    fun addWishLamp(name: String, cost: Long, prizes: List<Long>): Long = synchronized(lock) {
        addGiftOfKind(name, cost, JSONObject().put("gift_type", 666)).also { specialPacks[it] = SpecialPack(prizes) }
    }

    private fun specialPackOf(b: JSONObject) = gifts[b.optLong("gift_id")]?.takeIf { it.id in specialPacks } ?: throw BackendError(-1, "no such pack")

    /** The packs a send needs that the caller's backpack lacks: these are bought with coins as it goes. */
    private fun packsToBuy(mid: Long, g: Gift, b: JSONObject) =
        (b.optLong("cnt") * (b.optJSONArray("to_mids")?.length() ?: 0) - backpackCount(mid, g.id)).coerceAtLeast(0)

    /** SpecialPackCardInfo of special_pack/v2/send_preview (BuyLightUpJson of wish_lamp get_card_info): the coupons (packs) to buy for the send, the prompt shown when any. */
    fun specialPackPreview(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val g = specialPackOf(b)
        val buy = packsToBuy(mid, g, b)
        JSONObject().put("is_show", buy > 0).put("total_cost", buy * g.cost)
            .put("card_info", JSONObject().put("icon", "").put("name", "${g.name} coupon").put("num", buy))
            .put("seat_info", JSONObject().put("seat_expire", 0).put("seat_icon", "").put("seat_id", g.id).put("seat_name", g.name))
    }

    /**
     * SendGiftResult of special_pack/v2/send (SendLightUpResult of wish_lamp/v2/send): "cnt" packs to each of "to_mids", from the backpack
     * first and bought with coins for the rest (refused when they fall short: the app reads any
     * reply as sent); each pack opens
     * into its next prize, which the receiver gets ("send_gifts").
     */
    fun sendSpecialPack(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val g = specialPackOf(b)
        val pack = specialPacks.getValue(g.id)
        val to = b.optJSONArray("to_mids") ?: JSONArray()
        val receivers = (0 until to.length()).map { to.getLong(it) }
        if (b.optInt("cnt") <= 0 || receivers.isEmpty() || receivers.any { it !in accounts }) throw BackendError(-1, "no one to send to")
        val buy = packsToBuy(mid, g, b)
        if (coinsOf(mid) < buy * g.cost) throw BackendError(-1, "not enough coins")
        coins[mid] = coinsOf(mid) - buy * g.cost
        if (backpackCount(mid, g.id) > 0) backpacks.getValue(mid)[g.id] = backpackCount(mid, g.id) - (b.optLong("cnt") * receivers.size - buy)
        val sent = JSONArray()
        receivers.forEach { r ->
            repeat(b.optInt("cnt")) {
                val prize = gifts.getValue(pack.prizes[pack.drawn++ % pack.prizes.size])
                receiveGift(r, prize.id, 1)
                sent.put(JSONObject().put("mid", mid).put("to_mid", r).put("product_id", prize.id).put("product_num", 1)
                    .put("product_cost", prize.cost).put("product_icon", "").put("product_name", prize.name))
            }
        }
        billGift(b.optLong("room_id"), buy * g.cost)
        JSONObject().put("status", 1).put("coins", coinsOf(mid)).put("content", "${g.name} x${b.optInt("cnt")}").put("send_gifts", sent)
            .put("cnt", b.optInt("cnt")).put("is_win", true)
    }

    // ---- searching the address book, the favourability address book, CP relations with their rings, a pair's relationships ----

    /**
     * UserMemberDataJson of /live/attention/my_friends_search (fans null), my_atts_search (false)
     * and my_fans_search (true): the caller's friends, followings or fans whose name holds "id" or
     * whose id is it, each with the caller's relation to it as "atted"; all in one page.
     */
    fun searchContacts(mid: Long, fans: Boolean?, b: JSONObject): JSONObject = synchronized(lock) {
        val me = accounts.getValue(mid)
        val key = b.optString("id").trim()
        val list = JSONArray()
        accounts.values.filter { if (fans == null) atted(mid, it) == 2 else if (fans) mid in it.follows else it.mid in me.follows }
            .filter { key.isNotEmpty() && (it.mid.toString() == key || it.name.orEmpty().contains(key, ignoreCase = true)) }
            .sortedByDescending { it.mid }.forEach { list.put(member(it).put("atted", atted(mid, it))) }
        JSONObject().put("list", list).put("offset", list.length()).put("more", false)
    }

    /**
     * UserMemberFavorDataJson of /social_contact/app/favor_ability/favor_list: the accounts the
     * caller has favourability with (tasks done together), the highest first, or only "mid" when
     * given (the id searched); each a MemberAddressBookExt with its member.
     */
    fun favorList(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val guests = tasksDone.filter { mid == it[0] || mid == it[1] }.map { if (it[0] == mid) it[1] else it[0] }.distinct()
            .filter { it in accounts && (!b.has("mid") || it == b.optLong("mid")) }
            .map { it to favorScore(mid, it) }.filter { it.second > 0 }.sortedByDescending { it.second }
        val start = b.optInt("offset", 0)
        val page = guests.drop(start).take(PAGE_SIZE)
        val list = JSONArray()
        page.forEach { (guest, score) ->
            val a = accounts.getValue(guest)
            list.put(JSONObject().put("guest_mid", guest.toString()).put("level", favorLevel(score)?.level ?: 0).put("score", score.toString())
                .put("is_online", 0).put("is_freeze", false).put("member", member(a).put("atted", atted(mid, a))))
        }
        JSONObject().put("list", list).put("offset", start + page.size).put("more", start + page.size < guests.size)
    }

    /** A CP relation two accounts built (left the one who invited): the rings used on it, with their counts, and the one worn. */
    private class CpRelation(val id: Long, val left: Long, val right: Long, val built: Long) {
        val rings = LinkedHashMap<Long, Long>()
        var worn: Long? = null
    }

    private val cpRelations = ArrayList<CpRelation>()
    private var nextCpId = 700_001L

    /** A CP relation [a] and [b] built earlier; returns its id. */
    fun addCp(a: Long, b: Long): Long = synchronized(lock) {
        accounts.getValue(a); accounts.getValue(b)
        CpRelation(nextCpId++, a, b, System.currentTimeMillis()).also { cpRelations += it }.id
    }

    /** The CP relation's rings (ring id to count) and the one worn (null: the default). */
    fun cpRingsOf(id: Long): Map<Long, Long> = synchronized(lock) { cpRelation(id).rings.toMap() }

    fun cpWornRingOf(id: Long): Long? = synchronized(lock) { cpRelation(id).worn }

    private fun cpRelation(id: Long) = cpRelations.firstOrNull { it.id == id } ?: throw BackendError(-1, "relationship not found")

    private fun cpOf(mid: Long) = cpRelations.firstOrNull { it.left == mid || it.right == mid }

    /** The ring a CP shows: the one worn, else the first used on it. */
    private fun cpShownRing(r: CpRelation) = r.worn ?: r.rings.keys.firstOrNull()

    private fun cpRingInfo(r: CpRelation, ringId: Long) = JSONObject().put("ring_id", ringId).put("name", ringNames[ringId])
        .put("level", 1).put("count", r.rings[ringId] ?: 0L).put("is_wear", r.worn == ringId)

    /** RingCp of a CP relation seen from [side] (left_* its user, right_* the partner). */
    private fun ringCp(r: CpRelation, side: Long): JSONObject {
        val me = accounts.getValue(side)
        val other = accounts.getValue(if (side == r.left) r.right else r.left)
        val days = (System.currentTimeMillis() - r.built) / 86_400_000L + 1
        return JSONObject().put("ring_id", cpShownRing(r)).put("left_mid", me.mid).put("left_name", me.name).put("left_avatar", me.avatar)
            .put("right_mid", other.mid).put("right_name", other.name).put("right_avatar", other.avatar)
            .put("total_days", days).put("is_wear", r.worn != null).put("ring_level", 1)
            .put("jump_url", "router://openRelationships?page=ours&target_mid=${me.mid}&peer_mid=${other.mid}&tab=bond")
    }

    /**
     * RingUseCpResp of /social_contact/app/ring/cp/use_ring: the caller uses a ring it holds on its
     * CP relation; the ring leaves its stock and counts on the relation.
     */
    fun useCpRing(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val ringId = b.optLong("ring_id")
        val stock = ringStock[mid]
        if ((stock?.get(ringId) ?: 0L) <= 0L) throw BackendError(-1, "you don't hold this ring")
        val r = cpOf(mid) ?: throw BackendError(-1, "you have no CP to use this ring with")
        stock!![ringId] = stock.getValue(ringId) - 1
        r.rings[ringId] = (r.rings[ringId] ?: 0L) + 1
        val cp = ringCp(r, mid)
        JSONObject().put("title", "\${${cp.optString("left_name")}} & \${${cp.optString("right_name")}}").put("colors", JSONArray())
            .put("ring_name", ringNames[ringId]).put("left_avatar", cp.optString("left_avatar")).put("right_avatar", cp.optString("right_avatar"))
            .put("jump_url", cp.getString("jump_url"))
    }

    /** RingCp of /social_contact/app/ring/cp/get_user_cp: target_mid's CP (none: an empty one), or the relation relationship_id from the caller's side. */
    fun userCp(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        if (b.has("relationship_id")) {
            val r = cpRelation(b.optLong("relationship_id"))
            return@synchronized ringCp(r, if (mid == r.right) r.right else r.left)
        }
        val target = accounts[b.optLong("target_mid")] ?: throw BackendError(-1, "user not found")
        cpOf(target.mid)?.let { ringCp(it, target.mid) } ?: JSONObject()
    }

    /** CpRelationshipRingsResponse of /social_contact/app/ring/cp/relationship_rings: the rings used on the relation (all in one page), the worn one and the default. */
    fun cpRelationshipRings(b: JSONObject): JSONObject = synchronized(lock) {
        val r = cpRelation(b.optLong("relationship_id"))
        val result = JSONObject().put("list", JSONArray(r.rings.keys.map { cpRingInfo(r, it) })).put("has_more", false).put("page_token", "")
        r.worn?.let { result.put("wear_ring", cpRingInfo(r, it)) }
        r.rings.keys.firstOrNull()?.let { result.put("default_ring", cpRingInfo(r, it)) }
        result
    }

    /** WearCpRingResponse of /social_contact/app/ring/cp/get_wear_ring: the ring the relation wears. */
    fun cpWearRing(b: JSONObject): JSONObject = synchronized(lock) {
        val r = cpRelation(b.optLong("relationship_id"))
        JSONObject().apply { r.worn?.let { put("wear_ring", cpRingInfo(r, it)) } }
    }

    /** /social_contact/app/ring/cp/wear_ring: one of the pair wears ring_id, used on the relation (is_wear), or goes back to the default. */
    fun wearCpRing(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = cpRelation(b.optLong("relationship_id"))
        if (mid != r.left && mid != r.right) throw BackendError(-1, "not your relationship")
        if (b.optBoolean("is_wear")) {
            val ringId = b.optLong("ring_id")
            if (ringId !in r.rings) throw BackendError(-1, "this ring is not used on the relationship")
            r.worn = ringId
        } else {
            r.worn = null
        }
        JSONObject()
    }

    /** /social_contact/app/ring/cp/force_dissolve: one of the pair ends the CP relation. */
    fun forceDissolveCp(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = cpRelation(b.optLong("relationship_id"))
        if (mid != r.left && mid != r.right) throw BackendError(-1, "not your relationship")
        cpRelations -= r
        JSONObject()
    }

    /** RelationshipCpItem of each ring used on the relation, from [side]'s view. */
    private fun cpItems(r: CpRelation, side: Long): JSONArray {
        val cp = ringCp(r, side)
        return JSONArray(r.rings.map { (ringId, count) ->
            JSONObject().put("relationship_id", r.id).put("ring_id", ringId).put("ring_name", ringNames[ringId]).put("count", count)
                .put("left_mid", cp.getLong("left_mid")).put("left_name", cp.optString("left_name")).put("left_avatar", cp.optString("left_avatar"))
                .put("right_mid", cp.getLong("right_mid")).put("right_name", cp.optString("right_name")).put("right_avatar", cp.optString("right_avatar"))
                .put("total_days", cp.getLong("total_days")).put("ring_level", 1).put("jump_url", cp.getString("jump_url"))
        })
    }

    private fun cpGroup(r: CpRelation, side: Long): JSONObject {
        val items = cpItems(r, side)
        val first = items.optJSONObject(0)
        val other = if (side == r.left) r.right else r.left
        return JSONObject().put("left_mid", side).put("left_avatar", accounts.getValue(side).avatar).put("right_mid", other)
            .put("right_avatar", accounts.getValue(other).avatar).put("count", r.rings.values.sum()).put("relationships", items)
            .also { if (first == null) it.remove("relationships") }
    }

    /** RelationshipCpGroupsPage of the user overview: each CP relation of [mid] that rings were used on. */
    private fun cpGroupsPage(mid: Long) = JSONObject().put("has_more", false)
        .put("groups", JSONArray(cpRelations.filter { (it.left == mid || it.right == mid) && it.rings.isNotEmpty() }.map { cpGroup(it, mid) }))

    /**
     * RelationshipPairOverviewResponse of /social_contact/app/relationships/pair_overview (and
     * pair_more: all comes in one page): the CP relation between mid and target_mid, its rings.
     */
    fun pairOverview(b: JSONObject): JSONObject = synchronized(lock) {
        val mid = b.optLong("mid")
        val target = b.optLong("target_mid")
        if (mid !in accounts || target !in accounts) throw BackendError(-1, "user not found")
        val page = JSONObject().put("has_more", false)
        cpRelations.firstOrNull { setOf(it.left, it.right) == setOf(mid, target) && it.rings.isNotEmpty() }?.let { page.put("group", cpGroup(it, mid)) }
        val limited = liveQualifys(mid, target).map(::qualifyInfo)
        val qualify = JSONObject().put("has_more", false).put("group", JSONObject().put("left_mid", mid.toString()).put("right_mid", target.toString())
            .put("count", limited.size.toString()).put("relationships", JSONArray(limited)))
        JSONObject().put("cp_relationship", page).put("qualify_relationship", qualify).put("auction_relationship", auctionGroupPage(mid, target))
    }

    /** The close-friend space's tasks the operators set (IntimacySpaceTaskList.Task: name, title, sub_title, progress, action); none until set. */
    var closeFriendTasks = JSONArray()

    /** The qualifications a close-friend pair can unlock on its wall (IntimacySpaceQualifyRule.Asset); none until set. */
    var closeFriendQualifyAssets = JSONArray()

    /** Each pair's unlocked wall qualifications (IntimacySpaceQualifyList.Item), as the operators granted them. */
    private val closeFriendUnlocks = HashMap<Set<Long>, JSONArray>()

    fun unlockCloseFriendQualify(a: Long, b: Long, item: JSONObject) = synchronized(lock) { closeFriendUnlocks.getOrPut(setOf(a, b)) { JSONArray() }.put(item) }

    /** Who stepped into whose close-friend space on which day: (mid, target_mid, epoch day). */
    private val spaceSteps = HashSet<List<Long>>()

    private fun builtIntimacy(mid: Long, other: Long) =
        intimacies.lastOrNull { it.status == 1 && setOf(it.inviter, it.invited) == setOf(mid, other) }

    /** IntimacySpaceTaskList of /social_contact/app/relation/list_tasks: the day's step into the space (done once the caller stepped in today), then the operators' tasks. */
    fun closeFriendTaskList(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val stepped = listOf(mid, b.optLong("target_mid"), LocalDate.now().toEpochDay()) in spaceSteps
        val step = JSONObject().put("name", "step_space").put("progress", JSONObject().put("total", 1).put("current", if (stepped) 1 else 0))
        JSONObject().put("tasks", JSONArray().put(step).apply { for (i in 0 until closeFriendTasks.length()) put(closeFriendTasks.get(i)) })
    }

    /** /social_contact/app/relation/step_space: the caller steps into its close-friend space with target_mid today. */
    fun stepSpace(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val other = b.optLong("target_mid")
        builtIntimacy(mid, other) ?: throw BackendError(-2002, "relation not found")
        spaceSteps += listOf(mid, other, LocalDate.now().toEpochDay())
        JSONObject()
    }

    fun closeFriendQualifyRule(): JSONObject = synchronized(lock) { JSONObject().put("qualify_assets", JSONArray(closeFriendQualifyAssets.toString())) }

    /** IntimacySpaceQualifyList of /social_contact/app/relation/list_space_qualifys: what the pair unlocked on its wall. */
    fun spaceQualifys(b: JSONObject): JSONObject = synchronized(lock) {
        val unlocked = closeFriendUnlocks[setOf(b.optLong("mid"), b.optLong("target_mid"))]
        JSONObject().put("qualify_relations", JSONArray().apply { if (unlocked != null) put(JSONObject().put("qualify_infos", JSONArray(unlocked.toString()))) })
    }

    /** /social_contact/app/relation/dissolve: one of the pair ends the built relation relation_id. */
    fun dissolveIntimacy(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = intimacies.firstOrNull { it.id == b.optString("relation_id") && it.status == 1 && (it.inviter == mid || it.invited == mid) }
            ?: throw BackendError(-2002, "relation not found")
        intimacies -= r
        JSONObject()
    }

    /** A limited (qualify) relation [mid] holds with [target]: its name, when it expires (epoch seconds), and whether the holder pinned it. */
    private class QualifyRelation(val id: String, val mid: Long, val target: Long, val name: String, val expire: Long) {
        var top = false
    }

    private val qualifyRelations = ArrayList<QualifyRelation>()

    /** [mid] holds the limited relation [name] with [target] for [days] days (the operators' grant); returns its id. */
    fun addQualifyRelation(mid: Long, target: Long, name: String, days: Int): String = synchronized(lock) {
        accounts.getValue(mid); accounts.getValue(target)
        val expire = System.currentTimeMillis() / 1000 + days * 86_400L
        QualifyRelation("q${nextRelationId++}", mid, target, name, expire).also { qualifyRelations += it }.id
    }

    /** QualifyInfo (and RelationshipQualifyItem) of a limited relation. */
    private fun qualifyInfo(q: QualifyRelation): JSONObject {
        val left = (q.expire - System.currentTimeMillis() / 1000).coerceAtLeast(0) / 86_400
        fun user(a: Account) = intimacyUser(a).put("qualify_name", q.name)
        return JSONObject().put("id", q.id).put("name", q.name).put("top", q.top).put("left_valid_day", left.toString())
            .put("expire_time", q.expire).put("user", user(accounts.getValue(q.mid))).put("target_user", user(accounts.getValue(q.target)))
            .put("background_url", "").put("frame_url", "").put("label_url", "").put("name_url", "").put("preview_url", "").put("from_text", "")
    }

    private fun liveQualifys(mid: Long, target: Long?) = qualifyRelations
        .filter { it.expire > System.currentTimeMillis() / 1000 && (it.mid == mid || it.target == mid) && (target == null || setOf(it.mid, it.target) == setOf(mid, target)) }
        .sortedByDescending { it.top }

    /** RelationshipQualifyGroupsPage of the user overview: [mid]'s limited relations, a group a pair. */
    private fun qualifyGroupsPage(mid: Long) = JSONObject().put("has_more", false).put("groups", JSONArray(liveQualifys(mid, null)
        .groupBy { setOf(it.mid, it.target) }.values.map { JSONObject().put("count", it.size.toString()).put("relationships", JSONArray(it.map(::qualifyInfo))) }))

    /**
     * IntimacyLimiRelationList of /social_contact/app/relation/list_qualifys: the limited relations
     * of mid (with target_mid only: those between the two), pinned first, grouped by pair; one page.
     */
    fun listQualifys(b: JSONObject): JSONObject = synchronized(lock) {
        val mid = b.optLong("mid").takeIf { it > 0 } ?: b.optLong("target_mid")
        val target = if (b.has("mid") && b.has("target_mid")) b.optLong("target_mid") else null
        val groups = liveQualifys(mid, target).groupBy { setOf(it.mid, it.target) }.values
            .map { JSONObject().put("qualify_infos", JSONArray(it.map(::qualifyInfo))) }
        JSONObject().put("qualify_relations", JSONArray(groups)).put("next_page_token", "")
    }

    /** /social_contact/app/relation/top_qualify: the caller pins (mode 1) or unpins (2) its limited relation qualify_relation_id. */
    fun topQualify(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val q = qualifyRelations.firstOrNull { it.id == b.optString("qualify_relation_id") && (it.mid == mid || it.target == mid) }
            ?: throw BackendError(-1, "relation not found")
        q.top = b.optInt("mode") == 1
        JSONObject()
    }

    /** Each pair's mic line setting (MicEffectSettingResponse.cur_setting), as the pair set it. */
    private val micLineSettings = HashMap<Set<Long>, String>()

    fun setMicLineSetting(mid: Long, target: Long, key: String) = synchronized(lock) { micLineSettings[setOf(mid, target)] = key }

    /** MicEffectSettingResponse of /social_contact/app/relation/get_mic_effect_setting: the pair's mic line setting (none: unset). */
    fun micEffectSetting(b: JSONObject): JSONObject = synchronized(lock) {
        JSONObject().put("cur_setting", micLineSettings[setOf(b.optLong("mid"), b.optLong("target_mid"))])
    }

    /** IntimacyRelationList of /social_contact/app/relation/list: mid's built relations (kind 1, close friends), from mid's side, in one page. */
    fun intimacyList(b: JSONObject): JSONObject = synchronized(lock) {
        val who = accounts[b.optLong("mid")] ?: throw BackendError(-1, "user not found")
        val list = JSONArray()
        intimacies.filter { it.status == 1 && (it.inviter == who.mid || it.invited == who.mid) }.forEach {
            val other = accounts.getValue(if (it.inviter == who.mid) it.invited else it.inviter)
            list.put(JSONObject().put("id", it.id).put("name", it.name).put("grade_id", intimacyGrade(it.id)).put("kind_id", 1)
                .put("user", intimacyUser(who)).put("target_user", intimacyUser(other)))
        }
        JSONObject().put("relations", list).put("next_page_token", "")
    }

    /** Who asked whom to clear their favourability (from, to), not answered yet. */
    private val favorClearRequests = LinkedHashSet<Pair<Long, Long>>()

    /** [from] asks [to] to clear their favourability; [to]'s next favor_ability_notify with [from] shows the clearing dialog. */
    fun requestFavorClear(from: Long, to: Long) = synchronized(lock) { accounts.getValue(from); accounts.getValue(to); favorClearRequests += from to to }

    /** The clearing dialog (box notify_type 3) for [mid] when [guest] asked to clear, else null. */
    private fun favorClearNotify(mid: Long, guest: Long): JSONObject? = if ((guest to mid) !in favorClearRequests) null else
        JSONObject().put("box_notify", JSONObject().put("notify_type", 3)
            .put("members", JSONArray().put(member(accounts.getValue(mid))).put(member(accounts.getValue(guest)))))

    /** /social_contact/app/favor_ability/clear_favor: mid answers guest_id's request; status 1 agrees and the pair's favourability is cleared, else it stays. */
    fun clearFavor(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val guest = b.optLong("guest_id")
        if (!favorClearRequests.remove(guest to mid)) throw BackendError(-1, "no clearing request")
        if (b.optInt("status") == 1) tasksDone.removeIf { setOf(it[0], it[1]) == setOf(mid, guest) }
        JSONObject()
    }

    // ---- messages: user states for the chat's member cache (the new-message banners) ----

    /**
     * UserStatusJson of /account_v2/app/user/batch_status: for each known account in "mids", whether
     * it is online (as [online] says: it holds an IM connection), banned, and its noble info.
     */
    fun batchStatus(b: JSONObject, online: (Long) -> Boolean): JSONObject = synchronized(lock) {
        val mids = b.optJSONArray("mids") ?: JSONArray()
        val map = JSONObject()
        for (i in 0 until mids.length()) {
            val a = accounts[mids.optLong(i)] ?: continue
            map.put(a.mid.toString(), JSONObject().put("is_online", online(a.mid)).put("is_banned", false)
                .put("nobel", livePrivilege(a)?.optJSONObject("noble_info") ?: JSONObject()))
        }
        JSONObject().put("interval_seconds", 60).put("map", map)
    }

    /**
     * NotifyDataJson of /push/list_sys: the caller's notifications of one "category", newest
     * first, all on one page. Category 1 lists the accounts that follow the caller (kind 1); the
     * others list the likes (kind 2) and comments (kind 3) that others gave the caller's posts.
     */
    fun notifyList(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val items = ArrayList<JSONObject>()
        fun item(kind: Int, from: Long, desc: String, ct: Long, p: Post?, cid: Long = 0L) = JSONObject()
            .put("atted_user", member(accounts.getValue(from)).put("atted", atted(mid, accounts.getValue(from))))
            .put("kind", kind).put("desc", desc).put("ct", ct).put("fid", p?.fid ?: 0L).put("cid", cid)
            .put("cover_title", p?.text ?: "").put("is_del_comment", false).put("target_id", p?.fid ?: 0L)
        if (b.optInt("category") == 1) {
            accounts.values.filter { mid in it.follows }.forEach { items += item(1, it.mid, "", 0L, null) }
        } else {
            posts.filter { it.author == mid }.forEach { p ->
                p.likes.forEach { (liker, ts) -> if (liker != mid) items += item(2, liker, "Liked your post", ts, p) }
                p.comments.forEach { c ->
                    val from = c.getJSONObject("member").getLong("mid")
                    if (from != mid) items += item(3, from, c.getString("text"), c.getLong("ct"), p, c.getLong("cid"))
                }
            }
        }
        JSONObject().put("list", JSONArray(items.sortedByDescending { it.getLong("ct") })).put("last_id", "").put("more", false)
    }

    private val quickMessages = HashMap<Long, ArrayList<String>>()

    /** Adds a quick phrase to the account's list (the web page's part, where the user writes them). */
    fun addQuickMessage(mid: Long, text: String) = synchronized(lock) { quickMessages.getOrPut(mid) { ArrayList() } += text }

    /** QuickMessageListJson of /accost_strategy/app/v1/quick_msg_list: the caller's quick phrases, in the order written. */
    fun quickMessageList(mid: Long): JSONObject = synchronized(lock) {
        val list = JSONArray()
        quickMessages[mid].orEmpty().forEachIndexed { i, text -> list.put(JSONObject().put("msg_id", i + 1L).put("msg", text).put("status", 1)) }
        JSONObject().put("list", list).put("switch_status", 0)
    }

    /** A contact card (ContactCardItem): status 1 under review, 2 approved, 4 an approved card's edit under review. */
    private class ContactCard(val id: Long, var type: String, var account: String, var status: Int)

    private val contactCards = HashMap<Long, ArrayList<ContactCard>>()
    /** Cards sent, by sender: the day (epoch day) and the receiver of each. */
    private val contactCardsSent = HashMap<Long, ArrayList<Pair<Long, Long>>>()
    private var nextContactId = 900_001L
    private val contactCardsPerDay = 5
    private val contactCardsMax = 3

    /** Adds an approved contact card (the review's part) to the account; returns its id. */
    fun addContactCard(mid: Long, type: String, account: String): Long = synchronized(lock) {
        ContactCard(nextContactId++, type, account, 2).also { contactCards.getOrPut(mid) { ArrayList() } += it }.id
    }

    private fun sentToday(mid: Long) = contactCardsSent[mid].orEmpty().count { it.first == java.time.LocalDate.now().toEpochDay() }

    private fun idCardJson(mid: Long, c: ContactCard) = JSONObject()
        .put("contact", JSONObject().put("id", c.id).put("contact_type", c.type).put("contact_account", c.account)
            .put("contact_logo", "").put("status", c.status))
        .put("background_url", "").put("corner_url", "").put("colors", JSONArray())
        .put("can_send", (c.status == 2 || c.status == 4) && sentToday(mid) < contactCardsPerDay)

    /** MyContactCardResponse of my_id_card: the caller's cards and today's send quota. */
    fun myContactCards(mid: Long): JSONObject = synchronized(lock) {
        val cards = contactCards[mid].orEmpty()
        JSONObject().put("id_cards", JSONArray(cards.map { idCardJson(mid, it) })).put("used", sentToday(mid))
            .put("total", contactCardsPerDay).put("can_add", cards.size < contactCardsMax)
    }

    /** UpdateContactCardResponse of contact_update: adds a card (id 0) or edits one; either waits for review. */
    fun updateContactCard(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val c = b.getJSONObject("contact")
        val cards = contactCards.getOrPut(mid) { ArrayList() }
        val type = c.optString("contact_type")
        val account = c.optString("contact_account")
        if (type.isEmpty() || account.isBlank()) return JSONObject().put("err_msg", "contact is empty").put("res", 1)
        val card = cards.firstOrNull { it.id == c.optLong("id") }
        if (card == null) {
            if (cards.size >= contactCardsMax) return JSONObject().put("err_msg", "too many cards").put("res", 1)
            cards += ContactCard(nextContactId++, type, account, 1)
        } else {
            card.type = type
            card.account = account
            card.status = if (card.status == 2 || card.status == 4) 4 else 1
        }
        JSONObject().put("err_msg", "").put("res", 0)
    }

    fun deleteContactCard(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        contactCards[mid]?.removeIf { it.id == b.optLong("contact_id") }
        JSONObject().put("err_msg", "")
    }

    /** SendContactCardResponse of send_contact: the card sent to "target_mid", counted in today's quota. */
    fun sendContactCard(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val card = contactCards[mid].orEmpty().firstOrNull { it.id == b.optLong("contact_id") }
            ?: return JSONObject().put("err_msg", "card not found")
        if (!accounts.containsKey(b.optLong("target_mid"))) return JSONObject().put("err_msg", "user not found")
        if (!idCardJson(mid, card).getBoolean("can_send")) return JSONObject().put("err_msg", "limit reached")
        contactCardsSent.getOrPut(mid) { ArrayList() } += java.time.LocalDate.now().toEpochDay() to b.optLong("target_mid")
        JSONObject().put("err_msg", "").put("id_card", idCardJson(mid, card))
    }

    // ---- social/VIP/orders (a host's orders and order calls, nobles in a room, weekly cards, newcomer tasks, service hosts, families, users' online status, heart match) ----

    /** RoomOnlineDataJson of /live/room/online_nobel_user_list: the nobles in room_id now, highest level first, page_num (from 1) of page_size. */
    fun onlineNobles(b: JSONObject): JSONObject = synchronized(lock) {
        val r = rooms.firstOrNull { it.id == b.optLong("room_id") } ?: throw BackendError(-1, "room not found")
        val all = r.members.filter { it in nobles }.sortedByDescending { nobles.getValue(it).level }
        val size = b.optInt("page_size", PAGE_SIZE).coerceAtLeast(1)
        val page = all.drop((b.optInt("page_num", 1).coerceAtLeast(1) - 1) * size).take(size)
        val list = JSONArray()
        page.forEach { list.put(JSONObject().put("member", member(accounts.getValue(it)))) }
        JSONObject().put("aristocracy_list", list).put("aristocracy_cnt", all.size).put("more", if (all.size > page.size) 1 else 0)
    }

    /** Nobles' terms: when each noble's rank runs out (epoch seconds), and whether it renews on its own then. */
    private val nobleExpiry = HashMap<Long, Long>()
    private val nobleAutoRenew = HashMap<Long, Boolean>()

    fun nobleAutoRenewOf(mid: Long): Boolean? = synchronized(lock) { nobleAutoRenew[mid] }

    /** [mid] buys [level] for [days] (a renewal when it holds that rank): the notify message (type 1099) the server pushes them. */
    fun upgradeNoble(mid: Long, level: Int, days: Long): JSONObject = synchronized(lock) {
        val old = nobles[mid]?.level ?: 0
        val renew = old == level
        if (!renew) setNoble(mid, level)
        val expire = maxOf(nobleExpiry[mid]?.takeIf { renew } ?: 0L, System.currentTimeMillis() / 1000) + days * 86_400L
        nobleExpiry[mid] = expire
        val identity = { l: Int -> JSONObject().put("identityName", if (l == 0) "" else "Noble $l").put("icon", "") }
        val current = identity(level).put("outroom_noble_animation", JSONObject().put("cur_noble_name", "Noble $level").put("expire_time", expire))
        val src = JSONObject().put("member", member(accounts.getValue(mid)))
            .put("identityUpgrade", JSONObject().put("oldIdentity", identity(old)).put("currentIdentity", current).put("is_renew", renew))
        JSONObject().put("type", 1099).put("to_mid", mid).put("ct", System.currentTimeMillis() / 1000).put("src", src)
    }

    /** /privilege_v2/app/noble/auto_renew: the caller, a noble of noble_id, turns renewing on its own on (auto_pay_noble 1) or off (0). */
    fun setNobleAutoRenew(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val noble = nobles[mid] ?: throw BackendError(-1, "not a noble")
        if (b.optInt("noble_id") != noble.level) throw BackendError(-1, "not the caller's noble rank")
        nobleAutoRenew[mid] = b.optInt("auto_pay_noble") == 1
        JSONObject().put("msg", if (nobleAutoRenew[mid] == true) "Auto-renewal on" else "Auto-renewal off")
    }

    /** Weekly cards: the day (epoch day) each account's card runs out. */
    private val weeklyCards = HashMap<Long, Long>()

    /** The account bought a weekly card running [days] from today. */
    fun setWeeklyCard(mid: Long, days: Long) = synchronized(lock) { weeklyCards[mid] = LocalDate.now().toEpochDay() + days }

    /** WeeklyCardRedDotJson of /rights_center/app/weekly_card/red_hot: the entrance (and its dot) for an account with no card running. */
    fun weeklyCardRedHot(mid: Long): JSONObject = synchronized(lock) {
        val running = (weeklyCards[mid] ?: 0L) > LocalDate.now().toEpochDay()
        JSONObject().put("is_show_red_hot", !running).put("is_show_entry", !running).put("top_icon_url", "")
    }


    /** The weekly card's pack: its coupons, what they are worth and its price in coins, and the days a card runs. */
    val weeklyCardPack: JSONObject = JSONObject().put("title", "Weekly card").put("count", 7L).put("value_coins", 2100L).put("sale_coins", 300L).put("days", 7L)

    /** The notify message (type 10098, a WeeklyCardPackPopupJson) offering [mid] the pack; the page it buys on is the web config's vip_week_card. */
    fun weeklyCardPackPush(mid: Long): JSONObject = synchronized(lock) {
        val p = weeklyCardPack
        val src = JSONObject().put("title", p.getString("title")).put("count", p.getLong("count"))
            .put("value_coins", p.getLong("value_coins")).put("sale_coins", p.getLong("sale_coins"))
            .put("expire", p.getLong("days") * 86_400L).put("jump_url", webUrls.optString("vip_week_card"))
            .put("has_buy_weekly_card", (weeklyCards[mid] ?: 0L) > LocalDate.now().toEpochDay()).put("delay_time", 0)
        JSONObject().put("type", 10098).put("to_mid", mid).put("ct", System.currentTimeMillis() / 1000).put("src", src.toString())
    }

    /** Each order's version (its changes so far) and when it was placed (ms); a host takes an order within [orderAcceptSec]. */
    private val orderVersions = HashMap<Long, Long>()
    private val orderPlacedAt = HashMap<Long, Long>()
    private val orderAcceptSec = 600L

    /** [user] places and pays an order of [anchor]'s service, as the user's app does; returns its id. */
    fun placeOrder(user: Long, anchor: Long, serviceId: Long): Long = synchronized(lock) {
        val paid = orderPay(user, JSONObject().put("anchor_mid", anchor).put("service_id", serviceId))
        if (paid.optInt("status") != 1) throw BackendError(-1, "too few coins")
        paid.getLong("order_id").also { orderPlacedAt[it] = System.currentTimeMillis() }
    }

    /** The order's status (1 paid, 2 in service, 4 finished, 6 refunded). */
    fun orderStatusOf(orderId: Long): Int = synchronized(lock) { orders.first { it.id == orderId }.status }

    /** The notify message (type 10202, src an OrderStatusPush) the server pushes to [to], a party of the order. */
    fun orderPush(orderId: Long, to: Long): JSONObject = synchronized(lock) {
        val o = orders.first { it.id == orderId }
        JSONObject().put("type", 10202).put("to_mid", to).put("subtype", o.status).put("ct", System.currentTimeMillis() / 1000)
            .put("src", orderStatusJson(o, to).toString())
    }

    /** OrderStatusPush of the order as [viewer] sees it: role anchor for its host, else user. */
    private fun orderStatusJson(o: Order, viewer: Long): JSONObject {
        val h = orderHost(o.anchor)
        val waited = (System.currentTimeMillis() - (orderPlacedAt[o.id] ?: System.currentTimeMillis())) / 1000
        return JSONObject().put("order_id", o.id).put("version", orderVersions[o.id] ?: 0L).put("user_mid", o.user)
            .put("anchor_mid", o.anchor).put("role", if (viewer == o.anchor) "anchor" else "user").put("status", o.status)
            .put("service_id", o.serviceId).put("service_name", orderServices[o.serviceId]).put("anchor_nickname", accounts.getValue(o.anchor).name)
            .put("origin_price_coin", o.price).put("paid_price_coin", o.price).put("duration_sec", h.durationSec)
            .put("accept_remaining_sec", if (o.status == 1) (orderAcceptSec - waited).coerceAtLeast(0L) else 0L)
            .put("accept_duration_sec", orderAcceptSec)
    }

    /** OrderStatusPush of /anchor_service/app/v1/order/card: the latest order between the caller and target_mid; {} when none. */
    fun orderCard(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val peer = b.optLong("target_mid")
        val o = orders.lastOrNull { (it.user == mid && it.anchor == peer) || (it.anchor == mid && it.user == peer) }
        if (o == null) JSONObject() else orderStatusJson(o, mid)
    }

    /**
     * /anchor_service/app/v1/anchor/order/accept_reject: the host answers a paid order of the version
     * it was shown: action 1 starts the service, 2 refunds the user's coins.
     */
    fun answerOrder(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val o = orders.firstOrNull { it.id == b.optLong("order_id") && it.anchor == mid } ?: throw BackendError(-1, "order not found")
        if (o.status != 1) throw BackendError(-1, "order already answered")
        if (b.optLong("version", -1) != (orderVersions[o.id] ?: 0L)) throw BackendError(-1, "order changed")
        when (b.optInt("action")) {
            1 -> o.status = 2
            2 -> { o.status = 6; coins[o.user] = (coins[o.user] ?: 0L) + o.price }
            else -> throw BackendError(-1, "unknown action")
        }
        orderVersions[o.id] = (orderVersions[o.id] ?: 0L) + 1
        JSONObject()
    }

    /** 1:1 order calls: who is in each order's call room (room id order id + 80,000,000), and who was invited. */
    private val orderCalls = HashMap<Long, LinkedHashSet<Long>>()
    private val orderCallInvited = HashMap<Long, Long>()

    fun orderCallMembers(orderId: Long): List<Long> = synchronized(lock) { orderCalls[orderId]?.toList() ?: emptyList() }

    /** [from], a party of an order in service, calls the other: the notify message (type 10108) the server pushes them. */
    fun orderCallInvite(orderId: Long, from: Long): JSONObject = synchronized(lock) {
        val o = orders.first { it.id == orderId }
        if (o.status != 2 || from !in listOf(o.user, o.anchor)) throw BackendError(-1, "order not in service")
        val to = if (from == o.user) o.anchor else o.user
        orderCallInvited[orderId] = to
        orderCalls.getOrPut(orderId) { LinkedHashSet() } += from
        val src = JSONObject().put("action", "invite").put("order_id", orderId).put("room_id", orderId + 80_000_000L)
            .put("from_id", from).put("to_id", to)
        JSONObject().put("type", 10108).put("to_mid", to).put("from_mid", from).put("ct", System.currentTimeMillis()).put("src", src.toString())
    }

    private fun orderCallOf(mid: Long, b: JSONObject): Order {
        val o = orders.firstOrNull { it.id == b.optLong("order_id") && (it.user == mid || it.anchor == mid) } ?: throw BackendError(-1, "order not found")
        if (b.has("room_id") && b.optLong("room_id") != 0L && b.optLong("room_id") != o.id + 80_000_000L) throw BackendError(-1, "room not found")
        if (o.status != 2) throw BackendError(-1, "order not in service")
        return o
    }

    /** /anchor_service/app/anchor/v1/room_invitation: the invited party accepts (decision 1) or rejects (2) the call. */
    fun answerOrderCall(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val o = orderCallOf(mid, b)
        if (orderCallInvited[o.id] != mid) throw BackendError(-1, "no invitation")
        orderCallInvited.remove(o.id)
        if (b.optInt("decision") != 1) orderCalls.remove(o.id)
        JSONObject()
    }

    /** OrderCallResponse of join_room and room_heartbeat: the call room with both parties' seats and the voice channel. */
    fun joinOrderCall(mid: Long, b: JSONObject, join: Boolean): JSONObject = synchronized(lock) {
        val o = orderCallOf(mid, b)
        val members = orderCalls.getOrPut(o.id) { LinkedHashSet() }
        if (join) members += mid else if (mid !in members) throw BackendError(-1, "not in the call")
        val seats = JSONArray()
        listOf(o.anchor, o.user).forEachIndexed { i, m ->
            val a = accounts.getValue(m)
            seats.put(JSONObject().put("pos", i + 1).put("mid", if (m in members) m else 0L).put("mic_status", orderCallMic[o.id to i + 1] ?: 1)
                .put("user_info", JSONObject().put("mid", m).put("nickname", a.name).put("avatar", a.avatar)))
        }
        JSONObject().put("order_id", o.id).put("room_id", o.id + 80_000_000L)
            .put("agora_info", JSONObject().put("channel", "anchor_service_${o.id + 80_000_000L}").put("uid", mid)
                .put("token", UUID.randomUUID().toString()).put("app_id", "local-rtc"))
            .put("room_info", JSONObject().put("room_id", o.id + 80_000_000L).put("title", orderServices[o.serviceId]).put("status", 1).put("mic_list", seats))
    }

    /** OrderCallOperationResponse of quit_room: the caller leaves the call. */
    fun quitOrderCall(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val o = orderCallOf(mid, b)
        orderCalls[o.id]?.remove(mid)
        JSONObject().put("order_id", o.id)
    }

    /** Newcomer tasks: each task's name and reward, and the page that lists them. */
    private val newcomerTasks = LinkedHashMap<String, String>()
    var newcomerTaskUrl = ""

    fun addNewcomerTask(name: String, reward: String) = synchronized(lock) { newcomerTasks[name] = reward }

    /** Newcomer tasks' targets (times each is to be done; 1 when unset) and each account's progress on them. */
    private val newcomerTargets = HashMap<String, Int>()
    private val newcomerProgress = HashMap<Long, HashMap<String, Int>>()

    fun setNewcomerTaskTarget(name: String, times: Int) = synchronized(lock) { newcomerTargets[name] = times }

    /** [mid] did the newcomer task once more. */
    fun doNewcomerTask(mid: Long, name: String) = synchronized(lock) {
        if (name !in newcomerTasks) throw BackendError(-1, "no such task")
        newcomerProgress.getOrPut(mid) { HashMap() }.merge(name, 1, Int::plus)
    }

    /** The notify message (type 10099) telling [mid] a newcomer task moved on; the app fetches the tasks' progress again. */
    fun newcomerTaskProgressPush(mid: Long, name: String): JSONObject = synchronized(lock) {
        accounts.getValue(mid)
        val src = JSONObject().put("task_id", newcomerTasks.keys.indexOf(name) + 1L).put("task_name", name).put("jump_url", newcomerTaskUrl)
        JSONObject().put("type", 10099).put("to_mid", mid).put("ct", System.currentTimeMillis() / 1000).put("src", src.toString())
    }

    /** NewcomerTaskEntranceData of get_entrance: the Me tab's card (style 1) of [mid]'s tasks, each with its progress (status 1: done, reward not claimed); null when there are none. */
    private fun newcomerTaskEntrance(mid: Long): JSONObject? {
        if (newcomerTasks.isEmpty()) return null
        val list = JSONArray()
        newcomerTasks.entries.forEachIndexed { i, (name, reward) ->
            val target = newcomerTargets[name] ?: 1
            val done = minOf(newcomerProgress[mid]?.get(name) ?: 0, target)
            list.put(JSONObject().put("task_id", i + 1L).put("title", name).put("target", target.toString()).put("progress", done.toString())
                .put("status", if (done >= target) 1 else 0).put("jump_url", newcomerTaskUrl)
                .put("rewards", JSONArray().put(JSONObject().put("name", reward).put("num", 1))))
        }
        return JSONObject().put("is_show", true).put("profile_entrance", JSONObject().put("style", 1).put("jump_url", newcomerTaskUrl).put("list", list))
    }

    /** The notify message (type 10101) the server pushes a new account: its tasks' rewards and the tasks page. */
    fun newcomerTaskNotify(mid: Long): JSONObject = synchronized(lock) {
        accounts.getValue(mid)
        val rewards = JSONArray()
        newcomerTasks.values.forEach { rewards.put(JSONObject().put("name", it).put("icon", "")) }
        val src = JSONObject().put("title", "Newcomer tasks")
            .put("content", "Finish ${newcomerTasks.size} tasks to win ${newcomerTasks.values.joinToString(", ")}")
            .put("jump_url", newcomerTaskUrl).put("tag", "7 days").put("delay", 0).put("rewards", rewards)
        JSONObject().put("type", 10101).put("to_mid", mid).put("ct", System.currentTimeMillis() / 1000).put("src", src.toString())
    }

    /** /anchor_service/app/v1/user/service_permission: whether the caller offers companion services. */
    fun servicePermission(mid: Long): JSONObject = synchronized(lock) {
        JSONObject().put("has_permission", orderHosts.any { it.mid == mid })
    }

    /** Families: their owner, name, members, and who applied to join (IntimacyService family_base). */
    private class Family(val id: Long, val owner: Long, val name: String) {
        val members = LinkedHashSet<Long>()
        val applicants = LinkedHashSet<Long>()
    }

    private val families = ArrayList<Family>()

    fun addFamily(owner: Long, name: String): Long = synchronized(lock) {
        accounts.getValue(owner)
        Family(700_001L + families.size, owner, name).also { it.members += owner; families += it }.id
    }

    fun familyApplicants(familyId: Long): List<Long> = synchronized(lock) { families.first { it.id == familyId }.applicants.toList() }

    /** The chat message (content_type invite_notice) an invitation to the family reaches [invitee] as, from its owner. */
    fun familyInvite(familyId: Long, invitee: Long): JSONObject = synchronized(lock) {
        val f = families.first { it.id == familyId }
        accounts.getValue(invitee)
        val owner = accounts.getValue(f.owner)
        val text = "${owner.name} invites you to the family ${f.name}"
        val notice = JSONObject().put("invite_avatar_url", owner.avatar).put("content", text).put("family_id", f.id)
        JSONObject().put("content_type", "invite_notice").put("biz_type", "chat")
            .put("content", JSONObject().put("text", text).put("text_trans", JSONObject().put("content", notice.toString())))
    }

    /** FamilyJoinApplyJson of join_family: the caller applies to family_id (status 3), or is a member already (status 1). */
    fun joinFamily(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val f = families.firstOrNull { it.id == b.optLong("family_id") } ?: throw BackendError(-1, "family not found")
        if (mid in f.members) return@synchronized JSONObject().put("status", 1)
        f.applicants += mid
        JSONObject().put("status", 3)
    }

    /** Heart match: the cards each account liked (op 1) or passed (op 2), in order, and its swipes a day. */
    private val heartOps = HashMap<Long, LinkedHashMap<Long, Int>>()
    private val heartSwipesPerDay = 20L

    /** Whom [mid] liked on the heart-match cards, in order. */
    fun heartLikesOf(mid: Long): List<Long> = synchronized(lock) { heartOps[mid]?.filterValues { it == 1 }?.keys?.toList() ?: emptyList() }

    /** Whom [mid] passed on the heart-match cards, in order. */
    fun heartPassesOf(mid: Long): List<Long> = synchronized(lock) { heartOps[mid]?.filterValues { it == 2 }?.keys?.toList() ?: emptyList() }

    private fun heartSwipeInfo(mid: Long): JSONObject {
        val rest = (heartSwipesPerDay - (heartOps[mid]?.size ?: 0)).coerceAtLeast(0L)
        return JSONObject().put("round", LocalDate.now().toString()).put("is_reach_limit", rest == 0L)
            .put("rest_count", rest).put("total_count", heartSwipesPerDay)
    }

    /** HeartMatchStatusResponse of /recommend_app/app/v1/heartbeat_card/status: the caller's swipes left and the cards' config. */
    fun heartMatchStatus(mid: Long): JSONObject = synchronized(lock) {
        JSONObject().put("is_target_user", true).put("swipe_info", heartSwipeInfo(mid))
            .put("card_config", JSONObject().put("title", "Heart match").put("subtitle", "Meet someone new").put("get_card_page_size", 3))
    }

    /** HeartMatchRecommendResponse of heartbeat_card/recommend: up to count accounts of gender the caller has not swiped, but exclude_mids, with the room each is in. */
    fun heartMatchRecommend(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val exclude = HashSet<Long>()
        b.optJSONArray("exclude_mids")?.let { for (i in 0 until it.length()) exclude += it.optLong(i) }
        val swiped = heartOps[mid]?.keys ?: emptySet<Long>()
        val list = JSONArray()
        accounts.values.filter { it.mid != mid && it.name != null && it.gender == b.optInt("gender") && it.mid !in exclude && it.mid !in swiped }
            .take(b.optInt("count", 3).coerceAtLeast(1))
            .forEach { m -> list.put(JSONObject().put("member_info", member(m)).put("is_online", true)
                .put("room_info", roomNowOf(m.mid)?.let { JSONObject().put("room_id", it.id) })) }
        JSONObject().put("list", list)
    }

    /** HeartMatchFavoriteListResponse of heartbeat_card/favorite_list: whom the caller liked, the latest first, page (from 1) of page_size. */
    fun heartMatchFavorites(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val liked = heartLikesOf(mid).reversed()
        val size = b.optInt("page_size", PAGE_SIZE).coerceAtLeast(1)
        val list = JSONArray()
        liked.drop((b.optInt("page", 1).coerceAtLeast(1) - 1) * size).take(size)
            .forEach { list.put(JSONObject().put("member_info", member(accounts.getValue(it))).put("is_online", true)) }
        JSONObject().put("list", list).put("total", liked.size.toString()).put("total_page", ((liked.size + size - 1) / size).toString())
    }

    /** HeartMatchExposureResponse of heartbeat_card/exposure: a card may show to the caller while it has not swiped expose_mid. */
    fun heartMatchExposure(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        JSONObject().put("is_expose", heartOps[mid]?.containsKey(b.optLong("expose_mid")) != true)
    }

    /** HeartMatchOperateResponse of heartbeat_card/operate: the caller likes (op_type 1) or passes (2) to_mid; code 1 once no swipe is left. */
    fun heartMatchOperate(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val to = accounts[b.optLong("to_mid")] ?: throw BackendError(-1, "user not found")
        val op = b.optInt("op_type")
        if (op != 1 && op != 2) throw BackendError(-1, "unknown op_type")
        val ops = heartOps.getOrPut(mid) { LinkedHashMap() }
        if (to.mid !in ops && ops.size >= heartSwipesPerDay) return@synchronized JSONObject().put("code", 1).put("msg", "no swipes left today")
        ops[to.mid] = op
        JSONObject().put("code", 0).put("swipe_info", heartSwipeInfo(mid))
    }

    /** Noble experience cards in each account's backpack: the noble level of a card to its days and the cards left. */
    private val nobleExpCards = HashMap<Long, LinkedHashMap<Int, Pair<Int, Int>>>()

    /** The account's noble level, null when it is none. */
    fun nobleLevelOf(mid: Long): Int? = synchronized(lock) { nobles[mid]?.level }

    /** [count] cards that make the account a noble of [level] for [days] put in its backpack. */
    fun addNobleExpCard(mid: Long, level: Int, days: Int, count: Int) = synchronized(lock) {
        nobleExpCards.getOrPut(mid) { LinkedHashMap() }[level] = days to count
    }

    /** The backpack's entries (type 12) of the account's noble experience cards. */
    private fun nobleExpCardsJson(mid: Long, list: JSONArray) = nobleExpCards[mid]?.filter { it.value.second > 0 }?.forEach { (level, card) ->
        list.put(JSONObject().put("type", 12).put("cnt", card.second).put("noble_exp", JSONObject().put("noble_id", level).put("noble_type", 1)
            .put("noble_name", "Noble $level").put("noble_icon", "").put("noble_description", "Noble $level ${card.first} days")
            .put("remain_cnt", card.second).put("duration", card.first)))
    }

    /** /privilege_v2/app/noble_user/use_exp_card: a card of noble_id from the caller's backpack makes them that noble for its days. */
    fun useNobleExpCard(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val level = b.optInt("noble_id")
        val card = nobleExpCards[mid]?.get(level)?.takeIf { it.second > 0 } ?: throw BackendError(-1, "no such card")
        nobleExpCards.getValue(mid)[level] = card.first to card.second - 1
        if ((nobles[mid]?.level ?: 0) != level) setNoble(mid, level)
        nobleExpiry[mid] = maxOf(nobleExpiry[mid] ?: 0L, System.currentTimeMillis() / 1000) + card.first * 86_400L
        JSONObject()
    }

    // ---- sign-in/shell ----

    /** The server's e-mail bind reminder for accounts with no e-mail (BindRemindJson: 0 none, 2 may close, 3 must bind). */
    var bindEmailRemind = 0

    /** /account_system/app/v1/bind_remind: the caller is reminded only while no e-mail is bound. */
    fun bindRemind(mid: Long): JSONObject = synchronized(lock) {
        JSONObject().put("bind_email_remind", if (accounts.getValue(mid).email == null) bindEmailRemind else 0)
    }

    /** Facebook identities with an account of the app's earlier version to migrate, and the page that migrates it. */
    private val fbMigrations = HashMap<String, String>()

    fun addFbMigration(openid: String, page: String) = synchronized(lock) { fbMigrations[openid] = page }

    /**
     * /account_v2/app/bind_fb/find: whether a Facebook identity the SDK vouched for (its access
     * token names it) has an earlier account to migrate, and the page that does it.
     */
    fun bindFbFind(b: JSONObject): JSONObject = synchronized(lock) {
        val openid = b.optString("openid")
        if (b.optString("h_did").isEmpty()) throw BackendError(-1, "h_did is empty")
        if (openid.isEmpty() || !b.optString("auth_token").endsWith(":$openid")) throw BackendError(-1, "sign-in not authorized")
        val page = fbMigrations[openid]
        JSONObject().put("can_find", page != null).put("jump_url", page)
    }

    /** The splashes on offer (SplashJson); their media are public objects of the storage stand-in. */
    private val splashes = ArrayList<JSONObject>()

    /**
     * A splash of a file to download (splash_type 1) shown from [st] to [et] (seconds), its media
     * published on the storage stand-in; the media's URL.
     */
    fun addSplash(media: ByteArray, st: Long, et: Long): String = synchronized(lock) {
        val url = oss.publish("/splash/${splashes.size + 1}.svga", media, "application/octet-stream")
        splashes += JSONObject().put("splash_type", 1).put("effect_type", 2).put("effect_url", url)
            .put("st", st).put("et", et).put("duration", 3).put("degree", 1)
        url
    }

    /** /misc_v2/app/get_splash_list (SplashDataJson). */
    fun splashList(): JSONObject = synchronized(lock) { JSONObject().put("data", JSONArray(splashes)) }

    /** An account of the app's earlier version moved over to a sign-in identity (LoginThird's kind and open id): a profile, no phone. */
    fun addThirdAccount(kind: Int, openid: String, name: String): Long = synchronized(lock) {
        newAccount().also { it.name = name; thirdIds["$kind:$openid"] = it.mid }.mid
    }

    /** /account_v2/app/bind_fb/notify: an account signed in with Facebook (kind 4) that has no phone is asked to bind one. */
    fun bindFbNotify(mid: Long): JSONObject = synchronized(lock) {
        val fb = thirdIds.any { it.value == mid && it.key.startsWith("4:") }
        JSONObject().put("need_notify", fb && accounts.getValue(mid).phone == null)
    }

    /** /live/account/bind_phone: the SMS code sent to the phone binds it to the caller, unless another account has it. */
    fun bindPhone(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val k = key(b.optInt("region_code"), b.optString("phone"))
        if (codes[k] == null || codes[k] != b.optString("code")) throw BackendError(-1, "wrong verification code")
        if (accounts.values.any { it.mid != mid && key(it.regionCode, it.phone ?: "") == k }) throw BackendError(-1, "phone is bound to another account")
        codes.remove(k)
        val a = accounts.getValue(mid)
        a.phone = b.optString("phone")
        a.regionCode = b.optInt("region_code")
        member(a)
    }

    /** The account's phone and its region code, "+886 912345678" (null: none bound). */
    fun phoneOf(mid: Long): String? = synchronized(lock) { accounts.getValue(mid).let { a -> a.phone?.let { "+${a.regionCode} $it" } } }

    /**
     * The notify message (type 20000002) the server pushes an account that followed [followed]:
     * turn push on to hear when they are live (PushPermissionSheet's type 2, a user, with their name and avatar).
     */
    fun pushPermissionNotify(mid: Long, followed: Long): JSONObject = synchronized(lock) {
        if (followed !in accounts.getValue(mid).follows) throw BackendError(-1, "not following")
        val f = accounts.getValue(followed)
        val src = JSONObject().put("title", "Turn on notifications").put("content", "Know when ${f.name} is live")
            .put("image_url", f.avatar).put("name", f.name).put("type", "2")
        JSONObject().put("type", 20000002).put("to_mid", mid).put("ct", System.currentTimeMillis() / 1000).put("src", src)
    }

    /** Values the app keeps for each account under a path (/account_system/app/v1/setting, WebConfig). */
    private val userSettings = HashMap<Long, HashMap<String, String>>()

    fun setUserSetting(mid: Long, path: String, value: String) = synchronized(lock) { userSettings.getOrPut(mid) { HashMap() }[path] = value }

    /** op "get" answers the path's value ("" when never set) as "result"; op "set" stores "value". */
    fun userSetting(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val path = b.optString("path")
        if (path.isEmpty()) throw BackendError(-1, "path is empty")
        when (b.optString("op")) {
            "get" -> JSONObject().put("result", userSettings[mid]?.get(path) ?: "")
            "set" -> JSONObject().also { userSettings.getOrPut(mid) { HashMap() }[path] = b.optString("value") }
            else -> throw BackendError(-1, "unknown op")
        }
    }

    /** The Hot list's female match card (gender_profile_tag_card): its type (1 voice, 2 persona) and title, and its tags, each recommending a host. */
    private var femaleMatchCard: Pair<Int, String>? = null
    private val femaleMatchTags = ArrayList<Pair<String, Long>>()

    fun setFemaleMatchCard(cardType: Int, title: String) = synchronized(lock) { femaleMatchCard = cardType to title }

    fun addFemaleMatchTag(name: String, host: Long) = synchronized(lock) { femaleMatchTags += name to host }

    /** The host and the room they are in now (GenderProfileTagCardTagUser). */
    private fun femaleMatchHost(host: Long): JSONObject {
        val a = accounts.getValue(host)
        val room = roomNowOf(host)
        return JSONObject().put("member_info", JSONObject().put("id", a.mid).put("name", a.name).put("avatar", a.avatar))
            .put("room_info", JSONObject().put("room_id", room?.id ?: 0).put("anchor_mid", room?.owner ?: 0).put("live_on", if (room != null) 1 else 0))
    }

    /** /recommend_app/app/v1/gender_profile_tag_card/get: the card while it has tags (GenderProfileTagCardGetResponse). */
    fun femaleMatchCard(): JSONObject = synchronized(lock) {
        val card = femaleMatchCard
        if (card == null || femaleMatchTags.isEmpty()) return@synchronized JSONObject().put("show_card", false)
        val tags = JSONArray()
        femaleMatchTags.forEachIndexed { i, (name, host) ->
            tags.put(JSONObject().put("tab_key", "tab").put("tag_key", "tag${i + 1}").put("tag_name", name).put("recommend_member", femaleMatchHost(host)))
        }
        JSONObject().put("show_card", true).put("position", 2)
            .put("card", JSONObject().put("card_type", card.first).put("card_title", card.second).put("tags", tags))
    }

    /** /recommend_app/app/v1/gender_profile_tag_card/find: the picked tag's host and the room they are in now (find_status 0 when in none). */
    fun femaleMatchFind(b: JSONObject): JSONObject = synchronized(lock) {
        val i = b.optString("tag_key").removePrefix("tag").toIntOrNull()?.minus(1) ?: -1
        val host = femaleMatchTags.getOrNull(i)?.second ?: throw BackendError(-1, "unknown tag")
        val member = femaleMatchHost(host)
        JSONObject().put("find_status", if (member.getJSONObject("room_info").getLong("room_id") > 0) 1 else 0).put("recommend_member", member)
    }

    // ---- newbie gift packs (GiftPackService banner, step_day, step_day_receive) ----

    /** The newbie packs, one a day in order: the gifts (prizes) each puts in the backpack when claimed. */
    private val newbiePacks = ArrayList<List<Long>>()
    private val newbieClaimed = HashMap<Long, Int>()
    private val newbieClaimDay = HashMap<Long, LocalDate>()

    fun addNewbiePack(giftIds: List<Long>) = synchronized(lock) { newbiePacks += giftIds }

    /** How many newbie packs the account has claimed. */
    fun newbiePacksClaimed(mid: Long): Int = synchronized(lock) { newbieClaimed[mid] ?: 0 }

    /** A pack's status for the account: 1 claimed, 2 to claim today (the next one, one a day), 0 not yet. */
    private fun newbieStatus(mid: Long, i: Int): Int {
        val claimed = newbieClaimed[mid] ?: 0
        return when {
            i < claimed -> 1
            i == claimed && newbieClaimDay[mid] != LocalDate.now() -> 2
            else -> 0
        }
    }

    /** GiftPackEntranceBanners: the newbie pack (activity_type 3, popping up a second into a room) while one waits to be claimed. */
    fun giftPackBanner(mid: Long): JSONObject = synchronized(lock) {
        val banners = JSONArray()
        if (newbiePacks.indices.any { newbieStatus(mid, it) == 2 }) {
            banners.put(JSONObject().put("activity_type", 3).put("room_id", 0).put("room_need_time", 0)
                .put("room_stay_task_status", 0).put("join_room_pop_delay_duration", 1))
        }
        JSONObject().put("banners", banners)
    }

    /** NewBieGiftPackJson: the packs as steps, with their prizes and status. */
    fun newbieSteps(mid: Long): JSONObject = synchronized(lock) {
        val steps = JSONArray()
        newbiePacks.forEachIndexed { i, ids ->
            val prizes = JSONArray()
            ids.mapNotNull { gifts[it] }.forEach {
                prizes.put(JSONObject().put("id", it.id.toString()).put("name", it.name).put("cover", "").put("count", "1")
                    .put("cost", it.cost).put("effective_time", 7 * 86400L).put("desc", "${it.name}, ${it.cost} coins").put("prize_type", 1))
            }
            steps.put(JSONObject().put("sign_in_threshold", i + 1)
                .put("pack", JSONObject().put("pack_id", i + 1).put("status", newbieStatus(mid, i)).put("prizes", prizes)))
        }
        JSONObject().put("room_id", 0).put("steps", steps)
    }

    /** Claims pack "pack_id" when it is the one to claim today: its gifts go to the backpack. */
    fun claimNewbiePack(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val i = b.optInt("pack_id") - 1
        if (i !in newbiePacks.indices || newbieStatus(mid, i) != 2) throw BackendError(-1, "this pack can't be claimed now")
        newbiePacks[i].forEach { addToBackpack(mid, it, 1) }
        newbieClaimed[mid] = i + 1
        newbieClaimDay[mid] = LocalDate.now()
        JSONObject()
    }

    // "Who is the spy": ready, start, words, speaking turns, votes and the end, pushed as 1891.

    /** A player of a spy game: seat (1000: the host's), SpyGamerStatus, side and word. */
    private class SpyPlayer(val mid: Long, val pos: Int) {
        var status = 2
        var undercover = false
        var word = ""
    }

    /** A room's spy game: its stage (SpyGameStatus 1 ready ... 8 end), players in seat order, the round's votes. */
    private class SpyGame {
        var stage = 1
        var seconds = 0
        var version = 0
        val players = ArrayList<SpyPlayer>()
        /** Mid -> the one voted for, this round. */
        val votes = LinkedHashMap<Long, Long>()
        var flat = listOf<Long>()
        var outMid = 0L
        var voteResult = 0
        /** SpyGameResult: 1 draw, 2 the spy wins, 3 the civilians win. */
        var winner = 1
    }

    private val spyGames = HashMap<Long, SpyGame>()
    private val spyWords = listOf("coffee" to "tea", "piano" to "guitar", "river" to "lake")

    /** The stage of the room's spy game. */
    fun spyStage(roomId: Long): Int = synchronized(lock) { spyGames[roomId]?.stage ?: 1 }

    /** The mid of the spy in the room's game, or 0. */
    fun spyOf(roomId: Long): Long = synchronized(lock) { spyGames[roomId]?.players?.firstOrNull { it.undercover }?.mid ?: 0L }

    /** SpyGameResult of the room's game once it has ended: 2 the spy won, 3 the civilians won. */
    fun spyWinner(roomId: Long): Int = synchronized(lock) { spyGames[roomId]?.winner ?: 1 }

    /** SpyDetailJson as [mid] sees it (/room_template/who_is_undercover/v1/app/detail). */
    fun spyDetail(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        spyJson(spyGames.getOrPut(room(b.optLong("room_id")).id) { SpyGame() }, mid)
    }

    /** A seated player (or the host) gets ready (is_ready 1) or not (2) while the game waits; after an end, a new game. */
    fun spyReady(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        var game = spyGames.getOrPut(r.id) { SpyGame() }
        if (game.stage == 8) game = SpyGame().also { spyGames[r.id] = it }
        if (game.stage != 1) throw BackendError(-1, "the game is on")
        val pos = if (onAnchorMic(r, mid)) 1000 else r.seats.indexOfFirst { it == mid }
        if (pos <= 0) throw BackendError(-1, "take a seat first")
        game.players.removeAll { it.mid == mid }
        if (b.optInt("is_ready") == 1) game.players += SpyPlayer(mid, pos)
        game.players.sortBy { if (it.pos == 1000) 0 else it.pos }
        pushSpy(r)
        JSONObject()
    }

    /** The host starts with the ready players (four at least): one of them is the spy with the other word. */
    fun spyStart(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        val game = spyGames[r.id]
        if (r.owner != mid) return@synchronized JSONObject().put("err_msg", "only the host starts the game")
        if (game == null || game.stage != 1 || game.players.size < 4) return@synchronized JSONObject().put("err_msg", "four ready players are needed")
        val words = spyWords[random.nextInt(spyWords.size)]
        val spy = game.players[random.nextInt(game.players.size)]
        game.players.forEach { it.undercover = it === spy; it.word = if (it === spy) words.second else words.first }
        spyStage(r, game, 2, SPY_WORD_SECONDS)
        JSONObject().put("err_msg", "")
    }

    /** The speaker ends the turn early. */
    fun spyEndSpeak(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        val game = spyGames[r.id] ?: throw BackendError(-1, "no game")
        val speaker = game.players.firstOrNull { it.status == 4 || it.status == 9 }
        if (speaker?.mid != mid) throw BackendError(-1, "it is not your turn")
        nextSpeaker(r, game)
        JSONObject()
    }

    /** A voting player votes for another living player ("target_mid"; in a tie vote, one of the tied). */
    fun spyVote(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        val game = spyGames[r.id] ?: throw BackendError(-1, "no game")
        val voter = game.players.firstOrNull { it.mid == mid && it.status == 6 } ?: throw BackendError(-1, "you cannot vote now")
        val target = game.players.firstOrNull { it.mid == b.optLong("target_mid") && it.status < 11 && it.mid != mid }
        if (target == null || (game.stage == 7 && target.mid !in game.flat)) throw BackendError(-1, "not a player to vote for")
        game.votes[mid] = target.mid
        voter.status = 7
        if (game.players.none { it.status == 6 }) countVotes(r, game) else pushSpy(r)
        JSONObject()
    }

    /** Stage [stage] for [seconds]: in a speaking stage the first to speak has the turn, in a voting stage the voters vote. */
    private fun spyStage(r: Room, game: SpyGame, stage: Int, seconds: Int) {
        game.stage = stage
        game.seconds = seconds
        when (stage) {
            3, 6 -> game.players.firstOrNull { it.status < 11 && (stage == 3 || it.mid in game.flat) }?.status = if (stage == 3) 4 else 9
            4, 7 -> {
                game.votes.clear()
                game.players.filter { it.status < 11 && (stage == 4 || it.mid !in game.flat) }.forEach { it.status = 6 }
            }
        }
        spyTimer(r, game)
    }

    /** Shows the game to the room and, unless it has ended, moves it on when its seconds run out. */
    private fun spyTimer(r: Room, game: SpyGame) {
        val version = ++game.version
        pushSpy(r)
        if (game.stage == 8) return
        scheduler.schedule({
            synchronized(lock) {
                if (spyGames[r.id] !== game || game.version != version) return@synchronized
                when (game.stage) {
                    2 -> spyStage(r, game, 3, SPY_SPEAK_SECONDS)
                    3, 6 -> nextSpeaker(r, game)
                    4, 7 -> countVotes(r, game)
                    5 -> spyStage(r, game, if (game.voteResult == 3) 6 else 3, SPY_SPEAK_SECONDS)
                }
            }
        }, game.seconds.toLong(), java.util.concurrent.TimeUnit.SECONDS)
    }

    /** The turn passes to the next living player in seat order (in a tie, the next tied one); after the last, the vote. */
    private fun nextSpeaker(r: Room, game: SpyGame) {
        val order = game.players.filter { it.status < 11 && (game.stage == 3 || it.mid in game.flat) }
        val i = order.indexOfFirst { it.status == 4 || it.status == 9 }
        order.getOrNull(i)?.status = 2
        val next = order.getOrNull(i + 1)
        if (i < 0 || next == null) {
            spyStage(r, game, if (game.stage == 3) 4 else 7, SPY_VOTE_SECONDS)
            return
        }
        next.status = if (game.stage == 3) 4 else 9
        game.seconds = SPY_SPEAK_SECONDS
        spyTimer(r, game)
    }

    /**
     * The most voted is out (vote_result 2, the app's SpyVoteResult); a tie (3) has the tied speak and
     * be voted again, a second tie (4) or no vote at all (1) puts no one out.
     */
    private fun countVotes(r: Room, game: SpyGame) {
        val counts = game.votes.values.groupingBy { it }.eachCount()
        val top = counts.values.maxOrNull() ?: 0
        val leaders = counts.filterValues { it == top }.keys.toList()
        game.players.filter { it.status == 6 || it.status == 7 }.forEach { it.status = 2 }
        if (leaders.size == 1) {
            game.outMid = leaders[0]
            game.voteResult = 2
            game.flat = emptyList()
            game.players.first { it.mid == game.outMid }.status = 11
        } else {
            game.outMid = 0
            game.voteResult = if (leaders.isEmpty()) 1 else if (game.stage == 4) 3 else 4
            game.flat = if (game.voteResult == 3) leaders else emptyList()
        }
        val living = game.players.filter { it.status < 11 }
        when {
            living.none { it.undercover } -> { game.winner = 3; spyStage(r, game, 8, 0) }
            living.size <= 3 -> { game.winner = 2; spyStage(r, game, 8, 0) }
            else -> spyStage(r, game, 5, SPY_RESULT_SECONDS)
        }
    }

    /** The game to each one in the room as that one sees it: the words of others only at the end. */
    private fun pushSpy(r: Room) = r.members.forEach { mid ->
        spyGames[r.id]?.let { roomPush?.invoke(mid, 1891, r.id, spyJson(it, mid).put("type", 1891)) }
    }

    private fun spyJson(game: SpyGame, mid: Long): JSONObject {
        val users = JSONArray()
        game.players.forEach {
            val open = it.mid == mid || game.stage == 8
            users.put(JSONObject().put("mid", it.mid).put("pos", it.pos).put("status", it.status)
                .put("undercover", open && it.undercover).put("word", if (open) it.word else ""))
        }
        val counter = JSONArray()
        game.votes.entries.groupBy({ it.value }, { it.key }).forEach { (target, voters) -> counter.put(JSONObject().put("target_mid", target).put("mid", JSONArray(voters))) }
        return JSONObject()
            .put("detail", JSONObject().put("stage", game.stage).put("next_second", game.seconds).put("is_undercover_winner", game.winner))
            .put("user_detail", users)
            .put("vote_detail", JSONObject().put("vote_result", game.voteResult).put("flat_mid_list", JSONArray(game.flat))
                .put("out_mid", game.outMid).put("counter", counter))
    }

    private val SPY_WORD_SECONDS = 3
    private val SPY_SPEAK_SECONDS = 60
    private val SPY_VOTE_SECONDS = 30
    private val SPY_RESULT_SECONDS = 3

    // Mic auction: a room's auction (template 11): its guest and title, the bids, the hammer.

    /** An auction: stage 1 applying, 2 bidding, 3 sold (the pair shown); the bids by bidder. */
    private class Auction(val id: Long, val guest: Long, val title: String, val cost: Long) {
        var stage = 2
        val bids = LinkedHashMap<Long, Long>()
        var winner = 0L
    }

    private val auctions = HashMap<Long, Auction>()
    private var nextAuctionId = 1L

    /** The host puts [guest] on the block for [title], to be sold for at least [cost]: the bidding starts. */
    fun auctionStart(roomId: Long, guest: Long, title: String, cost: Long) = synchronized(lock) {
        auctions[room(roomId).id] = Auction(nextAuctionId++, guest, title, cost)
    }

    /** A bid of [value] more by [mid] (the gifts sent to the guest while bidding). */
    fun auctionBid(mid: Long, roomId: Long, value: Long) = synchronized(lock) {
        val a = auctions[room(roomId).id]?.takeIf { it.stage == 2 } ?: throw BackendError(-1, "no bidding")
        a.bids[mid] = (a.bids[mid] ?: 0L) + value
    }

    fun auctionStage(roomId: Long): Int = synchronized(lock) { auctions[roomId]?.stage ?: 1 }

    fun auctionWinner(roomId: Long): Long = synchronized(lock) { auctions[roomId]?.winner ?: 0L }

    /** RoomAuctionInfoJson of the room's auction. */
    fun auctionInfo(b: JSONObject): JSONObject = synchronized(lock) {
        val a = auctions[room(b.optLong("room_id")).id] ?: return@synchronized JSONObject().put("stage", 1).put("status", 0)
        JSONObject().put("auction_id", a.id).put("status", 0).put("stage", a.stage)
            .put("title", JSONObject().put("id", a.id).put("name", a.title).put("cost", a.cost))
            .put("top3", auctionTop3(a)).put("user_total", 1).put("wait_user_total", 0)
            .put("pair", JSONObject().put("guest_mid", a.guest).put("winner_mid", a.winner))
            .put("user", member(accounts.getValue(a.guest)))
    }

    /** The three top bidders (RoomAuctionTop3Json), highest first. */
    private fun auctionTop3(a: Auction): JSONArray {
        val top3 = JSONArray()
        a.bids.entries.sortedByDescending { it.value }.take(3).forEachIndexed { i, e ->
            top3.put(JSONObject().put("member", member(accounts.getValue(e.key))).put("rank", i + 1).put("value", e.value))
        }
        return top3
    }

    /** The guest's seat (3000) of the room's seats while an auction is on, or null. */
    private fun auctionGuestMic(r: Room): JSONObject? = auctions[r.id]?.let {
        JSONObject().put("pos", 3000).put("member", member(accounts.getValue(it.guest))).put("on_call", 0).put("close_status", 0)
    }

    /** Called by sendGift: gifts of [value] coins to the guest while bidding raise [mid]'s bid; the room hears the new top 3 (603). */
    private fun auctionGiftBid(roomId: Long, mid: Long, receivers: List<Long>, value: Long) {
        val r = rooms.firstOrNull { it.id == roomId } ?: return
        val a = auctions[r.id]?.takeIf { it.stage == 2 && it.guest in receivers } ?: return
        a.bids[mid] = (a.bids[mid] ?: 0L) + value
        pushRoom(r, 603, JSONObject().put("type", 603).put("top3", auctionTop3(a)))
    }

    /** RoomAuctionFinishRespJson: the host's hammer, res 1 sold to the top bidder (who must reach the cost, pushed as 601), 2 unsold (602). */
    fun auctionFinish(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        val a = auctions[r.id]?.takeIf { it.id == b.optLong("auction_id") && it.stage == 2 } ?: throw BackendError(-1, "no such auction")
        if (r.owner != mid) throw BackendError(-1, "only the host ends the auction")
        val top = a.bids.maxByOrNull { it.value }
        if (b.optInt("res") == 1) {
            if (top == null || top.value < a.cost) throw BackendError(-1, "the top bid is below the cost")
            a.winner = top.key
            a.stage = 3
            pushRoom(r, 601, JSONObject().put("type", 601).put("member", member(accounts.getValue(a.guest)))
                .put("winner", member(accounts.getValue(a.winner))).put("title_name_i18n", a.title))
        } else {
            auctions.remove(r.id)
            pushRoom(r, 602, JSONObject().put("type", 602))
        }
        JSONObject().put("tip", "")
    }

    // Game props: each game's props (skins, consumables) with the picture a preview shows.

    private class GameProp(val id: Long, val gameId: String, val type: Int, val name: String, val price: Long, val previewUrl: String)

    private val gameProps = LinkedHashMap<Long, GameProp>()
    private var nextGamePropId = 1L
    /** The consumables each account was given in games: prop id and count. */
    private val gamePropsGot = HashMap<Long, HashMap<Long, Long>>()

    /** A prop of the game [gameId] (the game mode's id) of [type] (1 consumable, 2 skin) for [price] coins; returns its id. */
    fun addGameProp(gameId: String, type: Int, name: String, price: Long, previewUrl: String): Long = synchronized(lock) {
        GameProp(nextGamePropId++, gameId, type, name, price, previewUrl).also { gameProps[it.id] = it }.id
    }

    fun gamePropsOf(mid: Long, propId: Long): Long = synchronized(lock) { gamePropsGot[mid]?.get(propId) ?: 0L }

    private fun gamePropJson(p: GameProp) = JSONObject().put("prop_id", p.id).put("game_id", p.gameId).put("prop_type", p.type)
        .put("name", p.name).put("price_coins", p.price).put("preview_url", p.previewUrl)

    /** The gift panel's game props (GamePropsTabJson): every game's consumables under one tab. */
    private fun gamePropTabs(): JSONArray {
        val list = JSONArray()
        gameProps.values.filter { it.type == 1 }.forEach { list.put(gamePropJson(it)) }
        return JSONArray().put(JSONObject().put("tab_id", 2).put("tab", "Game props").put("list", list))
    }

    /** GamePropsResultJson of send_in_gift: "count" of the consumable to each of "target_mids", paid with coins (code 1 when they fall short). */
    fun sendGameProp(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val p = gameProps[b.optLong("prop_id")]?.takeIf { it.type == 1 && it.gameId == b.optString("game_id") } ?: throw BackendError(-1, "no such prop")
        val to = b.optJSONArray("target_mids") ?: JSONArray()
        val targets = (0 until to.length()).map { to.getLong(it) }
        val count = b.optLong("count")
        if (count <= 0 || targets.isEmpty() || targets.any { it !in accounts }) throw BackendError(-1, "no one to send to")
        val cost = p.price * count * targets.size
        if (coinsOf(mid) < cost) return@synchronized JSONObject().put("code", 1).put("msg", "Not enough coins")
        coins[mid] = coinsOf(mid) - cost
        targets.forEach { t -> gamePropsGot.getOrPut(t) { HashMap() }.merge(p.id, count, Long::plus) }
        JSONObject().put("code", 0).put("oid", b.optString("request_uuid"))
    }

    /** Gives [mid] [count] of the consumable [propId], as a purchase would. */
    fun giveGameProp(mid: Long, propId: Long, count: Long) = synchronized(lock) { gamePropsGot.getOrPut(mid) { HashMap() }.merge(propId, count, Long::plus) }

    /** GameConsumablesJson: the consumables of "game_id" with the count [mid] holds; each acts on its user (scope 1). */
    fun gameConsumables(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val list = JSONArray()
        gameProps.values.filter { it.type == 1 && it.gameId == b.optString("game_id") }.forEach {
            val n = gamePropsOf(mid, it.id)
            list.put(gamePropJson(it).put("is_owned", n > 0).put("count", n).put("target_scope", 1))
        }
        JSONObject().put("consumable_items", list)
    }

    /** GamePropsResultJson of consumable_items/use: one of [mid]'s "prop_id" used up (code 1 when none is left). */
    fun useGameProp(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val p = gameProps[b.optLong("prop_id")]?.takeIf { it.type == 1 && it.gameId == b.optString("game_id") } ?: throw BackendError(-1, "no such prop")
        if (gamePropsOf(mid, p.id) <= 0) return@synchronized JSONObject().put("code", 1).put("msg", "None left")
        gamePropsGot.getValue(mid).merge(p.id, -1L, Long::plus)
        JSONObject().put("code", 0).put("oid", b.optString("request_uuid"))
    }

    /** GameSkinsJson: the skins of "game_id", one page. */
    fun gameSkins(b: JSONObject): JSONObject = synchronized(lock) {
        val list = JSONArray()
        gameProps.values.filter { it.type == 2 && it.gameId == b.optString("game_id") }.forEach { list.put(gamePropJson(it)) }
        JSONObject().put("skins", list).put("total", list.length()).put("total_page", 1).put("has_more", false)
    }

    /** GamePropsByIdsJson: the props of "prop_ids", of the game "game_id" when given. */
    fun gamePropsByIds(b: JSONObject): JSONObject = synchronized(lock) {
        val ids = b.optJSONArray("prop_ids") ?: JSONArray()
        val list = JSONArray()
        (0 until ids.length()).mapNotNull { gameProps[ids.optLong(it)] }
            .filter { !b.has("game_id") || it.gameId == b.optString("game_id") }
            .forEach { list.put(gamePropJson(it)) }
        JSONObject().put("props", list)
    }

    // ---- rooms (settling in a personal room; newbie welcome invites, anchor to newbie; calling fans; big emojis, flying danmus) ----

    /** Makes the room a personal room (user_room_type 2), as its owner's own room is. */
    fun setPersonalRoom(roomId: Long) = synchronized(lock) { room(roomId).userRoomType = 2 }

    /** Whether [mid] settled in the room. */
    fun settledIn(roomId: Long, mid: Long): Boolean = synchronized(lock) { mid in room(roomId).settlers }

    /**
     * RespSettledInPanel of /room_system/app/personal_room/settle_panel: the room, its owner and
     * settlers; settle_status 0 settled already (the duration gifts follow), 1 may settle in.
     */
    fun settlePanel(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = personalRoom(b)
        val owner = accounts.getValue(r.owner)
        JSONObject().put("room_id", r.id.toString()).put("room_name", r.title).put("room_cover", "")
            .put("owner_info", JSONObject().put("mid", owner.mid).put("nick", owner.name).put("avatar", owner.avatar))
            .put("settle_count", r.settlers.size.toString()).put("settle_status", if (mid in r.settlers) 0 else 1)
            .put("tip_msg", "").put("tip_highlights", JSONArray())
    }

    /** /room_system/app/personal_room/settle: the caller settles in the personal room (not the owner, once). */
    fun settle(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = personalRoom(b)
        if (r.owner == mid) throw BackendError(-1, "the owner can't settle in the own room")
        if (mid !in r.members) throw BackendError(-1, "not in the room")
        if (!r.settlers.add(mid)) throw BackendError(-1, "already settled in")
        JSONObject()
    }

    private fun personalRoom(b: JSONObject): Room = room(b.optLong("room_id")).also {
        if (it.userRoomType != 2) throw BackendError(-1, "not a personal room")
    }

    /** The break pop each account is shown next (BreakPopsRoomResponse: msg_type 1214 or 1215 and its data). */
    private val breakPops = HashMap<Long, JSONObject>()

    /**
     * A newbie [newbie] comes by: the server asks [anchor], in room [roomId], whether to invite
     * them (msg 1214); returns the notify message it pushes to the anchor.
     */
    fun hitNewbie(anchor: Long, newbie: Long, roomId: Long): JSONObject = synchronized(lock) {
        val r = room(roomId)
        val msg = JSONObject().put("target_member", member(accounts.getValue(newbie))).put("room_id", r.id)
            .put("target_anchor", anchor).put("can_later", true).put("remain_duration", 30)
        breakPops[anchor] = JSONObject().put("msg_type", "1214").put("msg_1214", msg)
        JSONObject().put("type", 1214).put("to_mid", anchor).put("ct", System.currentTimeMillis() / 1000).put("src", msg.toString())
    }

    /**
     * /recommend_app/app/v1/handle_hit_user: the anchor answers the 1214 for "target_mid": op 1
     * invites the newbie to the room (msg 1215), 2 doesn't, 3 later (asked again next time).
     */
    fun handleHitUser(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val target = b.optLong("target_mid")
        val msg = breakPops[mid]?.optJSONObject("msg_1214")?.takeIf { it.optJSONObject("target_member")?.optLong("id") == target }
        val r = room(b.optLong("room_id"))
        if (msg == null || msg.optLong("room_id") != r.id) throw BackendError(-1, "no such newbie")
        if (b.optInt("op") == 3) return@synchronized JSONObject()
        breakPops.remove(mid)
        if (b.optInt("op") == 1) {
            val anchor = member(accounts.getValue(mid))
            breakPops[target] = JSONObject().put("msg_type", "1215").put("msg_1215", JSONObject()
                .put("hit_type", "anchor").put("room_id", r.id).put("anchor_list", JSONArray().put(anchor))
                .put("content_text", r.title).put("img_text", "").put("button_text", "Join {{num}}s").put("remain_duration", 30).put("times", 1))
        }
        JSONObject()
    }

    /** The notify message (1215) the server pushes [newbie] when an anchor invited them. */
    fun newbieInviteNotify(newbie: Long): JSONObject = synchronized(lock) {
        val msg = breakPops[newbie]?.takeIf { it.optString("msg_type") == "1215" } ?: throw BackendError(-1, "no invitation")
        JSONObject().put("type", 1215).put("to_mid", newbie).put("ct", System.currentTimeMillis() / 1000).put("src", msg.getJSONObject("msg_1215").toString())
    }

    /** The room [newbie] is invited to by an anchor, or 0. */
    fun newbieInvitedTo(newbie: Long): Long = synchronized(lock) {
        breakPops[newbie]?.takeIf { it.optString("msg_type") == "1215" }?.getJSONObject("msg_1215")?.optLong("room_id") ?: 0L
    }

    /** Who was called to which room: the called account and the room, in the order of the calls. */
    private val roomCalls = ArrayList<Pair<Long, Long>>()

    /** The rooms [mid] was called to. */
    fun roomCallsOf(mid: Long): List<Long> = synchronized(lock) { roomCalls.filter { it.first == mid }.map { it.second } }

    /**
     * GameMatchJson of /room_system/app/game/invite_users: the caller calls users to the room:
     * "mids" (invite_type 1, 2) or, for the room's owner, the owner's fans (3). None to call is
     * refused with error_code 1.
     */
    fun inviteUsers(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        if (mid !in r.members) throw BackendError(-1, "not in the room")
        val called = if (b.optInt("invite_type") == 3) {
            if (r.owner != mid) throw BackendError(-1, "only the owner calls the fans")
            accounts.values.filter { mid in it.follows }.map { it.mid }
        } else {
            val ids = b.optJSONArray("mids") ?: JSONArray()
            (0 until ids.length()).map { ids.optLong(it) }.filter { accounts.containsKey(it) && it != mid }
        }
        if (called.isEmpty()) return@synchronized JSONObject().put("error_code", 1).put("message", "no one to call")
        called.forEach { roomCalls += it to r.id }
        JSONObject().put("error_code", 0).put("message", "")
    }

    /** The big emoji tabs /live/misc/get_emojis_list hands out (EmojiTabJson: tab_id, emojis with url and show_url). */
    private val emojiTabs = JSONArray().put(JSONObject().put("tab_id", 1).put("tab_type", 0).put("tab_name", "Emoji")
        .put("emojis", JSONArray(listOf("Smile", "Wave").mapIndexed { i, name ->
            JSONObject().put("id", i + 1).put("name", name).put("type", 0).put("url", "https://cdn.example/emoji/$name.png").put("show_url", "https://cdn.example/emoji/$name.webp")
        })))

    /** EmojiDataJson of /live/misc/get_emojis_list. */
    fun emojiList(): JSONObject = synchronized(lock) { JSONObject().put("emoji_tab_list", JSONArray(emojiTabs.toString())) }

    /** The big emojis (their show_url) sent in the room, oldest first. */
    fun roomEmojis(roomId: Long): List<String> = synchronized(lock) { room(roomId).emojis.map { it.second } }

    /** StatusJson of /live/misc/send_emojis: the caller, in the room, sends an emoji of tab "tab_id" (by its show_url). */
    fun sendEmoji(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        if (mid !in r.members) throw BackendError(-1, "not in the room")
        val tab = (0 until emojiTabs.length()).map { emojiTabs.getJSONObject(it) }.firstOrNull { it.optInt("tab_id") == b.optInt("tab_id") }
            ?: throw BackendError(-1, "no such emoji")
        val emojis = tab.getJSONArray("emojis")
        if ((0 until emojis.length()).none { emojis.getJSONObject(it).optString("show_url") == b.optString("url") }) throw BackendError(-1, "no such emoji")
        r.emojis += mid to b.optString("url")
        JSONObject().put("status", 1).put("remain_cnt", 0)
    }

    /** The flying danmus sent in the room, oldest first. */
    fun roomDanmus(roomId: Long): List<String> = synchronized(lock) { room(roomId).danmus.map { it.second } }

    /**
     * DataEmptyJson of /privilege_v2/app/noble_user/send_dmk: a noble of level 4 or more, in the
     * room, flies a text over it (err_code 1024 sent); others are refused with err_msg.
     */
    fun sendFlyDanmu(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        if (mid !in r.members) throw BackendError(-1, "not in the room")
        if ((nobles[mid]?.level ?: 0) < 4) return@synchronized JSONObject().put("err_code", 1).put("err_msg", "only nobles fly danmus")
        if (b.optString("content").isBlank()) return@synchronized JSONObject().put("err_code", 2).put("err_msg", "the text is empty")
        r.danmus += mid to b.optString("content")
        JSONObject().put("err_code", 1024)
    }

    /** /recommend_app/app/v1/report_break_pops: the invitation to "room_id" was shown to the caller, who isn't shown it again. */
    fun reportBreakPop(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        if (breakPops[mid]?.optJSONObject("msg_1215")?.optLong("room_id") == b.optLong("room_id")) breakPops.remove(mid)
        JSONObject()
    }

    /** /recommend_app/app/v1/break_pops_room: the caller's pending break pop, or none (an empty msg_type). */
    fun breakPopsRoom(mid: Long): JSONObject = synchronized(lock) { breakPops[mid]?.let { JSONObject(it.toString()) } ?: JSONObject().put("msg_type", "") }

    /** Who asked to be auctioned next in each room (waiting for the host) and whom the host let through, in turn. */
    private val auctionWaiting = HashMap<Long, LinkedHashSet<Long>>()
    private val auctionPassed = HashMap<Long, LinkedHashSet<Long>>()

    /** The guests the host let through in the room, in turn. */
    fun auctionGuests(roomId: Long): List<Long> = synchronized(lock) { auctionPassed[roomId]?.toList() ?: emptyList() }

    /** GuestsListRespJson of the room: the waiting applicants and the guests let through. */
    fun auctionGuestList(b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        fun items(mids: Set<Long>?) = JSONArray().apply { mids?.forEach { put(JSONObject().put("member", member(accounts.getValue(it))).put("name", "").put("duration", 0)) } }
        JSONObject().put("wait_list", items(auctionWaiting[r.id])).put("pass_list", items(auctionPassed[r.id]))
    }

    /** The caller asks to be auctioned (op 1) or takes the ask back (op 2); the room hears the guest list changed (600). */
    fun auctionApply(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        if (b.optInt("op") == 1) {
            if (mid == r.owner || auctions[r.id]?.guest == mid || auctionPassed[r.id]?.contains(mid) == true) throw BackendError(-1, "you are a guest already")
            auctionWaiting.getOrPut(r.id) { LinkedHashSet() } += mid
        } else {
            auctionWaiting[r.id]?.remove(mid)
            auctionPassed[r.id]?.remove(mid)
        }
        pushRoom(r, 600, JSONObject().put("type", 600))
        JSONObject().put("tip", "")
    }

    /** The host lets an applicant ("target_mid") through (op 1) or turns them down (op 2). */
    fun auctionHandleApply(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        if (r.owner != mid) throw BackendError(-1, "only the host handles the applicants")
        val target = b.optLong("target_mid")
        if (auctionWaiting[r.id]?.remove(target) != true) throw BackendError(-1, "no such applicant")
        if (b.optInt("op") == 1) auctionPassed.getOrPut(r.id) { LinkedHashSet() } += target
        pushRoom(r, 600, JSONObject().put("type", 600))
        JSONObject()
    }

    // Mic guard: the guard levels a listener buys for a room's anchor with coins, for days; each buyer's guards.

    /** A guard level (GuardProduct): its type, cost in coins for [days] days, and the gift that carries it. */
    private class GuardLevel(val type: String, val cost: Int, val days: Int, val giftId: Long)

    private val guardLevels = listOf(GuardLevel("bronze", 100, 7, 9001), GuardLevel("silver", 500, 15, 9002), GuardLevel("gold", 1000, 30, 9003))
    /** (buyer, anchor) -> guard type -> when it expires (ms). */
    private val guards = HashMap<Pair<Long, Long>, HashMap<String, Long>>()

    /** When [mid]'s guard [type] of [anchor] expires (ms), or null. */
    fun guardExpiry(mid: Long, anchor: Long, type: String): Long? = synchronized(lock) { guards[mid to anchor]?.get(type) }

    /** GuardStatusJson: the caller's guards of "anchor" that have not expired (of "type" only, when given). */
    fun guardStatus(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val now = System.currentTimeMillis()
        val type = b.optString("type").takeIf { it.isNotEmpty() && it != "null" }
        val list = JSONArray()
        guards[mid to b.optLong("anchor")]?.forEach { (t, expired) ->
            if (expired > now && (type == null || t == type)) list.put(JSONObject().put("type", t).put("expired", expired / 1000))
        }
        JSONObject().put("list", list)
    }

    /** GuardPriceJson: the guard levels of the room. */
    fun guardLevelList(b: JSONObject): JSONObject = synchronized(lock) {
        room(b.optLong("room_id"))
        val list = JSONArray()
        guardLevels.forEach {
            list.put(JSONObject().put("type", it.type).put("cost", it.cost).put("price", it.cost).put("valid_time", it.days)
                .put("gift_id", it.giftId).put("icon_urls", JSONArray()).put("user_guard_card_list", JSONArray()))
        }
        JSONObject().put("list", list)
    }

    /** BuyGuardJson: the caller buys "cost_count" terms of guard "type" for "anchor": code 0, -2 when the coins fall short. */
    fun buyGuard(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        room(b.optLong("room_id"))
        val anchor = accounts[b.optLong("anchor")] ?: return@synchronized JSONObject().put("code", -1).put("err_msg", "no anchor")
        val level = guardLevels.firstOrNull { it.type == b.optString("type") } ?: return@synchronized JSONObject().put("code", -1).put("err_msg", "no such guard")
        val count = b.optInt("cost_count", 1)
        if (count < 1) return@synchronized JSONObject().put("code", -1).put("err_msg", "no count")
        val price = level.cost.toLong() * count
        if (coinsOf(mid) < price) return@synchronized JSONObject().put("code", -2).put("err_msg", "not enough coins")
        coins[mid] = coinsOf(mid) - price
        val mine = guards.getOrPut(mid to anchor.mid) { HashMap() }
        mine[level.type] = maxOf(mine[level.type] ?: 0L, System.currentTimeMillis()) + level.days * count * 86_400_000L
        JSONObject().put("code", 0).put("err_msg", "")
    }

    // H5 games: the web games each scene lists ("my_tab", "room"), and where each account last opened one from.

    /** An H5 game (H5GameItem): its name, icon, the link that opens it, and the scenes that list it. */
    private class H5Game(val id: Long, val name: String, val icon: String, val jumpUrl: String, val scenes: Set<String>)

    private val h5Games = ArrayList<H5Game>()
    private val h5OpenFrom = HashMap<Long, String>()

    /** Lists a web game at [url] in [scenes]; its link opens the page in a sheet [hRatio] of the screen high. */
    fun addH5Game(name: String, url: String, hRatio: Float, vararg scenes: String): Long = synchronized(lock) {
        val jump = "router://openUrl?h_ratio=$hRatio&url=" + java.net.URLEncoder.encode(url, "UTF-8")
        H5Game(h5Games.size + 1L, name, "", jump, scenes.toSet()).also { h5Games += it }.id
    }

    /** The scene [mid] last opened a web game from. */
    fun h5OpenFromOf(mid: Long): String? = synchronized(lock) { h5OpenFrom[mid] }

    /** H5GameItemJson: the web games of scene "from". */
    fun h5GameList(b: JSONObject): JSONObject = synchronized(lock) {
        val list = JSONArray()
        h5Games.filter { b.optString("from") in it.scenes }.forEach {
            list.put(JSONObject().put("game_id", it.id).put("game_name", it.name).put("game_url", it.icon).put("game_jump_url", it.jumpUrl))
        }
        JSONObject().put("list", list)
    }

    fun changeOpenFrom(mid: Long, b: JSONObject): JSONObject = synchronized(lock) { h5OpenFrom[mid] = b.optString("from"); JSONObject() }

    // Declarations: the texts accounts publish, to everyone or to one user.

    /** A published declaration: its sender, text and the one it is for (0: everyone). */
    private class Declaration(val id: Long, val from: Long, val msg: String, val to: Long)

    private val declarations = ArrayList<Declaration>()

    /** The declarations [mid] published, as "text" or "text>to-mid". */
    fun declarationsOf(mid: Long): List<String> = synchronized(lock) {
        declarations.filter { it.from == mid }.map { if (it.to == 0L) it.msg else "${it.msg}>${it.to}" }
    }

    /** SendDeclarationResult: the caller publishes "msg" (30 characters at most), for "to_mid" when given. */
    fun publishDeclaration(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val msg = b.optString("msg").trim()
        val to = b.optLong("to_mid")
        val fail = when {
            msg.isEmpty() -> "the text is empty"
            msg.length > 30 -> "the text is too long"
            to != 0L && accounts[to] == null -> "user not found"
            else -> null
        }
        if (fail != null) return@synchronized JSONObject().put("success", false).put("fail_msg", fail)
        val d = Declaration(declarations.size + 1L, mid, msg, to).also { declarations += it }
        fun target(a: Account, text: String?) = JSONObject().put("mid", a.mid).put("nickname", a.name).put("avatar", a.avatar).put("msg", text).put("id", d.id)
        val info = JSONObject().put("sender", target(accounts.getValue(mid), msg))
        accounts[to]?.let { info.put("receiver", target(it, null)) }
        JSONObject().put("success", true).put("info", info)
    }

    // Capsule machine: whom each account invited to play it, and from which room.

    /** Inviter -> invitee -> the room invited to (0: none). */
    private val niudanInvites = HashMap<Long, LinkedHashMap<Long, Long>>()

    /** Whom [mid] invited to the capsule machine, and to which room. */
    fun niudanInvitees(mid: Long): Map<Long, Long> = synchronized(lock) { LinkedHashMap(niudanInvites[mid] ?: emptyMap<Long, Long>()) }

    /** NiudanInviteRespJson: the caller invites "mids" (accounts that exist); the answer names the newly invited. */
    fun niudanInvite(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val ids = b.optJSONArray("mids") ?: JSONArray()
        val mine = niudanInvites.getOrPut(mid) { LinkedHashMap() }
        val invited = JSONArray()
        for (i in 0 until ids.length()) {
            val id = ids.optLong(i)
            if (id == mid || accounts[id] == null || id in mine) continue
            mine[id] = b.optLong("room_id")
            invited.put(id.toString())
        }
        JSONObject().put("status", if (invited.length() > 0) 1 else 0).put("mids", invited)
            .put("toast", if (invited.length() > 0) "Invitation sent" else "No one to invite")
    }

    /** NiudanInviteRespJson: which of "mids" the caller has invited. */
    fun niudanInviteStatus(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val ids = b.optJSONArray("mids") ?: JSONArray()
        val invited = JSONArray()
        for (i in 0 until ids.length()) if (niudanInvites[mid]?.containsKey(ids.optLong(i)) == true) invited.put(ids.optLong(i).toString())
        JSONObject().put("status", 1).put("mids", invited)
    }

    // Family red envelopes: coins a family member puts in a number of envelopes, grabbed one each by the others.

    /** A red envelope: its sender, family, room, coins and envelope count; who grabbed how much. */
    private class RedPacket(val id: Long, val sender: Long, val familyId: Long, val roomId: Long, val coins: Int, val number: Int) {
        val created = System.currentTimeMillis()
        val grabs = LinkedHashMap<Long, Int>()
    }

    private val redPackets = ArrayList<RedPacket>()

    /** [sender] of family [familyId] (in room [roomId], 0: none) puts [coins] coins into [number] envelopes. */
    fun sendRedPacket(sender: Long, familyId: Long, roomId: Long, coins: Int, number: Int): Long = synchronized(lock) {
        RedPacket(redPackets.size + 1L, sender, familyId, roomId, coins, number).also { redPackets += it }.id
    }

    /** The coins each one grabbed of red envelope [rpId]. */
    fun redPacketGrabs(rpId: Long): Map<Long, Int> = synchronized(lock) { LinkedHashMap(redPacket(rpId).grabs) }

    private fun redPacket(rpId: Long) = redPackets.firstOrNull { it.id == rpId } ?: throw BackendError(-1, "no such red envelope")

    private fun familyUser(mid: Long) = accounts.getValue(mid).let { JSONObject().put("mid", it.mid).put("name", it.name).put("avatar", it.avatar) }

    /** FamilyRedEnvInfo: the open envelopes of "family_id" (else of "room_id"), without those the caller grabbed when asked; rp_idx is "rp_id"'s place, -1 for none. */
    fun redPacketList(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val list = redPackets.filter {
            (if (b.has("family_id")) it.familyId == b.optLong("family_id") else it.roomId == b.optLong("room_id")) &&
                (b.optInt("rp_status") != 1 || it.grabs.size < it.number) && !(b.optBoolean("is_filter_has_recv") && mid in it.grabs)
        }
        val records = JSONArray()
        list.forEach { rp ->
            records.put(JSONObject()
                .put("rp_info", JSONObject().put("rp_id", rp.id).put("send_mid", familyUser(rp.sender)).put("room_id", rp.roomId)
                    .put("family_id", rp.familyId).put("rp_type", 1).put("rp_asset_type", 1).put("asset_num", rp.coins)
                    .put("has_recv_num", rp.grabs.size).put("rp_number", rp.number).put("can_receive_time", rp.created / 1000)
                    .put("status", if (rp.grabs.size < rp.number) 1 else 2).put("created_at", rp.created / 1000).put("remain_second", 0))
                .put("user_ext_data", JSONObject().put("is_attention_send_user", rp.sender in accounts.getValue(mid).follows))
                .put("user_rp_condition_datas", JSONArray().put(JSONObject().put("condition_type", 1).put("condition_status", 1))))
        }
        val idx = if (list.isEmpty()) -1 else list.indexOfFirst { it.id == b.optLong("rp_id") }.coerceAtLeast(0)
        JSONObject().put("rp_idx", idx).put("rp_records", records)
    }

    /** FamilyRecvRecordData: the caller grabs an envelope of "rp_id" (the sender's coins shared out, the last gets the rest) and sees who got what. */
    fun recvRedPacket(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val rp = redPacket(b.optLong("rp_id"))
        if (rp.sender != mid && mid !in rp.grabs && rp.grabs.size < rp.number) {
            val left = rp.coins - rp.grabs.values.sum()
            val amount = if (rp.grabs.size == rp.number - 1) left else rp.coins / rp.number
            rp.grabs[mid] = amount
            coins[mid] = coinsOf(mid) + amount
        }
        redPacketRecord(mid, rp)
    }

    /** FamilyRecvRecordData of "rp_id" as the caller sees it. */
    fun redPacketRecord(mid: Long, b: JSONObject): JSONObject = synchronized(lock) { redPacketRecord(mid, redPacket(b.optLong("rp_id"))) }

    private fun redPacketRecord(mid: Long, rp: RedPacket): JSONObject {
        val users = JSONArray()
        rp.grabs.forEach { (who, n) -> users.put(JSONObject().put("recv_mid", familyUser(who)).put("rp_asset_type", 1).put("receive_asset_num", n)) }
        val mine = rp.grabs[mid]
        val requester = if (mine != null) JSONObject().put("status", 1).put("rp_asset_type", 1).put("receive_asset_num", mine).put("desc", "coins")
            else JSONObject().put("status", 2).put("desc", if (rp.sender == mid) "your own red envelope" else "all grabbed")
        return JSONObject().put("rp_recv_record", JSONObject().put("rp_id", rp.id).put("send_mid", familyUser(rp.sender))
            .put("rp_status", if (rp.grabs.size < rp.number) 1 else 2).put("rp_type", 1).put("user_recv_datas", users)
            .put("requester_recv_data", requester).put("desc", "${rp.grabs.size}/${rp.number}"))
    }

    // ---- messages: recorded voice clips, strategy letters, chat tasks, female match status, collected room chats ----

    /** The uploaded voice clips by stored name, and who uploaded each. */
    private val sounds = LinkedHashMap<String, Pair<Long, ByteArray>>()

    /** Keeps a clip [mid] uploaded (/upload/audio); answers its stored name. */
    fun putSound(mid: Long, fileName: String, clip: ByteArray): String = synchronized(lock) {
        val name = "${sounds.size + 1}-${fileName.substringAfterLast('/')}"
        sounds[name] = mid to clip
        name
    }

    /** The clip stored under [name], or null. */
    fun sound(name: String): ByteArray? = synchronized(lock) { sounds[name]?.second }

    /** The favorability tasks reported done: who did it, with whom (0: none), the task type and the room (0: none). */
    private val tasksDone = LinkedHashSet<List<Long>>()

    /**
     * TaskMasterUserJson of /social_contact/app/favor_ability/task_master_user: the pair's task master is
     * the one of "mid" and "guest_mid" who started their chat ([firstSender]); 0 before they chat.
     */
    fun taskMasterUser(b: JSONObject, firstSender: (Long, Long) -> Long?): JSONObject =
        JSONObject().put("master_mid", firstSender(b.optLong("mid"), b.optLong("guest_mid")) ?: 0L)

    /** /social_contact/app/favor_ability/task_finish_report: the caller did task "task_type" (with "guest_id", in "room_id"). */
    fun taskFinishReport(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        tasksDone += listOf(mid, b.optLong("guest_id"), b.optLong("task_type"), b.optLong("room_id"))
        JSONObject()
    }

    /**
     * /accost_chat/app/v1/get_female_match_status: a female user's matching status (the
     * stand-in starts no matching); other users have none.
     */
    fun femaleMatchStatus(mid: Long): JSONObject = synchronized(lock) {
        if (accounts.getValue(mid).gender != 2) throw BackendError(-1, "not a female user")
        JSONObject().put("match_status", false)
    }

    /** The rooms whose chat each user collected, in the order collected. */
    private val roomChats = HashMap<Long, LinkedHashSet<Long>>()

    /** /room_v2/app/v1/room_chat/collect: "type" "collect" adds the room's chat to the caller's collected ones, "cancel" removes it. */
    fun collectRoomChat(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val roomId = room(b.optLong("room_id")).id
        val mine = roomChats.getOrPut(mid) { LinkedHashSet() }
        when (b.optString("type")) {
            "collect" -> mine += roomId
            "cancel" -> mine -= roomId
            else -> throw BackendError(-1, "unknown type")
        }
        JSONObject()
    }

    /** /room_v2/app/v1/room_chat/is_collect: whether the caller collected the room's chat. */
    fun isRoomChatCollected(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        JSONObject().put("is_collect", roomChats[mid]?.contains(b.optLong("room_id")) == true)
    }

    /** RoomChatJson list of /room_v2/app/v1/room_chat/list: the caller's collected room chats, latest first. */
    fun roomChatList(mid: Long): JSONArray = synchronized(lock) {
        JSONArray().apply {
            roomChats[mid].orEmpty().reversed().forEach { id ->
                val r = room(id)
                put(JSONObject().put("room_id", r.id).put("room_name", r.title).put("is_live", r.members.isNotEmpty()).put("avatar_list", JSONArray()))
            }
        }
    }

    /** Whether [mid] reported task [type] with [guest] done. */
    fun taskDone(mid: Long, guest: Long, type: Int): Boolean = synchronized(lock) {
        tasksDone.any { it[0] == mid && it[1] == guest && it[2] == type.toLong() }
    }

    /** Strategy letters waiting for each account: the sender, the message and the sender's tags. */
    private val strategyLetters = HashMap<Long, Triple<Long, String, List<String>>>()

    /** The day each account last opened the app, as /strategic/app/v1/userDailyFirstOpenAPP saw it. */
    private val lastOpenDay = HashMap<Long, LocalDate>()

    /** A letter from [from] waits for [to], shown at the next first open of a day. */
    fun addStrategyLetter(to: Long, from: Long, message: String, tags: List<String>) = synchronized(lock) {
        strategyLetters[to] = Triple(from, message, tags)
    }

    /**
     * StrategyDialogInfoJson of /strategic/app/v1/userDailyFirstOpenAPP: on the caller's first open of
     * the day, the letter waiting for them (needPop), which is then delivered; later opens pop nothing.
     */
    fun dailyFirstOpen(mid: Long): JSONObject = synchronized(lock) {
        val today = LocalDate.now()
        val letter = if (lastOpenDay.put(mid, today) != today) strategyLetters.remove(mid) else null
        if (letter == null) return@synchronized JSONObject().put("needPop", false)
        JSONObject().put("needPop", true).put("memberInfo", member(accounts.getValue(letter.first)))
            .put("message", letter.second).put("title", JSONArray(letter.third))
    }

    /** The ice-breaker words the operators offer in chats, in the order set. */
    private val iceBreakerWords = ArrayList<String>()

    /** Adds an ice-breaker word (the operators' part). */
    fun addIceBreakerWord(word: String) = synchronized(lock) { iceBreakerWords += word }

    /** QuickChatWordsResponse of /accost_strategy/app/v1/quick_chat: the ice-breaker words offered now. */
    fun quickChatWords(): JSONObject = synchronized(lock) { JSONObject().put("words", JSONArray(iceBreakerWords)) }

    // ---- rooms (room albums; AlbumService public_screen, list, access, like, unlike) ----

    /** Each account's album photos: photo id to url, oldest first. */
    private val albumPhotos = HashMap<Long, LinkedHashMap<Long, String>>()
    private var nextPhotoId = 1L
    /** Who liked each photo; who looked at each account's album. */
    private val photoLikes = HashMap<Long, LinkedHashSet<Long>>()
    private val albumVisitors = HashMap<Long, LinkedHashSet<Long>>()

    /** Adds a photo to [mid]'s album; its id. */
    fun addAlbumPhoto(mid: Long, url: String): Long = synchronized(lock) {
        (nextPhotoId++).also { albumPhotos.getOrPut(mid) { LinkedHashMap() }[it] = url }
    }

    fun photoLikers(photoId: Long): Set<Long> = synchronized(lock) { photoLikes[photoId].orEmpty().toSet() }

    fun albumVisitors(mid: Long): Set<Long> = synchronized(lock) { albumVisitors[mid].orEmpty().toSet() }

    /** AlbumListJson of the room (public_screen and list): the album of its owner, as the caller sees it. */
    fun roomAlbum(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val owner = room(b.optLong("room_id")).owner
        val photos = albumPhotos[owner].orEmpty()
        val list = JSONArray()
        if (photos.isNotEmpty()) {
            val album = JSONArray()
            photos.forEach { (id, url) ->
                val likers = photoLikes[id].orEmpty()
                album.put(JSONObject().put("mid", owner).put("photo_id", id).put("photo_url", url)
                    .put("like_count", likers.size).put("liked", if (mid in likers) 1 else 0))
            }
            list.put(JSONObject().put("album", album).put("mid", owner).put("member", member(accounts.getValue(owner))).put("self_access_count", 0))
        }
        JSONObject().put("album_list", list).put("photos_count", photos.size)
            .put("self_access_count", albumVisitors[mid].orEmpty().size).put("text", accounts.getValue(owner).name)
    }

    /** /account_v2/app/album/access: the caller looked at the album of "mid". */
    fun albumAccess(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        albumVisitors.getOrPut(b.optLong("mid")) { LinkedHashSet() } += mid
        JSONObject()
    }

    /** /account_v2/app/album/like and unlike: the caller likes (or no longer likes) photo "photo_id" of "mid". */
    fun likePhoto(mid: Long, b: JSONObject, like: Boolean): JSONObject = synchronized(lock) {
        val id = b.optLong("photo_id")
        if (albumPhotos[b.optLong("mid")]?.containsKey(id) != true) throw BackendError(-1, "no such photo")
        val likers = photoLikes.getOrPut(id) { LinkedHashSet() }
        if (like) likers += mid else likers -= mid
        JSONObject()
    }

    /**
     * BaseDataJson3 of AlbumVisitorJson: who looked at the album of "mid" (access_list), or who liked
     * its photos, or photo "photo_id" only (like_list); one page.
     */
    fun albumVisitorList(b: JSONObject, likes: Boolean): JSONObject = synchronized(lock) {
        val owner = b.optLong("mid")
        val who = if (!likes) albumVisitors[owner].orEmpty()
            else albumPhotos[owner].orEmpty().keys.filter { b.optLong("photo_id") <= 0 || it == b.optLong("photo_id") }.flatMap { photoLikes[it].orEmpty() }.toSet()
        val list = JSONArray()
        who.forEach { list.put(JSONObject().put("mid", it).put("member", member(accounts.getValue(it))).put("create_time", System.currentTimeMillis() / 1000)) }
        JSONObject().put("list", list).put("more", false).put("offset", who.size.toString())
    }

    // ---- gifts (lucky gifts, type 930, with the config and place of origin that offer them; musician gifts, type 777) ----

    /** The lucky-gift config the operators set: the content regions and places of origin ("cn", "ov") it is offered in; off while none. */
    private var luckyGiftRegions = emptyList<String>()
    private var luckyGiftOrigins = emptyList<String>()

    fun openLuckyGifts(regions: List<String>, origins: List<String>) = synchronized(lock) {
        luckyGiftRegions = regions
        luckyGiftOrigins = origins
    }

    /** /activity/api/common_store/v1/get of config_id lucky_gift_for_client_config; null (not served) for other configs. */
    fun luckyGiftConfig(b: JSONObject): JSONObject? = synchronized(lock) {
        if (b.optString("config_id") != "lucky_gift_for_client_config") return@synchronized null
        JSONObject().put("content", JSONObject().put("feature_enabled", luckyGiftRegions.isNotEmpty()).put("wealth_level", 0)
            .put("supported_regions", JSONArray(luckyGiftRegions)).put("supported_origins", JSONArray(luckyGiftOrigins)))
    }

    /** /rpc/account_v2/account/is_mainland: the caller's place of origin, "cn" for a mainland (+86) phone, else "ov". */
    fun placeOfOrigin(mid: Long): JSONObject = synchronized(lock) {
        JSONObject().put("country", if (accounts.getValue(mid).regionCode == 86) "cn" else "ov")
    }

    /** A lucky gift and the multiples of its cost that its sends win, drawn in turn (0: no win). */
    private class LuckyDraw(val multiples: List<Int>) { var drawn = 0 }

    private val luckyGifts = HashMap<Long, LuckyDraw>()

    /** A lucky gift, gift_type 930. */
    fun addLuckyGift(name: String, cost: Long, multiples: List<Int>): Long = synchronized(lock) {
        addGiftOfKind(name, cost, JSONObject().put("gift_type", 930)).also { luckyGifts[it] = LuckyDraw(multiples) }
    }

    /**
     * SendLuckyGiftResult of /activity_center/app/special_item/v2/send: "cnt" of the lucky gift to
     * each of "to_mids", paid with coins; each receiver gets them, and the send draws the gift's
     * next multiple: a win pays the sender that many times the gift's cost.
     */
    fun sendLuckyGift(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val g = gifts[b.optLong("gift_id")]?.takeIf { it.id in luckyGifts } ?: throw BackendError(-1, "no such lucky gift")
        val to = b.optJSONArray("to_mids") ?: JSONArray()
        val receivers = (0 until to.length()).map { to.getLong(it) }
        val cnt = b.optLong("cnt")
        if (cnt <= 0 || receivers.isEmpty() || receivers.any { it !in accounts }) throw BackendError(-1, "no one to send to")
        if (coinsOf(mid) < g.cost * cnt * receivers.size) throw BackendError(-1, "not enough coins")
        coins[mid] = coinsOf(mid) - g.cost * cnt * receivers.size
        receivers.forEach { receiveGift(it, g.id, cnt) }
        billGift(b.optLong("room_id"), g.cost * cnt * receivers.size)
        val draw = luckyGifts.getValue(g.id)
        val multiple = draw.multiples[draw.drawn++ % draw.multiples.size]
        coins[mid] = coinsOf(mid) + multiple * g.cost
        JSONObject().put("status", 1).put("coins", coinsOf(mid)).put("is_win", multiple > 0).put("multiple", multiple)
            .put("consecutive_times", b.optInt("consecutive_times", 1).toString()).put("send_gifts", JSONArray())
    }

    /** A musician gift, gift_type 777: bought and sent as a special pack is; each one sent draws the next of [prizes] for its receiver. */
    fun addMusicianGift(name: String, cost: Long, prizes: List<Long>): Long = synchronized(lock) {
        addGiftOfKind(name, cost, JSONObject().put("gift_type", 777)).also { specialPacks[it] = SpecialPack(prizes) }
    }

    /** The musician calls' fields under the special pack's names (musician_id is the gift, musician_num the count). */
    fun musicianAsPack(b: JSONObject): JSONObject = JSONObject(b.toString()).put("gift_id", b.optLong("musician_id")).put("cnt", b.optInt("musician_num"))

    // ---- home: the Play tab's game entries and the caller's room type, a hot room for a link that names none, a room's live started again, a room of the other gender, the swipe-card pushes, the first-recharge reward's pop-up ----

    /**
     * The operators put a game on the Play tab's game banner (quick entry position 3, link type
     * 100): its quick entry leads into a room playing [gameId]; [inGameCenter] shows the banner's
     * game-centre label, whose tap takes the same way.
     */
    fun addGameEntry(title: String, subTitle: String, gameId: String, inGameCenter: Boolean) = synchronized(lock) {
        quickEntries += 3 to JSONObject().put("title", title).put("sub_title", subTitle).put("link_type", 100)
            .put("strategy_id", quickEntries.size + 1).put("tpl_bg", "")
            .put("game_mode", JSONObject().put("game_id", gameId).put("game_center", JSONObject().put("is_show", inGameCenter)))
    }

    /** HomePageConfigJson of /recommend_app/app/v1/get_app_index_conf: the type of the caller's own room, or of the one /live/room/create opens (1). */
    fun homePageConfig(mid: Long): JSONObject = synchronized(lock) {
        JSONObject().put("user_room_type", rooms.firstOrNull { it.owner == mid }?.userRoomType ?: 1)
    }

    /** HotRoomJson of /room_v2/app/hot_room/get_top_n: the ids of the top_n hot rooms (people in, the fullest first) of kind_id (0 or Hot: any kind). */
    fun hotRoomTopN(b: JSONObject): JSONObject = synchronized(lock) {
        val kind = b.optInt("kind_id")
        val top = hotRooms().map { it.first }.filter { kind == 0 || kind == KIND_HOT || it.kindId == kind }.take(b.optInt("top_n", PAGE_SIZE))
        JSONObject().put("list", JSONArray(top.map { it.id }))
    }

    /** The owner stops the room's live: /room_v2/app/control/config answers room_status 0 until it is started again. */
    fun stopRoomLive(roomId: Long) = synchronized(lock) { stoppedRooms += room(roomId).id }

    /** /room_v2/app/control/start_live: the owner puts the room live again. */
    fun startLive(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        stoppedRooms -= ownRoom(mid, b).id
        JSONObject()
    }

    /** GenderRoomResponse of /recommend_app/app/v1/get_gender_room: up to "count" hot rooms whose owner's gender is not the caller's (any, when the caller gave none). */
    fun genderRoom(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val gender = accounts.getValue(mid).gender
        val list = JSONArray()
        hotRooms().map { it.first }.filter { it.owner != mid && (gender == 0 || accounts.getValue(it.owner).gender != gender) }
            .take(b.optInt("count", 1).coerceAtLeast(1)).forEach { list.put(JSONObject().put("room_id", it.id)) }
        JSONObject().put("list", list)
    }

    /** A user's card the recommender dispatched to a host; whether the host invited the user from it. */
    private class SwipeDispatch(val id: Int, val anchor: Long, val user: Long) {
        var invited = false
    }

    private val swipeDispatches = ArrayList<SwipeDispatch>()

    /** The chat notify of [type] that the server pushes to [to], its src as SwipeCardPushTrigger reads it. */
    private fun swipeNotify(type: Int, to: Long, src: JSONObject) = JSONObject().put("type", type).put("to_mid", to)
        .put("ct", System.currentTimeMillis() / 1000).put("src", src.put("target_mid", to).put("ts", System.currentTimeMillis()).toString())

    /**
     * The recommender dispatches the cards of [users] to the host [anchor]; returns the notify (type
     * 1500, their dispatch ids) the server pushes to the host.
     */
    fun dispatchSwipeCards(anchor: Long, users: List<Long>): JSONObject = synchronized(lock) {
        accounts.getValue(anchor)
        val ids = users.map { u -> SwipeDispatch(swipeDispatches.size + 1, anchor, accounts.getValue(u).mid).also { swipeDispatches += it }.id }
        swipeNotify(1500, anchor, JSONObject().put("dispatch_ids", JSONArray(ids)))
    }

    /** SwipeCardDispatchCardListJson of /recommend_app/app/v1/dispatch_card: the caller's cards of dispatch_ids, each with its user. */
    fun swipeCards(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val ids = b.optJSONArray("dispatch_ids") ?: JSONArray()
        val list = JSONArray()
        for (i in 0 until ids.length()) swipeDispatches.firstOrNull { it.id == ids.optInt(i) && it.anchor == mid && !it.invited }?.let {
            list.put(JSONObject().put("member", member(accounts.getValue(it.user))).put("dispatch_id", it.id.toString()))
        }
        JSONObject().put("card_item", list).put("trace", "")
    }

    /**
     * The host invites the user of dispatch_id (SwipeCardPushInviteResponse of /recommend_app/app/v1/invite,
     * err_msg when the card is not the host's or was used); the server pushes the user the invitation.
     */
    fun swipeCardInvite(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val d = swipeDispatches.firstOrNull { it.id == b.optInt("dispatch_id") && it.anchor == mid && it.user == b.optLong("target_mid") }
            ?: return@synchronized JSONObject().put("err_msg", "card not found")
        if (d.invited) return@synchronized JSONObject().put("err_msg", "already invited")
        d.invited = true
        swipePushes.getOrPut(d.user) { ArrayList() } += swipeNotify(1501, d.user, JSONObject().put("dispatch_id", d.id.toString()))
        JSONObject().put("err_msg", "")
    }

    /** The swipe-card notifies (type 1501) the server pushed to [mid], oldest first. */
    private val swipePushes = HashMap<Long, ArrayList<JSONObject>>()

    fun swipePushesTo(mid: Long): List<JSONObject> = synchronized(lock) { swipePushes[mid]?.toList() ?: emptyList() }

    /** SwipeCardPushUserInfoResponse of /recommend_app/app/v1/user_card_info: the invitation of dispatch_id to the caller, with its host and user. */
    fun swipeCardUserInfo(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val d = swipeDispatches.firstOrNull { it.id == b.optInt("dispatch_id") && it.user == mid && it.invited }
            ?: return@synchronized JSONObject().put("trace", "")
        JSONObject().put("trace", "").put("invite_card", JSONObject().put("dispatch_id", d.id.toString()).put("style_type", 2)
            .put("anchor_info", member(accounts.getValue(d.anchor))).put("user_info", member(accounts.getValue(d.user))))
    }

    /**
     * The conditions the operators set for the first-recharge reward's pop-up
     * (FirstRechargeRewardTriggerThresholds: room_stay_seconds, gift_panel_close_enabled,
     * active_foreground_seconds ...), handed to the offer's targets; null: none.
     */
    var firstRechargeTriggers: JSONObject? = null

    /** Per account: the trigger types whose first-recharge pop-up was confirmed, and the phases whose packet was seen. */
    private val firstRechargePopups = HashMap<Long, HashSet<Int>>()
    private val firstRechargeSeen = HashMap<Long, LinkedHashSet<Int>>()

    /**
     * FirstRechargeRewardConfirmPopupResult of gift_package/confirm_popup: while the account is
     * offered the first recharge, its pop-up shows once for each trigger_type, with the offer as
     * its packet.
     */
    fun firstRechargeConfirmPopup(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val offer = entrance(mid).optJSONObject("first_recharge") ?: return@synchronized JSONObject().put("can_show", false)
        JSONObject().put("can_show", firstRechargePopups.getOrPut(mid) { HashSet() }.add(b.optInt("trigger_type")))
            .put("remaining_seconds", offer.optString("remaining_seconds")).put("packet", offer)
    }

    /** gift_package/report_packet_exposure: the account saw the packet of "phase" (FirstRechargeRewardReportPacketExposureResult). */
    fun firstRechargePacketSeen(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        firstRechargeSeen.getOrPut(mid) { LinkedHashSet() } += b.optInt("phase")
        JSONObject().put("err_msg", "")
    }

    fun firstRechargePhasesSeen(mid: Long): List<Int> = synchronized(lock) { firstRechargeSeen[mid]?.toList() ?: emptyList() }

    /** FirstRechargeRewardCheckGiftSendHistoryResult of gift_package/check_gift_send_history: whether the account never paid for a gift, and never recharged. */
    fun firstRechargeGiftHistory(mid: Long): JSONObject = synchronized(lock) {
        JSONObject().put("no_gift_history", (giftCoinsSpent[mid] ?: 0L) == 0L)
            .put("no_recharge_history", payOrders.values.none { it.mid == mid && it.token != null })
    }

    // ---- KTV: the song catalogue, also the voice engine's music centre's; each room's playlist and singing ----

    /** A song of the catalogue and its hot category. */
    private class Song(val code: Long, val name: String, val singer: String, val hotType: Int, val seconds: Int)

    private val songs = LinkedHashMap<Long, Song>()
    private var nextSongCode = 7_000_001L
    /** The hot categories: hot_type to hot_name. */
    private val songCategories = LinkedHashMap<Int, String>()
    /** Each room's playlist, the song being sung first: who ordered which song. */
    private val playlists = HashMap<Long, ArrayList<Pair<Long, Long>>>()
    /** How many songs one user, and one room, may have waiting. */
    private val userSongQuota = 10
    private val roomSongQuota = 50

    /** Where the lyrics are served ([songLyric]): the server sets it. */
    var lyricBase = ""
    private val songLyrics = HashMap<Long, String>()

    /**
     * Adds a song of [seconds] with its [lyric] (LRC text) to the catalogue, in hot category
     * [hotType] ([category] its name), and to the music centre's; returns its code.
     */
    fun addSong(name: String, singer: String, hotType: Int, category: String, lyric: String, seconds: Int): Long = synchronized(lock) {
        val song = Song(nextSongCode++, name, singer, hotType, seconds)
        songs[song.code] = song
        songLyrics[song.code] = lyric
        songCategories[hotType] = category
        io.agora.musiccontentcenter.IAgoraMusicContentCenter.offer(io.agora.musiccontentcenter.Music().also {
            it.songCode = song.code; it.name = name; it.singer = singer; it.durationS = seconds; it.lyricTypes = intArrayOf(0); it.climaxSegments = arrayOf()
        }, "$lyricBase${song.code}.lrc")
        song.code
    }

    /** The lyric of song [code], or null. */
    fun songLyric(code: Long): String? = synchronized(lock) { songLyrics[code] }

    /** [mid] has ordered song [code] in the room (as that user's app does once it has the song). */
    fun orderSong(mid: Long, roomId: Long, code: Long) = synchronized(lock) { addToPlaylist(mid, JSONObject().put("room_id", roomId).put("song_code", code)) }

    /** The room's playlist as (who, song name), the song being sung first. */
    fun playlistOf(roomId: Long): List<Pair<Long, String>> = synchronized(lock) { playlists[roomId].orEmpty().map { (mid, code) -> mid to songs.getValue(code).name } }

    /** A fresh RTM token for the music centre (/music/v2/misc/rtm_token). */
    fun rtmToken(mid: Long): JSONObject = synchronized(lock) { JSONObject().put("token", "rtm-$mid-${UUID.randomUUID()}") }

    /** KtvTemplateJson of the room (/music/v2/room/init): no top-up gift is set here. */
    fun ktvTemplate(b: JSONObject): JSONObject = synchronized(lock) { room(b.optLong("room_id")); JSONObject() }

    /** KtvHotSongsCategoryJson: the categories and how many songs each has. */
    fun songCategories(): JSONObject = synchronized(lock) {
        val items = JSONArray()
        songCategories.forEach { (type, name) -> items.put(JSONObject().put("hot_type", type).put("hot_name", name).put("count", songs.values.count { it.hotType == type }).put("background", "")) }
        JSONObject().put("items", items)
    }

    /** KtvHotSongsJson: the songs of hot category "type" (0: all), "size" from "cursor" on, each marked if the caller has it in the room's playlist. */
    fun hotSongs(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val mine = playlists[b.optLong("room_id")].orEmpty().filter { it.first == mid }.map { it.second }
        val all = songs.values.filter { b.optInt("type") == 0 || it.hotType == b.optInt("type") }
        songPage(all.map { songJson(it).put("in_my_playlist", it.code in mine) }, b)
    }

    private fun songPage(all: List<JSONObject>, b: JSONObject): JSONObject {
        val from = b.optString("cursor").toIntOrNull() ?: 0
        val to = minOf(all.size, from + b.optInt("size", PAGE_SIZE))
        return JSONObject().put("list", JSONArray(all.subList(minOf(from, to), to))).put("is_end", to >= all.size).put("next_cursor", to.toString())
    }

    private fun songJson(song: Song): JSONObject = JSONObject().put("song_code", song.code).put("name", song.name).put("singer", song.singer)
        .put("duration", song.seconds).put("lyric_type", JSONArray().put(0)).put("poster", "").put("type", song.hotType)

    /** KtvPlayListJson of the room: the songs with who ordered each, and the caller's place in the queue (0: none waiting). */
    fun playlist(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val list = playlists[room(b.optLong("room_id")).id].orEmpty()
        songPage(list.map { (who, code) -> songJson(songs.getValue(code)).put("member", member(accounts.getValue(who))) }, b)
            .put("total", list.size).put("my_turn", list.withIndex().firstOrNull { it.index > 0 && it.value.first == mid }?.index ?: 0)
    }

    /** QuotaInfoJson of the caller in the room: over the limit 1 (the user's songs) or 2 (the room's), else 0. */
    private fun songQuota(mid: Long, roomId: Long): JSONObject {
        val list = playlists[roomId].orEmpty()
        val used = list.count { it.first == mid }
        val over = if (used >= userSongQuota) 1 else if (list.size >= roomSongQuota) 2 else 0
        return JSONObject().put("is_over_limit", over).put("user_quota", userSongQuota).put("room_playlist_quota", roomSongQuota).put("user_used", used)
    }

    /** KtvPlayListQuotaJson of the caller in the room. */
    fun playlistQuota(mid: Long, b: JSONObject): JSONObject = synchronized(lock) { JSONObject().put("quota_info", songQuota(mid, room(b.optLong("room_id")).id)) }

    /** The caller, on a seat of the room (or its owner, on the host's), orders "song_code"; over the quota the reply is the quota. */
    fun addToPlaylist(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        val song = songs[b.optLong("song_code")] ?: throw BackendError(-1, "no such song")
        if (mid !in r.members || (mid !in r.seats && !onAnchorMic(r, mid))) throw BackendError(-1, "take a seat to order a song")
        val quota = songQuota(mid, r.id)
        if (quota.getInt("is_over_limit") != 0) return@synchronized JSONObject().put("quota_info", quota)
        playlists.getOrPut(r.id) { ArrayList() } += mid to song.code
        pushPlaylist(r, 1, mid, song)
        if (singings[r.id] == null) nextSinging(r)
        JSONObject()
    }

    /** The song "song_code" of "mid" leaves the room's playlist: its orderer's or the owner's say. */
    fun removeFromPlaylist(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        val entry = playlistEntry(mid, r, b)
        val sung = playlists.getValue(r.id).indexOf(entry) == 0
        playlists.getValue(r.id).remove(entry)
        pushPlaylist(r, 2, entry.first, songs.getValue(entry.second))
        if (sung) nextSinging(r)
        JSONObject()
    }

    /** KtvUpToTopResult: the owner puts song "song_code" of "mid" next after the one being sung. */
    fun topOfPlaylist(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        if (mid != r.owner) throw BackendError(-1, "only the host tops a song")
        val entry = playlistEntry(mid, r, b)
        val list = playlists.getValue(r.id)
        list.remove(entry)
        list.add(minOf(1, list.size), entry)
        pushPlaylist(r, 3, entry.first, songs.getValue(entry.second))
        JSONObject().put("status", 1).put("coins", coins[mid] ?: 0L)
    }

    private fun playlistEntry(mid: Long, r: Room, b: JSONObject): Pair<Long, Long> {
        val entry = playlists[r.id].orEmpty().firstOrNull { it.first == b.optLong("mid") && it.second == b.optLong("song_code") }
            ?: throw BackendError(-1, "the song is not in the playlist")
        if (mid != entry.first && mid != r.owner) throw BackendError(-1, "not your song")
        return entry
    }

    /** KtvPlaylistChangeNotifyJson (120) to the room: "action" (1 added, 2 removed, 3 topped) on a song, the count and the next song. */
    private fun pushPlaylist(r: Room, action: Int, mid: Long, song: Song) {
        val list = playlists[r.id].orEmpty()
        pushRoom(r, 120, JSONObject().put("type", 120).put("action", action).put("count", list.size).put("room_id", r.id)
            .put("member", member(accounts.getValue(mid))).put("song_info", songJson(song))
            .put("next_song_info", list.getOrNull(1)?.let { songJson(songs.getValue(it.second)) }))
    }

    // Each room's singing, the playlist's head: 1 called to sing, 2 the prelude's countdown, 3 singing, 4 the result.

    private class Singing(val mid: Long, val code: Long) {
        var status = 1
        var score = 0.0
    }

    private val singings = HashMap<Long, Singing>()
    /** The songs each user sang, last first. */
    private val sungSongs = HashMap<Long, ArrayList<Long>>()
    private val preludeSeconds = 5
    private val resultSeconds = 3

    /** Who sings in the room now (0: nobody) and at which status. */
    fun singingOf(roomId: Long): Pair<Long, Int> = synchronized(lock) { singings[roomId]?.let { it.mid to it.status } ?: (0L to 0) }

    /** KtvStatusDetailJson of the room (the room detail's music_room_detail, and 119's). */
    private fun ktvDetail(r: Room): JSONObject {
        val s = singings[r.id]
        val list = playlists[r.id].orEmpty()
        return JSONObject().put("room_id", r.id).put("status", s?.status ?: 0).put("countdown", if (s?.status == 2) preludeSeconds else 0)
            .put("singer", s?.let { member(accounts.getValue(it.mid)) }).put("chorus_singers", JSONArray())
            .put("song_info", s?.let { songJson(songs.getValue(it.code)) }).put("next_song", list.getOrNull(1)?.let { songJson(songs.getValue(it.second)) })
            .put("playlist_count", list.size).put("audio_mode", ktvAudioMode[r.id] ?: 1).put("singing_mode", ktvSingingMode[r.id] ?: 0)
            .put("score_info", s?.takeIf { it.status == 4 }?.let { JSONObject().put("score", it.score.toLong()) })
    }

    /** The room's detail of its singing, for rooms that have KTV (template 5). */
    private fun musicRoomDetail(r: Room): JSONObject? = if (roomTemplateOf[r.id]?.first == 5) ktvDetail(r) else null

    private fun pushSinging(r: Room) = pushRoom(r, 119, ktvDetail(r).put("type", 119))

    /** The playlist's head is called to sing, or the room is idle. */
    private fun nextSinging(r: Room) {
        val head = playlists[r.id].orEmpty().firstOrNull()
        if (head == null) singings.remove(r.id) else singings[r.id] = Singing(head.first, head.second)
        pushSinging(r)
    }

    /** The song sung now leaves the playlist; the next is called. */
    private fun endSinging(r: Room, s: Singing) {
        playlists[r.id]?.remove(s.mid to s.code)
        pushPlaylist(r, 4, s.mid, songs.getValue(s.code))
        nextSinging(r)
    }

    private fun singing(b: JSONObject): Pair<Room, Singing> {
        val r = room(b.optLong("room_id"))
        val s = singings[r.id]?.takeIf { it.code == b.optLong("song_code") } ?: throw BackendError(-1, "the song is not being sung")
        return r to s
    }

    /** KtvStartSingJson: one on a seat reports the called song's start; its prelude counts down, then the singing begins. */
    fun startSinging(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val (r, s) = singing(b)
        if (mid !in r.seats && !onAnchorMic(r, mid)) throw BackendError(-1, "not on a seat")
        if (s.status == 1) {
            s.status = 2
            pushSinging(r)
            scheduler.schedule({
                synchronized(lock) {
                    if (singings[r.id] === s && s.status == 2) {
                        s.status = 3
                        sungSongs.getOrPut(s.mid) { ArrayList() }.add(0, s.code)
                        pushSinging(r)
                    }
                }
            }, preludeSeconds.toLong(), java.util.concurrent.TimeUnit.SECONDS)
        }
        JSONObject().put("score_factor", 15)
    }

    /** The singer's song has ended with "my_score": the result shows, then the next song is called. */
    fun finishSinging(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val (r, s) = singing(b)
        if (mid != s.mid || s.status != 3) throw BackendError(-1, "not singing")
        s.status = 4
        s.score = b.optDouble("my_score", 0.0)
        pushSinging(r)
        scheduler.schedule({ synchronized(lock) { if (singings[r.id] === s) endSinging(r, s) } }, resultSeconds.toLong(), java.util.concurrent.TimeUnit.SECONDS)
        JSONObject()
    }

    /** The singer (or the owner) skips to the next song, or the singer quits singing ("action"). */
    fun skipSinging(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val (r, s) = singing(b)
        if (mid != s.mid && mid != r.owner) throw BackendError(-1, "not your song")
        endSinging(r, s)
        JSONObject()
    }

    /** KtvHotSongsJson of the songs the caller sang. */
    fun singHistory(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        songPage(sungSongs[mid].orEmpty().distinct().map { songJson(songs.getValue(it)) }, b)
    }

    // ---- rooms: gift animations (the room socket's 100) and gift floats (111) ----

    /** A gift sent in a room the sender is in: to everyone there (100, GiftMsgJson), for its animation; one worth [giftFloatCoins] or more also floats over every room (111). */
    private fun pushGift(roomId: Long, mid: Long, g: Gift, cnt: Long, receivers: List<Long>) {
        val r = rooms.firstOrNull { it.id == roomId }?.takeIf { mid in it.members } ?: return
        val to = JSONArray().also { list -> receivers.forEach { list.put(member(accounts.getValue(it))) } }
        pushRoom(r, 100, JSONObject().put("member", member(accounts.getValue(mid))).put("to_members", to).put("gift_id", g.id)
            .put("name", g.name).put("cnt", cnt).put("type", 0).put("room_id", r.id).put("time", System.currentTimeMillis()))
        if (g.cost * cnt * receivers.size >= (giftFloatCoins ?: return)) giftFloat(r, mid, g, cnt, receivers).let { float -> rooms.forEach { pushRoom(it, 111, float) } }
    }

    /** From how many coins one send floats over every room (111), on [giftFloatBackground]; null: no gift floats. */
    private var giftFloatCoins: Long? = null
    private var giftFloatBackground: String? = null

    /** The operators' gift float: a send of at least [minCoins] floats over all rooms, on this background animation (published on the storage stand-in); its URL. */
    fun setGiftFloat(minCoins: Long, background: ByteArray): String = synchronized(lock) {
        giftFloatCoins = minCoins
        oss.publish("/float/gift.webp", background, "image/webp").also { giftFloatBackground = it }
    }

    /** FloatUniversalGiftMsgJson of a send in room [r]: "{giver} sent {receivers} {gift}" (the braces' runs highlighted), a tap opens the room; shown in the giver's content region. */
    private fun giftFloat(r: Room, mid: Long, g: Gift, cnt: Long, receivers: List<Long>): JSONObject {
        val giver = accounts.getValue(mid)
        return JSONObject().put("giver_avatar", giver.avatar).put("recipient_avatar", accounts.getValue(receivers.first()).avatar)
            .put("msg", "{${giver.name}} sent {${receivers.joinToString { accounts.getValue(it).name.orEmpty() }}} {${g.name}}")
            .put("highlights", JSONArray().put("#FFD54F").put("#FFD54F").put("#FFD54F")).put("count", cnt).put("gift_id", g.id)
            .put("jump_url", "router://openRoom?room_id=${r.id}").put("animation_url", giftFloatBackground)
            .put("area_regions", JSONArray().put(belongArea(mid).getString("area")))
    }

    // ---- rooms: images, global danmus and super chats; the activity panel's game entries; treasure boxes and duration rewards ----

    /** When each account came into the room it is in now (room id, ms). */
    private val stayFrom = HashMap<Long, Pair<Long, Long>>()

    /** A room's common box: it opens once a user has stayed [stay] seconds, then stays open [open] seconds; [schema] opens it. */
    private class RoomBox(val id: Long, val stay: Int, val open: Int, val schema: String)
    private val roomBoxes = HashMap<Long, ArrayList<RoomBox>>()
    private var nextBoxId = 1L

    /** The duration rewards: after how many seconds in a room, what (name, count). */
    private val durationRewards = listOf(Triple(600, "Rose", 1), Triple(1800, "Rose", 3))

    fun addRoomBox(roomId: Long, stay: Int, schema: String): Long = synchronized(lock) {
        (nextBoxId++).also { roomBoxes.getOrPut(room(roomId).id) { ArrayList() } += RoomBox(it, stay, 300, schema) }
    }

    /** Seconds the account has been in the room (0 when not in it). */
    private fun stayed(mid: Long, roomId: Long): Int =
        stayFrom[mid]?.takeIf { it.first == roomId && inRoom[mid] == roomId }?.let { ((System.currentTimeMillis() - it.second) / 1000).toInt() } ?: 0

    /** CommonBoxJson of the box as the caller sees it: counting down the stay (status 1), then open (2) until its time is up. */
    private fun commonBox(mid: Long, roomId: Long, box: RoomBox): JSONObject {
        val left = box.stay - stayed(mid, roomId)
        val now = System.currentTimeMillis()
        return JSONObject().put("id", box.id).put("type", 1).put("enable", true).put("img", "").put("schema", box.schema)
            .put("duration", box.stay).put("timestamp", now).put("start_count_time", now / 1000).put("opening_time", now / 1000 + left)
            .put("status", if (left > 0) 1 else 2).put("left_time", if (left > 0) left else box.open + left)
            .put("button_text", if (left > 0) "Stay" else "Open").put("show_countdown", left > 0).put("has_next", left > 0).put("fin_animation", left <= 0)
    }

    /** CommonBoxListJson of /misc_v2/app/common_box/list: the room's boxes still to open or open, for a user in the room. */
    fun commonBoxList(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        if (mid !in r.members) throw BackendError(-1, "not in the room")
        val list = JSONArray()
        roomBoxes[r.id].orEmpty().map { commonBox(mid, r.id, it) }.filter { it.getInt("left_time") > 0 }.forEach { list.put(it) }
        JSONObject().put("list", list)
    }

    /** CommonBoxInfoJson of /misc_v2/app/common_box/info: box "box_id" of the room now. */
    fun commonBoxInfo(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        val box = roomBoxes[r.id]?.firstOrNull { it.id == b.optLong("box_id") } ?: throw BackendError(-1, "no such box")
        JSONObject().put("info", commonBox(mid, r.id, box))
    }

    /** RoomDurationBoxInfoJson of /user_v2/app/duration/info: the caller's time in the room now and the rewards it reached. */
    fun durationInfo(mid: Long): JSONObject = synchronized(lock) {
        val duration = inRoom[mid]?.let { stayed(mid, it) } ?: 0
        val next = durationRewards.firstOrNull { it.first > duration }
        val json = JSONObject().put("show_box", true).put("duration", duration)
            .put("pre_duration", durationRewards.lastOrNull { it.first <= duration }?.first ?: 0)
            .put("has_rewards", durationRewards.any { it.first <= duration }).put("left_time", next?.let { it.first - duration } ?: 0)
        next?.let { json.put("next_reward", JSONObject().put("name", it.second).put("icon", "").put("count", it.third).put("duration", it.first)) }
        json
    }

    /** The global danmus sent: who sent which text, and when (ms). */
    private val globalDanmus = ArrayList<Triple<Long, String, Long>>()

    fun globalDanmus(): List<String> = synchronized(lock) { globalDanmus.map { it.second } }

    /**
     * DataEmptyJson of /privilege_v2/app/noble_user/send_global_dmk: a noble of level 5 or more, in
     * the room, sends a text to all rooms, three times in a month (err_code 1024 sent); others are
     * refused with err_msg.
     */
    fun sendGlobalDanmu(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        if (mid !in r.members) throw BackendError(-1, "not in the room")
        if ((nobles[mid]?.level ?: 0) < globalDanmuLevel) return@synchronized JSONObject().put("err_code", 1).put("err_msg", "only nobles send global danmus")
        if (b.optString("content").isBlank()) return@synchronized JSONObject().put("err_code", 2).put("err_msg", "the text is empty")
        if (globalDanmusLeft(mid) <= 0) return@synchronized JSONObject().put("err_code", 3).put("err_msg", "no global danmus left this month")
        globalDanmus += Triple(mid, b.optString("content"), System.currentTimeMillis())
        JSONObject().put("err_code", 1024)
    }

    /** The images sent to the public screen: room, who sent which (its storage path). */
    private val roomImages = ArrayList<Triple<Long, Long, String>>()

    fun roomImages(roomId: Long): List<String> = synchronized(lock) { roomImages.filter { it.first == roomId }.map { it.third } }

    /** DataEmptyJson of /live/misc/send_img: a noble in the room sends an uploaded image "img" (err_code 1024 sent). */
    fun sendImage(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        if (mid !in r.members) throw BackendError(-1, "not in the room")
        if (mid !in nobles) return@synchronized JSONObject().put("err_code", 1).put("err_msg", "only nobles send images")
        if (b.optString("img").isBlank()) return@synchronized JSONObject().put("err_code", 2).put("err_msg", "no image")
        roomImages += Triple(r.id, mid, b.optString("img"))
        JSONObject().put("err_code", 1024)
    }

    /** The super chats sent: who sent which text in which room, and when (ms). */
    private val superChats = ArrayList<Triple<Long, Pair<Long, String>, Long>>()
    private val superChatsAMonth = 3

    fun superChats(roomId: Long): List<String> = synchronized(lock) { superChats.filter { it.second.first == roomId }.map { it.second.second } }

    /** The super chats an annual member has left this month (of superChatsAMonth). */
    private fun superChatsLeft(mid: Long): Int {
        if (mid !in annualRights) return 0
        val month = monthStart()
        return superChatsAMonth - superChats.count { it.first == mid && it.third >= month }
    }

    /** SuperChatCheckJson of /rights_center/app/annual/super_chat_check: the caller's super chats left this month. */
    fun superChatCheck(mid: Long): JSONObject = synchronized(lock) {
        JSONObject().put("count", superChatsLeft(mid)).put("total", if (mid in annualRights) superChatsAMonth else 0)
            .put("msg", if (mid in annualRights) "" else "for annual members only")
    }

    /** SuperChatSendJson of /rights_center/app/annual/super_chat_send: an annual member with super chats left, in the room, sends "msg". */
    fun superChatSend(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        if (mid !in r.members) throw BackendError(-1, "not in the room")
        if (superChatsLeft(mid) <= 0) return@synchronized JSONObject().put("status", 0).put("msg", "no super chats left this month")
        if (b.optString("msg").isBlank()) return@synchronized JSONObject().put("status", 0).put("msg", "the text is empty")
        superChats += Triple(mid, r.id to b.optString("msg"), System.currentTimeMillis())
        superChatItem(superChats.lastIndex).let { item -> rooms.forEach { pushRoom(it, 138, item) } }
        JSONObject().put("status", 1).put("msg", "")
    }

    /** How long (s) a super chat stays on the screens of all rooms. */
    private val superChatStay = 120L

    /** SuperChatItem of super chat [i], shown (audit_status 2) in the sender's content region for the rest of its stay. */
    private fun superChatItem(i: Int): JSONObject {
        val (mid, sent, at) = superChats[i]
        val a = accounts.getValue(mid)
        return JSONObject().put("msg_id", i.toString()).put("mid", mid.toString()).put("name", a.name).put("avatar", a.avatar)
            .put("msg", sent.second).put("room_id", sent.first).put("audit_status", 2).put("remain", superChatsLeft(mid))
            .put("expire_time", superChatStay - (System.currentTimeMillis() - at) / 1000).put("bg_url", "")
            .put("area_regions", JSONArray().put(belongArea(mid).getString("area")))
    }

    /** SuperChatListJson of /rights_center/app/annual/super_chat_list: the super chats still on the screens. */
    fun superChatList(): JSONObject = synchronized(lock) {
        val list = JSONArray()
        superChats.indices.map { superChatItem(it) }.filter { it.getLong("expire_time") > 0 }.forEach { list.put(it) }
        JSONObject().put("list", list)
    }

    /** The game entries (name, page) of the activity centre, in the order added. */
    private val gameEntries = ArrayList<Pair<String, String>>()

    fun addGameEntry(name: String, url: String) = synchronized(lock) { gameEntries += name to url }

    /** GameEntryListJson of /activity_center/app/game_entry/v1/game_list: each entry's id, name and page. */
    fun gameEntryList(): JSONObject = synchronized(lock) {
        val list = JSONArray()
        gameEntries.forEachIndexed { i, (name, url) ->
            list.put(JSONObject().put("game_id", (i + 1).toString()).put("game_name", name).put("game_cover_url", "").put("game_jump_url", url))
        }
        JSONObject().put("list", list)
    }

    // ---- cross-room PK (find a room by id, invite it, its answer, the PK and its result) ----

    private class PkInvite(val id: Long, val from: Long, val to: Long, val inviter: Long, val start: Long)

    /** A PK of two rooms: the gifts' coins each room got while it runs. */
    private class Pk(val id: Long, val rooms: List<Long>, val start: Long, val end: Long) {
        val scores = HashMap<Long, Long>()
    }

    private val pkInvites = LinkedHashMap<Long, PkInvite>()
    /** room id -> the PK it is in */
    private val pks = HashMap<Long, Pk>()
    private var nextPkId = 1L
    /** How long an invite stands, the prologue before a PK lasts and a PK runs, in seconds. */
    private val pkInviteSeconds = 30L
    private val pkPrologueSeconds = 5L
    private val pkSeconds = 300L

    private fun pkRoomInfo(r: Room) = JSONObject().put("room_id", r.id).put("room_name", r.title).put("room_icon", "")
        .put("room_template_data", JSONObject().put("template_id", roomTemplateOf[r.id]?.first ?: 0))

    /** RoomCrossPkRoomListJson: the other rooms [mid] may invite (all, or the one of [only]). */
    private fun pkRoomList(mid: Long, only: Long?): JSONObject {
        val list = JSONArray()
        rooms.filter { it.owner != mid && (only == null || it.id == only) && it.id !in pks }.forEach { r ->
            val invite = pkInvites.values.firstOrNull { it.to == r.id && room(it.from).owner == mid }
            list.put(JSONObject().put("room_info", pkRoomInfo(r)).put("anchor", member(accounts.getValue(r.owner)))
                .put("has_invited", invite != null).put("invitation_id", invite?.id))
        }
        return JSONObject().put("room_list", list)
    }

    fun pkRooms(mid: Long): JSONObject = synchronized(lock) { pkRoomList(mid, null) }

    /** /room_pk/app/v1/search_room_by_id: the room whose id is "room_id". */
    fun pkSearchRoom(mid: Long, b: JSONObject): JSONObject = synchronized(lock) { pkRoomList(mid, b.optLong("room_id")) }

    private fun pkInviteJson(i: PkInvite, answer: Int) = JSONObject().put("invitation_id", i.id)
        .put("start_time", i.start).put("end_time", i.start + pkInviteSeconds).put("remaining_valid_time", pkInviteSeconds)
        .put("room_id", i.from).put("invited_room_id", i.to).put("invite_mid", i.inviter).put("answer", answer)
        .put("room_info", pkRoomInfo(room(i.from))).put("invited_room_info", pkRoomInfo(room(i.to)))

    private fun pushPk(roomIds: List<Long>, type: Int, data: JSONObject) = roomIds.forEach { pushRoom(room(it), type, data) }

    /** The host of "room_id" invites "invited_room_id"; both rooms are told (20033). */
    fun pkInvite(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val from = ownRoom(mid, b)
        val to = room(b.optLong("invited_room_id"))
        if (to.id == from.id || from.id in pks || to.id in pks) throw BackendError(-1, "the room can't PK now")
        if (pkRefusesInvites(to.id)) throw BackendError(-1, "the room takes no PK invites today")
        val i = PkInvite(nextPkId++, from.id, to.id, mid, System.currentTimeMillis() / 1000)
        pkInvites[i.id] = i
        pushPk(listOf(i.from, i.to), 20033, pkInviteJson(i, 0))
        JSONObject().put("room_id", from.id).put("invitation_id", i.id)
    }

    /**
     * /room_pk/app/v1/op_invitation: the invited host agrees (answer 1) or refuses (2), the inviter
     * cancels (4); both rooms are told (20034). An agreed invite matches the rooms (20023) for a PK.
     */
    fun pkInviteOp(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val i = pkInvites[b.optLong("invitation_id")] ?: throw BackendError(-1, "the invitation is over")
        val answer = b.optInt("answer")
        val by = if (answer == 4) i.from else i.to
        if (room(by).owner != mid || answer !in listOf(1, 2, 4)) throw BackendError(-1, "no permission")
        pkInvites.remove(i.id)
        pushPk(listOf(i.from, i.to), 20034, pkInviteJson(i, answer).put("answer_mid", mid))
        if (answer == 1) {
            val start = System.currentTimeMillis() / 1000 + pkPrologueSeconds
            val pk = Pk(i.id, listOf(i.from, i.to), start, start + pkSeconds)
            pk.rooms.forEach { pks[it] = pk }
            pushPk(pk.rooms, 20023, pkDetailJson(pk, 2))
        }
        JSONObject()
    }

    /** The matched rooms' prologue is over (its timer): the PK starts (20028). */
    fun pkStart(roomId: Long) = synchronized(lock) {
        val pk = pks[roomId] ?: throw BackendError(-1, "no PK")
        pushPk(pk.rooms, 20028, pkDetailJson(pk, 3))
    }

    /** Called by sendGift: a gift's coins count for the room's side while it is in a PK. */
    private fun pkGiftScore(roomId: Long, coins: Long) {
        pks[roomId]?.let { it.scores[roomId] = (it.scores[roomId] ?: 0L) + coins }
    }

    private fun pkDetailJson(pk: Pk, status: Int): JSONObject {
        val now = System.currentTimeMillis() / 1000
        val scores = JSONArray()
        pk.rooms.forEach { scores.put(JSONObject().put("room_id", it).put("score", pk.scores[it] ?: 0L).put("crazy_gift_score", 0)) }
        return JSONObject().put("pk_id", pk.id).put("pk_status", status).put("start_time", pk.start).put("end_time", pk.end)
            .put("left_time", (pk.end - now).coerceAtLeast(0))
            .put("pk_rooms", JSONArray(pk.rooms.map { pkRoomInfo(room(it)).put("is_auto_match", false) }))
            .put("room_score_detail", scores)
    }

    /** RoomCrossPkDetailJson of "room_id": its PK, else its open invite, else none (pk_status 0). */
    fun pkDetail(b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        pks[r.id]?.let { return@synchronized pkDetailJson(it, 3) }
        val invite = pkInvites.values.firstOrNull { it.from == r.id || it.to == r.id }
        JSONObject().put("pk_status", 0).apply { if (invite != null) put("invite_data", pkInviteJson(invite, 0)) }
    }

    /** The PK's time is up (its timer): the room with more coins wins, equal coins are a draw (20030). */
    fun pkEnd(roomId: Long) = synchronized(lock) {
        val pk = pks[roomId] ?: throw BackendError(-1, "no PK")
        pk.rooms.forEach { pks.remove(it) }
        val best = pk.rooms.maxOf { pk.scores[it] ?: 0L }
        val winner = pk.rooms.filter { (pk.scores[it] ?: 0L) == best }
        val calc = JSONArray(pk.rooms.map { JSONObject().put("room_id", it).put("final_score", pk.scores[it] ?: 0L) })
        pushPk(pk.rooms, 20030, pkDetailJson(pk, 0)
            .put("pk_calc", JSONObject().put("calc_status", 1).put("pk_room_calc", calc).put("winner", JSONArray(winner))))
    }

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

    /**
     * UniqueNameCheckJson: status 1 (taken) when an annual member holds that name, which is theirs
     * alone, 2 (ask to confirm) when another account has it, else 0.
     */
    fun uniqueNameCheck(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val name = b.optString("name")
        val holders = accounts.values.filter { it.mid != mid && it.name == name }
        if (holders.any { it.mid in annualRights }) return@synchronized JSONObject().put("status", 1).put("level_name", "Annual")
        JSONObject().put("status", if (holders.isNotEmpty()) 2 else 0)
    }

    /** /account_v2/app/users/update/info: the caller's name, gender, birth (seconds) and country. */
    fun updateInfo(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val name = b.optString("name")
        if (name.isEmpty()) throw BackendError(-1, "nickname is empty")
        if (b.has("country")) updateCountry(mid, b.getInt("country"))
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
        JSONObject().put("mid", mid).put("main_switch", a.pushMain).put("sub_switch", JSONObject(a.push))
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

    /** A new session for the account: LoginInfo of phone-code and third-party login. */
    private fun loginReply(account: Account): JSONObject {
        account.token = UUID.randomUUID().toString()
        return JSONObject()
            .put("token", account.token)
            .put("mid", account.mid)
            .put("register", if (account.name != null) 1 else 0)
            .put("need_enter_register_code", account.needInviteCode)
            .put("member_info", member(account))
    }

    private fun member(a: Account): JSONObject = JSONObject()
        .put("id", a.mid)
        .put("name", a.name)
        .put("avatar", a.avatar)
        .put("gender", a.gender)
        .put("birth", a.birth)
        .put("phone", a.phone)
        .put("user_phone", a.phone)
        .put("region_code", a.regionCode.toString())
        .put("isbind", if (a.phone != null) 1 else 0)
        .put("official", 0)
        .put("follow_num", a.follows.size)
        .put("fans_num", accounts.values.count { a.mid in it.follows })
        .put("register_status", if (a.mid in deregistered) 1 else 0)
        .put("left_revoke_day", deregistered[a.mid] ?: 0)
        .put("need_enter_register_code", a.needInviteCode)
        .put("user_data_privacy", a.switches["user_data_privacy"] ?: 0)
        .put("user_receive_permission", a.switches["user_receive_permission"] ?: 0)
        .put("live_privilege", livePrivilege(a))
        .put("anchor_services", anchorServices(a))
        .put("annual_rights", if (a.mid in annualRights) JSONObject().put("can_super_chat", true).put("can_unblock", true) else null)
        .put("joined_days", joinedDays(a))
        .also { profileExtras(a, it) }

    private fun roomJson(r: Room): JSONObject = JSONObject()
        .put("room_id", r.id)
        .put("show_id", r.id)
        .put("mid", r.owner)
        .put("member", member(accounts.getValue(r.owner)))
        .put("title", r.title)
        .put("room_name", r.title)
        .put("live_on", if (r.id in stoppedRooms) 0 else 1)
        .put("up_mic_status", if (r.id in seatsForMembersOnly) 1 else 0)
        .put("member_cnt", r.memberCnt)
        .put("room_score", r.memberCnt)
        .put("room_template_data", JSONObject().put("template_id", roomTemplateOf[r.id]?.first ?: 0))
        .put("scoreboard_status", if (r.id in seatScores) 1 else 0)

    private fun key(regionCode: Int, phone: String) = "$regionCode-$phone"

    companion object {
        const val KIND_FOLLOW = 100008
        const val KIND_HOT = 100002
        const val KIND_NEW = 100005
        private const val PAGE_SIZE = 20
        private const val VIP_STEPS = 7
        /** The host's follow prompt comes this long after the entry (900), when the room is shown. */
        private const val FOLLOW_PROMPT_DELAY_MS = 2000L
        private val NOBLE_SWITCHES = listOf("stealth", "profile_stealth", "list_stealth", "list_anonymity", "interaction_privacy", "online_list_hide")
        private val ANNUAL_SWITCHES = listOf("dragon_rank", "arrival_broadcast", "color_dmk", "all_welcome", "hide_annual_right", "mic_throne")

        private fun tab(id: Int, name: String, module: Int) =
            JSONObject().put("id", id).put("name", name).put("icon", "").put("type", 0).put("module", module).put("url", "")

        private fun region(name: String, code: String) =
            JSONObject().put("name", name).put("code", code).put("area_code", code)
    }

    // ---- a welcome sent to a user who came in, seats locked, the duration gift's panel, the room's other calls of a user and of its owner ----

    /**
     * /room_v2/app/room/send_welcome_message: the caller welcomes "to_mid", who is in the room, on
     * its public screen (30001: the words, "@" where the name goes, from and to whom); "is_add"
     * with "msg" says the same words again as another's welcome did (+1), else the words are one
     * of the welcome words.
     */
    fun sendWelcome(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        val to = accounts[b.optLong("to_mid")]
        if (mid !in r.members || to == null || to.mid !in r.members || to.mid == mid) throw BackendError(-1, "not in the room")
        val words = b.optString("msg").takeIf { b.optBoolean("is_add") && it.contains("@") }
            ?: "${welcomeWords[random.nextInt(welcomeWords.size)]} @"
        r.messages += mid to words.replaceFirst("@", "@${to.name}")
        val from = member(accounts.getValue(mid))
        pushRoom(r, 30001, JSONObject().put("type", 30001).put("member", from).put("from_member", from).put("to_member", member(to))
            .put("at_member", member(to)).put("msg", words).put("ct", System.currentTimeMillis()))
        JSONObject()
    }

    /** Each room's locked seats. */
    private val lockedSeats = HashMap<Long, HashSet<Int>>()

    /** Whether seat [pos] of the room is locked. */
    fun seatLocked(roomId: Long, pos: Int): Boolean = synchronized(lock) { pos in lockedSeats[room(roomId).id].orEmpty() }

    private fun seatLocked(r: Room, pos: Int) = pos in lockedSeats[r.id].orEmpty()

    /** The owner or one of the room's hosts. */
    private fun runsRoom(r: Room, mid: Long) = r.owner == mid || roomHosts[r.id]?.containsKey(mid) == true

    /**
     * /live/room/block_mic: the owner or a host locks ("block") the free seat "pos", which no one
     * may take then, or opens it again ("cancel"); everyone in the room sees the seats anew (827).
     */
    fun blockMic(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        val pos = b.optInt("pos")
        if (!runsRoom(r, mid)) throw BackendError(-1, "no permission")
        if (pos !in 1 until r.seats.size) throw BackendError(-1, "no such seat")
        val locked = lockedSeats.getOrPut(r.id) { HashSet() }
        when (b.optString("action")) {
            "block" -> if (r.seats[pos] != 0L) throw BackendError(-1, "the seat is taken") else locked += pos
            "cancel" -> locked -= pos
            else -> throw BackendError(-1, "unknown action")
        }
        pushRoom(r, 827, JSONObject().put("type", 827).put("from", "block_mic"))
        JSONObject()
    }

    /** The rooms whose scoreboard the operators turned on, each with its seated users' scores (charm: the coins of the gifts they got on a seat). */
    private val seatScores = HashMap<Long, HashMap<Long, Long>>()

    /** The operators' switch of a room's scoreboard (room_info's scoreboard_status); off drops its scores. */
    fun setScoreboard(roomId: Long, on: Boolean) {
        synchronized(lock) { if (on) seatScores.getOrPut(room(roomId).id) { HashMap() } else seatScores.remove(roomId) }
    }

    /** The score of the user on seat [pos] (1000: the host's mic), or null with the scoreboard off or the seat free. */
    fun seatScore(roomId: Long, pos: Int): Long? = synchronized(lock) {
        val r = room(roomId)
        val mid = if (pos == 1000) r.owner.takeIf { onAnchorMic(r, it) } else r.seats.getOrNull(pos)?.takeIf { it != 0L }
        mid?.let { seatScores[r.id]?.let { scores -> scores[it] ?: 0L } }
    }

    /** Called by sendGift: with the room's scoreboard on, each seated receiver's score gains the gift's coins, and the room refreshes the scores (827 "send_gift"). */
    private fun seatGiftScore(roomId: Long, receivers: List<Long>, coins: Long) {
        val r = rooms.firstOrNull { it.id == roomId } ?: return
        val scores = seatScores[r.id] ?: return
        val seated = receivers.filter { it in r.seats || onAnchorMic(r, it) }.ifEmpty { return }
        seated.forEach { scores[it] = (scores[it] ?: 0L) + coins }
        pushRoom(r, 827, JSONObject().put("type", 827).put("from", "send_gift"))
    }

    /** RoomMicScoreJson of /live/room/get_room_mic_info: the seats with their scores, and the room's ranked members. */
    fun roomMicScore(b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        JSONObject().put("mic_room_info", micRoomInfo(r)).put("rank_members", rankMembers(r))
    }

    private fun rankMembers(r: Room) = JSONArray().apply { r.members.forEach { put(member(accounts.getValue(it))) } }

    /**
     * /room_v2/app/room/clear_score_broad: the owner or a host clears the charm of "target_mid" (the
     * score to 0); the room sees the seats anew (827). "msg" is what the app toasts.
     */
    fun clearScoreBoard(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        if (!runsRoom(r, mid)) throw BackendError(-1, "no permission")
        val scores = seatScores[r.id] ?: throw BackendError(-1, "the scoreboard is off")
        scores[b.optLong("target_mid")] = 0L
        pushRoom(r, 827, JSONObject().put("type", 827).put("from", "clear_score_broad"))
        JSONObject().put("msg", "Charm cleared")
    }

    /** The awards the operators give the personal rooms at the top of the ranking (RoomRankAwards: name, icon). */
    private val personalRoomAwards = ArrayList<Pair<String, String>>()

    fun addPersonalRoomAward(name: String, icon: String) = synchronized(lock) { personalRoomAwards += name to icon }

    /**
     * RespDurationGiftPanel of /room_system/app/personal_room/time_gift_panel: the duration gift the
     * caller holds and the seconds to the next one (as [timeGift] counts them), and the room's place
     * among the personal rooms by their settlers (sort 0 while it has none), with its owner.
     */
    fun timeGiftPanel(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = personalRoom(b)
        val gift = timeGift(mid, b)
        val owner = accounts.getValue(r.owner)
        val sort = if (r.settlers.isEmpty()) 0 else 1 + rooms.count { it.userRoomType == 2 && it.settlers.size > r.settlers.size }
        val awards = JSONArray()
        personalRoomAwards.forEach { (name, icon) -> awards.put(JSONObject().put("name", name).put("icon", icon)) }
        JSONObject().put("is_personal_room", true)
            .put("room_rank_info", JSONObject().put("sort", sort).put("growth_value", r.settlers.size)
                .put("room_info", JSONObject().put("room_id", r.id.toString()).put("room_name", r.title).put("room_cover", ""))
                .put("user_info", JSONObject().put("mid", owner.mid).put("nick", owner.name).put("avatar", owner.avatar).put("gender", owner.gender.toString())))
            .put("room_rank_awards", awards).put("tip_msg", "").put("tip_countdowns", JSONArray())
            .apply { if (gift.optInt("status") == 1) put("gift_info", gift.getJSONObject("gift_info")).put("count_down", gift.getInt("count_down")) }
    }

    /**
     * RespPrivateRoomExitMsg of /room_system/app/personal_room/exit_msg: leaving a personal room,
     * the caller is told how long to stay for the next duration gift ("{...}" highlighted,
     * COUNTDOWN the seconds left); nothing to tell without one.
     */
    fun exitMsg(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        personalRoom(b)
        val gift = timeGift(mid, b)
        if (gift.optInt("status") != 1) return@synchronized JSONObject().put("msg", "").put("highlights", JSONArray()).put("countdowns", JSONArray())
        JSONObject().put("msg", "Stay \${COUNTDOWN} more to get \${1 ${gift.getJSONObject("gift_info").getString("gift_name")}}")
            .put("highlights", JSONArray().put("#FFC42E").put("#FFC42E")).put("countdowns", JSONArray().put(gift.getInt("count_down").toString()))
            .put("images", JSONArray())
    }

    /** RespRoomPanel of /room_system/app/personal_room/room_panel: whether the caller settled in the personal room, and its settlers. */
    fun roomPanel(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = personalRoom(b)
        val users = JSONArray()
        r.settlers.forEach { who ->
            val a = accounts.getValue(who)
            users.put(JSONObject().put("user_info", JSONObject().put("mid", a.mid).put("nick", a.name).put("avatar", a.avatar).put("gender", a.gender.toString())))
        }
        JSONObject().put("is_settled", mid in r.settlers).put("settle_users", users).put("settle_status", if (mid in r.settlers) 0 else 1)
    }

    /** RoomKickOutStatusJson of /room_v2/app/room/is_kick_out: whether the caller was put out of the room and not let back. */
    fun isKickOut(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        val kicked = kicks.any { it.roomId == r.id && it.mid == mid && it.restoreTs == 0L }
        JSONObject().put("is_kick_out", kicked).put("msg", if (kicked) "You were removed from ${r.title}" else "")
    }

    /** When each room's live began (ms), as its owner last opened it (else since the owner came in). */
    private val liveSince = HashMap<Long, Long>()

    /** Whether the room is live (its owner didn't close it). */
    fun roomLive(roomId: Long): Boolean = synchronized(lock) { room(roomId).id !in stoppedRooms }

    /** /live/room/start: the owner opens the room again; users may come in. */
    fun roomStart(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = ownRoom(mid, b)
        if (stoppedRooms.remove(r.id)) liveSince[r.id] = System.currentTimeMillis()
        JSONObject()
    }

    /**
     * RoomStopJson of /live/room/stop: the owner closes the room: everyone else in it is told (807)
     * and leaves it, and no one but the owner comes in until it opens again; the live's span and
     * how many came by.
     */
    fun roomStop(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = ownRoom(mid, b)
        stoppedRooms += r.id
        r.members.filter { it != r.owner }.forEach { roomPush?.invoke(it, 807, r.id, JSONObject().put("type", 807)); leaveRoom(r, it) }
        val end = System.currentTimeMillis()
        val start = liveSince[r.id] ?: stayFrom[r.owner]?.takeIf { it.first == r.id }?.second ?: end
        JSONObject().put("incr_fans_cnt", 0).put("view_cnt", joins.values.count { r.id in it }).put("income", bills[r.id]?.coins ?: 0L)
            .put("start_time", start / 1000).put("end_time", end / 1000).put("duration", (end - start) / 1000)
            .put("member", member(accounts.getValue(r.owner)))
    }

    /** Rooms whose owner let only the hosts and those who collected the room take a seat (up_mic_status 1). */
    private val seatsForMembersOnly = HashSet<Long>()

    /** Whether the room's visitors may take a seat. */
    fun visitorsMayTakeSeats(roomId: Long): Boolean = synchronized(lock) { room(roomId).id !in seatsForMembersOnly }

    /** /live/room/update_visitor_setting: the owner lets visitors take a seat ("up_mic_status" 0) or not (1). */
    fun updateVisitorSetting(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = ownRoom(mid, b)
        if (b.optInt("up_mic_status") == 1) seatsForMembersOnly += r.id else seatsForMembersOnly -= r.id
        JSONObject()
    }

    /** A visitor of the room: neither its owner, nor a host, nor one who collected it. */
    private fun visitor(r: Room, mid: Long) = !runsRoom(r, mid) && mid !in r.collectors

    /**
     * /live/room/dmk_game: the caller in the room draws a number from 0 to 999 ("type" 0) or throws
     * a die (1, on a seat); everyone in the room sees it (838, 837).
     */
    fun dmkGame(mid: Long, b: JSONObject): String = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        if (mid !in r.members) throw BackendError(-1, "not in the room")
        val dice = b.optInt("type") == 1
        if (dice && mid !in r.seats && !onAnchorMic(r, mid)) throw BackendError(-1, "take a seat first")
        val type = if (dice) 837 else 838
        pushRoom(r, type, JSONObject().put("type", type).put("member", member(accounts.getValue(mid)))
            .put("number", if (dice) 1 + random.nextInt(6) else random.nextInt(1000)).put("ct", System.currentTimeMillis()))
        ""
    }

    /** The accounts the operators count as natural new users: their coming in is announced to the room (845). */
    private val naturalNewUsers = HashSet<Long>()

    fun setNaturalNewUser(mid: Long) = synchronized(lock) { naturalNewUsers += mid }

    /** A natural new user [mid] came into the room: everyone in it is told (845), so they may welcome or invite the user. */
    private fun announceNewUser(r: Room, mid: Long) {
        if (mid !in naturalNewUsers) return
        val who = accounts.getValue(mid)
        pushRoom(r, 845, JSONObject().put("type", 845).put("member", member(who)).put("msg", "${who.name} is new here, say hello")
            .put("ct", System.currentTimeMillis()))
    }

    /** /live/activity/natural_new_user_welcome: the caller welcomes the new user "wel_mid" on the public screen, as [sendWelcome] does. */
    fun welcomeNewUser(mid: Long, b: JSONObject): JSONObject =
        sendWelcome(mid, JSONObject().put("room_id", b.optLong("room_id")).put("to_mid", b.optLong("wel_mid")))

    /** /room_v2/app/room_service/gift_list: the gifts a room's own service may ask for, the catalogue's. */
    fun roomServiceGifts(b: JSONObject): JSONObject = synchronized(lock) {
        room(b.optLong("room_id"))
        val list = JSONArray()
        gifts.values.forEach { list.put(JSONObject().put("id", it.id).put("name", it.name).put("icon", "").put("coins", it.cost)) }
        JSONObject().put("list", list)
    }

    /** /room_v2/app/room_service/add: the owner adds a service of the room's own: its name, what it is, and the gift (1 to 50 of it) it takes. */
    fun addRoomService(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = ownRoom(mid, b)
        val name = b.optString("name").trim()
        val count = b.optInt("gift_count")
        if (name.isEmpty() || b.optString("desc").isBlank()) throw BackendError(-1, "the service needs a name and what it is")
        if (b.optLong("gift_id") !in gifts || count !in 1..50) throw BackendError(-1, "pick a gift and 1 to 50 of it")
        val s = RoomService(roomServices.maxOf { it.id } + 1, r.id, name, b.optString("desc").trim(), b.optLong("gift_id"), count)
        roomServices += s
        JSONObject().put("id", s.id)
    }

    /** /room_v2/app/room_service/delete: the owner deletes one of the room's own services, which its announcement no longer offers. */
    fun deleteRoomService(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = ownRoom(mid, b)
        if (!roomServices.removeIf { it.id == b.optLong("service_id") && it.roomId == r.id }) throw BackendError(-1, "no such service of the room")
        JSONObject()
    }

    /** The names of the room's own services. */
    fun roomOwnServices(roomId: Long): List<String> = synchronized(lock) { roomServices.filter { it.roomId == roomId }.map { it.name } }

    // ---- the seat games of a Ludo (template 8) or billiards (9) room: its players, their ready marks, the Ludo rule, the round started or aborted ----

    /** A room's seat game: on which seat each player got ready, the Ludo rule its owner set, whether a round plays and the AI it was filled with. */
    private class SeatGame {
        val ready = HashMap<Long, Int>()
        var rule = JSONObject().put("mode", 0).put("chess_num", 2).put("item", 0)
        var playing = false
        var aiSeats = emptyList<Int>()
    }

    private val seatGames = HashMap<Long, SeatGame>()

    /** The room's seat game, with the seats its players sit on (Ludo 1..4, billiards 1..2); a room of another template has none. */
    private fun seatGame(b: JSONObject): Pair<Room, SeatGame> {
        val r = room(b.optLong("room_id"))
        if (roomTemplateOf[r.id]?.first !in setOf(8, 9)) throw BackendError(-1, "the room plays no seat game")
        return r to seatGames.getOrPut(r.id) { SeatGame() }
    }

    private fun gameSeats(r: Room) = 1..(if (roomTemplateOf[r.id]?.first == 8) 4 else 2)

    /** The players: who sits on the game's seats, ready while they stay on the seat they got ready on. */
    private fun gamePlayers(r: Room, g: SeatGame) = gameSeats(r).filter { r.seats[it] != 0L }.map { r.seats[it] to (g.ready[r.seats[it]] == it) }

    /** GameDetailJson: the round's status (the app's "WATING" or "PLAYING"), its players on their seats and the rule. */
    fun seatGameDetail(b: JSONObject): JSONObject = synchronized(lock) {
        val (r, g) = seatGame(b)
        val players = JSONArray()
        gamePlayers(r, g).forEach { (mid, ready) ->
            players.put(JSONObject().put("uid", mid.toString()).put("seat_index", r.seats.indexOf(mid)).put("status", if (ready) "READY" else "UNREADY").put("is_ai", 0).put("ai_level", 0))
        }
        g.aiSeats.forEach { players.put(JSONObject().put("uid", "ai_$it").put("seat_index", it).put("status", "READY").put("is_ai", 1).put("ai_level", 1)) }
        JSONObject().put("status", if (g.playing) "PLAYING" else "WATING").put("players", players).put("rule", JSONObject().put("ludo", g.rule))
    }

    /** /room_system/app/game/ready_set: the caller, a player, gets ready ("ready" true) or takes it back; the room sees it (827). */
    fun seatGameReady(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val (r, g) = seatGame(b)
        val seat = r.seats.indexOf(mid)
        if (seat !in gameSeats(r)) throw BackendError(-1, "take a seat of the game first")
        if (g.playing) throw BackendError(-1, "the game has started")
        if (b.optBoolean("ready")) g.ready[mid] = seat else g.ready -= mid
        pushRoom(r, 827, JSONObject().put("type", 827).put("from", "game"))
        JSONObject()
    }

    /**
     * /room_system/app/game/quick_start: the game's host (the player on its first taken seat) starts
     * the round once every other player is ready: with two players at least, or with AI on the free
     * seats ("left_all_ai"); the room sees it (827).
     */
    fun seatGameStart(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val (r, g) = seatGame(b)
        val players = gamePlayers(r, g)
        if (players.firstOrNull()?.first != mid) throw BackendError(-1, "only the game's host starts it")
        if (g.playing) throw BackendError(-1, "the game has started")
        if (players.drop(1).any { !it.second }) throw BackendError(-1, "not every player is ready")
        val allAi = b.optBoolean("left_all_ai")
        if (players.size < 2 && !allAi) throw BackendError(-1, "the game needs two players")
        g.aiSeats = if (allAi) gameSeats(r).filter { r.seats[it] == 0L } else emptyList()
        g.playing = true
        pushRoom(r, 827, JSONObject().put("type", 827).put("from", "game"))
        JSONObject()
    }

    /** /room_system/app/game/abort: the room's owner or a host ends the round early; the ready marks go, the room sees it (827). */
    fun seatGameAbort(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val (r, g) = seatGame(b)
        if (!runsRoom(r, mid)) throw BackendError(-1, "no permission")
        g.playing = false
        g.ready.clear()
        g.aiSeats = emptyList()
        pushRoom(r, 827, JSONObject().put("type", 827).put("from", "game"))
        JSONObject()
    }

    /** /room_system/app/game/set_rule: the owner of a Ludo room sets its rule (GameRule.Ludo: mode 0..2, 2 or 4 pieces, items 0/1); the room sees it (827). */
    fun seatGameRule(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val (r, g) = seatGame(b)
        if (r.owner != mid) throw BackendError(-1, "no permission")
        val ludo = b.optJSONObject("rule")?.optJSONObject("ludo") ?: throw BackendError(-1, "no rule")
        if (roomTemplateOf[r.id]?.first != 8 || g.playing) throw BackendError(-1, "the rule can't be set now")
        if (ludo.optInt("mode", -1) !in 0..2 || ludo.optInt("chess_num") !in setOf(2, 4) || ludo.optInt("item", -1) !in 0..1) throw BackendError(-1, "no such rule")
        g.rule = JSONObject().put("mode", ludo.getInt("mode")).put("chess_num", ludo.getInt("chess_num")).put("item", ludo.getInt("item"))
        pushRoom(r, 827, JSONObject().put("type", 827).put("from", "game"))
        JSONObject()
    }

    // ---- read posts, the Play tab's Meet list, the Room tab's floating ball, the VIP dot, search's hot rooms and hosts, the check-in's hot exchanges, the voice post's prompts, the stranger send limit, the strike-up white list, hosts ----

    /** The posts each account has read, in the order read. */
    private val postsRead = HashMap<Long, LinkedHashSet<Long>>()

    /** /feed_v2/app/read_post: the posts of "fids" (that the caller's feed showed) count as read by the caller. */
    fun readPosts(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val fids = b.optJSONArray("fids") ?: JSONArray(b.optString("fids").ifEmpty { "[]" })
        val read = postsRead.getOrPut(mid) { LinkedHashSet() }
        for (i in 0 until fids.length()) posts.firstOrNull { it.fid == fids.optLong(i) }?.let { read += it.fid }
        JSONObject()
    }

    /** The account's age in years from its birth (seconds), or null when it gave none. */
    private fun ageOf(a: Account): Int? = a.birth.takeIf { it > 0 }?.let {
        java.time.Period.between(java.time.Instant.ofEpochSecond(it).atZone(java.time.ZoneOffset.UTC).toLocalDate(), LocalDate.now()).years
    }

    /**
     * PlayTogetherMeetResp of /recommend_app/app/v1/dynamic_user_and_room, one page ("page" from 1,
     * "page_size"): the other accounts with a profile of the "gender" asked (3: any) and of an age in
     * minimum_age..maximum_age (an account without a birth passes), online ones only when
     * "is_online"; those in a room now first, each with that room, then the newest. [online]: whether
     * an account holds an IM connection.
     */
    fun meetList(mid: Long, b: JSONObject, online: (Long) -> Boolean): JSONObject = synchronized(lock) {
        val gender = b.optInt("gender", 3)
        val ages = b.optInt("minimum_age", 0)..b.optInt("maximum_age", Int.MAX_VALUE)
        val met = accounts.values.filter { a ->
            a.mid != mid && a.name != null && (gender !in 1..2 || a.gender == gender) &&
                (ageOf(a)?.let { it in ages } ?: true) && (!b.optBoolean("is_online") || online(a.mid))
        }.sortedWith(compareByDescending<Account> { it.mid in inRoom }.thenByDescending { it.mid })
        val size = b.optInt("page_size", PAGE_SIZE).coerceAtLeast(1)
        val list = JSONArray()
        met.drop((b.optInt("page", 1).coerceAtLeast(1) - 1) * size).take(size).forEach { a ->
            val item = JSONObject().put("member_info", member(a).put("age", ageOf(a) ?: 0)).put("is_online", online(a.mid))
                .put("is_anchor", orderHosts.any { it.mid == a.mid })
            roomNowOf(a.mid)?.let { item.put("room_info", roomJson(it).put("user_room_type", it.userRoomType)) }
            list.put(item)
        }
        JSONObject().put("list", list).put("total_count", met.size)
    }

    /** The Room tab's floating ball as the operators set it (RoomHomeFloatingConfigJson without its room); null: none shown. */
    private var floatingBall: JSONObject? = null

    /** The operators show the floating ball with its icon, texts and link type (RoomHomeFloatingConfigJson's LINK_TYPE_*). */
    fun setFloatingBall(icon: String, title: String, subTitle: String, linkType: Int) = synchronized(lock) {
        floatingBall = JSONObject().put("left_icon", icon).put("title", title).put("sub_title", subTitle).put("link_type", linkType)
    }

    /**
     * RoomHomeFloatingConfigJson of /recommend_app/app/v1/floating_layer_entry for the caller: the
     * ball the operators set, with the room it leads to by its link type: a commercial or live room
     * (1, 5) the busiest room of another owner, "just viewed" (14) the other room the caller entered
     * last, "your follow" (15) the room an account the caller follows is in now. The others name no
     * room: the app takes the caller to their own room of that kind. No ball: an empty config.
     */
    fun floatingLayerEntry(mid: Long): JSONObject = synchronized(lock) {
        val ball = floatingBall ?: return@synchronized JSONObject()
        val roomId = when (ball.getInt("link_type")) {
            1, 5 -> rooms.filter { it.owner != mid }.maxWithOrNull(compareBy<Room> { r -> inRoom.values.count { it == r.id } }.thenByDescending { it.id })?.id
            14 -> joins[mid]?.lastOrNull { id -> rooms.any { it.id == id && it.owner != mid } }
            15 -> accounts.getValue(mid).follows.sorted().firstNotNullOfOrNull { inRoom[it] }
            else -> null
        }
        JSONObject(ball.toString()).put("room_id", roomId ?: 0L)
    }

    /** VipHomeReddotJson of /welfare_center/app/sign_in/v1/red_hot: the dot shows while today's VIP sign-in pack is unclaimed. */
    fun vipRedHot(mid: Long): JSONObject = synchronized(lock) {
        JSONObject().put("is_show_red_hot", vipSignIns[mid]?.lastDay != LocalDate.now())
    }

    /** The rooms with accounts in them now, the fullest first (the oldest of equals), each with its count. */
    private fun hotRooms(): List<Pair<Room, Int>> = rooms.map { r -> r to inRoom.values.count { it == r.id } }
        .filter { it.second > 0 }.sortedWith(compareByDescending<Pair<Room, Int>> { it.second }.thenBy { it.first.id })

    /** HomeHotRoomJson of /recommend_app/app/v1/search_hot_room: the hot rooms, each with its count as its score. */
    fun searchHotRooms(): JSONObject = synchronized(lock) {
        val list = JSONArray()
        hotRooms().forEach { (r, people) ->
            list.put(JSONObject().put("room_id", r.id).put("title", r.title).put("cover", "").put("room_score", people)
                .put("has_password", r.password != null).put("live_on", 1)
                .put("room_template_data", JSONObject().put("template_id", roomTemplateOf[r.id]?.first ?: 0)))
        }
        JSONObject().put("rooms", list)
    }

    /** HotAnchorJson of /recommend_app/app/v1/search_hot_anchor: the owners of the hot rooms, in the rooms' order. */
    fun searchHotAnchors(): JSONObject = synchronized(lock) {
        val list = JSONArray()
        hotRooms().map { it.first.owner }.distinct().forEach { owner ->
            val a = accounts.getValue(owner)
            list.put(JSONObject().put("mid", a.mid).put("nickname", a.name).put("avatar", a.avatar).put("gender", a.gender).put("age", ageOf(a) ?: 0))
        }
        JSONObject().put("anchors", list)
    }

    /**
     * SignUpHotExchangesJson of /user_v2/app/sign_in/hot_exchanges: the store's items that accounts
     * wear (took in exchange), the most worn first, each with its price.
     */
    fun hotExchanges(): JSONObject = synchronized(lock) {
        val items = JSONArray()
        shopItems.map { i -> i to worn.values.count { i.id in it.values } }.filter { it.second > 0 }.sortedByDescending { it.second }
            .forEach { (i, _) -> items.put(JSONObject().put("icon", "").put("type_desc", i.name).put("name", i.name).put("beans", i.cost)) }
        JSONObject().put("items", items)
    }

    /** The prompts the operators offer for reading out in a voice post. */
    val audioPrompts = ArrayList<String>()

    /** RandomAudioTextJson of /feed_v2/app/random_audio_text: one of the prompts, picked at random (none: no text). */
    fun randomAudioText(): JSONObject = synchronized(lock) {
        JSONObject().put("text", audioPrompts.takeIf { it.isNotEmpty() }?.let { it[random.nextInt(it.size)] })
    }

    /** The most messages a user may send a stranger before the stranger answers, as the operators set it (0: no limit). */
    var strangerMessageLimit = 0

    /**
     * SendStrangerCheckJson of /easy_chat/app/v1/send_stranger_check for the caller's chat with
     * "target_mid": one side is limited toward the other while the other doesn't follow it and has
     * sent it nothing; available_num is what the caller may still send. [sent]: how many messages
     * the IM server holds from one account to another (asked before the store's lock is taken).
     */
    fun strangerCheck(mid: Long, b: JSONObject, sent: (from: Long, to: Long) -> Int): JSONObject {
        val target = b.optLong("target_mid")
        val mine = sent(mid, target)
        val theirs = sent(target, mid)
        return synchronized(lock) {
            val other = accounts[target] ?: throw BackendError(-1, "user not found")
            val limited = strangerMessageLimit > 0 && mid !in other.follows && theirs == 0
            JSONObject().put("max_num", strangerMessageLimit).put("exist_limit", limited)
                .put("oppose_exist_limit", strangerMessageLimit > 0 && target !in accounts.getValue(mid).follows && mine == 0)
                .put("available_num", if (limited) (strangerMessageLimit - mine).coerceAtLeast(0) else strangerMessageLimit)
        }
    }

    /** The hosts on the auto strike-up white list, and whether each was taken off it since. */
    private val accostWhiteList = LinkedHashMap<Long, Boolean>()

    /** The operators put the host on the auto strike-up white list, or mark it taken off ([deleted]). */
    fun setAccostWhite(mid: Long, deleted: Boolean) = synchronized(lock) { accostWhiteList[mid] = deleted }

    /**
     * AutoStrikeUpWhiteList of /accost_strategy/app/v1/describe_anchor_accost_white_by_mid for the
     * caller, with the chats the caller's strike-ups started in the last 24 hours ([strikeUps], asked
     * before the store's lock is taken).
     */
    fun accostWhite(mid: Long, strikeUps: (Long) -> Int): JSONObject {
        val started = strikeUps(mid)
        return synchronized(lock) {
            JSONObject().put("is_exist", mid in accostWhiteList).put("is_deleted", accostWhiteList[mid] == true)
                .put("daily_send_count", started)
        }
    }

    /** The host badge's picture the chat header shows, as the operators set it. */
    var anchorBadgeUrl = ""

    /** IsAnchorJson of /account_system/app/v1/is_anchor: "results" (JSON text) says of each mid of mid_list whether it is a host (offers services). */
    fun isAnchor(b: JSONObject): JSONObject = synchronized(lock) {
        val mids = b.optJSONArray("mid_list") ?: JSONArray(b.optString("mid_list").ifEmpty { "[]" })
        val results = JSONObject()
        for (i in 0 until mids.length()) results.put(mids.optLong(i).toString(), orderHosts.any { it.mid == mids.optLong(i) })
        JSONObject().put("results", results.toString()).put("url", anchorBadgeUrl)
    }

    // ---- social parts (contact counts, the visitors' weekly-card privilege, the intimacy record's dot, lines between seats, favourability, a chat group's notices) ----

    /** ContactCountJson of /attention_v2/app/contact_count: the caller's friends (who follow each other), followings and fans. */
    fun contactCount(mid: Long): JSONObject = synchronized(lock) {
        val me = accounts.getValue(mid)
        JSONObject().put("friends_count", accounts.values.count { atted(mid, it) == 2 })
            .put("atts_count", me.follows.size).put("fans_count", accounts.values.count { mid in it.follows })
    }

    /** The line the visitors page shows to an account with no weekly card running (the operators' text). */
    var weeklyCardVisitorText = "Open the weekly card to see everyone who visited you"

    /**
     * VisitorWeeklyCardPrivilegeJson of /rights_center/app/weekly_card/visitor: with a weekly card
     * running the caller sees every visitor; without one, where the region offers the card, the
     * page's banner leads to the card's page (the web config's vip_week_card).
     */
    fun weeklyCardVisitor(mid: Long): JSONObject = synchronized(lock) {
        val running = (weeklyCards[mid] ?: 0L) > LocalDate.now().toEpochDay()
        JSONObject().put("is_can_view_album", running).put("is_show_bottom_banner", !running && areaModules["weekly_card"] == true)
            .put("bottom_banner_text", weeklyCardVisitorText).put("jump_url", webUrls.optString("vip_week_card"))
    }

    /** The intimacy records (a relation and its state) each account has seen, as clear_record_prompt left them. */
    private val intimacyRecordsSeen = HashMap<Long, Set<String>>()

    private fun intimacyRecords(mid: Long) = intimacies.filter { it.inviter == mid || it.invited == mid }.map { "${it.id}:${it.status}" }.toSet()

    /** ReddotData of /social_contact/app/relation/get_record_prompt: whether the caller's intimacy record has news since it was last seen. */
    fun intimacyRecordPrompt(mid: Long): JSONObject = synchronized(lock) {
        JSONObject().put("need_prompt", !intimacyRecordsSeen[mid].orEmpty().containsAll(intimacyRecords(mid)))
    }

    /** /social_contact/app/relation/clear_record_prompt: the caller has seen its intimacy record. */
    fun clearIntimacyRecordPrompt(mid: Long): JSONObject = synchronized(lock) {
        intimacyRecordsSeen[mid] = intimacyRecords(mid)
        JSONObject()
    }

    /** The picture drawn between the seats of two users in a relation (the operators' setting). */
    var intimacyMicLinePicture = ""

    /**
     * IntimacyMicLineJson of /social_contact/app/relation/list_mic_effects: a line (effect_type 1)
     * between each two seats ("mics", with "mic_mids" seated on them) whose users have built a
     * relation.
     */
    fun micEffects(b: JSONObject): JSONObject = synchronized(lock) {
        val mics = b.optJSONArray("mics") ?: JSONArray(b.optString("mics").ifEmpty { "[]" })
        val mids = b.optJSONArray("mic_mids") ?: JSONArray(b.optString("mic_mids").ifEmpty { "[]" })
        val seated = (0 until minOf(mics.length(), mids.length())).map { mics.getInt(it) to mids.getLong(it) }.filter { it.second > 0 }
        val effects = JSONArray()
        for (i in seated.indices) for (j in i + 1 until seated.size) {
            val (one, other) = seated[i] to seated[j]
            if (other.second in intimatesOf(one.second)) {
                effects.put(JSONObject().put("mics", JSONArray().put(one.first).put(other.first))
                    .put("mic_mids", JSONArray().put(one.second.toString()).put(other.second.toString()))
                    .put("effect_type", 1).put("effect_picture", intimacyMicLinePicture))
            }
        }
        JSONObject().put("mic_effects", effects)
    }

    /** A favourability level the operators set: the score it starts at, its styles (a FavorabilityConfig's background_url, bubble, chat_frame_url) and its float frame. */
    private class FavorLevel(val level: Int, val name: String, val score: Long, val styles: JSONObject, val floatUrl: String)

    private val favorLevels = arrayListOf(FavorLevel(1, "Lv1", 10, JSONObject(), ""), FavorLevel(2, "Lv2", 100, JSONObject(), ""), FavorLevel(3, "Lv3", 500, JSONObject(), ""))

    /** The points a favourability task of each type (task_finish_report's task_type; 2: a reply in chat) brings the pair (the operators' setting). */
    val favorTaskPoints = hashMapOf(2 to 10L)

    /** Sets favourability level [level] (the operators' part): its name, the score it starts at, its styles (background_url, bubble, chat_frame_url) and float frame. */
    fun setFavorLevel(level: Int, name: String, score: Long, styles: JSONObject = JSONObject(), floatUrl: String = "") = synchronized(lock) {
        favorLevels.removeIf { it.level == level }
        favorLevels += FavorLevel(level, name, score, styles, floatUrl)
    }

    /** The level each account was last told of for each other account (favor_ability_notify). */
    private val favorLevelsNotified = HashMap<Pair<Long, Long>, Int>()

    /** The pair's favourability: the points of the tasks either did with the other. */
    private fun favorScore(mid: Long, guest: Long) = tasksDone.filter { setOf(it[0], it[1]) == setOf(mid, guest) }
        .sumOf { favorTaskPoints[it[2].toInt()] ?: 0L }

    private fun favorLevel(score: Long) = favorLevels.filter { score >= it.score }.maxByOrNull { it.score }

    /** FavorabilityConfigJson of /social_contact/app/favor_ability/native_privilege_list: each level's styles. */
    fun favorPrivileges(): JSONObject = synchronized(lock) {
        JSONObject().put("privileges", JSONArray(favorLevels.map { JSONObject(it.styles.toString()).put("level", it.level) }))
            .put("level_privileges", JSONArray(favorLevels.map { JSONObject().put("level", it.level).put("float_url", it.floatUrl) }))
    }

    /** SingleFavorabilityJson of /social_contact/app/favor_ability/single_favor_ability: the caller's favourability with guest_mid. */
    fun singleFavorAbility(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val guest = accounts[b.optLong("guest_mid")] ?: throw BackendError(-1, "user not found")
        val score = favorScore(mid, guest.mid)
        val level = favorLevel(score)
        val next = favorLevels.filter { it.score > score }.minOfOrNull { it.score }
        JSONObject().put("favor_ability", JSONObject().put("score", score.toString()).put("difference", ((next ?: score) - score).toString())
            .put("guest_mid", guest.mid).put("mid", mid).put("is_freeze", false)
            .put("level", level?.level ?: 0).put("private_level", level?.level ?: 0).put("level_name", level?.name ?: ""))
            .put("members", JSONArray().put(member(accounts.getValue(mid))).put(member(guest)))
            .put("is_remark", remarks[mid]?.containsKey(guest.mid) == true)
    }

    /**
     * FavorAbilityTypeChangeJson of /social_contact/app/favor_ability/favor_ability_notify: once the
     * pair's level has risen (notify_type 1) or fallen (2) since the caller was last told, the
     * level-change sheet (box_notify) and bubble; nothing otherwise.
     */
    fun favorAbilityNotify(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val guest = accounts[b.optLong("guest_id")] ?: throw BackendError(-1, "user not found")
        favorClearNotify(mid, guest.mid)?.let { return@synchronized it }
        val level = favorLevel(favorScore(mid, guest.mid))
        val now = level?.level ?: 0
        val old = favorLevelsNotified.put(mid to guest.mid, now) ?: 0
        if (now == old) return@synchronized JSONObject()
        val type = if (now > old) 1 else 2
        JSONObject().put("bubble_notify", JSONObject().put("notify_type", type).put("level", now))
            .put("box_notify", JSONObject().put("notify_type", type).put("old_level", old).put("level", now).put("level_name", level?.name ?: "")
                .put("members", JSONArray().put(member(accounts.getValue(mid))).put(member(guest))))
    }

    /** A notice posted in a chat group: who posted it, its images and its button (name and link). */
    private class GroupNotice(val id: Long, val groupId: Long, val from: Long, val images: List<String>, val button: String?, val jumpUrl: String?)

    private val groupNotices = ArrayList<GroupNotice>()
    private var nextNoticeId = 1L

    /** [from] posts a notice in the chat group, with its images and a button ([button] its name, [jumpUrl] where it leads). Returns its id. */
    fun addChatGroupNotice(groupId: Long, from: Long, images: List<String>, button: String? = null, jumpUrl: String? = null): Long = synchronized(lock) {
        chatGroup(groupId); accounts.getValue(from)
        GroupNotice(nextNoticeId++, groupId, from, images, button, jumpUrl).also { groupNotices += it }.id
    }

    /**
     * ChatGroupNoticeListJson of /community/app/v1/notices/get: one page of communityId's notices,
     * oldest first, before the notice prevId (0: the latest); prevId answers the page's oldest, more
     * whether older ones are left.
     */
    fun chatGroupNotices(b: JSONObject): JSONObject = synchronized(lock) {
        val groupId = chatGroup(b.optLong("communityId")).id
        val size = b.optInt("pageSize").takeIf { it > 0 } ?: PAGE_SIZE
        val before = b.optLong("prevId")
        val older = groupNotices.filter { it.groupId == groupId && (before <= 0 || it.id < before) }
        val page = older.takeLast(size)
        val list = JSONArray()
        page.forEach { n ->
            val a = accounts.getValue(n.from)
            list.put(JSONObject().put("fromMemberInfo", JSONObject().put("id", a.mid).put("name", a.name).put("gender", a.gender).put("age", 0))
                .put("memberTag", impressionList(a.mid))
                .put("notice", JSONObject().put("images", JSONArray(n.images)))
                .put("buttons", JSONArray().apply { if (n.button != null) put(JSONObject().put("name", n.button).put("jump_url", n.jumpUrl)) }))
        }
        JSONObject().put("notices", list).put("more", older.size > page.size).put("pageSize", size).put("prevId", page.firstOrNull()?.id ?: 0L)
    }

    // ---- the task pendant, the duration gift, changing seats, the gift catalogue, dots read, the client strategy, user roles and identities ----

    /**
     * An anchor's task the operators set: [name], its line [subName] and kind [subType] ("day",
     * "week", "general"), done once the anchor has received gifts worth [target] coins since it was
     * set (the coins received then: [from]).
     */
    private class AnchorTask(val id: Int, val name: String, val subName: String, val subType: String, val target: Int, val from: Long)

    private val anchorTasks = HashMap<Long, AnchorTask>()
    private var nextAnchorTaskId = 1

    /** Seconds after which the room's task pendant asks again. */
    private val ANCHOR_TASK_REFRESH_SECONDS = 60

    /** The coins of all the gifts the account has received. */
    private fun coinsReceived(mid: Long): Long = giftsReceived[mid].orEmpty().entries.sumOf { (id, cnt) -> cnt * (gifts[id]?.cost ?: 0L) }

    /** The operators give the anchor a task: gifts worth [target] coins received from now on. */
    fun setAnchorTask(anchor: Long, name: String, subName: String, subType: String, target: Int) = synchronized(lock) {
        anchorTasks[anchor] = AnchorTask(nextAnchorTaskId++, name, subName, subType, target, coinsReceived(anchor))
    }

    /** AnchorTaskJson of /room_system/app/anchor_task/room_entrance: the caller's task, shown in a room the caller owns. */
    fun anchorTaskEntrance(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val task = anchorTasks[mid]?.takeIf { room(b.optLong("room_id")).owner == mid }
            ?: return@synchronized JSONObject().put("is_show", false)
        JSONObject().put("is_show", true).put("task_id", task.id).put("task_name", task.name).put("task_sub_name", task.subName)
            .put("task_sub_type", task.subType).put("task_total", task.target)
            .put("task_completion", (coinsReceived(mid) - task.from).coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
            .put("interval", ANCHOR_TASK_REFRESH_SECONDS)
    }

    /** The duration gift the operators set for personal rooms: a gift of the catalogue earned each [everySeconds] a user stays. */
    private var durationGift: Pair<Long, Int>? = null

    /** The flowers each account was given for its stay now: when the stay began (ms) and how many. */
    private val flowersGiven = HashMap<Long, Pair<Long, Int>>()

    fun setDurationGift(giftId: Long, everySeconds: Int) = synchronized(lock) {
        if (giftId !in gifts || everySeconds <= 0) throw BackendError(-1, "no such gift")
        durationGift = giftId to everySeconds
    }

    /**
     * RespDurationGift of /room_system/app/personal_room/time_gift_init and time_gift_update: in a
     * personal room the caller earns the duration gift each stretch of its stay, put in the caller's
     * backpack; the count in the backpack and the seconds to the next one.
     */
    fun timeGift(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        val json = JSONObject().put("is_personal_room", r.userRoomType == 2)
        val (giftId, every) = durationGift ?: return@synchronized json.put("status", 0)
        if (r.userRoomType != 2 || mid !in r.members) return@synchronized json.put("status", 0)
        val start = stayFrom[mid]?.takeIf { it.first == r.id }?.second ?: return@synchronized json.put("status", 0)
        val stayed = stayed(mid, r.id)
        val given = flowersGiven[mid]?.takeIf { it.first == start }?.second ?: 0
        if (stayed / every > given) {
            addToBackpack(mid, giftId, (stayed / every - given).toLong())
            flowersGiven[mid] = start to stayed / every
        }
        val g = gifts.getValue(giftId)
        json.put("status", 1).put("count_down", every - stayed % every).put("gift_interval", every / 60f)
            .put("gift_info", JSONObject().put("gift_id", g.id.toString()).put("gift_name", g.name).put("gift_icon", "")
                .put("gift_num", backpackCount(mid, giftId)).put("gift_cost", g.cost))
    }

    /**
     * /live/room/change_mic: the seated caller moves to the free seat "pos" (the owner also to or
     * from the host's mic, 1000) as [upMic] takes a seat: the old one freed, the new one taken (817).
     */
    fun changeSeat(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        val fromHostMic = onAnchorMic(r, mid)
        if (!fromHostMic && mid !in r.seats) throw BackendError(-1, "not on a seat")
        upMic(mid, b)
        if (fromHostMic) r.anchorLeft = true
        JSONObject()
    }

    /** LiveGiftConfigJson of /live/room/get_gifts_all (and the start config's list): the whole gift catalogue. */
    fun allGifts(): JSONObject = synchronized(lock) { JSONObject().put("gifts_list_all", allGiftList()) }

    private fun allGiftList(): JSONArray = JSONArray().apply { gifts.values.forEach { put(panelGiftJson(it, 0)) } }

    /** What each account's backpack (dot 1: its gifts; dot 0: its props, the noble cards) held when it last opened that tab. */
    private val dotsSeen = HashMap<Pair<Long, Int>, Map<Long, Long>>()

    private fun dotContents(mid: Long, type: Int): Map<Long, Long> = when (type) {
        1 -> backpacks[mid].orEmpty().toMap()
        0 -> nobleExpCards[mid].orEmpty().entries.associate { (level, card) -> level.toLong() to card.second.toLong() }
        else -> emptyMap()
    }

    /** A backpack tab shows its dot while it holds more of something than when the account last opened it. */
    private fun dotShown(mid: Long, type: Int) = dotContents(mid, type).any { (k, n) -> n > (dotsSeen[mid to type]?.get(k) ?: 0L) }

    /** /live/privilege/read_dot_msg: the caller opened the tab of "dot_type" (0 props, 1 backpack, 2 and 3 the gift and lucky-bag tabs). */
    fun readDot(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val type = b.optInt("dot_type", -1)
        if (type !in 0..3) throw BackendError(-1, "no such dot")
        dotsSeen[mid to type] = dotContents(mid, type)
        JSONObject()
    }

    /** The client strategy the operators set: content of common_store's android_strategy_switch (WfConfigInit reads it). */
    var clientStrategy: JSONObject = JSONObject().put("room_mic_follow", JSONObject().put("animation_stay_time_ms", 60_000))

    /** /activity/api/common_store/v1/get of config_id android_strategy_switch; null (not served) for other configs. */
    fun clientStrategyConfig(b: JSONObject): JSONObject? = synchronized(lock) {
        if (b.optString("config_id") != "android_strategy_switch") return@synchronized null
        JSONObject().put("content", JSONObject(clientStrategy.toString()))
    }

    /** The accounts the operators put on the global list, with the room interactions (origins) shown to each. */
    private val globalList = HashMap<Long, List<String>>()

    fun putOnGlobalList(mid: Long, scopes: List<String>) = synchronized(lock) { globalList[mid] = scopes }

    /** UserRoleJson of /account_v2/app/users/role: whether the caller is on the global list, and its interactions shown. */
    fun userRole(mid: Long): JSONObject = synchronized(lock) {
        JSONObject().put("isInGlobalList", mid in globalList).put("roomInteractionDisplayScopes", JSONArray(globalList[mid].orEmpty()))
    }

    /** The anchors the operators made gear anchors. */
    private val gearAnchors = HashSet<Long>()

    fun setGearAnchor(mid: Long) = synchronized(lock) { gearAnchors += mid }

    /** UserIdentityJson of /room_system/app/live/user_identity: whether "mid" (the caller without one) is a gear anchor. */
    fun userIdentity(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        JSONObject().put("is_gear_anchor", b.optLong("mid", mid) in gearAnchors)
    }

    // ---- the Me tab's entries, banner and annual entrance, the recharge rules, the nobles' daily page, the profile pop, follow state, users' banners and honour titles ----

    /** The accounts the operators put in the newcomer reception (the Me tab's "nova user list"), and those of them shown the breaking-white rank. */
    private val novaListUsers = HashSet<Long>()
    private val breakRankUsers = HashSet<Long>()

    fun setNovaUserList(mid: Long, breakRank: Boolean) = synchronized(lock) {
        accounts.getValue(mid)
        novaListUsers += mid
        if (breakRank) breakRankUsers += mid else breakRankUsers -= mid
    }

    /** /activity/api/user_acceptance/v1/enter: whether the caller is shown the nova user list (is_show_tab) and the breaking-white rank. */
    fun novaUserListEntry(mid: Long): JSONObject = synchronized(lock) {
        JSONObject().put("is_show_tab", mid in novaListUsers).put("is_show_break_rank", mid in breakRankUsers)
    }

    /** WebUrlRuleContentJson: the rule texts the operators wrote (config_intro, newbie_rule, recharge_rule). */
    private val rechargeRules = JSONObject().put("config_intro", "").put("newbie_rule", "").put("recharge_rule", "")

    fun setRechargeRule(name: String, text: String) = synchronized(lock) { rechargeRules.put(name, text) }

    /** WebUrlRuleJson of the client_recharge_rule config; null (not served) for other configs. */
    fun rechargeRuleConfig(b: JSONObject): JSONObject? = synchronized(lock) {
        if (b.optString("config_id") == "client_recharge_rule") JSONObject().put("content", JSONObject(rechargeRules.toString())) else null
    }

    /** The annual entrance's name as the operators set it; the page it opens is the web config's "annual". */
    var annualEntranceName = "Annual member"

    /** The annual members shown their rights' sheet (AnnualEntranceSheet) on the Me tab. */
    private val annualSheetShown = HashSet<Long>()

    /**
     * AnnualBenefitsEntranceJson of /rights_center/app/annual/entrance: a member gets the Me tab's
     * annual tab (visible_status 2) and, the first time the Me tab asks (from my_tab), the sheet of
     * the rights the membership gives (is_can_view); the others get the annual item (1).
     */
    fun annualEntrance(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val rights = annualRights[mid]
        val reply = JSONObject().put("name", annualEntranceName).put("jump_url", webUrls.optString("annual", null))
        if (rights == null) return@synchronized reply.put("visible_status", 1).put("is_can_view", false)
        val popRights = JSONArray()
        rights.keys.forEach { popRights.put(JSONObject().put("right_name", it.replace('_', ' ').replaceFirstChar { c -> c.uppercase() }).put("right_icon", "")) }
        reply.put("visible_status", 2).put("cur_level", 1)
            .put("is_can_view", b.optString("from") == "my_tab" && annualSheetShown.add(mid))
            .put("pop_info", JSONObject().put("rights", popRights))
    }

    /** AristocracyInfoJson of /live/aristocracy/info: the caller's noble rank (0: none), which opens the nobles' page once a day. */
    fun aristocracyInfo(mid: Long): JSONObject = synchronized(lock) {
        JSONObject().put("user_level", JSONObject().put("rank_number", nobles[mid]?.level ?: 0))
    }

    /** Whether the operators offer the profile-completion sheet (the app picks its kind from the fields the account has updated). */
    var profilePopOn = false

    /**
     * /account_system/app/v1/show_profile_pop: while the operators offer it, the profile-completion
     * sheet is shown at most once a day, by the shows the app records (its fill_info_pop setting).
     */
    fun showProfilePop(mid: Long): JSONObject = synchronized(lock) {
        val shows = userSettings[mid]?.get("fill_info_pop")?.let { runCatching { JSONArray(it) }.getOrNull() } ?: JSONArray()
        val last = (0 until shows.length()).maxOfOrNull { shows.optJSONObject(it)?.optLong("ts") ?: 0L } ?: 0L
        JSONObject().put("is_show", profilePopOn && System.currentTimeMillis() - last >= 86_400_000L)
    }

    /** The banners the operators put up, by place: the Me tab's ("me_tab") and users' homepages and 1:1 chats ("user_page"). */
    private val banners = HashMap<String, ArrayList<JSONObject>>()
    private var nextBannerId = 1

    /** A banner with its picture, the page it opens and its name, shown at [place]. Returns its id. */
    fun addBanner(place: String, cover: String, link: String, usage: String): Int = synchronized(lock) {
        val id = nextBannerId++
        banners.getOrPut(place) { ArrayList() } += JSONObject().put("id", id).put("cover", cover).put("link", link).put("usage", usage)
        id
    }

    private fun bannersAt(place: String) = JSONArray(banners[place].orEmpty().map { JSONObject(it.toString()) })

    /** /account_system/app/v1/mine_banner: the Me tab's banners (simple_banner). */
    fun meTabBanner(): JSONObject = synchronized(lock) { JSONObject().put("simple_banner", bannersAt("me_tab")) }

    /** ChatUserBannerJson of /account_v2/app/users/banner_list: the banners on target_mid's homepage and in a 1:1 chat with them (banners3). */
    fun userBannerList(b: JSONObject): JSONObject = synchronized(lock) {
        if (!accounts.containsKey(b.optLong("target_mid"))) throw BackendError(-1, "user not found")
        JSONObject().put("banners3", JSONObject().put("banners", bannersAt("user_page")).put("enable_close", 0))
    }

    /** /live/attention/had: the caller's relation to "uid" (isFollow, as MemberJson.atted). */
    fun attentionHad(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val a = accounts[b.optLong("uid")] ?: throw BackendError(-1, "user not found")
        JSONObject().put("isFollow", atted(mid, a))
    }

    /** MemberJson.joined_days: the days since the account registered, its first day counting as 1. */
    private fun joinedDays(a: Account): Long {
        val zone = java.time.ZoneId.systemDefault()
        val since = java.time.Instant.ofEpochMilli(a.registered).atZone(zone).toLocalDate()
        return java.time.temporal.ChronoUnit.DAYS.between(since, LocalDate.now(zone)) + 1
    }

    /** Sets when the account registered (epoch ms), as for one that registered earlier. */
    fun setRegistered(mid: Long, millis: Long) = synchronized(lock) { accounts.getValue(mid).registered = millis }

    /** An honour title an account holds: obtained (epoch seconds) and lasting [duration] seconds; whether it is the one worn. */
    private class HonorTitle(val id: Long, val name: String, val icon: String, val condition: String, val obtained: Long, val duration: Long) {
        var wear = false
    }

    private val honorTitles = HashMap<Long, ArrayList<HonorTitle>>()
    private var nextHonorTitleId = 1L

    /** The operators award the account an honour title for [days] from now; one awarded while the account wears none is worn. Returns its id. */
    fun awardHonorTitle(mid: Long, name: String, icon: String, condition: String, days: Int): Long = synchronized(lock) {
        accounts.getValue(mid)
        val now = System.currentTimeMillis() / 1000
        val titles = honorTitles.getOrPut(mid) { ArrayList() }
        val t = HonorTitle(nextHonorTitleId++, name, icon, condition, now, days * 86_400L)
        t.wear = titles.none { it.wear && it.obtained + it.duration > now }
        titles += t
        t.id
    }

    /**
     * WfHonorTitleJson of /live/privilege/get_user_medal_history: target_mid's honour titles still
     * in force (list), those run out (history_list) and, when "all" is asked, both.
     */
    fun userMedalHistory(b: JSONObject): JSONObject = synchronized(lock) {
        val titles = honorTitles[b.optLong("target_mid")].orEmpty()
        val now = System.currentTimeMillis() / 1000
        val (active, expired) = titles.partition { it.obtained + it.duration > now }
        val json = { list: List<HonorTitle> ->
            JSONArray(list.map {
                JSONObject().put("id", it.id).put("name", it.name).put("icon", it.icon).put("dmk_icon", it.icon)
                    .put("obtain_time", it.obtained).put("expire_duration", it.duration).put("condition", it.condition)
                    .put("wear", if (it.wear && it in active) 1 else 0)
            })
        }
        JSONObject().put("err_msg", "").put("active_cnt", active.size).put("history_cnt", expired.size)
            .put("list", json(active)).put("history_list", json(expired)).put("all", if (b.optBoolean("all")) json(titles) else null)
    }

    // ---- the gift sheet's tips, the first-recharge dialog, leaving a room, PK tips, a red envelope, the global danmu's description ----

    /** The gift sheet's notes on a gift kind (GiftAnnotationJsonItem) the operators set: gift_type to its text ("{...}" parts highlighted in turn) and their colours. */
    private val giftAnnotations = LinkedHashMap<Int, Pair<String, List<String>>>()

    fun setGiftAnnotation(giftType: Int, msg: String, highlights: List<String>) = synchronized(lock) { giftAnnotations[giftType] = msg to highlights }

    /** GiftAnnotationJson of /gift_v2/app/v1/gift_annotate (a GET without token, as cp_gift_text): the notes set, each shown from now on. */
    fun giftAnnotationList(): JSONArray = synchronized(lock) {
        val now = System.currentTimeMillis() / 1000
        JSONArray().apply {
            giftAnnotations.forEach { (type, note) ->
                put(JSONObject().put("gift_type", type).put("msg", note.first).put("highlights", JSONArray(note.second))
                    .put("can_show", true).put("start_time", now).put("end_time", now + 86_400))
            }
        }
    }

    /** How long a room waits before it offers the first recharge (the dialog's delay_time, seconds). */
    var firstChargeDialogDelay = 0

    /**
     * FirstChargeDialogJson of /activity/api/first_charge/v1/info: while the account's first-recharge
     * offer lasts (it has paid no order), the tiers of the offer with their bonus, the time left and
     * the link to the recharge sheet; no_show once paid or with no offer.
     */
    fun firstChargeInfo(mid: Long): JSONObject = synchronized(lock) {
        val left = firstRechargeSecondsLeft(mid)
        val tiers = rechargeProducts.filter { it.firstRecharge }
        val products = JSONArray()
        if (left != null) tiers.forEach { products.put(JSONObject().put("icon", "").put("name", "${it.coins}+${it.packCoin}").put("rmb", it.price)) }
        val best = tiers.maxByOrNull { it.packCoin }
        JSONObject().put("no_show", left == null).put("left_time", left ?: 0L).put("delay_time", firstChargeDialogDelay).put("products", products)
            .put("text", if (left == null || best == null) "" else "Recharge for the first time and get up to <b>${best.packCoin}</b> bonus coins")
            .put("link", if (left == null) "" else "router://openRecharge?halfscreen=true&from=first_charge_dialog")
    }

    /** The lucky bags (special packs) in the caller's backpack: each one is a coupon that pays for one bag of a send. */
    private fun packCoupons(mid: Long) = backpacks[mid].orEmpty().filter { (id, n) -> n > 0 && giftKinds[id]?.optInt("gift_type") == 888 }

    /**
     * GetCardsByWarehouseRsp of /welfare_center/app/prop/v1/get_cards_by_warehouse: the caller's
     * unused lucky-bag coupons (of card_cost, when asked), the first one's name, worth and count.
     */
    fun cardsByWarehouse(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val cost = if (b.has("card_cost")) b.optLong("card_cost") else null
        val coupon = packCoupons(mid).entries.firstOrNull { cost == null || gifts[it.key]?.cost == cost }
            ?: return@synchronized JSONObject().put("has_unused", false)
        val g = gifts.getValue(coupon.key)
        JSONObject().put("has_unused", true).put("card_name", "${g.name} coupon").put("card_icon", "").put("card_cost", g.cost)
            .put("cost", g.cost).put("num", coupon.value).put("msg", "${coupon.value} x ${g.name} coupon")
    }

    /**
     * LuckyGiftDetailJson of /activity/api/special_pack/v2/detail for lucky bag "bag_id": the prizes
     * it opens into (the panel's list, no box opened: hit_type 0) and, for a send of "cnt" to
     * "to_mids", the bags the caller's coupons pay for and the coins they save.
     */
    fun specialPackDetail(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val g = gifts[b.optLong("bag_id")]?.takeIf { it.id in specialPacks } ?: throw BackendError(-1, "no such pack")
        val products = JSONArray()
        specialPacks.getValue(g.id).prizes.distinct().mapNotNull { gifts[it] }.forEach {
            products.put(JSONObject().put("product_icon", "").put("product_value", it.cost).put("product_cost", it.cost).put("product_name", it.name))
        }
        val json = JSONObject().put("hit_type", 0).put("product_list", products).put("report_msg", JSONArray())
            .put("hit_info", JSONObject().put("count_down", 0).put("cur_hit_value", 0).put("total_hit_value", 0).put("sill_num", 0)
                .put("user_sill_num", 0).put("start_time", 0).put("end_time", 0).put("rules", JSONArray()))
        val to = b.optJSONArray("to_mids")
        if (to != null) {
            val n = minOf(b.optLong("cnt", 1) * to.length(), backpackCount(mid, g.id))
            json.put("can_reduce_show", n > 0).put("can_reduce_card_num", n).put("can_reduce_coin", n * g.cost)
        }
        json
    }

    /** The coins each account spent on gifts (sendGift adds them), its VIP growth; the growth each VIP level needs, as the operators set it. */
    private val giftCoinsSpent = HashMap<Long, Long>()
    var vipLevelScores = listOf(1_000L, 5_000L, 20_000L, 50_000L)

    /** GiftVipInfo of /welfare_center/app/vip/v1/get_light_vip_info: the caller's VIP level by its growth, and what the next level needs. */
    fun lightVipInfo(mid: Long): JSONObject = synchronized(lock) {
        val score = giftCoinsSpent[mid] ?: 0L
        val level = vipLevelScores.count { score >= it }
        val next = vipLevelScores.getOrNull(level)
        JSONObject().put("level", level).put("status", if (level > 0) 2 else 1).put("score", score).put("name", "VIP$level")
            .put("icon", "").put("next_level_name", "VIP${if (next != null) level + 1 else level}")
            .put("next_month_level_score", next ?: score)
            .put("tips", if (next != null) "${next - score} coins of gifts to VIP${level + 1}" else "VIP$level reached")
    }

    /** The pass's task of staying in a room (task_type 700), as the operators set it: the seconds to stay and the pass points it gives, once a day. */
    var passStaySeconds = 300
    var passStayPoints = 10
    /** The pass points each account earned, the points a pass level takes, and the day each account last did the stay task. */
    private val passPoints = HashMap<Long, Int>()
    var passPointsPerLevel = 100
    private val passStayDone = HashMap<Long, LocalDate>()

    /**
     * /welfare_center/app/pass/v1/submit_task of task_type 700: task_action 4 asks whether the stay
     * is still to do today (status 0) and how long it takes; 1 reports it done, which counts (code 1,
     * its points added) once the caller has stayed that long in the room it is in.
     */
    fun submitPassTask(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        if (b.optLong("task_type") != 700L) throw BackendError(-1, "no such task")
        var code = 0
        if (b.optInt("task_action") == 1 && passStayDone[mid] != LocalDate.now()
            && inRoom[mid]?.let { stayed(mid, it) >= passStaySeconds } == true) {
            passStayDone[mid] = LocalDate.now()
            passPoints[mid] = (passPoints[mid] ?: 0) + passStayPoints
            code = 1
        }
        JSONObject().put("code", code).put("status", if (passStayDone[mid] == LocalDate.now()) 1 else 0)
            .put("progress_target", passStaySeconds).put("reward_num", passStayPoints)
    }

    /** VipLevelInfo of /welfare_center/app/pass/v1/get_user_track_level: the caller's pass level by its points. */
    fun passTrackLevel(mid: Long): JSONObject = synchronized(lock) {
        JSONObject().put("track_id", 1).put("level", (passPoints[mid] ?: 0) / passPointsPerLevel).put("pass_track_picture", "")
    }

    /** The recharge chests the operators set: the dollars recharged in all that open each, and the gifts in it. */
    private val rechargeChests = ArrayList<Pair<Int, List<Long>>>()

    fun addRechargeChest(dollars: Int, prizes: List<Long>) = synchronized(lock) { rechargeChests += dollars to prizes }

    /** ExhaustedChargeJson of /welfare_center/app/recharge_reward/v1/ar_pack: the dollars the caller's paid orders came to, and the chests (status 1 reached). */
    fun rechargeChestProgress(mid: Long): JSONObject = synchronized(lock) {
        val paid = (payOrders.values.filter { it.mid == mid && it.token != null }.sumOf { it.product.price } / 100)
        val thresholds = JSONArray()
        rechargeChests.forEachIndexed { i, (dollars, prizes) ->
            val list = JSONArray()
            prizes.mapNotNull { gifts[it] }.forEach { list.put(JSONObject().put("id", it.id.toString()).put("name", it.name).put("count", "1").put("cover", "").put("desc", "${it.cost} coins")) }
            thresholds.put(JSONObject().put("threshold", dollars)
                .put("pack", JSONObject().put("pack_id", (i + 1).toString()).put("status", if (paid >= dollars) 1 else 0).put("prizes", list)))
        }
        JSONObject().put("progress", paid).put("thresholds", thresholds)
    }

    private fun exitRoomItem(r: Room) = JSONObject().put("room_id", r.id).put("cover", "").put("title", r.title)

    /** RoomExitGuessYouLikeItemList: the rooms, other than "room_id", that the caller collected or whose owners it follows. */
    fun exitRoomGuessYouLike(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val follows = accounts.getValue(mid).follows
        val list = JSONArray()
        rooms.filter { it.id != b.optLong("room_id") && (mid in it.collectors || it.owner in follows) }.forEach { list.put(exitRoomItem(it)) }
        JSONObject().put("rooms", list)
    }

    /** RoomExitRecommendItemList: the other rooms, busiest first (as Hot lists them). */
    fun exitRoomRecommend(b: JSONObject): JSONObject = synchronized(lock) {
        val list = JSONArray()
        rooms.filter { it.id != b.optLong("room_id") }.sortedByDescending { it.members.size }.take(PAGE_SIZE)
            .forEach { list.put(exitRoomItem(it).put("hot", it.members.size.toString())) }
        JSONObject().put("rooms", list)
    }

    /** LightUpProductJson of /activity_center/app/wish_lamp/v1/product_info: the prizes wish lamp "gift_id" lights into, with how many of each its draws hold. */
    fun wishLampProducts(b: JSONObject): JSONObject = synchronized(lock) {
        val prizes = specialPacks[b.optLong("gift_id")]?.prizes ?: throw BackendError(-1, "no such lamp")
        val list = JSONArray()
        prizes.distinct().mapNotNull { gifts[it] }.forEach { g ->
            list.put(JSONObject().put("product_id", g.id).put("product_name", g.name).put("product_icon", "").put("product_cost", g.cost)
                .put("max_win_num", prizes.count { it == g.id }))
        }
        JSONObject().put("product_list", list)
    }

    /** MusicianProductJson of /musician/app/musician/v1/musician_info: the prizes musician gift "musician_id" plays into. */
    fun musicianProducts(b: JSONObject): JSONObject = synchronized(lock) {
        val prizes = specialPacks[b.optLong("musician_id")]?.prizes ?: throw BackendError(-1, "no such musician gift")
        val list = JSONArray()
        prizes.distinct().mapNotNull { gifts[it] }.forEach { g ->
            list.put(JSONObject().put("product_id", g.id).put("product_name", g.name).put("product_icon", "").put("product_value", g.cost)
                .put("product_num", b.optInt("musician_num", 1)).put("is_hit", false).put("is_hit_gift", false))
        }
        JSONObject().put("product_list", list).put("is_show", false)
    }

    /** The cross-room PK's tips the operators set: the lines shown while matching, and the PK's periods (id, title, the second it starts, its tips). */
    private val pkMatchingTips = ArrayList<String>()
    private val pkPeriods = ArrayList<JSONObject>()

    fun addPkMatchingTip(tip: String) = synchronized(lock) { pkMatchingTips += tip }

    fun addPkPeriod(id: Int, title: String, second: Int, tips: List<String>) = synchronized(lock) {
        pkPeriods += JSONObject().put("id", id).put("title", title).put("icon", "").put("annotation", "").put("second", second).put("tips", JSONArray(tips))
    }

    /** RoomCrossPkTipsJson of /room_pk/app/v1/tips. */
    fun pkTips(): JSONObject = synchronized(lock) {
        JSONObject().put("matching", JSONObject().put("id", 0).put("tips", JSONArray(pkMatchingTips)))
            .put("unit", JSONArray(pkPeriods.map { JSONObject(it.toString()) }))
    }

    /** FamilyRedEnvSingleInfo of /social_contact/app/red_packet/get_one_red_packet: red envelope "rp_id" as its family's list shows it to the caller, with its grab condition. */
    fun oneRedPacket(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val rp = redPacket(b.optLong("rp_id"))
        val records = redPacketList(mid, JSONObject().put("family_id", rp.familyId)).getJSONArray("rp_records")
        JSONObject().put("rp_record", (0 until records.length()).map { records.getJSONObject(it) }
            .firstOrNull { it.getJSONObject("rp_info").getLong("rp_id") == rp.id })
    }

    /** The noble level that may send global danmus, and how many it may send a month (sendGlobalDanmu's rule). */
    private val globalDanmuLevel = 5
    private val globalDanmusAMonth = 3

    /** ContentJson of /privilege_v2/rpc/noble_user/get_content: what the global danmu is, and for a noble who may send them the ones left this month. */
    fun globalDanmuContent(mid: Long): JSONObject = synchronized(lock) {
        val text = "Global danmus are a privilege of nobles of level $globalDanmuLevel and above: $globalDanmusAMonth a month, shown in every room; those not used don't carry over."
        if ((nobles[mid]?.level ?: 0) < globalDanmuLevel) return@synchronized JSONObject().put("content", text)
        JSONObject().put("content", "$text You have ${globalDanmusLeft(mid)} left this month.")
    }

    /** The global danmus a noble has left this month (of globalDanmusAMonth). */
    private fun globalDanmusLeft(mid: Long): Int {
        val month = monthStart()
        return globalDanmusAMonth - globalDanmus.count { it.first == mid && it.third >= month }
    }

    // ---- calls that showed an error toast: the Me tab's anchor task and guild entries, recommendation switches, official accounts, identity status, the stranger tag, friends, a pair's relation ----

    /** The Me tab's anchor-task menu (HomePageService my_task_entrance): is_show with the task the operators set the caller, when it has one. */
    fun myAnchorTaskEntrance(mid: Long): JSONObject = synchronized(lock) {
        val t = anchorTasks[mid] ?: return JSONObject().put("is_show", false)
        JSONObject().put("is_show", true).put("task_id", t.id).put("task_name", t.name).put("task_sub_name", t.subName)
    }

    /**
     * UserUnionDetails of /hiya_guild/guild/contract/check: the caller's guild, role 1 its owner
     * (the first member) else 2, status 2 (a member's contract passed), redirect_url the guild's
     * page of the operators' web config (union_sign); none without a guild.
     */
    fun guildCheck(mid: Long): JSONObject = synchronized(lock) {
        val g = guilds.firstOrNull { mid in it.members } ?: return JSONObject().put("mid", mid).put("show_entry", false)
        JSONObject().put("mid", mid).put("guild_id", g.id).put("status", 2).put("role", if (g.members.first() == mid) 1 else 2)
            .put("guild_info", JSONObject().put("id", g.id).put("name", g.name).put("type", 0).put("bill_type", 0).put("status", 1))
            .put("redirect_url", webUrls.optString("union_sign")).put("msg_count", 0).put("show_entry", false)
    }

    /** Each account's recommendation switches (is_open_find_list, is_open_recommend), on until it turns one off. */
    private val recommendSwitches = HashMap<Long, Pair<Boolean, Boolean>>()

    /** The operators' delay (seconds) before the main screen's recommendation pop-up timing starts. */
    var recommendPopupDelay = 0L

    fun recommendSwitch(mid: Long): JSONObject = synchronized(lock) {
        val (find, recommend) = recommendSwitches[mid] ?: (true to true)
        JSONObject().put("is_open_find_list", find).put("is_open_recommend", recommend).put("delay_times", recommendPopupDelay)
    }

    /** set_recommend_switch: the flags sent change, the others stay. */
    fun setRecommendSwitch(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val (find, recommend) = recommendSwitches[mid] ?: (true to true)
        recommendSwitches[mid] = b.optBoolean("is_open_find_list", find) to b.optBoolean("is_open_recommend", recommend)
        JSONObject().put("err_msg", "")
    }

    /** The official accounts the operators keep, with their privileged_white_type. */
    private val officialAccounts = LinkedHashMap<Long, Int>()

    fun addOfficialAccount(mid: Long, type: Int) = synchronized(lock) { officialAccounts[mid] = type }

    fun officialAccounts(): JSONArray = synchronized(lock) {
        JSONArray(officialAccounts.map { (mid, type) -> JSONObject().put("mid", mid).put("privileged_white_type", type) })
    }

    /** Real-name verification (0 not verified, 1 submitted and in review, 2 verified), as the verification page and its review leave it. */
    private val identityStatus = HashMap<Long, Int>()

    fun setIdentityStatus(mid: Long, status: Int) = synchronized(lock) { identityStatus[mid] = status }

    fun identityStatus(mid: Long): JSONObject = synchronized(lock) { JSONObject().put("status", identityStatus[mid] ?: 0) }

    /** The stranger private-chat switch (1 on, 0 off) of the anchors, who alone have it; off until set. */
    private val strangerTags = HashMap<Long, Int>()

    fun strangerTagOf(mid: Long): Int = synchronized(lock) { strangerTags[mid] ?: 0 }

    fun strangerTag(mid: Long): JSONObject = synchronized(lock) {
        JSONObject().put("has_permission", orderHosts.any { it.mid == mid }).put("status", strangerTags[mid] ?: 0)
    }

    /** update_user_stranger_tag: "code" is the switch's status now, -1 without the permission. */
    fun updateStrangerTag(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        if (orderHosts.none { it.mid == mid }) return JSONObject().put("code", -1)
        val status = if (b.optInt("status") == 1) 1 else 0
        strangerTags[mid] = status
        JSONObject().put("code", status)
    }

    /**
     * IntimacyRelationJson of the caller's built relation with target_mid, from the caller's side;
     * kind 1 and the rule's rank of that name (else its first rank); an empty one when there is none.
     */
    fun relationGet(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val other = b.optLong("target_mid")
        val r = intimacies.lastOrNull { it.status == 1 && ((it.inviter == mid && it.invited == other) || (it.invited == mid && it.inviter == other)) }
            ?: return JSONObject()
        val ranks = intimacyRule.getJSONArray("relations").getJSONObject(0).getJSONArray("ranks")
        val rank = (0 until ranks.length()).map { ranks.getJSONObject(it) }.let { all -> all.firstOrNull { it.optString("name") == r.name } ?: all.first() }
        fun user(a: Account) = intimacyUser(a).put("qualify_name", "")
        putIntimacyLevel(mid, r.id, JSONObject().put("id", r.id).put("name", r.name).put("kind", 1).put("rank", rank.optInt("id"))
            .put("pledge_url", "").put("build_time", "")
            .put("user", user(accounts.getValue(mid))).put("target_user", user(accounts.getValue(other))))
    }

    // ---- a new annual member over every room (the room socket's 139 float, 140 animation, 141 notice) ----

    /** The operators' effects for a new annual member, published on the storage stand-in: the float's background and the opening animation; null: none set. */
    private var annualOpenFloatBackground: String? = null
    private var annualOpenAnimation: String? = null

    /** The operators' effects shown over every room when a user becomes an annual member: the float's background (webp) and the opening animation (PAG). */
    fun setAnnualOpenEffects(floatBackground: ByteArray, animation: ByteArray) = synchronized(lock) {
        annualOpenFloatBackground = oss.publish("/annual/open_float.webp", floatBackground, "image/webp")
        annualOpenAnimation = oss.publish("/annual/open.pag", animation, "application/octet-stream")
    }

    /**
     * A user became an annual member: to every room, with the operators' effects set, the float (139,
     * AnnualUserOpenMsgData: "{name} became an annual member") and the opening animation (140,
     * AnnualUserOpenAnimMsgData), both in the member's content region; and the notice (141) by which
     * the member's own app refreshes the account.
     */
    private fun pushAnnualOpen(mid: Long) {
        val a = accounts.getValue(mid)
        val regions = JSONArray().put(belongArea(mid).getString("area"))
        val float = annualOpenFloatBackground?.let { bg ->
            JSONObject().put("area_regions", regions).put("mid", mid).put("msg", "{${a.name}} became an annual member")
                .put("highlights", JSONArray().put("#FFD54F")).put("bg_url", bg)
                .put("member", JSONObject().put("mid", mid).put("avatar", a.avatar).put("name", a.name))
        }
        val anim = annualOpenAnimation?.let { pag ->
            JSONObject().put("area_regions", regions).put("mid", mid).put("avatar", a.avatar).put("member_nick", a.name)
                .put("msg_up", "became an annual member").put("animation", pag)
        }
        rooms.forEach { r ->
            float?.let { pushRoom(r, 139, it) }
            anim?.let { pushRoom(r, 140, it) }
            pushRoom(r, 141, JSONObject().put("mid", mid))
        }
    }

    // ---- play, gifts and shop, orders: cross-room PK matching and settings, an auction's end and pairs, sending a shop item, wearing a title, KTV modes, an order call's mic and review, calling up players, the weekly card pack's entry ----

    /** Rooms waiting for a cross-room PK match (room id -> since, seconds); rooms matched automatically; rooms that take no invites today (room id -> day). */
    private val pkMatching = LinkedHashMap<Long, Long>()
    private val pkAutoMatch = HashSet<Long>()
    private val pkNotInvitedDay = HashMap<Long, Long>()

    /** Whether [roomId] refuses PK invites today (/room_pk/app/v1/invite checks it). */
    private fun pkRefusesInvites(roomId: Long) = pkNotInvitedDay[roomId] == LocalDate.now().toEpochDay()

    /**
     * /room_pk/app/v1/start_matching: the host's room waits for a match; a room already waiting (or
     * one matched automatically) is its partner: both rooms are matched (20023), else the room is told
     * it is matching (20021).
     */
    fun pkStartMatch(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = ownRoom(mid, b)
        if (r.id in pks) throw BackendError(-1, "the room is in a PK")
        val partner = (pkMatching.keys + pkAutoMatch).firstOrNull { it != r.id && it !in pks && rooms.any { x -> x.id == it } }
        if (partner == null) {
            val since = pkMatching.getOrPut(r.id) { System.currentTimeMillis() / 1000 }
            pushRoom(r, 20021, JSONObject().put("match_status", 1).put("begin_time", since))
        } else {
            pkMatching.remove(partner)
            pkMatching.remove(r.id)
            val start = System.currentTimeMillis() / 1000 + pkPrologueSeconds
            val pk = Pk(nextPkId++, listOf(partner, r.id), start, start + pkSeconds)
            pk.rooms.forEach { pks[it] = pk }
            pushPk(pk.rooms, 20023, pkDetailJson(pk, 2))
        }
        JSONObject()
    }

    /** /room_pk/app/v1/stop_matching: the room stops waiting (20022, match_status 2 idle). */
    fun pkCancelMatch(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = ownRoom(mid, b)
        val since = pkMatching.remove(r.id) ?: throw BackendError(-1, "the room is not matching")
        pushRoom(r, 20022, JSONObject().put("match_status", 2).put("begin_time", since))
        JSONObject()
    }

    fun isPkMatching(roomId: Long): Boolean = synchronized(lock) { roomId in pkMatching }

    /** RoomCrossPkSettingStatusJson of the host's room. */
    fun pkSettingStatus(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = ownRoom(mid, b)
        JSONObject().put("status", 1).put("is_auto_match", r.id in pkAutoMatch).put("is_today_not_invited", pkRefusesInvites(r.id))
    }

    /** /room_pk/app/v1/change_auto_matching: status 1 on, 0 off. */
    fun pkSwitchAutoMatch(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = ownRoom(mid, b)
        if (b.optInt("status") == 1) pkAutoMatch += r.id else pkAutoMatch -= r.id
        JSONObject()
    }

    /** /room_pk/app/v1/switch_today_not_invited: status 2 refuses invites for today, 1 takes them again. */
    fun pkSwitchTodayNotInvited(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = ownRoom(mid, b)
        if (b.optInt("status") == 2) pkNotInvitedDay[r.id] = LocalDate.now().toEpochDay() else pkNotInvitedDay.remove(r.id)
        JSONObject()
    }

    /** A sold auction's pair, kept when the round ends (the users' auction relations): its title and the winning bid. */
    private class AuctionPair(val id: Long, val guest: Long, val winner: Long, val title: String, val cost: Long, val value: Long)

    private val auctionPairs = ArrayList<AuctionPair>()

    fun auctionPairsOf(mid: Long): List<Long> = synchronized(lock) {
        auctionPairs.filter { it.guest == mid || it.winner == mid }.map { if (it.guest == mid) it.winner else it.guest }
    }

    /**
     * /room_system/app/auction/v1/auction_end: the host ends the round of "auction_id" (a sold pair is
     * kept); the room goes back to applying and is told to refresh (607).
     */
    fun auctionEnd(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        val a = auctions[r.id]?.takeIf { it.id == b.optLong("auction_id") } ?: throw BackendError(-1, "no such auction")
        if (r.owner != mid) throw BackendError(-1, "only the host ends the auction")
        if (a.winner != 0L) auctionPairs += AuctionPair(a.id, a.guest, a.winner, a.title, a.cost, a.bids[a.winner] ?: 0L)
        auctions.remove(r.id)
        pushRoom(r, 607, JSONObject().put("type", 607))
        JSONObject()
    }

    /** Shop items sent: (from, to, item id), in order. */
    private val shopItemsSent = ArrayList<Triple<Long, Long, Long>>()

    fun shopItemsSentTo(mid: Long): List<Long> = synchronized(lock) { shopItemsSent.filter { it.second == mid }.map { it.third } }

    /** Pays [item] (times [count]) from [mid]'s coins for [to]; the coins missing, or 0 when sent. */
    private fun sendShopItem(mid: Long, to: Long, item: ShopItem, count: Int): Long {
        if (to == mid || to !in accounts) throw BackendError(-1, "no such receiver")
        val cost = item.cost * count.coerceAtLeast(1)
        val have = coins[mid] ?: 0L
        if (have < cost) return cost - have
        coins[mid] = have - cost
        repeat(count.coerceAtLeast(1)) { shopItemsSent += Triple(mid, to, item.id) }
        return 0L
    }

    /** /live/privilege/equip_send (RelationSendJson): status 1 sent, 2 too few coins (recharge_num). */
    fun equipSend(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val item = shopItems.firstOrNull { it.id == b.optLong("privilege_id") } ?: throw BackendError(-1, "item not found")
        val missing = sendShopItem(mid, b.optLong("to_mid"), item, 1)
        if (missing > 0) JSONObject().put("status", 2).put("recharge_num", missing)
        else JSONObject().put("status", 1).put("content", item.name)
    }

    /** /shopping_mall/app/trade/send, /activity/api/wish/v1/send_card (RelationSendJsonNew): "count" of goods_id to recv_mid; code 1 sent, 2 too few coins. */
    fun tradeSend(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val item = shopItems.firstOrNull { it.id == b.optLong("goods_id") } ?: throw BackendError(-1, "item not found")
        val missing = sendShopItem(mid, b.optLong("recv_mid"), item, b.optInt("count", 1))
        if (missing > 0) JSONObject().put("code", 2).put("recharge_num", missing) else JSONObject().put("code", 1)
    }

    /** /live/privilege/update_wear_status: [mid] wears ("wear") an honour title of theirs still in force, in place of the one worn. */
    fun updateWear(mid: Long, b: JSONObject): String = synchronized(lock) {
        val now = System.currentTimeMillis() / 1000
        val titles = honorTitles[mid].orEmpty()
        val t = titles.firstOrNull { it.id == b.optLong("privilege_id") && it.obtained + it.duration > now }
            ?: throw BackendError(-1, "no such title")
        if (b.optString("action") != "wear") throw BackendError(-1, "a title can't be taken off")
        titles.forEach { it.wear = it === t }
        ""
    }

    /** A KTV room's audio mode (1 accompaniment, 0 the original voice) and singing mode (1 chorus allowed), by room id; until set 1 and 0. */
    private val ktvAudioMode = HashMap<Long, Int>()
    private val ktvSingingMode = HashMap<Long, Int>()

    fun ktvAudioModeOf(roomId: Long): Int = synchronized(lock) { ktvAudioMode[roomId] ?: 1 }

    private fun pushKtvModes(r: Room) = pushRoom(r, 122, JSONObject().put("type", 122)
        .put("audio_mode", ktvAudioMode[r.id] ?: 1).put("singing_mode", ktvSingingMode[r.id] ?: 0))

    /** /music/v2/singing/set_audio_mode: the singer of "song_code" (or the owner) sings to the accompaniment ("mode" 1) or the original (0); the room is told (122). */
    fun setKtvAudioMode(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val (r, s) = singing(b)
        if (mid != s.mid && mid != r.owner) throw BackendError(-1, "not your song")
        ktvAudioMode[r.id] = if (b.optInt("mode") == 1) 1 else 0
        pushKtvModes(r)
        JSONObject()
    }

    /** /music/v2/singing/set_singing_mode: the owner allows chorus ("mode" 1) or not (0); the room is told (122). */
    fun setKtvSingingMode(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = ownRoom(mid, b)
        ktvSingingMode[r.id] = b.optInt("mode")
        pushKtvModes(r)
        JSONObject()
    }

    /** /room_system/app/auction/v1/set_top: the host puts a guest let through ("target_mid") first in turn (op 1); the room hears the list changed (600). */
    fun auctionSetTop(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        if (r.owner != mid) throw BackendError(-1, "only the host orders the guests")
        val target = b.optLong("target_mid")
        val passed = auctionPassed[r.id]?.takeIf { target in it } ?: throw BackendError(-1, "no such guest")
        if (b.optInt("op") == 1) auctionPassed[r.id] = LinkedHashSet(listOf(target) + (passed - target))
        pushRoom(r, 600, JSONObject().put("type", 600))
        JSONObject()
    }

    /** AuctionProfileResp of target_mid: the pairs of the auctions they were sold in or won, latest first. */
    fun auctionProfile(b: JSONObject): JSONObject = synchronized(lock) {
        val target = b.optLong("target_mid")
        val pairs = auctionPairs.filter { it.guest == target || it.winner == target }.reversed()
        JSONObject().put("total", pairs.size).put("trace", "").put("pair", JSONArray(pairs.map {
            JSONObject().put("id", it.id).put("set_top", false).put("finish_value", it.value)
                .put("user", member(accounts.getValue(target))).put("another_user", member(accounts.getValue(if (it.guest == target) it.winner else it.guest)))
                .put("title", JSONObject().put("id", it.id).put("name", it.title).put("cost", it.cost))
        }))
    }

    /** Each order call's seats' mic status (order id, pos 1 the host, 2 the user) -> 1 open, 2 muted; open until set. */
    private val orderCallMic = HashMap<Pair<Long, Int>, Int>()

    /** /anchor_service/app/anchor/v1/change_mic_setting (OrderCallOperationResponse): one in the call mutes (mic_status 2) or opens (1) their own seat ("pos"). */
    fun changeOrderCallMic(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val o = orderCallOf(mid, b)
        val pos = b.optInt("pos")
        if (mid !in orderCalls[o.id].orEmpty() || (if (pos == 1) o.anchor else o.user) != mid) throw BackendError(-1, "not your seat")
        val status = b.optInt("mic_status")
        if (status !in 1..2) throw BackendError(-1, "bad mic status")
        orderCallMic[o.id to pos] = status
        JSONObject().put("order_id", o.id).put("mic_status", status)
    }

    /** OrderReviewDetail of the caller's order "order_id": its rating and text once reviewed, else none. */
    fun orderReview(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val o = orders.firstOrNull { it.id == b.optLong("order_id") && (it.user == mid || it.anchor == mid) } ?: throw BackendError(-1, "order not found")
        JSONObject().put("rating", o.rating).put("review_content", if (o.rating > 0) o.review else null)
    }

    /** Rooms calling up players for their game (room id -> until, ms): quick match sends users there first. */
    private val roomCallUps = HashMap<Long, Long>()
    private val callUpMillis = 180_000L

    /** /room_system/app/game/set_room_call_up (GameMatchJson): one in the room calls up players for 180 s; error_code 1 while a call-up runs. */
    fun setRoomCallUp(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        if (mid !in r.members) throw BackendError(-1, "not in the room")
        val now = System.currentTimeMillis()
        if ((roomCallUps[r.id] ?: 0L) > now) return@synchronized JSONObject().put("error_code", 1).put("message", "The room is calling up players already")
        roomCallUps[r.id] = now + callUpMillis
        JSONObject().put("error_code", 0).put("message", "")
    }

    /** PrivilegeJson of /live/privilege/privilege_detail: the shop item "privilege_id" (its look's id), as the shop lists it. */
    fun privilegeDetail(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val item = shopItems.firstOrNull { it.id == b.optLong("privilege_id") } ?: throw BackendError(-1, "item not found")
        val list = shopList(mid, JSONObject().put("tab_name", item.tab)).getJSONArray("equipments")
        (0 until list.length()).map { list.getJSONObject(it) }.first { it.getLong("privilege_id") == item.id }
    }

    /** The weekly card pack the operators offer beside a gift kind ("lucky_bag", "musician" ...): cards in it, the coins before and now, days it lasts, its page. */
    private class WeeklyCardPack(val count: Long, val originalCoins: Long, val saleCoins: Long, val days: Long, val jumpUrl: String)

    private val weeklyCardPacks = HashMap<String, WeeklyCardPack>()
    /** (account, type) -> the day the account closed that entry. */
    private val weeklyCardPackClosed = HashMap<Pair<Long, String>, LocalDate>()

    fun setWeeklyCardPack(type: String, count: Long, originalCoins: Long, saleCoins: Long, days: Long, jumpUrl: String) = synchronized(lock) {
        weeklyCardPacks[type] = WeeklyCardPack(count, originalCoins, saleCoins, days, jumpUrl)
    }

    /** WeeklyCardPackEntryJson of "type": the offer, shown unless none is set or the caller closed it today. */
    fun weeklyCardPackShowEntry(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val type = b.optString("type")
        val pack = weeklyCardPacks[type]?.takeIf { weeklyCardPackClosed[mid to type] != LocalDate.now() }
            ?: return@synchronized JSONObject().put("is_show_entry", false)
        JSONObject().put("is_show_entry", true).put("count", pack.count).put("expire", pack.days * 86_400).put("icon", "")
            .put("original_coins", pack.originalCoins).put("sale_coins", pack.saleCoins).put("jump_url", pack.jumpUrl).put("game_name", type)
    }

    /** /rights_center/app/weekly_card/card_pack/close_entry: the caller closes the entry of "type" for today. */
    fun weeklyCardPackCloseEntry(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        weeklyCardPackClosed[mid to b.optString("type")] = LocalDate.now()
        JSONObject()
    }

    /** The first-recharge gift pack the operators set: its prizes (gift ids) and the recharge (money) that earns it; null: none. */
    private var firstRechargePack: Pair<List<Long>, Double>? = null

    fun setFirstRechargePack(giftIds: List<Long>, moneyThreshold: Double) = synchronized(lock) { firstRechargePack = giftIds to moneyThreshold }

    /** FirstRechargeGiftPackJson of /welfare_center/app/recharge_reward/v1/fr_pack: the pack's prizes and threshold; status 1 once the caller has recharged. */
    fun firstRechargeGiftPack(mid: Long): JSONObject = synchronized(lock) {
        val (ids, threshold) = firstRechargePack ?: throw BackendError(-1, "no first-recharge pack")
        val paid = payOrders.values.any { it.mid == mid && it.token != null }
        val prizes = JSONArray(ids.mapNotNull { gifts[it] }.map {
            JSONObject().put("id", it.id.toString()).put("name", it.name).put("cover", "").put("count", "1").put("desc", "").put("coin_value", it.cost)
        })
        JSONObject().put("money_threshold", threshold).put("recharge_pack", JSONObject().put("pack_id", 1).put("prizes", prizes).put("status", if (paid) 1 else 0))
    }

    /** Coupon cards given to accounts (a relation's, a guard's ...): each with its kind and the cost it pays; how many of it the account holds. */
    private class CouponCard(val id: Int, val type: String, val name: String, val cost: Int)

    private val couponCards = HashMap<Long, LinkedHashMap<CouponCard, Int>>()
    private var nextCouponCardId = 1

    /** The operators give [mid] [count] coupon cards of [type] ("relation" ...) paying [cost] coins. */
    fun giveCouponCards(mid: Long, type: String, name: String, cost: Int, count: Int) = synchronized(lock) {
        couponCards.getOrPut(mid) { LinkedHashMap() }[CouponCard(nextCouponCardId++, type, name, cost)] = count
    }

    /** CouponListJson of /welfare_center/app/prop/v1/get_cards_by_cost: the caller's coupon cards of "card_types" that pay "card_cost". */
    fun cardsByCost(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val types = b.optJSONArray("card_types")?.let { t -> (0 until t.length()).map { t.optString(it) } }.orEmpty()
        val list = JSONArray()
        couponCards[mid].orEmpty().filter { (c, n) -> n > 0 && c.type in types && c.cost == b.optInt("card_cost") }.forEach { (c, n) ->
            list.put(JSONObject().put("id", c.id).put("name", c.name).put("icon", "").put("cost_icon", "").put("num", n.toString())
                .put("card_cost", c.cost.toString()).put("card_type", c.type).put("cost", c.cost).put("expire", ""))
        }
        JSONObject().put("list", list)
    }

    /** The relation cards the shop sells (RelationCardsJson): kind, name, price in coins, the words the shop shows. */
    private val relationCards = ArrayList<JSONObject>()

    fun addRelationCard(type: Int, name: String, price: Long, title: String, message: String): Long = synchronized(lock) {
        val id = 900_001L + relationCards.size
        relationCards += JSONObject().put("id", id).put("type", type).put("name", name).put("icon", "").put("price", price).put("font_color", "#FFFFFF")
            .put("show_icon", "").put("show_title", title).put("show_msg", message)
        id
    }

    /** RelationCardsDataJson of /live/privilege/store_list: the relation cards on sale, a page at a time from "offset". */
    fun relationCardList(b: JSONObject): JSONObject = synchronized(lock) {
        val from = b.optString("offset").toIntOrNull() ?: 0
        val page = relationCards.drop(from).take(PAGE_SIZE)
        JSONObject().put("relation_cards", JSONArray(page.map { JSONObject(it.toString()) })).put("offset", (from + page.size).toString())
            .put("more", if (from + page.size < relationCards.size) 1 else 0)
    }

    // ---- a close friend's level: the intimacy of the gifts the pair sent each other, the upgrade with props bought with coins; close-friend requests and the relation built from one ----

    /** Each built close-friend relation's level (relation id to grade, 1 until upgraded) and intimacy (the coins of the gifts one of the pair sent the other). */
    private val intimacyGrades = HashMap<String, Int>()
    private val intimacyValues = HashMap<String, Long>()

    /** The upgrade props each account holds; how many an upgrade to the next level takes (the operators' setting; 0: none set, no upgrade). */
    private val upgradePropsHeld = HashMap<Long, Int>()
    private var upgradePropsPerLevel = 0

    /** The operators' upgrade prop: its name, its price in coins (the rule's upgrade_props) and how many a level takes. */
    fun setCloseFriendUpgradeProp(name: String, price: Long, perLevel: Int) = synchronized(lock) {
        intimacyRule.put("upgrade_props", JSONObject().put("name", name).put("value", price).put("picture_url", ""))
        upgradePropsPerLevel = perLevel
    }

    fun giveUpgradeProps(mid: Long, count: Int) = synchronized(lock) { upgradePropsHeld[mid] = (upgradePropsHeld[mid] ?: 0) + count }

    fun upgradePropsOf(mid: Long): Int = synchronized(lock) { upgradePropsHeld[mid] ?: 0 }

    /** The level of the close-friend relation [a] and [b] built (0: none). */
    fun closeFriendGradeOf(a: Long, b: Long): Int = synchronized(lock) { builtIntimacy(a, b)?.let { intimacyGrade(it.id) } ?: 0 }

    private fun intimacyGrade(relationId: String) = intimacyGrades[relationId] ?: 1

    /** A gift of [value] coins from [from] to [to] raises their close-friend relation's intimacy, if they built one. */
    private fun giftIntimacy(from: Long, to: Long, value: Long) {
        builtIntimacy(from, to)?.let { intimacyValues[it.id] = (intimacyValues[it.id] ?: 0L) + value }
    }

    /** The rule's grade after the relation's (null: the highest reached). */
    private fun nextIntimacyGrade(relationId: String): JSONObject? {
        val grades = intimacyRule.getJSONArray("grades")
        return (0 until grades.length()).map { grades.getJSONObject(it) }.firstOrNull { it.optInt("id") == intimacyGrade(relationId) + 1 }
    }

    /** IntimacyRelationJson's level fields of relation [relationId] for [mid]: grade, intimacy, the next grade with what it still takes, the props held and needed. */
    private fun putIntimacyLevel(mid: Long, relationId: String, json: JSONObject): JSONObject {
        val value = intimacyValues[relationId] ?: 0L
        json.put("grade", intimacyGrade(relationId)).put("intimacy_value", value.toString()).put("own_upgrade_props", upgradePropsHeld[mid] ?: 0)
        val next = nextIntimacyGrade(relationId) ?: return json
        json.put("next_grade", next.optInt("id")).put("next_intimacy_value", (next.optLong("value") - value).coerceAtLeast(0L).toString())
        if (upgradePropsPerLevel > 0) json.put("need_upgrade_props", upgradePropsPerLevel).put("used_upgrade_props", 0)
        return json
    }

    /**
     * /social_contact/app/relation/cost_upgrade_props: the caller upgrades its close-friend relation
     * with target_mid to upgrade_level, once its intimacy reached that level's: the props it holds
     * go first, upgrade_props_num more are bought with coins (-2008 when they fall short).
     */
    fun costUpgradeProps(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = builtIntimacy(mid, b.optLong("target_mid")) ?: throw BackendError(-2002, "relation not found")
        val next = nextIntimacyGrade(r.id) ?: throw BackendError(-1, "The highest level is reached")
        val held = upgradePropsHeld[mid] ?: 0
        val buy = (upgradePropsPerLevel - held).coerceAtLeast(0)
        if (upgradePropsPerLevel <= 0 || b.optInt("upgrade_level") != next.optInt("id") || (intimacyValues[r.id] ?: 0L) < next.optLong("value") ||
            b.optInt("upgrade_props_num") != buy) throw BackendError(-1, "The upgrade requirements have changed. Try again.")
        val cost = buy * intimacyRule.getJSONObject("upgrade_props").getLong("value")
        if ((coins[mid] ?: 0L) < cost) throw BackendError(-2008, "Not enough coins")
        coins[mid] = (coins[mid] ?: 0L) - cost
        upgradePropsHeld[mid] = held - (upgradePropsPerLevel - buy)
        intimacyGrades[r.id] = next.optInt("id")
        JSONObject()
    }

    /** Close-friend requests not yet answered: (who asked, whom), each a 6667 card in the asked one's chat. */
    private val intimacyRequests = LinkedHashSet<Pair<Long, Long>>()

    /**
     * /social_contact/app/relation/request: request_mid (the caller) asks each of target_mids to
     * make it their close friend; each gets the request in chat ([say]: the IM message, biz 6667),
     * whose "become close friends" builds the relation (/relation/build).
     */
    fun intimacyRequest(mid: Long, b: JSONObject, say: (to: Long, msg: JSONObject) -> Unit): JSONObject {
        val cards = synchronized(lock) {
            val ids = b.optJSONArray("target_mids") ?: JSONArray()
            val targets = (0 until ids.length()).map { ids.getLong(it) }.distinct()
            if (b.optLong("request_mid") != mid || targets.isEmpty() || targets.any { it !in accounts || it == mid }) throw BackendError(-1, "user not found")
            val me = accounts.getValue(mid).name
            targets.filter { builtIntimacy(mid, it) == null }.map { to ->
                intimacyRequests += mid to to
                val card = JSONObject().put("host_content_text", "You asked ${accounts.getValue(to).name} to be close friends")
                    .put("guest_content_text", "$me asks you to be close friends").put("status", 0).put("picture_url", "")
                to to JSONObject().put("content_type", "migrate_old_content").put("biz_type", "6667")
                    .put("content", JSONObject().put("old_content", card.toString()))
            }
        }
        // the cards go out once the store's lock is given back: the IM server reads the store's accounts under its own lock
        cards.forEach { (to, msg) -> say(to, msg) }
        return JSONObject()
    }

    /**
     * /social_contact/app/relation/build: the caller (cost_mid), asked by target_mid, builds the
     * relation of kind_id and rank_id with it at once, paying the rank's value in coins (-2008
     * when they fall short).
     */
    fun intimacyBuild(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val target = b.optLong("target_mid")
        if (b.optLong("cost_mid") != mid || (target to mid) !in intimacyRequests) throw BackendError(-1, "no close-friend request")
        if (builtIntimacy(mid, target) != null) throw BackendError(-1, "You are close friends already")
        val rank = payIntimacyRank(mid, b)
        intimacyRequests -= target to mid
        intimacies += Intimacy((nextRelationId++).toString(), mid, target, rank.optString("name")).apply { status = 1 }
        JSONObject()
    }

    // ---- a relation invite sent from the invite sheet (its card reaches the chat), answered by accept or reject ----

    /** The rule's rank of kind_id and rank_id, paid by [mid] with its value in coins (-2008 when they fall short). */
    private fun payIntimacyRank(mid: Long, b: JSONObject): JSONObject {
        val relations = intimacyRule.getJSONArray("relations")
        val kind = (0 until relations.length()).map { relations.getJSONObject(it) }.firstOrNull { it.optInt("kind_id") == b.optInt("kind_id") }
        val ranks = kind?.optJSONArray("ranks") ?: JSONArray()
        val rank = (0 until ranks.length()).map { ranks.getJSONObject(it) }.firstOrNull { it.optInt("id") == b.optInt("rank_id") }
            ?: throw BackendError(-1, "relation not on offer")
        val cost = rank.optString("value").toLongOrNull() ?: 0L
        if ((coins[mid] ?: 0L) < cost) throw BackendError(-2008, "Not enough coins")
        coins[mid] = (coins[mid] ?: 0L) - cost
        return rank
    }

    /**
     * /social_contact/app/relation/invite: the caller (cost_mid) invites target_mid to the relation
     * of kind_id and rank_id, paying the rank's value in coins; the invite waits for target_mid's
     * accept or reject, and reaches its chat ([say]: the IM message, a 6666 card with its relation_id).
     */
    fun sendIntimacyInvite(mid: Long, b: JSONObject, say: (to: Long, msg: JSONObject) -> Unit): JSONObject {
        val (to, msg) = synchronized(lock) {
            val target = b.optLong("target_mid")
            if (b.optLong("cost_mid") != mid || target == mid || target !in accounts) throw BackendError(-1, "user not found")
            val name = payIntimacyRank(mid, b).optString("name")
            val relation = JSONObject(intimacyInvite(mid, target, name).getString("src")).getString("relation_id")
            val card = JSONObject().put("content_text", "${accounts.getValue(mid).name} invites you to be $name").put("status", 1).put("relation_id", relation)
            target to JSONObject().put("content_type", "migrate_old_content").put("biz_type", "6666")
                .put("content", JSONObject().put("old_content", card.toString()))
        }
        // the card goes out once the store's lock is given back: the IM server reads the store's accounts under its own lock
        say(to, msg)
        return JSONObject()
    }

    // ---- relations: relation cards sent and answered in chat, the relation-count limit, breaking up and rebuilding a relation, an auction pair's mic line ----
    /** A relation card sent ([rebuild]: a broken relation asked back) from [from] to [to], of the card's kind; [status] 0 pending, 1 agreed, 2 refused. */
    private class RelationApply(val id: Long, val from: Long, val to: Long, val type: Int, val name: String, val cost: Long, val rebuild: Boolean) {
        var status = 0
    }

    /** A special relation of two accounts, of a card's kind ([type], [name]); [broken] once one of them released it. */
    private class SpecialRelation(val a: Long, val b: Long, val type: Int, val name: String) {
        var broken = false
    }

    private val relationApplies = ArrayList<RelationApply>()
    private val specialRelations = ArrayList<SpecialRelation>()
    /** Relations each account bought room for, beyond the one every account has. */
    private val extraRelationSlots = HashMap<Long, Int>()

    private fun relationOf(mid: Long, target: Long) = specialRelations.firstOrNull { setOf(it.a, it.b) == setOf(mid, target) }

    private fun relationRoomLeft(mid: Long) = 1 + (extraRelationSlots[mid] ?: 0) - specialRelations.count { !it.broken && (it.a == mid || it.b == mid) }

    /** The card of kind [type] on sale (100 one more relation, 101 a breakup, 102 a rebuild). */
    private fun relationCardOfType(type: Int) = relationCards.firstOrNull { it.getInt("type") == type } ?: throw BackendError(-1, "not on sale")

    /** Pays [cost] from [mid]'s coins; the RelationSendJson of too few coins (status 2), or null once paid. */
    private fun payRelation(mid: Long, cost: Long): JSONObject? {
        val have = coins[mid] ?: 0L
        if (have < cost) return JSONObject().put("status", 2).put("recharge_num", cost - have)
        coins[mid] = have - cost
        return null
    }

    /** The chat message (biz 1007, ChatSpHolder) a relation card reaches its receiver as. */
    private fun relationApplyContent(a: RelationApply, icon: String) = JSONObject().put("img", JSONObject().put("url", icon))
        .put("title", "${accounts.getValue(a.from).name} invites you to be their ${a.name}").put("apply_id", a.id.toString()).put("status", 0).put("type", a.type)

    /** Whom [mid] holds a live relation with, or ([broken]) a released one. */
    fun specialRelationsOf(mid: Long, broken: Boolean): List<Long> = synchronized(lock) {
        specialRelations.filter { it.broken == broken && (it.a == mid || it.b == mid) }.map { if (it.a == mid) it.b else it.a }
    }

    /** /live/relation/relationship_helper: before the member picker, whether the caller has room for one more relation. */
    fun relationshipHelper(mid: Long): JSONObject = synchronized(lock) {
        if (relationRoomLeft(mid) <= 0) throw BackendError(-1, "You have no room for another special relationship")
        JSONObject()
    }

    /** /live/relation/send_relation (RelationSendJson): the caller buys relation card "relation_id" for "to_mid", who gets it in chat ([say]); status 1 sent, 2 too few coins, 3 refused. */
    fun sendRelation(mid: Long, b: JSONObject, say: (to: Long, msg: JSONObject) -> Unit): JSONObject {
        var card: Pair<Long, JSONObject>? = null
        val reply = synchronized(lock) {
            val c = relationCards.firstOrNull { it.getLong("id") == b.optLong("relation_id") && it.getInt("type") in listOf(10, 20, 30) }
                ?: throw BackendError(-1, "card not found")
            val to = accounts[b.optLong("to_mid")]?.mid?.takeIf { it != mid } ?: throw BackendError(-1, "user not found")
            val refused = when {
                relationOf(mid, to)?.broken == false -> "You have a special relationship with ${accounts.getValue(to).name} already"
                relationRoomLeft(mid) <= 0 -> "You have no room for another special relationship"
                relationRoomLeft(to) <= 0 -> "${accounts.getValue(to).name} has no room for another special relationship"
                else -> null
            }
            if (refused != null) return@synchronized JSONObject().put("status", 3).put("err_msg", refused)
            payRelation(mid, c.getLong("price"))?.let { return@synchronized it }
            val a = RelationApply(800_001L + relationApplies.size, mid, to, c.getInt("type"), c.getString("name"), c.getLong("price"), false)
            relationApplies += a
            card = to to JSONObject().put("content_type", "migrate_old_content").put("biz_type", "1007")
                .put("content", JSONObject().put("old_content", relationApplyContent(a, c.getString("icon")).toString()))
            JSONObject().put("status", 1)
        }
        // the card goes out once the store's lock is given back: the IM server reads the store's accounts under its own lock
        card?.let { (to, msg) -> say(to, msg) }
        return reply
    }

    /** /live/relation/handle_relation (RelationHandleJson): the receiver agrees (status 1) to or refuses (2) card "apply_id"; a refused card's coins go back; content: the chat's note (1008). */
    fun handleRelation(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val a = relationApplies.firstOrNull { it.id.toString() == b.optString("apply_id") && it.to == mid } ?: throw BackendError(-1, "no such card")
        if (a.status != 0) throw BackendError(-1, "answered already")
        val status = b.optInt("status")
        val from = accounts.getValue(a.from).name
        val me = accounts.getValue(mid).name
        when (status) {
            1 -> {
                if (relationRoomLeft(mid) <= 0 || relationRoomLeft(a.from) <= 0) throw BackendError(-1, "No room for another special relationship")
                val old = relationOf(a.from, mid)
                if (old != null) old.broken = false else specialRelations += SpecialRelation(a.from, mid, a.type, a.name)
            }
            2 -> coins[a.from] = (coins[a.from] ?: 0L) + a.cost
            else -> throw BackendError(-1, "bad status")
        }
        a.status = status
        val note = if (status == 1) JSONObject().put("from_title", "You are now $from's ${a.name}").put("to_title", "$me accepted your ${a.name}")
        else JSONObject().put("from_title", "You refused $from's ${a.name}").put("to_title", "$me refused your ${a.name}")
        JSONObject().put("status", 1).put("content", note.toString())
    }

    /** /live/relation/inc_relation_cnt_limit (RelationSendJson): the caller buys room for one more relation at the price of the card of kind 100. */
    fun incRelationCountLimit(mid: Long): JSONObject = synchronized(lock) {
        payRelation(mid, relationCardOfType(100).getLong("price"))?.let { return@synchronized it }
        extraRelationSlots[mid] = (extraRelationSlots[mid] ?: 0) + 1
        JSONObject().put("status", 1)
    }

    /** /live/relation/breakup_relation (RelationSendJson): the caller releases the relation with "target_mid", paying the card of kind 101; content: the chat's note (1008). */
    fun breakupRelation(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = relationOf(mid, b.optLong("target_mid"))?.takeIf { !it.broken }
            ?: return@synchronized JSONObject().put("status", 3).put("err_msg", "No special relationship to release")
        payRelation(mid, relationCardOfType(101).getLong("price"))?.let { return@synchronized it }
        r.broken = true
        val other = accounts.getValue(if (r.a == mid) r.b else r.a).name
        JSONObject().put("status", 1).put("content", JSONObject().put("from_title", "You released your ${r.name} relationship with $other")
            .put("to_title", "${accounts.getValue(mid).name} released your ${r.name} relationship").toString())
    }

    /** /live/relation/rebuild_relation (RelationSendJson): the caller asks "target_mid" back into a released relation, paying the card of kind 102; content: the card (1007) the caller's chat sends. */
    fun rebuildRelation(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = relationOf(mid, b.optLong("target_mid"))?.takeIf { it.broken }
            ?: return@synchronized JSONObject().put("status", 3).put("err_msg", "No released relationship to restore")
        if (relationRoomLeft(mid) <= 0) return@synchronized JSONObject().put("status", 3).put("err_msg", "You have no room for another special relationship")
        val card = relationCardOfType(102)
        payRelation(mid, card.getLong("price"))?.let { return@synchronized it }
        val a = RelationApply(800_001L + relationApplies.size, mid, if (r.a == mid) r.b else r.a, r.type, r.name, card.getLong("price"), true)
        relationApplies += a
        JSONObject().put("status", 1).put("content", relationApplyContent(a, card.getString("icon")).toString())
    }

    /** UserMemberDataJson of get_breakup_relation_list (the caller's relations) and get_rebuild_relation_list (those released), in one page. */
    fun relationMembers(mid: Long, broken: Boolean): JSONObject = synchronized(lock) {
        JSONObject().put("list", JSONArray(specialRelationsOf(mid, broken).map { member(accounts.getValue(it)) })).put("more", false).put("offset", 0)
    }

    /** /room_system/app/auction/v1/update_setting: one of an auction pair ("mid1", "mid2") sets their mic line ("setting_key"), as get_mic_effect_setting then answers. */
    fun updateAuctionPairSetting(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val (mid1, mid2) = b.optLong("mid1") to b.optLong("mid2")
        if (mid != mid1 && mid != mid2) throw BackendError(-1, "not your pair")
        if (auctionPairs.none { setOf(it.guest, it.winner) == setOf(mid1, mid2) }) throw BackendError(-1, "no such auction pair")
        setMicLineSetting(mid1, mid2, b.optString("setting_key"))
        JSONObject()
    }

    // ---- auction pairs worn, guard seats asked for, game themes: LiveRoomService wearing one's auction pairs, the pairs in the
    // relationships overviews; a guard's request for its guard seat, the requests' list and the owner's answer; LiveService a room's game theme ----

    /** Who wears their auction pairs (/room_system/app/auction/v1/wear op 1); off until they turn it on. */
    private val auctionWearers = HashSet<Long>()

    fun wearsAuctionPairs(mid: Long): Boolean = synchronized(lock) { mid in auctionWearers }

    /** /room_system/app/auction/v1/wear: the caller wears its auction pairs ("op" 1) or takes them off (0). */
    fun wearAuctionPairs(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        when (b.optInt("op", -1)) {
            1 -> auctionWearers += mid
            0 -> auctionWearers -= mid
            else -> throw BackendError(-1, "bad op")
        }
        JSONObject()
    }

    /** RelationshipAuctionItem of a pair from [mid]'s side (user [mid], target_user the other). */
    private fun auctionItem(mid: Long, p: AuctionPair) = JSONObject().put("id", p.id.toString()).put("finish_value", p.value.toString())
        .put("set_top", false).put("user", intimacyUser(accounts.getValue(mid)))
        .put("target_user", intimacyUser(accounts.getValue(if (p.guest == mid) p.winner else p.guest)))
        .put("title", JSONObject().put("id", p.id.toString()).put("name", p.title).put("cost", p.cost))

    /** RelationshipAuctionGroup of [mid]'s pairs with [other], latest first. */
    private fun auctionGroup(mid: Long, other: Long): JSONObject {
        val pairs = auctionPairs.filter { setOf(it.guest, it.winner) == setOf(mid, other) }.reversed()
        return JSONObject().put("left_mid", mid.toString()).put("left_avatar", accounts.getValue(mid).avatar).put("right_mid", other.toString())
            .put("right_avatar", accounts.getValue(other).avatar).put("count", pairs.size.toString()).put("relationships", JSONArray(pairs.map { auctionItem(mid, it) }))
    }

    /** RelationshipAuctionGroupsPage of the user overview: [mid]'s auction pairs, a group for each partner, and whether [mid] wears them. */
    private fun auctionGroupsPage(mid: Long) = JSONObject().put("has_more", false).put("enable_wear", mid in auctionWearers)
        .put("groups", JSONArray(auctionPairsOf(mid).distinct().map { auctionGroup(mid, it) }))

    /** RelationshipAuctionGroupPage of the pair overview: the auction pairs of [mid] and [other]. */
    private fun auctionGroupPage(mid: Long, other: Long) = JSONObject().put("has_more", false).put("enable_wear", mid in auctionWearers)
        .put("group", auctionGroup(mid, other))

    /** Each room's guards asking for a guard seat: who -> (guard type, the seat asked for), oldest first. */
    private val guardApplies = HashMap<Long, LinkedHashMap<Long, Pair<String, Int>>>()

    /** Who asks for a guard seat in the room, and for which guard type. */
    fun guardAppliesOf(roomId: Long): Map<Long, String> = synchronized(lock) { guardApplies[roomId].orEmpty().mapValues { it.value.first } }

    /** When [mid]'s guard [type] of [anchor] ends (ms), while it holds. */
    private fun guardHeld(mid: Long, anchor: Long, type: String): Long? = guards[mid to anchor]?.get(type)?.takeIf { it > System.currentTimeMillis() }

    /** The room's seats of each guard type (1 gold, 2 silver, 3 and 4 bronze). */
    private fun guardSeats(type: String) = when (type) { "gold" -> listOf(1); "silver" -> listOf(2); "bronze" -> listOf(3, 4); else -> emptyList() }

    /** The caller's request for a guard seat, in the room detail's room_info. */
    private fun guardApplyInfo(roomId: Long, mid: Long, roomInfo: JSONObject) {
        guardApplies[roomId]?.get(mid)?.let { roomInfo.put("apply_mic_type", it.first).put("is_apply_mic_by_self", true) }
    }

    /** /live/room/board_cast_apply_mic: a guard of "anchor" asks for a seat ("pos") of its guard "type" ("apply") or takes the request back ("cancel"). */
    fun guardApplyMic(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        if (mid !in r.members) throw BackendError(-1, "not in the room")
        val applies = guardApplies.getOrPut(r.id) { LinkedHashMap() }
        val type = b.optString("type")
        if (b.optString("action") == "cancel") applies.remove(mid)
        else {
            guardHeld(mid, b.optLong("anchor"), type) ?: throw BackendError(-1, "open the guard first")
            applies[mid] = type to b.optInt("pos", -1)
        }
        JSONObject()
    }

    /**
     * MicGuardApplyListJson of /live/room/board_cast_apply_mic_list: a page of the requests for guard "type", each type's count,
     * the caller's place among them (0: none) and the end of its own guard of that type (s; 0: none).
     */
    fun guardApplyList(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        val (type, anchor) = b.optString("type") to b.optLong("anchor")
        val all = guardApplies[r.id].orEmpty()
        val applies = all.entries.filter { it.value.first == type }
        val size = b.optInt("page_size", PAGE_SIZE)
        val list = JSONArray()
        applies.drop((b.optInt("page_num", 1) - 1) * size).take(size).forEach { (who, apply) ->
            list.put(JSONObject().put("mid", who).put("ut", 0).put("pos", apply.second).put("member", member(accounts.getValue(who)))
                .put("expired_time", guardHeld(who, anchor, type)?.div(1000)))
        }
        val counts = guardLevels.map { l -> JSONObject().put("type", l.type).put("mic_apply_cnt", all.values.count { it.first == l.type }) }
        JSONObject().put("list", list).put("mic_apply", JSONArray(counts)).put("user_mic_apply_num", applies.indexOfFirst { it.key == mid } + 1)
            .put("user_expired", guardHeld(mid, anchor, type)?.div(1000) ?: 0L)
    }

    /** /live/room/board_cast_update_mic_apply: the owner seats a guard's request of "type" ("agree": the seat it asked for, else a free seat of its type) or turns it down. */
    fun guardUpdateMicApply(mid: Long, b: JSONObject): JSONObject = synchronized(lock) {
        val r = ownRoom(mid, b)
        val target = b.optLong("target_mid")
        val (type, pos) = guardApplies[r.id]?.get(target)?.takeIf { it.first == b.optString("type") } ?: throw BackendError(-1, "no such request")
        if (b.optString("action") == "agree") {
            val seat = pos.takeIf { it > 0 } ?: guardSeats(type).firstOrNull { r.seats.getOrNull(it) == 0L } ?: throw BackendError(-1, "no free seat")
            upMic(target, JSONObject().put("room_id", r.id).put("pos", seat))
        }
        guardApplies[r.id]?.remove(target)
        JSONObject()
    }

    /** A theme of a room's game (GameModeTheme): the data the game is configured with and the background behind it; [hash] names the version. */
    private class GameTheme(val data: String, val bgUrl: String) {
        val hash: String = Integer.toHexString((data + bgUrl).hashCode())
    }

    /** (room, mode game id) -> the theme picked for the room's game (on the skin page); none until picked. */
    private val gameThemes = HashMap<Pair<Long, String>, GameTheme>()

    fun setGameTheme(roomId: Long, gameId: String, data: JSONObject, bgUrl: String) = synchronized(lock) {
        gameThemes[room(roomId).id to gameId] = GameTheme(data.toString(), bgUrl)
    }

    /** GameModeTheme of /room_system/app/game_mode/get_game_theme: action 0 when the room's "game_id" has no theme, 1 when the caller holds its "theme_hash", else 2 and the theme. */
    fun gameTheme(b: JSONObject): JSONObject = synchronized(lock) {
        val r = room(b.optLong("room_id"))
        val game = modeGames.firstOrNull { it.id == b.optString("game_id") } ?: throw BackendError(-1, "game not found")
        val reply = JSONObject().put("game_id", game.id).put("mg_id", game.mgId.toString())
        val theme = gameThemes[r.id to game.id] ?: return@synchronized reply.put("action", 0)
        if (theme.hash == b.optString("theme_hash")) reply.put("action", 1)
        else reply.put("action", 2).put("theme_data", theme.data).put("theme_bg_url", theme.bgUrl).put("theme_hash", theme.hash)
    }
}
