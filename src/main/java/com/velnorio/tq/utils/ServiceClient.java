package com.velnorio.tq.utils;

import android.content.Context;

import com.velnorio.tq.utils.device.DeviceUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Reaches the jokes and weather service, whose base URL is the manifest's SERVICE_BASE_URL.
 * Blocking: call it off the main thread.
 */
public class ServiceClient {
    /**
     * Applies to connecting and to each read alone, so one call may take longer in all.
     */
    private static final int TIMEOUT_MILLIS = 5000;

    private ServiceClient() {
    }

    /** The body of a GET of path (such as "jokes?page=1"); any answer but 200 throws. */
    public static String get(Context context, String path) throws IOException {
        // path is appended as is, so the base URL must end with its separator.
        URL url = new URL(DeviceUtil.getMetaValue(context, "SERVICE_BASE_URL") + path);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        try {
            // Sends the request; failures to connect throw here.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // Decoded as UTF-8 whatever the reply's headers say.
                return out.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            // Runs also when a throw leaves the body unread.
            connection.disconnect();
        }
    }
}
