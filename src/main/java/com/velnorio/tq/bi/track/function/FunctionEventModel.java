package com.velnorio.tq.bi.track.function;

import android.app.Activity;

/**
 *
 * @desc 用户操作系统内各模块的细分行为
 */

public class FunctionEventModel {
    //功能来源
    private String function_source;
    //功能数值
    private int function_value;
    //功能步骤
    private String function_step;

    /**
     * Plain holder; fields keep snake_case names, and the accessors follow them.
     */
    public String getFunction_source() {
        return function_source;
    }

    public void setFunction_source(String function_source) {
        this.function_source = function_source;
    }

    /**
     * Defaults to 0 when never set, so an unset value and a real zero look the same.
     */
    public int getFunction_value() {
        return function_value;
    }

    public void setFunction_value(int function_value) {
        this.function_value = function_value;
    }

    /**
     * Null until set; no check is made on the text.
     */
    public String getFunction_step() {
        return function_step;
    }

    public void setFunction_step(String function_step) {
        this.function_step = function_step;
    }


    /**
     * 功能数值打点，目前不做任何处理
     *
     * @param activity
     * @param function_value
     */
    public static void track(Activity activity,int function_value) {

    }

    /**
     * 功能步骤打点，目前不做任何处理
     *
     * @param activity
     * @param function_step
     */
    public static void track(Activity activity, String function_step) {

    }

    /**
     * 按来源和步骤打点，目前不做任何处理
     *
     * @param function_source
     * @param function_step
     */
    public static void track(String function_source, String function_step) {

    }
}
