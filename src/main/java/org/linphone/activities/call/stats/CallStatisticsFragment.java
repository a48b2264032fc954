/*
 * Inflates the statistics layout through GenericFragment and hands it a CallInfoViewModel scoped
 * to this fragment. The view's lifecycle is the owner, so LiveData-bound fields refresh while the
 * view exists and stop once it is destroyed.
 */
package org.linphone.activities.call.stats;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import ca.talkone.R;

import org.linphone.activities.GenericFragment;
import org.linphone.activities.call.encryption.CallInfoViewModel;
import org.linphone.databinding.CallStatisticsBinding3;

/** The statistics of each running call, over the call screen. */
public class CallStatisticsFragment extends GenericFragment<CallStatisticsBinding3> {
    @Override
    public int getLayoutId() {
        return R.layout.call_statistics_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().setCallInfoViewModel(new ViewModelProvider(this).get(CallInfoViewModel.class));
    }
}
