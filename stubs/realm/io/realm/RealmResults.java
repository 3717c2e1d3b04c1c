// Stand-in for Realm Java's io.realm.RealmResults (Realm's native library can't load on this host):
// the read-only list of the live objects a query found.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E>
{
	private final Class<E> type;
	private final List<E> items;

	RealmResults(Class<E> type, List<E> items)
	{
		this.type = type;
		this.items = items;
	}

	@Override
	public E get(int index)
	{
		return items.get(index);
	}

	@Override
	public int size()
	{
		return items.size();
	}

	/**
	 * Throws IndexOutOfBoundsException when there are no results.
	 */
	public E first()
	{
		return get(0);
	}

	public E last()
	{
		return get(size() - 1);
	}

	public RealmResults<E> sort(String fieldName)
	{
		return sort(fieldName, Sort.ASCENDING);
	}

	/**
	 * Nulls come first in ascending order and last in descending order.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public RealmResults<E> sort(String fieldName, Sort sortOrder)
	{
		RealmQuery.field(type, fieldName);
		List<E> sorted = new ArrayList<>(items);
		Comparator<Comparable> order = sortOrder == Sort.DESCENDING
				? Comparator.nullsLast(Comparator.<Comparable>reverseOrder())
				: Comparator.nullsFirst(Comparator.<Comparable>naturalOrder());
		sorted.sort(Comparator.comparing(item -> (Comparable) RealmQuery.valueOf(item, fieldName), order));
		return new RealmResults<>(type, sorted);
	}
}
