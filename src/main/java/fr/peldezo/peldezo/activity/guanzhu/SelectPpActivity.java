/*
 * Shows brands in an indexable list and lets the user follow or unfollow one. onCreate sets up the
 * list and adapter, adds the city dictionary to the pinyin config, then posts request 100 for the
 * data. onSuccess and onFail branch on the request code: 100 fills the adapter or shows a status
 * text, and 101, a successful follow, shows a toast. doClick sends follow or unfollow requests
 * with codes 101 and 102.
 */
package fr.peldezo.peldezo.activity.guanzhu;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import fr.peldezo.peldezo.adapter.guanzhu.SelectPpGzAdapter;
import fr.peldezo.peldezo.bean.PpGzBean;
import fr.peldezo.peldezo.databinding.ActivitySelectPpBinding;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.util.Utils;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 添加品牌
 */

public class SelectPpActivity extends BaseRequseBarActivity {

    private SelectPpGzAdapter mAdapter;
    private List<PpGzBean> list;
    private ActivitySelectPpBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectPpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        setToolbarTitle("品牌列表");
        binding.indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        binding.indexableLayout.setOverlayStyle_Center();
        //设置比较规则
        binding.indexableLayout.setCompareMode(0);
        mAdapter = new SelectPpGzAdapter(this);
        binding.indexableLayout.setAdapter(mAdapter);
        Pinyin.init(Pinyin.newConfig()
                .with(CnCityDict.getInstance(this)));
        getPost("api/attention/getSingleAttention/1", new String[]{"uuid"}, new String[]{getUuid()}, 100);
    }

    @Override
    public void onSuccess(JSONObject response, int requestCode) {
        if (requestCode == 100) {
            // A fresh list each time means a missing data key or a null parse leaves an empty list
            // rather than the previous one, which leads to the empty-state text below.
            list = new ArrayList<>();
            if (response != null && response.has("data")) {
                list = new Gson().fromJson(response.optString("data"), new TypeToken<List<PpGzBean>>() {
                }.getType());
                if (list == null) {
                    list = new ArrayList<>();
                }
                for (PpGzBean bean : list) {
                    if (bean != null) {
                        // The display title joins the French and Chinese names with no separator,
                        // for example nameFR Abc and nameCN 甲 give Abc甲.
                        bean.title = bean.nameFR + bean.nameCN;
                    }
                }
            }
            if (!list.isEmpty()) {
                binding.load.setVisibility(View.GONE);
            } else {
                binding.load.setText("暂无数据");
                binding.load.setVisibility(View.VISIBLE);
            }
            mAdapter.setDatas(list);
        } else if (requestCode == 101) {
            Utils.showGzToast(this);
        }
    }

    @Override
    public void onFail(int requestCode) {
        // Only a failed list load shows the error text; a failed follow or unfollow request shows
        // nothing.
        if (requestCode == 100) {
            binding.load.setText("一点小问题...");
            binding.load.setVisibility(View.VISIBLE);
        }
    }

    public void doClick(int type, int id) {
        // The flag is set before the request is sent, so it stays true even when the request then
        // fails.
        Constants.refreshMyGz = true;
        String keys[] = new String[3];
        keys[0] = "uuid";
        keys[1] = "bizId";
        keys[2] = "type";
        String values[] = new String[3];
        values[0] = getUuid();
        values[1] = String.valueOf(id);
        values[2] = "1";
        // Any type other than 1 cancels the follow; the request codes tell the replies apart, and
        // only 101 gets a toast in onSuccess.
        if (type == 1) {
            getPostCode("api/attention/addAttention", keys, values, 101);
        } else {
            getPostCode("api/attention/cancelAttention", keys, values, 102);
        }
    }
}
