/*
 * Hosts a GzFragment in the frame and links the follow icon to GzSettingActivity; it makes no
 * requests, so both reply hooks are empty.
 */
package fr.peldezo.peldezo.activity.guanzhu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import fr.peldezo.peldezo.databinding.ActivityGzBinding;
import fr.peldezo.peldezo.fragment.GzFragment;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import org.json.JSONObject;

public class GzActivity extends BaseRequseBarActivity {

    private ActivityGzBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityGzBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        setToolbarTitle("");
         // Adding the fragment only on a fresh start keeps a restored instance from stacking a
         // second copy over the one the fragment manager recreates.
         if (savedInstanceState == null) {
             getSupportFragmentManager().beginTransaction().add(binding.fl.getId(), new GzFragment()).commitAllowingStateLoss();
         }
        binding.ivGuanZhu.setOnClickListener(v -> {
            startActivity(new Intent(this, GzSettingActivity.class));
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(JSONObject jsonObject, int num) {

    }

    @Override
    public void onFail(int num) {

    }
}
