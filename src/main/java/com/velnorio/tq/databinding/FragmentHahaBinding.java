package com.velnorio.tq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnorio.tq.R;

/**
 * Holds the views of R.layout.fragment_haha. Because every lookup must succeed before
 * construction, all seven fields are non-null in any instance.
 */
public final class FragmentHahaBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView hahaIcon;

    @NonNull
    public final RecyclerView hahaLrv;

    @NonNull
    public final ImageView hand;

    @NonNull
    public final LinearLayout noWifi;

    @NonNull
    public final TextView retry;

    @NonNull
    public final LinearLayout tips;

    @NonNull
    public final TextView txtSettingFont;

    private FragmentHahaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView hahaIcon,
            @NonNull RecyclerView hahaLrv, @NonNull ImageView hand,
            @NonNull LinearLayout noWifi, @NonNull TextView retry, @NonNull LinearLayout tips,
            @NonNull TextView txtSettingFont) {
        this.rootView = rootView;
        this.hahaIcon = hahaIcon;
        this.hahaLrv = hahaLrv;
        this.hand = hand;
        this.noWifi = noWifi;
        this.retry = retry;
        this.tips = tips;
        this.txtSettingFont = txtSettingFont;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHahaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHahaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false at inflate time so the returned root is the inflated layout itself.
        // It is added to the parent afterwards only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_haha, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHahaBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup so that the error below names the view that failed, not
        // an earlier one.
        int id;
        // Leaving this block by break means a required view was absent; falling through to the
        // return means all were found.
        missingId:
        {
            id = R.id.haha_icon;
            ImageView hahaIcon = rootView.findViewById(id);
            if (hahaIcon == null) {
                break missingId;
            }

            id = R.id.haha_lrv;
            // Must be a RecyclerView or a subclass. A view of another class under this id throws
            // ClassCastException on assignment.
            RecyclerView hahaLrv = rootView.findViewById(id);
            if (hahaLrv == null) {
                break missingId;
            }

            id = R.id.hand;
            ImageView hand = rootView.findViewById(id);
            if (hand == null) {
                break missingId;
            }

            id = R.id.no_wifi;
            LinearLayout noWifi = rootView.findViewById(id);
            if (noWifi == null) {
                break missingId;
            }

            // Fields are found anywhere below the root, not only among its direct children.
            id = R.id.retry;
            TextView retry = rootView.findViewById(id);
            if (retry == null) {
                break missingId;
            }

            id = R.id.tips;
            LinearLayout tips = rootView.findViewById(id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.txt_setting_font;
            TextView txtSettingFont = rootView.findViewById(id);
            if (txtSettingFont == null) {
                break missingId;
            }

            // Requires the root element to be a RelativeLayout; any other root throws
            // ClassCastException.
            return new FragmentHahaBinding((RelativeLayout) rootView, hahaIcon, hahaLrv, hand,
                    noWifi, retry, tips, txtSettingFont);
        }
        // Only reached through a break; the message includes the resource entry name of the
        // missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
