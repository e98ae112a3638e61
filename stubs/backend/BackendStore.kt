/*
 * Stand-in for the state of the app's backend (the product's server can't be had): accounts with
 * their login tokens (phone + SMS code, device ID + password), the codes sent, invite codes, the
 * bottom tab config, the room kinds and the rooms of the Room tab, all in memory. BackendServer
 * serves it over HTTP in the app's {"ret","msg","data"} envelope; the field names are those of the
 * app's beans (MemberJson, DeviceLoginInfo, MenuTabConfigJson, IndexTabListJson, RoomListJson ...).
 */
package backend

import java.security.SecureRandom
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

    /** The account whose token the request carries; -11 (the app's auth failure) otherwise. */
    fun authorize(b: JSONObject): Long = synchronized(lock) {
        val token = b.optString("token")
        val account = accounts.values.firstOrNull { token.isNotEmpty() && it.token == token }
            ?: throw BackendError(-11, "please log in again")
        if (b.has("h_m") && b.optLong("h_m") != account.mid) throw BackendError(-11, "please log in again")
        account.mid
    }

    fun profile(mid: Long): JSONObject = synchronized(lock) { member(accounts.getValue(mid)) }

    fun info(id: Long): JSONObject = synchronized(lock) {
        member(accounts[id] ?: throw BackendError(-1, "user not found"))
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
