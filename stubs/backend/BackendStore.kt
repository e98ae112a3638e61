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
        val follows = HashSet<Long>()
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

    /** By mid and password (an e-mail "account" finds none: no account here has an e-mail). */
    fun deviceLogin(b: JSONObject): JSONObject = synchronized(lock) {
        val account = if (b.has("mid")) accounts[b.optLong("mid")] else null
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
            .put("liked", mid in p.likes).put("accost", false)))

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

        private fun tab(id: Int, name: String, module: Int) =
            JSONObject().put("id", id).put("name", name).put("icon", "").put("type", 0).put("module", module).put("url", "")

        private fun region(name: String, code: String) =
            JSONObject().put("name", name).put("code", code).put("area_code", code)
    }
}
