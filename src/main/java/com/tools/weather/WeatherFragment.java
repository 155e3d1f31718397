package com.tools.weather;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velnorio.tq.R;
import com.velnorio.tq.utils.FileExecutor;
import com.velnorio.tq.utils.ServiceClient;

import org.json.JSONObject;

import java.net.URLEncoder;

/**
 * 天气: the current weather of the city in R.string.weather_city, from the weather service. When
 * the service can't be reached or doesn't know the city, the status line says so; tapping it
 * retries.
 */
public class WeatherFragment extends Fragment {

    TextView weatherCity;
    TextView weatherTemperature;
    TextView weatherCondition;
    TextView weatherStatus;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_weather, viewGroup, false);
        this.weatherCity = inflate.findViewById(R.id.tv_weather_city);
        this.weatherTemperature = inflate.findViewById(R.id.tv_weather_temperature);
        this.weatherCondition = inflate.findViewById(R.id.tv_weather_condition);
        this.weatherStatus = inflate.findViewById(R.id.tv_weather_status);
        this.weatherCity.setText(R.string.weather_city);
        // A tap retries, but the status line is clickable only after a failure.
        this.weatherStatus.setOnClickListener(v -> loadWeather());
        loadWeather();
        return inflate;
    }

    private void loadWeather() {
        this.weatherStatus.setText(R.string.weather_loading);
        this.weatherStatus.setClickable(false);
        // The background task holds the application context, not the fragment or its activity.
        Context context = requireContext().getApplicationContext();
        // Read on the main thread, while the fragment is attached.
        String city = getString(R.string.weather_city);
        FileExecutor.execute(() -> {
            JSONObject weather;
            try {
                // Any failure, whether network, encoding or a reply that is not JSON, ends as null
                // and shows the failure line.
                weather = new JSONObject(ServiceClient.get(context, "weather?city=" + URLEncoder.encode(city, "UTF-8")));
            } catch (Exception e) {
                weather = null;
            }
            // A final copy, so the lambda can capture it.
            JSONObject result = weather;
            // Views are touched only on the main thread.
            mainHandler.post(() -> showWeather(result));
        });
    }

    private void showWeather(JSONObject weather) {
        // The view may be gone by the time the reply arrives; then nothing is shown.
        if (getView() == null) {
            return;
        }
        if (weather == null) {
            this.weatherTemperature.setText("");
            this.weatherCondition.setText("");
            this.weatherStatus.setText(R.string.weather_failed);
            this.weatherStatus.setClickable(true);
            return;
        }
        // optString gives "" for a missing field, so a missing temperature shows "℃" alone.
        this.weatherCity.setText(weather.optString("city"));
        this.weatherTemperature.setText(weather.optString("temperature") + "℃");
        this.weatherCondition.setText(weather.optString("condition"));
        // After success the status line stays empty and not clickable.
        this.weatherStatus.setText("");
    }
}
