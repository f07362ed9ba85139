// Stands in for androidx.activity's ActivityResultLauncher under a short name: u launches.
package D0;

public class J_2 {
    private final b.l_2 activity;
    private final int requestCode;

    public J_2(b.l_2 activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void u(Object input) {
        activity.launch(requestCode, input);
    }
}
