// Stands in for kotlin.NoWhenBranchMatchedException under the name B1.c_2.
package B1;

public class c_2 extends errors.UnmatchedBranchException {
}
