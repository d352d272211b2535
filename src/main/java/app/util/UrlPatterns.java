package app.util;

import java.util.List;

import ta.w_2;

/**
 * URL prefixes used to recognise links of the supported sites.
 */
public abstract class UrlPatterns {
    public static final List facebookUrls = w_2.L(new String[]{"https://www.facebook.com/stories/",
            "https://www.facebook.com/watch?", "https://www.facebook.com/watch", "https://fb.watch/",
            "https://www.facebook.com/reel/", "https://www.facebook.com", "https://www.facebook.com/reel/"});
    public static final List instagramUrls = w_2.L(new String[]{"https://www.instagram.com/",
            "https://www.instagram.com/reel/", "https://www.instagram.com/p/", "https://www.instagram.com/stories/"});
    public static final List pinterestUrls = w_2.L(new String[]{"https://pin.it/", "https://www.pinterest.com/pin/"});
    public static final List linkedinUrls = w_2.L(new String[]{"https://www.linkedin.com/posts/", "https://lnkd.in/",
            "https://www.linkedin.com", "https://www.linkedin.com/feed/"});
    public static final List twitterUrls = w_2.L(new String[]{"https://x.com/", "https://twitter.com/"});
    public static final List tiktokUrls = w_2.L(new String[]{"https://www.tiktok.com/", "https://vt.tiktok.com/"});
    public static final List snackVideoUrls = w_2.K("https://s.snackvideo.com/");
    public static final List likeeUrls = w_2.K("https://l.likee.video/v/");
    public static final List threadsUrls = w_2.K("https://www.threads.net/");
    /**
     * "youtube" and "yt" carry no scheme or host, so they stand apart from the full URLs above.
     */
    public static final List youtubeUrls = w_2.L(new String[]{"https://www.youtube.com/",
            "https://www.youtube.com/watch/", "https://youtu.be", "youtube", "yt"});
}
