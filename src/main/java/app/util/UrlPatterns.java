/*
 * Keeps one list of link prefixes per supported site, each built once when the class is
 * initialised.
 */
package app.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * URL prefixes used to recognise links of the supported sites.
 */
public abstract class UrlPatterns {
    public static final List<String> facebookUrls = CollectionsKt.listOf(new String[]{"https://www.facebook.com/stories/",
            "https://www.facebook.com/watch?", "https://www.facebook.com/watch", "https://fb.watch/",
            "https://www.facebook.com/reel/", "https://www.facebook.com", "https://www.facebook.com/reel/"});
    public static final List<String> instagramUrls = CollectionsKt.listOf(new String[]{"https://www.instagram.com/",
            "https://www.instagram.com/reel/", "https://www.instagram.com/p/", "https://www.instagram.com/stories/"});
    public static final List<String> pinterestUrls = CollectionsKt.listOf(new String[]{"https://pin.it/", "https://www.pinterest.com/pin/"});
    public static final List<String> linkedinUrls = CollectionsKt.listOf(new String[]{"https://www.linkedin.com/posts/", "https://lnkd.in/",
            "https://www.linkedin.com", "https://www.linkedin.com/feed/"});
    public static final List<String> twitterUrls = CollectionsKt.listOf(new String[]{"https://x.com/", "https://twitter.com/"});
    public static final List<String> tiktokUrls = CollectionsKt.listOf(new String[]{"https://www.tiktok.com/", "https://vt.tiktok.com/"});
    public static final List<String> snackVideoUrls = CollectionsKt.listOf("https://s.snackvideo.com/");
    public static final List<String> likeeUrls = CollectionsKt.listOf("https://l.likee.video/v/");
    public static final List<String> threadsUrls = CollectionsKt.listOf("https://www.threads.net/");
    /**
     * youtube and yt carry no scheme, so a prefix test against them matches only text that begins
     * with those words, not an https link.
     */
    public static final List<String> youtubeUrls = CollectionsKt.listOf(new String[]{"https://www.youtube.com/",
            "https://www.youtube.com/watch/", "https://youtu.be", "youtube", "yt"});
}
