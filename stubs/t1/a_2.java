// Stand-in for a shrunk coroutine base class that only x1/q_2 extends.
package t1;

public class a_2 {
    public final b1.i context;
    public final boolean active;

    public a_2(b1.i context, boolean active) {
        this.context = context;
        this.active = active;
    }

    public boolean C() {
        return false;
    }

    public void d(Object obj) {
    }

    public void f(Object result) {
    }

    public d1.c_2 h() {
        return null;
    }
}
