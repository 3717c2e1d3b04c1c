/*
 * Calls the sizing fragments make on their host: save, error dialogs, opening the update form,
 * reading the child.
 */
package obvotor.thorley.androidroo.products.ics.child_sizing;

public interface ICSChildSizingContract {
    public interface View {
        void saveMeasurement(Child child, ChildMeasurement measurement);
        void showSaveError();
        void onUpdateEstimatesRequested();
        Child getChild();
        void showDateError();
    }
}
