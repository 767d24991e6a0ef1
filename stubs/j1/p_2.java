// Stand-in for a shrunk two-argument function type that only x1/s_2 implements.
package j1;

public interface p_2 {
    Object d(Object first, Object second);
}
