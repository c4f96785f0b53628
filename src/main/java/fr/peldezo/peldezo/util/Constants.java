/*
 * Holds process-wide mutable flags that screens set and read to pass state to each other, two
 * helpers that configure an XRecyclerView's layout, pull-to-refresh header and load-more footer, a
 * table of string keys, and helpers for the app's external storage folders. The two init methods
 * run the same refresh and load-more setup and differ only in the layout manager they install. The
 * key strings are plain constants. SDCardConstants resolves its folders from the given Context on
 * every call and keeps no state of its own.
 */
package fr.peldezo.peldezo.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;

import java.io.File;

import timber.log.Timber;

/**
 * @description 全局常量
 */
public class Constants {
    /**
     * These static fields are shared, unsynchronized state for the whole process: whichever caller
     * writes last wins, and until assigned the booleans read false, the ints 0 and the strings
     * null.
     */
    public static String hotKeyText;
    public static String countryCode;
    public static boolean clickHead;
    public static boolean clickText;
    public static boolean clickPeo;
    public static boolean clickComment;
    public static boolean noShow;
    public static boolean noFirst;
    public static boolean hasChange;
    public static boolean hasGzChange;
    public static boolean refreshMyGz;

    public static boolean msgType=false;//点击左侧全部消息
    public static boolean toHw=false;//点击海外侧分类

    //tab2点击二级
    public static boolean clickTab2=false;
    public static int tab2Item=0;
    //tab3点击二级
    public static boolean clickTab3=false;
    public static int tab3Item=0;

    public static int iId;

    //精选跳美亚
    public static boolean toGz=false;
    public static boolean toHd=false;
    public static int headPosition=0;



    /**
     * Installs a single-column vertical list, then turns the refresh header and load-more footer
     * on or off from the two flags; the footer hints come from string resources, so the context
     * must be able to resolve them.
     */
    public static void initXrecycleView(Context mContext, boolean loadMore,boolean refresh,XRecyclerView recyclerView){
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The layout manager is set here, before any refresh or load-more setting is applied.
        recyclerView.setLayoutManager(layoutManager);
        if(refresh){
            recyclerView.setRefreshProgressStyle(22);
            recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
            recyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
            // The header's public mMeasuredHeight field is written directly with the result of
            // Utils.dip2px for 68.
            recyclerView.getDefaultRefreshHeaderView().mMeasuredHeight = Utils.dip2px(mContext,68);
        }else {
            // With refresh off, pull-to-refresh is disabled and none of the header styling above
            // is applied.
            recyclerView.setPullRefreshEnabled(false);
        }
        if(loadMore){
            recyclerView.setLoadingMoreEnabled(true);
            recyclerView.setLoadingMoreProgressStyle(7);
            recyclerView.getDefaultFootView().setLoadingHint(mContext.getString(R.string.loading_tips));
            recyclerView.getDefaultFootView().setNoMoreHint(mContext.getString(R.string.fragment_me_new_text_355));

        }else {
            // Load-more is switched off explicitly in this branch rather than left at the view's
            // current setting.
            recyclerView.setLoadingMoreEnabled(false);
        }
    }

    /**
     * Same refresh and load-more setup as initXrecycleView, but items are laid out in a two-column
     * vertical staggered grid instead of a single list.
     */
    public static void initXrecycleView1(Context mContext, boolean loadMore,boolean refresh,XRecyclerView recyclerView){
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        if(refresh){
            recyclerView.setRefreshProgressStyle(22);
            recyclerView.setArrowImageView(R.drawable.iconfont_downgrey);
            recyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
            recyclerView.getDefaultRefreshHeaderView().mMeasuredHeight = Utils.dip2px(mContext,68);
        }else {
            recyclerView.setPullRefreshEnabled(false);
        }
        if(loadMore){
            recyclerView.setLoadingMoreEnabled(true);
            recyclerView.setLoadingMoreProgressStyle(7);
            recyclerView.getDefaultFootView().setLoadingHint(mContext.getString(R.string.loading_tips));
            recyclerView.getDefaultFootView().setNoMoreHint(mContext.getString(R.string.fragment_me_new_text_355));
        }else {
            recyclerView.setLoadingMoreEnabled(false);
        }
    }

    /**
     * Some names share a value: ID and PROVIDER_ID are both "id", TITLE and MALL_TITLE both
     * "title", URL and MALL_URL both "url", so these pairs are interchangeable wherever they are
     * used as keys.
     */
    public static class Key {

