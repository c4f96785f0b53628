/*
 * Shows an exchange header image through the inherited image loading, and when the image is tapped
 * it logs an analytics event and opens the exchange shop rules screen.
 */
package fr.peldezo.peldezo.genuine.feature.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import fr.peldezo.peldezo.genuine.feature.menew.exchange.ExchangeShopActivity;
import fr.peldezo.peldezo.genuine.feature.menew.exchange.ExchangeShopRulesActivity;

import java.util.ArrayList;

public class ExchangeHeaderImageFragment extends ExchangeImageFragment {
    ArrayList<String> mImageUrls;
    ArrayList<String> mWebUrls;
    protected Activity mActivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after super.onActivityCreated has loaded the image into binding.picture. The
        // cast requires the host activity to be an ExchangeShopActivity; otherwise a tap throws
        // ClassCastException.
        binding.picture.setOnClickListener(v -> {
            ((ExchangeShopActivity) requireActivity()).mEventLogger.logFirebase("click_goods_exchange_headview", new Bundle());
            Intent intent = new Intent(requireActivity(), ExchangeShopRulesActivity.class);
            startActivity(intent);
        });
    }
}
