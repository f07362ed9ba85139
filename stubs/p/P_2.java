// Stands in for Compose's Orientation under the name p.P_2 (its values are in p.Q_2).
package p;

public enum P_2 {
    Vertical,
    Horizontal
}
