/*
 * Keeps the child record in storage through FmRealmAdapter: saveChild hands the object to the
 * adapter, and getChild returns the first stored Child, so only one child is ever read back.
 */
package obvotor.thorley.androidroo.products.ics.child_sizing;

import obvotor.thorley.androidroo.core.storage.FmRealmAdapter;

public class ICSChildrenRealmRepository implements ICSChildrenRepository {
    private FmRealmAdapter fmRealmAdapter;

    public ICSChildrenRealmRepository(FmRealmAdapter fmRealmAdapter) {
        this.fmRealmAdapter = fmRealmAdapter;
    }

    @Override
    public void saveChild(Child child) {
        fmRealmAdapter.save(child);
    }

    @Override
    public Child getChild() {
        return fmRealmAdapter.findFirst(Child.class);
    }
}
