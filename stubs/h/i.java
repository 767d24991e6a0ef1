// Stand-in: androidx.appcompat.app.AppCompatActivity under its shrunk name.
package h;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class i extends AppCompatActivity {
    public final FragmentManager w() {
        return getSupportFragmentManager();
    }
}