        public static final String TAG = "tag";
        public static final String ID = "id";
        public static final String SLUG = "slug";
        public static final String BRAND_NAME_CN = "brandNameCN";
        public static final String BRAND_NAME_FR = "brandNameFR";
        public static final String BRAND_ID = "brandId";
        public static final String BRAND_DESCRIPTION = "brandDescription";
        public static final String BRAND_IMAGE_URL = "brandImageUrl";
        public static final String TITLE = "title";
        public static final String DESCRIPTION = "description";
        public static final String URL = "url";
        public static final String DELIVERY_INFO = "deliveryInfo";
        public static final String COVER_IMAGE = "coverImage";
        public static final String RESPONSE = "response";
        public static final String MESSAGE = "message";
        public static final String INFO_NUMBER = "infoNumber";
        public static final String INFO_LIST = "infoList";
        public static final String LIKE_NUMBER = "likeNumber";
        public static final String COMMENT_COUNT = "commentNumber";
        public static final String TYPE = "type";
        public static final String VIEW_COUNT = "viewCount";
        public static final String TIP_LIST = "tipList";
        public static final String INFO_IMAGE_LIST = "infoImageList";
        public static final String COMPLETE_INFO_LIST = "completeInfoList";
        public static final String LINK_LIST = "linkList";
        public static final String PUBLISH_TIME = "publishTime";
        public static final String START_TIME = "startTime";
        public static final String END_TIME = "endTime";
        public static final String RELEASE_DATE = "releaseDate";
        public static final String BROADCAST_ACTION = "download_provider";
        public static final String BROADCAST_RESULT = "download_result";
        public static final String FILE = "file";
        public static final String DURATION = "duration";
        public static final String LINK = "link";
        public static final String LOCATION_INFO = "locationInfo";
        public static final String MALL_INFO = "mall";
        public static final String MALL_TITLE = "title";
        public static final String MALL_URL = "url";

        public static final String PROVIDER_ID = "id";
        public static final String INFO_PROPVIDER = "yfqprovider";
        public static final String PROVIDER_NICKNAME = "nickname";
        public static final String PROVIDER_GENDER = "gender";
        public static final String PROVIDER_CITY = "city";
        public static final String PROVIDER_INTRO = "intro";
        public static final String PROVIDER_WECHAT = "wechat";
        public static final String PROVIDER_WEIBO = "weibo";
        public static final String PROVIDER_AVATARURL = "avatarUrl";
        public static final String PROVIDER_REGISTERTIME = "registerTime";
        public static final String PROVIDER_DEALTAG = "dealProvider";
        public static final String PROVIDER_ARTICLETAG = "articleProvider";
    }

    public static final String SEARCH_KEY = "YOUR_SEARCH_APP_ID";
    public static final String SEARCH_VALUE = "YOUR_SEARCH_API_KEY";

    public static class SDCardConstants {
        public static final String CROP_SUFFIX = "-crop.mp4";
        public static final String COMPOSE_SUFFIX = "-compose.mp4";
        public static final String TRANSCODE_SUFFIX = ".mp4_transcode";

        private static final String TAG = "SDCardConstants";

        /**
         * Returns the external files path with a trailing separator, so callers can append a file
         * name directly; the result of mkdirs is not checked before the path is returned.
         */
        public static String getDir(Context context) {
            String dir = context.getExternalFilesDir("") + File.separator;
            File file = new File(dir);
            if (!file.exists()) {
                file.mkdirs();
            }
            return dir;
        }

        /**
         * Uses a "DCIM" folder inside the external cache directory and checks for it again after
         * mkdirs, returning an empty string if it still does not exist, so callers must handle
         * that case.
         */
        public static String getCacheDir(Context context) {
            File dir = new File(context.getExternalCacheDir(), "DCIM");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return dir.exists() ? dir.getPath() : "";
        }

        /**
         * Targets the same DCIM cache folder as getCacheDir. The deletion happens inside the
         * lambda passed to ThreadUtils.runInUIThread, as the argument of the log call, so it runs
         * whenever that lambda runs and its boolean result is only logged.
         */
        public static void clearCacheDir(Context context) {
            File dir = new File(context.getExternalCacheDir(), "DCIM");
            ThreadUtils.runInUIThread(() -> Timber.tag(TAG).i("delete cache file %s", deleteFile(dir)));
        }

        /**
         * Deletes depth-first: a folder holding a.jpg and sub/b.jpg loses a.jpg, then b.jpg, then
         * sub, and only then itself. A null or missing file counts as success (true).
         */
        private static boolean deleteFile(java.io.File file) {
            if (null == file || !file.exists()) {
                return true;
            }

            if (file.isDirectory()) {
                java.io.File[] files = file.listFiles();
                // listFiles returns null when the directory cannot be read; the method then
                // returns true without deleting the directory itself.
                if (files == null) {
                    return true;
                }
                for (java.io.File aFile : files) {
                    // Results from the children are ignored; only the outcome of the final delete
                    // of this file is returned.
                    deleteFile(aFile);
                }
            }

            // File.delete fails on a non-empty directory, which is why the children are removed
            // first.
            return file.delete();
        }
    }
}
