/*
 * Shows a remote PDF and turns links tapped inside it into in-app navigation. On view setup the
 * URL from the "pdfUrl" extra goes to DownloadPdfTask, which fetches it with OkHttp on a
 * background thread into one fixed file in the app's external downloads folder. On the UI thread
 * the file is handed to the PDF view, whose link handler passes each tapped URI to
 * handleUrlLoading. That method either starts a detail screen, posts a RefreshFragmentJumpPage
 * event and finishes so a home tab can show, or hands the URL to any app that handles ACTION_VIEW.
 */
package fr.peldezo.peldezo.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.peldezo.data.content.CountryEndpoint;
import com.peldezo.data.content.SharedPreferencesImpl;

import fr.peldezo.peldezo.common.mvp.view.BaseActivity;
import fr.peldezo.peldezo.databinding.ActivityPdfViewerBinding;
import fr.peldezo.peldezo.genuine.feature.article.details.ArticleDetailActivity;
import fr.peldezo.peldezo.genuine.feature.constants.RefreshMsgEvent;
import fr.peldezo.peldezo.genuine.feature.info.baicai.InfoBaicaiDetailActivity;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoDetailNewActivity;
import fr.peldezo.peldezo.genuine.feature.info.detailsnew.InfoProductDetail;
import fr.peldezo.peldezo.genuine.feature.menew.amazon.AmazonShoppingCenterActivity;
import fr.peldezo.peldezo.genuine.feature.resale.ResaleDetailActivity;
import fr.peldezo.peldezo.genuine.feature.treasure.detail.TreasureDetailActivity;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.util.SpUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * The binding field and mPreferences used below are not declared here, so they come from
 * BaseActivity, whose binding is typed to the PDF viewer layout.
 */
public class PdfWebViewActivity extends BaseActivity<ActivityPdfViewerBinding> {

    private final static String TAG = PdfWebViewActivity.class.getSimpleName();

    /**
     * Set once from the launching intent and null if that extra was not supplied.
     */
    private String mPdfUrl;

    @Override
    protected void logicBeforeInitView() {

    }

    @Override
    protected void logicAfterInitView() {
        // The whole screen depends on this extra, since it is the only source of the URL that gets
        // downloaded.
        mPdfUrl = getIntent().getStringExtra("pdfUrl");
        // The back arrow only closes this screen and leaves any running download to finish on its
        // own.
        binding.ivBack.setOnClickListener(v -> finish());
        // A fresh download starts every time views are initialised; no cached copy is checked
        // first.
        loadPdf(mPdfUrl);
    }

    private void loadPdf(String pdfUrl) {
        // A new task is built per call because an AsyncTask instance can be executed only once.
        new DownloadPdfTask().execute(pdfUrl);
    }

