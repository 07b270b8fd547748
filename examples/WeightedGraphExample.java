/**
 * Builds a small directed graph through WeightedGraph and prints what it gives back. Run after
 * the build: java -cp target/classes examples/WeightedGraphExample.java
 */
public class WeightedGraphExample {
	public static void main(String[] args) {
		WeightedGraph g = new MysteryWeightedGraphImplementation(true);
		int a = g.addVertex();
		int b = g.addVertex();
		int c = g.addVertex();
		g.addEdge(a, c, 2.5);
		g.addEdge(a, b, 1.0);
		g.addEdge(b, c, 4.0);

		System.out.printf("hasEdge(%d, %d)? %b\n", a, b, g.hasEdge(a, b));
		System.out.printf("getWeight(%d, %d): %s\n", b, c, g.getWeight(b, c));
		System.out.printf("getWeight(%d, %d): %s (no edge)\n", c, a, g.getWeight(c, a));
		System.out.printf("getDegree(%d): %d\n", a, g.getDegree(a));
		System.out.printf("getInDegree(%d): %d\n", c, g.getInDegree(c));
		System.out.printf("neighbours of %d:", a);
		for (int v : g.getNeighbors(a))
			System.out.print(" " + v);
		System.out.println();
		System.out.printf("numVerts(): %d, numEdges(): %d\n", g.numVerts(), g.numEdges());
	}
}
