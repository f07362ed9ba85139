// Stands in for kotlin.collections.CollectionsKt (the Iterable and List extensions) under short names.
package R2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class m_2 {
    private m_2() {
    }

    public static List B0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static ArrayList C0(Collection collection) {
        return new ArrayList(collection);
    }

    public static Set E0(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static List c0(Iterable iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static List e0(List list) {
        // Always drops exactly one element, where CollectionsKt.dropLast takes the count as an
        // argument.
        return CollectionsKt.dropLast(list, 1);
    }

    public static Object g0(List list) {
        return CollectionsKt.first(list);
    }

    public static Object h0(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static Object i0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object j0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    // joinToString: a set bit of mask takes the default (1 separator, 2 prefix, 4 postfix, 32 transform)
    public static String m0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Limit and truncation are fixed at -1 and "...", where joinToString accepts both.
        return CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static Object o0(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static List p0(Iterable iterable, Object element) {
        return CollectionsKt.minus(iterable, element);
    }

    public static List q0(Iterable iterable, Iterable elements) {
        return CollectionsKt.minus(iterable, elements);
    }

    public static List r0(Iterable iterable, Object element) {
        return CollectionsKt.plus(iterable, element);
    }

    public static ArrayList s0(Collection collection, Iterable elements) {
        return (ArrayList) CollectionsKt.plus(collection, elements);
    }

    public static List t0(Iterable iterable) {
        return CollectionsKt.reversed(iterable);
    }

    public static List v0(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    public static List w0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static int x0(Iterable iterable) {
        return CollectionsKt.sumOfInt(iterable);
    }

    public static List y0(Iterable iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static List z0(List list) {
        // Always keeps the last 10 elements, where CollectionsKt.takeLast takes the count as an
        // argument.
        return CollectionsKt.takeLast(list, 10);
    }
}
