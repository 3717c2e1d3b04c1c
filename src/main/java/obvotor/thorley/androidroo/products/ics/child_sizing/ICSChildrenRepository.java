/*
 * Abstracts where the child record is saved and read.
 */
package obvotor.thorley.androidroo.products.ics.child_sizing;

public interface ICSChildrenRepository {
    void saveChild(Child child);
    Child getChild();
}
