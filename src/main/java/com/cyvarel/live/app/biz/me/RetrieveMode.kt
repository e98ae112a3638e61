/*
 * Two retrieval modes, PHONE and EMAIL; an exhaustive when must handle both.
 */
package com.cyvarel.live.app.biz.me

enum class RetrieveMode {
    PHONE, EMAIL
}
