/*
 * Builds and runs a three-slide onboarding screen on the AppIntro library and decides where the
 * user goes when it closes. getCallingIntent stores a flag in the launch Intent. onCreate adds the
 * slides and sets colours and button labels. Skip, Done and Back all end in quit, which reads that
 * flag back to choose between opening HomeActivity and simply finishing.
 */
package fr.peldezo.peldezo.genuine.feature.intro;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.github.paolorotolo.appintro.AppIntro;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.HomeActivity;

public class IntroActivity extends AppIntro {

	/**
	 * Intent extra key shared by getCallingIntent, which writes it, and quit, which reads it.
	 */
	private static final String EXTRA_FROM_NEW_FEATURE = "extra_from_new_feature";

	public IntroActivity() {
	}

	/**
	 * Pass false for a first-run intro so that closing it opens the home screen; pass true to only
	 * finish and return to the caller.
	 */
	public static Intent getCallingIntent(final Context context, final boolean fromNewFeature) {
		final Intent intent = new Intent(context, IntroActivity.class);
		intent.putExtra(EXTRA_FROM_NEW_FEATURE, fromNewFeature);
		return intent;
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Slides appear in the order they are added, so this order is the order the user pages
		// through them.
		addSlide(IntroFragmentBuilder.newIntroFragment(R.layout.fragment_intro_1));
		addSlide(IntroFragmentBuilder.newIntroFragment(R.layout.fragment_intro_2));
		addSlide(IntroFragmentBuilder.newIntroFragment(R.layout.fragment_intro_3));

		setIndicatorColor(Color.BLACK, ContextCompat.getColor(this, R.color.jumbo));
		setSeparatorColor(Color.TRANSPARENT);

		setColorSkipButton(ContextCompat.getColor(this, R.color.scarpa_flow));
		setColorDoneText(ContextCompat.getColor(this, R.color.scarpa_flow));

		setNextArrowColor(ContextCompat.getColor(this, R.color.scarpa_flow));
		setSkipText(getString(R.string.intro_skip));
		setDoneText(getString(R.string.intro_done));
	}

	@Override
	public void onSkipPressed(final Fragment currentFragment) {
		super.onSkipPressed(currentFragment);
		quit();
	}

	@Override
	public void onDonePressed(final Fragment currentFragment) {
		super.onDonePressed(currentFragment);
		quit();
	}

	/**
	 * Back gets the same exit path as Skip and Done, so leaving by any route applies the same
	 * home-screen choice.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		quit();
	}

	// Opens the home screen unless the intro was shown as a new-feature tour
	private void quit() {
		// The default is true, so an Intent built without getCallingIntent never opens
		// HomeActivity. For example, getCallingIntent(ctx, false) reads false here, starts
		// HomeActivity and then finishes.
		if (!getIntent().getBooleanExtra(EXTRA_FROM_NEW_FEATURE, true)) {
			startActivity(new Intent(this, HomeActivity.class));
		}
		finish();
	}
}
