/*
 * Lists a user's public-test entries in a RecyclerView, binding each TestListMyTestModule to one
 * row. On bind, a row sets its action-button label and which panels show from the button type, its
 * status texts from the item's type and status, its price, and a rounded image loaded through
 * Glide. Tapping the action button does one of four things, chosen again by the button type: open
 * an info page, POST a receipt confirmation and broadcast the result on the event bus, open the
 * report editor (resuming a saved draft for the same test when one exists), or open a treasure
 * page. Tapping the row opens the details screen by route, and tapping the tracking number copies
 * it to the clipboard.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.peldezo.data.content.SharedPreferencesImpl;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.dagger.module.TestListMyTestModule;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.treasure.event.PublicTestCountEvent;
import fr.peldezo.peldezo.genuine.feature.treasure.event.PublicTestRefreshEvent;
import fr.peldezo.peldezo.genuine.feature.weight.GlideRoundTransform;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.genuine.utils.richtype.DraftEditorBlockParent;
import fr.peldezo.peldezo.util.LanguageUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter whose rows all use one layout and one holder type; the action logic lives in the adapter
 * so that holders can reach host, token and type.
 */
public class PublicTestMyTestChildListAdapter extends RecyclerView.Adapter {

    protected AppCompatActivity mActivity;
    private Navigator mNavigator;
    /**
     * Starts as an empty list, so getItemCount returns 0 until setData is called.
     */
    private List<TestListMyTestModule> data = new ArrayList<>();
    private final String mhost;
    /**
     * Not final because the confirm action reloads it from shared preferences just before each
     * request.
     */
    private String mtoken;
    /**
     * Forwarded unchanged into every PublicTestCountEvent that confirm posts.
     */
    private final String type;

    /**
     * Only host, token and type are kept from the arguments; they feed confirm's request and
     * events.
     */
    public PublicTestMyTestChildListAdapter(AppCompatActivity mActivity, Navigator mNavigator, int mPublicTestType, String mhost,String mtoken,String type) {
        this.mActivity = mActivity;
        this.mNavigator = mNavigator;
        this.mhost = mhost;
        this.mtoken = mtoken;
        this.type = type;
    }

