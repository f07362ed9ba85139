// Stands in for kotlin-stdlib helpers gathered under Q3.c_2: y is CollectionsKt.listOf(element), j finds the next regex match, L is androidx.core's Drawable.toBitmap(width, height), t is CallbackToFutureAdapter.getFuture(resolver), n is Compose's Modifier.border(width, color, shape).
package Q3;

import java.util.List;
import java.util.regex.Matcher;
import kotlin.collections.CollectionsKt;

public final class c_2 {
    private c_2() {
    }

    public static androidx.compose.ui.CombinedModifier n(androidx.compose.ui.Modifier modifier, float width, long color, Object shape) {
        return app.ui.policy.RoutingUtils.border(modifier, width, color, shape);
    }

    public static o3.j_2 j(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new o3.j_2(matcher, input) : null;
    }

    public static android.graphics.Bitmap L(android.graphics.drawable.Drawable drawable, int width, int height) {
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        android.graphics.Rect bounds = drawable.copyBounds();
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new android.graphics.Canvas(bitmap));
        drawable.setBounds(bounds);
        return bitmap;
    }

    public static List y(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** CallbackToFutureAdapter.getFuture(resolver): the resolver gets the completer of the future returned. */
    public static futures.ObservableFuture t(kotlin.jvm.functions.Function1 resolver) {
        futures.ObservableFuture future = new futures.ObservableFuture();
        futures.Completer completer = new futures.Completer(future);
        completer.tag = resolver.invoke(completer);
        return future;
    }
}
