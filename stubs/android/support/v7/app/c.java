// Stand-in for the support library's shortened activity class `c`, an AppCompatActivity.
package android.support.v7.app;

public class c extends AppCompatActivity {
}
