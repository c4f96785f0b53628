/*
 * Hosts the message screen. onCreate inflates the empty-tab layout and makes the toolbar's back
 * arrow finish the screen. It then builds the MessageComponent from the application component and
 * activity module, and adds a MessageTabFragment that gets the "msg" intent extra as its start
 * tab. The component is kept for getComponent. The toolbar title is set again on every resume, and
 * onStart closes the screen whenever Constants.toHd is true.
 */
package fr.peldezo.peldezo.genuine.feature.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.databinding.ActivityEmptyTabBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.MessageComponent;
import fr.peldezo.peldezo.util.Constants;
import fr.peldezo.peldezo.view.NoDoubleClickListener;

public class MessageTabActivity extends BaseActivity{

    private MessageComponent mMessageComponent;
    private String mStartTab;

    private ActivityEmptyTabBinding binding;

    /**
     * Builds an explicit intent with no extras, so the "msg" extra read in onCreate is null unless
     * the caller adds it.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, MessageTabActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEmptyTabBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });

        mMessageComponent = MessageComponent.Initializer.init(getApplicationComponent(), getActivityModule());
        mStartTab = getIntent().getStringExtra("msg");
        // The fragment is added only when there is no saved state, so a recreated activity gets no
        // second copy beside the restored one.
        if (savedInstanceState == null) {
            addFragment(new MessageTabFragment(mStartTab));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setToolbarTitle(R.string.nav_title_message);
    }

    public MessageComponent getComponent() {
        return mMessageComponent;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (Constants.toHd){
            finish();
        }
    }
}
