/*
 * A mutable pair of untyped fields that callers set and read directly.
 */
package s5;

/**
 * A built component: a its owner, c the component it provides.
 */
public class i_2 {
    public Object a;
    public Object c;
}
