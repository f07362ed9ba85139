// Stands in for Room's DatabaseConfiguration under the name o1.a_2 (only passed along and checked for null).
package o1;

public final class a_2 {
}
