package zj.health.patient.model;

/**
 * Base of list models whose rows come in several kinds; type picks the kind.
 */
public class TypeModel {
    public int type;
}
