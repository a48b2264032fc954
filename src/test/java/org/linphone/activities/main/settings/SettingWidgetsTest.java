/*
 * Robolectric tests of the data-bound setting widget layouts, each inflated alone into a plain
 * activity. Each test sets the binding variables, settles the binding and checks the views. It
 * then acts on a view and compares the calls recorded by a shared listener. The listener writes
 * every callback as a short string into one list, so the tests can assert both the order and the
 * values of callbacks.
 */
package org.linphone.activities.main.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ca.talkone.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.databinding.BooleanValueBinding;
import org.linphone.databinding.MarqueeHeaderBinding;
import org.linphone.databinding.SettingsBinding;
import org.linphone.databinding.SettingSwitchBinding;
import org.linphone.databinding.SpinnerItemBinding;
import org.linphone.databinding.SwitchRowBinding;
import org.linphone.databinding.TextBindingBase;
import org.linphone.databinding.TextInputFormBinding;
import org.linphone.databinding.WaitLayoutBinding;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Each setting widget shows what it is given and reports what the user does to its listener. */
@RunWith(RobolectricTestRunner.class)
public class SettingWidgetsTest {
    /**
     * Host activity built fresh before each test by showHost.
     */
    private AppCompatActivity activity;
    /**
     * Holds exactly one widget at a time, since inflate clears it first.
     */
    private FrameLayout container;
    /**
     * Listener calls in arrival order, such as "bool true" or "list 2"; tests compare or clear it.
     */
    private final List<String> reports = new ArrayList<>();
    /**
     * Passed to every widget under the variable name its layout uses (viewModel, presenter,
     * formViewModel, filter or info), and records each callback it receives.
     */
    private final ActionHandler listener = new ActionHandler() {
        @Override
        public void onBoolValueChanged(boolean newValue) {
            reports.add("bool " + newValue);
        }

        @Override
        public void onTextValueChanged(String newValue) {
            reports.add("text " + newValue);
        }

        @Override
        public void onListValueChanged(int position) {
            reports.add("list " + position);
        }

        @Override
        public void onClick() {
            reports.add("click");
        }
    };

