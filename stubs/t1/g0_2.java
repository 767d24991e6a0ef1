// Stand-in for a shrunk context-element type that only x1 pieces reach.
package t1;

public interface g0_2 extends b1.g_2 {
}
