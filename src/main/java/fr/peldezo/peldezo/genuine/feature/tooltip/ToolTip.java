/*
 * Shows a one-time full-screen tutorial image over an activity and records when the user dismisses
 * it. The caller's key is read as a boolean from the application's shared preferences. Nothing is
 * shown if that value is already true or if the activity has no view with id root_view. Otherwise
 * an image filling the root view is added on top of it. A tap removes the image, sets the key to
 * true so it is not shown again, and then calls the optional listener.
 */
package fr.peldezo.peldezo.genuine.feature.tooltip;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.peldezo.domain.content.ISharedPreferences;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.PeldezoApplication;

public class ToolTip {

    /**
     * Preference keys, each marking one tutorial as already seen.
     */
    public static final String TUTO_TREASURE_MAIN   = "tuto_treasure_main";

    public static final String TUTO_TREASURE_TOPIC  = "tuto_treasure_topic";

    public static final String TUTO_TREASURE_UPLOAD = "tuto_treasure_upload";


    /**
     * Same as the four-argument form, with no listener called after dismissal.
     */
    public static void showFullScreen(Activity activity, int layoutId, String tutoKey) {
        showFullScreen(activity, layoutId, tutoKey, null);
    }

    public static void showFullScreen(Activity activity, int layoutId, String tutoKey, View.OnClickListener clickListener) {

        ISharedPreferences sp = ((PeldezoApplication)activity.getApplication()).
                getApplicationComponent().sharedPreferences();

        // A key that was never stored reads as false, so the tutorial shows the first time.
        boolean tooltipDone = sp.getBoolean(tutoKey, false);

        if (tooltipDone) {
            return;
        }

        ViewGroup viewToAdd = activity.findViewById(R.id.root_view);
        if (viewToAdd == null) {
            return;
        }


        if (viewToAdd instanceof ViewGroup) {
            final ViewGroup rootView = viewToAdd;

            final ImageView coverView = new ImageView(activity);
            // layoutId is loaded as an image resource, not inflated as a layout.
            coverView.setImageResource(layoutId);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On Lollipop and later the elevation lifts the cover above sibling views with
                // lower elevation.
                coverView.setElevation(50);
            }
            coverView.setScaleType(ImageView.ScaleType.FIT_XY);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            // Adding at index getChildCount places the cover last, so it draws above the other
            // children.
            rootView.addView(coverView, rootView.getChildCount(), layoutParams);
            coverView.setFitsSystemWindows(false);
            coverView.requestFitSystemWindows();
            coverView.setOnClickListener(v -> {
                rootView.removeView(coverView);
                // The flag is saved only on tap, so the tip appears again if the screen closes
                // before it is dismissed.
                sp.putBoolean(tutoKey, true);
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            });

        }
    }
}
