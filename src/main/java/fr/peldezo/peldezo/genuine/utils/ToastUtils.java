/*
 * Shows short messages either as plain system toasts or through the app's own layout centred on
 * screen; showCustom holds the shared steps for the custom kind, and its two public wrappers only
 * fix the duration.
 */
package fr.peldezo.peldezo.genuine.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import fr.peldezo.peldezo.databinding.ToastCustomBinding;

/**
 * Toasts: plain system toasts (showShort, showLong, show) and the app's own centred toast layout
 * (showToastWithShort, showToastWithLong).
 */
public class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, CharSequence message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void show(Context context, CharSequence message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static void showToastWithShort(Context context, CharSequence message) {
        showCustom(context, message, Toast.LENGTH_SHORT);
    }

    public static void showToastWithLong(Context context, CharSequence message) {
        showCustom(context, message, Toast.LENGTH_LONG);
    }

    private static void showCustom(Context context, CharSequence message, int duration) {
        // Each call inflates a fresh layout with no parent and builds a new Toast, so nothing is
        // reused between toasts.
        ToastCustomBinding binding = ToastCustomBinding.inflate(LayoutInflater.from(context));
        binding.toastCustomTv.setText(message);
        Toast toast = new Toast(context);
        toast.setView(binding.getRoot());
        toast.setDuration(duration);
        // Zero offsets keep the toast at the exact centre instead of the system's default
        // placement.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
