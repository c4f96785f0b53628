/*
 * Callback that receives the boolean outcome of a brightness calculation.
 */
package fr.peldezo.peldezo.genuine.dagger;

public interface OnBrightnessCalculatedListener {

    public void onBrightnessCalculated(boolean isBrightness);

}
