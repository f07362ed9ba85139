// Stands in for Compose's DoubleFunction (a colour space's transfer function) under the name colorspace.TransferFunction.
package colorspace;

public interface TransferFunction {
    double apply(double x);
}
