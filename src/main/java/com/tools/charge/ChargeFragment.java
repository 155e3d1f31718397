package com.tools.charge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import java.math.BigDecimal;
import java.math.RoundingMode;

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
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                // Any failure, such as views still null or a zero scale, is swallowed and that
                // update is skipped.
                try {
                    setLevel(intent);
                    setTemperature(intent);
                    setStatus(intent);
                    setHealth(intent);
                } catch (Exception unused) {
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Battery-changed is a sticky broadcast, so a reading can reach onReceive right after
        // registration, possibly before onCreateView has set the views.
        getActivity().registerReceiver(this.mBroadcastReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.view_battery, null, false);
        this.mBatteryView = view.findViewById(R.id.battery_view);
        this.batteryNum = view.findViewById(R.id.tv_battery_num);
        this.batteryTemperature = view.findViewById(R.id.tv_temperature);
        this.batteryStatus = view.findViewById(R.id.tv_status);
        this.batteryHealth = view.findViewById(R.id.tv_health);
        this.batteryIcon = view.findViewById(R.id.iv_battery_icon);
        // The view shows zero until the first battery broadcast updates it.
        this.mBatteryView.setPower(0.0f);
        this.mBatteryView.startAnim();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when onCreateView never ran.
        if (this.mBatteryView != null) {
            this.mBatteryView.stopAnim();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(this.mBroadcastReceiver);
    }

    private void setLevel(Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Integer percent of scale, truncated: level 45 with scale 50 shows 90%.
        this.batteryNum.setText(((level * 100) / scale) + "%");
        float power = level;
        new BigDecimal(power / scale).setScale(1, RoundingMode.HALF_UP).floatValue();
        this.mBatteryView.setPower(power);
    }

    private void setTemperature(Intent intent) {
        // The extra is in tenths of a degree and integer division truncates: 365 shows 36 ℃, and a
        // missing extra gives -1/10 = 0.
        this.batteryTemperature.setText((intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1) / 10) + " ℃");
    }

    private void setStatus(Intent intent) {
        // Any status but charging, the default unknown included, hides the icon and shows the
        // other text.
        if (intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)
                == BatteryManager.BATTERY_STATUS_CHARGING) {
            this.batteryIcon.setVisibility(View.VISIBLE);
            this.batteryStatus.setText("充电");
            return;
        }
        this.batteryIcon.setVisibility(View.GONE);
        this.batteryStatus.setText("放电");
    }

    private void setHealth(Intent intent) {
        // Only good health gets the green text; every other value, a missing extra included, gets
        // the red one.
        if (intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN)
                == BatteryManager.BATTERY_HEALTH_GOOD) {
            this.batteryHealth.setText("健康");
            this.batteryHealth.setTextColor(Color.parseColor("#229E48"));
            return;
        }
        this.batteryHealth.setText("超负荷");
        this.batteryHealth.setTextColor(Color.parseColor("#D0331B"));
    }
}
