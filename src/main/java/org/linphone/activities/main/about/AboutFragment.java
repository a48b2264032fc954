/*
 * Binds the about layout to a model built by the plain new-instance factory, so AboutViewModel's
 * no-argument constructor reads the versions for this fragment. Back and cancel both defer to the
 * activity's back handling. The remaining click listener fires a view intent for the license page,
 * handled by whatever app takes it.
 */
package org.linphone.activities.main.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import ca.talkone.R;

import org.linphone.activities.GenericFragment;
import org.linphone.databinding.AboutBinding;

/**
 * The about screen: the app's and the SDK's versions; back and cancel leave the screen, the
 * licenses text opens the license.
 */
public class AboutFragment extends GenericFragment<AboutBinding> {
    static final String LICENSE_URL = "https://www.gnu.org/licenses/gpl-3.0.html";

    @Override
    public int getLayoutId() {
        return R.layout.about;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AboutBinding binding = getBinding();
        // Tied to the view's lifecycle rather than the fragment's, so bound observers stop when
        // the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setAboutModel(new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(AboutViewModel.class));
        binding.setBackClickListener(v -> requireActivity().onBackPressed());
        binding.setCancelClickListener(v -> requireActivity().onBackPressed());
        binding.setClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(LICENSE_URL))));
    }
}
