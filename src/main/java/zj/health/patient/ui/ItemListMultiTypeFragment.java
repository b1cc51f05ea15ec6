package zj.health.patient.ui;

import java.util.List;

import zj.health.patient.model.TypeModel;

/**
 * An ItemListFragment whose rows come in several types (a MultiTypeFactoryAdapter).
 */
public abstract class ItemListMultiTypeFragment<L extends List<E>, E extends TypeModel> extends ItemListFragment<L, E> {
}
