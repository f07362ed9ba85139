/*
 * Deferred call that hands block to owner.g and returns kotlin.Unit.INSTANCE; every variant, whether 0, 1 or
 * any other, runs that same call.
 */
package app.ui.screen;

public final class ActionInvoker implements f3.a_2 {
    public final int variant;
    /**
     * Receives block as its only argument on each invoke.
     */
    public final f3.c_2 owner;
    public final f3.a_2 block;

    public ActionInvoker(f3.c_2 owner, f3.a_2 block, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    owner.g(block);
                    break;
                }
            case 1:
                {
                    owner.g(block);
                    break;
                }
            default:
                {
                    owner.g(block);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
