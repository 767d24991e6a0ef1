// Stand-in for a shrunk library class that only x1/m_2 reaches: the main dispatcher.
package u1;

public class c_2 {
}
