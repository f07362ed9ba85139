// Stands in for kotlin.NoWhenBranchMatchedException under the name app.startup.SuspendFailure.
package app.startup;

import errors.UnmatchedBranchException;

public class SuspendFailure extends UnmatchedBranchException {
}
