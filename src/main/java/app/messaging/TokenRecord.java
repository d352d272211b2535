/*
 * Holds a token with its app version and timestamp, parsed from either a JSON object string or a
 * bare token string.
 */
package app.messaging;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenRecord {
    public static final long MAX_AGE_MILLIS;
    public static final int FLAG_NONE;
    public final String token;
    public final String appVersion;
    public final long timestamp;

    static {
        FLAG_NONE = 0;
        // Seven days is 604,800,000 ms.
        MAX_AGE_MILLIS = TimeUnit.DAYS.toMillis(7L);
    }

    public TokenRecord(String token, String appVersion, long timestamp) {
        this.token = token;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
    }

    public static TokenRecord parse(String s) {
        // Both null and "" return null.
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        // In the JSON form all three keys are required. A missing key or a wrong type throws
        // JSONException, which returns null.
        if (s.startsWith("{")) {
            try {
                JSONObject jsonObject = new JSONObject(s);
                return new TokenRecord(jsonObject.getString("token"), jsonObject.getString("appVersion"), jsonObject.getLong("timestamp"));
            } catch (JSONException ex) {
                ex.toString();
                return null;
            }
        }
        // Any other non-empty string is the token itself; for example "abc" gives ("abc", null,
        // 0).
        return new TokenRecord(s, null, 0L);
    }
}
