/*
 * Maps the tag on an inflated layout's root view to the constructor of that layout's binding
 * class. A static table, filled once when the class loads, keys each tag string to a Factory.
 * getDataBinder reads the root's tag, looks it up and calls the factory it finds with the
 * component and the root, returning a new binding. A tag the table lacks, or no tag at all, ends
 * in an IllegalArgumentException rather than a null result.
 */
package androidx.databinding;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * The mapper a data-binding build generates: DataBindingUtil asks it for the binding of an
 * inflated layout, found by the root's "layout/NAME_0" tag. Each layout in the build adds a line.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Builds one binding over an already inflated root. Each table entry is a constructor
     * reference, so every binding class listed needs a constructor taking the component and the
     * root view, in that order, or the entry does not compile.
     */
    interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    /**
     * Keyed by the full tag string with its resource folder, so "layout/x_0" and "layout-land/x_0"
     * are separate entries. It is filled only in the static block below and only read afterwards;
     * a second put with an existing key would replace the earlier factory without any warning.
     */
    private static final Map<String, Factory> BINDINGS = new HashMap<>();

    static {
        // Each line adds one tag. The part before the slash is the resource folder the layout was
        // inflated from, and the part after it is the layout name with the "_0" suffix the root's
        // tag carries. A layout whose exact tag is not put here makes getDataBinder throw.
        BINDINGS.put("layout/account_settings_fragment_0", org.linphone.databinding.AccountSettingsBindingImpl::new);
        BINDINGS.put("layout/call_settings_fragment_0", org.linphone.databinding.CallSettingsBindingImpl::new);
        // settings_widget_switch and settings_widget_switch_and_text are different keys despite
        // the shared prefix. The lookup is an exact string match on the whole tag, never a prefix
        // match.
        BINDINGS.put("layout/settings_widget_switch_0", org.linphone.databinding.SettingSwitchBinding2::new);
        BINDINGS.put("layout/settings_widget_switch_and_text_0", org.linphone.databinding.SettingSwitchBinding::new);
        BINDINGS.put("layout/settings_widget_text_0", org.linphone.databinding.TextInputFormBindingImpl::new);
        BINDINGS.put("layout/settings_widget_list_0", org.linphone.databinding.SpinnerFormBinding::new);
        BINDINGS.put("layout/settings_widget_basic_0", org.linphone.databinding.IconTitleBinding::new);
        BINDINGS.put("layout/settings_widget_value_0", org.linphone.databinding.TextValueBinding::new);
        BINDINGS.put("layout/assistant_activity_0", org.linphone.databinding.TopBarBinding::new);
        BINDINGS.put("layout/assistant_welcome_fragment_0", org.linphone.databinding.AssistantFragmentBinding::new);
        BINDINGS.put("layout/assistant_login_fragment_0", org.linphone.databinding.AssistantSettingsBinding::new);
        BINDINGS.put("layout/assistant_username_fragment_0", org.linphone.databinding.AssistantFragmentBinding2::new);
        BINDINGS.put("layout/assistant_email_fragment_0", org.linphone.databinding.AssistantEmailBinding::new);
        BINDINGS.put("layout/assistant_phone_account_creation_fragment_0", org.linphone.databinding.PhoneNumberFragmentBinding::new);
        BINDINGS.put("layout/assistant_phone_login_fragment_0", org.linphone.databinding.AssistantBinding2::new);
        BINDINGS.put("layout/assistant_code_fragment_0", org.linphone.databinding.AssistantCodeBinding::new);
        BINDINGS.put("layout/assistant_terms_fragment_0", org.linphone.databinding.AssistantTermsBinding::new);
        // A layout with a landscape variant gets two entries, because a root inflated from the
        // layout-land folder carries the "layout-land/" tag. In landscape,
        // assistant_terms_fragment is bound by AssistantTermsBinding2; in portrait, by the
        // AssistantTermsBinding of the line above.
        BINDINGS.put("layout-land/assistant_terms_fragment_0", org.linphone.databinding.AssistantTermsBinding2::new);
        BINDINGS.put("layout/assistant_qr_code_fragment_0", org.linphone.databinding.QrCodeCaptureBinding::new);
        BINDINGS.put("layout/assistant_country_picker_fragment_0", org.linphone.databinding.CountrySearchBinding::new);
        BINDINGS.put("layout/main_activity_0", org.linphone.databinding.MainActivityBinding4::new);
        BINDINGS.put("layout/main_activity_content_0", org.linphone.databinding.MainActivityBinding3::new);
        // main_activity_content follows the same pattern, with one entry per orientation. Dropping
        // either of the two lines makes getDataBinder throw only in that orientation, which is
        // easy to miss when testing on one device.
        BINDINGS.put("layout-land/main_activity_content_0", org.linphone.databinding.MainActivityBinding2::new);
        BINDINGS.put("layout/nav_host_0", org.linphone.databinding.NavHostBinding::new);
        BINDINGS.put("layout/call_overlay_0", org.linphone.databinding.VisibleBooleanBindingImpl::new);
        BINDINGS.put("layout/tabs_fragment_0", org.linphone.databinding.MainTabBarBinding::new);
        BINDINGS.put("layout/status_fragment_0", org.linphone.databinding.StatusBadgeBinding::new);
        BINDINGS.put("layout/side_menu_fragment_0", org.linphone.databinding.SideMenuBinding::new);
        BINDINGS.put("layout/side_menu_account_cell_0", org.linphone.databinding.ContactNameBinding::new);
        BINDINGS.put("layout/delete_dialog_0", org.linphone.databinding.DeleteDialogBinding::new);
        BINDINGS.put("layout/wait_layout_0", org.linphone.databinding.ProgressBinding::new);
        BINDINGS.put("layout/wait_screen_0", org.linphone.databinding.WaitScreenBinding::new);
        BINDINGS.put("layout/anchor_top_bar_0", org.linphone.databinding.AnchorTopBarBinding::new);
        BINDINGS.put("layout/dialer_fragment_0", org.linphone.databinding.DialerBinding::new);
        // "layout-sw600dp" is the standard Android folder for screens whose smallest width is at
        // least 600dp. Its roots carry that prefix, so such screens are bound with DialerBinding2
        // instead of the plain DialerBinding.
        BINDINGS.put("layout-sw600dp/dialer_fragment_0", org.linphone.databinding.DialerBinding2::new);
        // The combined "layout-sw600dp-land" folder yields a tag of its own again. dialer_fragment
        // therefore has four entries, one for each folder its root can come from.
        BINDINGS.put("layout-sw600dp-land/dialer_fragment_0", org.linphone.databinding.DialerFragmentBinding::new);
        BINDINGS.put("layout-land/dialer_fragment_0", org.linphone.databinding.LoginProgressBinding::new);
        BINDINGS.put("layout/numpad_0", org.linphone.databinding.DialpadBinding::new);
        BINDINGS.put("layout/dialer_call_controls_0", org.linphone.databinding.CallControlsBinding4::new);
        BINDINGS.put("layout/history_master_fragment_0", org.linphone.databinding.CallLogsBinding::new);
        // history_master_fragment has no "layout-land" key. Only roots inflated from the plain or
        // the sw600dp folder can be bound; a root tagged from any other folder fails the lookup.
        BINDINGS.put("layout-sw600dp/history_master_fragment_0", org.linphone.databinding.CallLogsBinding2::new);
        BINDINGS.put("layout/history_list_cell_0", org.linphone.databinding.EventItemBinding::new);
        BINDINGS.put("layout/history_detail_fragment_0", org.linphone.databinding.HistoryDetailBinding::new);
        BINDINGS.put("layout-land/history_detail_fragment_0", org.linphone.databinding.HistoryDetailBinding2::new);
        // history_detail_fragment is listed for the plain, landscape and sw600dp folders, but not
        // for "layout-sw600dp-land". A root carrying that last tag would reach the exception in
        // getDataBinder.
        BINDINGS.put("layout-sw600dp/history_detail_fragment_0", org.linphone.databinding.HistoryDetailCellBinding::new);
        BINDINGS.put("layout/history_detail_cell_0", org.linphone.databinding.TitleSubtitleBinding::new);
        BINDINGS.put("layout/about_0", org.linphone.databinding.AboutBindingImpl::new);
        BINDINGS.put("layout-land/about_0", org.linphone.databinding.AboutBinding3::new);
        BINDINGS.put("layout/photo_viewer_0", org.linphone.databinding.PhotoViewerBinding::new);
        BINDINGS.put("layout/video_view_0", org.linphone.databinding.VideoViewBindingImpl::new);
        BINDINGS.put("layout/recordings_list_0", org.linphone.databinding.RecordingsListBinding::new);
        BINDINGS.put("layout/recording_cell_0", org.linphone.databinding.CallHeaderBinding::new);
        BINDINGS.put("layout/pdf_viewer_fragment_0", org.linphone.databinding.PdfViewerBinding2::new);
        BINDINGS.put("layout/pdf_viewer_cell_0", org.linphone.databinding.PdfViewerBinding::new);
        BINDINGS.put("layout/contact_master_fragment_0", org.linphone.databinding.ContactsListEditBindingImpl::new);
        BINDINGS.put("layout-sw600dp/contact_master_fragment_0", org.linphone.databinding.ContactsFragmentBinding::new);
        BINDINGS.put("layout/contact_cell_0", org.linphone.databinding.ContactItemBinding9::new);
        BINDINGS.put("layout-land/contact_cell_0", org.linphone.databinding.ContactListItemBinding3::new);
        BINDINGS.put("layout/list_edit_top_bar_0", org.linphone.databinding.TopBarBinding2::new);
        BINDINGS.put("layout/contact_detail_cell_0", org.linphone.databinding.ContactItemBinding8::new);
        BINDINGS.put("layout-land/contact_detail_cell_0", org.linphone.databinding.ContactDetailBindingImpl::new);
        // contact_detail_cell also has three folder entries. A new folder variant of any layout
        // needs its own line here with that folder's prefix, since nothing falls back from one key
        // to another.
        BINDINGS.put("layout-sw600dp/contact_detail_cell_0", org.linphone.databinding.ContactAvatarBinding3::new);
        BINDINGS.put("layout/contact_detail_fragment_0", org.linphone.databinding.ContactDetailBinding2::new);
        BINDINGS.put("layout/contact_editor_fragment_0", org.linphone.databinding.ContactEditorBinding::new);
        BINDINGS.put("layout/contact_sync_account_picker_fragment_0", org.linphone.databinding.AccountsFragmentBinding::new);
        BINDINGS.put("layout/contact_number_address_editor_cell_0", org.linphone.databinding.AddressInputBinding::new);
        BINDINGS.put("layout/contact_row_0", org.linphone.databinding.ContactItemBinding2::new);
        BINDINGS.put("layout/contact_selection_cell_0", org.linphone.databinding.ContactItemBinding3::new);
        BINDINGS.put("layout/contact_chat_room_cell_0", org.linphone.databinding.ContactItemBinding4::new);
        BINDINGS.put("layout/chat_room_list_cell_0", org.linphone.databinding.ChatRoomHeaderBinding::new);
        BINDINGS.put("layout/chat_room_creation_fragment_0", org.linphone.databinding.ChatRoomCreationBinding::new);
        BINDINGS.put("layout/chat_room_creation_selected_contact_cell_0", org.linphone.databinding.AddressCellBinding::new);
        BINDINGS.put("layout/chat_room_group_info_fragment_0", org.linphone.databinding.ChatRoomBinding::new);
        BINDINGS.put("layout/chat_room_devices_fragment_0", org.linphone.databinding.ChatRoomDevicesBinding::new);
        BINDINGS.put("layout/chat_room_devices_group_cell_0", org.linphone.databinding.ContactDevicesBinding::new);
        BINDINGS.put("layout/chat_room_devices_child_cell_0", org.linphone.databinding.ItemBinding::new);
        BINDINGS.put("layout/chat_room_ephemeral_fragment_0", org.linphone.databinding.EphemeralDurationBinding::new);
        BINDINGS.put("layout/chat_room_ephemeral_duration_cell_0", org.linphone.databinding.ChatEventBinding::new);
        BINDINGS.put("layout/call_activity_0", org.linphone.databinding.CallMainBinding::new);
        BINDINGS.put("layout/call_incoming_fragment_0", org.linphone.databinding.CallIncomingBinding2::new);
        BINDINGS.put("layout/call_incoming_buttons_0", org.linphone.databinding.CallControlsBinding6::new);
        BINDINGS.put("layout/call_outgoing_fragment_0", org.linphone.databinding.CallOutgoingBinding::new);
        BINDINGS.put("layout/call_contact_header_0", org.linphone.databinding.CallContactBinding::new);
        BINDINGS.put("layout/call_party_header_0", org.linphone.databinding.CallContactBinding2::new);
        BINDINGS.put("layout/settings_fragment_0", org.linphone.databinding.ToggleSettingsBinding::new);
        BINDINGS.put("layout/settings_top_bar_0", org.linphone.databinding.ImageButtonBinding::new);
        BINDINGS.put("layout/settings_account_cell_0", org.linphone.databinding.DetailsBinding::new);
        BINDINGS.put("layout/chat_settings_fragment_0", org.linphone.databinding.ChatSettingsBinding::new);
        BINDINGS.put("layout/network_settings_fragment_0", org.linphone.databinding.NetworkSettingsBinding::new);
        BINDINGS.put("layout/video_settings_fragment_0", org.linphone.databinding.VideoSettingsBinding::new);
        BINDINGS.put("layout/contacts_settings_fragment_0", org.linphone.databinding.ContactSettingsBinding::new);
        BINDINGS.put("layout/chat_room_fragment_0", org.linphone.databinding.ChatRoomFragmentBindingImpl::new);
        BINDINGS.put("layout-land/chat_room_fragment_0", org.linphone.databinding.ChatFragmentBinding3::new);
        BINDINGS.put("layout/chat_message_list_cell_0", org.linphone.databinding.ChatMessageCellBinding::new);
        BINDINGS.put("layout/chat_message_delivery_fragment_0", org.linphone.databinding.ChatListBinding::new);
        BINDINGS.put("layout/chat_message_attachment_cell_0", org.linphone.databinding.FileItemBinding::new);
        BINDINGS.put("layout/call_single_statistic_cell_0", org.linphone.databinding.CallStatusBinding::new);
        BINDINGS.put("layout/call_statistics_cell_header_0", org.linphone.databinding.CallItemBinding::new);
        BINDINGS.put("layout/call_statistics_cell_0", org.linphone.databinding.CallStatisticsBinding2::new);
        BINDINGS.put("layout-land/call_statistics_cell_0", org.linphone.databinding.CallStatisticsBinding::new);
        BINDINGS.put("layout/call_statistics_fragment_0", org.linphone.databinding.CallStatisticsBinding3::new);
        BINDINGS.put("layout/call_fragment_0", org.linphone.databinding.CallFragmentBinding::new);
        // Only the key links a layout to its binding, so the class names need not echo the layout
        // names. Here, call_fragment's landscape root is built by CallActivityBinding3.
        BINDINGS.put("layout-land/call_fragment_0", org.linphone.databinding.CallActivityBinding3::new);
        BINDINGS.put("layout/call_primary_buttons_0", org.linphone.databinding.CallControlBinding::new);
        BINDINGS.put("layout/call_secondary_buttons_0", org.linphone.databinding.CallControlsBindingImpl::new);
        BINDINGS.put("layout/conference_paused_0", org.linphone.databinding.CallControlBarBinding::new);
        BINDINGS.put("layout/call_conference_0", org.linphone.databinding.CallConferenceCellBinding::new);
        BINDINGS.put("layout/call_paused_cell_0", org.linphone.databinding.PausedCallBinding::new);
        BINDINGS.put("layout/call_conference_cell_0", org.linphone.databinding.ConferenceParticipantBinding::new);
        BINDINGS.put("layout/call_controls_0", org.linphone.databinding.CallControlsBinding7::new);
        // The order of entries has no effect, since a HashMap keeps no order and is read by key.
        // New tags can go anywhere in this block.
        BINDINGS.put("layout/chat_message_content_cell_0", org.linphone.databinding.ChatFileBubbleBinding::new);
    }

    /**
     * The layoutId argument plays no part in this method; only the root's tag selects the binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // String.valueOf turns a missing tag into the text "null", which matches no key, so a root
        // without a tag reaches the exception below rather than a NullPointerException. For
        // example, a root tagged "layout/nav_host_0" finds the NavHostBinding factory.
        Factory factory = BINDINGS.get(String.valueOf(view.getTag()));
        if (factory == null) {
            // The exception stops the caller at once and puts the tag in its message. For example,
            // "No binding for the layout tagged layout/foo_0" shows the exact key the static block
            // would need.
            throw new IllegalArgumentException("No binding for the layout tagged " + view.getTag());
        }
        // The factory is a constructor reference, so each call builds a new binding object.
        // Nothing is cached per view.
        return factory.create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
