// Stand-in for the shortened name of AndroidX AppCompat's AppCompatActivity.
package b.b.k;

import androidx.appcompat.app.AppCompatActivity;

public class h_2 extends AppCompatActivity {
}
