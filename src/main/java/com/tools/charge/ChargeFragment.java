package com.tools.charge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import java.math.BigDecimal;

public class ChargeFragment extends Fragment {

    TextView batteryHealth;
    AppCompatImageView batteryIcon;
    TextView batteryNum;
    TextView batteryStatus;
    TextView batteryTemperature;
    BatteryView mBatteryView;
    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                // Any failure, such as views still null or a zero scale, is swallowed and that
                // update is skipped.
                try {
                    ChargeFragment.this.setLevel(intent);
                    ChargeFragment.this.setTemperature(intent);
                    ChargeFragment.this.setStatus(intent);
                    ChargeFragment.this.setHealth(intent);
                } catch (Exception unused) {
                }
            }
        }
    };

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Battery-changed is a sticky broadcast, so a reading can reach onReceive right after
        // registration, possibly before onCreateView has set the views.
        getActivity().registerReceiver(this.mBroadcastReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.view_battery, null, false);
        this.mBatteryView = inflate.findViewById(R.id.battery_view);
        this.batteryNum = (TextView) inflate.findViewById(R.id.tv_battery_num);
        this.batteryTemperature = (TextView) inflate.findViewById(R.id.tv_temperature);
        this.batteryStatus = (TextView) inflate.findViewById(R.id.tv_status);
        this.batteryHealth = (TextView) inflate.findViewById(R.id.tv_health);
        this.batteryIcon = (AppCompatImageView) inflate.findViewById(R.id.iv_battery_icon);
        // The view shows zero until the first battery broadcast updates it.
        this.mBatteryView.setPower(0.0f);
        this.mBatteryView.startAnim();
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        BatteryView batteryView = this.mBatteryView;
        // Null when onCreateView never ran.
        if (batteryView != null) {
            batteryView.stopAnim();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(this.mBroadcastReceiver);
    }

    private void setLevel(Intent intent) {
        int intExtra = intent.getIntExtra("level", 0);
        int intExtra2 = intent.getIntExtra("scale", 100);
        // Integer percent of scale, truncated: level 45 with scale 50 shows 90%.
        this.batteryNum.setText(((intExtra * 100) / intExtra2) + "%");
        float level = intExtra;
        new BigDecimal(level / intExtra2).setScale(1, 4).floatValue();
        this.mBatteryView.setPower(level);
    }

    private void setTemperature(Intent intent) {
        // The extra is in tenths of a degree and integer division truncates: 365 shows 36 ℃, and a
        // missing extra gives -1/10 = 0.
        this.batteryTemperature.setText((intent.getIntExtra("temperature", -1) / 10) + " ℃");
    }

    private void setStatus(Intent intent) {
        // 2 is the charging status; any other value, the default 1 included, hides the icon and
        // shows the other text.
        if (intent.getIntExtra("status", 1) == 2) {
            this.batteryIcon.setVisibility(View.VISIBLE);
            this.batteryStatus.setText("充电");
            return;
        }
        this.batteryIcon.setVisibility(View.GONE);
        this.batteryStatus.setText("放电");
    }

    private void setHealth(Intent intent) {
        // Only health 2 gets the green text; every other value, a missing extra included, gets the
        // red one.
        if (intent.getIntExtra("health", 1) == 2) {
            this.batteryHealth.setText("健康");
            this.batteryHealth.setTextColor(Color.parseColor("#229E48"));
            return;
        }
        this.batteryHealth.setText("超负荷");
        this.batteryHealth.setTextColor(Color.parseColor("#D0331B"));
    }
}
