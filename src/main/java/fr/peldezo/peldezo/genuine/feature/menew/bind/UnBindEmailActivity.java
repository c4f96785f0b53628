/*
 * Hosts a single UnBindEmailfragment built from the launching intent's extras: title, email
 * ("msg"), host, token and an unbind type. The header shows the title, hides the back arrow and
 * finishes the activity on close. onDestroy cancels OkGo requests tagged "binding_remove_url".
 */
package fr.peldezo.peldezo.genuine.feature.menew.bind;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lzy.okgo.OkGo;

import fr.peldezo.peldezo.databinding.ActivityBindBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.feature.menew.bind.fragment.UnBindEmailfragment;
import fr.peldezo.peldezo.genuine.navigation.Navigator;

public class UnBindEmailActivity extends BaseActivity {

    private ActivityBindBinding binding;
    private UnBindEmailfragment UnBindEmailFragment;
    private Fragment currentFragment;
    private String host,token;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityBindBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initView();

    }

    private void initView() {

        String title=getIntent().getStringExtra("title");
        String email=getIntent().getStringExtra("msg");
        host=getIntent().getStringExtra("host");
        token=getIntent().getStringExtra("token");
        // When the intent has no "type" extra, the fragment is built with type 1.
        int unbind_type=getIntent().getIntExtra("type",1);

        binding.ivBack.setVisibility(View.INVISIBLE);
        binding.tvTitle.setText(title);
        binding.ivClose.setOnClickListener(clickListener->{
            finish();
        });

        // Assigns a new Navigator here, replacing whatever value mNavigator held before.
        mNavigator = new Navigator();
        UnBindEmailFragment = new UnBindEmailfragment(unbind_type,email,host,token);
        // currentFragment and the fragment field both point at the one fragment this activity ever
        // adds.
        currentFragment = UnBindEmailFragment;
        addFragment(UnBindEmailFragment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // OkGo's cancelTag stops requests started under this tag, so none keep running for an
        // activity that is finishing.
        OkGo.getInstance().cancelTag("binding_remove_url");
    }
}
