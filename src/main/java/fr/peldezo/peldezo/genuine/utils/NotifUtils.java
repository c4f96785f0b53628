/*
 * Process-wide counter; any non-zero value, including a negative one, counts as having
 * notifications.
 */
package fr.peldezo.peldezo.genuine.utils;

public class NotifUtils {

    public static int sNotifCount = 0;

    public static boolean hasNotif(){
        return sNotifCount != 0;
    }
}
