package zj.health.patient.ui;

import zj.health.patient.model.TypeModel;

/**
 * A PagedItemFragment whose rows come in several types (a MultiTypeFactoryAdapter).
 */
public abstract class PagedItemMultiTypeFragment<E extends TypeModel> extends PagedItemFragment<E> {
}
