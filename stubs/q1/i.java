// Stand-in for shrunk sequence helpers that only x1/m_2 reaches.
package q1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class i {
    // The elements as an iterable.
    public static Iterable f(Iterator iterator) {
        return () -> iterator;
    }

    // The elements as a list.
    public static List h(Iterable elements) {
        List list = new ArrayList();
        for (Object element : elements) {
            list.add(element);
        }
        return list;
    }
}
