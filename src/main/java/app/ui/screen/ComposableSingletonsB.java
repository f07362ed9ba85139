/*
 * Holds one composable wrapper, built once at class load around the list-item spacer lambda.
 */
package app.ui.screen;

import composable.DialogIcon;

public abstract class ComposableSingletonsB {
    public static final DialogIcon composableInstance;

    static {
        ModifierFactoryLambda item = ModifierFactoryLambda.itemInstance;
        composableInstance = new DialogIcon(-788492954, item, false);
    }
}
