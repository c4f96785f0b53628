/*
 * Callback that Adapter invokes with the Country whose row was tapped.
 */
package fr.peldezo.peldezo.activity.pickcountry;

public interface PickCountryCallback {
    void onPick(Country country);
}
