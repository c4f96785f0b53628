/*
 * Shows a titled list of topics handed over through fragment arguments. newInstance stores the
 * title and a copy of the list as an ArrayList, which is Serializable. onViewCreated reads both
 * back and puts the title in the header bar. It rebuilds the list, keeping only elements of the
 * expected bean type, and binds it to a vertical adapter. Tapping an item opens that topic's
 * details, and the header's left image finishes the host activity.
 */
package fr.peldezo.peldezo.genuine.feature.topic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.adapter.TopicMainNewAllAdapter;
import fr.peldezo.peldezo.base.BaseFragment;
import fr.peldezo.peldezo.bean.TopicMainNewBean;
import fr.peldezo.peldezo.databinding.FragmentTopicNewAllBinding;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TopicMainNewAllFragment extends BaseFragment<FragmentTopicNewAllBinding> {

    private static final String TAG = "TopicMainNewFragment";

    /**
     * The adapter is built on this same list object, so it is filled in place before the adapter
     * is created.
     */
    private final List<TopicMainNewBean.TopicListBean> mTopicMainNewList = new ArrayList<>();

    public static TopicMainNewAllFragment newInstance(String title, List<TopicMainNewBean.TopicListBean> topicListBeans) {
        TopicMainNewAllFragment fragment = new TopicMainNewAllFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        // 显式转换为ArrayList
        ArrayList<TopicMainNewBean.TopicListBean> arrayList = new ArrayList<>(topicListBeans);
        args.putSerializable("list", arrayList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentTopicNewAllBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentTopicNewAllBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String title = getArguments().getString("title");
        binding.tiLinear.getTitleText().setText(title);

        Serializable serializable = getArguments().getSerializable("list");
        // Anything other than an ArrayList, including a missing entry, leaves the list empty and
        // the screen shows no rows.
        if (serializable instanceof ArrayList) {
            ArrayList<?> arrayList = (ArrayList<?>) serializable;
            for (Object obj : arrayList) {
                // A null element fails instanceof and is skipped, as is any other type.
                if (obj instanceof TopicMainNewBean.TopicListBean) {
                    mTopicMainNewList.add((TopicMainNewBean.TopicListBean) obj);
                }
            }
        }

        binding.vRecycleView1.setLayoutManager(new LinearLayoutManager(requireContext()));
        TopicMainNewAllAdapter mTopicMainNewAdapter = new TopicMainNewAllAdapter(R.layout.item_topic_selected_new, mTopicMainNewList);
        binding.vRecycleView1.setAdapter(mTopicMainNewAdapter);
        mTopicMainNewAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // adapter.getData() is the list filled above, so position maps directly to the tapped
            // bean; null is passed as the last argument of topicDetails.
            TopicMainNewBean.TopicListBean topicListBean = (TopicMainNewBean.TopicListBean) adapter.getData().get(position);
            new Navigator()
                    .topicDetails(requireContext(), topicListBean.getId(), topicListBean.getCoverImageUrl(), topicListBean.getTitle(), null);
        });

        binding.tiLinear.getLeftImg().setOnClickListener(view1 -> _mActivity.finish());

    }
}
