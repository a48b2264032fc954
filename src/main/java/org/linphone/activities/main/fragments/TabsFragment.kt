/*
 * Drives the main screen's bottom tab bar, highlighting one of four footer tabs (history,
 * contacts, dialer, chat) and keeping a MotionLayout in step with the navigation destination. A
 * tab click first recolors the footer through one of the four select methods, then asks
 * MainNavigator to navigate. While the fragment is started, the resulting destination change
 * reaches onDestinationChanged, which moves the MotionLayout to the matching state. On each start,
 * a tab name saved in shared preferences under "viewString" chooses the highlighted tab and, when
 * it matches a tab, is then overwritten with "dialer".
 */
package org.linphone.activities.main.fragments

import android.content.Context.MODE_PRIVATE
import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import ca.talkone.R
import org.linphone.FooterIds
import org.linphone.LinphoneApplication
import org.linphone.activities.GenericFragment
import org.linphone.activities.MainNavigator
import org.linphone.activities.main.registration.MainViewModel
import org.linphone.databinding.MainMotionBinding

/**
 * Implements the destination listener itself, so the same instance is added in onStart and removed
 * in onStop.
 */
class TabsFragment : GenericFragment<MainMotionBinding>(), NavController.OnDestinationChangedListener {
    /**
     * Sets vs to "contacts" and, only in portrait, gives the contacts tab its selected drawable
     * and the blue tint on icon and label while the other three get plain drawables and grey. In
     * landscape vs still changes but the footer is left as it was. Each view!! throws if this runs
     * while the fragment has no view, for example before onViewCreated.
     */
    fun con_select(){
        vs = "contacts"
        val configuration: Configuration = resources.configuration
        if(configuration.orientation == ORIENTATION_PORTRAIT ){
            view!!.findViewById<ImageView>(FooterIds.historyIcon).setImageResource(R.drawable.footer_history)
            view!!.findViewById<ImageView>(FooterIds.contactsIcon).setImageResource(R.drawable.footer_contacts_select)
            view!!.findViewById<ImageView>(FooterIds.chatIcon).setImageResource(R.drawable.footer_chat)
            view!!.findViewById<ImageView>(FooterIds.dialerIcon).setImageResource(R.drawable.footer_dialer)
            view!!.findViewById<ImageView>(FooterIds.chatIcon).setColorFilter(Color.parseColor("#c4c4c4"))
            view!!.findViewById<ImageView>(FooterIds.contactsIcon).setColorFilter(Color.parseColor("#098BC8"))
            view!!.findViewById<ImageView>(FooterIds.historyIcon).setColorFilter(Color.parseColor("#c4c4c4"))
            view!!.findViewById<ImageView>(FooterIds.dialerIcon).setColorFilter(Color.parseColor("#c4c4c4"))
            view!!.findViewById<TextView>(FooterIds.historyText).setTextColor(Color.parseColor("#c4c4c4"));
            view!!.findViewById<TextView>(FooterIds.contactsText).setTextColor(Color.parseColor("#098BC8"));
            view!!.findViewById<TextView>(FooterIds.dialerText).setTextColor(Color.parseColor("#c4c4c4"));
            view!!.findViewById<TextView>(FooterIds.chatText).setTextColor(Color.parseColor("#c4c4c4"));
        }
    }
    /**
     * Same pattern as con_select with history as the highlighted tab; vs becomes "history".
     */
    fun his_select(){
        vs = "history"
        val configuration: Configuration = resources.configuration
        if(configuration.orientation == ORIENTATION_PORTRAIT ){
            view!!.findViewById<ImageView>(FooterIds.historyIcon).setImageResource(R.drawable.footer_history_select)
            view!!.findViewById<ImageView>(FooterIds.contactsIcon).setImageResource(R.drawable.footer_contacts)
            view!!.findViewById<ImageView>(FooterIds.chatIcon).setImageResource(R.drawable.footer_chat)
            view!!.findViewById<ImageView>(FooterIds.dialerIcon).setImageResource(R.drawable.footer_dialer)
            view!!.findViewById<ImageView>(FooterIds.historyIcon).setColorFilter(Color.parseColor("#098BC8"))
            view!!.findViewById<ImageView>(FooterIds.chatIcon).setColorFilter(Color.parseColor("#c4c4c4"))
            view!!.findViewById<ImageView>(FooterIds.contactsIcon).setColorFilter(Color.parseColor("#c4c4c4"))
            view!!.findViewById<ImageView>(FooterIds.dialerIcon).setColorFilter(Color.parseColor("#c4c4c4"))
            view!!.findViewById<TextView>(FooterIds.historyText).setTextColor(Color.parseColor("#098BC8"));
            view!!.findViewById<TextView>(FooterIds.contactsText).setTextColor(Color.parseColor("#c4c4c4"));
            view!!.findViewById<TextView>(FooterIds.dialerText).setTextColor(Color.parseColor("#c4c4c4"));
            view!!.findViewById<TextView>(FooterIds.chatText).setTextColor(Color.parseColor("#c4c4c4"));
        }
    }
    /**
     * Same pattern with the dialer highlighted; onStart also uses this as the default when no
     * saved tab matches.
     */
    fun key_select(){
        vs = "dialer"
        val configuration: Configuration = resources.configuration
        if(configuration.orientation == ORIENTATION_PORTRAIT ){
            view!!.findViewById<ImageView>(FooterIds.historyIcon).setImageResource(R.drawable.footer_history)
            view!!.findViewById<ImageView>(FooterIds.contactsIcon).setImageResource(R.drawable.footer_contacts)
            view!!.findViewById<ImageView>(FooterIds.dialerIcon).setImageResource(R.drawable.footer_dialer_select)
            view!!.findViewById<ImageView>(FooterIds.chatIcon).setImageResource(R.drawable.footer_chat)
            view!!.findViewById<ImageView>(FooterIds.chatIcon).setColorFilter(Color.parseColor("#c4c4c4"))
            view!!.findViewById<ImageView>(FooterIds.historyIcon).setColorFilter(Color.parseColor("#c4c4c4"))
            view!!.findViewById<ImageView>(FooterIds.dialerIcon).setColorFilter(Color.parseColor("#098BC8"))
            view!!.findViewById<ImageView>(FooterIds.contactsIcon).setColorFilter(Color.parseColor("#c4c4c4"))
            view!!.findViewById<TextView>(FooterIds.historyText).setTextColor(Color.parseColor("#c4c4c4"));
            view!!.findViewById<TextView>(FooterIds.contactsText).setTextColor(Color.parseColor("#c4c4c4"));
            view!!.findViewById<TextView>(FooterIds.dialerText).setTextColor(Color.parseColor("#098BC8"));
            view!!.findViewById<TextView>(FooterIds.chatText).setTextColor(Color.parseColor("#c4c4c4"));
        }
    }
    /**
     * Same pattern with the chat tab highlighted; vs becomes "chat".
     */
    fun mes_select(){
        vs = "chat"
        val configuration: Configuration = resources.configuration
        if(configuration.orientation == ORIENTATION_PORTRAIT ){
            view!!.findViewById<ImageView>(FooterIds.historyIcon).setImageResource(R.drawable.footer_history)
            view!!.findViewById<ImageView>(FooterIds.contactsIcon).setImageResource(R.drawable.footer_contacts)
            view!!.findViewById<ImageView>(FooterIds.dialerIcon).setImageResource(R.drawable.footer_dialer)
            view!!.findViewById<ImageView>(FooterIds.chatIcon).setImageResource(R.drawable.footer_chat_select)
            view!!.findViewById<ImageView>(FooterIds.dialerIcon).setColorFilter(Color.parseColor("#c4c4c4"))
            view!!.findViewById<ImageView>(FooterIds.historyIcon).setColorFilter(Color.parseColor("#c4c4c4"))
            view!!.findViewById<ImageView>(FooterIds.contactsIcon).setColorFilter(Color.parseColor("#c4c4c4"))
            view!!.findViewById<ImageView>(FooterIds.chatIcon).setColorFilter(Color.parseColor("#098BC8"))
            view!!.findViewById<TextView>(FooterIds.historyText).setTextColor(Color.parseColor("#c4c4c4"));
            view!!.findViewById<TextView>(FooterIds.contactsText).setTextColor(Color.parseColor("#c4c4c4"));
            view!!.findViewById<TextView>(FooterIds.dialerText).setTextColor(Color.parseColor("#c4c4c4"));
            view!!.findViewById<TextView>(FooterIds.chatText).setTextColor(Color.parseColor("#098BC8"));
        }
    }
    /**
     * Resolved when the fragment object is constructed, so LinphoneApplication.coreContext must
     * already be set up by then; the "viewString" key read in onStart lives in this file.
     */
    val preferences = LinphoneApplication.coreContext.context.getSharedPreferences("MyPreferences", MODE_PRIVATE)
    val editor = preferences.edit()
    private lateinit var viewModel: MainViewModel
    /**
     * Name of the tab last chosen by a select method, one of "contacts", "history", "dialer" or
     * "chat"; it stays empty until the first select call.
     */
    var vs = ""

