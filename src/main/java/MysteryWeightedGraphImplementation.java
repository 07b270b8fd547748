import java.util.Iterator;

/** An adjacency list representation of a weighted graph. */
public class MysteryWeightedGraphImplementation implements WeightedGraph {
	/** An edge to the vertex labelled end, with the given weight. */
	private static class Edge {
		public int end;
		public double weight;

		public Edge(int end, double weight) {
			this.end = end;
			this.weight = weight;
		}
	}

	/**
	 * One edge list per vertex, indexed by vertex label; each list is sorted by end with no
	 * repeated end, which findEdge requires.
	 */
	private List<List<Edge>> adj;
	/** True iff graph is not directed. */
	private final boolean undirected;
	/** Value to be returned when an edge is absent. */
	private final double sentinel;

	/**
	 * Constructs a directed Weighted Graph with no edges and a sentinel of
	 * infinity.
	 */
	public MysteryWeightedGraphImplementation() {
		// Directed, with no vertices; vertices are added with addVertex.
		this(true, 0, Double.POSITIVE_INFINITY);
	}

	/**
	 * Constructs a mixed Weighted Graph as directed if and only if the
	 * parameter is true with no edges and a sentinel of infinity.
	 */
	public MysteryWeightedGraphImplementation(boolean directed) {
		this(directed, 0, Double.POSITIVE_INFINITY);
	}

	/**
	 * Constructs a mixed Weighted Graph as directed if and only if the first
	 * argument is true that has the specified number of vertices and no edges
	 * and a sentinel of infinity.
	 */
	public MysteryWeightedGraphImplementation(boolean directed, int vertices) {
		this(directed, vertices, Double.POSITIVE_INFINITY);
	}

	/**
	 * Constructor that creates a mixed Weighted Graph that is a directed graph
	 * if and only if the first argument is true.
	 * 
	 * @param directed
	 *            true if and only if graph is to be directed.
	 * @param vertices
	 *            initial vertices.
	 * @param sentinel
	 *            weight reflecting edge absence.
	 */
	public MysteryWeightedGraphImplementation(boolean directed, int vertices,
			double sentinel) {
		undirected = !directed;
		this.sentinel = sentinel;
		adj = new MysteryListImplementation<List<Edge>>();

		for (int i = 0; i < vertices; ++i)
			// Add empty collections for each vertex.
			adj.add(new MysteryListImplementation<Edge>());
	}

	/**
	 * Adds an unconnected vertex to the graph.
	 * 
	 * @return vertex label which is next available integer starting from 0.
	 */
	public int addVertex() {
		adj.add(new MysteryListImplementation<Edge>());
		// Labels are list indices, so the new vertex gets the old vertex count.
		return adj.length() - 1;
	}

	/**
	 * Performs a binary search on a list of edges sorted in ascending order of
	 * the end field to find an edge whose end value is equal to endValue.
	 * 
	 * @param edges
	 *            the sorted collection of edges to be searched
	 * @param endValue
	 *            the vertex label for which the edge is to be searched
	 * @return index for which edges.at(index).end == endValue whenever
	 *         index >= 0, and otherwise, when index is negative, then -index-1
	 *         is the index where endValue would be inserted to preserve the
	 *         ordering
	 */
	private static int findEdge(List<Edge> edges, int endValue) {
		int lo = 0, hi = edges.length() - 1;
		while (lo <= hi) {
			// Written this way so lo + hi cannot overflow int.
			int mid = lo + ((hi - lo) / 2);
			int midValue = edges.at(mid).end;
			if (midValue < endValue)
				lo = mid + 1;
			else if (midValue == endValue)
				return mid;
			else
				hi = mid - 1;
		}
		// key not found; lo is where key would be inserted
		return -lo - 1;
	}

	/**
	 * Connects vertex u to vertex v and if !directed, connects vertex v to
	 * vertex u.
	 * 
	 * @throws IndexOutOfBoundsException
	 *             if u or v are not valid vertices.
	 * @return true if and only if edge creates a new connection - note that
	 *         existing weight is not changed.
	 */
	public boolean addEdge(int u, int v, double weight) {
		List<Edge> edges = adj.at(u);
		// adj.at returns null for an out-of-range u, which is how u is checked; v is not looked up
		// here, so it is checked directly.
		if (edges == null || v < 0 || v >= adj.length())
			throw new IndexOutOfBoundsException();

		int result = findEdge(edges, v);

		// An existing edge keeps its weight; setWeight changes it.
		if (result >= 0)
			return false;
		// Inserting at the search's insertion point keeps the list sorted.
		edges.add(-result - 1, new Edge(v, weight));
		// Undirected edges are stored in both lists; a self-loop is stored once.
		if (undirected && u != v) {
			// Edges of an undirected graph are always added in pairs, so u is absent here and rev
			// is negative.
			int rev = findEdge(adj.at(v), u);
			adj.at(v).add(-rev - 1, new Edge(u, weight));
		}
		return true;
	}

