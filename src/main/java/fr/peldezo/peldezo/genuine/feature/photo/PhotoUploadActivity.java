/*
 * Hosts the photo upload fragment in an empty container layout, building a PhotoComponent from the
 * application component and activity module that the fragment fetches through getPhotoComponent.
 */
package fr.peldezo.peldezo.genuine.feature.photo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.core.BaseActivity;
import fr.peldezo.peldezo.genuine.dagger.component.PhotoComponent;

/**
 * Tip-off screen: a photo and its description sent to the editors (PhotoUploadFragment). Builds
 * the PhotoComponent its fragment gets from getPhotoComponent().
 */
public class PhotoUploadActivity extends BaseActivity {

    private PhotoComponent mPhotoComponent;

    /**
     * Carries no extras, so the screen needs nothing from its caller.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, PhotoUploadActivity.class);
    }

    /**
     * Null until onCreate has run.
     */
    public PhotoComponent getPhotoComponent() {
        return mPhotoComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty);
        mPhotoComponent = PhotoComponent.Initializer.init(getApplicationComponent(), getActivityModule());
        // Skipped after recreation, where the fragment manager restores the earlier fragment, so
        // no second upload form is stacked.
        if (savedInstanceState == null) {
            addFragment(new PhotoUploadFragment());
        }
    }
}
