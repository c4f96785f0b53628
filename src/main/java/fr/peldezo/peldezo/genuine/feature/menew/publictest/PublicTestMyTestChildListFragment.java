/*
 * Shows one type's entries from the server as a paged list. createView reads the host and token
 * from preferences, builds the adapter and asks for the first page. A pull to refresh and both bus
 * events ask for the first page again, and the load-more callback asks for the page after lastId.
 * Each request carries a Result whose where code (100 for a first page, 101 for a next page)
 * decides whether the parsed "data" array replaces list or is appended to it. The fields list,
 * lastId and hasRefresh are shared by the requests, their callbacks and the event handlers.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.squareup.otto.Subscribe;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.xrecyclerview.XRecyclerView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.fragment.NetWorkFragment;
import fr.peldezo.peldezo.genuine.dagger.module.TestListMyTestModule;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.treasure.event.PublicTestChildRefreshEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.PublicTestCountEvent;
import fr.peldezo.peldezo.genuine.feature.weight.GridSpacingItemDecoration;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.UIUtils;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import timber.log.Timber;

public class PublicTestMyTestChildListFragment extends NetWorkFragment
        implements XRecyclerView.LoadingListener {
    private static final String TAG = PublicTestMyTestChildListFragment.class.getSimpleName();
    private XRecyclerView rv;
    private PublicTestMyTestChildListAdapter adapter;
    private TextView tvText;

    private SharedPreferences sps;
    private String host;
    private String mToken = "";
    /**
     * Id of the last row in the latest non-empty page, sent as the from value of the next
     * load-more. It starts at 0, and getData(0) asks for the first page, so a load-more before any
     * row has arrived reloads and replaces the list.
     */
    private int lastId;
    /**
     * Set before a first-page request made by a pull or a bus event, so its reply or error ends
     * the refresh animation; the handler clears it again. The first load in createView leaves it
     * false.
     */
    private boolean hasRefresh;
    /**
     * Rows handed to the adapter: a first-page reply swaps in a new list, while a next-page reply
     * appends to this one.
     */
    private List<TestListMyTestModule> list = new ArrayList<>();
    private String type;

    @Inject
    Navigator mNavigator;

    public PublicTestMyTestChildListFragment() {
        super();
    }

    /**
     * The type string goes straight into the request path; it is kept in the arguments, so the
     * fragment the system recreates through the no-argument constructor has it too.
     */
    public PublicTestMyTestChildListFragment(String type) {
        super();
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected View createView(LayoutInflater inflater) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_publictext_list, null);
        // Used in every request path and compared with the type carried by each count event.
        type = requireArguments().getString("type");
        // Paired with the unregister call in onDestroy.
        BusProvider.register(this);

        sps = requireActivity().getSharedPreferences("save", Context.MODE_PRIVATE);

        host = sps.getString("host", "");
        // Host and token are read here for the adapter; getData reads both again before every
        // request.
        mToken = new SharedPreferencesImpl(requireActivity()).getString("token", "");


        tvText = view.findViewById(R.id.error_text);
        // The value "zh" or a missing or empty setting gives the Chinese loading text; any other
        // value gives the English one.
        String new_text = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        if (!TextUtils.isEmpty(new_text)) {
            if (new_text.equals("zh")) {
                tvText.setText("载入中…");
            } else {
                tvText.setText("Loading…");
            }
        } else {
            tvText.setText("载入中…");
        }
        rv = view.findViewById(R.id.rv);

        Constants.initXrecycleView(requireActivity(), true, true, rv);

        adapter = new PublicTestMyTestChildListAdapter((AppCompatActivity) requireActivity(), mNavigator, UIUtils.getScreenWidth(requireActivity()), host, mToken, type);

        // A single span makes the staggered grid one vertical column.
        rv.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        rv.setAdapter(adapter);
        int spaceInPx = getResources().getDimensionPixelSize(R.dimen.dp_9);
        rv.addItemDecoration(new GridSpacingItemDecoration(spaceInPx));

        rv.setLoadingListener(this);
        // The first page is requested at once with hasRefresh false, so its reply ends no refresh
        // animation.
        getData(0);
        return view;
    }

    @Override
    public void onRefresh() {
        hasRefresh = true;
        getData(0);
    }

    @Override
    public void onLoadMore() {
        Timber.tag("loadmore").e("onLoadMore");
        getData(lastId);
    }

    /**
     * Builds the path from the type and, past the first page, the from id. For type "2" and
     * from_id 57 the path is host + "api/testin/mylist/type/2/from/57"; with from_id 0 it stops
     * after "type/2". Host and token are read again on each call, so changed preferences apply to
     * the next request.
     */
    private void getData(int from_id) {
        host = sps.getString("host", "");
        mToken = new SharedPreferencesImpl(requireActivity()).getString("token", "");

        if (from_id == 0) {
            // Code 100 marks a first-page reply, which replaces the whole list.
            Result result = new Result(100);
            OkGo.<String>get(host + "api/testin/mylist" + "/" + "type" + "/" + type)
                    .tag("public_test_testin_mylist_type")
                    .headers("Authorization", mToken)
                    .execute(result);
        } else {
            // Code 101 marks a next-page reply, which is appended.
            Result result = new Result(101);
            OkGo.<String>get(host + "api/testin/mylist" + "/" + "type" + "/" + type + "/" + "from" + "/" + from_id)
                    .tag("public_test_testin_mylist_type_from_lastId")
                    .headers("Authorization", mToken)
                    .execute(result);
        }
    }


    /**
     * Handles one request; the where code decides whether the reply replaces the list or is
     * appended to it. A reply that comes after the fragment left its screen is dropped.
     */
    private class Result extends StringCallback {
        private final int where;

        public Result(int where) {
            this.where = where;
        }

        @Override
        public void onSuccess(Response<String> response) {
            if (!isAdded()) return;
            String json = response.body();
            Timber.tag(TAG).e("onSuccess:%s", json);
            Gson gson = new Gson();
            try {

                if (where == 100) {
                    // The animation is ended before parsing, and the flag is cleared so the catch
                    // block does not end it a second time.
                    if (hasRefresh) {
                        hasRefresh = false;
                        rv.refreshComplete();
                    }
                    // Reset first, so a reply without a "data" key still reaches setData below and
                    // clears the rows.
                    list = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.has("data")) {
                        list = gson.fromJson(jsonObject.optString("data"),
                                new TypeToken<List<TestListMyTestModule>>() {
                                }.getType());
                        // Gson can return null here, which would break the size check, so it
                        // becomes an empty list.
                        if (list == null)
                            list = new ArrayList<>();
                        if (list.size() > 0) {
                            Timber.tag("myInfo").e("list.size() = %s", list.size());
                            tvText.setVisibility(View.GONE);
                            tvText.setText(getString(R.string.fragment_me_new_text_296));
                            // The last row's id becomes the from value of the next load-more.
                            lastId = list.get(list.size() - 1).getId();
                        } else {
                            // An empty first page keeps the message view visible, with this string
                            // in place of the loading text.
                            tvText.setVisibility(View.VISIBLE);
                            tvText.setText(getString(R.string.fragment_me_new_text_296));
                        }
                    }
                    adapter.setData(list);

                } else if (where == 101) {
                    // The footer is stopped before parsing, so it stops even if the body fails to
                    // parse.
                    rv.loadMoreComplete();
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.has("data")) {
                        List<TestListMyTestModule> nextPage = gson.fromJson(jsonObject.optString("data"),
                                new TypeToken<List<TestListMyTestModule>>() {
                                }.getType());
                        if (nextPage == null)
                            nextPage = new ArrayList<>();
                        // An empty next page changes nothing, so lastId stays the same and a
                        // further load-more asks for the same from id again.
                        if (nextPage.size() > 0) {
                            tvText.setVisibility(View.GONE);
                            tvText.setText(getString(R.string.fragment_me_new_text_296));
                            lastId = nextPage.get(nextPage.size() - 1).getId();
                            // Appended to the shared list, which is then passed whole to the
                            // adapter.
                            list.addAll(nextPage);
                            adapter.setData(list);
                        }
                    }
                }

            } catch (Exception e) {
                // Only a first-page parse failure shows the general error text; a failing next
                // page leaves the rows already shown.
                if (where == 100) {
                    if (hasRefresh) {
                        hasRefresh = false;
                        rv.refreshComplete();
                    }
                    requireActivity().runOnUiThread(() -> {
                        tvText.setVisibility(View.VISIBLE);
                        tvText.setText(getString(R.string.error_general));
                    });
                }
            }
        }

        @Override
        public void onError(Response<String> response) {
            super.onError(response);
            if (!isAdded()) return;
            if (response == null)
                Timber.tag(TAG).e("onError:%s", response.message());
            else
                Timber.tag(TAG).e("onError:" + response.message() + "response=" + response.code());

            //可能是加载类型也可能是刷新类型，当然要停止加载啦
            if (where == 100) {
                // A failed first page ends the refresh animation and shows the general error text.
                if (hasRefresh) {
                    hasRefresh = false;
                    rv.refreshComplete();
                }
                tvText.setVisibility(View.VISIBLE);
                tvText.setText(getString(R.string.error_general));

            } if (where == 101) {
                // A failed next page only stops the footer; lastId is untouched, so the next
                // load-more repeats the same request.
                rv.loadMoreComplete();
            }
        }
    }

    /**
     * Reads the token from the default preferences and returns "" when none is stored.
     */
    public String getToken() {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(requireActivity());
        return settings.getString("token", "");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration made in createView.
        BusProvider.unregister(this);
    }


    /**
     * A count of 0 reloads the first page in every registered child list, with a toast only in the
     * list whose type matches. Any other count only shows a toast in the matching list and reloads
     * nothing.
     */
    @Subscribe
    public void onPublicTestCountEvent(PublicTestCountEvent publicTestCountEvent) {
        if (publicTestCountEvent.getCount() == 0) {

            if (type.equals(publicTestCountEvent.getType())) {
                ToastUtils.showShort(requireActivity(), getString(R.string.fragment_me_new_text_297));
            }
            hasRefresh = true;
            getData(0);

        } else {
            if (type.equals(publicTestCountEvent.getType())) {
                ToastUtils.showShort(requireActivity(), getString(R.string.fragment_me_new_text_298));
            }
        }

    }

    /**
     * Every registered child list reloads its first page, whatever its type, and ends its refresh
     * animation on the reply.
     */
    @Subscribe
    public void onPublicTestChildRefreshEvent(PublicTestChildRefreshEvent publicTestChildRefreshEvent) {
        hasRefresh = true;
        getData(0);
    }
}
