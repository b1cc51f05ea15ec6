package zj.health.patient.ui;

/**
 * A PagedItemFragment that reads its list again from the first page each time it comes back to
 * the screen.
 */
public abstract class PagedItemRefreshFragment<E> extends PagedItemFragment<E> {
    private boolean shown;

    @Override
    public void onResume() {
        super.onResume();
        if (shown && request != null) {
            refresh();
        }
        shown = true;
    }
}
