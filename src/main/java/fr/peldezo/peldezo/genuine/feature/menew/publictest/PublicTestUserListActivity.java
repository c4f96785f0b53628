/*
 * Screen that lists the users of one public test, selected by the id and type passed in the
 * intent. On creation it reads the host from the "save" preferences and asks
 * PublicTestUserListPresent to fetch the list. The presenter answers asynchronously through
 * UserList or fail, which toggle the empty label and the report row and fill the RecyclerView.
 * Destroying the screen cancels requests by the same tag the presenter puts on its request.
 */
package fr.peldezo.peldezo.genuine.feature.menew.publictest;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lzy.okgo.OkGo;
import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.adapter.search.PublicTestUserListAdapter;
import fr.peldezo.peldezo.databinding.ActivityPublictestUserlistBinding;
import fr.peldezo.peldezo.entity.res.PublicTestUser;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.util.List;

import javax.inject.Inject;
import androidx.appcompat.widget.Toolbar;
import butterknife.BindView;

public class PublicTestUserListActivity extends BaseActivity implements PublicTestUserListUi {
    // Views bound by PublicTestUserListActivity$$ViewBinder (ButterKnife).
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    private ActivityPublictestUserlistBinding binding;
    private String token;
    private long id;
    private int type;
    private String host;
    private SharedPreferences sps;
    private PublicTestUserListPresent mpresent;
    private PublicTestUserListAdapter publicTestUserListAdapter;
    private List<PublicTestUser.UserListBean> UserList;
    @Inject
    ISharedPreferences mPreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(PublicTestUserListActivity.this);
        binding=ActivityPublictestUserlistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });
        initView();
    }

    private void initView() {
        // Missing extras default to 0, and a type other than 1, 2 or 3 leaves the toolbar title
        // unchanged.
        id=getIntent().getLongExtra("id",0);
        type=getIntent().getIntExtra("type",0);
        sps =getSharedPreferences("save", Context.MODE_PRIVATE);
        // The request URL is built by plain concatenation, so with the empty default it becomes
        // the bare relative path.
        host= sps.getString("host", "");
        ISharedPreferences sp=new SharedPreferencesImpl(this);
        token = sp.getString("token", "");
        mpresent=new PublicTestUserListPresent(this);
        // The fetch runs asynchronously, so the title chosen below is already set before any
        // result or failure arrives.
        mpresent.getPublicTestUserList(host,type,id);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
        // Types 2 and 3 share one title string, while type 1 uses another.
        if(type==2){
            setToolbarTitle(getString(R.string.fragment_me_new_text_321));
        }else if(type==1){
            setToolbarTitle(getString(R.string.fragment_me_new_text_322));
        }else if(type==3){
            setToolbarTitle(getString(R.string.fragment_me_new_text_321));
        }
    }

    @Override
    public void fail(String message) {
        // A failure only reveals the empty label; the message is not shown and the report row
        // keeps whatever visibility it had.
        binding.tvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void UserList(PublicTestUser publicTestUser) {
        // The report row becomes visible only when the type is 2 and the list is non-empty.
        if(publicTestUser.getUserList().isEmpty()){
            binding.tvEmpty.setVisibility(View.VISIBLE);
            binding.llReport.setVisibility(View.GONE);
        }else{
            binding.tvEmpty.setVisibility(View.GONE);
            if(type==2){
                binding.llReport.setVisibility(View.VISIBLE);
            }else{
                binding.llReport.setVisibility(View.GONE);
            }
        }
        binding.textOne.setText(publicTestUser.getOneText());
        binding.textTwo.setText(publicTestUser.getTwoText());
        UserList=publicTestUser.getUserList();
        // A new adapter is built on every callback, so each result fully replaces what the list
        // showed before.
        publicTestUserListAdapter=new PublicTestUserListAdapter(PublicTestUserListActivity.this, R.layout.item_publicuser_list, UserList);
        // A staggered grid with a single vertical span lays the rows out as a plain vertical list.
        binding.BlackList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.BlackList.setAdapter(publicTestUserListAdapter);
        binding.BlackList.setNestedScrollingEnabled(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The tag must match the string in PublicTestUserListPresent, otherwise an in-flight fetch
        // would not be cancelled when the screen goes away.
        OkGo.getInstance().cancelTag("testin_user_id_type");
    }
}
