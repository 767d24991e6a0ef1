// Stand-in for a shrunk resume helper that only x1/q_2 reaches.
package x1;

public final class a_2 {
    public static void d(b1.d_2 continuation, Object result) {
        continuation.b(result);
    }
}
