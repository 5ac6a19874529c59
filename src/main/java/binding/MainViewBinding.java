/*
 * Inflates activity_main and finds the toolbar, the drawer menu and the bottom navigation inside
 * the DrawerLayout root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.dzboot.ovpn.R;

/** MainActivity's views (layout activity_main): toolbar, drawer with its menu, bottom navigation. */
public final class MainViewBinding extends app.databinding.MainBinding {
    public final DrawerLayout drawer;
    public final ActionMenuView bottomNavigation;

    private MainViewBinding(DrawerLayout drawer, Toolbar toolbar, ActionMenuView navigationView, ActionMenuView bottomNavigation) {
        // The toolbar and drawer menu fill MainBinding's shared fields, while the traffic panel
        // and menu button are null here, so code taking a MainBinding must not assume them.
        super(toolbar, navigationView, null, null);
        this.drawer = drawer;
        this.bottomNavigation = bottomNavigation;
    }

    public static MainViewBinding inflate(LayoutInflater inflater) {
        // Inflating without a parent means the root's layout parameters apply only once the
        // activity sets it as content. An id missing from the layout leaves its field null.
        DrawerLayout drawer = (DrawerLayout) inflater.inflate(R.layout.activity_main, null, false);
        return new MainViewBinding(drawer, drawer.findViewById(R.id.toolbar),
                drawer.findViewById(R.id.navigation_view), drawer.findViewById(R.id.bottom_navigation));
    }

    @Override
    public View getRoot() {
        return drawer;
    }
}
