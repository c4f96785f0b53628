/*
 * Hosts the favourites tab. onCreate builds a FavoComponent from the application component and
 * activity module, and fragments get it through getComponent. A FavoTabFragment is added only on a
 * fresh start.
 */
package fr.peldezo.peldezo.genuine.feature.favo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.FavoComponent;

public class FavoTabActivity extends BaseActivity {

    FavoComponent mFavoComponent;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, FavoTabActivity.class);
    }

    public FavoComponent getComponent() {
        return mFavoComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty_tab);

        // Must be set before any fragment asks getComponent for it; it is rebuilt on every
        // creation, including after recreation.
        mFavoComponent = FavoComponent.Initializer.init(getApplicationComponent(), getActivityModule(), -1);

        // A null state means a fresh start; on recreation Android restores the earlier fragment,
        // so adding another would duplicate it.
        if (null == savedInstanceState) {
            addFragment(new FavoTabFragment());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on each resume, so the title is restored after returning from another screen.
        setToolbarTitle(R.string.nav_title_favo);
    }
}
