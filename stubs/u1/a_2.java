// Stand-in for a shrunk library class that only x1/m_2 reaches: a main-dispatcher factory.
package u1;

import java.util.List;

public class a_2 {
    // Makes the dispatcher; the list holds every factory found.
    public c_2 a(List factories) {
        return new c_2();
    }

    // The factory's priority.
    public int b() {
        return 0;
    }

    // A hint for a failed creation; nothing to report here.
    public String c() {
        return null;
    }
}
