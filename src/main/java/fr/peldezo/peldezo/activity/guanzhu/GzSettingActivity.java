/*
 * Shows the screen that manages what the user follows, in four horizontal rows: brands, users,
 * product types and discount types. init builds one adapter per row and asks for the user's follow
 * list under where code 1. onSuccess splits the "data" object into the four lists and fills the
 * rows. A row with nothing in it shows its placeholder, and tapping that placeholder opens the
 * same screen as the row's "more" link. Follow and unfollow taps from the adapters come back
 * through clickItem and are sent as separate requests. onStart reloads the list when shared flags
 * in Constants say another screen changed something.
 */
package fr.peldezo.peldezo.activity.guanzhu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.adapter.guanzhu.RvHorienAdapter;
import fr.peldezo.peldezo.bean.CommentGzBean;
import fr.peldezo.peldezo.databinding.ActivityGzSettingBinding;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GzSettingActivity extends BaseRequseBarActivity implements View.OnClickListener, RvHorienAdapter.DoClick, RvHorienAdapter.DoHeadClick {

    /**
     * One adapter per row, created with indexes 0 to 3 and filled from brandDTOList, userDTOList,
     * productDTOList and discountDTOList in that order.
     */
    private RvHorienAdapter ppAdapter, yhAdapter, cpAdapter, zkAdapter;
    private ActivityGzSettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGzSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override protected void onNoDoubleClick(View v) { finish(); }
        });
        setToolbarTitle(getResources().getString(R.string.fragment_me_new_text_546));
        init();
    }

    private void init() {
        setHori(binding.rv1);
        setHori(binding.rv2);
        setHori(binding.rv3);
        setHori(binding.rv4);
        ppAdapter = new RvHorienAdapter(this, 0);
        yhAdapter = new RvHorienAdapter(this, 1);
        cpAdapter = new RvHorienAdapter(this, 2);
        zkAdapter = new RvHorienAdapter(this, 3);
        // Every row gets the same tip text "1", whatever the adapter does with it.
        ppAdapter.setTipText("1");
        yhAdapter.setTipText("1");
        cpAdapter.setTipText("1");
        zkAdapter.setTipText("1");
        binding.rv1.setAdapter(ppAdapter);
        binding.rv2.setAdapter(yhAdapter);
        binding.rv3.setAdapter(cpAdapter);
        binding.rv4.setAdapter(zkAdapter);
        ppAdapter.setDoClick(this);
        yhAdapter.setDoClick(this);
        cpAdapter.setDoClick(this);
        zkAdapter.setDoClick(this);
        // Only the user row gets the head-click callback, so showEmpty can only come from that
        // adapter.
        yhAdapter.setDoHeadClick(this);
        // Where code 1 is the code onSuccess and onFail check to know this response is the follow
        // list. It is requested once here and then again from onStart only when the shared flags
        // are set.
        getPostCode("api/attention/getUserAttentionList", new String[]{"uuid"}, new String[]{getUuid()}, 1);
        binding.ivMsg.setOnClickListener(this);
        binding.tvMore1.setOnClickListener(this);
        binding.tvMore2.setOnClickListener(this);
        binding.tvMore3.setOnClickListener(this);
        binding.tvMore4.setOnClickListener(this);
        binding.ll1.setOnClickListener(this);
        binding.ll2.setOnClickListener(this);
        binding.ll3.setOnClickListener(this);
        binding.ll4.setOnClickListener(this);
    }

    /**
     * A LinearLayoutManager is vertical by default, so each row sets horizontal scrolling
     * explicitly.
     */
    private void setHori(RecyclerView rv) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(layoutManager);
    }

    @Override
    public void onSuccess(JSONObject obj, int where) {
        if (where == 1) {
            List<CommentGzBean> list = new ArrayList<>();
            List<CommentGzBean> list2 = new ArrayList<>();
            List<CommentGzBean> list3 = new ArrayList<>();
            List<CommentGzBean> list4 = new ArrayList<>();

            JSONObject jo2;
            if (obj != null && obj.has("data")) {
                jo2 = obj.optJSONObject("data");
                if (jo2 != null) {
                    // optString returns "" for a missing key, and Gson returns null for an empty
                    // string. Those nulls are replaced with empty lists below, so a missing list
                    // counts as empty and never reaches an adapter as null.
                    list = new Gson().fromJson(jo2.optString("brandDTOList"), new TypeToken<List<CommentGzBean>>(){}.getType());
                    list2 = new Gson().fromJson(jo2.optString("userDTOList"), new TypeToken<List<CommentGzBean>>(){}.getType());
                    list3 = new Gson().fromJson(jo2.optString("productDTOList"), new TypeToken<List<CommentGzBean>>(){}.getType());
                    list4 = new Gson().fromJson(jo2.optString("discountDTOList"), new TypeToken<List<CommentGzBean>>(){}.getType());
                }
            }
            if (list == null) list = new ArrayList<>();
            if (list2 == null) list2 = new ArrayList<>();
            if (list3 == null) list3 = new ArrayList<>();
            if (list4 == null) list4 = new ArrayList<>();

            // Placeholders are the inverse of the data: a row with zero items shows its ll view,
            // and a row with one or more items hides it.
            binding.ll1.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            binding.ll2.setVisibility(list2.isEmpty() ? View.VISIBLE : View.GONE);
            binding.ll3.setVisibility(list3.isEmpty() ? View.VISIBLE : View.GONE);
            binding.ll4.setVisibility(list4.isEmpty() ? View.VISIBLE : View.GONE);

            // Hides the error text that onFail may have shown on an earlier failed load.
            binding.load.setVisibility(View.GONE);
            ppAdapter.setData(list);
            yhAdapter.setData(list2);
            cpAdapter.setData(list3);
            zkAdapter.setData(list4);
        } else if (where == 101) {
            Utils.showGzToast(this);
        }
    }

    @Override
    public void onFail(int where) {
        // Only a failed list load shows the retry text. Failed follow or unfollow requests show
        // nothing.
        if (where == 1) {
            binding.load.setVisibility(View.VISIBLE);
            binding.load.setText("一点小问题,请稍后重试");
        }
    }
    @Override
    public void onClick(View v) {
        // The bundle only feeds the analytics event; started screens get their own extras. A click
        // on ivMsg opens the notice settings and logs with an empty bundle.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_msg:
                startActivity(new Intent(this, GzNoticeActivity.class));
                break;
            case R.id.ll1:
            case R.id.tvMore1:
                bundle.putString("type", "brand");
                startActivity(new Intent(this, SelectPpActivity.class));
                break;
            case R.id.ll2:
            case R.id.tvMore2:
                bundle.putString("type", "user");
                Intent intent2 = new Intent(this, GzMoreCommentActivity.class);
                // The type extra (2, 3 or 4) together with the title picks which list
                // GzMoreCommentActivity shows. The brand row opens SelectPpActivity instead.
                intent2.putExtra("type", 2);
                intent2.putExtra("title", "热门用户");
                startActivity(intent2);
                break;
            case R.id.ll3:
            case R.id.tvMore3:
                bundle.putString("type", "product_type");
                Intent intent3 = new Intent(this, GzMoreCommentActivity.class);
                intent3.putExtra("type", 3);
                intent3.putExtra("title", "产品类型");
                startActivity(intent3);
                break;
            case R.id.ll4:
            case R.id.tvMore4:
                bundle.putString("type", "deal_type");
                Intent intent4 = new Intent(this, GzMoreCommentActivity.class);
                intent4.putExtra("type", 4);
                intent4.putExtra("title", "折扣类型");
                startActivity(intent4);
                break;
            default:
                break;
        }
        if (mEventLogger != null) mEventLogger.logFirebase("click_in_follow_setting_page", bundle);
    }

    @Override
    public void clickItem(int position, String tag, boolean isGz) {
        // The adapter index becomes the request type by adding one: index 0 sends "1" (brand) and
        // index 3 sends "4" (discount). The tag is sent as bizId.
        getPostCode(isGz ? "api/attention/addAttention" : "api/attention/cancelAttention", new String[]{"uuid", "bizId", "type"}, new String[]{getUuid(), tag, String.valueOf(position + 1)}, isGz ? 101 : 102);
    }

    @Override
    public void clickItem(int position, int gz) {

    }

    @Override
    public void showEmpty() {
        binding.ll2.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Both flags are cleared before the reload so one change causes one request. Setting
        // hasGzChange then signals other screens that this list changed.
        if ((Constants.refreshMyGz || Constants.hasChange)) {
            Constants.refreshMyGz = false;
            Constants.hasChange = false;
            getPostCode("api/attention/getUserAttentionList", new String[]{"uuid"}, new String[]{getUuid()}, 1);
            Constants.hasGzChange = true;
        }
    }
}
