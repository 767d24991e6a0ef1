// Stand-in for a shrunk library class that only the library piece x1/m_2 reads: a static counter.
package x1;

public final class r_2 {
    public static int a;
}
