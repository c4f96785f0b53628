/*
 * Lets the user edit a profile synopsis. On creation the activity injects its presenter, attaches
 * itself as the presenter's view and asks for the locally stored user, whose tag description fills
 * the text box. A text watcher keeps a length counter and a newline count up to date, and the
 * newline count decides whether the keyboard's done, send or enter actions are reported as
 * handled. Tapping the done label sends the current text through the presenter, which answers with
 * loading, error or success callbacks; success returns RESULT_OK to the caller and closes the
 * screen.
 */
package fr.peldezo.peldezo.genuine.feature.profile.me.synopsis;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import com.peldezo.domain.bean.MeUserBean;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.ActivityEditSynopsisBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.UserComponent;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class EditSynopsisActivity extends BaseActivity implements EditSynopsisContract.View {
    private static final String TAG = "EditSynopsisActivity";
    @Inject
    EditSynopsisPresenter mPresenter;
    private ActivityEditSynopsisBinding binding;

    public EditSynopsisActivity() {
    }

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, EditSynopsisActivity.class);
    }

    private int mNumber;
    /**
     * Number of newline characters in the current text, set when the user is shown and after every
     * edit; the editor action listener reads it.
     */
    private int mHHNum = 0;

    @Override
    public void showUser(MeUserBean meUserBean) {
        // Counts newlines before setText, and setText also fires the text watcher, which recounts
        // from the same text and refreshes the counter.
        mHHNum = countStr(meUserBean.getTagDescription(), "\n");
        binding.vEditTextSynopsisEt.setText(meUserBean.getTagDescription());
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
        Toast.makeText(this, "网络问题", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorGeneral() {
        Toast.makeText(this, R.string.error_general, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditSynopsisBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                finish();
            }
        });

        // Injection must run before the presenter is used below, because mPresenter stays null
        // until this call fills it.
        UserComponent.Initializer.init(getApplicationComponent(),
                getActivityModule())
                .inject(this);

        // The view is attached before getLocalMe so the presenter has a view to call back into
        // when the user arrives.
        mPresenter.subscribe(this);
        bindPresenter(mPresenter);
        mPresenter.getLocalMe();

        binding.vTextChangeTv.setText("0/57");
        binding.vEditTextSynopsisEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mNumber = s.length();
                mHHNum = countStr(s.toString(), "\n");
                binding.vTextChangeTv.setText(mNumber + "/57");
                // Lengths up to 57 use color_666666 and 58 or more use color_f04438; for example
                // 57 characters shows "57/57" in the first color and 58 shows "58/57" in the
                // second.
                if (0 == mNumber || mNumber < 58) {
                    binding.vTextChangeTv.setTextColor(getResources().getColor(R.color.color_666666));
                } else {
                    binding.vTextChangeTv.setTextColor(getResources().getColor(R.color.color_f04438));
                }
            }
        });
        // Reports the action as handled only once the text holds more than one newline: done and
        // send need just that, while any other action also needs an enter key-down event. With
        // "a\nb\nc" (two newlines) enter is consumed; with "a\nb" it is not.
        binding.vEditTextSynopsisEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_DONE && actionId != EditorInfo.IME_ACTION_SEND) {
                return event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction() && mHHNum > 1;
            } else return mHHNum > 1;
        });
        binding.vDoneTv.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                mPresenter.edit(binding.vEditTextSynopsisEt.getText().toString());
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        setToolbarTitle(R.string.profile_edit_synopsis);
    }

    /**
     * 统计字符串中某子串所在个数
     */
    private int countStr(String text, String target) {
        // The target is compiled as a regular expression, so a literal newline matches itself;
        // matches do not overlap, and the text must not be null.
        Pattern p = Pattern.compile(target);
        Matcher m = p.matcher(text);
        int count = 0;
        while (m.find()) {
            count++;
        }
        return count;
    }
}