    /**
     * As an inner class it reaches the activity's getExternalFilesDir and binding; it yields the
     * saved File, or null on any failure, and onPostExecute uses that null to choose the error
     * toast.
     */
    private class DownloadPdfTask extends AsyncTask<String, Void, File> {
        @Override
        protected File doInBackground(String... params) {
            // Only the first URL is used, matching the single argument passed by loadPdf.
            String pdfUrl = params[0];
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url(pdfUrl).build();
            // try-with-resources closes the response, and with it the body stream, on every path
            // out of this block.
            try (Response response = client.newCall(request).execute()) {
                // A non-2xx status or a missing body counts as failure and produces the toast
                // rather than an empty file.
                if (!response.isSuccessful() || response.body() == null) {
                    return null; // 下载失败
                }
                // App-specific external storage needs no storage permission but can be null when
                // external storage is not available.
                File externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                if (externalFilesDir != null && !externalFilesDir.exists()) {
                    externalFilesDir.mkdirs();
                }
                // The name is fixed, so each download overwrites the previous PDF and only the
                // latest one is kept.
                File file = new File(externalFilesDir, "yifenqain.pdf");
                try (FileOutputStream fos = new FileOutputStream(file);
                     InputStream is = response.body().byteStream()) {
                    // Copies in 1 KB chunks; writing only read bytes matters for the last chunk,
                    // e.g. a 2500-byte body is written as 1024, 1024, then 452 bytes.
                    byte[] buffer = new byte[1024];
                    int read;
                    while ((read = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, read);
                    }
                }
                // Returned after both streams have closed, so the file is fully flushed before the
                // viewer opens it.
                return file;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(File file) {
            // onPostExecute runs on the UI thread, so it may touch the PDF view and show a Toast
            // directly.
            if (file != null) {
                loadPdfFile(file);
            } else {
                // 处理下载失败
                Toast.makeText(PdfWebViewActivity.this, "PDF 下载失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void loadPdfFile(File file) {
        // Opens the file on page 0 with swiping on and double-tap zoom off; the custom link
        // handler replaces the library's own link handling, so every tap goes through
        // handleUrlLoading.
        binding.pdfView.fromFile(file)
                .enableSwipe(true) // 允许滑动
                .enableDoubletap(false)
                .defaultPage(0)
                .linkHandler(event -> {
                    // 处理链接点击事件
                    String url = event.getLink().getUri();
                    // A link without a URI gives a null or empty string, which handleUrlLoading
                    // ignores.
                    handleUrlLoading(url);
                })
                .load();
    }

    /**
     * Routes a link tapped inside the PDF by substring tests on the whole URL, so branch order
     * decides the target. Any URL containing "deal", other than a "/productdeal" one, is taken by
     * the first branch before the later checks run. Any exception, such as a non-numeric id or no
     * app for ACTION_VIEW, is caught
     * below and the tap does nothing.
     */
    private void handleUrlLoading(String url) {
        // Null or empty URLs do nothing; everything else is tried inside one catch-all block.
        if (!TextUtils.isEmpty(url)) {
            try {
                // "/productdeal" is excluded here because it also contains "deal" and would
                // otherwise never reach its own branch further down.
                if (url.contains("deal") && !url.contains("/productdeal")) {
                    if (url.contains("deal/")) {
                        // A deals category link shows the home deals tab: the event is posted and
                        // this screen closes.
                        if (url.contains("/category")) {
                            // 首页优惠
                            EventBus.getDefault().post(new RefreshMsgEvent.RefreshFragmentJumpPage("generalInfo"));
                            finish();
                        } else if (url.contains("?deal")) {
                            // 优惠正文
                            String path = url.substring(0, url.indexOf("?"));
                            String mProductId = path.substring(path.lastIndexOf("/") + 1);
                            Intent intent;
                            // Links containing "deal/topic" open the Baicai detail screen; all
                            // other deal links open the regular deal detail.
                            if (url.contains("deal/topic")) {
                                //白菜优惠
                                intent = InfoBaicaiDetailActivity.getCallingIntent(this,
                                        null,
                                        mProductId,
                                        "pdf",
                                        0,
                                        null);
                            } else {
                                //优惠
                                intent = InfoDetailNewActivity.getCallingIntent(this, mProductId,
                                        "pdf",
                                        0, null);
                            }
                            // The same flag is added to every in-app detail intent in this method.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            // Without a query the id is whatever follows the last slash, e.g.
                            // ".../deal/678" gives "678"; a trailing slash gives an empty id.
                            String mProductId = url.substring(url.lastIndexOf("/") + 1);
                            Intent intent;
                            if (url.contains("deal/topic")) {
                                //白菜优惠
                                intent = InfoBaicaiDetailActivity.getCallingIntent(this,
                                        null,
                                        mProductId,
                                        "pdf",
                                        0,
                                        null);
                            } else {
                                //优惠
                                intent = InfoDetailNewActivity.getCallingIntent(this, mProductId,
                                        "pdf",
                                        0, null);
                            }
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    } else if (url.contains("?dealid=")) {
                        //优惠正文
                        String co = url.split("dealid=")[1];
                        int mProductIds = Integer.parseInt(co);
                        // An id of zero opens nothing and leaves this screen open.
                        if (mProductIds == 0) {
                            return;
                        }
                        Intent intent = InfoDetailNewActivity.getCallingIntent(this, mProductIds,
                                "pdf",
                                0, null);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        //首页优惠
                        EventBus.getDefault().post(new RefreshMsgEvent.RefreshFragmentJumpPage("generalInfo"));
                        finish();
                    }
                    //文章
                } else if (url.contains("article")) {
                    // Either form is an article detail link; any other "article" URL falls to the
                    // home articles tab below.
                    if (url.contains("article/") || url.contains("articleid")) {
                        if (url.contains("articleid")) {
                            //文章正文
                            int articleid = Integer.parseInt(url.split("articleid=")[1]);
                            if (articleid == 0) return;
                            Intent intent = ArticleDetailActivity.getCallingIntent(this, articleid, "pdf",
                                    null);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            //文章正文
                            String articleid = url.substring(url.lastIndexOf("/") + 1);
                            Intent intent = ArticleDetailActivity.getCallingIntent(this, articleid, "pdf",
                                    null);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                        //首页文章操作
                    } else {
                        // Country codes 0 to 3 all post the same articles-tab event and finish;
                        // any other code leaves the tap without effect.
                        if (CountryEndpoint.get(mPreferences).getCountryCode() == 0) {
                            EventBus.getDefault().post(new RefreshMsgEvent.RefreshFragmentJumpPage("generalArticle"));
                            finish();
                        } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 1) {
                            EventBus.getDefault().post(new RefreshMsgEvent.RefreshFragmentJumpPage("generalArticle"));
                            finish();
                        } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 2) {
                            EventBus.getDefault().post(new RefreshMsgEvent.RefreshFragmentJumpPage("generalArticle"));
                            finish();
                        } else if (CountryEndpoint.get(mPreferences).getCountryCode() == 3) {
                            EventBus.getDefault().post(new RefreshMsgEvent.RefreshFragmentJumpPage("generalArticle"));
                            finish();
                        }
                    }
                } else if (url.contains("/productdeal")) {
                    // Takes the last path segment as the product id, e.g. ".../productdeal/905"
                    // gives "905".
                    String productId = url.substring(url.lastIndexOf("/") + 1);
                    Intent intent = InfoProductDetail.getCallingIntent(this, productId,"pdf", 1, null);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    //发现
                } else if (url.contains("/treasures")) {
                    if (url.contains("/treasures/")) {
                        // With a query the id sits before '?', e.g. ".../treasures/88?from=x"
                        // gives 88.
                        if (url.contains("?")) {
                            //推荐
                            String path = url.substring(0, url.indexOf("?"));
                            String productID = path.substring(path.lastIndexOf("/") + 1);
                            int mProductId = Integer.parseInt(productID);
                            if (mProductId == 0) return;
                            Intent intent = TreasureDetailActivity.getCallingIntent(this, mProductId, "pdf",
                                    null);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            //官方
                        } else if (url.contains("/treasures/s/")) {
                            String idText = url.substring(url.lastIndexOf("/") + 1);
                            int mProductId = Integer.parseInt(idText);
                            if (mProductId == 0) return;
                            Intent intent = TreasureDetailActivity.getCallingIntent(this, mProductId, "pdf",
                                    null);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            //官方
                        } else if (url.contains("/treasures/")) {
                            String idText = url.substring(url.lastIndexOf("/") + 1);
                            int mProductId = Integer.parseInt(idText);
                            if (mProductId == 0) return;
                            Intent intent = TreasureDetailActivity.getCallingIntent(this, mProductId, "pdf",
                                    null);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    } else {
                        //首页发现操作
                        EventBus.getDefault().post(new RefreshMsgEvent.RefreshFragmentJumpPage("generalDiscovery"));
                        finish();
                    }
                    //二手
                } else if (url.contains("resale")) {
                    // URLs with "resale" but not "/resale" reach the else branch below, which also
                    // shows the second-hand tab.
                    if (url.contains("/resale")) {
                        if (url.contains("?")) {
                            // 定义正则表达式模式
                            Pattern pattern = Pattern.compile("id=([^&]+)");
                            // 创建 Matcher 对象
                            Matcher matcher = pattern.matcher(url);
                            if (matcher.find()) {
                                // 提取 id 的值
                                String id = matcher.group(1);
                                //二手正文
                                int productId = Integer.parseInt(id);
                                if (productId == 0) return;
                                Intent intent = ResaleDetailActivity.getCallingIntent(this, productId, "link",
                                        null);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else {
                                // A resale query with no id parameter is handed to an external app
                                // instead.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(intent);
                            }
                        } else {
                            //首页二手优惠
                            EventBus.getDefault().post(new RefreshMsgEvent.RefreshFragmentJumpPage("generalSecondhand"));
                            finish();
                        }
                        //首页二手操作
                    } else {
                        //首页二手优惠
                        EventBus.getDefault().post(new RefreshMsgEvent.RefreshFragmentJumpPage("generalSecondhand"));
                        finish();
                    }
                    //amazon
                } else if (url.contains("/group/amazon")) {
                    // All three Amazon branches open the same shopping screen with the same
                    // arguments.
                    if (url.contains("/bestprice")) {
                        //menu亚马逊
                        Intent intent = AmazonShoppingCenterActivity.getCallingIntent(this, "link",
                                null);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else if (url.contains("/bestseller")) {
                        //menu亚马逊
                        Intent intent = AmazonShoppingCenterActivity.getCallingIntent(this, "link",
                                null);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        //menu亚马逊
                        Intent intent = AmazonShoppingCenterActivity.getCallingIntent(this, "link",
                                null);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    //返佣
                } else if (url.contains("/year-of-snake")) {
                    //返佣
                    String token = new SharedPreferencesImpl(this).getString("token", "");
                    String language = SpUtil.getInstance(this).getString("ecentime_language");
                    SharedPreferences mSpBll = getSharedPreferences("Rabbit", Context.MODE_PRIVATE);
                    // Only a stored status of 0, which is also the default, is handled; any other
                    // value makes the tap do nothing.
                    int type = mSpBll.getInt("RabbitStatus", 0);
                    if (type == 0) {
                        //第一次 登陆
                        if (!TextUtils.isEmpty(token)) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                        } else {
                            //调登陆
                            new Navigator().WXEntry1(this);
                        }
                    }
                } else {
                    // Anything unmatched goes to ACTION_VIEW; if no app can handle it, the
                    // exception is caught below.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
