// Stand-in for shrunk debug helpers that only x1 pieces reach.
package t1;

public final class u_2 {
    // The object's identity hash in hex.
    public static String d(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    // The result as passed on to a continuation.
    public static Object i(Object result) {
        return result;
    }
}
