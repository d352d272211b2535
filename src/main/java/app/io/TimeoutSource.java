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
 * handler abort each happen at most once, and never both.
 */
public final class TimeoutSource implements Source {

    public final BufferedSource delegate;
    public final BufferedSink sink;
    public final CacheRequest timeoutHandler;
    public boolean closed;

    public TimeoutSource(BufferedSource delegate, CacheRequest timeoutHandler, BufferedSink sink) {
        this.delegate = delegate;
        this.timeoutHandler = timeoutHandler;
        this.sink = sink;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        long fileSize;
        try {
            fileSize = this.delegate.read(sink, byteCount);
        } catch (Exception e) {
            // Only an I/O failure of the read aborts the handler
            if (e instanceof IOException && !this.closed) {
                this.closed = true;
                this.timeoutHandler.abort();
            }
            throw e;
        }
        BufferedSink bufferedSink = this.sink;
        // End of stream closes the sink once and leaves the handler unaborted.
        if (fileSize == -1) {
            if (!this.closed) {
                this.closed = true;
                bufferedSink.close();
            }
            return -1L;
        }

        // Copy the bytes just read into the sink as well
        sink.copyTo(bufferedSink.buffer(), sink.size() - fileSize, fileSize);
        bufferedSink.emit();
        return fileSize;
    }

    @Override
    public void close() throws IOException {
        boolean timedOut = false;
        // Closing before end of stream tries Streams.discard on this source with a 100 ms limit. A
        // false result or an IOException aborts the handler.
        if (!this.closed) {
            try {
                int timeoutMillis = 100;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                timedOut = Util.discard(this, timeoutMillis, timeUnit);
            } catch (Exception e) {
                if (!(e instanceof IOException)) {
                    throw e;
                }
            }
            if (!timedOut) {
                this.closed = true;
                this.timeoutHandler.abort();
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
