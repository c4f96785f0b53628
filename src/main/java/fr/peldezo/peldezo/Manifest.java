/*
 * Holds two permission name strings as constants, grouped under the nested permission class so
 * code can refer to them by name.
 */
package fr.peldezo.peldezo;

public final class Manifest {
    public static final class permission {
        public static final String peldezo = "getui.permission.GetuiService.fr.peldezo.peldezo";
        public static final String C2D_MESSAGE = "fr.peldezo.peldezo.permission.C2D_MESSAGE";
    }
}
