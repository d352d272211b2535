/*
 * Copies an HTTP response body into a cache entry while it is being read: each read pulls bytes
 * from delegate into the caller's buffer and then copies those same bytes into sink. read and
 * close share the closed flag. Whichever of them first meets end of stream, a read failure or an
 * early close settles the cache entry, either by closing sink or by calling abort. Later calls
 * then skip that step.
 */
package app.io;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;
import okhttp3.internal.cache.CacheRequest;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

/**
 * Forwards reads from delegate and copies each chunk into sink. closed ensures that sink close and
 * cache request abort each happen at most once, and never both.
 */
public final class CacheWritingSource implements Source {

    public final BufferedSource delegate;
    public final BufferedSink sink;
    public final CacheRequest cacheRequest;
    /**
     * False until the sink is closed or the cache request is aborted, and never reset after that.
     */
    public boolean closed;

    public CacheWritingSource(BufferedSource delegate, CacheRequest cacheRequest, BufferedSink sink) {
        this.delegate = delegate;
        this.cacheRequest = cacheRequest;
        this.sink = sink;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long bytesRead;
        try {
            bytesRead = this.delegate.read(sink, byteCount);
        } catch (Exception e) {
            // Only an I/O failure of the read aborts the cache request
            if (e instanceof IOException && !this.closed) {
                this.closed = true;
                this.cacheRequest.abort();
            }
            throw e;
        }
        BufferedSink bufferedSink = this.sink;
        // End of stream closes the sink once and leaves the cache request unaborted.
        if (bytesRead == -1) {
            if (!this.closed) {
                this.closed = true;
                bufferedSink.close();
            }
            return -1L;
        }

        // Copy the bytes just read into the sink as well
        sink.copyTo(bufferedSink.buffer(), sink.size() - bytesRead, bytesRead);
        // Writes the copied bytes on to the underlying sink so that they do not pile up in sink's
        // buffer across reads.
        bufferedSink.emit();
        return bytesRead;
    }

    @Override
    public void close() throws IOException {
        boolean discarded = false;
        // Closing before end of stream tries Streams.discard on this source with a 100 ms limit. A
        // false result or an IOException aborts the cache request.
        if (!this.closed) {
            try {
                int timeoutMillis = 100;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // discard drains through this object's own read, so the remaining bytes still
                // reach the cache; if it reaches end of stream, read closes sink and sets closed.
                discarded = Util.discard(this, timeoutMillis, timeUnit);
            } catch (Exception e) {
                if (!(e instanceof IOException)) {
                    throw e;
                }
            }
            if (!discarded) {
                this.closed = true;
                this.cacheRequest.abort();
            }
        }
        // The delegate is closed in every case, even after end of stream or an abort.
        this.delegate.close();
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }
}
