// Stand-in for ButterKnife's Finder: looks a view up in an activity or a view.
package butterknife.a;

import android.app.Activity;
import android.view.View;

public class a {

    public <T> T a(Object source, int id, String who, Class<T> type) {
        View view = source instanceof Activity ? ((Activity) source).findViewById(id) : ((View) source).findViewById(id);
        if (view == null)
            throw new IllegalStateException("Required view with id " + id + " for " + who + " was not found");
        // A wrong type throws ClassCastException here, not the library's IllegalStateException.
        return type.cast(view);
    }
}
