// Stands in for androidx.savedstate's Recreator.AutoRecreated under a short name: a class re-created after a recreation.
package app.restore;

public interface c_2 {
}
