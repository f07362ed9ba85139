// Stands in for an SVG parser's attribute-name enum (looked up by name, UNSUPPORTED otherwise) under the name Q1.J0_2.
package Q1;

public enum J0_2 {
    UNSUPPORTED;

    public static J0_2 a(String name) {
        for (J0_2 value : values()) {
            if (value.name().equals(name)) {
                return value;
            }
        }
        return UNSUPPORTED;
    }
}
