// Stand-in: kotlin.jvm.internal.Ref.ObjectRef under its shrunk name; the value is field b.
package k1;

public final class k_2 {
    public Object b;
}
