/*
 * A loading dialog using the CustomProgressDialog style and the yfq_loading_dialog layout; it
 * ignores back presses and outside touches, so the code that shows it must also dismiss it.
 */
package fr.peldezo.peldezo.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import fr.peldezo.peldezo.R;

public class YfqLoadingDialog extends Dialog {

    private Context context;

    public YfqLoadingDialog(Context context) {
        super(context, R.style.CustomProgressDialog);
        setContentView(R.layout.yfq_loading_dialog);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);

    }

}