	/**
	 * @throws IndexOutOfBoundsException
	 *             if u or v are not valid vertices
	 * @return true if and only if there is an edge from u to v
	 */
	public boolean hasEdge(int u, int v) {
		List<Edge> edges = adj.at(u);
		if (edges == null || v < 0 || v >= adj.length())
			throw new IndexOutOfBoundsException();
		return findEdge(edges, v) >= 0;
	}

	/**
	 * Resets the weight from u to v (and if !directed the same for v to u).
	 * 
	 * @return true if u has edge to v and otherwise false.
	 * @throws IndexOutOfBoundsException
	 *             if u or v are not valid vertices
	 */
	public boolean setWeight(int u, int v, double weight) {
		List<Edge> edges = adj.at(u);
		if (edges == null || v < 0 || v >= adj.length())
			throw new IndexOutOfBoundsException();
		int result = findEdge(edges, v);
		if (result < 0)
			return false;
		edges.at(result).weight = weight;

		if (undirected && u != v) {
			// Pairing guarantees the reverse edge exists, so rev is a valid index.
			int rev = findEdge(adj.at(v), u);
			adj.at(v).at(rev).weight = weight;
		}
		return true;
	}

	/**
	 * @throws IndexOutOfBoundsException
	 *             if u or v are not valid vertices.
	 * @return the weight from u to v, or the sentinel if v is not a neighbour.
	 */
	public double getWeight(int u, int v) {
		List<Edge> edges = adj.at(u);
		if (edges == null || v < 0 || v >= adj.length())
			throw new IndexOutOfBoundsException();
		int result = findEdge(edges, v);
		if (result < 0)
			return sentinel;
		return edges.at(result).weight;
	}

	/**
	 * @return number of outgoing edges from vertex u.
	 * @throws IndexOutOfBoundsException
	 *             if u is not valid vertex.
	 */
	public int getDegree(int u) {
		List<Edge> eList = adj.at(u);
		if (eList == null)
			throw new IndexOutOfBoundsException();
		return eList.length();
	}

	/**
	 * @return number of incoming edges to vertex u.
	 * @throws IndexOutOfBoundsException
	 *             if u is not valid vertex.
	 */
	public int getInDegree(int u) {
		if (u < 0 || u >= adj.length())
			throw new IndexOutOfBoundsException();
		int degree = 0;
		// Scans every edge list, so cost grows with vertices plus edges.
		for (List<Edge> eList : adj)
			for (Edge edge : eList)
				if (edge.end == u)
					++degree;
		return degree;
	}

	/**
	 * Read-only view over one vertex's edge list, yielding end labels in ascending order; it reads
	 * the live list, not a copy.
	 */
	private class NeighborCollection implements Iterable<Integer> {
		private List<Edge> neighbors;

		public NeighborCollection(List<Edge> edges) {
			neighbors = edges;
		}

		public Iterator<Integer> iterator() {
			return new NeighborIterator(neighbors);
		}

		private class NeighborIterator implements Iterator<Integer> {
			private Iterator<Edge> it;

			public NeighborIterator(List<Edge> eList) {
				it = eList.iterator();
			}

			public boolean hasNext() {
				return it.hasNext();
			}

			public Integer next() {
				return it.next().end;
			}

			public void remove() {
				throw new UnsupportedOperationException();
			}
		}
	}

	/**
	 * @return an iterable collection of all neighbours of vertex u that is a
	 *         sorted subcollection of the collection vertices.
	 * @throws IndexOutOfBoundsException
	 *             if u is not valid vertex.
	 */
	public Iterable<Integer> getNeighbors(int u) {
		List<Edge> eList = adj.at(u);
		if (eList == null)
			throw new IndexOutOfBoundsException();
		return new NeighborCollection(eList);
	}

	/** @return number of vertices in graph. */
	public int numVerts() {
		return adj.length();
	}

	/**
	 * @return number of edges in graph. If undirected each edge registers twice
	 *         as two opposite directed edges.
	 */
	public int numEdges() {
		int result = 0;
		for (int u = 0; u < adj.length(); ++u) {
			result += adj.at(u).length();
			// An undirected self-loop is stored once, so it is counted again to survive the halving.
			if (undirected && findEdge(adj.at(u), u) >= 0)
				++result;
		}
		// Each undirected edge was counted once from each end.
		if (undirected)
			result /= 2;
		return result;
	}

	/** @return true if this graph is directed. */
	public boolean isDirected() {
		return !undirected;
	}

	/** @return false, unless there are no vertices, in which case true. */
	public boolean isEmpty() {
		return adj.isEmpty();
	}

	/** Empties the graph of all vertices and edges. */
	public void clear() {
		// Removes the vertices too, so addVertex labels restart at 0.
		adj.clear();
	}

	/** Every implementation has a value that one returns to say there is no edge. 
	 * @return the sentinel value.
	 */
	public double missingEdgeSentinel() {
		return sentinel;
	}
}
