/*
 * Screen for editing the user's birthday. It loads the stored birthday through the injected
 * presenter, lets the user pick a past date or clear it, and hands the choice back to the
 * presenter to save. The presenter keeps the chosen date in its mSelectDate field, and this
 * activity also writes that field directly when clearing. The shown text only reflects that value.
 * After a successful save the screen returns RESULT_OK and closes.
 */
package fr.peldezo.peldezo.genuine.feature.profile.me.birthday;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.ActivityEditBirthdayBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.UserComponent;
import fr.peldezo.peldezo.util.DateUtil;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * Serves both as the presenter's view and as the date picker's callback, so picked dates arrive in
 * onDateSet.
 */
public class EditBirthdayActivity extends BaseActivity implements EditBirthdayContract.View, DatePickerDialog.OnDateSetListener {

    /**
     * Filled by the UserComponent injection in onCreate and null before that call.
     */
    @Inject
    EditBirthdayPresenter mPresenter;

    private ActivityEditBirthdayBinding binding;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, EditBirthdayActivity.class);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditBirthdayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        // Injection has to run before the presenter is used below, since mPresenter is only set by
        // this call.
        UserComponent.Initializer.init(getApplicationComponent(),
                getActivityModule()).inject(this);
        // The view is attached before getLocalMe so that the load callback has a view to call
        // showUser on.
        mPresenter.subscribe(this);
        bindPresenter(mPresenter);

        mPresenter.getLocalMe();

        binding.vDoneTv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // An empty field means no date, whether cleared or never set, so saving is refused
                // with a toast and edit is not called.
                if (TextUtils.isEmpty(binding.name.getText().toString())) {
                    Toast.makeText(EditBirthdayActivity.this,
                            getResources().getString(R.string.fragment_me_new_text_622),
                            Toast.LENGTH_SHORT).show();
                } else {
                    mPresenter.edit();
                }
            }
        });

        // Clearing resets both the text and the presenter's date to 0, which showUser treats as no
        // birthday, so the Done check then blocks saving.
        binding.clear.setOnClickListener(l->{
            binding.name.setText("");
            mPresenter.mSelectDate = 0;
        });

        binding.name.setOnClickListener(l->{
            // The picker opens on today, and setMaxDate(now) keeps future dates out of reach.
            Calendar now = Calendar.getInstance();
            DatePickerDialog datePickerDialog = DatePickerDialog
                    .newInstance(this, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
            datePickerDialog
                    .setMaxDate(now);
            datePickerDialog.show(getSupportFragmentManager(), "Datepickerdialog");
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        setToolbarTitle(R.string.profile_edit_birthday);
    }

    @Override
    public void showUser(long birthday) {
        // 0 stands for no birthday and is shown as an empty field.
        if (birthday == 0) {
            binding.name.setText("");
        } else {
            binding.name.setText(DateUtil.getDate(this, birthday, true, false));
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
        Toast.makeText(this, R.string.error_general, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // getInstance starts from the current moment and set changes only the date, so the current
        // time of day stays in the millis. monthOfYear goes into Calendar.set unchanged, so it is
        // zero-based: (1990, 2, 5) is 5 March 1990.
        Calendar date = Calendar.getInstance();
        date.set(year, monthOfYear, dayOfMonth);
        mPresenter.selectDate(date.getTimeInMillis());
    }
}
