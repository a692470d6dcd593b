/*
 * Holds running totals and an elapsed time as plain mutable longs with no synchronization.
 */
package app.stats;

public final class Counters {
    public long totalCount;
    public long successCount;
    public long failureCount;
    public long skippedCount;
    public long elapsedTime;
}
