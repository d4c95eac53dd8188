/*
 * One-method callback; CategoryFragment keeps one in its callback field.
 */
package app.sticker2;

public interface ReloadListener {
    void onComplete();
}