    /**
     * Runs before each test, so every test gets a new visible activity with an empty container.
     */
    @Before
    public void showHost() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    /**
     * The binding type is inferred from the caller's variable, so a layout whose binding differs
     * fails with a ClassCastException at the assignment. Inflating with the parent attached puts
     * the root in the window, so clicks on it reach its listeners.
     */
    private <T extends ViewDataBinding> T inflate(int layout) {
        container.removeAllViews();
        T binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layout, container, true);
        return binding;
    }

    /**
     * executePendingBindings applies the variables set so far at once. Idling the main looper then
     * runs any work the views posted.
     */
    private static void settle(ViewDataBinding binding) {
        binding.executePendingBindings();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void switchRowShowsItsTextsAndReportsATapOnTheRow() {
        SwitchRowBinding row = inflate(R.layout.settings_widget_switch);
        row.setAddressValue("Vibrate");
        // An empty second text is expected to leave the secondary line hidden.
        row.setNameValue("");
        row.setViewModel(listener);
        settle(row);
        assertEquals("Vibrate", row.primaryText.getText().toString());
        assertEquals(View.GONE, row.secondaryText.getVisibility());
        assertTrue("a row with no enabled state is usable", row.toggle.isEnabled());

        // A tap on the row itself, not the switch, is expected to toggle the value and report
        // "bool true".
        row.getRoot().performClick();
        assertEquals(Arrays.asList("bool true"), reports);
        assertEquals(Boolean.TRUE, row.getSwitchValue());

        // After setSwitchChecked(false), the test expects the toggle itself to be disabled.
        row.setSwitchChecked(false);
        settle(row);
        assertFalse(row.toggle.isEnabled());
    }

    @Test
    public void switchAndTextRowShowsItsFieldOnlyWhileCheckedAndReportsBoth() {
        SettingSwitchBinding row = inflate(R.layout.settings_widget_switch_and_text);
        // The same binding is read through SettingsBinding, whose fields give the switch, title,
        // input layout and edit text.
        SettingsBinding base = row;
        row.setCaption("Forward calls");
        row.setSummary("");
        row.setHint("Number");
        row.setPresenter(listener);
        settle(row);
        assertEquals("Forward calls", base.subtitleView.getText().toString());
        assertEquals(View.GONE, base.titleView.getVisibility());
        assertEquals(View.GONE, base.inputLayout.getVisibility());

        // Drops anything reported while binding, so only the tap and the edit below are counted.
        reports.clear();
        base.switchView.performClick();
        settle(row);
        assertEquals(View.VISIBLE, base.inputLayout.getVisibility());
        assertEquals("Number", String.valueOf(base.inputLayout.getHint()));
        base.inputEdit.setText("123");
        // The switch report comes first, then the text edit, each reported once.
        assertEquals(Arrays.asList("bool true", "text 123"), reports);

        row.setEnabledFlag(false);
        settle(row);
        assertFalse(base.switchView.isEnabled());
    }

    @Test
    public void textRowShowsItsValueAndReportsOnlyTheUsersEdits() {
        TextInputFormBinding row = inflate(R.layout.settings_widget_text);
        row.setErrorText("Expires");
        row.setHintText("In seconds");
        row.setInputType(2);
        row.setFormViewModel(listener);
        // The value is set after the listener, yet the assert below expects no report, so a value
        // given by code is not treated as a user edit.
        row.setLabelText("3600");
        settle(row);
        // setErrorText is what ends up as the input layout's hint here, and setHintText as its
        // helper text.
        assertEquals("Expires", String.valueOf(row.inputLayout.getHint()));
        assertEquals("In seconds", String.valueOf(row.inputLayout.getHelperText()));
        assertEquals("3600", row.editText.getText().toString());
        assertTrue("the value the row is given is no edit", reports.isEmpty());

        // setText on the edit text stands for a user edit and is reported once, as "text 600".
        row.editText.setText("600");
        assertEquals(Arrays.asList("text 600"), reports);

        row.setEnabled(false);
        settle(row);
        assertFalse(row.editText.isEnabled());
    }

    @Test
    public void listRowSelectsItsIndexAndReportsAPickAndATap() {
        SpinnerItemBinding row = inflate(R.layout.settings_widget_list);
        row.setValue("Transport");
        row.setItems(new ArrayList<>(Arrays.asList("UDP", "TCP", "TLS")));
        // setCount picks the selected index: 1 selects "TCP" out of the three items.
        row.setCount(1);
        row.setFilter(listener);
        settle(row);
        assertEquals("Transport", row.secondText.getText().toString());
        assertEquals(View.GONE, row.firstText.getVisibility());
        assertEquals(1, row.spinner.getSelectedItemPosition());

        // The spinner delivers its selection callback later, so the looper is idled before the
        // report is read.
        row.spinner.setSelection(2);
        ShadowLooper.idleMainLooper();
        // Only the first report is checked, then the list is cleared, so the click check below
        // sees just the tap.
        assertEquals("list 2", reports.get(0));
        reports.clear();
        row.getRoot().performClick();
        assertEquals(Arrays.asList("click"), reports);

        // setSelected(false) is expected to disable the spinner.
        row.setSelected(false);
        settle(row);
        assertFalse(row.spinner.isEnabled());
    }

    @Test
    public void basicRowShowsItsTitleAndReportsATap() {
        MarqueeHeaderBinding row = inflate(R.layout.settings_widget_basic);
        row.setTitle("Delete account");
        row.setInfo(listener);
        settle(row);
        assertEquals("Delete account", row.titleView.getText().toString());
        assertEquals(View.GONE, row.subtitleView.getVisibility());

        row.getRoot().performClick();
        assertEquals(Arrays.asList("click"), reports);
    }

    @Test
    public void valueOverlayAndWaitRowsShowWhatTheyAreGiven() {
        TextBindingBase value = inflate(R.layout.settings_widget_value);
        value.setText("42");
        settle(value);
        // The value layout's root is a group whose first child is the text view showing the value.
        assertEquals("42", ((TextView) ((android.view.ViewGroup) value.getRoot()).getChildAt(0)).getText().toString());

        BooleanValueBinding overlay = inflate(R.layout.call_overlay);
        settle(overlay);
        // With its value never set, the overlay root is expected to be gone, and setting true
        // shows it.
        assertEquals("no value: hidden", View.GONE, overlay.getRoot().getVisibility());
        overlay.setValue(true);
        settle(overlay);
        assertEquals(View.VISIBLE, overlay.getRoot().getVisibility());

        // The wait layout follows loading: visible while true, gone when false.
        WaitLayoutBinding wait = inflate(R.layout.wait_layout);
        wait.setLoading(true);
        settle(wait);
        assertEquals(View.VISIBLE, wait.getRoot().getVisibility());
        wait.setLoading(false);
        settle(wait);
        assertEquals(View.GONE, wait.getRoot().getVisibility());
    }
}
