package org.linphone.activities.main.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ca.talkone.R;

import org.linphone.databinding.AboutBinding;

/**
 * The about screen: the app's and the SDK's versions; back and cancel leave the screen, the
 * licenses text opens the license.
 */
public class AboutFragment extends Fragment {
    static final String LICENSE_URL = "https://www.gnu.org/licenses/gpl-3.0.html";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AboutBinding binding = DataBindingUtil.inflate(inflater, R.layout.about, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setAboutModel(new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(AboutViewModel.class));
        binding.setBackClickListener(v -> requireActivity().onBackPressed());
        binding.setCancelClickListener(v -> requireActivity().onBackPressed());
        binding.setClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(LICENSE_URL))));
        return binding.getRoot();
    }
}
