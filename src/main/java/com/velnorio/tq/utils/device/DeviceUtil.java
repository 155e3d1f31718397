package com.velnorio.tq.utils.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.calvitro.cblibrary.cache.MmkvDefaultUtil;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceUtil {
    private DeviceUtil() {
        throw new IllegalStateException("Utility class: " + DeviceUtil.class.getName());
    }
    /**
     * Lowercased once at class load with the default locale. Brand checks below match substrings
     * of this value.
     */
    private static final String BRAND = Build.BRAND.toLowerCase();


    /**
     * Reads the value stored under "OAID" and ignores context. Returns "" when nothing is stored.
     */
    public static String getOAID(Context context) {
        return MmkvDefaultUtil.Companion.getINSTANCES_MMKV().getString("OAID", "");
    }
    public static String getModel() {
        return Build.BRAND + " " + Build.MODEL;
    }
    public static String getManufacturer() {
        return Build.MANUFACTURER.toUpperCase();
    }
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * TextUtils.isEmpty also covers null, so null and "" both give "". Uses the platform default
     * charset for the bytes.
     */
    public static String md5(String raw) {
        if (TextUtils.isEmpty(raw)) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bs = digest.digest(raw.getBytes());
            String hexString = "";
            for (byte b : bs) {
                String hex = Integer.toHexString(0xFF & b);
                // Pads single-digit bytes, e.g. 0x0a becomes "0a", so the result is always 32 hex
                // characters.
                if (hex.length() == 1) {
                    hex = '0' + hex;
                }
                hexString = hexString + hex;
            }
            return hexString;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Any failure gives "", including an app with no meta-data bundle. A key that is absent still
     * gives null from Bundle.getString.
     */
    public static String getMetaValue(Context context, String name) {
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            return appInfo.metaData.getString(name);
        } catch (Exception e) {

        }

        return "";
    }

    private static boolean _isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
    private static boolean sIsTabletChecked;
    private static boolean sIsTabletValue;
    /**
     * The first result is cached in static fields, so later calls ignore context and any
     * configuration change.
     */
    public static boolean isTablet(Context context) {
        if (sIsTabletChecked) {
            return sIsTabletValue;
        }

        sIsTabletValue = _isTablet(context);
        sIsTabletChecked = true;

        return sIsTabletValue;
    }
    private static String sFlymeVersionName;
    private static String sMiuiVersionName;

    private static final String FLYME = "flyme";
    private static final String ZTEC2016 = "zte c2016";
    private static final String ZUKZ1 = "zuk z1";
    private static final String[] MEIZUBOARD = {"m9","M9","mx","MX"};



    public static boolean isFlyme() {
        return !TextUtils.isEmpty(sFlymeVersionName) && (sFlymeVersionName.contains(FLYME));
    }

    public static boolean isMIUI() {
        return !TextUtils.isEmpty(sMiuiVersionName);
    }

    public static boolean isMIUIV5() {
        return "v5".equals(sMiuiVersionName);
    }

    public static boolean isMIUIV6() {
        return "v6".equals(sMiuiVersionName);
    }

    public static boolean isMIUIV7() {
        return "v7".equals(sMiuiVersionName);
    }

    public static boolean isMIUIV8() {
        return "v8".equals(sMiuiVersionName);
    }

    public static boolean isMIUIV9() {
        return "v9".equals(sMiuiVersionName);
    }

    /**
     * 判断flyme版本是否小于version
     *
     * @param version 版本号，常见的如6.2.0.0中6既是version
     * @return true:flyme操作系统版本号 小于 version
     */
    public static boolean isFlymeLowerThan(int version) {
        return isFlymeLowerThan(version, 0, 0);
    }

    /**
     * 判断flyme版本是否小于major；
     * minor、micro 大于0 时，次版本号、修订号也与 major 比较
     */
    public static  boolean isFlymeLowerThan(int major, int minor, int micro) {
        boolean lower = false;

        try {
            if (sFlymeVersionName != null && !"".equals(sFlymeVersionName)) {
                Pattern p = Pattern.compile("(\\d+\\.){2}\\d");
                Matcher m = p.matcher(sFlymeVersionName);

                if (m.find()) {
                    String version = m.group();

                    if (version.length() > 0) {
                        String[] v = version.split("\\.");
                        if (v.length >= 1 && Integer.parseInt(v[0]) < major) {
                            lower = true;
                        }
                        // A component greater than zero here is compared with major, as the method
                        // comment states.
                        if (v.length >= 2 && minor > 0 && Integer.parseInt(v[1]) < major) {
                            lower = true;

                        }
                        if (v.length >= 3 && micro > 0 && Integer.parseInt(v[2]) < major) {
                            lower = true;
                        }
                    }
                }
            }
        } catch (Throwable e) {
        }

        return isMeizu() && lower;
    }

    public static boolean isMeizu() {
        // A device counts if its board matches or its version name contains "flyme".
        return DeviceUtil.isPhone(MEIZUBOARD) || DeviceUtil.isFlyme();
    }

    public static boolean isXiaomi() {
        return "xiaomi".equals(Build.MANUFACTURER.toLowerCase());
    }

    public static boolean isVivo() {
        return BRAND.contains("vivo") || BRAND.contains("bbk");
    }

    public static boolean isOppo() {
        return BRAND.contains("oppo");
    }

    public static boolean isHuawei() {
        return BRAND.contains("huawei") || BRAND.contains("honor");
    }

    public static boolean isEssentialPhone() {
        return BRAND.contains("essential");
    }

    /**
     * The match is exact and case-sensitive, so MEIZUBOARD lists both lowercase and uppercase
     * forms.
     */
    private static boolean isPhone(String[] board) {

        if (android.os.Build.BOARD == null) {
            return false;
        }
        String key = android.os.Build.BOARD;
        for (String allow : board) {
            if (key.equals(allow)) {
                return true;
            }
        }
        return false;
    }
    public static boolean isZUKZ1() {
        return android.os.Build.MODEL != null && android.os.Build.MODEL.toLowerCase().contains(ZUKZ1);
    }

    public static boolean isZTEC2016() {
        return  android.os.Build.MODEL != null && android.os.Build.MODEL.toLowerCase().contains(ZTEC2016);
    }
}
