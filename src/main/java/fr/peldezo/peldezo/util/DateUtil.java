/*
 * Turns epoch-millisecond timestamps into display text: absolute dates and times, relative
 * "minutes/hours/days ago" labels, expiry and countdown labels, plus same-day and elapsed-time
 * checks. Everything is measured against the device clock and default time zone through
 * System.currentTimeMillis, new Date() and Calendar.getInstance(). Most relative labels build on
 * daysFromToday, which takes the absolute difference and truncates it to whole days, so a time 30
 * hours in the future and one 30 hours in the past both give 1. Localized wording comes from
 * string resources, and some expiry labels are wrapped in a SpannableString by getColorString.
 */
package fr.peldezo.peldezo.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import fr.peldezo.peldezo.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateUtil {

	/**
	 * showAgainAds compares with a strict greater-than on truncated minutes, so at least 21 whole
	 * minutes must separate the two times.
	 */
	private static final int MIN_SHOW_TIME = 20; // 20 mins -> show again ads
	/**
	 * needToCheckNotifTag uses a strict greater-than on truncated days, so at least 2 whole days
	 * (48 hours) must have passed.
	 */
	private static final int MIN_CHECK_NOTIF_TIME = 1; // 1 day
	
	/**
	 * A same-day time shows only the clock time. A different day adds the date. A different year
	 * also adds the year.
	 */
	public static String getDisplayDateTime(Context context, long dateTime, boolean isShowWeek) {
        int flags = DateUtils.FORMAT_SHOW_TIME;
        if (isShowWeek) {
            flags |= DateUtils.FORMAT_SHOW_WEEKDAY;
        }

        Date datetime = new Date(dateTime);
        // Both calendars use the default time zone, so the same-day test below follows the
        // device's local calendar days.
        Calendar nowTime = Calendar.getInstance();
        Calendar serviceTime = Calendar.getInstance();
        serviceTime.setTime(datetime);

        // When the year, month and day all match, no flags are added, so only the time (and the
        // weekday, if requested) is shown.
        if (nowTime.get(Calendar.YEAR) == serviceTime.get(Calendar.YEAR)
                && nowTime.get(Calendar.MONTH) == serviceTime.get(Calendar.MONTH)
                && nowTime.get(Calendar.DATE) == serviceTime.get(Calendar.DATE)) {

        } else {
            // the time service goes to the next years. so show the year to the user
            if (nowTime.get(Calendar.YEAR) != serviceTime.get(Calendar.YEAR)) {
                // A different year also adds the date, so the year never appears without a day and
                // month.
                flags |= DateUtils.FORMAT_SHOW_YEAR;
                flags |= DateUtils.FORMAT_SHOW_DATE;
            }

            // the time service is different day. so show the day to the user
            if (nowTime.get(Calendar.DATE) != serviceTime.get(Calendar.DATE) || nowTime.get(Calendar.MONTH) != serviceTime.get(Calendar.MONTH)) {
                flags |= DateUtils.FORMAT_SHOW_DATE;
            }
        }

        return DateUtils.formatDateTime(context, dateTime, flags);
    }

	public static String getDateTime(Context context, long dateTime, boolean bIncludeYear, boolean bIncludeWeek) {
        // The configuration locale controls the language of month and weekday names in the
        // pattern, for example the EEE weekday.
        Locale locale = context.getResources().getConfiguration().locale;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dateTime);

        StringBuilder builder = new StringBuilder();
        if (bIncludeYear) {
            builder.append("yyyy-MM-dd HH:mm");
        }
        if (bIncludeWeek) {
            builder.append("EEE MM-dd HH:mm");
        }

        // With neither flag set, the shorter month-day-time pattern is the only one used.
        if (!bIncludeYear && !bIncludeWeek) {
            builder.append("MM-dd HH:mm");
        }

        DateFormat format = new SimpleDateFormat(builder.toString(), locale);
        return format.format(c.getTime());
    }

	public static String getDate(Context context, long dateTime, boolean bIncludeYear, boolean bIncludeWeek) {
        // Same pattern selection as getDateTime, without the hour and minute part.
        Locale locale = context.getResources().getConfiguration().locale;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dateTime);

        StringBuilder builder = new StringBuilder();
        if (bIncludeYear) {
            builder.append("yyyy-MM-dd");
        }
        if (bIncludeWeek) {
            builder.append("EEE MM-dd");
        }

        if (!bIncludeYear && !bIncludeWeek) {
            builder.append("MM-dd");
        }

        DateFormat format = new SimpleDateFormat(builder.toString(), locale);
        return format.format(c.getTime());
    }

	public static String getTime(Context context, long dateTime) {
        int flags = DateUtils.FORMAT_SHOW_TIME;
        return DateUtils.formatDateTime(context, dateTime, flags);
    }

    /**
     * Takes today's date in the default zone and replaces only its hour and minute; seconds stay
     * at the current value, but FORMAT_SHOW_TIME shows only hours and minutes.
     */
    public static String getTime(Context context, int  hour, int minutes ) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minutes);
        int flags = DateUtils.FORMAT_SHOW_TIME;
        return DateUtils.formatDateTime(context, cal.getTimeInMillis(), flags);
    }
    
    /**
     * Compares the year, month and day fields of each calendar as read in that calendar's own time
     * zone.
     */
    public static boolean isSameDay( Calendar cal1, Calendar cal2) {
    	if( cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
    			cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH) &&
    			cal1.get(Calendar.DATE) == cal2.get(Calendar.DATE)) {
    		return true;
    	} 
    	return false;
    }
    
    public static String getSimpleDate(long dateTime) {
        Date date = new Date(dateTime);
        // No locale is passed, so the default locale and default time zone are used; the same
        // holds for the other formatters built this way below.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(date);
    }
    
    public static String getSimpleBaicaiDate(long dateTime) {
        Date date = new Date(dateTime);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
        return formatter.format(date);
    }

    public static String getBirthdayDate(long dateTime) {
        // A value of 0 is treated as unset and returns the literal "0" instead of a formatted
        // epoch date.
        if (dateTime == 0) return "0";
        Date date = new Date(dateTime);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        return formatter.format(date);
    }
    
    public static long getCurrentTime() {
    	return System.currentTimeMillis();
    }
    
    public static int daysFromToday(long date) {
        Date currentDate = new Date();
        Date targetDate = new Date(date);
        return daysBetween(currentDate, targetDate);
    }

    /**
     * Argument order does not matter because of Math.abs. TimeUnit.convert truncates, so 47 hours
     * gives 1 day and 23 hours 59 minutes gives 0.
     */
    public static int daysBetween(Date date1, Date date2) {
        long interval = Math.abs(date2.getTime() - date1.getTime());
        return (int)TimeUnit.DAYS.convert(interval, TimeUnit.MILLISECONDS);
    }

    /**
     * Truncates like daysBetween: 20 minutes 59 seconds counts as 20.
     */
    private static int minutesBetween(long time1, long time2) {
        long interval = Math.abs(time2 - time1);
        return (int)TimeUnit.MINUTES.convert(interval, TimeUnit.MILLISECONDS);
    }

    public static boolean showAgainAds(long timeForAdsInterstitial, long lastTimeAdsInterstitial) {
        // Example: times 25 minutes apart give 25 > 20, so this returns true; times 20 minutes 59
        // seconds apart give 20 and return false.
        return minutesBetween(timeForAdsInterstitial, lastTimeAdsInterstitial) > MIN_SHOW_TIME;
    }

    public static boolean needToCheckNotifTag(long timeForClick) {
        // Because daysFromToday uses the absolute difference, a timestamp two or more days in the
        // future also returns true.
        int days = DateUtil.daysFromToday(timeForClick);
        return days > MIN_CHECK_NOTIF_TIME;
    }

    public static String getCommentTime(Context context, long commentTime) {
        // days is 0 for anything within 24 hours of now, in either direction, not only the current
        // calendar day; future timestamps get the same labels as past ones.
        int days = DateUtil.daysFromToday(commentTime);
        if (days == 0) {
            // Today, show hours
            Date currentDate = new Date();
            int hours = (int)TimeUnit.HOURS.convert(Math.abs(currentDate.getTime() - commentTime), TimeUnit.MILLISECONDS);
            // Example: 90 minutes ago gives hours 1 and the singular hour resource; 40 minutes ago
            // gives hours 0 and mins 40; anything under 2 minutes shows 1 minute.
            if (hours == 0) {
                int mins = (int)TimeUnit.MINUTES.convert(Math.abs(currentDate.getTime() - commentTime), TimeUnit.MILLISECONDS);
                if (mins <= 1) {
                    return context.getResources().getString(R.string.date_min, 1);
                }
                return context.getString(R.string.date_mins, mins);
            } else if (hours == 1) {
                return context.getResources().getString(R.string.date_hour, hours);
            }
            return context.getResources().getString(R.string.date_hours, hours);
        } else if (days >= 1 && days <= 7) {
            // Within the last week,
            if (days == 1) {
                return context.getString(R.string.date_day, days);
            }
            return context.getString(R.string.date_days, days);
        }
        // Show the date
        return getSimpleDate(commentTime);
    }

    /**
     * Same labelling as getCommentTime, except that the relative day labels run up to 9 days
     * before switching to a yyyy-MM-dd date.
     */
    public static String getInfoPublishTime(Context context, long commentTime) {
        int days = DateUtil.daysFromToday(commentTime);
        if (days == 0) {
            // Today, show hours
            Date currentDate = new Date();
            int hours = (int)TimeUnit.HOURS.convert(Math.abs(currentDate.getTime() - commentTime), TimeUnit.MILLISECONDS);
            if (hours == 0) {
                int mins = (int)TimeUnit.MINUTES.convert(Math.abs(currentDate.getTime() - commentTime), TimeUnit.MILLISECONDS);
                if (mins <= 1 || mins == 0) {
                    return context.getString(R.string.date_min, 1);
                }
                return context.getString(R.string.date_mins, mins);
            } else if (hours == 1) {
                return context.getString(R.string.date_hour, hours);
            }
            return context.getString(R.string.date_hours, hours);
        } else if (days >= 1 && days <= 9) {
            // Within the last nine days,
            if (days == 1) {
                return context.getString(R.string.date_day, days);
            }
            return context.getString(R.string.date_days, days);
        }
        // Show the date
        return getSimpleDate(commentTime);
    }

    /**
     * An end time of 0 counts as expired, and an end time equal to the current millisecond is not
     * yet expired because of the strict greater-than.
     */
    public static boolean isExpired(long endTime) {
        if (endTime != 0 && System.currentTimeMillis() > endTime) {
            return true;
        } else if (endTime == 0) {
            return true;
        } else {
            return false;
        }
    }

    public static CharSequence getInfoExpiredTimeText(Context context, long endTime) {
        CharSequence result = "";
        // The 0 check must come before isExpired, which also returns true for 0; otherwise the
        // fixed literal would be replaced by the expired-date message.
        if (endTime == 0) {
            String message = "无显示";
            result = DateUtil.getColorString(message, ContextCompat.getColor(context, R.color.white));
        } else if (isExpired(endTime)) {
            String message = context.getString(R.string.info_date_more_than_5days, DateUtils.formatDateTime(context, endTime, DateUtils.FORMAT_SHOW_DATE));
            result = message;
        } else {
            // endTime is in the future here, so days is the truncated time left: 0 means less than
            // 24 hours remain.
            int days = DateUtil.daysFromToday(endTime);
            if (days == 0) {
                Date currentDate = new Date();
                int hours = (int)TimeUnit.HOURS.convert(Math.abs(currentDate.getTime() - endTime), TimeUnit.MILLISECONDS);
                // Example: 5 hours 30 minutes left gives hours 5 and the plural resource; 1 hour
                // 59 minutes or less gives hours 0 or 1 and always shows 1 in the singular
                // resource.
                if (hours > 1) {
                    String message = context.getString(R.string.info_date_less_than_24hours, Math.max(hours, 1));
                    result = DateUtil.getColorString(message, ContextCompat.getColor(context, R.color.white));
                } else {
                    String message = context.getString(R.string.info_date_less_than_24hour, 1);
                    result = DateUtil.getColorString(message, ContextCompat.getColor(context, R.color.white));
                }
            } else if (days >= 1 && days <= 3) {
                String text = context.getString(R.string.expiring);
                result = DateUtil.getColorString(text, ContextCompat.getColor(context, R.color.white));
            } else {
                String text = "无显示";
                result = DateUtil.getColorString(text, ContextCompat.getColor(context, R.color.white));
            }
        }
        return result;
    }

    public static String getInfoExpiredTimeStringText(Context context, long endTime) {
        String result = "";
        long hours, days, diffTime;
        if (endTime == 0) {
            String message = "无显示";
            result = message;
        } else if (isExpired(endTime)) {
            String message = context.getString(R.string.info_date_more_than_5days_no, DateUtils.formatDateTime(context, endTime, DateUtils.FORMAT_SHOW_DATE));
            result = message;
        } else {
            // Unlike the other methods, this uses the signed difference to endTime, so only time
            // remaining is measured.
            diffTime = endTime - System.currentTimeMillis();
            // isExpired returned false, so endTime was not before the clock at that moment; this
            // branch covers a difference that has become zero or negative since then and shows the
            // same message as the expired case.
            if (diffTime <= 0) {
                String message = context.getString(R.string.info_date_more_than_5days_no, DateUtils.formatDateTime(context, endTime, DateUtils.FORMAT_SHOW_DATE));
                result = message;
            } else {
                hours = TimeUnit.MILLISECONDS.toHours(diffTime);
                days = TimeUnit.MILLISECONDS.toDays(diffTime);
                // Example: 2 days 3 hours left gives days 2 and the days-to-end message; 3 hours
                // left gives hours 3; 40 minutes left gives the fixed under-an-hour resource. Five
                // or more whole days shows the literal.
                if (days > 4) {
                    String message = "无显示";
                    result = message;
                } else if (days >= 1) {
                    String message = context.getString(R.string.info_date_x_days_end, days);
                    result = message;
                } else if (hours >= 1) {
                    String message = context.getString(R.string.info_date_less_than_24hours_no, hours);
                    result = message;
                } else {
                    String message = context.getString(R.string.fragment_me_new_text_436);
                    result = message;
                }
            }
        }
        return result;
    }

    /**
     * True only when the end time is at least 24 hours away; there is no upper limit, and an end
     * time of 0 counts as expired and returns false. Example: 30 hours left gives days 1 and true,
     * while 10 hours left gives 0 and false.
     */
    public static boolean isExpiring(long endTime) {
        boolean isExpiring = false;
        if (!isExpired(endTime)) {
            int days = DateUtil.daysFromToday(endTime);
            if (days != 0) {
                isExpiring = true;
            }
        }
        return isExpiring;
    }

    private static SpannableString getColorString(String text, int color) {
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);

        // The span covers the whole text, from index 0 to its length.
        spannableString.setSpan(colorSpan, 0, text.length(), 0);

        return spannableString;
    }

    /**
     * 判断是否超过5分钟
     */
    public static boolean isFiveMinute(long date) {
        // A value of 0 is treated as never set and counts as more than five minutes ago.
        if (date == 0) return true;
        long diff = System.currentTimeMillis() - date;
        // Integer division truncates, so 4 minutes 59 seconds gives 4 and returns false; a date in
        // the future gives a negative value and also returns false.
        long min = diff / (60 * 1000);
        if (min < 5) return false;
        return true;
    }

    /**
     * 当前时间String
     */
    public static String getCurTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date();
        return formatter.format(curDate);
    }

    /**
     * 时间是否是今天
     */
    public static boolean isSameDay(long datetime) {
        Calendar nowCal = Calendar.getInstance();
        Calendar nowDate = Calendar.getInstance();
        nowDate.setTimeInMillis(datetime);
        // Compares year and day-of-year in the default time zone, so the two values only need to
        // fall on the same local calendar day.
        return (nowCal.get(Calendar.YEAR) == nowDate.get(Calendar.YEAR) && nowCal.get(Calendar.DAY_OF_YEAR) == nowDate.get(Calendar.DAY_OF_YEAR));
    }
    /**
     * @Description 判断两个时间戳是否在同一天
     */
    public static boolean isSameDay(long datetime1,long datetime2) {
        Calendar nowCal = Calendar.getInstance();
        nowCal.setTimeInMillis(datetime1);
        Calendar nowDate = Calendar.getInstance();
        nowDate.setTimeInMillis(datetime2);
        // Both timestamps are read in the default time zone, so two instants can land on different
        // days depending on the device setting.
        return (nowCal.get(Calendar.YEAR) == nowDate.get(Calendar.YEAR) && nowCal.get(Calendar.DAY_OF_YEAR) == nowDate.get(Calendar.DAY_OF_YEAR));
    }
    /**
     * 格式化截止时间倒计时
     */
    public static String formatEndTime(long deleteTime) {
        long curMillis = System.currentTimeMillis();
        // Signed milliseconds left until the deadline: 259200000 is 72 hours, 172800000 is 48
        // hours, 86400000 is 24 hours and 3600000 is one hour.
        long absdiff = deleteTime - curMillis;
        if (absdiff <= 0) {
            return "已截止";
        } else if (absdiff > 259200000) return new SimpleDateFormat("dd-MM-yyyy").format(new Date(deleteTime)) + "截止";
        else if (absdiff > 172800000) return "最后3天";
        else if (absdiff > 86400000) return "最后2天";
        else if (absdiff >= 3600000) return "仅剩" + (long)Math.ceil((double)absdiff / 3600000) + "小时";
        else return "仅剩1小时";
    }
}
