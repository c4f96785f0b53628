package fr.peldezo.peldezo.genuine.feature.treasure.post;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import fr.peldezo.peldezo.bean.DraftsBean;
import fr.peldezo.peldezo.databinding.ActivityTreasurePostBinding;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.TreasureComponent;
import fr.peldezo.peldezo.genuine.model.TopicModel;
import fr.peldezo.peldezo.genuine.model.TreasureModel;

/**
 * Screen of the goods post form (PostTreasureFragment): cancel, save as draft, publish. It builds
 * the TreasureComponent the form injects itself from.
 */
public class PostTreasureActivity extends BaseActivity {
    static final String EXTRA_TOPIC = "extra_topic";
    static final String EXTRA_FROM = "extra_from";
    static final String EXTRA_DRAFT = "extra_draft";
    static final String EXTRA_POSITION = "extra_position";
    static final String EXTRA_EDIT = "extra_edit";
    static final String EXTRA_TREASURE = "extra_treasure";

    private TreasureComponent mTreasureComponent;
    private ActivityTreasurePostBinding binding;
    private PostTreasureFragment mFragment;

    /** A new post, optionally in a topic; from names the screen it was opened from. */
    public static Intent getCallingIntent(Context context, TopicModel topic, String from) {
        Intent intent = new Intent(context, PostTreasureActivity.class);
        intent.putExtra(EXTRA_TOPIC, topic);
        intent.putExtra(EXTRA_FROM, from);
        return intent;
    }

    /**
     * A saved draft, at its index in the drafts list; edit tells that the draft belongs to an
     * already published post, which publishing then updates.
     */
    public static Intent getCallingIntent(Context context, DraftsBean draft, int position, boolean edit) {
        Intent intent = new Intent(context, PostTreasureActivity.class);
        intent.putExtra(EXTRA_DRAFT, draft);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_EDIT, edit);
        return intent;
    }

    /** Changes to a published post. */
    public static Intent getCallingIntent(Context context, TreasureModel treasure) {
        Intent intent = new Intent(context, PostTreasureActivity.class);
        intent.putExtra(EXTRA_TREASURE, treasure);
        return intent;
    }

    public TreasureComponent getTreasureComponent() {
        return mTreasureComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTreasurePostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mTreasureComponent = TreasureComponent.Initializer.init(getApplicationComponent(), getActivityModule());

        if (savedInstanceState == null) {
            mFragment = new PostTreasureFragment();
            getSupportFragmentManager().beginTransaction().add(binding.content.getId(), mFragment).commitNow();
        } else {
            mFragment = (PostTreasureFragment) getSupportFragmentManager().findFragmentById(binding.content.getId());
        }
        binding.toolbarCancel.setOnClickListener(v -> finish());
        binding.toolbarSave.setOnClickListener(v -> mFragment.saveDraft());
        binding.toolbarNext.setOnClickListener(v -> mFragment.publish());
    }
}
