/*
 * Splits bullet message text into plain runs and `${...}` placeholder tokens, and keeps a small
 * cache for resolving the members a message mentions. resolveUser indexes each member of a message
 * under several spellings of its name, and getUserCacheOfName looks a placeholder or name up
 * later. resolveUser therefore has to run for a message before its tokens can be matched to
 * members.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg

import androidx.collection.LruCache

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.removeDirectionalityChars
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.room.MsgJson

object BulletMsgFormatUtils {

  /**
   * Holds at most 50 keys, and a single member takes up to six of them, so older entries are
   * evicted quickly.
   */
  private var cache = LruCache<String, MemberJson>(50)

  /**
   * Matches `${`, then one or more characters other than `}`, then `}`.
   */
  private val regexNickGroup: Regex by lazyFast {
    Regex("\\$\\{[^\\}]+\\}")
  }

  fun getUserCacheOfName(name: String): MemberJson? {
    return cache[name]
  }

  fun resolveUser(msg: MsgJson) {
    usersMapOfMsg(msg).forEach {
      cache.put(it.key, it.value)
    }
  }


  fun trimNickName(name: String): String {

    val trimedNick = name.trim()

    return trimedNick.toString().removeDirectionalityChars()
  }

  /**
   * 解析弹幕token
   */
  fun splitMsgTokens(input: String): List<String> {

    // Text without '$' cannot hold a placeholder, so it comes back as a single token.
    if (!input.contains('$')) {
      return listOf(input)
    }

    var lastMatchEndIndex = 0

    val list = mutableListOf<String>()

    // Example: "hi ${Bob}!" gives "hi ", "${Bob}" and "!". Adjacent placeholders produce no empty
    // token between them.
    regexNickGroup.findAll(input).forEach { matchResult ->

      val key = matchResult.range
      if (lastMatchEndIndex < key.first) {
        list.add(input.substring(lastMatchEndIndex, key.first))
      }

      list.add(input.substring(key.first, key.last + 1))
      // Moves past the closing brace, and the range is never empty because the regex needs at
      // least one character.
      lastMatchEndIndex = (key.lastOrNull() ?: 0) + 1
    }
    if (lastMatchEndIndex < input.length) {
      list.add(input.substring(lastMatchEndIndex, input.length))
    }
    return list.toList()
  }

  fun usersMapOfMsg(msg: MsgJson): Map<String, MemberJson> {
    val set = hashMapOf<String, MemberJson>()
    val list: List<MemberJson> = mutableListOf<MemberJson>().apply {

      msg.member?.let {
        add(it)
      }
      msg.to_member?.let {
        add(it)
      }
      msg.follow_member?.let {
        add(it)
      }
      msg.at_member?.let {
        add(it)
      }

      msg.getAnchorMember()?.let {
        add(it)
      }
    }

    list.forEach {


      // A member whose name is null or blank after trimming is skipped and gets no keys.
      val name = it.name ?: ""
      val keyString = trimNickName(name)

      if (keyString.isNotEmpty()) {
        // Name " Ann " gives keys " Ann ", "Ann", "@Ann" and their bracketed forms "${ Ann }",
        // "${Ann}", "${@Ann}". When keys collide, the later member in the list wins.
        setOf(name, keyString, "@$keyString").forEach { key ->
          set[key] = it
          // 带括号
          val bracketKey = "\${$key}"
          set[bracketKey] = it
        }

      }
    }
    return set.toMap()
  }
}
