import java.util.Iterator;
import java.util.Objects;

/**
 * A resizable array implementation of a List.
 */
public class MysteryListImplementation<T> implements List<T> {
	/**
	 * Initial capacity: a new list holds 16 items before its first resize.
	 */
	private static final int DEFAULT_CAPACITY = 16;
	/**
	 * Growth factor: each resize doubles capacity, so 16 becomes 32, then 64.
	 */
	private static final int GROWTH_FACTOR = 2;

	/** Stores list elements. Is resized when needed. */
	private T[] items;
	/** Stores the number of slots that are filled. */
	private int size;

	/** Constructs a list with no items. */
	@SuppressWarnings("unchecked")
	public MysteryListImplementation() {
		// Java cannot create a generic array, so an Object array is cast; this array is never
		// returned from the class.
		items = (T[]) new Object[DEFAULT_CAPACITY];
		size = 0;
	}

	/**
	 * Grows only when every slot is full, so a caller may write items[size] right after. Old
	 * elements keep their indices; with 16 of 16 slots filled, the new array has 32.
	 */
	private void ensureCapacity() {
		if (size < items.length)
			return;

		Object[] newItems = new Object[GROWTH_FACTOR * items.length];
		for (int i = 0; i < items.length; ++i)
			newItems[i] = items[i];

		@SuppressWarnings("unchecked")
		T[] tempItems = (T[]) newItems;
		items = tempItems;
	}

	private boolean indexOutOfBounds(int i) {
		return i < 0 || i >= size;
	}

	/** Appends the specified element at the end of the list. */
	public void add(T item) {
		ensureCapacity();
		items[size] = item;
		++size;
	}

	/**
	 * Inserts the specified element at the specified position within the list.
	 * 
	 * @return true if i is valid.
	 */
	public boolean add(int i, T item) {
		// Unlike the other index checks, i == size is allowed and appends.
		if (i < 0 || i > size)
			return false;
		ensureCapacity();

		// Shifts from the back so no element is overwritten before it moves; capacity was ensured
		// first, so items[size] exists.
		for (int j = size - 1; j >= i; --j)
			items[j + 1] = items[j];
		items[i] = item;
		++size;
		return true;
	}

	/**
	 * Removes the element at the specified position in the list.
	 * 
	 * @return null if i is invalid.
	 */
	public T remove(int i) {
		if (indexOutOfBounds(i))
			return null;
		T result = items[i];
		for (int j = i + 1; j < size; ++j)
			items[j - 1] = items[j];
		--size;
		// The vacated last slot is nulled so no reference remains beyond size.
		items[size] = null;
		return result;
	}

	/** Removes all of the elements from the list. The list will be empty. */
	public void clear() {
		for (int i = 0; i < size; ++i)
			items[i] = null;
		size = 0;
	}

	/**
	 * Replaces the element at the specified position in the list with the
	 * specified element.
	 * 
	 * @return false, if index is invalid.
	 */
	public boolean replace(int i, T item) {
		if (indexOutOfBounds(i))
			return false;
		items[i] = item;
		return true;
	}

	/**
	 * Returns the element at the specified position in this list.
	 * 
	 * @return null, if index is invalid.
	 */
	public T at(int i) {
		if (indexOutOfBounds(i))
			return null;
		return items[i];
	}

	/**
	 * Returns true if this list contains the specified element.
	 */
	public boolean contains(T item) {
		for (int i = 0; i < size; ++i)
			if (Objects.equals(items[i], item))
				return true;
		return false;
	}

	/** Returns the number of elements in the list. */
	public int length() {
		return size;
	}

	/** Tells if the list is empty. */
	public boolean isEmpty() {
		return size == 0;
	}

	/** Returns an array containing all of the elements in this list in order. */
	public Object[] toArray() {
		Object[] res = new Object[size];
		for (int i = 0; i < size; ++i)
			res[i] = items[i];
		return res;
	}

	/** Returns an iterator over the elements in this list in proper sequence. */
	@Override
	public Iterator<T> iterator() {
		return new MysteryListIterator();
	}

	/**
	 * Implements a list iterator.
	 */
	private class MysteryListIterator implements Iterator<T> {
		/* Position of the element last returned by next. */
		private int index;

		/** Creates a MysteryListIterator beginning at the front of the list */
		public MysteryListIterator() {
			// Starts before the first element, so the first next() returns items[0].
			index = -1;
		}

		/** Returns true if this iterator has more elements. */
		public boolean hasNext() {
			return index < size - 1;
		}

		/** Returns next element in the iteration. */
		public T next() {
			return items[++index];
		}

		/** Removes element just returned by next call. */
		public void remove() {
			if (index < 0)
				throw new IllegalStateException();
			MysteryListImplementation.this.remove(index);
			// Later elements have shifted left, so stepping back makes the next call return the
			// one that moved into the removed slot.
			--index;
		}
	}

	public static void main(String[] args) {
		List<String> list = new MysteryListImplementation<String>();
		System.out.printf("isEmpty? %b\n", list.isEmpty());
		for (String str : list)
			System.out.print(str + " ");
		System.out.println();

		list.add("Four");
		for (String str : list)
			System.out.print(str + " ");
		System.out.println();
		System.out.printf("isEmpty? %b\n", list.isEmpty());

		list.add("Score");
		for (String str : list)
			System.out.print(str + " ");
		System.out.println();

		list.add("Seven");
		for (String str : list)
			System.out.print(str + " ");
		System.out.println();

		list.add("Years");
		for (String str : list)
			System.out.print(str + " ");
		System.out.println();
		System.out.printf("length(): %d\n", list.length());

		list.add(2, "and");
		for (String str : list)
			System.out.print(str + " ");
		System.out.println();
		System.out.printf("length(): %d\n", list.length());

		list.add("Ago");
		for (String str : list)
			System.out.print(str + " ");
		System.out.println();

		System.out.printf("contains('Years')? %b\n", list.contains("Years"));
		System.out.printf("contains('Shoe')? %b\n", list.contains("Shoe"));

		list.replace(3, "Eight");
		for (String str : list)
			System.out.print(str + " ");
		System.out.println();
		System.out.printf("length(): %d\n", list.length());

		String ret = list.remove(4);
		System.out.printf("remove(4): %s\n", ret);
		for (String str : list)
			System.out.print(str + " ");
		System.out.println();
		System.out.printf("length(): %d\n", list.length());

		// After remove(4) the length is 5, so index 5 appends "Our" at the end.
		list.add(5, "Our");
		for (String str : list)
			System.out.print(str + " ");
		System.out.println();
		System.out.printf("length(): %d\n", list.length());

		System.out.printf("at(3): %s\n", list.at(3));
	}
}
