/*
 * Under cache's lock, does nothing unless n is true and o is false; otherwise calls m(), then
 * calls k() and resets k to 0 when g() returns true, and returns -1L on every path.
 */
package app.cache;

import E5.q_2;

import java.io.IOException;

import app.cache.d;
import t5.a_2;

public final class CacheCleanupTask extends a_2 {
    public final d cache;

    public CacheCleanupTask(d cache, String name) {
        super(name, true);
        this.cache = cache;
    }

    @Override
    public final long a() {

        synchronized (cache) {
            if (!cache.n || cache.o) {
                return -1L;
            }
            try {
                cache.m();
            } catch (IOException e) {
                // A failure in m() only sets p, so the g() and k() step below still runs.
                cache.p = true;
            }
            try {
                if (cache.g()) {
                    cache.k();
                    cache.k = 0;
                }
            } catch (IOException e) {
                // A failure in g() or k() leaves k unchanged, sets q and replaces i.
                cache.q = true;
                cache.i = q_2.b(new E5.c());
            }
            return -1L;
        }
    }
}
