/*
 * Holds a volatile int _size that is updated atomically through updater a.
 */
package x1;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class t_2 {
    public static final AtomicIntegerFieldUpdater a = AtomicIntegerFieldUpdater.newUpdater(t_2.class, "_size");
    private volatile int _size;
}
