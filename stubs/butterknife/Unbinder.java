// Stand-in for ButterKnife's Unbinder.
package butterknife;

public interface Unbinder {
    /** Clears the bound fields and lets go of the target. */
    void unbind();
}
