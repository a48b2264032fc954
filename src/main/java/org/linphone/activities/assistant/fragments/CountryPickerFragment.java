/*
 * Lists countries with their calling codes from a string array, narrows the list as the search
 * text changes, and on a tap passes the country's name and code to the shared assistant model and
 * goes back. The adapter, the filter and the click handler all share one mutable list, which each
 * search rebuilds in place.
 */
package org.linphone.activities.assistant.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ca.talkone.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.linphone.activities.assistant.AssistantActivity;
import org.linphone.activities.assistant.switchmap.AssistantModel;
import org.linphone.databinding.CountryPickerBinding;

/** The countries and their calling codes; the search keeps those whose name holds it, a pick sets the code. */
public class CountryPickerFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CountryPickerBinding binding = CountryPickerBinding.inflate(inflater, container, false);
        AssistantActivity activity = (AssistantActivity) requireActivity();
        AssistantModel model = AssistantModel.of(this);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setClickHandler(view -> activity.getOnBackPressedDispatcher().onBackPressed());
        String[] countries = getResources().getStringArray(R.array.assistant_countries);
        List<String> shown = new ArrayList<>();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, shown);
        binding.countryList.setAdapter(adapter);
        Runnable filter = () -> {
            String search = binding.searchInput.getText().toString().trim().toLowerCase(Locale.ROOT);
            shown.clear();
            for (String country : countries) {
                String[] parts = country.split("\\|");
                // Both sides are lowercased with Locale.ROOT, so matching ignores case the same
                // way in any device locale. An empty search matches every country.
                if (parts[0].toLowerCase(Locale.ROOT).contains(search)) {
                    shown.add(parts[0] + " (+" + parts[1] + ")");
                }
            }
            adapter.notifyDataSetChanged();
        };
        // The filter runs once before the watcher is added, so the full list shows before anything
        // is typed.
        filter.run();
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }

            public void afterTextChanged(Editable text) {
                filter.run();
            }
        });
        binding.countryList.setOnItemClickListener((parent, view, position, id) -> {
            String item = shown.get(position);
            // The code is read back from the shown text. For "Canada (+1)", the last " (+" is at
            // index 6, so the name is "Canada" and the code is the text from index 9 up to the
            // final ")", which is "1".
            int open = item.lastIndexOf(" (+");
            model.selectCountry(item.substring(0, open), item.substring(open + 3, item.length() - 1));
            activity.getOnBackPressedDispatcher().onBackPressed();
        });
        return binding.getRoot();
    }
}
