/*
 * Holds one shared composable wrapper, built once at class load around the second skip-only lambda
 * instance.
 */
package app.ui.screen;

import composable.DialogIcon;

public abstract class ComposableSingletonsA {
    public static final DialogIcon composableInstance;

    static {
        SkipGuardLambda primary = SkipGuardLambda.primaryInstance;
        // this instance is built but never stored
        new DialogIcon(-1809957249, primary, false);
        SkipGuardLambda secondary = SkipGuardLambda.secondaryInstance;
        composableInstance = new DialogIcon(197691698, secondary, false);
    }
}
