// Stand-in for a shrunk continuation type that only x1 pieces reach; b resumes it.
package b1;

public interface d_2 {
    void b(Object result);
}
