/*
 * Starts the analytics library once per process at application start, before any activity is
 * created, and turns on automatic tracking of activity lifecycle events.
 */
package com.dorberio.chackchack;

import android.app.Application;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

public class MyApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        YandexMetricaConfig.Builder configBuilder = YandexMetricaConfig.newConfigBuilder("00000000-0000-0000-0000-000000000000");
        YandexMetrica.activate(getApplicationContext(), configBuilder.build());
        YandexMetrica.enableActivityAutoTracking(this);
    }
}
