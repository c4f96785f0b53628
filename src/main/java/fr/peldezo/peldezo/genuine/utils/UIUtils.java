/*
 * Reads sizes from the display metrics of a context or of the system resources, converts dp to
 * pixels, shows or hides the soft keyboard through InputMethodManager, reads the API host from the
 * application component, and computes distances and rounded strings.
 */
package fr.peldezo.peldezo.genuine.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.math.BigDecimal;
import java.math.RoundingMode;

import fr.peldezo.peldezo.PeldezoApplication;

/**
 * Screen sizes, dp conversion, soft keyboard and small number helpers.
 */
public class UIUtils {

    /**
     * Scales the angular distance in radians to meters.
     */
    private static final double EARTH_RADIUS_METERS = 6378137.0;

    private UIUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Reads the system resources' display metrics rather than those of a given context, so no
     * context is needed.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int convertDpToPx(Context context, int dp) {
        // The cast truncates: 3 dp at density 2.625 gives 7.875, returned as 7.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Base url of the API host the app talks to (images of the shop pages are relative to it).
     */
    public static String getHost(Activity activity) {
        // Requires the activity's application to be a PeldezoApplication, or the cast throws
        // ClassCastException.
        return ((PeldezoApplication) activity.getApplication()).getApplicationComponent().apiEndpoint().host;
    }

    public static void openKeyboard(EditText editText, Context context) {
        // Focus is requested first so the keyboard has a view to type into.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            // With nothing focused, the decor view still supplies the window token that the hide
            // call needs.
            focus = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /**
     * Distance in meters between two points given as latitude/longitude in degrees (haversine).
     */
    public static double DistanceOfTwoPoints(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = radLat1 - radLat2;
        double b = Math.toRadians(lng1) - Math.toRadians(lng2);
        // Worked case: one degree of longitude along the equator gives s = π/180 ≈ 0.017453 rad,
        // so the result is about 111,319 m.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        return s * EARTH_RADIUS_METERS;
    }

    /**
     * The value rounded half-up to one decimal, e.g. 2.345 gives "2.3".
     */
    public static String formatDecimalOne(double value) {
        // valueOf works from the double's decimal string form, so 2.35 is read as exactly 2.35 and
        // becomes "2.4"; toPlainString avoids exponent notation.
        return BigDecimal.valueOf(value).setScale(1, RoundingMode.HALF_UP).toPlainString();
    }
}
