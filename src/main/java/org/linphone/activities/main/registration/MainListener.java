package org.linphone.activities.main.registration;

import androidx.drawerlayout.widget.DrawerLayout;

import androidx.core.view.GravityCompat;

/**
 * The main activity's side menu handler: opens and closes the drawer that holds the side menu.
 */
public class MainListener {
    private final DrawerLayout drawer;

    public MainListener(DrawerLayout drawer) {
        this.drawer = drawer;
    }

    public void toggleSideMenu() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            drawer.openDrawer(GravityCompat.START);
        }
    }

    public void closeSideMenu() {
        drawer.closeDrawer(GravityCompat.START);
    }
}
