/*
 * Exercises MysteryListImplementation through the List interface: growth well past sixteen items,
 * inserts and removals by position, replacement, removal through the iterator, search by equality,
 * and the text printed by its main method. Each test builds its own list, mostly through listOf,
 * so no state is shared between tests.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Iterator;

import org.junit.jupiter.api.Test;

class MysteryListImplementationTest {
	/** A list holding 0 to n - 1 in order. */
	private static List<Integer> listOf(int n) {
		List<Integer> list = new MysteryListImplementation<Integer>();
		for (int i = 0; i < n; ++i)
			list.add(i);
		return list;
	}

	@Test
	void demoPrintsItsSequence() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// System.out is swapped for an in-memory stream so that main's output can be inspected;
		// the finally block puts it back even if main throws, or later output would go into the
		// buffer.
		System.setOut(new PrintStream(buffer));
		try {
			MysteryListImplementation.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String output = buffer.toString();
		// Splitting on a bare newline assumes main ends its lines that way; the middle check uses
		// contains so it does not depend on which line the remove result lands on.
		String[] lines = output.split("\n");
		assertEquals("isEmpty? true", lines[0]);
		assertTrue(output.contains("\nremove(4): Years\nFour Score and Eight Ago \n"));
		assertEquals("at(3): Eight", lines[lines.length - 1]);
	}

	@Test
	void keepsItemsInOrderWhileGrowing() {
		assertTrue(listOf(0).isEmpty());
		List<Integer> list = listOf(70);
		assertFalse(list.isEmpty());
		assertEquals(70, list.length());
		// var takes toArray's declared type, so that type must match the array it builds.
		var array = list.toArray();
		assertEquals(70, array.length);
		int expected = 0;
		for (int item : list) {
			assertEquals(expected, item);
			assertEquals(expected, list.at(expected));
			assertEquals(expected, array[expected]);
			++expected;
		}
		assertEquals(70, expected);
		// Indices just outside 0..69 must give null rather than throw.
		assertNull(list.at(-1));
		assertNull(list.at(70));
	}

	@Test
	void addAtPositionShiftsLaterItems() {
		// 16 items fill the first array, so the first insert must grow it.
		List<Integer> list = listOf(16);
		assertTrue(list.add(0, -1));
		// After -1 goes in at index 0, item 8 sits at index 9; putting 100 there pushes 8 to index
		// 10 and 15 to 17, and appending at length() puts 200 at 18.
		assertTrue(list.add(9, 100));
		assertTrue(list.add(list.length(), 200));
		assertEquals(19, list.length());
		assertEquals(-1, list.at(0));
		assertEquals(7, list.at(8));
		assertEquals(100, list.at(9));
		assertEquals(8, list.at(10));
		assertEquals(15, list.at(17));
		assertEquals(200, list.at(18));

		// -1 and length() + 1 lie outside 0..length(), so both inserts fail and the list is left
		// untouched.
		assertFalse(list.add(-1, 300));
		assertFalse(list.add(list.length() + 1, 300));
		assertEquals(19, list.length());
		assertFalse(list.contains(300));
	}

	@Test
	void replaceRemoveAndClear() {
		List<Integer> list = listOf(5);
		assertTrue(list.replace(1, 10));
		assertFalse(list.replace(-1, 20));
		assertFalse(list.replace(5, 20));
		assertEquals(10, list.remove(1));
		assertNull(list.remove(-1));
		// Index 4 is now past the end, because removing index 1 left four items.
		assertNull(list.remove(4));
		assertArrayEquals(new Object[] { 0, 2, 3, 4 }, list.toArray());

		Iterator<Integer> it = list.iterator();
		// Before any call to next there is nothing to remove, so the iterator must refuse.
		assertThrows(IllegalStateException.class, it::remove);
		it.next();
		it.next();
		// This remove drops 2; the next call to next then returns 3, which is removed as well,
		// leaving 0 and 4.
		it.remove();
		it.next();
		it.remove();
		assertEquals(4, it.next());
		assertFalse(it.hasNext());
		assertArrayEquals(new Object[] { 0, 4 }, list.toArray());

		list.clear();
		assertTrue(list.isEmpty());
		assertNull(list.at(0));
	}

	@Test
	void containsComparesByEquals() {
		List<String> list = new MysteryListImplementation<String>();
		list.add("Four");
		list.add("Score");
		// new String gives a distinct object, so this passes only if contains compares with equals
		// and not with ==.
		assertTrue(list.contains(new String("Score")));
		assertFalse(list.contains("Seven"));
	}
}
