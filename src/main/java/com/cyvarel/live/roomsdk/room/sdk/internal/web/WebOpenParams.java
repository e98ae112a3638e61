/*
 * Holds the URL for a web page plus an optional page source and title, which stay null until set.
 * Setters return this so calls can chain, for example new WebOpenParams(url).setTitle(t).
 */
package com.cyvarel.live.roomsdk.room.sdk.internal.web;

public class WebOpenParams {

	private String mUrl;
	private String mPageFrom;
	private String mTitle;

	public WebOpenParams(String url) {
		mUrl = url;
	}

	public String getUrl() {
		return mUrl;
	}

	public WebOpenParams setUrl(String url) {
		mUrl = url;
		return this;
	}

	public String getPageFrom() {
		return mPageFrom;
	}

	public WebOpenParams setPageFrom(String pageFrom) {
		mPageFrom = pageFrom;
		return this;
	}

	public String getTitle() {
		return mTitle;
	}

	public WebOpenParams setTitle(String title) {
		mTitle = title;
		return this;
	}
}
