/*
 * The constructor writes first into both root and host, and second into both content and target,
 * so each pair always holds the same object and a reader just uses the name that suits the kind.
 */
package app.core2;

/**
 * Two small holders under one name, told apart by kind: a binding (kind 14: root and content are
 * the inflated view) and the album picker's navigator (kind 13: host is the CollageAlbumActivity,
 * target its ImageSelectFragment).
 */
public final class ActionListener {
    public final int kind;
    public final Object root;
    public final Object content;
    public final Object host;
    public final Object target;
    public final boolean flag;

    public ActionListener(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.root = first;
        this.host = first;
        this.content = second;
        this.target = second;
        this.flag = flag;
    }
}
