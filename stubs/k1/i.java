// Stand-in: kotlin.jvm.internal.Ref.IntRef under its shrunk name; the value is field a.
package k1;

public final class i {
    public int a;
}
