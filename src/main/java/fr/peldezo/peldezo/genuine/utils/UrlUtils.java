/*
 * Reads query parameters from URL strings and opens another installed app's launcher activity by
 * package name. getAppOpenIntentByPackageName searches the launcher activities for that package,
 * and launchAPK3 starts the intent only if one is found. The string constants are public names for
 * other code to use.
 */
package fr.peldezo.peldezo.genuine.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

public class UrlUtils {

    public final static String INFO = "deal";//具体的某一天优惠
    public final static String TOPIC = "treasure";//主题专贴
    public final static String SEARCHKEY = "searchKey";//搜索内容
    public final static String CATEGORYKEY = "category";//资源分类最终跳转类型
    public final static String ZK_ZT = "deal/topic";//推荐主题帖
    public final static String ARTICLE = "article";//心得文章
    public final static String ARTICLE_ID = "articleid";//心得文章id
    public final static String DEAL_ID = "dealid";//优惠帖id
    public final static String TOPIC_ID = "topicid";//主题帖id

    public final static String TREASURE_ARTICLE = "treasure_article";//跳转主题帖后查看当前楼层

    private static final String TAG = "UrlUtils";

    /**
     * Get the decoded value from a url-query string for the given parameter key
     */
    public static String getQueryParameter(String value, String key) {
        //  decode url-query string
        String decodeString= null;
        try {
            decodeString = URLDecoder.decode(value, "UTF-8");
            Log.d("Decoded URL", decodeString);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            Log.e("URL Decoding", "Failed to decode URL", e);
            return null;
        }

        Uri uri = Uri.parse(decodeString);
        // Returns null when the key is absent from the decoded URL.
        return uri.getQueryParameter(key);
    }

    public static String getQueryString(String url, String key){
        // The value starts as an empty string, so "" is returned only when parsing throws, while a
        // missing key gives null from getQueryParameter.
        String value = "";
        try {
            Uri uri = Uri.parse(url);
            value = uri.getQueryParameter(key);
        } catch (Exception e){
            Log.e(TAG, "getQueryString() " + e.getMessage());
        }
        return value;
    }

    public static void launchAPK3(Context context)
    {
        // The application context is used for the package lookup, and the returned intent already
        // carries FLAG_ACTIVITY_NEW_TASK.
        Intent launchIntent = getAppOpenIntentByPackageName(context.getApplicationContext(), "net.zhengzhong.v5.android");
        // 目标应用未安装时无可启动的 Intent
        if (launchIntent == null) {
            return;
        }

        context.startActivity(launchIntent);
    }

    public static Intent getAppOpenIntentByPackageName(Context context, String packageName) {

            //Activity完全路径名
            String mainAct = null;
            //根据包名寻找
            PackageManager pkgMag = context.getPackageManager();
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            // NEW_TASK lets the intent be started from a non-Activity context, and
            // RESET_TASK_IF_NEEDED applies when an existing task is brought forward.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

            List<ResolveInfo> list = pkgMag.queryIntentActivities(intent,
                    PackageManager.GET_ACTIVITIES);
            // The first launcher activity with a matching package wins, and later matches from the
            // same package are ignored.
            for (int i = 0; i < list.size(); i++) {
                ResolveInfo info = list.get(i);
                if (info.activityInfo.packageName.equals(packageName)) {
                    mainAct = info.activityInfo.name;
                    break;
                }
            }
            // No match means there is no launchable activity, so the method returns null, which
            // launchAPK3 checks for.
            if (TextUtils.isEmpty(mainAct)) {
                return null;
            }
            // The explicit component pins the intent to that activity, so the system does not
            // choose one.
            intent.setComponent(new ComponentName(packageName, mainAct));
            return intent;

    }


}
