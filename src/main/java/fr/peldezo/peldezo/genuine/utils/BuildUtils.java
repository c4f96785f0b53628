/*
 * Build-type flags: isBeta and isDebug are fixed to false, so isProdRelease always returns true.
 */
package fr.peldezo.peldezo.genuine.utils;

public class BuildUtils {
    private static final String FLAVOR_BETA = "beta";
    private static final String FLAVOR_PROD = "prod";

    public static boolean isBeta() {
        return false;
    }
    public static boolean isDebug(){return false;}
    public static boolean isProdRelease() {
        return !isBeta() && !isDebug();
    }
}
