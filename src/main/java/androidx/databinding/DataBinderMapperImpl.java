package androidx.databinding;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * The mapper a data-binding build generates: DataBindingUtil asks it for the binding of an
 * inflated layout, found by the root's "layout/NAME_0" tag. Each layout in the build adds a line.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    private static final Map<String, Factory> BINDINGS = new HashMap<>();

    static {
        BINDINGS.put("layout/about_0", org.linphone.databinding.AboutBindingImpl::new);
        BINDINGS.put("layout-land/about_0", org.linphone.databinding.AboutBinding3::new);
        BINDINGS.put("layout/photo_viewer_0", org.linphone.databinding.PhotoViewerBinding::new);
        BINDINGS.put("layout/video_view_0", org.linphone.databinding.VideoViewBindingImpl::new);
        BINDINGS.put("layout/recordings_list_0", org.linphone.databinding.RecordingsListBinding::new);
        BINDINGS.put("layout/recording_cell_0", org.linphone.databinding.CallHeaderBinding::new);
        BINDINGS.put("layout/pdf_viewer_fragment_0", org.linphone.databinding.PdfViewerBinding2::new);
        BINDINGS.put("layout/pdf_viewer_cell_0", org.linphone.databinding.PdfViewerBinding::new);
        BINDINGS.put("layout/wait_layout_0", org.linphone.databinding.ProgressBinding::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Factory factory = BINDINGS.get(String.valueOf(view.getTag()));
        if (factory == null) {
            throw new IllegalArgumentException("No binding for the layout tagged " + view.getTag());
        }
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
