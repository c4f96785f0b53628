/*
 * Defines a tappable image page built on ImageFragment. A tap pulls an id out of the click link,
 * opens an article, info or topic screen, then logs a Firebase event carrying the title.
 * TopicFragmentBuilder.injectArguments fills mClickLink and mTitle, plus the inherited mUrl, from
 * the argument bundle. Navigator and EventLogger are injected in onCreate through the activity's
 * application component, before the tap listener can run.
 */
package fr.peldezo.peldezo.genuine.feature.topic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import fr.peldezo.peldezo.databinding.FragmentTopicBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.event.EventLogger;
import fr.peldezo.peldezo.genuine.feature.treasure.detail.ImageFragment;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

import javax.inject.Inject;

public class TopicFragment extends ImageFragment {

    String mClickLink;
    String mTitle;
    @Inject
    Navigator mNavigator;
    @Inject
    EventLogger mEventLogger;
    private FragmentTopicBinding binding;
    /**
     * Query keys searched for in the click link. redirectActivity tests them in a fixed order, and
     * the first key found wins.
     */
    private static final String[] PATTERN_STRING = new String[] { "articleid=", "dealid=", "shopalbumid=", "topicid=" };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BaseActivity) requireActivity()).getApplicationComponent().inject(TopicFragment.this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTopicBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The whole root view is the tap target. Redirecting runs before logging, so if getId
        // throws, no event is logged.
        binding.getRoot().setOnClickListener(view -> {
            redirectActivity(mClickLink);
            Bundle bundle = new Bundle();
            bundle.putString("话题名称", mTitle);
            mEventLogger.logFirebase("click_topic_scrollimage", bundle);
        });
    }

    /**
     * Checks articleid, then dealid, then topicid. A link that contains none of these keys does
     * nothing.
     */
    private void redirectActivity(String clickLink) {
        if (clickLink.contains(PATTERN_STRING[0])){
            final int id = getId(PATTERN_STRING[0]);
            mNavigator.article(requireActivity(), id, null, null, null);
        }else if (clickLink.contains(PATTERN_STRING[1])){
            final int id =getId(PATTERN_STRING[1]);
            mNavigator.info(requireActivity(), id, "话题列表", 0, null);
        }else if (clickLink.contains(PATTERN_STRING[3])){
            final int id = getId(PATTERN_STRING[3]);
            mNavigator.topic(requireActivity(), id, null);
        }
    }

    /**
     * Parses everything after the first occurrence of the key up to the end of mClickLink; it
     * reads the field, not redirectActivity's parameter. For example, `...?topicid=57` gives index
     * + 8 and the substring "57", so it returns 57. Any trailing text such as `&x=1` makes
     * parseInt throw NumberFormatException.
     */
    private int getId(String patternString) {
        int index = mClickLink.indexOf(patternString);
        int startId = index + patternString.length();
        return Integer.parseInt(mClickLink.substring(startId));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FrameLayout container = binding.getRoot();
        if (container instanceof FrameLayout) {
            // Turning off clipping lets child views draw outside the container's bounds and
            // padding.
            container.setClipChildren(false);
            container.setClipToPadding(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding with the view hierarchy; `binding` must not be used after
        // onDestroyView.
        binding = null;
    }
}
