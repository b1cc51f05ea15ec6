package zj.health.patient.ui;

/**
 * A task that loads a list for a screen: refresh loads it from the first page, loadMore the next
 * page while hasMore says there is one.
 */
public interface ListPagerRequestListener {

    void refresh();

    void loadMore();

    boolean hasMore();
}
