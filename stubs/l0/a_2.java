// Stands in for Compose's NestedScrollConnection under the name l0.a_2: j0 is onPreScroll, J onPostScroll
// (offsets packed as x in the high 32 bits, y in the low, as float bits; source 1 is a user drag), y the
// suspend onPreFling (a boxed Velocity, P0.q_2); each consumes nothing unless overridden.
package l0;

public interface a_2 {
    /** onPostScroll. */
    default long J(int source, long consumed, long available) {
        return 0L;
    }

    /** onPreScroll. */
    default long j0(int source, long available) {
        return 0L;
    }

    /** onPreFling. */
    default Object y(long available, kotlin.coroutines.Continuation completion) {
        return new P0.q_2(0L);
    }
}
