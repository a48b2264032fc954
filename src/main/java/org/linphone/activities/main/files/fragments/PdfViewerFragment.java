/*
 * Shows a PDF in a pager, one cell per page. The file path from the arguments goes to a
 * MainPagerViewModel built through a custom factory. PagesAdapter asks that model for the page
 * count and renders a page to a bitmap each time a cell is bound, and no bitmap is cached here.
 */
package org.linphone.activities.main.files.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import ca.talkone.R;

import org.linphone.activities.GenericFragment;
import org.linphone.activities.main.files.viewmodels.MainPagerViewModel;
import org.linphone.activities.main.viewer.viewmodels.FileViewerViewModel;
import org.linphone.databinding.MainPagerBinding;
import org.linphone.databinding.PhotoViewBinding;

/**
 * The PDF viewer: the pages of the PDF file named in the arguments, one per page of the pager.
 */
public class PdfViewerFragment extends GenericFragment<MainPagerBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.pdf_viewer_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MainPagerBinding binding = getBinding();
        binding.setLifecycleOwner(getViewLifecycleOwner());
        String path = requireArguments().getString(FileViewerViewModel.ARGUMENT_PATH);
        // A factory is needed because MainPagerViewModel takes the path in its constructor. The
        // provider calls create only when this fragment has no model yet, so a recreated view
        // reuses the open renderer and the path from the first creation.
        MainPagerViewModel viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(new MainPagerViewModel(path));
            }
        }).get(MainPagerViewModel.class);
        binding.setViewModel(viewModel);
        binding.pager.setAdapter(new PagesAdapter(viewModel));
    }

    private static class PagesAdapter extends RecyclerView.Adapter<PageHolder> {
        private final MainPagerViewModel viewModel;

        PagesAdapter(MainPagerViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public int getItemCount() {
            // A file that failed to open reports 0 pages, so the pager stays empty and getPage is
            // never reached.
            return viewModel.getPagesCount();
        }

        @Override
        public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PageHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.pdf_viewer_cell, parent, false));
        }

        @Override
        public void onBindViewHolder(PageHolder holder, int position) {
            // Rendering runs on the main thread at bind time, and a rebound cell renders its page
            // again.
            holder.page.photoView.setImageBitmap(viewModel.getPage(position));
        }
    }

    private static class PageHolder extends RecyclerView.ViewHolder {
        final PhotoViewBinding page;

        PageHolder(PhotoViewBinding page) {
            super(page.getRoot());
            this.page = page;
        }
    }
}
