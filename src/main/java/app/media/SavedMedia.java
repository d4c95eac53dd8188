/*
 * Serializable record of a saved media item with a kind code, a file path and a count.
 */
package app.media;

import java.io.Serializable;

public final class SavedMedia implements Serializable
{
    public int kind;
    
    public String path;
    
    public int count;
}
