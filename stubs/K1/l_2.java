// Stand-in for a shrunk intercept helper that only x1/q_2 reaches.
package K1;

public final class l_2 {
    public static b1.d_2 L(b1.d_2 continuation) {
        return continuation;
    }
}
