// Stand-in for ButterKnife's ViewBinder.
package butterknife.a;

import butterknife.Unbinder;

public interface b<T> {
    Unbinder a(a finder, T target, Object source);
}