    override fun getLayoutId(): Int = R.layout.tabs_fragment

    /**
     * Maps the four main destinations to MotionLayout states; any other destination leaves the
     * layout where it is.
     */
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // With animations on, transitionToState animates from the current state to the
        // destination's state.
        if (LinphoneApplication.corePreferences.enableAnimations) {
            when (destination.getId()) {
                R.id.dialerFragment -> {
                    getBinding().motionLayout.transitionToState(R.id.dialer)
                }
                R.id.masterChatRoomsFragment ->{
                    getBinding().motionLayout.transitionToState(R.id.chat_rooms)
                }
                R.id.masterContactsFragment ->{
                    getBinding().motionLayout.transitionToState(R.id.contacts)
                }
                R.id.masterCallLogsFragment ->{
                    getBinding().motionLayout.transitionToState(R.id.call_history)
                }
                // Do nothing for others
                else -> {}
            }
        } else {
            // With animations off, a transition whose start and end are the same state puts the
            // layout straight into that state without any animated movement.
            when (destination.getId()) {
                R.id.dialerFragment -> {
                    getBinding().motionLayout.setTransition(R.id.dialer, R.id.dialer)
                }
                R.id.masterChatRoomsFragment ->{
                    getBinding().motionLayout.setTransition(R.id.chat_rooms, R.id.chat_rooms)
                }
                R.id.masterContactsFragment ->{
                    getBinding().motionLayout.setTransition(R.id.contacts, R.id.contacts)
                }
                R.id.masterCallLogsFragment ->{
                    getBinding().motionLayout.setTransition(R.id.call_history, R.id.call_history)
                }
                // Do nothing for others
                else -> {}
            }
        }
    }

    override fun onStart() {
        super.onStart()

        lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        // A missing key returns the "" default, which contains no tab name and so falls through to
        // the final else.
        val viewString = preferences.getString("viewString", "")!!
        val configuration: Configuration = resources.configuration
        if(configuration.orientation == ORIENTATION_PORTRAIT ){
            Log.e("","test on tabs PORTRAIT: "+ viewString)
            // Restore the saved tab once, then fall back to the dialer next time
            if(viewString.contains("history")){
                his_select()
                // commit writes synchronously, so a later onStart reads "dialer" and highlights
                // the dialer unless something stores another tab first.
                val editor = preferences.edit()
                editor.putString("viewString", "dialer")
                editor.commit()
            }
            else if(viewString.contains("contacts")){
                con_select()
                val editor = preferences.edit()
                editor.putString("viewString", "dialer")
                editor.commit()
            }
            else if(viewString.contains("dialer")){
                key_select()
                val editor = preferences.edit()
                editor.putString("viewString", "dialer")
                editor.commit()
            }
            else if(viewString.contains("chat")){
                mes_select()
                val editor = preferences.edit()
                editor.putString("viewString", "dialer")
                editor.commit()
            }
            else{
                // This branch writes nothing back: with "" stored, the dialer is highlighted and
                // the stored value stays "".
                key_select()
            }
        }
        else{
            // In landscape the footer is not touched and the saved value is not replaced, so it is
            // still there for the next portrait start.
            Log.e("","test on tabs landscape")
        }

        // Added after the footer highlight; NavController calls a newly added listener at once
        // with the current destination if there is one, so the MotionLayout is synced right away.
        findNavController().addOnDestinationChangedListener(this)
    }

    override fun onStop() {
        // Removed before super.onStop to mirror the add in onStart, so repeated start/stop cycles
        // never leave two registrations and no layout change happens while stopped.
        findNavController().removeOnDestinationChangedListener(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets LiveData used in the layout's bindings update the views while this fragment's
        // lifecycle is active.
        getBinding().lifecycleOwner = this

        val activity = requireActivity()
        // Scoping to the activity gives this fragment the same MainViewModel instance as any other
        // fragment that fetches it from the same activity.
        viewModel = ViewModelProvider(activity).get(MainViewModel::class.java)
        getBinding().mainViewModel = viewModel

        // Each listener highlights its tab before navigating, so the footer changes even if the
        // navigation call does not lead to a new destination; the destination change then updates
        // the MotionLayout through onDestinationChanged.
        getBinding().historyClickListener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                his_select()
                MainNavigator.navigateToHistory(this@TabsFragment)
            }
        }

        getBinding().contactsClickListener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                con_select()
                MainNavigator.navigateToContacts(this@TabsFragment)
            }
        }

        getBinding().dialerClickListener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                key_select()
                MainNavigator.navigateToDialer(this@TabsFragment)
            }
        }

        getBinding().chatClickListener = object : View.OnClickListener {
            override fun onClick(v: View?) {
                mes_select()
                MainNavigator.navigateToChatRooms(this@TabsFragment)
            }
        }
    }
}
