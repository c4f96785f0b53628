/*
 * Formats today's date in the GMT+8 zone as "MM/dd weekday", with the weekday name taken from
 * string resources.
 */
package fr.peldezo.peldezo.genuine.utils;

import android.content.Context;

import fr.peldezo.peldezo.R;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 日期
 */

public class DataString {
    /**
     * Static scratch fields that each call overwrites before use.
     */
    private static String mYear, mMonth, mDay, mWay;

    public static String StringData(Context context) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        mYear = String.valueOf(mCalendar.get(Calendar.YEAR));// 获取年份
        // Calendar months are zero-based, hence the +1.
        mMonth = String.valueOf(mCalendar.get(Calendar.MONTH) + 1);// 获取月份
        mDay = String.valueOf(mCalendar.get(Calendar.DATE));// 获取日
        mWay = String.valueOf(mCalendar.get(Calendar.DAY_OF_WEEK));// 获取星期
        // Month and day are zero-padded to two digits, so 5 March gives "03/05".
        if (Integer.parseInt(mMonth) < 10) {
            mMonth = "0" + mMonth;
        }
        if (Integer.parseInt(mDay) < 10) {
            mDay = "0" + mDay;
        }
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and the values map in
        // order to resources 268 through 274.
        if ("1".equals(mWay)) {
            mWay = context.getString(R.string.fragment_me_new_text_268);
        } else if ("2".equals(mWay)) {
            mWay = context.getString(R.string.fragment_me_new_text_269);
        } else if ("3".equals(mWay)) {
            mWay = context.getString(R.string.fragment_me_new_text_270);
        } else if ("4".equals(mWay)) {
            mWay = context.getString(R.string.fragment_me_new_text_271);
        } else if ("5".equals(mWay)) {
            mWay = context.getString(R.string.fragment_me_new_text_272);
        } else if ("6".equals(mWay)) {
            mWay = context.getString(R.string.fragment_me_new_text_273);
        } else if ("7".equals(mWay)) {
            mWay = context.getString(R.string.fragment_me_new_text_274);
        }
        return mMonth + "/" + mDay + " " + mWay;
    }
}
