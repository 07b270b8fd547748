/**
 * A graph whose vertices are labelled 0 to numVerts() - 1 and whose edges carry
 * weights; directed or undirected.
 */
public interface WeightedGraph {
	/**
	 * Adds an unconnected vertex to the graph.
	 * 
	 * @return vertex label which is next available integer starting from 0.
	 */
	int addVertex();

	/**
	 * Connects vertex u to vertex v and if !directed, connects vertex v to
	 * vertex u.
	 * 
	 * @throws IndexOutOfBoundsException
	 *             if u or v are not valid vertices.
	 * @return true if and only if edge creates a new connection - note that
	 *         existing weight is not changed.
	 */
	boolean addEdge(int u, int v, double weight);

	/**
	 * @throws IndexOutOfBoundsException
	 *             if u or v are not valid vertices
	 * @return true if and only if there is an edge from u to v
	 */
	boolean hasEdge(int u, int v);

	/**
	 * Resets the weight from u to v (and if !directed the same for v to u).
	 * 
	 * @return true if u has edge to v and otherwise false.
	 * @throws IndexOutOfBoundsException
	 *             if u or v are not valid vertices
	 */
	boolean setWeight(int u, int v, double weight);

	/**
	 * @throws IndexOutOfBoundsException
	 *             if u or v are not valid vertices.
	 * @return the weight from u to v, or the sentinel if v is not a neighbour.
	 */
	double getWeight(int u, int v);

	/**
	 * @return number of outgoing edges from vertex u.
	 * @throws IndexOutOfBoundsException
	 *             if u is not valid vertex.
	 */
	int getDegree(int u);

	/**
	 * @return number of incoming edges to vertex u.
	 * @throws IndexOutOfBoundsException
	 *             if u is not valid vertex.
	 */
	int getInDegree(int u);

	/**
	 * @return an iterable collection of all neighbours of vertex u, in
	 *         ascending order.
	 * @throws IndexOutOfBoundsException
	 *             if u is not valid vertex.
	 */
	Iterable<Integer> getNeighbors(int u);

	/** @return number of vertices in graph. */
	int numVerts();

	/** @return number of edges in graph; an undirected edge counts once. */
	int numEdges();

	/** @return true if this graph is directed. */
	boolean isDirected();

	/** @return false, unless there are no vertices, in which case true. */
	boolean isEmpty();

	/** Empties the graph of all vertices and edges. */
	void clear();

	/**
	 * Every implementation has a value that one returns to say there is no edge.
	 * 
	 * @return the sentinel value.
	 */
	double missingEdgeSentinel();
}
