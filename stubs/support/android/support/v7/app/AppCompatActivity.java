// Stands in for the old support library's AppCompatActivity, which no registry here serves: uCrop 2.2.0's
// UCropActivity extends it, so UCrop.of(...).getIntent(...) needs the class to exist. Like Jetifier's
// mapping, it is AndroidX's AppCompatActivity; the rest of the support library is not replaced.
package android.support.v7.app;

public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
