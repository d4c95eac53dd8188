/*
 * Holds a status flag and a message, readable but with no setters.
 */
package photo.collage.maker.selfie.beautycamera.nativead;

/**
 * The answer to a feedback post: a status flag and a message to show.
 */
public class Feedback {
    boolean status;
    String message;

    public boolean getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }
}
