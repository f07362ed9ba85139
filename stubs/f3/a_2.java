// Stands in for kotlin.jvm.functions.Function0 under a short name. It is also each other name of Function0, so its values pass wherever those are asked for.
package f3;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0, functions.Action, function.Action, app.functions.Action, app.compose.action.Action {
}
