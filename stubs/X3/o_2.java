// Stands in for kotlinx.serialization.SerializationException under a short name.
package X3;

import kotlinx.serialization.SerializationException;

public class o_2 extends SerializationException {
    public o_2(String message) {
        super(message);
    }
}