    public void setData(List<TestListMyTestModule> data) {
        this.data = data;
        // Swaps in the caller's list and redraws every row, since no per-item change is computed.
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_publictest_mytest, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever builds ViewHolder, so this check always passes for holders
        // made here.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).setData(position);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the row's child views once, so binding a recycled row only sets values and listeners.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mPicture;
        TextView mTitle;
        TextView mvTimeTv;
        TextView mvTestStatusTv;
        TextView mvStatusAboutTv;
        TextView mvConvertibleIntegralTv;
        LinearLayout mll_buy;
        TextView mivBuy;
        LinearLayout mll_wl;
        TextView mtv_wl;
        TextView mcard;
        RelativeLayout mll;

        public ViewHolder(View itemView) {
            super(itemView);
            mPicture = itemView.findViewById(R.id.picture);
            mTitle = itemView.findViewById(R.id.title);
            mvTimeTv = itemView.findViewById(R.id.vTimeTv);
            mvTestStatusTv = itemView.findViewById(R.id.vTestStatusTv);
            mvStatusAboutTv = itemView.findViewById(R.id.vStatusAboutTv);
            mvConvertibleIntegralTv = itemView.findViewById(R.id.vConvertibleIntegralTv);
            mll_buy = itemView.findViewById(R.id.ll_buy);
            mivBuy = itemView.findViewById(R.id.ivBuy);
            mll_wl = itemView.findViewById(R.id.ll_wl);
            mtv_wl = itemView.findViewById(R.id.tv_wl);
            mcard = itemView.findViewById(R.id.wl_card);
            mll = itemView.findViewById(R.id.detial_ll);

        }

        /**
         * Reads the item from the adapter's current list; a null entry returns at once and leaves
         * whatever a recycled row last showed.
         */
        public void setData(int position) {

            TestListMyTestModule data1 = data.get(position);
            if (data1 == null) {
                return;
            }
            mTitle.setText(data1.getTitle());//标题
            mvStatusAboutTv.setText(data1.getHead());//头部提示
            mtv_wl.setText(data1.getTracking());
            mcard.setText(data1.getTrackingNo());
            // The text is read at click time, so an empty tracking number makes the tap do
            // nothing.
            mcard.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(mcard.getText().toString())) {
                    copy(mcard.getText().toString());
                }
            });
            // Types 1 and 5 show only the button panel, 2 and 3 show the button and tracking
            // panels, 4 hides both; any other value sets neither label nor visibility and keeps
            // the recycled row's state.
            switch (data1.getButtonType()) {
                case 1:
                    mivBuy.setText(mActivity.getString(R.string.fragment_me_new_text_153));
                    mll_buy.setVisibility(View.VISIBLE);
                    mll_wl.setVisibility(View.GONE);
                    break;
                case 2:
                    mivBuy.setText(mActivity.getString(R.string.fragment_me_new_text_154));
                    mll_buy.setVisibility(View.VISIBLE);
                    mll_wl.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    mivBuy.setText(mActivity.getString(R.string.fragment_me_new_text_155));
                    mll_buy.setVisibility(View.VISIBLE);
                    mll_wl.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    mll_buy.setVisibility(View.GONE);
                    mll_wl.setVisibility(View.GONE);
                    break;
                case 5:
                    mivBuy.setText(mActivity.getString(R.string.fragment_me_new_text_156));
                    mll_buy.setVisibility(View.VISIBLE);
                    mll_wl.setVisibility(View.GONE);
                    break;
            }
            // Types outside 1 to 3 leave the status label as the recycled row last set it.
            switch (data1.getType()) {
                case 1://普通
                    mvTestStatusTv.setText(mActivity.getString(R.string.fragment_me_new_text_157));
                    break;
                case 2://使用报告
                    mvTestStatusTv.setText(mActivity.getString(R.string.fragment_me_new_text_158));
                    break;
                case 3://送测申请
                    mvTestStatusTv.setText(mActivity.getString(R.string.req_quest_error));
                    break;
            }

            // Status 6 clears the text explicitly; values with no case keep the previous row's
            // text.
            switch (data1.getStatus()) {
                case 1://等待管理员匹配中
                    mvTimeTv.setText(mActivity.getString(R.string.fragment_me_new_text_159));
                    break;
                case 2://请等待商家审核
                    mvTimeTv.setText(mActivity.getString(R.string.fragment_me_new_text_160));
                    break;
                case 3://等待商家发货
                    mvTimeTv.setText(mActivity.getString(R.string.fragment_me_new_text_161));
                    break;
                case 4://商品已派发,请点击确认收货
                    mvTimeTv.setText(mActivity.getString(R.string.fragment_me_new_text_162));
                    break;
                case 5://撰写报告
                    mvTimeTv.setText(mActivity.getString(R.string.fragment_me_new_text_163));
                    break;
                case 6://审核中
                    mvTimeTv.setText("");
                    break;
                case 8://被驳回 商家原因
                    mvTimeTv.setText(mActivity.getString(R.string.fragment_me_new_text_165));
                    break;
                case 7://被举报 黑名单
                    mvTimeTv.setText(mActivity.getString(R.string.fragment_me_new_text_164));
                    break;

            }
            // A missing price is shown as "0" rather than left empty.
            if (data1.getPrice()!=null){
                mvConvertibleIntegralTv.setText(data1.getPrice());
            }else {
                mvConvertibleIntegralTv.setText("0");
            }

            // The same drawable serves as placeholder and error image, and ALL caches both the
            // source and the transformed result on disk.
            RequestOptions requestOptions = new RequestOptions()
                    .error(R.drawable.bg_write_5_line_white)
                    .placeholder(R.drawable.bg_write_5_line_white)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            requestOptions.transform(new GlideRoundTransform(5));
            Glide.with(mActivity)
                    .load(data1.getImg())
                    .apply(requestOptions)
                    .into(mPicture);
            // The listener captures this binding's item, and rebinding replaces it, so a click
            // always acts on the row's current item; type 4 does nothing.
            mivBuy.setOnClickListener(v -> {
                switch (data1.getButtonType()) {
                    case 1:
                        new Navigator().publicInfo(mActivity, data1, data1.getTestinId());
                        break;
                    case 2:
                        // The token is reread from preferences and stored in the field, so the
                        // request uses the newest saved token rather than the one from
                        // construction.
                        mtoken = new SharedPreferencesImpl(mActivity).getString("token", "");
                        confirm(mhost, mtoken, data1);
                        break;
                    case 3:
                        SummitReport(data1.getTestinId());
                        break;
                    case 4:
                        break;
                    case 5:
                        new Navigator().treasure(mActivity, data1.getTreasureId(), "社区好物列表", null);
                        break;
                }
            });
            // Plan 2 opens the details screen with type "2"; every other plan value uses "1"; the
            // id passed is testinId as a string.
            mll.setOnClickListener(v -> {
                if (data1.getPlan() == 2) {
                    ARouter.getInstance().build("/app/public/test/PublicTestDetailsActivity").withString("id", String.valueOf(data1.getTestinId())).withString("type","2").navigation();
                } else {
                    ARouter.getInstance().build("/app/public/test/PublicTestDetailsActivity").withString("id", String.valueOf(data1.getTestinId())).withString("type","1").navigation();
                }
            });
        }
    }

    /**
     * Opens the report editor for a test, resuming a saved draft when one matches; the mNavigator
     * field is replaced with a fresh Navigator on each call.
     */
    public void SummitReport(Long testinId) {
        mNavigator = new Navigator();
        // Drafts are stored as one JSON array under the key_draft_json key of the rich_editor
        // preferences; an absent key gives an empty string.
        String json = this.mActivity.getSharedPreferences("rich_editor", Context.MODE_PRIVATE).getString("key_draft_json", "");
        if (TextUtils.isEmpty(json)) {
            mNavigator.ArticleTreasurePublicTest(this.mActivity, testinId);
        } else {
            Gson gson = new Gson();
            Type type = new TypeToken<List<DraftEditorBlockParent>>() {
            }.getType();
            List<DraftEditorBlockParent> draftEditorBlockParentList = gson.fromJson(json, type);
            // An empty parsed list is treated like no drafts at all and opens a new report.
            if (draftEditorBlockParentList.size() > 0) {
                boolean draftFound = false;
                for (int i = 0; i < draftEditorBlockParentList.size(); i++) {
                    // Long.equals compares values, so boxed ids match by number; drafts with no
                    // testinId are skipped. For example, drafts [testin 7, testin 9] and testinId
                    // 9 open the second draft with index 1.
                    if (draftEditorBlockParentList.get(i).getTestinId()!=null && draftEditorBlockParentList.get(i).getTestinId().equals(testinId)) {
                        draftFound = true;
                        mNavigator.ArticleTreasure(this.mActivity, draftEditorBlockParentList.get(i), i);
                    }
                }
                // Only when no draft matched does a fresh report open for this test.
                if (!draftFound) {
                    mNavigator.ArticleTreasurePublicTest(this.mActivity, testinId);
                }
            } else {
                mNavigator.ArticleTreasurePublicTest(this.mActivity, testinId);
            }
        }
    }

    /**
     * Marks the item as received on the server and reports the outcome through the event bus
     * rather than to the caller.
     */
    public void confirm(String host, String mtoken, @NonNull TestListMyTestModule data) {
        // The URL is host concatenated directly with the path, so host must end with a slash; the
        // path uses the item's id, not its testinId. The tag lets OkGo cancel this request by
        // name.
        PostRequest<String> post = OkGo.<String>post(host + "api/testin/receive/" + data.getId()).tag("public_test_testin_receive_id");
        // The token goes in Authorization exactly as stored, with no scheme prefix added here.
        post.headers("Authorization", mtoken).headers("Accept-Language", LanguageUtil.getLanguageType()).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                // An empty body shows the same toast as a network error.
                if (TextUtils.isEmpty(body)) {
                    ToastUtils.showShort(mActivity, mActivity.getString(R.string.fragment_me_new_text_166));
                } else {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(body);
                        // A reply with no code key posts nothing; code 0 posts a count event with
                        // 0 and then a refresh event, any other code posts a count event with 1
                        // and no refresh.
                        if (jsonObject.has("code")) {
                            if (jsonObject.optInt("code") == 0) {
                                BusProvider.get().post(new PublicTestCountEvent(data.getId(), 0,type));
                                BusProvider.get().post(new PublicTestRefreshEvent());
                            } else {
                                BusProvider.get().post(new PublicTestCountEvent(data.getId(), 1,type));
                            }
                        }
                    } catch (JSONException e) {
                        // Unparseable JSON is only logged; the user sees no message.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Network or HTTP failure shows a toast and posts no event.
                super.onError(response);
                ToastUtils.showShort(mActivity, mActivity.getString(R.string.fragment_me_new_text_166));
            }
        });
    }

    /**
     * 复制
     *
     * @param text 复制文本
     */
    private void copy(String text) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip gets a null label; only its text matters.
        ClipData mClipData = ClipData.newPlainText(null, text);
        ClipDescription description = mClipData.getDescription();
        PersistableBundle bundle = new PersistableBundle();

// 在Android 13（API级别33）中，支持敏感内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Flags the copied text as sensitive so the system can hide it in clipboard previews.
            bundle.putBoolean(ClipDescription.EXTRA_IS_SENSITIVE, true);
        } else {
            // Before API 33 the constant is not available, so its string value is written directly
            // as the key.
            bundle.putBoolean("android.content.extra.IS_SENSITIVE", true);
        }
        // The extras must be on the description before setPrimaryClip, since the clip is handed to
        // the clipboard as it stands then.
        description.setExtras(bundle);
        cmb.setPrimaryClip(mClipData);
        // Confirms the copy to the user after the clipboard is set.
        ToastUtils.showShort(mActivity, mActivity.getString(R.string.fragment_me_new_text_167));
    }
}
