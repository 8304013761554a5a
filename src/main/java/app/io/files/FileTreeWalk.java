/*
 * Walks a file tree lazily as a Sequence, yielding each directory either before or after its
 * contents. The iterator keeps a stack of nodes; each node hands out its own file and its children
 * one per getFile call and returns null once exhausted. computeNext peeks at the top node, pops
 * exhausted ones, pushes a new node for any child directory, and yields an entry only when it is a
 * node's own file or not a directory. A root directory gets a node matching the direction, a root
 * file is yielded once, and a root that is neither ends iteration at once.
 */
package app.io.files;

import app.core.NoWhenBranchError;

import kotlin.jvm.internal.Intrinsics;

import app.common.AbstractIterator;
import app.common.IteratorState;

import app.sequences.Sequence;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;

public final class FileTreeWalk implements Sequence<File> {

    public final File root;
    public final WalkDirection direction;

    public abstract static class DirectoryNode extends FileNode {
        public DirectoryNode(File file) {
            super(file);
        }
    }

    public final class FileTreeIterator extends AbstractIterator<File> {

        /**
         * The top node is the deepest directory currently being walked; an empty stack means the
         * walk is over.
         */
        public final ArrayDeque<FileNode> stack = new ArrayDeque<>();

        public FileTreeIterator() {
            if (root.isDirectory()) {
                stack.push(createNode(root));
            } else if (root.isFile()) {
                File rootFile = root;
                Intrinsics.checkNotNullParameter(rootFile, "rootFile");
                stack.push(new SingleFileNode(rootFile));
            } else {
                this.state = IteratorState.Done;
            }
        }

        /**
         * Chooses the node type from the walk direction, so every pushed directory follows the
         * same ordering as the root.
         */
        public final DirectoryNode createNode(File file) {
            switch (direction) {
                case TOP_DOWN:
                    return new TopDownDirectoryNode(file);
                case BOTTOM_UP:
                    return new BottomUpDirectoryNode(file);
                default:
                    throw new NoWhenBranchError();
            }
        }

        /**
         * For a tree root holding a.txt and sub/b (listed in that order), top-down yields root,
         * a.txt, sub, b, and bottom-up yields a.txt, b, sub, root.
         */
        @Override
        public void computeNext() {
            File file;
            while (true) {
                ArrayDeque<FileNode> arrayDeque = this.stack;
                FileNode peek = arrayDeque.peek();
                if (peek == null) {
                    file = null;
                    break;
                }
                file = peek.getFile();
                // A null from getFile means this node is exhausted; popping it resumes the parent
                // where it left off.
                if (file == null) {
                    arrayDeque.pop();
                } else {
                    // A child directory is not yielded here but pushed, so its own node yields it,
                    // first for top-down or last for bottom-up.
                    if (file.equals(peek.file) || !file.isDirectory()) {
                        break;
                    }
                    int size = arrayDeque.size();
                    // Depth limit
                    if (!(size < Integer.MAX_VALUE)) {
                        // At the limit the directory is yielded as a plain entry instead of being
                        // descended into.
                        break;
                    }
                    arrayDeque.push(createNode(file));
                }
            }
            // Reaching an empty stack leaves file null, which marks the iterator done.
            if (file != null) {
                nextValue = file;
                state = IteratorState.Ready;
            } else {
                state = IteratorState.Done;
            }
        }

        /**
         * Hands out every child of its directory first and the directory itself last.
         */
        public final class BottomUpDirectoryNode extends DirectoryNode {

            public File[] files;
            public boolean rootVisited;
            /**
             * Index of the next child to hand out.
             */
            public int state;
            /**
             * Set when listing failed, so the listing is not retried on later calls.
             */
            public boolean failed;

            @Override
            public final File getFile() {
                boolean failed = this.failed;
                File file = ((FileNode) this).file;
                // Lists the directory on the first call only; a null listing skips the children,
                // but the directory itself is still returned.
                if (!failed && this.files == null) {
                    if ((this.files = file.listFiles()) == null) {
                        this.failed = true;
                    }
                }
                File[] children = this.files;
                if (children != null && this.state < children.length) {
                    Intrinsics.checkNotNull(children);
                    int index = this.state;
                    this.state = index + 1;
                    return children[index];
                }
                // The directory itself comes after its children
                if (!this.rootVisited) {
                    this.rootVisited = true;
                    return file;
                }
                return null;
            }

            public BottomUpDirectoryNode(File file) {
                super(file);
                Intrinsics.checkNotNullParameter(file, "rootDir");
            }
        }

        /**
         * Returns its directory on the first call, lists it on the second and then hands out one
         * child per call; a null or empty listing ends the node at once.
         */
        public final class TopDownDirectoryNode extends DirectoryNode {
            public File[] files;

            public boolean rootVisited;
            public int state;

            @Override
            public final File getFile() {
                boolean rootVisited = this.rootVisited;
                File file = ((FileNode) this).file;
                // The directory itself comes before its children
                if (!rootVisited) {
                    this.rootVisited = true;
                    return file;
                }
                File[] children = this.files;
                // Every listed child has been handed out.
                if (children != null && this.state >= children.length) {
                    return null;
                }
                if (children == null) {
                    this.files = file.listFiles();
                    File[] listed = this.files;
                    if (listed == null || listed.length == 0) {
                        return null;
                    }
                }
                File[] current = this.files;
                Intrinsics.checkNotNull(current);
                int index = this.state;
                this.state = index + 1;
                return current[index];
            }

            public TopDownDirectoryNode(File file) {
                super(file);
                Intrinsics.checkNotNullParameter(file, "rootDir");
            }
        }

        /**
         * Wraps a root that is a plain file: returns it once, then null.
         */
        public final class SingleFileNode extends FileNode {

            public boolean rootVisited;

            public SingleFileNode(File file) {
                super(file);
            }

            @Override
            public final File getFile() {
                if (this.rootVisited) {
                    return null;
                }
                this.rootVisited = true;
                return ((FileNode) this).file;
            }
        }
    }

    /**
     * Base for stack entries: holds the node's own file and yields its next entry through getFile,
     * or null when it has nothing left.
     */
    public abstract static class FileNode {
        public final File file;

        public FileNode(File file) {
            Intrinsics.checkNotNullParameter(file, "root");
            this.file = file;
        }

        public abstract File getFile();
    }

    public FileTreeWalk(File root, WalkDirection direction) {
        Intrinsics.checkNotNullParameter(direction, "direction");
        this.root = root;
        this.direction = direction;
    }

    /**
     * Each call starts a fresh walk from the root, so separate iterators share no progress.
     */
    @Override
    public Iterator<File> iterator() {
        return new FileTreeIterator();
    }
}
