// Stands in for kotlin.jvm.internal.Ref.LongRef (a mutable long cell a lambda shares with its caller); the files only declare it.
package g3;

public final class s_2 {
    public long e;
}
