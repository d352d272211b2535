/*
 * Abstract realtime config HTTP client. Subclasses supply the reader for a connection, store the
 * last fetch time and react to success or failure. The static helpers close a connection, test a
 * response code for backoff and read an error body.
 */
package app.session;

import com.google.android.gms.common.util.Clock;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.Date;

/**
 * Remote Config's realtime HTTP client, as far as the copy in MultiTaskHandler uses it.
 */
public abstract class ConfigFetcher {
    public boolean fetching;
    public int status;
    public FetchStatusStore statusReporter;
    public Clock clock;

    public abstract ConnectionHolder createHolder(HttpURLConnection connection);

    public abstract void saveFetchTime(Date date);

    public abstract void handleFailure();

    public abstract void handleSuccess();

    public static void disconnectQuietly(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }

    /**
     * True for exactly five HTTP status codes; for example, 503 gives true and 500 gives false.
     */
    public static boolean isBackoffStatus(int responseCode) {
        return responseCode == 408 || responseCode == 429 || responseCode == 502 || responseCode == 503 || responseCode == 504;
    }

    public static String readErrorStream(InputStream inputStream) {
        StringBuilder response = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                response.append(line);
            }
        } catch (IOException e) {
            // A read failure returns the exception's text in place of the body, so callers always
            // get a string back.
            return e.toString();
        }
        return response.toString();
    }
}
