package fr.peldezo.peldezo.genuine.feature.debug;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import fr.peldezo.peldezo.genuine.utils.BuildUtils;

/**
 * Debug builds only: shows the API environment in use; a tap switches environment for the next
 * start of the app. Hidden in other builds.
 */
public class EnvironmentButton extends AppCompatButton {

    public EnvironmentButton(Context context) {
        super(context);
    }

    public EnvironmentButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(DebugPresenter presenter) {
        if (!BuildUtils.isDebug()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        setText(presenter.getEnvironmentName());
        setOnClickListener(v -> {
            presenter.switchEnvironment();
            setText(presenter.getEnvironmentName() + " → restart");
        });
    }
}
