// Stands in for Compose's LinkAnnotation.Url (a url, b its styles) under the name D0.n_2.
package D0;

public final class n_2 {
    public final String a;
    public final M_2 b;

    public n_2(String url, M_2 styles) {
        this.a = url;
        this.b = styles;
    }
}
