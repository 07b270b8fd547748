/*
 * Checks MysteryWeightedGraphImplementation against the WeightedGraph contract: constructor
 * defaults and overloads, addEdge keeping the first weight, reading and setting weights from
 * either end of an undirected edge, per-vertex degree and neighbour queries, whole-graph counts
 * and clearing, and IndexOutOfBoundsException for vertices out of range. Each test builds its own
 * graph; the constructor arguments seen are directedness, a starting vertex count and a value that
 * getWeight returns for absent edges.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Iterator;

import org.junit.jupiter.api.Test;

class MysteryWeightedGraphImplementationTest {
	@Test
	void buildsGraphs() {
		WeightedGraph g = new MysteryWeightedGraphImplementation();
		assertTrue(g.isDirected());
		assertTrue(g.isEmpty());
		assertEquals(Double.POSITIVE_INFINITY, g.missingEdgeSentinel());
		assertEquals(0, g.addVertex());
		assertEquals(1, g.addVertex());
		assertEquals(2, g.addVertex());
		assertTrue(g.addEdge(0, 1, 3.0));
		// Adding the same pair a second time returns false, and the weight stays 3.0 rather than
		// 9.0.
		assertFalse(g.addEdge(0, 1, 9.0));
		assertEquals(3.0, g.getWeight(0, 1));
		// A directed edge from 0 to 1 does not give an edge from 1 to 0.
		assertFalse(g.hasEdge(1, 0));

		assertFalse(new MysteryWeightedGraphImplementation(false).isDirected());
		assertEquals(3, new MysteryWeightedGraphImplementation(true, 3).numVerts());
		WeightedGraph undirected = new MysteryWeightedGraphImplementation(false, 2, -1.0);
		// No edge joins 0 and 1 yet, so getWeight returns the value passed to the constructor,
		// here -1.0.
		assertEquals(-1.0, undirected.getWeight(0, 1));
		assertTrue(undirected.addEdge(0, 1, 5.0));
		assertEquals(5.0, undirected.getWeight(1, 0));
	}

	@Test
	void readsAndSetsWeights() {
		WeightedGraph g = new MysteryWeightedGraphImplementation(false, 3);
		g.addEdge(0, 1, 2.0);
		assertTrue(g.hasEdge(1, 0));
		assertFalse(g.hasEdge(0, 2));
		assertEquals(g.missingEdgeSentinel(), g.getWeight(0, 2));
		// setWeight on a missing edge returns false and must not create the edge, as the next line
		// checks.
		assertFalse(g.setWeight(0, 2, 7.0));
		assertFalse(g.hasEdge(0, 2));
		// Setting the weight through the reverse pair (1, 0) changes both directions of the
		// undirected edge.
		assertTrue(g.setWeight(1, 0, 7.0));
		assertEquals(7.0, g.getWeight(0, 1));
		assertEquals(7.0, g.getWeight(1, 0));
	}

	@Test
	void describesOneVertex() {
		WeightedGraph g = new MysteryWeightedGraphImplementation(true, 9);
		// The ends are added out of order and each weight equals its end vertex, so each edge is
		// shown to keep its own weight and the neighbours must come back sorted.
		int[] ends = { 5, 1, 7, 3, 8, 6, 2, 4 };
		for (int v : ends)
			g.addEdge(0, v, v);
		// The edge from 3 to 5 gives vertex 5 a second incoming edge, so getInDegree(5) is 2 while
		// vertex 3 has out-degree 1.
		g.addEdge(3, 5, 1.0);
		for (int v : ends)
			assertEquals(v, g.getWeight(0, v));
		assertFalse(g.hasEdge(0, 0));

		ArrayList<Integer> neighbors = new ArrayList<Integer>();
		for (int v : g.getNeighbors(0))
			neighbors.add(v);
		assertEquals(java.util.List.of(1, 2, 3, 4, 5, 6, 7, 8), neighbors);
		Iterator<Integer> it = g.getNeighbors(0).iterator();
		it.next();
		// Iterating over neighbours is read-only: remove must throw rather than alter the graph.
		assertThrows(UnsupportedOperationException.class, it::remove);
		assertEquals(8, g.getDegree(0));
		assertEquals(0, g.getInDegree(0));
		assertEquals(2, g.getInDegree(5));
		assertEquals(1, g.getDegree(3));
	}

	@Test
	void describesWholeGraph() {
		WeightedGraph g = new MysteryWeightedGraphImplementation(false, 3);
		g.addEdge(0, 1, 1.0);
		g.addEdge(2, 1, 1.0);
		// The self-loop on 0 counts once toward its degree, so vertex 0 has degree 2 (edges to 1
		// and to itself) and the graph has three edges in all.
		g.addEdge(0, 0, 1.0);
		assertTrue(g.hasEdge(0, 0));
		assertEquals(2, g.getDegree(0));
		assertEquals(3, g.numVerts());
		assertEquals(3, g.numEdges());
		assertFalse(g.isEmpty());

		g.clear();
		assertTrue(g.isEmpty());
		assertEquals(0, g.numEdges());
		// After clear, vertex labels start again from 0.
		assertEquals(0, g.addVertex());
	}

	@Test
	void badVerticesThrow() {
		WeightedGraph g = new MysteryWeightedGraphImplementation(true, 2);
		// -1 and 2 lie just outside 0..1, the valid range of this two-vertex graph; each method
		// that takes vertices is tried with the bad value in every position.
		for (int bad : new int[] { -1, 2 }) {
			assertThrows(IndexOutOfBoundsException.class, () -> g.addEdge(bad, 0, 1.0));
			assertThrows(IndexOutOfBoundsException.class, () -> g.addEdge(0, bad, 1.0));
			assertThrows(IndexOutOfBoundsException.class, () -> g.hasEdge(bad, 0));
			assertThrows(IndexOutOfBoundsException.class, () -> g.hasEdge(0, bad));
			assertThrows(IndexOutOfBoundsException.class, () -> g.setWeight(bad, 0, 1.0));
			assertThrows(IndexOutOfBoundsException.class, () -> g.setWeight(0, bad, 1.0));
			assertThrows(IndexOutOfBoundsException.class, () -> g.getWeight(bad, 0));
			assertThrows(IndexOutOfBoundsException.class, () -> g.getWeight(0, bad));
			assertThrows(IndexOutOfBoundsException.class, () -> g.getDegree(bad));
			assertThrows(IndexOutOfBoundsException.class, () -> g.getInDegree(bad));
			assertThrows(IndexOutOfBoundsException.class, () -> g.getNeighbors(bad));
		}
	}
}
