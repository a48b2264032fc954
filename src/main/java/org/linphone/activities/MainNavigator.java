package org.linphone.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import ca.talkone.R;

/**
 * Moves the main screen's navigation host to a tab. A tab replaces the one shown, so the back
 * stack holds at most the dialer under it.
 */
public final class MainNavigator {
    private MainNavigator() {
    }

    public static void navigateToDialer(Fragment fragment) {
        navigateToTab(fragment, R.id.dialerFragment);
    }

    public static void navigateToHistory(Fragment fragment) {
        navigateToTab(fragment, R.id.masterCallLogsFragment);
    }

    public static void navigateToContacts(Fragment fragment) {
        navigateToTab(fragment, R.id.masterContactsFragment);
    }

    public static void navigateToChatRooms(Fragment fragment) {
        navigateToTab(fragment, R.id.masterChatRoomsFragment);
    }

    /** Opens a screen of the main graph over the tab shown, from the activity (the side menu's entries). */
    public static void navigateTo(FragmentActivity activity, int destination) {
        navigateTo(activity, destination, null);
    }

    /** The same, with the destination's arguments. */
    public static void navigateTo(FragmentActivity activity, int destination, Bundle arguments) {
        // the host's controller, there from the activity's creation on (its view comes later)
        ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment))
                .getNavController().navigate(destination, arguments);
    }

    private static void navigateToTab(Fragment fragment, int destination) {
        NavController controller = NavHostFragment.findNavController(fragment);
        if (controller.getCurrentDestination() != null && controller.getCurrentDestination().getId() == destination) {
            return;
        }
        NavOptions options = new NavOptions.Builder()
                .setPopUpTo(R.id.dialerFragment, destination == R.id.dialerFragment)
                .setLaunchSingleTop(true)
                .build();
        controller.navigate(destination, null, options);
    }
}
