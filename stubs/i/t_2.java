package i;

import androidx.appcompat.app.AppCompatActivity;

/** AppCompat's AppCompatActivity under the name the code writes. */
public abstract class t_2 extends AppCompatActivity {
}
