/*
 * Holds the contact-count path as a const that Retrofit annotations can use.
 */
package com.cyvarel.live.base.biz.account.service

object UserListServer {


    const val CONTACT_COUNT = "/attention_v2/app/contact_count"


}
