package com.velnorio.tq.utils;

import android.content.Context;

import com.velnorio.tq.utils.device.DeviceUtil;

/**
 * @description: 政策法规
 */
public class PolicyUtil {
    /**
     * The match on the CHANNEL meta-data value is exact and case-sensitive. Every other channel
     * gets the default page. getUser and getPrivacy apply the same rule.
     */
    public static String getRight(Context mCtx){
        String sChannel=DeviceUtil.getMetaValue(mCtx,"CHANNEL");
        if (sChannel.equals("huawei")){
            return "https://policy.example/terms/huawei/rights.html";
        }else {
            return "https://policy.example/terms/default/rights.html";
        }
    }

    public static String getUser(Context mCtx){
        String sChannel=DeviceUtil.getMetaValue(mCtx,"CHANNEL");
        if (sChannel.equals("huawei")){
            return "https://policy.example/terms/huawei/user.html";
        }else {
            return "https://policy.example/terms/default/user.html";
        }
    }

    public static String getPrivacy(Context mCtx){
        String sChannel=DeviceUtil.getMetaValue(mCtx,"CHANNEL");
        if (sChannel.equals("huawei")){
            return "https://policy.example/terms/huawei/privacypolicy.html";
        }else {
            return "https://policy.example/terms/default/privacypolicy.html";
        }
    }
}
