// Stand-in for a shrunk stack-frame type that only x1/q_2 reaches; h is the caller's frame.
package d1;

public interface c_2 {
    c_2 h();
}
