// Stand-in for a shrunk lambda base class (its arity) that only x1/s_2 extends.
package k1;

public class f_2 {
    public final int arity;

    public f_2(int arity) {
        this.arity = arity;
    }
}
