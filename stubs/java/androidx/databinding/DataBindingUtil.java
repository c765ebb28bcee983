// Stand-in for androidx.databinding's DataBindingUtil: sets an activity's layout and binds it through the app's generated DataBinderMapperImpl and the mappers it depends on.
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DataBindingUtil {
    private static List<DataBinderMapper> sMappers;

    private DataBindingUtil() {
    }

    /**
     * Sets the activity's content to layoutId and returns the binding of its root view, or null
     * when no mapper knows the layout.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        int count = content.getChildCount();
        if (count == 1) {
            View root = content.getChildAt(0);
            for (DataBinderMapper mapper : mappers(activity)) {
                ViewDataBinding binding = mapper.getDataBinder(layoutId, root);
                if (binding != null) {
                    return (T) binding;
                }
            }
            return null;
        }
        View[] roots = new View[count];
        for (int i = 0; i < count; i++) {
            roots[i] = content.getChildAt(i);
        }
        for (DataBinderMapper mapper : mappers(activity)) {
            ViewDataBinding binding = mapper.getDataBinder(roots, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    /**
     * The app's mapper, which the data binding plugin generates as DataBinderMapperImpl in the
     * app's package, followed by its dependencies.
     */
    private static synchronized List<DataBinderMapper> mappers(Context context) {
        if (sMappers == null) {
            List<DataBinderMapper> mappers = new ArrayList<>();
            try {
                // Found by the running package name; AndroidX links one generated
                // androidx.databinding.DataBinderMapperImpl, whatever the package name.
                Class<?> appMapper = Class.forName(context.getPackageName() + ".DataBinderMapperImpl");
                add(mappers, (DataBinderMapper) appMapper.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No data binding mapper in " + context.getPackageName(), e);
            }
            sMappers = mappers;
        }
        return sMappers;
    }

    private static void add(List<DataBinderMapper> mappers, DataBinderMapper mapper) {
        for (DataBinderMapper known : mappers) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            add(mappers, dependency);
        }
    }
}
