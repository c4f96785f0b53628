/*
 * Lets the user pick one of two gender options and saves the choice. onCreate inflates the layout,
 * injects the presenter, attaches itself as the presenter's view and asks for the stored user,
 * whose gender preselects a radio button through showUser. The Done button maps the checked button
 * to a code and hands it to the presenter, which then drives showLoading, hideLoading, showError
 * and success; success returns RESULT_OK to the caller and closes the screen.
 */
package fr.peldezo.peldezo.genuine.feature.profile.me.gender;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.peldezo.domain.bean.MeUserBean;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.ActivityEditGenderBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.UserComponent;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import javax.inject.Inject;

public class EditGenderActivity extends BaseActivity implements EditGenderContract.View {
    @Inject
    EditGenderPresenter mPresenter;

    private ActivityEditGenderBinding binding;

    public static Intent getCallingIntent(Context content) {
        return new Intent(content, EditGenderActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityEditGenderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        // Injection has to come first: mPresenter stays null until this call, so subscribe and
        // getLocalMe below depend on it.
        UserComponent.Initializer.init(getApplicationComponent(), getActivityModule()).inject(this);
        mPresenter.subscribe(this);
        bindPresenter(mPresenter);

        mPresenter.getLocalMe();

        binding.vDoneTv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The M button sends 1 and the F button sends 0; with neither checked nothing is
                // sent and a short toast asks for a choice.
                if (binding.radioM.isChecked()) {
                    mPresenter.edit(1);
                } else if(binding.radioF.isChecked()) {
                    mPresenter.edit(0);
                } else {
                    Toast.makeText(EditGenderActivity.this, "请选择您的性别", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setToolbarTitle(R.string.profile_edit_gender);
    }

    @Override
    public void showUser(MeUserBean user) {
        // Only gender 1 checks M; every other value, 0 included, checks F.
        if (user.getGender() == 1) { // male
            binding.radioM.setChecked(true);
        } else { // female
            binding.radioF.setChecked(true);
        }
    }

    @Override
    public void hideLoading() {
        binding.loading.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        binding.loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        Toast.makeText(EditGenderActivity.this, R.string.error_general, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success() {
        setResult(RESULT_OK);
        finish();
    }
}
