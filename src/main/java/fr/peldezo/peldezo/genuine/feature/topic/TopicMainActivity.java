/*
 * Opens the topic screen for the topic id carried in its intent. getCallingIntent packs the id and
 * the caller's origin, and onCreate builds a TreasureComponent from the application component and
 * activity module. On a fresh start only, onCreate then adds a TopicListFragment for that id.
 * onDestroy cancels three tagged OkGo requests.
 */
package fr.peldezo.peldezo.genuine.feature.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lzy.okgo.OkGo;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.TreasureComponent;

/**
 * Topic screen: hosts TopicListFragment for the topic "id"; getCallingIntent targets this class.
 */
public class TopicMainActivity extends BaseActivity {

    /**
     * Built in onCreate and null before it; getTreasureComponent hands it to hosted fragments.
     */
    TreasureComponent mTreasureComponent;

    public static Intent getCallingIntent(Context context, int id, String from) {
        Intent callingIntent = new Intent(context, TopicMainActivity.class);
        callingIntent.putExtra("id", id);
        // onCreate here reads only "id"; "extra_from" travels with the intent for other readers.
        callingIntent.putExtra("extra_from", from);
        return callingIntent;
    }

    public TreasureComponent getTreasureComponent() {
        return mTreasureComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_empty);

        mTreasureComponent = TreasureComponent.Initializer.init(getApplicationComponent(),
                getActivityModule());

        // Without an "id" extra the fragment is created for -1.
        int id = getIntent().getIntExtra(
                "id",
                -1);

        // After a restore the framework re-adds the saved fragment, so adding again would stack a
        // second copy.
        if (savedInstanceState == null) {
            addFragment(TopicListFragmentBuilder.newTopicListFragment(id));
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels by tag, so only requests started with these exact tags are affected.
        OkGo.getInstance().cancelTag("bottom_dialog_binding_sendAuth_mobile");
        OkGo.getInstance().cancelTag("bottom_dialog_binding_verifyCode_mobile_code");
        OkGo.getInstance().cancelTag("bottom_dialog_binding_info");
    }
}
