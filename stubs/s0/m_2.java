// Stands in for Compose's DelegatingNode under the name s0.m_2: F0 is delegate (the node is kept with this one's delegates and handed back).
package s0;

import java.util.ArrayList;

public abstract class m_2 extends androidx.compose.ui.Modifier.Node implements l_2 {
    public final ArrayList<Object> delegates = new ArrayList<>();

    public final <T> T F0(T delegate) {
        delegates.add(delegate);
        return delegate;
    }
}
