// Stand-in for a shrunk coroutine-context type that only x1 pieces reach.
package b1;

public interface i {
}
