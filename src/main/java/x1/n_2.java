/*
 * Declares abstract a(Object); toString joins the simple class name, '@' and t1.u_2.d(this).
 */
package x1;

public abstract class n_2 {
    public abstract Object a(Object obj);

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '@' + t1.u_2.d(this);
    }
}
