/*
 * Shows two message tabs in a ViewPager, with a red-dot icon on each tab that holds unread items.
 * The unread flags live in ISharedPreferences: extra_has_unread_notif for the comment tab and
 * extra_has_unread for the system tab. onViewCreated draws the dots from them, and updateNotif and
 * updateSystemNotif change them. Both update methods post an UpdateNotifEvent carrying the two
 * flags. The start tab comes from the msg argument.
 */
package fr.peldezo.peldezo.genuine.feature.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.peldezo.domain.content.ISharedPreferences;
import com.peldezo.domain.usecase.user.GetMsgWithAccountUseCase;
import com.peldezo.pagination.DefaultSubscriber;

import javax.inject.Inject;

import fr.peldezo.peldezo.PeldezoApplication;
import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.FragmentMessageTabBinding;
import fr.peldezo.peldezo.genuine.core.BaseFragment;
import fr.peldezo.peldezo.genuine.event.bus.BusProvider;
import fr.peldezo.peldezo.genuine.feature.message.comment.MessageListFragment;
import fr.peldezo.peldezo.genuine.feature.message.event.UpdateNotifEvent;
import fr.peldezo.peldezo.genuine.feature.message.system.SystemMessageListFragment;
import fr.peldezo.peldezo.util.SpUtil;

/**
 * Message tabs: comments on the user's posts and system messages, each with a red dot while it
 * holds unread items. "notif" as the start tab opens the system messages first.
 */
public class MessageTabFragment extends BaseFragment {
    /**
     * Tab positions; getItem and the badges rely on comments at 0 and system messages at 1.
     */
    private static final int TAB_COMMENT = 0;
    private static final int TAB_SYSTEM = 1;

    @Inject
    ISharedPreferences mPreferences;
    @Inject
    GetMsgWithAccountUseCase mGetMsgWithAccountUseCase;

    private FragmentMessageTabBinding binding;
    private String mStartTab;

    /**
     * The no-argument constructor is needed because Android recreates fragments through it.
     */
    public MessageTabFragment() {
    }

    public MessageTabFragment(String startTab) {
        // The start tab is kept in the arguments so it survives recreation, which a plain field
        // would not.
        Bundle args = new Bundle();
        args.putString("msg", startTab);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((MessageTabActivity) requireActivity()).getComponent().inject(this);
        // Without arguments mStartTab is null and the comment tab opens first.
        mStartTab = getArguments() != null ? getArguments().getString("msg") : null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragmentMessageTabBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String language = SpUtil.getInstance(PeldezoApplication.getContext()).getString("ecentime_language");
        // No stored language, or zh, gives the Chinese titles; any other value gives the English
        // ones.
        boolean zh = TextUtils.isEmpty(language) || language.equals("zh");
        String[] titles = zh ? new String[]{"评论", "通知"} : new String[]{"Comments", "Notifications"};
        binding.viewPagerInfo.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Every position but 0 gets a system list; getCount limits the pages to the two
                // titles.
                return position == TAB_COMMENT
                        ? MessageListFragment.newInstance(MessageListFragment.FROM_MESSAGE_TAB)
                        : new SystemMessageListFragment();
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Tabs exist only after setupWithViewPager, so the badges below must be set after it.
        binding.slidingTabs.setupWithViewPager(binding.viewPagerInfo);
        // Only the exact value notif switches tabs; any other start tab keeps comments first.
        if ("notif".equals(mStartTab)) {
            binding.viewPagerInfo.setCurrentItem(TAB_SYSTEM);
        }
        showBadge(TAB_COMMENT, mPreferences.getBoolean("extra_has_unread_notif", false));
        showBadge(TAB_SYSTEM, mPreferences.getBoolean("extra_has_unread", false));
    }

    /**
     * Comment tab: red dot while unread comments remain; the Me tab is told too.
     */
    public void updateNotif(boolean hasUnread) {
        // Saved so the dot is redrawn from preferences the next time the view is created.
        mPreferences.putBoolean("extra_has_unread_notif", hasUnread);
        showBadge(TAB_COMMENT, hasUnread);
        // The event carries the comment flag first and the stored system flag second.
        BusProvider.get().post(new UpdateNotifEvent(hasUnread, mPreferences.getBoolean("extra_has_unread", false)));
    }

    /**
     * System tab: asks the server again which system messages are unread, then updates the dots.
     */
    public void updateSystemNotif() {
        mGetMsgWithAccountUseCase.execute(new DefaultSubscriber() {
            @Override
            public void onCompleted() {
                // Read only after the request completes, so it reflects what the preferences hold
                // at that moment.
                boolean hasUnreadSystem = mPreferences.getBoolean("extra_has_unread", false);
                showBadge(TAB_SYSTEM, hasUnreadSystem);
                BusProvider.get().post(new UpdateNotifEvent(
                        mPreferences.getBoolean("extra_has_unread_notif", false), hasUnreadSystem));
            }
        });
    }

    private void showBadge(int tabIndex, boolean visible) {
        // Callbacks can arrive after onDestroyView, when binding is null.
        if (binding == null) {
            return;
        }
        TabLayout.Tab tab = binding.slidingTabs.getTabAt(tabIndex);
        if (tab == null) {
            return;
        }
        // A red dot as the tab's icon (Material badges need a Material theme, which the app's is not).
        tab.setIcon(visible ? androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.red_ovel) : null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the views.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The use case is stopped in onDestroy, not onDestroyView, so its callback may still run
        // without a view, which showBadge guards against.
        mGetMsgWithAccountUseCase.unsubscribe();
    }
}
