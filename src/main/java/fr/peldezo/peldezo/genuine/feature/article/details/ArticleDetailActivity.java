/*
 * Shows one article and handles everything the reader can do on it. The presenter is built by the
 * dependency component and fetches the article in onResume. It then calls back this view's methods
 * to show loading, errors, the article itself, and like, favourite and comment states. The article
 * body is wrapped in an HTML shell and shown in a WebView, and each tapped link is turned into
 * in-app navigation by keywords in its URL. The order of lifecycle steps matters: onCreate injects
 * and subscribes before onResume fetches, onStop saves the favourite and logs any like change, and
 * onDestroy cancels the "like" and "forward" requests by tag.
 */
package fr.peldezo.peldezo.genuine.feature.article.details;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.peldezo.data.content.ApiEndpoint;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.bean.JingYanInfoBean;
import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.ArticleComponent;
import fr.peldezo.peldezo.genuine.dagger.module.ActivityModule;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.comment.article.ArticleCommentListActivity;
import fr.peldezo.peldezo.genuine.feature.share.ShareDialogFragment;
import fr.peldezo.peldezo.genuine.model.ArticleModel;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.UrlUtils;
import fr.peldezo.peldezo.genuine.utils.image.FrescoUtils;
import fr.peldezo.peldezo.util.DateUtil;
import fr.peldezo.peldezo.util.LanguageUtil;
import fr.peldezo.peldezo.util.UrlsHelper;
import fr.peldezo.peldezo.util.VolleyManager;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.inject.Inject;

public class ArticleDetailActivity extends BaseActivity implements ArticleDetailContract.View {

    /**
     * The article is identified either by an int under "id" or by a string under "slug"; onResume
     * takes the slug path whenever a "slug" extra is present, whatever "id" holds.
     */
    private static final String EXTRA_ARTICLE_ID = "id";
    private static final String EXTRA_ARTICLE_IDENTIFIER = "slug";
    private static final String EXTRA_ARTICLE_FROM = "extra_from";
    private static final String EXTRA_ARTICLE_HOST = "host";
    private static final String TAG = "ArticleDetailActivity";
    /**
     * Public flag set from outside this class; when it is true at onResume, one forward request is
     * posted and the flag is cleared first, so each set causes a single post.
     */
    public boolean showMsg = false;
    /**
     * Bottom action bar; the scroll listener hides it only while the content sits exactly at its
     * bottom.
     */
    private View vViewActionLayout;

    /**
     * The presenter's mModel is read directly by the listeners and callbacks here and stays null
     * until an article has loaded, so every handler that uses it checks for null first.
     */
    @Inject
    ArticleDetailPresenter mArticleDetailPresenter;

    private Toolbar vToolbar;
    private SimpleDraweeView mPicture;
    private TextView mTitle;
    private TextView mPublicationDate;
    private TextView mUpdateDate;
    private View mAuthor;
    private TextView mAuthorName;
    private SimpleDraweeView mAuthorPicture;
    private ImageView mTextViewCount;
    private TextView action_save_account;
    private WebView mWebView;
    private View mLoadingView;
    private View mErrorView;
    private TextView mErrorText;
    private TextView mActionLike;
    private ImageView mActionLikeImg;
    private TextView mActionComment;
    private ImageView mActionSave;
    private LinearLayout action_like_layout;
    private LinearLayout action_comment_layout;
    private LinearLayout action_save_layout;
    private NestedScrollView vNestedScrollView;

    /**
     * A non-empty "token" here counts as logged in for the like and save actions; with an empty
     * token those taps go to the WeChat entry screen instead.
     */
    @Inject
    ISharedPreferences mPreferences;

    /**
     * Its host is the base of the share URL when the launch intent carried no "host" extra.
     */
    @Inject
    ApiEndpoint mApiEndpoint;

    private LottieAnimationView Lottie_view;
    private LottieAnimationView Lottie_view_save;
    private Intent intent;
    
