/*
 * Picks one u1.c_2 value while the class initializes and stores it in the static field a; if none
 * can be produced, initializing m_2 fails with an IllegalStateException.
 */
package x1;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class m_2 {
    public static final u1.c_2 a;

    static {
        // Reading r_2.a makes sure r_2 is initialized first.
        int ignoredValue = r_2.a;
        String property = null;
        try {
            property = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException ignored) {
        }
        if (property != null) {
            Boolean.parseBoolean(property);
        }
        Iterator factories;
        // Any failure while building the candidate list is rethrown as a
        // ServiceConfigurationError.
        try {
            factories = Arrays.asList(new u1.a_2()).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        List factoryList = q1.i.h(q1.i.f(factories));
        // Picks the factory with the highest b() value.
        Object best = null;
        Iterator it = factoryList.iterator();
        // Keeps the first candidate and replaces it only on a strictly greater b(); for values 1,
        // 3, 3 the second wins, and an empty list leaves best null.
        if (it.hasNext()) {
            best = it.next();
            if (it.hasNext()) {
                int bestValue = ((u1.a_2) best).b();
                do {
                    Object candidate = it.next();
                    int value = ((u1.a_2) candidate).b();
                    if (bestValue < value) {
                        best = candidate;
                        bestValue = value;
                    }
                } while (it.hasNext());
            }
        }
        u1.a_2 factory = (u1.a_2) best;
        u1.c_2 dispatcher = null;
        if (factory != null) {
            // If a() throws, c() is called on the same factory before the original exception
            // propagates.
            try {
                dispatcher = factory.a(factoryList);
            } catch (Throwable th) {
                factory.c();
                throw th;
            }
        }
        // Reached with null when the list was empty or a() returned null.
        if (dispatcher == null) {
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
        a = dispatcher;
    }
}
