/*
 * Shows the core's camera preview on this screen's texture view while the view exists, and shows a
 * toast for each provisioning address that the fragment's AssistantViewModel9 publishes. The
 * preview window is handed to the core when the view is created and cleared in onDestroyView, so
 * the two calls must stay paired.
 */
package org.linphone.activities.assistant.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import ca.talkone.R;

import org.linphone.LinphoneApplication;
import org.linphone.activities.assistant.switchmap.AssistantViewModel9;
import org.linphone.databinding.AssistantBinding3;

/** Scans a QR code with the camera; the address it holds becomes the core's provisioning address. */
public class QrCodeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AssistantBinding3 binding = DataBindingUtil.inflate(inflater, R.layout.assistant_qr_code_fragment, container, false);
        // Scoped to this fragment, so a scan result does not outlive the screen.
        AssistantViewModel9 viewModel = new ViewModelProvider(this).get(AssistantViewModel9.class);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
        LinphoneApplication.coreContext.getCore().setNativePreviewWindowId(binding.textureView);
        viewModel.provisioningUri.observe(getViewLifecycleOwner(), uri -> {
            // Skips null, which is what the address holds before any code has been scanned.
            if (uri != null) {
                Toast.makeText(requireContext(), getString(R.string.assistant_qr_code_found, uri), Toast.LENGTH_LONG).show();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Cleared before the view is torn down, so the core is not left holding the texture view
        // of a screen that no longer exists.
        LinphoneApplication.coreContext.getCore().setNativePreviewWindowId(null);
        super.onDestroyView();
    }
}
