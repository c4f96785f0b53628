/*
 * Callback that receives a chosen CountryConventional, the common-country counterpart of
 * PickCountryCallback.
 */
package fr.peldezo.peldezo.activity.pickcountry;

public interface PickCountryConventionalCallback {
    void onPick(CountryConventional country);
}
