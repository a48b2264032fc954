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
        BINDINGS.put("layout/account_settings_fragment_0", org.linphone.databinding.AccountSettingsBindingImpl::new);
        BINDINGS.put("layout/call_settings_fragment_0", org.linphone.databinding.CallSettingsBindingImpl::new);
        BINDINGS.put("layout/settings_widget_switch_0", org.linphone.databinding.SettingSwitchBinding2::new);
        BINDINGS.put("layout/settings_widget_switch_and_text_0", org.linphone.databinding.SettingSwitchBinding::new);
        BINDINGS.put("layout/settings_widget_text_0", org.linphone.databinding.TextInputFormBindingImpl::new);
        BINDINGS.put("layout/settings_widget_list_0", org.linphone.databinding.SpinnerFormBinding::new);
        BINDINGS.put("layout/settings_widget_basic_0", org.linphone.databinding.IconTitleBinding::new);
        BINDINGS.put("layout/settings_widget_value_0", org.linphone.databinding.TextValueBinding::new);
        BINDINGS.put("layout/wait_layout_0", org.linphone.databinding.ProgressBinding::new);
        BINDINGS.put("layout/call_overlay_0", org.linphone.databinding.VisibleBooleanBindingImpl::new);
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
