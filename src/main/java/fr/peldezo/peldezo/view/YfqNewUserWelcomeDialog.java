/*
 * Welcome dialog for NewUserActivity that can be closed only through its close icon. Closing calls
 * the activity's backgroundAlpha with 1f before dismissing. It implements UserProtocolUi, but only
 * the failure callback acts, showing the message as a short toast a quarter of the screen height
 * below the top.
 */
package fr.peldezo.peldezo.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.entity.res.ExchangeRule;
import fr.peldezo.peldezo.genuine.feature.menew.UserProtocolUi;
import fr.peldezo.peldezo.genuine.feature.menew.newuser.NewUserActivity;

public class YfqNewUserWelcomeDialog extends Dialog implements View.OnClickListener, UserProtocolUi {

    private final NewUserActivity context;

    public YfqNewUserWelcomeDialog(NewUserActivity context) {
        super(context, R.style.CustomProgressDialog);
        setContentView(R.layout.fragment_new_user_welcome);
        this.context = context;
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        ImageView vCancelImg = findViewById(R.id.cancel);

        vCancelImg.setOnClickListener(this);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();

        if (i == R.id.cancel) {
            // Runs on every close, since back presses and outside touches are disabled and the
            // close icon is the only way out.
            context.backgroundAlpha(1f);
            this.dismiss();
        }
    }

    @Override
    public void getUserRule(ExchangeRule exchangeRule) {

    }

    @Override
    public void fail(String msg) {
            show(msg);
    }

    @Override
    public void getCodeResult(boolean success, String msg) {

    }

    /**
     * Takes a message and shows a toast rather than this dialog; on a display 1600 px tall the
     * toast sits 400 px below the top.
     */
    public  void show(String msg){
        int screenHeight = context.getWindowManager().getDefaultDisplay().getHeight();
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, screenHeight / 4);
        toast.show();
    }
}
