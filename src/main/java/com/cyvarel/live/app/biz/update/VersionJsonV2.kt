/*
 * Holds one server version-check result, which UpdateHelper uses to decide on and build its update
 * dialog.
 */
package com.cyvarel.live.app.biz.update

data class VersionJsonV2(
    var title: String?,
    var text: String?,
    var highlights: List<String>?,
    var new_version: String?,
    var web_url: String?,
    var update_flag: Int
)
