/*
 * Supplies a lambda that builds a new AlbumApi instance on each call.
 */
package com.cyvarel.live.app.biz.me

import com.cyvarel.live.base.biz.album.AlbumApi

internal val AlbumApiFactory = { AlbumApi() }
