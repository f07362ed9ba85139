/*
 * Declares no members of its own and only extends w_2.
 */
package app.restore;

import androidx.lifecycle.w_2;

public interface RestartLifecycleOwner extends w_2 {}
