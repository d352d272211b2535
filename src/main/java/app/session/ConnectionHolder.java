/*
 * Abstract reader bound to one HTTP connection; subclasses consume the response stream passed to
 * readResponse.
 */
package app.session;

import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * Remote Config's realtime stream reader, as far as the copy in MultiTaskHandler uses it.
 */
public abstract class ConnectionHolder {
    public HttpURLConnection connection;

    public abstract void readResponse(InputStream inputStream);
}
