package fr.peldezo.peldezo.util;

import android.content.Context;

import com.peldezo.data.content.ApiEndpoint;

import fr.peldezo.peldezo.genuine.utils.UrlUtils;

/**
 * Builds the web and API addresses the app shares or calls outside Retrofit. Web links have the
 * shapes the app's own link handling opens (HomeActivity): "deal/{slug}?...dealid={id}",
 * "article/{slug}?...articleid={id}".
 */
public class UrlsHelper {

    public static String infoWebUrl(String host, String slug, int id) {
        return host + "deal/" + slug + "?source=app&" + UrlUtils.DEAL_ID + "=" + id;
    }

    public static String articleWebUrl(String host, String slug, int id) {
        return host + "article/" + slug + "?source=app&" + UrlUtils.ARTICLE_ID + "=" + id;
    }

    /** Amazon deals are opened by their slug. */
    public static String infoWebUrlAmz(String host, String slug) {
        return host + "amzInfos/" + slug + "?source=app";
    }

    /** The launch-ad description (image url, link, duration) of the current country. */
    public static String getAdsImage(ApiEndpoint endpoint) {
        return endpoint.host + "api/ads";
    }

    /** Upload address of a shared picture, on the host saved by HomeActivity. */
    public static String shareImage(Context context) {
        String host = context.getSharedPreferences("save", Context.MODE_PRIVATE).getString("host", "");
        return host + "api/picture/share";
    }
}
