package com.velnorio.tq.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.velnorio.tq.MainApplication;

import java.io.Serializable;
import java.util.Map;

/**
 * @description: Intent工具类
 */
public class IntentUtils {

    /**
     * Built on the application context, so FLAG_ACTIVITY_NEW_TASK is always added.
     */
    public static Intent getActivityIntent(Class<? extends Activity> activity) {
        return getIntent(MainApplication.Companion.getInstance(), activity, null, true);
    }

    public static Intent getActivityIntent(Class<? extends Activity> cls, String key, Object value) {
        Intent intent = getActivityIntent(cls);
        return putExtra(intent, key, value);
    }

    public static Intent getActivityIntent(Class<? extends Activity> cls, Map<String, Object> extras) {
        Intent intent = getActivityIntent(cls);
        if (extras != null && !extras.isEmpty()) {
            for (Map.Entry<String, Object> entry : extras.entrySet()) {
                // putExtra returns the intent it was given, so the reassignment keeps the same
                // instance.
                intent = putExtra(intent, entry.getKey(), entry.getValue());
            }
        }
        return intent;
    }

    /**
     * The first matching type wins. A null value, or one of no listed type, leaves the intent
     * unchanged and returns it as is.
     */
    public static Intent putExtra(Intent intent, String key, Object value) {
        if (value instanceof Serializable) {
            return intent.putExtra(key, (Serializable) value);
        } else if (value instanceof String) {
            return intent.putExtra(key, (String) value);
        } else if (value instanceof String[]) {
            return intent.putExtra(key, (String[]) value);
        } else if (value instanceof boolean[]) {
            return intent.putExtra(key, (boolean[]) value);
        } else if (value instanceof short[]) {
            return intent.putExtra(key, (short[]) value);
        } else if (value instanceof int[]) {
            return intent.putExtra(key, (int[]) value);
        } else if (value instanceof long[]) {
            return intent.putExtra(key, (long[]) value);
        } else if (value instanceof float[]) {
            return intent.putExtra(key, (float[]) value);
        } else if (value instanceof double[]) {
            return intent.putExtra(key, (double[]) value);
        } else if (value instanceof Bundle) {
            return intent.putExtra(key, (Bundle) value);
        } else if (value instanceof byte[]) {
            return intent.putExtra(key, (byte[]) value);
        } else if (value instanceof char[]) {
            return intent.putExtra(key, (char[]) value);
        } else if (value instanceof Parcelable) {
            return intent.putExtra(key, (Parcelable) value);
        } else if (value instanceof Parcelable[]) {
            return intent.putExtra(key, (Parcelable[]) value);
        } else if (value instanceof CharSequence) {
            return intent.putExtra(key, (CharSequence) value);
        } else if (value instanceof CharSequence[]) {
            return intent.putExtra(key, (CharSequence[]) value);
        }
        return intent;
    }

    /**
     * A null cls leaves the intent without a component, and a null action leaves no action set.
     * NEW_TASK is needed whenever a non-activity context starts an activity.
     */
    public static Intent getIntent(Context context, Class<?> cls, String action, boolean isNewTask) {
        Intent intent = new Intent();
        if (cls != null) {
            intent.setClass(context, cls);
        }
        if (action != null) {
            intent.setAction(action);
        }
        if (isNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }


    public static Intent getBroadCastIntent(String action) {
        // With no class the broadcast is implicit, so receivers match it by action only.
        return getBroadCastIntent(MainApplication.Companion.getInstance(), null, action);
    }

    public static Intent getBroadCastIntent(Context context, Class<? extends BroadcastReceiver> cls, String action) {
        // Broadcast intents never get FLAG_ACTIVITY_NEW_TASK.
        return getIntent(context, cls, action);
    }

    public static Intent getBroadCastIntent(Class<? extends BroadcastReceiver> cls) {
        return getBroadCastIntent(MainApplication.Companion.getInstance(), cls, null);
    }

    public static Intent getBroadCastIntent(Class<? extends BroadcastReceiver> cls, String action) {
        return getIntent(MainApplication.Companion.getInstance(), cls, action);
    }

    /**
     * Extras follow the same type rules as putExtra.
     */
    public static Intent getBroadCastIntent(Class<? extends BroadcastReceiver> cls, String action, Map<String, Object> extras) {
        Intent intent = getBroadCastIntent(cls, action);
        if (extras != null && !extras.isEmpty()) {
            for (Map.Entry<String, Object> entry : extras.entrySet()) {
                intent = putExtra(intent, entry.getKey(), entry.getValue());
            }
        }
        return intent;
    }

    public static Intent getIntent(Context context, Class<?> cls, String action) {
        return getIntent(context, cls, action, false);
    }
}
