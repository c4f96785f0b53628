/*
 * Screen for editing the user's city. It shows the stored city loaded by the presenter and, when
 * Done is pressed, sends the field's text to the presenter to save. Unlike the birthday screen,
 * the text in the field is the value that gets saved, so no other place holds it. After a
 * successful save it returns RESULT_OK and closes.
 */
package fr.peldezo.peldezo.genuine.feature.profile.me.city;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.peldezo.domain.bean.MeUserBean;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.ActivityEditCityBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.UserComponent;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import javax.inject.Inject;

public class EditCityActivity extends BaseActivity implements EditCityContract.View {

    @Inject
    EditCityPresenter mPresenter;

    private ActivityEditCityBinding binding;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, EditCityActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditCityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // Injection comes first because mPresenter is null until this call.
        UserComponent.Initializer.init(getApplicationComponent(),
                getActivityModule()).inject(this);
        // Attached before getLocalMe so that its callback can reach showUser.
        mPresenter.subscribe(this);
        bindPresenter(mPresenter);

        mPresenter.getLocalMe();

        binding.vDoneTv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // There is no empty check here, so a cleared field sends an empty string to the
                // presenter.
                mPresenter.edit(binding.city.getText().toString());
            }
        });

        // Only the text is cleared, and nothing is saved until Done is pressed.
        binding.clear.setOnClickListener(l->{
            binding.city.setText("");
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        setToolbarTitle(R.string.profile_edit_city);
    }

    @Override
    public void showUser(MeUserBean me) {
        // Overwrites the field with the stored city when the load delivers, including any text
        // typed before it arrived.
        binding.city.setText(me.getCity());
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
        Toast.makeText(this, R.string.error_general, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
