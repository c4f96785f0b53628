/*
 * Groups independent static helpers for the app. They convert between dp, sp and px using display
 * density, and format dates and numbers, rounding to one or two decimals or scaling by ten
 * thousand. Other helpers download an image while blocking the caller, show centered custom toasts
 * inflated from R.layout.toast_tips, and query ActivityManager for foreground state. The rest keep
 * one string in the "my_content" preferences file, read URL query values through UrlUtils, detect
 * display notches through vendor system features and reflection, and strip HTML with regular
 * expressions. The class fields are only pattern constants, so calls share no state beyond that
 * preferences file.
 */
package fr.peldezo.peldezo.util;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import fr.peldezo.peldezo.R;
import fr.peldezo.peldezo.genuine.utils.UrlUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

/**
 * 实用工具类
 */

public class Utils {
    /**
     * Lazy matching removes each script block separately, and [\s\S] lets a match span line
     * breaks.
     */
    private static final String REGEX_SCRIPT = "<script[^>]*?>[\\s\\S]*?</script>";// 定义script的正则表达式
    private static final String REGEX_STYLE = "<style[^>]*?>[\\s\\S]*?</style>";// 定义style的正则表达式
    private static final String REGEX_HTML = "<[^>]+>";// 定义HTML标签的正则表达式
    /**
     * The first branch matches any run of whitespace, even an empty one, so replaceAll with this
     * pattern removes every whitespace character, including spaces between words: "a b" becomes
     * "ab".
     */
    private static final String REGEX_SPACE = "\\s*|\t|\r|\n";
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     * dp转px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive results to the nearest pixel, for example
        // 10 dp at density 2.75 gives 27.5 + 0.5, which truncates to 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素)转化为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest dp, the inverse of dip2px; for example 100 px at density 2
        // gives 50.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * px 转 sp
     */
    public static int px2sp(Context context, float pxValue) {
        // scaledDensity includes the user's font size setting, for example 42 px at 1.5 gives 28 +
        // 0.5, which truncates to 28.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * sp 转 px
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * 毫秒转换为日期（yyyy-MM-dd）
     */
    public static String getFormatedDateTime(long millisecond) {
        // A new formatter is built for each call, so no instance is shared between threads, and it
        // uses the device's default locale and time zone.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return sDateFormat.format(new Date(millisecond));
    }

    /**
     * Downloads on a new thread and waits for it to finish, returning the decoded image, or null
     * when the download fails.
     */
    public static Bitmap returnBitMap(final String url) {
        // A one-element array lets the lambda store the bitmap that this thread reads after join.
        final Bitmap[] result = new Bitmap[1];
        Thread thread = new Thread(() -> {
            URL myFileUrl = null;
            try {
                myFileUrl = new URL(url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            // A malformed URL leaves result[0] null, so the method returns null.
            if (myFileUrl == null) {
                return;
            }
            try {
                HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
                conn.setDoInput(true);
                conn.connect();
                InputStream is = conn.getInputStream();
                // decodeStream returns null when the data is not a decodable image, and that null
                // is returned as is.
                result[0] = BitmapFactory.decodeStream(is);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
        thread.start();
        try {
            // Blocks the caller until the download finishes, so the call lasts as long as the
            // network request.
            thread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag, and the method then returns whatever the worker has
            // stored so far, possibly null.
            Thread.currentThread().interrupt();
        }
        return result[0];
    }

    /**
     * 随机显示一条提示
     */
    public static void showGzToast(Context context) {
        String[] iv_gz_tip = {context.getResources().getString(R.string.fragment_me_new_text_537), context.getResources().getString(R.string.fragment_me_new_text_538),
                context.getResources().getString(R.string.fragment_me_new_text_539), context.getResources().getString(R.string.fragment_me_new_text_540),
                context.getResources().getString(R.string.fragment_me_new_text_541), context.getResources().getString(R.string.fragment_me_new_text_542),
                context.getResources().getString(R.string.fragment_me_new_text_543)};
        // The bound 7 matches the seven strings above, so adding or removing a string needs this
        // bound changed too.
        int position = new Random().nextInt(7);
        Toast toast = new Toast(context);
        LayoutInflater inflate = (LayoutInflater) (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        View v = inflate.inflate(R.layout.toast_tips, null);
        TextView tv_toast = (TextView) v.findViewById(R.id.tvToast);
        tv_toast.setText(iv_gz_tip[position]);
        toast.setView(v);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 延迟显示提示
     */
    public static void showTs(Context context) {
        // new Handler() binds to the calling thread's looper, so this must be called from a thread
        // that has one, and the toast appears 800 ms later.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            Toast toast = new Toast(context);
            LayoutInflater inflate = (LayoutInflater) (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
            View v = inflate.inflate(R.layout.toast_tips, null);
            TextView tv_toast = (TextView) v.findViewById(R.id.tvToast);
            tv_toast.setText(context.getResources().getString(R.string.fragment_me_new_text_536));
            toast.setView(v);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }, 800);
    }

    /**
     * 居中显示自定义提示
     */
    public static Toast showToast(Context context, String tip) {
        Toast toast = new Toast(context);
        LayoutInflater inflate = (LayoutInflater) (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        View v = inflate.inflate(R.layout.toast_tips, null);
        TextView tv_toast = (TextView) v.findViewById(R.id.tvToast);
        tv_toast.setText(tip);
        toast.setView(v);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        // The toast is returned so the caller can cancel it early.
        return toast;
    }

    /**
     * 显示发送提示
     */
    public static void showSend(Context context) {
        Toast toast = new Toast(context);
        LayoutInflater inflate = (LayoutInflater) (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        View v = inflate.inflate(R.layout.toast_tips, null);
        TextView tv_toast = (TextView) v.findViewById(R.id.tvToast);
        tv_toast.setText(context.getResources().getString(R.string.fragment_me_new_text_530));
        toast.setView(v);
        toast.setDuration(Toast.LENGTH_SHORT);
        // Unlike showToast, no gravity is set here, so the toast uses the default position.
        toast.show();
    }

    /**
     * 显示发送结果提示
     */
    public static void showSendReslult(Context context) {
        Toast toast = new Toast(context);
        LayoutInflater inflate = (LayoutInflater) (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        View v = inflate.inflate(R.layout.toast_tips, null);
        TextView tv_toast = (TextView) v.findViewById(R.id.tvToast);
        tv_toast.setText(context.getResources().getString(R.string.fragment_me_new_text_532));
        toast.setView(v);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }


    /**
     * 判断应用是否在后台（仅记录日志，始终返回 false）
     */
    public static boolean isBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        // Starts as true, so if no process name matches the package, the log says background with
        // result still "empty".
        boolean isback = true;
        String result="empty";
        for (RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                result=appProcess.processName;
                // Only FOREGROUND or VISIBLE importance counts as front, and the flag only chooses
                // which message is logged.
                if (appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND || appProcess.importance == RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                    isback = false;
                } else {
                    isback = true;
                }

            }
        }
        if (isback) {
            Timber.tag("一分钱").d("后台:%s", result);
        } else {
            Timber.tag("一分钱").d("前台+%s", result);
        }
        return false;
    }

    /**
     * 该方法适用活动局限在同一个应用程序内部判断的
     * <p>
     * 判断应用程序是否在前台运行
     */
    public static boolean isRunningForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            Log.e("Utils", "无法获取运行中的任务或当前活动");
            return false;
        }
        // Asks only for the most recent task, and on recent Android versions this lists only the
        // caller's own tasks, which is why the method is limited to activities inside this app.
        List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(1);
        if (taskInfoList == null || taskInfoList.isEmpty()) {
            Log.e("Utils", "无法获取运行中的任务或当前活动");
            return false;
        }
        ComponentName componentInfo = taskInfoList.get(0).topActivity;
        if (componentInfo == null) {
            Log.e("Utils", "无法获取运行中的任务或当前活动");
            return false;
        }

        String packageName = componentInfo.getPackageName();
        // True only when the top activity of that task belongs to this package.
        if (!TextUtils.isEmpty(packageName) && packageName.equals(context.getPackageName())) {
            return true;
        }
        return false;
    }


    public static String getContent(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("my_content", Context.MODE_PRIVATE);
        // Returns an empty string when setContent has never been called.
        return sharedPreferences.getString("content", "");
    }

    public static void setContent(Context context, String content) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("my_content", Context.MODE_PRIVATE);
        // apply updates the in-memory value at once and writes to disk in the background.
        sharedPreferences.edit().putString("content", content).apply();
    }


    public static int getId(String url, String key) {
        // Integer.parseInt throws NumberFormatException when the value returned for the key is not
        // a decimal integer.
        return Integer.parseInt(UrlUtils.getQueryParameter(url, key));
    }

    public static String getString(String url, String key) {
        return UrlUtils.getQueryParameter(url, key);
    }

    /**
     * 判断是否存在刘海屏（OPPO）
     */
    public static boolean hasNotchInOppo(Context context) {
        // The feature is queried twice, once for the log and once for the result.
        Timber.tag("liuhai").e("hasNotchInOppo %s", context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism"));
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /**
     * 判断是否存在刘海屏（VIVO）
     */
    public static boolean hasNotchInVivo(Context context) {
        boolean ret = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            // Loaded by name, so on devices without this class the exception is caught and false
            // is returned.
            Class FtFeature = classLoader.loadClass("android.util.FtFeature");
            Method[] methods = FtFeature.getDeclaredMethods();
            if (methods != null) {
                for (Method method : methods) {
                    if (method.getName().equalsIgnoreCase("isFeatureSupport")) {
                        // Uses the first declared method whose name matches isFeatureSupport
                        // ignoring case, and calls it statically with the flag value shown.
                        ret = (boolean) method.invoke(FtFeature, 0x00000020);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Timber.tag("liuhai").e("hasNotchInVivo %s", e.toString());
            e.printStackTrace();
        }
        Timber.tag("liuhai").e("hasNotchInVivo %s", ret);
        return ret;
    }


    /**
     * 判断是否存在刘海屏（华为）
     */
    public static boolean hasNotchInHuawei(Context context) {
        boolean ret = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            // Invoked as a static method with no arguments, and the result is unboxed, so a null
            // return falls into the catch and yields false.
            ret = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {
            Timber.tag("liuhai").e("hasNotchInHuawei %s", e.toString());
            e.printStackTrace();
        }
        Timber.tag("liuhai").e("hasNotchInHuawei %s", ret);
        return ret;
    }


    /**
     * 判断是否存在刘海屏（小米）
     */
    public static boolean hasNotchInXiaoMi(Context context) {
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class SystemProperties = classLoader.loadClass("android.os.SystemProperties");
            Method get = SystemProperties.getMethod("getInt", String.class, int.class);
            // Reads the system property with default 0, so a missing property means no notch, and
            // only the value 1 counts as a notch.
            int hasNotch = (int) get.invoke(SystemProperties, "ro.miui.notch", 0);
            Timber.tag("liuhai").e("hasNotchInHuawei %s", hasNotch == (1));
            return hasNotch == 1;
        } catch (Exception e) {
            Timber.tag("liuhai").e("hasNotchInXiaoMi %s", e.toString());
            e.printStackTrace();
        }
        Timber.tag("liuhai").e("hasNotchInHuawei %s", false);
        return false;
    }

    /**
     * 删除某些标签
     */
    public static String delHTMLTag(String htmlStr) {
        // Script and style blocks are removed first so their inner code is dropped along with the
        // tags, and the generic tag pattern cannot leave that code behind as text.
        Pattern p_script = Pattern.compile(REGEX_SCRIPT, Pattern.CASE_INSENSITIVE);
        Matcher m_script = p_script.matcher(htmlStr);
        htmlStr = m_script.replaceAll(""); // 过滤script标签

        Pattern p_style = Pattern.compile(REGEX_STYLE, Pattern.CASE_INSENSITIVE);
        Matcher m_style = p_style.matcher(htmlStr);
        htmlStr = m_style.replaceAll(""); // 过滤style标签

        Pattern p_html = Pattern.compile(REGEX_HTML, Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(htmlStr);
        // For example "<p>Hi <b>there</b></p>" becomes "Hi there" here, and then "Hithere" after
        // the whitespace pass.
        htmlStr = m_html.replaceAll(""); // 过滤html标签

        Pattern p_space = Pattern.compile(REGEX_SPACE, Pattern.CASE_INSENSITIVE);
        Matcher m_space = p_space.matcher(htmlStr);
        htmlStr = m_space.replaceAll(""); // 过滤空格回车标签
        return htmlStr.trim(); // 返回文本字符串
    }


    /**
     * For example 12345 becomes 1.2345, which rounds to 1.2 and gives "1.2万", and 10000 gives
     * "1.0万", while zero and negatives give "0".
     */
    public static String intChange2Str(int a) {
        if (a <= 0) {
            return "0";
        } else if (a < 10000) {
            return a + "";
        }
        return new BigDecimal((double) a / 10000).setScale(1, RoundingMode.HALF_UP).doubleValue() + "万";
    }

    public static String intChange2Str(String a) {
        // The value is tested with a negated comparison, so values below 10000 return the input
        // text unchanged, including negatives, for example "25000" gives "2.5万" and "800" stays
        // "800".
        if (!(Double.parseDouble(a) < 10000)) {
            double c = Double.parseDouble(a) / 10000;
            // A null or non-numeric input throws from Double.parseDouble before this point.
            a = new BigDecimal(c).setScale(1, RoundingMode.HALF_UP).doubleValue() + "万";
        }
        return a;
    }

    public static String intChange2Str1(String a) {
        // Same steps and results as intChange2Str(String).
        if (!(Double.parseDouble(a) < 10000)) {
            double c = Double.parseDouble(a) / 10000;
            a = new BigDecimal(c).setScale(1, RoundingMode.HALF_UP).doubleValue() + "万";
        }
        return a;
    }


    public static float intChange2Str2(float a) {
        BigDecimal bg = new BigDecimal(a);
        String outStr = "";
        // Values below 100, including negatives, keep two decimals, and larger ones keep one, for
        // example 3.14159f gives 3.14 and 150.26f gives 150.3.
        if (a < 100) {
            outStr = bg.setScale(2, RoundingMode.HALF_UP).toString();
            return Float.parseFloat(outStr);
        } else {
            outStr = bg.setScale(1, RoundingMode.HALF_UP).toString();
            return Float.parseFloat(outStr);
        }
    }

    public static double doubleChange2Str2(double a) {
        // Rounds half-up to two decimals from the exact binary value of the double, for example
        // 3.14159 gives 3.14.
        return new BigDecimal(a).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 获取两位小数
     */
    public static String getFloat2Unit(double a) {
        // "#0.00" always prints two decimals and at least one integer digit, and the comma is
        // replaced because locales that use a comma as the decimal separator print 1.5 as "1,50".
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        String value = decimalFormat.format(a);
        value = value.replace(",", ".");
        return value;
    }

    public static Double getTwoDecimal(Double num) {
        // A null input is treated as 0.0, which has one decimal digit and is returned unchanged.
        if (num == null) {
            num = 0.0;
        }
        // Splits the plain decimal text of the number, so no exponent appears in the parts.
        String[] array = BigDecimal.valueOf(num).toPlainString().split("\\.");
        DecimalFormat df = new DecimalFormat("#0.00");
        double result;
        if (array.length > 1) {
            if (array[1].length() > 2) {
                // Only the third decimal digit decides rounding, for example 3.456 gives 3.45 +
                // 0.01 = 3.46, 3.454 gives 3.45, and -2.345 gives -2.34 - 0.01 = -2.35.
                if (Integer.parseInt(array[1].substring(2, 3)) > 4) {
                    result = Double.parseDouble(array[0] + "." + array[1].substring(0, 2)) + (num < 0 ? -0.01 : 0.01);
                    // Formatting to two decimals removes the floating-point noise left by the
                    // addition, and the comma is swapped so parseDouble accepts the text in any
                    // locale.
                    String resultString = df.format(result);
                    return Double.parseDouble(resultString.replace(",", "."));
                } else {
                    result = Double.parseDouble(array[0] + "." + array[1].substring(0, 2));
                    String resultString = df.format(result);
                    return Double.parseDouble(resultString.replace(",", "."));
                }
            } else {
                // Values with at most two decimals, such as 1.5 or 2.25, are returned unchanged.
                return num;
            }
        } else {
            return num;
        }
    }

}
