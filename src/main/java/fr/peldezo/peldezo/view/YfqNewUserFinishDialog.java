/*
 * Final dialog of the new-user flow, shown over NewUserActivity; it cannot be cancelled and has
 * four controls. The rules link replaces this dialog with a YfqNewUserDialog, and the vTCancel
 * text opens CouponActivity with the extra type "invite". vTNext and the close icon only dismiss
 * it.
 */
package fr.peldezo.peldezo.view;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.feature.menew.newuser.NewUserActivity;
import fr.peldezo.peldezo.genuine.feature.menew.sign.CouponActivity;

public class YfqNewUserFinishDialog extends Dialog implements View.OnClickListener{

    private NewUserActivity context;
    private TextView tv_back;
    private TextView tv_agree;
    private TextView tv_gz;
    private ImageView img_cancel;

    public YfqNewUserFinishDialog(NewUserActivity context) {
        super(context,R.style.CustomProgressDialog);
        setContentView(R.layout.fragment_new_user_finish);
        this.context = context;
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        tv_back = findViewById(R.id.vTCancel);
        tv_agree = findViewById(R.id.vTNext);
        tv_gz = findViewById(R.id.tv_gz);
        img_cancel = findViewById(R.id.cancel);
        tv_gz.setOnClickListener(this);
        tv_agree.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        img_cancel.setOnClickListener(this);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_gz) {
            // Dismissed before the rules dialog is shown, so closing the rules dialog does not
            // bring this one back.
            this.dismiss();
            new YfqNewUserDialog(context).show();
        } else if (i == R.id.vTCancel) {
            this.dismiss();
            Intent intent = new Intent(context, CouponActivity.class);
            // CouponActivity receives the "type" extra as the string "invite".
            intent.putExtra("type", "invite");
            context.startActivity(intent);

        } else if (i == R.id.vTNext || i == R.id.cancel) {
            this.dismiss();
        }
    }

}
