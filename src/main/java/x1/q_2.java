/*
 * A t1.a_2 built on a b1.d_2: f hands t1.u_2.i(result) straight to d.b, d routes it through a_2.d
 * with l_2.L(d), and h returns d only when it is a c_2.
 */
package x1;

import K1.l_2;
import b1.i;
import d1.c_2;

public class q_2 extends t1.a_2 implements c_2 {
    public final b1.d_2 d;

    public q_2(i context, b1.d_2 continuation) {
        super(context, true);
        this.d = continuation;
    }

    @Override
    public final boolean C() {
        return true;
    }

    @Override
    public void d(Object obj) {
        a_2.d(l_2.L(this.d), t1.u_2.i(obj));
    }

    @Override
    public void f(Object result) {
        this.d.b(t1.u_2.i(result));
    }

    @Override
    public final c_2 h() {
        b1.d_2 continuation = this.d;
        if (continuation instanceof c_2) {
            return (c_2) continuation;
        }
        return null;
    }
}
