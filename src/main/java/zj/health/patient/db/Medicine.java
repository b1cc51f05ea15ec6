package zj.health.patient.db;

/**
 * A medicine of the local list. letter is the name's pinyin in capitals, so the list sorts and
 * groups by it.
 */
public class Medicine {
    public long medicineId;
    public String medicineName;
    public String letter;
    public String fristLetter;
    public int letterId;
}
