// Stand-in for ButterKnife: runs the target class's $$ViewBinder.
package butterknife;

import android.app.Activity;
import android.view.View;

public final class ButterKnife {

    public static Unbinder a(Activity target) {
        return bind(target, target);
    }

    public static Unbinder a(Object target, View source) {
        return bind(target, source);
    }

    @SuppressWarnings("unchecked")
    private static Unbinder bind(Object target, Object source) {
        try {
            // Only the exact class is looked up; the library also tries its superclasses' binders.
            butterknife.a.b<Object> binder = (butterknife.a.b<Object>) Class.forName(target.getClass().getName() + "$$ViewBinder")
                    .getDeclaredConstructor().newInstance();
            return binder.a(new butterknife.a.a(), target, source);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to bind views for " + target.getClass().getName(), e);
        }
    }
}
