// Stand-in for a shrunk context-element type that only x1 pieces reach.
package b1;

public interface g_2 {
}
