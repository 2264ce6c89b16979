/*
 * Fetches a URL with a blocking HTTP GET and returns the whole body decoded as UTF-8, or null
 * after any exception, which it logs under the class name.
 */
package com.renlerio.cartonOfficielVidoes;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * GETs a url and returns its body, or null when the request fails.
 */
public class HttpHandler {

    private static final String TAG = HttpHandler.class.getSimpleName();

    public String makeServiceCall(String reqUrl) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(reqUrl).openConnection();
            conn.setRequestMethod("GET");
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // getInputStream throws for status 400 and above, such as a 404 reply, so error bodies
            // end in the null return.
            try (InputStream in = conn.getInputStream()) {
                byte[] buffer = new byte[4096];
                // Bytes are gathered in 4096-byte chunks until read gives -1 and decoded only at
                // the end, so multi-byte characters split across chunks stay intact.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            return body.toString("UTF-8");
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
            return null;
        }
    }
}
