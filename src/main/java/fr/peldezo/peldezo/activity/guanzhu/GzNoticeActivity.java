/*
 * Shows four reminder switches whose states live in the "save" preferences under kg1 to kg4.
 * onCreate reads each saved state, off by default, into a field and sets the switch to match;
 * onClick flips the tapped switch's field, redraws it and saves the new value at once. It makes no
 * requests, so both reply hooks are empty.
 */
package fr.peldezo.peldezo.activity.guanzhu;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.ActivityGzNoticeBinding;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import org.json.JSONObject;

public class GzNoticeActivity extends BaseRequseBarActivity implements View.OnClickListener {

    private ActivityGzNoticeBinding binding;
    /**
     * Each flag mirrors one switch and its saved key; they must stay in step because onClick flips
     * the field, not the switch's own state.
     */
    private boolean isOpen1, isOpen2, isOpen3, isOpen4;
    /**
     * Opens the same "save" file as the inherited sps.
     */
    private SharedPreferences sp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityGzNoticeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        setToolbarTitle("提醒设置");
        sp=getSharedPreferences("save",MODE_PRIVATE);
        binding.ivKg1.setOnClickListener(this);
        binding.ivKg2.setOnClickListener(this);
        binding.ivKg3.setOnClickListener(this);
        binding.ivKg4.setOnClickListener(this);
        // start the toggle state from the saved values so the first tap flips it
        isOpen1=sp.getBoolean("kg1",false);
        isOpen2=sp.getBoolean("kg2",false);
        isOpen3=sp.getBoolean("kg3",false);
        isOpen4=sp.getBoolean("kg4",false);
        if (isOpen1){
            binding.ivKg1.setToggleOn();
        }else {
            binding.ivKg1.setToggleOff();
        }
        if (isOpen2){
            binding.ivKg2.setToggleOn();
        }else {
            binding.ivKg2.setToggleOff();
        }
        if (isOpen3){
            binding.ivKg3.setToggleOn();
        }else {
            binding.ivKg3.setToggleOff();
        }
        if (isOpen4){
            binding.ivKg4.setToggleOn();
        }else {
            binding.ivKg4.setToggleOff();
        }
    }

    @Override
    public void onSuccess(JSONObject jsonObject, int num) {

    }

    @Override
    public void onFail(int num) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.ivKg1){
            isOpen1=!isOpen1;
            if (isOpen1){
                binding.ivKg1.setToggleOn();
            }else {
                binding.ivKg1.setToggleOff();
            }
            // apply writes in the background, so the tap does not wait on disk; the field already
            // holds the new state for the next tap.
            sp.edit().putBoolean("kg1",isOpen1).apply();
        }else if (v.getId()==R.id.ivKg2){
            isOpen2=!isOpen2;
            if (isOpen2){
                binding.ivKg2.setToggleOn();
            }else {
                binding.ivKg2.setToggleOff();
            }
            sp.edit().putBoolean("kg2",isOpen2).apply();
        }else if (v.getId()==R.id.ivKg3){
            isOpen3=!isOpen3;
            if (isOpen3){
                binding.ivKg3.setToggleOn();
            }else {
                binding.ivKg3.setToggleOff();
            }
            sp.edit().putBoolean("kg3",isOpen3).apply();
        }else if (v.getId()==R.id.ivKg4){
            isOpen4=!isOpen4;
            if (isOpen4){
                binding.ivKg4.setToggleOn();
            }else {
                binding.ivKg4.setToggleOff();
            }
            sp.edit().putBoolean("kg4",isOpen4).apply();
        }
    }
}
