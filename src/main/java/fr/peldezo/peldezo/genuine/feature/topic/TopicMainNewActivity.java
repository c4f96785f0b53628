/*
 * Hosts one root fragment chosen by the int extra "type". A value of 0, or no extra, shows
 * TopicMainNewFragment. Any other value shows TopicMainNewAllFragment built from the "title"
 * string and the serialized "list". Activity results are passed on to every attached fragment. On
 * destroy, two OkGo tags are cancelled, including the search tag that TopicMainNewFragment uses.
 */
package fr.peldezo.peldezo.genuine.feature.topic;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.lzy.okgo.OkGo;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.base.BaseActivity;
import fr.peldezo.peldezo.bean.TopicMainNewBean;

import java.util.List;

/**
 * “话题活动”
 */
public class TopicMainNewActivity extends BaseActivity {
    private static final String TAG = "TopicMainNewActivity";

    private FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideHeader();
        setContent(R.layout.activity_empty_new, this);

        frameLayout = findViewById(R.id.frameLayout);

        Intent intent = getIntent();
        int type = intent.getIntExtra("type", 0);
        // Any non-zero type takes the "all topics" branch, not only a specific value.
        if (type == 0) {
            loadRootFragment(R.id.frameLayout, TopicMainNewFragment.newInstance());
        } else {
            String title = intent.getStringExtra("title");
            // Unchecked cast of the serialized extra; TopicMainNewAllFragment.newInstance copies
            // this list, so the caller must supply a non-null "list".
            List<TopicMainNewBean.TopicListBean> topicListBeans = (List<TopicMainNewBean.TopicListBean>)intent.getSerializableExtra("list");
            loadRootFragment(R.id.frameLayout, TopicMainNewAllFragment.newInstance(title, topicListBeans));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to each non-null fragment the support manager holds, so a fragment
        // started from this activity can still receive it.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (null != fragments) {
            for (Fragment fragment : fragments) {
                if (null != fragment) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public String getName() {
        return "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the tag on TopicMainNewFragment's search request, so a search still in flight is
        // dropped when the screen closes.
        OkGo.getInstance().cancelTag("topic_main_new_algolia_app_topicV2_page_keyword");
        OkGo.getInstance().cancelTag("topic_main_new_topic_topicListCate");
    }
}
