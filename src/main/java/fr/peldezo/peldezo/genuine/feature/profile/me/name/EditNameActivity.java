/*
 * Edits the user's nickname in two network steps. onCreate injects the presenter, loads the stored
 * user into the text field and remembers the name as oldName, then wires a remaining-characters
 * counter, a clear button and the Done button. Done checks the text locally and then asks
 * EditNameVerifyPresenter to check it on the server. nickNameVerify receives the answer, and code
 * 0 hands the name to EditNamePresenter, whose success returns RESULT_OK and closes the screen. A
 * 409 from saving shows the conflict message; other failures show the general text or the text the
 * server supplied.
 */
package fr.peldezo.peldezo.genuine.feature.profile.me.name;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.peldezo.data.content.SharedPreferencesImpl;
import com.peldezo.domain.bean.MeUserBean;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.ActivityEditNameBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.UserComponent;
import fr.peldezo.peldezo.genuine.utils.ToastUtils;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import javax.inject.Inject;

public class EditNameActivity extends BaseActivity implements EditNameContract.View, EditNameVerifyUi {
    private static final String TAG = "EditNameActivity";

    private ActivityEditNameBinding binding;

    @Inject
    EditNamePresenter mPresenter;

    /**
     * Created by hand in onCreate, not injected; its pending request is cancelled before each new
     * check and again in onDestroy.
     */
    private EditNameVerifyPresenter mEditNameVerifyPresenter;

    /** The nickname sent for server verification; this is the one saved when it is accepted. */
    private String pendingNickname;

    public static Intent getCallingIntent(Context content) {
        return new Intent(content, EditNameActivity.class);
    }

    /**
     * Name loaded by showUser; Done rejects input equal to it. It stays null until the stored user
     * arrives.
     */
    private String oldName;

    @Override
    public void showUser(MeUserBean user) {
        binding.name.setText(user.getName());
        oldName = user.getName();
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
    public void showErrorConflict() {
        Toast.makeText(EditNameActivity.this,R.string.error_conflict_name,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorGeneral() {
        Toast.makeText(EditNameActivity.this, R.string.error_general, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityEditNameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        // Injection must come before subscribe and getLocalMe, since mPresenter is null until
        // inject runs.
        mEditNameVerifyPresenter = new EditNameVerifyPresenter(this);
        UserComponent.Initializer.init(getApplicationComponent(), getActivityModule()).inject(this);
        mPresenter.subscribe(this);
        bindPresenter(mPresenter);

        mPresenter.getLocalMe();

        binding.name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows 12 minus the current length and is not clamped: 10 characters
                // show 2, and 14 characters show -2.
                int maxLength = 12;
                binding.vEditNumTv.setText(String.valueOf(maxLength - s.length()));
            }
        });

        binding.clear.setOnClickListener(view -> binding.name.setText(""));

        binding.vDoneTv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                int length = binding.name.getText().length();
                String nickname = binding.name.getText().toString();
                // The checks run in order: empty, longer than 12, then unchanged from oldName. For
                // example, 'Alex' while oldName is 'Alex' only gets the same-name toast. Lengths
                // count the UTF-16 units of the text.
                if (length < 1) {
                    Toast.makeText(EditNameActivity.this, R.string.edit_name_error_empty, Toast.LENGTH_SHORT).show();
                } else if (length > 12) {
                    Toast.makeText(EditNameActivity.this, R.string.edit_name_error_length, Toast.LENGTH_SHORT).show();
                } else if (nickname.equals(oldName)) {
                    Toast.makeText(EditNameActivity.this, R.string.edit_name_same_old, Toast.LENGTH_SHORT).show();
                } else {
                    // The host comes from the private 'save' preferences and the token from
                    // SharedPreferencesImpl; both are read again on every click.
                    SharedPreferences save = getSharedPreferences("save", Context.MODE_PRIVATE);
                    String host = save.getString("host", "");
                    SharedPreferencesImpl preferencesImpl = new SharedPreferencesImpl(EditNameActivity.this);
                    String token = preferencesImpl.getString("token", "");
                    // Cancelling first drops any earlier check still in flight under the same tag,
                    // so only the latest request can call back with a code.
                    EditNameActivity.this.mEditNameVerifyPresenter.cancelTag();
                    pendingNickname = nickname;
                    EditNameActivity.this.mEditNameVerifyPresenter.verifyNickName(host, nickname, token);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        setToolbarTitle(R.string.profile_edit_name);
    }

    @Override
    public void nickNameVerify(int code, String data) {
        // Code 0 means the server accepted the name; the name that was sent for the check is saved,
        // not the field's current text.
        if (code == 0) {
            mPresenter.edit(pendingNickname);
        } else {
            // Any non-zero code shows the server's data text as the message.
            ToastUtils.showShort(this, data);
        }
    }

    @Override
    public void fail(String data) {
        ToastUtils.showShort(this, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any nickname check still pending under its tag once the screen is destroyed.
        mEditNameVerifyPresenter.cancelTag();
    }

}
