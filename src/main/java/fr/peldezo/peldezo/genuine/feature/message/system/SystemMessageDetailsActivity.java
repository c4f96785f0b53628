/*
 * Shows one system message on the inherited web view screen and offers a delete action in the
 * menu. The calling intent carries the message id together with its content and title. After
 * injection in onCreate, tapping the delete menu view opens a confirmation dialog. Confirming
 * sends the id to DeleteSystemMessageUseCase, and the screen closes once that call completes.
 */
package fr.peldezo.peldezo.genuine.feature.message.system;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.peldezo.domain.usecase.systemmessage.DeleteSystemMessageUseCase;
import com.peldezo.pagination.DefaultSubscriber;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.dagger.component.MessageComponent;
import fr.peldezo.peldezo.genuine.feature.webview.InternalWebviewActivity;

import javax.inject.Inject;

public class SystemMessageDetailsActivity extends InternalWebviewActivity {

    private int mId;

    /**
     * Build the intent here so the id key matches the one deleteDialog reads back.
     */
    public static Intent getCallingIntent(Context context, int id, String content, String title) {
        Intent intent = new Intent(context, SystemMessageDetailsActivity.class);
        intent.putExtra("extra_content", content);
        intent.putExtra("extra_title", title);
        intent.putExtra(EXTRA_ID, id);
        return intent;
    }

    /**
     * Because this is a static constant, getCallingIntent above can use it even though it is
     * declared later.
     */
    private static final String EXTRA_ID = "extra_id";

    @Inject
    DeleteSystemMessageUseCase mUseCase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate, so mUseCase is set only from this point on.
        MessageComponent.Initializer
                .init(getApplicationComponent(), getActivityModule())
                .inject(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_system_message, menu);
        MenuItem delete = menu.findItem(R.id.menu_delete);
        // The click comes from the item's action view, so the menu layout must give menu_delete an
        // action view; otherwise v is null.
        View v = delete.getActionView();
        v.setOnClickListener(v1 -> {
            deleteDialog();
        });
        return true;
    }

    private void deleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.confirm_system_message_delete);
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            // A missing id extra is read as 0.
            mUseCase.setId(getIntent().getIntExtra(EXTRA_ID, 0));
            mUseCase.execute(new DefaultSubscriber() {
                @Override
                public void onCompleted() {
                    // Only the completion callback is overridden, so the screen closes only after
                    // the delete completes. Other outcomes keep DefaultSubscriber's handling.
                    finish();
                }
            });

        });
        builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }


}
