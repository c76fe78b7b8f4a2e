/*
 * Hands out process-wide increasing ints starting at 1; the atomic increment keeps concurrent
 * callers from getting the same number.
 */
package id.melreto.salesapp.utils;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator {
    private static final AtomicInteger counter = new AtomicInteger(0);

    public static int nextId() {
        return counter.incrementAndGet();
    }
}
