/*
 * Top-level host config parsed from JSON: domain lists plus IP addresses.
 */
package com.cyvarel.live.base.infra.workers.host.entity

data class HostBean(
    val domain: Domain?,
    val ip_addr: ArrayList<String>?,
)
