package o;

/**
 * An item of a cascading popup's menu.
 */
public class m_2 {
}
