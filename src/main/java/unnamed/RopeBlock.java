/*
 * A node joining two byte blocks caches its sizes and depth at construction. It judges balance
 * against a table of growing minimum lengths that the static initializer builds once.
 */
package unnamed;

/**
 * A byte block made of two others (protobuf's RopeByteString): left then right. minLengthByDepth
 * holds the Fibonacci-like minimum length of a balanced rope of each tree depth.
 */
public final class RopeBlock extends ByteBlock {
    public static final int[] minLengthByDepth;

    static {
        java.util.ArrayList<Integer> lengths = new java.util.ArrayList<>();
        int f1 = 1;
        int f2 = 1;
        // Fibonacci steps run until int overflow makes f2 non-positive, so the table runs 1, 2, 3,
        // 5, 8 and onward, with MAX_VALUE appended as the last entry.
        while (f2 > 0) {
            lengths.add(f2);
            int next = f1 + f2;
            f1 = f2;
            f2 = next;
        }
        lengths.add(Integer.MAX_VALUE);
        minLengthByDepth = new int[lengths.size()];
        for (int i = 0; i < minLengthByDepth.length; i++) {
            minLengthByDepth[i] = lengths.get(i);
        }
    }

    public final ByteBlock left;
    public final ByteBlock right;
    public final int leftLength;
    public final int totalLength;
    public final int treeDepth;

    public RopeBlock(ByteBlock left, ByteBlock right) {
        this.left = left;
        this.right = right;
        this.leftLength = left.size();
        this.totalLength = leftLength + right.size();
        this.treeDepth = Math.max(left.getTreeDepth(), right.getTreeDepth()) + 1;
    }

    /** The minimum length of a balanced rope of [depth] (unbounded past the table). */
    public static int minLength(int depth) {
        if (depth >= minLengthByDepth.length) {
            return Integer.MAX_VALUE;
        }
        return minLengthByDepth[depth];
    }

    @Override
    public int size() {
        return totalLength;
    }

    @Override
    public int getTreeDepth() {
        return treeDepth;
    }

    @Override
    public boolean isBalanced() {
        // Example: at depth 3 the table gives 5, so a 4-byte rope of depth 3 is unbalanced and a
        // 5-byte one is balanced.
        return totalLength >= minLength(treeDepth);
    }
}
