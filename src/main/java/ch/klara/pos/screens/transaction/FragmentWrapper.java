/*
 * Wraps a fragment and tracks whether it is shown, using flags the caller sets. Each
 * transaction-style method records the resulting visibility and returns the fragment for chaining.
 * onBackPressed marks the flag as stale, so the next isShow reads the fragment's real visibility
 * instead.
 */
package ch.klara.pos.screens.transaction;

import androidx.fragment.app.Fragment;

public class FragmentWrapper<T extends Fragment> {

    private boolean isShow;
    private T fragment;
    private boolean isBack = false;

    public FragmentWrapper(T fragment) {
        this.fragment = fragment;
    }

    public T get() {
        return fragment;
    }

    public boolean isShow() {
        // Reset happens only once per back press: reset clears isBack, so later calls return the
        // cached flag again.
        if (isBack) {
            this.reset();
        }
        return isShow;
    }

    private void reset() {
        isShow = this.get().isVisible();
        isBack = false;
    }

    public T showed() {
        isShow = true;
        return get();
    }

    public T hided() {
        isShow = false;
        return get();
    }

    public T added() {
        isShow = true;
        return get();
    }

    public T replaced() {
        isShow = true;
        return get();
    }

    public T remove() {
        isShow = false;
        return get();
    }

    public void onBackPressed() {
        isBack = true;
    }

}
