package fr.peldezo.peldezo.util;

import android.content.Context;

import java.util.List;

/**
 * Keeps two persisted lists of message ids, unread and read; each operation loads, edits and saves
 * them whole, so concurrent calls can overwrite each other's changes.
 */
public class MessageManager {
    private static final String KEY_UNREAD_LIST = "unread_list";
    private static final String KEY_READ_LIST = "read_list";

    public static void markAsRead(Context context, int message_id) {
        List<Integer> array_unread = ListCacheHelper.getIntegerList(context,KEY_UNREAD_LIST);
        List<Integer> array_read = ListCacheHelper.getIntegerList(context,KEY_READ_LIST);

        // Only an id already in the unread list moves to read; an unknown id leaves both lists
        // untouched and nothing is saved.
        if (array_unread.contains(message_id)) {
            // Boxing picks remove(Object); remove(int) would treat the id as a position.
            array_unread.remove(Integer.valueOf(message_id));

            if (!array_read.contains(message_id)) {
                // Newest read message goes to the front, and an id already there is not
                // duplicated.
                array_read.add(0, message_id);
            }

            ListCacheHelper.saveIntegerList(context,KEY_UNREAD_LIST,array_unread);
            ListCacheHelper.saveIntegerList(context,KEY_READ_LIST,array_read);
        }
    }

    public static void addUnread(Context context, int message_id) {
        List<Integer> array_unread = ListCacheHelper.getIntegerList(context,KEY_UNREAD_LIST);

        if (!array_unread.contains(message_id)) {
            array_unread.add(message_id);
            ListCacheHelper.saveIntegerList(context,KEY_UNREAD_LIST,array_unread);
        }
    }

    public static void addReadFirst(Context context, int message_id) {
        List<Integer> array_read = ListCacheHelper.getIntegerList(context,KEY_READ_LIST);

        // Removing first and then inserting at 0 moves an existing id to the front instead of
        // keeping two copies.
        if (array_read.contains(message_id)) {
            int index = array_read.indexOf(message_id);
            array_read.remove(index);
        }

        array_read.add(0,Integer.valueOf(message_id));
        ListCacheHelper.saveIntegerList(context,KEY_READ_LIST,array_read);
    }

    public static void clearUnreadList(Context context) {
        ListCacheHelper.clearKey(context,KEY_UNREAD_LIST);
    }

    public static void clearReadList(Context context) {
        ListCacheHelper.clearKey(context,KEY_READ_LIST);
    }

    public static void clearAllMessages(Context context){
        clearUnreadList(context);
        clearReadList(context);
    }

    public static void removeFromUnread(Context context, int message_id) {
        List<Integer> array_unread = ListCacheHelper.getIntegerList(context,KEY_UNREAD_LIST);

        if (array_unread.contains(message_id)) {
            array_unread.remove(Integer.valueOf(message_id));
            ListCacheHelper.saveIntegerList(context,KEY_UNREAD_LIST,array_unread);
        }
    }

    public static void removeFromRead(Context context, int message_id) {
        List<Integer> array_read = ListCacheHelper.getIntegerList(context,KEY_READ_LIST);

        if (array_read.contains(Integer.valueOf(message_id))) {
            array_read.remove(Integer.valueOf(message_id));
            ListCacheHelper.saveIntegerList(context,KEY_READ_LIST,array_read);
        }
    }
}
