/*
 * Activity for the user's own public tests. onCreate inflates the binding and then calls initView.
 * initView adds a single PublicTestMyTestListFragment, records it as the current fragment, sets
 * the title and makes the toolbar's back button close the activity. onDestroy cancels in-flight
 * OkGo requests by tag.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lzy.okgo.OkGo;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.ActivityMypublicTestBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.navigation.Navigator;
import fr.peldezo.peldezo.view.NoDoubleClickListener;
import androidx.appcompat.widget.Toolbar;
import butterknife.BindView;

public class PublicTestMyTestActivity extends BaseActivity {
    // Views bound by PublicTestMyTestActivity$$ViewBinder (ButterKnife).
    @BindView(R.id.toolbar)
    Toolbar mToolbar;


    private ActivityMypublicTestBinding binding;

    private PublicTestMyTestListFragment publicTestMyTestListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMypublicTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // This listener is replaced in initView by a plain lambda that also calls finish().
        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        initView();
    }
    private Fragment currentFragment;

    private void initView() {
        // mNavigator is not declared in this class; it is a field inherited from BaseActivity.
        mNavigator = new Navigator();

        publicTestMyTestListFragment = new PublicTestMyTestListFragment();
        currentFragment = publicTestMyTestListFragment;
        // addFragment is inherited from BaseActivity.
        addFragment(publicTestMyTestListFragment);
        setToolbarTitle(R.string.Mypublic_title_message);

        binding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling by tag stops these requests from delivering results after the activity is
        // gone; the strings must exactly match the tags set on the requests.
        OkGo.getInstance().cancelTag("public_test_testin_receive_id");
        OkGo.getInstance().cancelTag("public_test_testin_mylist_type");
        OkGo.getInstance().cancelTag("public_test_testin_mylist_type_from_lastId");
        OkGo.getInstance().cancelTag("public_test_my_test_testin_mylist_type_1");
    }
}
