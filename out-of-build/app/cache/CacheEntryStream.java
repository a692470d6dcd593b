/*
 * Passes close() through to the superclass on every call, but only the first close of an instance
 * updates the shared entry, decrementing entry.h under the cache lock so each stream is counted
 * once.
 */
package app.cache;

import E5.C_2;
import E5.k_2;

import java.io.IOException;

import app.cache.d;

public final class CacheEntryStream extends k_2 {
    public boolean closed;
    public final C_2 delegate;
    public final d cache;
    public final d.b_2 entry;

    public CacheEntryStream(C_2 delegate, d cache, d.b_2 entry) {
        super(delegate);
        this.delegate = delegate;
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        if (closed) {
            return;
        }
        // Marks this instance so any repeat close skips the decrement below.
        this.closed = true;
        synchronized (cache) {
            // The last open stream of a flagged entry removes the entry.
            if (--entry.h == 0 && entry.f) {
                cache.l(entry);
            }
        }
    }
}
