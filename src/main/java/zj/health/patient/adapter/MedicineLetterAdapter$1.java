/*
 * Declares an empty package-private class with no fields or methods.
 */
package zj.health.patient.adapter;

class MedicineLetterAdapter$1 {
}
