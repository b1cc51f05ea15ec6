package zj.health.patient.model;

/**
 * One row of a detail page: type 0 is a title row, type 1 a text row; style 1 shows the text as
 * body text.
 */
public class DetailModel extends TypeModel {
    public String text;
    public int style;
}
