/*
 * The raw ArrayLists accept any type; index i of imageIds, paths and orientations describes one
 * image. items stays null until assigned, unlike the three lists made with the entry.
 */
package app.model;

import java.util.ArrayList;

/**
 * One media bucket of the older picker copy: its name, cover image, the ids, paths and
 * orientations of its images (index-aligned), and the grid items built from them.
 */
public final class AlbumEntry {
    public int bucketId;
    public String name;
    public long coverId;
    public final ArrayList imageIds = new ArrayList();
    public final ArrayList paths = new ArrayList();
    public final ArrayList orientations = new ArrayList();
    public ArrayList items;
}
