/*
 * Shows the ActivityMypublicTestBinding layout with no data of its own. Its only behaviour is the
 * toolbar navigation button, whose NoDoubleClickListener callback onNoDoubleClick closes the
 * activity.
 */
package fr.peldezo.peldezo.genuine.feature.menew.bind;

import android.os.Bundle;
import android.view.View;

import fr.peldezo.peldezo.databinding.ActivityMypublicTestBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

public class BindActivity extends BaseActivity {

    private ActivityMypublicTestBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMypublicTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
    }
}
