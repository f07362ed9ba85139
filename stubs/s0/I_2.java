// Stands in for Compose's ContentDrawScope: a() draws the content (nothing here); e is the scope that holds the size under the name s0.I_2 (an app.compose.draw.DrawScope too).
package s0;

public abstract class I_2 implements app.compose.draw.DrawScope {
    public final e0.d_2 e;

    protected I_2() {
        this.e = this;
    }

    public void a() {
    }
}