    /**
     * Launch by numeric id; this id also seeds the presenter component in onCreate and is logged
     * by putInFirebase.
     */
    public static Intent getCallingIntent(Context context, int articleId, String from, String host) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra(EXTRA_ARTICLE_ID, articleId);
        intent.putExtra(EXTRA_ARTICLE_FROM,from);
        intent.putExtra(EXTRA_ARTICLE_HOST,host);
        return intent;
    }

    /**
     * Launch by slug; no "id" extra is set, so the component and the entrance log both receive -1,
     * and onResume fetches with type 1 and the slug.
     */
    public static Intent getCallingIntent(Context context, String articleIdentifier, String from, String host) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra(EXTRA_ARTICLE_IDENTIFIER, articleIdentifier);
        intent.putExtra(EXTRA_ARTICLE_FROM,from);
        intent.putExtra(EXTRA_ARTICLE_HOST,host);
        return intent;
    }

    @Override
    public void showLoading() {
        mLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        mLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void showErrorNoInternet() {
        mErrorView.setVisibility(View.VISIBLE);
        mErrorText.setText(getString(R.string.error_no_internet));
    }

    @Override
    public void showErrorGeneral() {
        mErrorView.setVisibility(View.VISIBLE);
        mErrorText.setText(getString(R.string.error_general));
    }

    @Override
    public void hideError() {
        mErrorView.setVisibility(View.GONE);
    }

    @Override
    public void showArticle(ArticleModel model) {
        // Binds the loaded model to the header views, then renders getInfo() in the WebView and
        // logs the view; it runs each time the presenter delivers an article.
        FrescoUtils.loadImageFromUrl(mPicture, model.getCoverImageUrl());
        //预加载分享图片到本地
        VolleyManager.get().getImageLoader().get(model.getCoverImageUrl(), new VolleyManager.EmptyImageListener(), 500, 500);
        mTitle.setText(model.getTitle());
        mPublicationDate.setText(getString(R.string.article_publication_date, DateUtil.getSimpleDate(model.getPublishTime())));
        // Joins the update date, a separator and the shortened view count; for example, a count of
        // 1234 shows as 1.2K.
        mUpdateDate.setText(getString(R.string.article_updated_date, DateUtil.getSimpleDate(model.getLastUpdatedTime())) + "·" + getString(R.string.fragment_me_new_text_347) + " " + intChange2Str(model.getViewCount()));

        if (model.getAuthor() != null) {
            mAuthor.setVisibility(View.VISIBLE);
            mAuthorName.setText(model.getAuthor().getName());
            FrescoUtils.loadImageFromUrl(mAuthorPicture, model.getAuthor().getThumbnail());
        } else {
            // INVISIBLE rather than GONE keeps the author row's space, so the layout does not
            // shift when the article has no author.
            mAuthor.setVisibility(View.INVISIBLE);
        }

        mActionLike.setText(String.valueOf(model.getLikeCount()));

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小  
        webSettings.setTextZoom(100);
        // The info HTML goes straight after </head> with no body tag, and the browser parser
        // treats it as body content; the style caps images at the screen width and centres table
        // cells.
        String formattedHtml = "<!DOCTYPE doctype html><html><head><meta charset=\"utf-8\"><meta content=\"IE=edge\" http-equiv=\"X-UA-Compatible\"><meta content=\"width=device-width, initial-scale=1\" name=\"viewport\"><style>img {max-width: 100%;width: auto;height: auto;display: block; margin: auto;} table tr>td{text-align: center;height: 44px;word-break: break-all;}</style></meta></meta></meta></head>" + model.getInfo() + "</html>";
        // With a null base URL the WebView uses about:blank as the base, so relative links in the
        // info do not resolve to any server.
        mWebView.loadDataWithBaseURL(null, formattedHtml, "text/html; charset=UTF-8", null, null);
        trackContentView(model);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("searchKey")) {
                    String searchKey = UrlUtils.getQueryString(url, "searchKey");
                    String category = UrlUtils.getQueryParameter(url, "category");
                    // An empty searchKey does nothing, and the link is still not loaded.
                    if (!TextUtils.isEmpty(searchKey)) {
                        // category comes from the URL query; a missing category, like any value
                        // other than the three handled ones, does nothing.
                        switch (category == null ? "" : category) {
                            case "article":
                                mNavigator.search(ArticleDetailActivity.this, getString(R.string.nav_title_article), searchKey);
                                break;
                            case "deal":
                                mNavigator.search(ArticleDetailActivity.this, getString(R.string.nav_title_info), searchKey);
                                break;
                            case "treasure":
                                mNavigator.search(ArticleDetailActivity.this, getString(R.string.nav_title_treasure), searchKey);
                                break;
                            default:
                                break;
                        }
                    }
                } else if (url.contains("resale")) {
                    String[] parts = url.split("resale");
                    if (parts.length < 2) {
                        Intent homeIntent = new Intent(ArticleDetailActivity.this, HomeActivity.class);
                        homeIntent.putExtra("link", url);
                        homeIntent.putExtra("source", "article");
                        // NEW_TASK with CLEAR_TASK starts HomeActivity in a fresh task and drops
                        // this back stack; finish() then closes this screen too.
                        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        ArticleDetailActivity.this.startActivity(homeIntent);

                        ArticleDetailActivity.this.finish();
                    } else {
                        // The resaleid query value, or else the text after "resale/" up to any
                        // further slash or query string, must be a plain integer; otherwise the
                        // link opens in the external web view.
                        String[] linkParts = url.split("resale/");
                        String link = url.contains("resaleid=") ? UrlUtils.getQueryParameter(url, "resaleid")
                                : linkParts.length > 1 ? linkParts[1].replaceFirst("[/?#].*", "") : "";
                        try {
                            int id = Integer.parseInt(link);
                            mNavigator.secondhand(ArticleDetailActivity.this, id, "article", null);
                        } catch (NumberFormatException e) {
                            mNavigator.externalWebView(ArticleDetailActivity.this, url);
                        }
                    }
                } else if (url.contains("articleid")) {
                    // An "articleid" without "=", such as a path segment, is not parsed and the
                    // link opens in the external web view.
                    if (url.contains("articleid=")) {
                        try {
                            int id = Integer.parseInt(UrlUtils.getQueryParameter(url, "articleid"));
                            mNavigator.article(ArticleDetailActivity.this, id, mWebView, "article", null);
                        } catch (NumberFormatException e) {
                            mNavigator.externalWebView(ArticleDetailActivity.this, url);
                        }
                    } else {
                        mNavigator.externalWebView(ArticleDetailActivity.this, url);
                    }
                } else if (url.contains("deal")) {
                    if(url.contains("dealid")){
                        int id;
                        // A dealid that is not a number opens the external web view and returns at
                        // once, so id is only used once it has been parsed.
                        try {
                            id = Integer.parseInt(UrlUtils.getQueryParameter(url, "dealid"));
                        } catch (NumberFormatException e) {
                            mNavigator.externalWebView(ArticleDetailActivity.this, url);
                            return true;
                        }
                        // Deal links with a "deal/topic" path open the topic-style deal screen;
                        // other numeric deal ids open the regular deal screen.
                        if(url.contains("deal/topic")){
                            mNavigator.infoBaicai(ArticleDetailActivity.this, id, "article", 0,null);
                        }else{
                            mNavigator.info(ArticleDetailActivity.this, id, "article", 0,null);
                        }
                    }else{
                        if(url.contains("deal/")){
                            // Everything after the first "deal/" becomes the identifier, query
                            // string included; .../deal/abc?x=1 passes "abc?x=1".
                            String identifier = url.substring(url.indexOf("deal/") + 5);
                            mNavigator.info(ArticleDetailActivity.this, identifier, "article", 0,null);
                        }else{
                            mNavigator.externalWebView(ArticleDetailActivity.this, url);
                        }

                    }

                } else if (url.contains("topicid")) {
                    try {
                        int id = Integer.parseInt(UrlUtils.getQueryParameter(url, "topicid"));
                        mNavigator.topic(ArticleDetailActivity.this, id, "article");
                    } catch (NumberFormatException e) {
                        mNavigator.externalWebView(ArticleDetailActivity.this, url);
                    }
                } else {
                    // Any link matching no keyword opens in the external web view.
                    mNavigator.externalWebView(ArticleDetailActivity.this, url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Once the page has loaded, the WebView is measured with no size limit, so its
                // measured size reflects the full rendered content rather than a parent
                // constraint.
                int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                mWebView.measure(w, h);
            }
        });
    }

    @Override
    public void showLikeCount(int count) {
        mActionLike.setText(String.valueOf(count));
    }

    @Override
    public void showCommentCount(int count) {
        mActionComment.setText(String.valueOf(count));
    }

    @Override
    public void goToComment() {
        // Does nothing until an article has loaded, because the comment screen needs its id and
        // title.
        if (mArticleDetailPresenter.mModel != null) {
            mNavigator.articleComment(this, mArticleDetailPresenter.mModel.getId(), mArticleDetailPresenter.mModel.getTitle());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fresco must be set up before setContentView, because the layout inflates
        // SimpleDraweeViews, which need it at construction.
        Fresco.initialize(this);
        setContentView(R.layout.activity_article_detail);

        vToolbar = findViewById(R.id.toolbar);
        mPicture = findViewById(R.id.picture);
        mTitle = findViewById(R.id.title);
        mPublicationDate = findViewById(R.id.publication_date);
        mUpdateDate = findViewById(R.id.updated_date);
        mAuthor = findViewById(R.id.author);
        mAuthorName = findViewById(R.id.author_name);
        mAuthorPicture = findViewById(R.id.author_picture);
        mTextViewCount = findViewById(R.id.text_view_count);
        action_save_account = findViewById(R.id.action_save_account);
        mWebView = findViewById(R.id.webview);
        mLoadingView = findViewById(R.id.loading);
        mErrorView = findViewById(R.id.error);
        mErrorText = findViewById(R.id.error_text);
        mActionLike = findViewById(R.id.action_like);
        mActionComment = findViewById(R.id.action_comment);
        mActionSave = findViewById(R.id.action_save);
        vNestedScrollView = findViewById(R.id.content);
        mActionLikeImg = findViewById(R.id.action_like_img);
        vViewActionLayout = findViewById(R.id.view_action_layout);
        Lottie_view = findViewById(R.id.animation_view);
        Lottie_view_save = findViewById(R.id.animation_view_save);
        action_like_layout = findViewById(R.id.action_like_layout);
        action_comment_layout = findViewById(R.id.action_comment_layout);
        action_save_layout = findViewById(R.id.action_save_layout);

        // The component receives the numeric id, or -1 for slug launches. inject must run before
        // subscribe and setupListeners, which use the injected presenter, preferences and
        // endpoint.
        ArticleComponent.Initializer.init(getApplicationComponent(), new ActivityModule(this), getIntent().getIntExtra(EXTRA_ARTICLE_ID, -1))
                .inject(this);

        mArticleDetailPresenter.subscribe(this);

        setupListeners();
        // Creates a logger if none was set, since putInFirebase just below and the fetch in
        // onResume both use it.
        if (mEventLogger == null) {
            mEventLogger = new EventLogger(this);
        }
        putInFirebase();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so like and favourite state is refreshed after returning from
        // login or another screen.
        mArticleDetailPresenter.updateUserAction();

        if (getIntent().getStringExtra(EXTRA_ARTICLE_IDENTIFIER) != null) {
            // Both branches wait for the Firebase app instance id and then fetch: type 1 with the
            // slug, type 0 with the numeric id (-1 if absent). A failed task or an empty id still
            // fetches, passing null for the id, so the article loads either way.
            mEventLogger.getInstance().getAppInstanceId().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    if (task.isSuccessful()) {
                        String id = task.getResult();
                        if (!TextUtils.isEmpty(id)) {
                            Log.d("AppInstanceId",id);
                            mArticleDetailPresenter.getArticleDetail(1, getIntent().getStringExtra(EXTRA_ARTICLE_IDENTIFIER), id);
                        } else {
                            Log.d("AppInstanceId","null");
                            mArticleDetailPresenter.getArticleDetail(1, getIntent().getStringExtra(EXTRA_ARTICLE_IDENTIFIER), null);
                        }

                    } else {
                        Log.d("AppInstanceId","onError");
                        mArticleDetailPresenter.getArticleDetail(1, getIntent().getStringExtra(EXTRA_ARTICLE_IDENTIFIER), null);
                    }
                }
            });
        } else {
            mEventLogger.getInstance().getAppInstanceId().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    if (task.isSuccessful()) {
                        String id = task.getResult();
                        if (!TextUtils.isEmpty(id)) {
                            Log.d("AppInstanceId",id);
                            mArticleDetailPresenter.getArticleDetail(0, getIntent().getIntExtra(EXTRA_ARTICLE_ID, -1), id);
                        } else {
                            Log.d("AppInstanceId","null");
                            mArticleDetailPresenter.getArticleDetail(0, getIntent().getIntExtra(EXTRA_ARTICLE_ID, -1), null);
                        }

                    } else {
                        Log.d("AppInstanceId","onError");
                        mArticleDetailPresenter.getArticleDetail(0, getIntent().getIntExtra(EXTRA_ARTICLE_ID, -1), null);
                    }
                }
            });


        }
        setToolbarTitle(getString(R.string.nav_title_article));


        // showMsg is set from outside and cleared before the post, so one share is posted once.
        if (showMsg) {
            showMsg = false;
            // The request URL is the stored "save" host followed by the path, so that host must
            // end in a slash; the token from the other preferences store becomes the Authorization
            // header.
            SharedPreferences perf = getSharedPreferences("save", MODE_PRIVATE);
            String host = perf.getString("host", "");
            String token = new SharedPreferencesImpl(this).getString("token", "");
            // Tagged "forward" so onDestroy can cancel it before its callback shows a toast on a
            // destroyed screen.
            OkGo.<String>post(host + "api/user/forward")
                    .tag("forward")
                    .headers("Authorization", token)
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // Only a non-empty body is parsed; a toast shows the server's msg, and
                            // an empty msg shows nothing.
                            if (!TextUtils.isEmpty(response.body())) {
                                JingYanInfoBean jingyan = new Gson().fromJson(response.body(), JingYanInfoBean.class);
                                if (!TextUtils.isEmpty(jingyan.getMsg())) {
                                    Log.i("share_wx", "onSuccess: " + jingyan.getMsg());
                                    if (!TextUtils.isEmpty(jingyan.getMsg())) {
                                        ToastUtils.showShort(ArticleDetailActivity.this, jingyan.getMsg());
                                    } else {
                                        ToastUtils.showShort(ArticleDetailActivity.this, getString(R.string.fragment_me_new_text_349));
                                    }
                                    showMsg = false;
                                }


                            }

                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // COMMENT_REQUEST_CODE is the comment screen's result; data is read without a null check, so a
        // RESULT_OK reply must carry extras holding "extra_comment_count".
        if (resultCode == RESULT_OK && requestCode == ArticleCommentListActivity.COMMENT_REQUEST_CODE && mArticleDetailPresenter.mModel != null) {
            mArticleDetailPresenter.mModel.setCommentCount(data.getExtras().getInt("extra_comment_count"));
            showCommentCount(mArticleDetailPresenter.mModel.getCommentCount());
        }
    }

    private void setupListeners() {
        // Hide the action bar once the content is scrolled to the bottom
        vNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, i, i1, i2, i3) -> {
            // i1 is the new scrollY, which equals the child height minus the viewport height only
            // at the very bottom. For example, 3000 px of content in an 1800 px view hides the bar
            // at scrollY 1200 and shows it at any other offset.
            if (i1 == (view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight())) {
                vViewActionLayout.setVisibility(View.GONE);
            } else {
                vViewActionLayout.setVisibility(View.VISIBLE);
            }
        });

        // Liking needs a stored token; without one the tap opens the WeChat entry screen and the
        // presenter is not called.
        action_like_layout.setOnClickListener((view) -> {
            if (!mPreferences.getString("token", "").isEmpty()) {
                mArticleDetailPresenter.like();
            } else {
                mNavigator.WXEntry(this);
            }
        });

        action_comment_layout.setOnClickListener((view) -> {
            // No login check here; the presenter decides what a comment tap does.
            mArticleDetailPresenter.comment();
        });

        action_save_layout.setOnClickListener((view) -> {
            if (!mPreferences.getString("token", "").isEmpty()) {
                mArticleDetailPresenter.toggleFavo();
            } else {
                mNavigator.WXEntry(this);
            }
        });

        mAuthor.setOnClickListener(view -> {
            // Authors with withdraw equal to 1 show a notice instead of opening their profile;
            // taps before the article loads, or with no author, are ignored.
            if (mArticleDetailPresenter.mModel != null && mArticleDetailPresenter.mModel.getAuthor() != null) {
                if (mArticleDetailPresenter.mModel.getAuthor().getWithdraw() == 1) {
                    ToastUtils.showShort(ArticleDetailActivity.this, getString(R.string.fragment_me_new_text_326));
                } else {
                    mNavigator.profile(ArticleDetailActivity.this, mArticleDetailPresenter.mModel.getAuthor(), mAuthorPicture, "Article Creator");

                }
            }
        });

        // The count label toggles the favourite exactly as the save layout does, with the same
        // token check.
        action_save_account.setOnClickListener((view) -> {
            if (!mPreferences.getString("token", "").isEmpty()) {
                mArticleDetailPresenter.toggleFavo();
            } else {
                mNavigator.WXEntry(this);
            }
        });

        mTextViewCount.setOnClickListener(view -> {
            // Sharing needs a loaded model with a slug, because the slug and id both go into the
            // article web URL.
            if (mArticleDetailPresenter.mModel == null || mArticleDetailPresenter.mModel.getSlug() == null) {
                return;
            }

            String sourceHost = getIntent().getStringExtra("host");
            String url;
            if (sourceHost != null) {
                url = UrlsHelper.articleWebUrl("https://" + sourceHost + "/", mArticleDetailPresenter.mModel.getSlug(), mArticleDetailPresenter.mModel.getId());
            } else {
                url = UrlsHelper.articleWebUrl(mApiEndpoint.host, mArticleDetailPresenter.mModel.getSlug(), mArticleDetailPresenter.mModel.getId());
            }
            ShareDialogFragment.newInstance(url, mArticleDetailPresenter.mModel.getTitle(), mArticleDetailPresenter.mModel.getTitle(), mArticleDetailPresenter.mModel.getCoverImageUrl(), false).show(getSupportFragmentManager(), "dialog");

        });

        vToolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void showFavoCount(int count) {
        action_save_account.setText(String.valueOf(count));
    }

    @Override
    public void showFavo(boolean playStart) {
        // false jumps the save animation to its last frame with no playback, and true plays it.
        if (!playStart) {
            Lottie_view_save.setProgress(1f);
        } else {
            Lottie_view_save.playAnimation();
        }
    }

    @Override
    public void showUnFavo() {
        // The animation is cancelled before resetting to frame 0, so a running save animation
        // cannot move past the reset.
        Lottie_view_save.cancelAnimation();
        Lottie_view_save.setProgress(0f);
    }

    @Override
    public void showLike(boolean playStart) {
        mActionLikeImg.setImageResource(R.mipmap.liked);
        if (!playStart) {
            Lottie_view.setProgress(1f);
        } else {
            Lottie_view.playAnimation();
        }

        // 上报点赞事件
        if (playStart) {

           SharedPreferences perf= getSharedPreferences("save", MODE_PRIVATE);
           String host=perf.getString("host","");
           String token=new SharedPreferencesImpl(this).getString("token","");
            // Tagged "like" so onDestroy can cancel it; like the forward request, it uses the
            // stored "save" host plus the path.
            OkGo.<String>post(host + "api/user/like")
                    .tag("like")
                    .headers("Authorization", token)
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if(!TextUtils.isEmpty(response.body())){
                                JingYanInfoBean jingyan=new Gson().fromJson(response.body(),JingYanInfoBean.class);
                                if(!TextUtils.isEmpty(jingyan.getMsg())){
                                    ToastUtils.showShort(ArticleDetailActivity.this,jingyan.getMsg());
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void showUnLike() {
        Lottie_view.cancelAnimation();
        Lottie_view.setProgress(0f);
        mActionLikeImg.setImageResource(R.mipmap.like_icon);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Saves the favourite state before logging, on every stop, including when another screen
        // opens on top.
        mArticleDetailPresenter.saveFavo();
        trackArticleLikeEvent();
    }

    private void trackArticleLikeEvent() {
        // Logs only when the presenter reports a like change. The id|title detail, such as
        // "42|Title", is added only when a model has loaded.
        if (mArticleDetailPresenter.getLikeChanged()) {
            Bundle params = new Bundle();
            params.putString("type", "article");
            params.putString("status", mArticleDetailPresenter.getLikeStatus());
            if (mArticleDetailPresenter.mModel != null) {
                params.putString("article_Detail", mArticleDetailPresenter.mModel.getId() + "|" + mArticleDetailPresenter.mModel.getTitle());
            }
            mEventLogger.logFirebase("click_like_button", params);
        }
    }

    private void trackContentView(ArticleModel model) {
        // Sent as a standard SELECT_CONTENT event, with the id as text and the content type fixed
        // to Article.
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(model.getId()));
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, model.getTitle());
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Article");
        mEventLogger.logFirebase(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    /**
     * Shortens a count. Zero or less gives "0", 1 to 999 is kept as is, up to 250000 is shown in
     * thousands, and above that in millions, each cut to one decimal. For example, 1999 gives
     * 1.9K, 250000 gives 250.0K, and 250001 gives 0.2M.
     */
    private String intChange2Str(int input) {
        if (input <= 0) {
            return "0";
        } else if (input <= 250000) {
            if (input < 1000) {
                return input + "";
            } else {
                return roundToOneDecimal(input / 1000.0) + "K";
            }
        } else {
            return roundToOneDecimal(input / 1000000.0) + "M";
        }
    }

    /**
     * Truncates toward zero rather than rounding. For example, 1.999 becomes 19.99, then 19 at
     * scale 0 with DOWN, then 1.9 after dividing by 10; negative inputs also move toward zero.
     */
    public static double roundToOneDecimal(double input) {
        double multiplied = input * 10;
        BigDecimal rounded = new BigDecimal(multiplied).setScale(0, RoundingMode.DOWN);
        return rounded.doubleValue() / 10;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels both tagged requests so their callbacks, which show toasts on this activity, do
        // not run after it is destroyed.
        OkGo.getInstance().cancelTag("like");
        OkGo.getInstance().cancelTag("forward");
    }
    private void putInFirebase() {
        Bundle params = new Bundle();
        params.putString("destination", "article");
        // Slug launches have no "id" extra, so their entrance event is logged with item_id -1.
        params.putInt("item_id",getIntent().getIntExtra(EXTRA_ARTICLE_ID, -1));
        mEventLogger.logFirebase("entrance_b", params);
    }
}
