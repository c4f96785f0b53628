/*
 * Hosts the comment message list in an empty container layout and builds the MessageComponent that
 * its fragment reads through getComponent.
 */
package fr.peldezo.peldezo.genuine.feature.message.comment;

import android.os.Bundle;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.MessageComponent;

/**
 * Screen holding only the comment message list; builds the MessageComponent its fragment gets
 * from getComponent().
 */
public class MessageListActivity extends BaseActivity {

    private MessageComponent mMessageComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);
        // Rebuilt on every create, recreation included, and assigned before the fragment is added.
        mMessageComponent = MessageComponent.Initializer.init(getApplicationComponent(), getActivityModule());
        // Only on a fresh start: after recreation the fragment manager restores the earlier
        // fragment, so adding again would stack a second list.
        if (savedInstanceState == null) {
            addFragment(MessageListFragment.newInstance(MessageListFragment.FROM_MESSAGE_LIST));
        }
        setToolbarTitle(R.string.nav_title_message);
    }

    public MessageComponent getComponent() {
        return mMessageComponent;
    }
}
