/*
 * Turns a boolean update into a state object and forwards it. False becomes an I1.b_2 that carries
 * the controller's c, and true becomes the shared I1.a_2.a. Either one is then offered to
 * the channel.
 */
package J1;

import kotlinx.coroutines.channels.ProducerScope;

public final class a_2 implements K1.ConstraintListener {
    public final c_2 a;
    public final ProducerScope b;

    public a_2(c_2 controller, ProducerScope channel) {
        a = controller;
        this.b = channel;
    }

    public final void a(Object value) {
        c_2 controller = a;
        boolean constrained;
        switch (controller.b) {
            case 0:
                // Every mode casts value the same way, so value must be a non-null Boolean;
                // anything else throws here.
                constrained = (Boolean) value;
                break;
            case 1:
                constrained = (Boolean) value;
                break;
            default:
                constrained = (Boolean) value;
                break;
        }
        I1.c_2 state;
        if (!constrained) {
            int reason;
            switch (controller.b) {
                case 0:
                    reason = controller.c;
                    break;
                case 1:
                    reason = controller.c;
                    break;
                default:
                    reason = controller.c;
                    break;
            }
            state = new I1.b_2(reason);
        } else {
            state = I1.a_2.a;
        }
        ProducerScope producer = (ProducerScope) this.b;
        producer.getClass();
        producer.offer(state);
    }
}
