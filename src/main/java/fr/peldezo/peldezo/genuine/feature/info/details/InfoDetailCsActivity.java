/*
 * Activity on BaseBarNetActivity that, after base setup, reads an int "id" extra (0 when absent)
 * and an "extra_from" string from its intent, and overrides the base's success and failure
 * callbacks.
 */
package fr.peldezo.peldezo.genuine.feature.info.details;

import android.os.Bundle;

import fr.peldezo.peldezo.shop.BaseBarNetActivity;

import org.json.JSONObject;

public class InfoDetailCsActivity extends BaseBarNetActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent().getIntExtra("id", 0);
        getIntent().getStringExtra("extra_from");
    }

    @Override
    public void onSuccess(JSONObject object, int statusCode) {

    }

    @Override
    public void onFail(int statusCode) {

    }
}
