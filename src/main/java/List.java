/**
 * An ordered collection of items, each at an index from 0 to length() - 1.
 */
public interface List<T> extends Iterable<T> {
	/** Appends the specified element at the end of the list. */
	void add(T item);

	/**
	 * Inserts the specified element at the specified position within the list.
	 * 
	 * @return true if i is valid.
	 */
	boolean add(int i, T item);

	/**
	 * Removes the element at the specified position in the list.
	 * 
	 * @return null if i is invalid.
	 */
	T remove(int i);

	/** Removes all of the elements from the list. The list will be empty. */
	void clear();

	/**
	 * Replaces the element at the specified position in the list with the
	 * specified element.
	 * 
	 * @return false, if index is invalid.
	 */
	boolean replace(int i, T item);

	/**
	 * Returns the element at the specified position in this list.
	 * 
	 * @return null, if index is invalid.
	 */
	T at(int i);

	/** Returns true if this list contains the specified element. */
	boolean contains(T item);

	/** Returns the number of elements in the list. */
	int length();

	/** Tells if the list is empty. */
	boolean isEmpty();

	/** Returns an array containing all of the elements in this list in order. */
	Object[] toArray();
}
