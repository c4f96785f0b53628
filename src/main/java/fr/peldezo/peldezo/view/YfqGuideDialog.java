/*
 * Shows a new-user guide dialog over HomeActivity that cannot be cancelled; its enter image opens
 * NewUserActivity and its close icon just dismisses it. It also implements UserProtocolUi by
 * building a UserProtocolPresenter with itself as the view. It leaves the rule and code callbacks
 * empty and reports failures as a short toast placed a quarter of the screen height from the top.
 */
package fr.peldezo.peldezo.view;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.activity.HomeActivity;
import fr.peldezo.peldezo.entity.res.ExchangeRule;
import fr.peldezo.peldezo.genuine.feature.menew.UserProtocolPresenter;
import fr.peldezo.peldezo.genuine.feature.menew.UserProtocolUi;
import fr.peldezo.peldezo.genuine.feature.menew.newuser.NewUserActivity;

public class YfqGuideDialog extends Dialog implements View.OnClickListener, UserProtocolUi {

    private HomeActivity context;
    private ImageView cancle;
    private UserProtocolPresenter mPresenter;
    private ImageView iv_enter;

    public YfqGuideDialog(HomeActivity context) {
        super(context, R.style.CustomProgressDialog);
        setContentView(R.layout.fragment_new_user_guide);
        this.context = context;
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // The presenter is kept in a field, but no request is started here, so callbacks arrive
        // only if something else calls it.
        mPresenter = new UserProtocolPresenter(this);
        cancle = findViewById(R.id.cancel);
        iv_enter = findViewById(R.id.iv_enter);
        cancle.setOnClickListener(this);
        iv_enter.setOnClickListener(this);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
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

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.cancel) {
            YfqGuideDialog.this.dismiss();
        } else if (i == R.id.iv_enter) {
            // The home activity is the launch context, and the activity is started before this
            // dialog is dismissed.
            Intent intent = new Intent(context, NewUserActivity.class);
            context.startActivity(intent);
            YfqGuideDialog.this.dismiss();
        }
    }

    /**
     * Overloads Dialog.show with a String argument: it shows a toast, not this dialog. Example: on
     * a display 2000 px tall the toast sits 500 px below the top.
     */
    public  void show(String msg){
        int screenHeight = context.getWindowManager().getDefaultDisplay().getHeight();
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, screenHeight / 4);
        toast.show();
    }

}
