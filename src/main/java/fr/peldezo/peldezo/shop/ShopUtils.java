/*
 * Static helpers used by the shop screens. They judge a server reply as failed or not, make text
 * null-safe, format prices to two decimals and decode backslash-u escapes. They also turn spec
 * JSON plus selected id pairs into display text, size text by emptiness, format order times, open
 * a hard-coded app and check input patterns. The string constants are relative paths that
 * BaseBarNetActivity appends to its host.
 */
package fr.peldezo.peldezo.shop;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import fr.peldezo.peldezo.util.Utils;

import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import timber.log.Timber;

public class ShopUtils {

    /**
     * Returns false only for a non-null reply whose "code" is 0; a null reply, a missing code or
     * any other code is a failure. For a non-zero code, a non-empty "data" string is toasted.
     * optInt yields 0 for a non-numeric code, so that counts as success; any exception is
     * swallowed and reported as failure.
     */
    public static boolean isFail(Context context, JSONObject json) {
        try {
            if (json != null && json.has("code")) {
                int code = json.optInt("code");
                if (code == 0) {
                    return false;
                } else {
                    if (json.has("data")) {
                        String data = json.optString("data");
                        if (!TextUtils.isEmpty(data))
                            Utils.showToast(context, data + "");
                    }
                }
            }
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * Null and "" both become "", so setText never receives null.
     */
    public static String checkNull(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str;
    }

    /**
     * Always two decimals, e.g. 19.9 gives "19.90".
     */
    public static String formatDecimal(double price) {
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
        // Values within 0.00001 of zero return "0.00" directly, so a tiny negative such as
        // -0.000001 does not print as "-0.00".
        if (price < 0.00001 && price > -0.00001) {
            return "0.00";
        }
        return df.format(price);
    }


    /**
     * Encodes to UTF-8 bytes and decodes them back; a null argument throws NullPointerException.
     */
    public static String toUtf8(String str) {
        return new String(str.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
    }

    /**
     * Unicode转中文处理
     */

    public static String unicodeToString(String str) {
        // Null gives "". Otherwise chars are copied one by one, and a backslash plus u or U plus
        // four hex digits becomes that single char, so a backslash, "u", then 0041 gives "A".
        if (str == null) {
            return "";
        }
        Timber.tag("unicode").e("传过来的%s", str);
        StringBuilder builder = new StringBuilder();
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (str.charAt(i) == '\\') {
                // needs at least "uXXXX" after the backslash
                if (i < length - 5) {
                    char next = str.charAt(i + 1);
                    if (next == 'u' || next == 'U') {
                        try {
                            builder.append((char) Integer.parseInt(str.substring(i + 2, i + 6), 16));
                            // With the loop's own i++ this skips the u and all four digits.
                            i += 5;
                            continue;
                        } catch (NumberFormatException e) {
                            // For non-hex digits only the backslash is copied here; the u and the
                            // following chars are copied by later passes.
                            builder.append(str.charAt(i));
                            continue;
                        }
                    }
                }
                // A backslash within the last five chars, or not followed by u or U, is copied as
                // is.
                builder.append(str.charAt(i));
            } else {
                builder.append(str.charAt(i));
            }
        }
        Timber.tag("unicode").e("解析后的%s", builder.toString());
        return builder.toString();
    }

    /**
     * One char from U+4E00 to U+9FA5, the same range isHz checks.
     */
    public static final String OBJ_STRING = "[\u4e00-\u9fa5]";
    public static final String OneBuy = "api/dg/order/single";
    public static final String ShopDetail = "api/dg/goods/";
    public static final String MarkShopList = "api/dg/goods/supplier/";
    public static final String TypeList = "api/dg/goods/type/";
    public static final String ChangeNum = "api/dg/cart/num/";
    public static final String HomeBanner = "api/dg/banner/search";
    public static final String HomeCategory = "api/dg/category/search";
    public static final String HomeList = "api/dg/goods/hot";
    public static final String AddToCar = "api/dg/cart/insert";
    public static final String CarNum = "api/dg/cart/count";
    public static final String CarList = "api/dg/cart/search";
    public static final String DelCar = "api/dg/cart/del";
    public static final String PayOrder = "api/dg/order/insert";
    public static final String GetOrder = "api/dg/order/search";
    public static final String SearchShop = "api/dg/goods/search";
    public static final String HuiLv = "api/dg/exchange/search";
    public static final String FindSf = "api/dg/tax/rate/";
    public static final String GetAddress = "api/dg/address/search";
    public static final String GetGGprice = "api/dg/goods/sku/";
    public static final String GetPz = "api/dg/order/voucher/";
    public static final String HomeAdvantage = "api/dg/advantage/search";
    public static final String HomeBaseInfo = "api/dg/view/search";
    /**
     * Holds "zipCode", which makes BaseBarNetActivity.sendGet send its values as longs.
     */
    public static final String GetFg = "api/dg/area/zipCode";
    public static final String GetYj = "api/dg/postage/supplier/";
    public static final String GetLocation = "api/dg/area/";
    public static final String FindYf = "api/dg/postage/freight";
    public static final String GetHotShopList = "api/dg/keyword/hot";

    /**
     * Parses attrs as a JSON list of GgBean. It reads ggs as specId:valueId pairs, separated by
     * ";" when there are several, and joins the matching value names with two spaces in pair
     * order. Example: spec "1" value "3" named "Red", spec "2" value "5" named "XL", and ggs
     * "1:3;2:5" give "Red  XL". Null attrs, an empty list, ggs without ":" or any exception, such
     * as a null ggs, give "".
     */
    public static String getGG(String attrs, String ggs) {
        if (attrs == null) {
            return "";
        }
        try {
            List<GgBean> l = new Gson().fromJson("" + attrs, new TypeToken<List<GgBean>>() {
            }.getType());
            if (l == null || l.size() <= 0) {
                return "";
            }
            if (ggs.contains(":")) {
                if (ggs.contains(";")) {
                    String[] pairs = ggs.split(";");
                    return specNamesOfPairs(pairs, l);
                } else {
                    String[] ids = ggs.split(":");
                    return specNamesOfPair(ids, l);
                }
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Matches every group whose spec_id equals ids[0] and every value whose spec_value_id equals
     * ids[1]; a null spec_id or value list throws, and getGG then returns "".
     */
    private static String specNamesOfPair(String[] ids, List<GgBean> l) {
        String text = "";
        for (int i = 0; i < l.size(); i++) {
            if (l.get(i).spec_id.equals(ids[0])) {
                for (int j = 0; j < l.get(i).value.size(); j++) {
                    if (l.get(i).value.get(j).spec_value_id.equals(ids[1])) {
                        if (TextUtils.isEmpty(text)) {
                            text = l.get(i).value.get(j).spec_value_name;
                        } else {
                            text += "  " + l.get(i).value.get(j).spec_value_name;
                        }
                    }
                }
            }
        }
        return text;
    }

    /**
     * Runs the same match per pair and keeps appending, so names follow the pairs' order, not the
     * groups'.
     */
    private static String specNamesOfPairs(String[] pairs, List<GgBean> l) {
        String text = "";
        for (String s : pairs) {
            // Pairs without ':' are skipped. A pair like "1:" splits into a single element, throws
            // on ids[1], and getGG then returns "" for the whole string.
            if (s.contains(":")) {
                String[] ids = s.split(":");
                for (int i = 0; i < l.size(); i++) {
                    if (l.get(i).spec_id.equals(ids[0])) {
                        for (int j = 0; j < l.get(i).value.size(); j++) {
                            if (l.get(i).value.get(j).spec_value_id.equals(ids[1])) {
                                // If the first name found is empty, the next one replaces it
                                // instead of being joined.
                                if (TextUtils.isEmpty(text)) {
                                    text = l.get(i).value.get(j).spec_value_name;
                                } else {
                                    text += "  " + l.get(i).value.get(j).spec_value_name;
                                }
                            }
                        }
                    }
                }
            }

        }
        return text;
    }

    /**
     * Only afterTextChanged acts: text is 10 sp while the field is empty, hint included, and 13 sp
     * once it holds text.
     */
    public static void addTextChange(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                if (TextUtils.isEmpty(s)) {
                    editText.setTextSize(10);
                } else {
                    editText.setTextSize(13);
                }
            }
        });
    }

    /**
     * Same sizing for a TextView; an EditText argument picks the other overload, which behaves the
     * same.
     */
    public static void addTextChange(final TextView editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                if (TextUtils.isEmpty(s)) {
                    editText.setTextSize(10);
                } else {
                    editText.setTextSize(13);
                }
            }
        });
    }

    /**
     * Formats epoch milliseconds in the default time zone; 0 in UTC gives "1970-01-01 00:00:00".
     */
    public static String getOrderTime(long orderTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date(orderTime));
    }

    /**
     * Scans installed packages for one hard-coded name. The first match starts that package's
     * launcher activity and returns. No match, or a null list, shows a toast instead, and the
     * caller gets no result either way.
     */
    public static void isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pInfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pInfo != null) {
            for (int i = 0; i < pInfo.size(); i++) {
                String pn = pInfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    Intent intent = new Intent();
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    // NEW_TASK allows starting from a non-Activity context; CLEAR_TOP clears
                    // activities above the target if it is already running.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.setComponent(cmp);
                    context.startActivity(intent);
                    return;
                }
            }
        }
        Utils.showToast(context, "您没有安装微信");
    }

    /**
     * Accepts 15 digits, or 18 chars whose last is a digit, X or x. Both forms start with 1 to 9
     * and later need a two-digit field from 00 to 12 followed by one from 00 to 31. A null
     * argument throws.
     */
    public static boolean isIdCard(String cardNumber) {
        String IDCARD = "(^[1-9]\\d{7}((0\\d)|(1[0-2]))(([012]\\d)|3[0-1])\\d{3}$)|(^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([012]\\d)|3[0-1])\\d{3}([0-9Xx])$)";
        Pattern p = Pattern.compile(IDCARD);
        Matcher m = p.matcher(cardNumber);
        return m.matches();
    }

    /**
     * True when every char lies in U+4E00 to U+9FA5; the * also makes "" true.
     */
    public static boolean isHz(String hz) {
        String regex = "^[\u4e00-\u9fa5]*$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(hz);
        return m.matches();
    }

    /**
     * True for one or more ASCII letters, '@' or '.'; "" is false, and a digit or space fails.
     */
    public static boolean isEnglish(String text) {
        String regex = "^[a-zA-Z@.]+$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(text);
        return m.matches();

    }

}
