/*
 * Defines directory-name string constants inside a source-retained annotation type; each field is
 * implicitly public static final, so callers inline the values at compile time and must be
 * recompiled when one changes.
 */
package com.cyvarel.live.util.storage;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 目录名定义
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DirName {

    String Video = "videos";
    String Share = "share";
    String Image = "images";
    String Sticker = "sticker";
    String Resources = "resources";
    String Zuiyou = "zuiyou";
    String App = "app";
    /**
     * These three keep capital letters, unlike most names here; on case-sensitive file systems,
     * changing the case names a different directory.
     */
    String Download = "Download";
    String Picture = "Pictures";
    String DCIM = "DCIM";
    String Splash = "splash";// 存放开屏的文件
    String SplashPreloadCache = "splash_preload";// 预加载的
    String Log = "log";
    String Sound = "sounds";
    /* traffic date to dir */
    String Traffic = "traffic";
    String Analytic = "analytic";
    String Crash = "crash";
    /* Http reponse cache*/
    String HttpCache = "http";
    String SDK_EXO_PLAYER_CACHE = "sdk_exo_player_cache";
    String UGC = "ugc";
    String Temp = "temp";
    String Hermes = "hermes";
}
