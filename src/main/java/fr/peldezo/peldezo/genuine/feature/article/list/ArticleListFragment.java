/*
 * Shows the paginated article list with a horizontal row of quick-entry shortcuts above it.
 * onCreate loads the shortcuts from api/quick/list, using host and countryCode from the "save"
 * preferences. A tap either opens a category list, or fetches the account with the stored token
 * and hands the reply to Result, which for sign-in chains to saveModelShow and for exchange opens
 * ExchangeShopActivity. The presenter, navigator and preferences are set when onActivityCreated
 * injects the fragment through the host activity's article component, and repeatClick guards only
 * the sign-in chain.
 */
package fr.peldezo.peldezo.genuine.feature.article.list;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.pagination.PaginationRecyclerViewAdapter;
import com.peldezo.pagination.PaginationRecyclerViewPresenter;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.activity.haodian.GlActivity;
import fr.peldezo.peldezo.adapter.ArticleListTopAdapter;
import fr.peldezo.peldezo.bean.HomeHeadBean;
import fr.peldezo.peldezo.bean.SignBean;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.BaseRecyclerViewFragment;
import fr.peldezo.peldezo.genuine.feature.menew.exchange.ExchangeShopActivity;
import fr.peldezo.peldezo.genuine.feature.menew.sign.SigninActivity;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.ModuleInterface;
import fr.peldezo.peldezo.util.LanguageUtil;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ArticleListFragment extends BaseRecyclerViewFragment {

    /**
     * Assigned during onActivityCreated by the member injector; getAdapter and
     * getPaginationRecyclerViewPresenter both hand out this same instance.
     */
    @Inject
    ArticleListPaginationPresenter mArticleListPaginationPresenter;

    @Inject
    Navigator mNavigator;

    /**
     * Written by saveModelShow with the ModelShow value from the sign details response.
     */
    @Inject
    ISharedPreferences mPreferences;
    /**
     * The "save" preferences file, opened in onCreate, from which host and countryCode are read.
     */
    SharedPreferences  sps;
    /**
     * Found in onCreateView, but given its layout manager and adapter only once api/quick/list
     * answers.
     */
    RecyclerView       rvTop;
    /**
     * Guards the sign-in entry against repeated taps while its account request is in flight; it is
     * cleared once the account or sign details request has ended.
     */
    private boolean repeatClick = false;
    @Override
    public int getLayout() {
        return R.layout.fragment_article_list;
    }

    /** {@inheritDoc}  */
    @Override
    public PaginationRecyclerViewAdapter getAdapter() {
        // Builds a new adapter on each call, sharing the injected presenter and navigator.
        return new ArticleListAdapter(this.mActivity, mArticleListPaginationPresenter, mNavigator);
    }

    /** {@inheritDoc}  */
    @Override
    public View getEmptyView(LayoutInflater inflater) {
        // Inflated without attaching so the base class decides where the empty view goes.
        return inflater.inflate(R.layout.item_empty, mRootView, false);
    }

    /** {@inheritDoc}  */
    @Override
    public PaginationRecyclerViewPresenter getPaginationRecyclerViewPresenter() {
        return mArticleListPaginationPresenter;
    }

    /*bind ui*/
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout, and rv_top is then looked up in that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        rvTop = view.findViewById(R.id.rv_top);
        return view;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The options menu is enabled before the base onCreate runs.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so bus events reach the fragment between
        // those two callbacks.
        BusProvider.register(this);
        sps = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);
        // Missing keys fall back to an empty host and a countryCode of "0", which the shortcut
        // request and the account requests started from its taps reuse.
        String host = sps.getString("host", "");
        String countryCode = sps.getString("countryCode", "0");
        // Sent once per fragment creation, not on refresh, so the shortcuts are not reloaded when
        // the fragment is shown again.
        OkGo.<String>get(host + "api/quick/list")
                .tag("article_list_quick_list")
                .headers("countryCode", countryCode)
                .headers("Accept-Language", LanguageUtil.getLanguageType())
                .params("v", "2.0_article")
                .params("devType", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Gson gson = new Gson();
                        // The body is parsed as a JSON array of HomeHeadBean; headList is captured
                        // by the click listener below and indexed by the tapped position.
                        List<HomeHeadBean> headList = gson.fromJson(body, new TypeToken<List<HomeHeadBean>>() {}.getType());
                        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
                        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                        rvTop.setLayoutManager(layoutManager);
                        ArticleListTopAdapter adapter = new ArticleListTopAdapter(R.layout.fragment_article_list_top_item, headList, getContext());
                        rvTop.setAdapter(adapter);

                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                                // 41: article category, 42: sign-in, 44: coin exchange
                                if (headList.get(position).modCode == 41) {
                                    // Two bundles carry the same title and cateId: this one, with
                                    // an optional description, goes to analytics, and the second
                                    // starts ArticleClassifyListActivity.
                                    Bundle bundle = new Bundle();
                                    bundle.putString("title", headList.get(position).name);
                                    bundle.putString("cateId", headList.get(position).queryParam);
                                    if (headList.get(position).description != null) {
                                        bundle.putString("description", headList.get(position).description);
                                    }
                                    // mEventLogger comes from the base fragment's injection and is
                                    // checked for null before logging.
                                    if (mEventLogger != null) {
                                        mEventLogger.logFirebase("ll_article_classify_main_click", bundle);
                                    }
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("title", headList.get(position).name);
                                    bundle1.putString("cateId", headList.get(position).queryParam);
                                    ModuleInterface.getInstance().startActivity(requireActivity(), ArticleClassifyListActivity.class, bundle1);
                                } else if (headList.get(position).modCode == 42) {
                                    // With no stored token the navigator's WXEntry1 is opened
                                    // instead of calling the account API.
                                    if (!TextUtils.isEmpty(getToken())) {
                                        // While a sign-in account request is outstanding, further
                                        // taps do nothing; Result and saveModelShow clear the flag
                                        // when the chain ends or fails.
                                        if (!repeatClick) {
                                            repeatClick = true;
                                            String token = getToken();
                                            OkGo.<String>get(host + "api/account/me")
                                                    .tag("article_list_account_me")
                                                    .headers("countryCode", countryCode)
                                                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                                                    .headers("Authorization", token)
                                                    .execute(new Result(199705));
                                        }
                                    } else {
                                        mNavigator.WXEntry1(requireActivity());
                                    }
                                } else if (headList.get(position).modCode == 44) {
                                    // Unlike sign-in, this branch leaves repeatClick untouched; it
                                    // sends the same account request and Result with 19970521
                                    // opens the shop.
                                    if (!TextUtils.isEmpty(getToken())) {
                                        String token = getToken();
                                        OkGo.<String>get(host + "api/account/me")
                                                .tag("article_list_account_me")
                                                .headers("countryCode", countryCode)
                                                .headers("Authorization", token)
                                                .headers("Accept-Language", LanguageUtil.getLanguageType())
                                                .execute(new Result(19970521));
                                    } else {
                                        mNavigator.WXEntry1(requireActivity());
                                    }
                                }
                                // Runs after every branch, including modCodes not matched above,
                                // logging display_article with the tapped shortcut's name.
                                Bundle bundle = new Bundle();
                                bundle.putString("category", headList.get(position).name);
                                if (mEventLogger != null) {
                                    mEventLogger.logFirebase("display_article", bundle);
                                }

                            }
                        });
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }

    /**
     * Handles the account response: 199705 continues to the sign-in screen,
     * 19970521 opens the coin exchange shop.
     */
    private class Result extends StringCallback {
        /**
         * Chooses what to do with the account reply; values other than 199705 and 19970521 make
         * onSuccess do nothing beyond logging.
         */
        private final int where;

        public Result(int where) {this.where = where;}

        @Override
        public void onSuccess(Response<String> response) {
            String body = response.body();
            Timber.tag("hdimg").e("onSuccess:%s",body);
            try {
                if (where == 199705) {
                    JSONObject json = new JSONObject(body);
                    // All three of level, coin and exp must be present; otherwise the sign-in
                    // chain stops here and repeatClick is cleared so the entry can be tapped
                    // again.
                    if (json.has("level") && json.has("coin") && json.has("exp")) {
                        // The token given to saveModelShow is read from SharedPreferencesImpl
                        // under the key "token".
                        String sharedPreferencesKeyToken = new SharedPreferencesImpl(getContext()).getString("token", "");
                        saveModelShow(sharedPreferencesKeyToken, json);
                    } else {
                        repeatClick = false;
                    }
                } else if (where == 19970521) {
                    JSONObject json = new JSONObject(body);
                    if (json.has("level") && json.has("coin") && json.has("exp")) {
                        Gson gson = new Gson();
                        // Each field is read as a string and later parsed with Integer.parseInt; a
                        // non-numeric value throws, is caught below, and no screen opens.
                        String level = gson.fromJson(json.optString("level"), String.class);

                        String coin = gson.fromJson(json.optString("coin"), String.class);

                        String exp = gson.fromJson(json.optString("exp"), String.class);
                        Intent intent = new Intent(requireActivity(), ExchangeShopActivity.class);
                        // For example, coin "120" and level "3" become int extras 120 and 3, with
                        // ModelShow fixed to "1".
                        Intent extra = intent.putExtra("coin",Integer.parseInt(coin))
                                .putExtra("level", Integer.parseInt(level))
                                .putExtra("ModelShow", "1");
                        startActivity(extra);

                    }
                }
            }catch (  Exception e){
                // Only the sign-in path owns repeatClick, so only it releases the guard on a parse
                // failure.
                if (where == 199705) {
                    repeatClick = false;
                }
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Response<String> response) {
            super.onError(response);
            // A failed sign-in account request releases the tap guard; a null response is logged
            // separately from one with a message and code.
            if (where == 199705) {
                repeatClick = false;
            }
            if(response==null){
                Timber.tag("infoList").e("onError:%s", "response is null");
            }else {
                Timber.tag("infoList").e("onError:" + response.message() + "response="+response.code());
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Injection goes through whichever host activity offers an article component, and it runs
        // before the base onActivityCreated and the refresh that follows.
        if(requireActivity() instanceof GlActivity){
            GlActivity activity=(GlActivity) requireActivity();
            activity.getArticleComponent().inject(this);
        }else if (requireActivity() instanceof HomeActivity){
            HomeActivity activity=(HomeActivity)requireActivity();
            activity.getArticleComponent().inject(this);
        }
        super.onActivityCreated(savedInstanceState);
        refresh();
    }
    @Override
    public void setupRecyclerView() {
        super.setupRecyclerView();
        // The list is refreshed here after the base sets up the recycler view, as well as in
        // onActivityCreated and whenever the fragment is shown again.
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending requests under all three tags this fragment uses are cancelled, along with
        // leaving the event bus.
        OkGo.getInstance().cancelTag("article_list_quick_list");
        OkGo.getInstance().cancelTag("article_list_account_me");
        OkGo.getInstance().cancelTag("article_list_award_sign_details");
        BusProvider.unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched with show and hide get this callback instead of a resume, so the list
        // reloads when it becomes visible.
        if (!hidden) {
            refresh();
        }
    }
    /**
     * Reads the token from the app's default shared preferences; an empty value sends the shortcut
     * handlers to WXEntry1 instead of the account API.
     */
    public String getToken() {
        return PreferenceManager.getDefaultSharedPreferences(requireActivity())
                .getString("token", "");
    }
        /**
         * Second step of the sign-in path: fetches sign details with the given token, stores
         * ModelShow, and may open SigninActivity using level, coin, exp and signToday from the
         * earlier account reply in jsonObjectHead. No countryCode header is sent here.
         */
        private void saveModelShow(String token, JSONObject jsonObjectHead) {
            String host = requireContext().getSharedPreferences("save", Context.MODE_PRIVATE).getString("host", "");
            OkGo.<String>get(host + "api/award/sign/details")
                    .tag("article_list_award_sign_details")
                    .headers("Authorization", token)
                    .headers("Accept-Language", LanguageUtil.getLanguageType())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String body = response.body();
                            if (!TextUtils.isEmpty(body)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(body);
                                    if (jsonObject.has("data")) {
                                        // repeatClick is reset here and again in onFinish,
                                        // whatever the outcome of the request.
                                        repeatClick = false;
                                        Gson gson = new Gson();
                                        SignBean signBean = gson.fromJson(jsonObject.optString("data"), SignBean.class);
                                        // Saved in its string form, so a value of 1 is stored as
                                        // "1".
                                        mPreferences.putString("ModelShow", "" + signBean.getModelShow());
                                        String level = gson.fromJson(jsonObjectHead.optString("level"), String.class);
                                        String coin = gson.fromJson(jsonObjectHead.optString("coin"), String.class);
                                        String exp = gson.fromJson(jsonObjectHead.optString("exp"), String.class);
                                        Boolean signToday = gson.fromJson(jsonObjectHead.optString("signToday"), Boolean.class);
                                        // SigninActivity opens only when SnakeShow is non-zero,
                                        // with coin, exp and level parsed to int in that argument
                                        // order; its result returns under request code 10012.
                                        if (signBean.getSnakeShow() != 0) {
                                            startActivityForResult(SigninActivity.getCallingIntent(requireActivity(), Integer.parseInt(coin), Integer.parseInt(exp), Integer.parseInt(level), signToday), 10012);
                                        }

                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            repeatClick = false;
                        }
                    });
        }
    @Override
    public PaginationRecyclerViewAdapter getAdapter(int type) {
        return null;
    }
}
